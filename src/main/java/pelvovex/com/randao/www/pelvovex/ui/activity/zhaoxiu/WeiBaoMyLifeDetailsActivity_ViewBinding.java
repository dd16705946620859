/*
 * Connects WeiBaoMyLifeDetailsActivity's annotated fields to the views under the source root,
 * attaches the back-button click handler, and undoes both in unbind. The constructor fills every
 * field. For iv_back it looks the view up once, casts it for the ivBack field, keeps it in
 * view2131231199, and sets a DebouncingOnClickListener that forwards to the activity's
 * onClickedView. unbind clears target first, so a second call throws, and then nulls each field
 * and removes the listener from the stored view. The stored reference is what lets unbind detach
 * the listener after ivBack itself has been nulled.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.zhaoxiu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

public class WeiBaoMyLifeDetailsActivity_ViewBinding<T extends WeiBaoMyLifeDetailsActivity> implements Unbinder {
  /**
   * Activity being bound; null once unbind has run.
   */
  protected T target;

  /**
   * Back-button view, kept only so unbind can remove its click listener.
   */
  private View view2131231199;

  @UiThread
  public WeiBaoMyLifeDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    View view;
    // Plain findRequiredView is used because one view serves both the ivBack field and the click
    // handler; the description names both uses, so a missing view reports each.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickedView'");
    // castView checks the type in a separate step and fails if iv_back is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231199 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
    // onClickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view through; onClickedView compares its id with R.id.iv_back.
        target.onClickedView(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.barrier = Utils.findRequiredViewAsType(source, R.id.barrier, "field 'barrier'", Barrier.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.conTask = Utils.findRequiredViewAsType(source, R.id.con_task, "field 'conTask'", ConstraintLayout.class);
    target.ivXq = Utils.findRequiredViewAsType(source, R.id.iv_xq, "field 'ivXq'", ImageView.class);
    target.tvXqName = Utils.findRequiredViewAsType(source, R.id.tv_xq_name, "field 'tvXqName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // line and line2 are bound without a cast, matching their plain View field type.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.tvDtName = Utils.findRequiredViewAsType(source, R.id.tv_dt_name, "field 'tvDtName'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.l3 = Utils.findRequiredViewAsType(source, R.id.l3, "field 'l3'", LinearLayout.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tvAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'tvAddress2'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.t7 = Utils.findRequiredViewAsType(source, R.id.t7, "field 't7'", TextView.class);
    target.tenement = Utils.findRequiredViewAsType(source, R.id.tenement, "field 'tenement'", TextView.class);
    target.t8 = Utils.findRequiredViewAsType(source, R.id.t8, "field 't8'", TextView.class);
    target.tvLinkTel = Utils.findRequiredViewAsType(source, R.id.tv_link_tel, "field 'tvLinkTel'", TextView.class);
    target.conTask2 = Utils.findRequiredViewAsType(source, R.id.con_task2, "field 'conTask2'", ConstraintLayout.class);
    target.activityWeiBaoMyLifeDetails = Utils.findRequiredViewAsType(source, R.id.activity_wei_bao_my_life_details, "field 'activityWeiBaoMyLifeDetails'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any further call hits the guard above.
    this.target = null;

    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.headView = null;
    target.tvNum = null;
    target.barrier = null;
    target.tvCode = null;
    target.conTask = null;
    target.ivXq = null;
    target.tvXqName = null;
    target.tvAddress = null;
    target.line = null;
    target.t1 = null;
    target.tvDtName = null;
    target.t2 = null;
    target.tvType = null;
    target.l3 = null;
    target.tv6 = null;
    target.tvTime = null;
    target.tv5 = null;
    target.tvAddress2 = null;
    target.line2 = null;
    target.t7 = null;
    target.tenement = null;
    target.t8 = null;
    target.tvLinkTel = null;
    target.conTask2 = null;
    target.activityWeiBaoMyLifeDetails = null;

    // Removing the listener releases the anonymous class's hold on target; this must go through
    // the stored view because ivBack was nulled above.
    view2131231199.setOnClickListener(null);
    view2131231199 = null;
  }
}
