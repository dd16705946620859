/*
 * Puts SetChargeActivity's views from a layout root into the activity's fields. Clicks on the back
 * icon and on the send-bill text are passed to the activity's onViewClicked. unbind undoes all of
 * this. The constructor must run before the activity reads those fields. unbind works once only,
 * and a second call throws.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.daibiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

public class SetChargeActivity_ViewBinding<T extends SetChargeActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps a reference to the back icon so unbind can remove its listener after the target's own
   * field has been set to null.
   */
  private View view2131231199;

  private View view2131231753;

  @UiThread
  public SetChargeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the given description, if status_view is missing or is
    // not a StatusBarHeightView.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231199 = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_bill, "field 'tvSendBill' and method 'onViewClicked'");
    target.tvSendBill = Utils.castView(view, R.id.tv_send_bill, "field 'tvSendBill'", TextView.class);
    view2131231753 = view;
    // The send-bill text reports to the same onViewClicked as the back icon, so that method must
    // tell the two apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvSpecialBill = Utils.findRequiredViewAsType(source, R.id.rv_special_bill, "field 'rvSpecialBill'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the null check and the clearing work on one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvSendBill = null;
    target.rvSpecialBill = null;

    // Removing the listeners stops the views from holding the anonymous listeners, and those
    // listeners capture target.
    view2131231199.setOnClickListener(null);
    view2131231199 = null;
    view2131231753.setOnClickListener(null);
    view2131231753 = null;

    // Setting target to null is what makes a second unbind throw instead of quietly repeating.
    this.target = null;
  }
}
