/*
 * Links LiftTimesActivity's annotated fields to views in the inflated layout and sends taps on the
 * back and select views to onViewClicked. unbind undoes all of this and must be called only once.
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

public class LiftTimesActivity_ViewBinding<T extends LiftTimesActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the back view.
   */
  private View view2131231199;

  private View view2131231750;

  @UiThread
  public LiftTimesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so layout changes fail here at bind time.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231199 = view;
    // The debouncing listener passes only the first of several rapid taps to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    view2131231750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.rvLiftTimes = Utils.findRequiredViewAsType(source, R.id.rv_lift_times, "field 'rvLiftTimes'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvSelect = null;
    target.headView = null;
    target.rvLiftTimes = null;
    target.smart = null;

    // The listeners are removed so the views no longer hold a reference to the activity.
    view2131231199.setOnClickListener(null);
    view2131231199 = null;
    view2131231750.setOnClickListener(null);
    view2131231750 = null;

    this.target = null;
  }
}
