/*
 * Puts MemberManagementActivity's status bar, back icon, title, header, list and refresh layout
 * into its @BindView fields, and passes back-icon clicks to onViewClicked. Only the back icon gets
 * a listener, so it is the only view kept in a private field for unbind to detach. unbind sets
 * every bound field to null, then target, and throws if called again.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.dxt;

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

public class MemberManagementActivity_ViewBinding<T extends MemberManagementActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the back icon's listener after the target's field has been set
   * to null.
   */
  private View view2131231199;

  @UiThread
  public MemberManagementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    // initView uses rvMemberManger and smart directly, so both must be bound before it runs. A
    // missing or mistyped view fails here with the field named.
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

    // Removing the listener releases the anonymous listener, which captures target.
    view2131231199.setOnClickListener(null);
    view2131231199 = null;

    this.target = null;
  }
}
