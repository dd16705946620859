/*
 * Connects LiftTimesDetailActivity's annotated fields and click handler to views in its inflated
 * layout. The constructor looks up each id in source and assigns the typed view to the target's
 * field, so the layout must contain every id. The back and select views also get debounced
 * listeners that both call onViewClicked. unbind clears the fields and listeners in one pass and
 * may run only once.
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

public class LiftTimesDetailActivity_ViewBinding<T extends LiftTimesDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the back button's listener; the next field does the same for
   * the select view.
   */
  private View view2131231199;

  private View view2131231750;

  @UiThread
  public LiftTimesDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231199 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so one double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    view2131231750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.rvLiftTimes = Utils.findRequiredViewAsType(source, R.id.rv_lift_times, "field 'rvLiftTimes'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled at the end of
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvSelect = null;
    target.headView = null;
    target.rvLiftTimes = null;
    target.smart = null;

    // Removing the listeners stops these views keeping a reference back to the activity.
    view2131231199.setOnClickListener(null);
    view2131231199 = null;
    view2131231750.setOnClickListener(null);
    view2131231750 = null;

    this.target = null;
  }
}
