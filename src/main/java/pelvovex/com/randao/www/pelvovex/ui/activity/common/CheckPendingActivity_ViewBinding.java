/*
 * Connects the layout's views to CheckPendingActivity's fields and routes clicks on the back
 * button to its onViewClicked method. The constructor looks up each required view by id and
 * assigns it, then keeps the back button so that unbind can remove its listener later. unbind
 * clears every field and that listener, and a second call throws.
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

public class CheckPendingActivity_ViewBinding<T extends CheckPendingActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back button view so that unbind can detach its click listener.
   */
  private View view2131231199;

  @UiThread
  public CheckPendingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    // Looked up as a plain View first because the same view serves both as the ivBack field and as
    // the click target.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231199 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of clearing
    // bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.headView = null;
    target.rvMember = null;
    target.smart = null;

    view2131231199.setOnClickListener(null);
    view2131231199 = null;

    this.target = null;
  }
}
