/*
 * Binds the SelectliftActivity layout for Butter Knife. The constructor finds each required view
 * by ID, casts it and stores it in the matching activity field. Only the back view gets a click
 * listener: a debouncing listener that forwards to onViewClicked. unbind clears the fields,
 * detaches that listener and drops the target, and it throws if the bindings were already cleared.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

public class SelectliftActivity_ViewBinding<T extends SelectliftActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so its click listener can be removed in unbind after ivBack is nulled.
   */
  private View view2131231199;

  @UiThread
  public SelectliftActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    View view;
    // The description names both the field and the click method, so a missing iv_back view fails
    // binding with a message pointing at both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.rvRemoteLiftYz = Utils.findRequiredViewAsType(source, R.id.rv_remote_lift_yz, "field 'rvRemoteLiftYz'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.headView = null;
    target.rvRemoteLiftYz = null;
    target.smart = null;

    // The listener is detached through this reference because target.ivBack was nulled above.
    view2131231199.setOnClickListener(null);
    view2131231199 = null;

    this.target = null;
  }
}
