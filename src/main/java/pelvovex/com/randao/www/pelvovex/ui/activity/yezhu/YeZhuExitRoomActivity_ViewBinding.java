/*
 * Binds YeZhuExitRoomActivity's header, call and tips views from the layout and wires the back
 * icon to onViewClicked. Calling unbind afterwards clears every field and the listener, and the
 * binding cannot be reused.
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

public class YeZhuExitRoomActivity_ViewBinding<T extends YeZhuExitRoomActivity> implements Unbinder {
  protected T target;

  /**
   * Remembered so that unbind can detach the listener from exactly this view.
   */
  private View view2131231199;

  @UiThread
  public YeZhuExitRoomActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both helpers throw if iv_back is absent or has another type, so every field assigned in this
    // constructor is non-null once it returns.
    target.ivBack = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231199 = view;
    // The debouncing listener collapses clicks that arrive before the main thread has handled the
    // first, so onViewClicked runs once for a fast double tap.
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
    // Throws on a second unbind, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.headView = null;
    target.ivCall = null;
    target.conCall = null;
    target.tvTips1 = null;

    // Clearing the listener drops the anonymous class, and with it the reference to the activity.
    view2131231199.setOnClickListener(null);
    view2131231199 = null;

    this.target = null;
  }
}
