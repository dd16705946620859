/*
 * Connects AuditYezhuActivity's annotated fields to views in its layout and sends back-icon clicks
 * to onViewClicked. The constructor looks each view up once, and unbind reverses that work, after
 * which this instance cannot be bound or unbound again.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.yezhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvovex.com.randao.www.pelvovex.R;

public class AuditYezhuActivity_ViewBinding<T extends AuditYezhuActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the same back-icon view it was set on.
   */
  private View view2131231199;

  @UiThread
  public AuditYezhuActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no iv_back, and castView throws if that view is
    // not an ImageView, so a layout mismatch fails here at bind time rather than later as a null
    // field.
    target.ivBack = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231199 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.conCall = Utils.findRequiredViewAsType(source, R.id.con_call, "field 'conCall'", ConstraintLayout.class);
    target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'tvTips1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.headView = null;
    target.ivCall = null;
    target.conCall = null;
    target.tvTips1 = null;

    // Removing the listener releases the anonymous class, which holds a reference to the activity.
    view2131231199.setOnClickListener(null);
    view2131231199 = null;

    this.target = null;
  }
}
