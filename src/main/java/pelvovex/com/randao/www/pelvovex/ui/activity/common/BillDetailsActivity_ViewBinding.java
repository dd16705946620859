/*
 * Connects a BillDetailsActivity to its inflated layout. The constructor looks up each annotated
 * field's view by id in source, checks its type and assigns it to the activity. For the six views
 * handled by onViewClicked, it also installs a debouncing click listener that forwards to that
 * method. unbind reverses this: it nulls the activity's view fields, detaches the six listeners
 * and drops the target. A second unbind call throws.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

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
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

public class BillDetailsActivity_ViewBinding<T extends BillDetailsActivity> implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, and that null is what marks the
   * bindings as cleared.
   */
  protected T target;

  /**
   * The six clickable views are kept in fields so unbind can remove their listeners after the
   * activity's own references are nulled.
   */
  private View backClickView;

  private View countClickView;

  private View mingxiClickView;

  private View jfRecordClickView;

  private View jfClickView;

  private View yjnClickView;

  @UiThread
  public BillDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. A layout change that drops or retypes any of these ids therefore fails at bind
    // time rather than later.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    // Clickable views are looked up as plain View first, so one reference can be both cast into
    // the field and used as the listener holder.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    // The DebouncingOnClickListener filters rapid repeat clicks before doClick runs. The activity
    // also applies its own NoDoubleClickUtils check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    // The line field is declared as a plain View, so no type check or cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.tvLouhao = Utils.findRequiredViewAsType(source, R.id.tv_louhao, "field 'tvLouhao'", TextView.class);
    target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
    target.tvRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_room_num, "field 'tvRoomNum'", TextView.class);
    target.t4 = Utils.findRequiredViewAsType(source, R.id.t4, "field 't4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount' and method 'onViewClicked'");
    target.tvCount = Utils.castView(view, R.id.tv_count, "field 'tvCount'", TextView.class);
    countClickView = view;
    // The tv_count, tv_mingxi, tv_jf_record, tv_jf and tv_yjn listeners all forward to the same
    // onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mingxi, "field 'tvMingxi' and method 'onViewClicked'");
    target.tvMingxi = Utils.castView(view, R.id.tv_mingxi, "field 'tvMingxi'", TextView.class);
    mingxiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.t5 = Utils.findRequiredViewAsType(source, R.id.t5, "field 't5'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.t6 = Utils.findRequiredViewAsType(source, R.id.t6, "field 't6'", TextView.class);
    target.tvBillDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_date, "field 'tvBillDate'", TextView.class);
    target.t7 = Utils.findRequiredViewAsType(source, R.id.t7, "field 't7'", TextView.class);
    target.tvBillMoney = Utils.findRequiredViewAsType(source, R.id.tv_bill_money, "field 'tvBillMoney'", TextView.class);
    target.conBody = Utils.findRequiredViewAsType(source, R.id.con_body, "field 'conBody'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jf_record, "field 'tvJfRecord' and method 'onViewClicked'");
    target.tvJfRecord = Utils.castView(view, R.id.tv_jf_record, "field 'tvJfRecord'", TextView.class);
    jfRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jf, "field 'tvJf' and method 'onViewClicked'");
    target.tvJf = Utils.castView(view, R.id.tv_jf, "field 'tvJf'", TextView.class);
    jfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yjn, "field 'tvYjn' and method 'onViewClicked'");
    target.tvYjn = Utils.castView(view, R.id.tv_yjn, "field 'tvYjn'", TextView.class);
    yjnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root layout is bound last. The activity reports the same id from getRootId.
    target.huzhuBillDetail = Utils.findRequiredViewAsType(source, R.id.huzhu_bill_detail, "field 'huzhuBillDetail'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.headView = null;
    target.iv1 = null;
    target.line = null;
    target.t1 = null;
    target.tvAreaName = null;
    target.t2 = null;
    target.tvLouhao = null;
    target.t3 = null;
    target.tvRoomNum = null;
    target.t4 = null;
    target.tvCount = null;
    target.tvMingxi = null;
    target.t5 = null;
    target.tvDate = null;
    target.t6 = null;
    target.tvBillDate = null;
    target.t7 = null;
    target.tvBillMoney = null;
    target.conBody = null;
    target.tvJfRecord = null;
    target.tvJf = null;
    target.tvYjn = null;
    target.huzhuBillDetail = null;

    // Removing the listeners releases the anonymous listener objects, which hold a reference to
    // the activity through the captured target.
    backClickView.setOnClickListener(null);
    backClickView = null;
    countClickView.setOnClickListener(null);
    countClickView = null;
    mingxiClickView.setOnClickListener(null);
    mingxiClickView = null;
    jfRecordClickView.setOnClickListener(null);
    jfRecordClickView = null;
    jfClickView.setOnClickListener(null);
    jfClickView = null;
    yjnClickView.setOnClickListener(null);
    yjnClickView = null;

    // Clearing target last makes any later unbind hit the guard above.
    this.target = null;
  }
}
