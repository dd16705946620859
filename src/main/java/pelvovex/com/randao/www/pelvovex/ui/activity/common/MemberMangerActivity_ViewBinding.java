/*
 * Connects MemberMangerActivity's annotated fields to views in its layout and routes back-button
 * clicks to onViewClicked. Each id must be present in source, or construction fails. unbind nulls
 * the fields, detaches the listener and clears target, so a second call throws
 * IllegalStateException.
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

public class MemberMangerActivity_ViewBinding<T extends MemberMangerActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the listener set on the back button.
   */
  private View view2131231199;

  @UiThread
  public MemberMangerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231199 = view;
    // The debouncing listener ignores clicks that come in quick succession, so one double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.rvMemberManger = Utils.findRequiredViewAsType(source, R.id.rv_member_manger, "field 'rvMemberManger'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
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
    target.rvMemberManger = null;
    target.smart = null;

    // Removing the listener stops the view keeping a reference to the activity after unbind.
    view2131231199.setOnClickListener(null);
    view2131231199 = null;

    this.target = null;
  }
}
