/*
 * Connects RemoteLiftActivity's annotated fields to the views found in a layout and routes clicks
 * on the back, cancel and confirm buttons to onViewClicked. The constructor writes each view into
 * the activity's fields and also keeps the three clickable views in its own fields. unbind
 * reverses this once: it clears the activity's fields, detaches the three listeners and drops
 * target. A second call to unbind throws IllegalStateException.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

public class RemoteLiftActivity_ViewBinding<T extends RemoteLiftActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Held so unbind can remove the back button's listener; the next two fields do the same for
   * cancel and confirm.
   */
  private View view2131231199;

  private View view2131231661;

  private View view2131231766;

  @UiThread
  public RemoteLiftActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing from source or the view
    // has another type.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    // The list and refresh layout are bound as plain fields; the activity attaches their adapter
    // and listeners itself in initView.
    target.rvRemoteLiftYz = Utils.findRequiredViewAsType(source, R.id.rv_remote_lift_yz, "field 'rvRemoteLiftYz'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131231661 = view;
    // Clicks pass through DebouncingOnClickListener, which filters rapid repeats, and then
    // onViewClicked picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131231766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The panel views used by openPop and closePop are bound last, and none of them gets a click
    // listener here.
    target.tvLiftName = Utils.findRequiredViewAsType(source, R.id.tv_lift_name, "field 'tvLiftName'", TextView.class);
    target.mySetIconSelectShow = Utils.findRequiredViewAsType(source, R.id.my_set_icon_select_show, "field 'mySetIconSelectShow'", ConstraintLayout.class);
    target.mySetIconSelect = Utils.findRequiredViewAsType(source, R.id.my_set_icon_select, "field 'mySetIconSelect'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.headView = null;
    target.rvRemoteLiftYz = null;
    target.smart = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.tvLiftName = null;
    target.mySetIconSelectShow = null;
    target.mySetIconSelect = null;

    // Each stored view loses its listener before the reference is cleared, so no view keeps a
    // callback into the activity.
    view2131231199.setOnClickListener(null);
    view2131231199 = null;
    view2131231661.setOnClickListener(null);
    view2131231661 = null;
    view2131231766.setOnClickListener(null);
    view2131231766 = null;

    this.target = null;
  }
}
