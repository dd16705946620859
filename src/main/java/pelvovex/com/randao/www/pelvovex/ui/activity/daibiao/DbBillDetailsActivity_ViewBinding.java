/*
 * Connects the views in source to DbBillDetailsActivity's fields and sends clicks on iv_back,
 * tv_jf and tv_yjn to its onViewClicked. The constructor looks up each view by id and fails if a
 * view is missing or has the wrong type. It keeps the three clickable views so that unbind can
 * remove their listeners. unbind then clears every field and finally target, so the binding can be
 * released only once.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.daibiao;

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

public class DbBillDetailsActivity_ViewBinding<T extends DbBillDetailsActivity> implements Unbinder {
  /**
   * Stays set until unbind. A null value means the bindings are already cleared.
   */
  protected T target;

  /**
   * Holds the iv_back view so that unbind can remove its click listener.
   */
  private View view2131231199;

  /**
   * Holds the tv_jf view for the same reason.
   */
  private View view2131231708;

  /**
   * Holds the tv_yjn view for the same reason.
   */
  private View view2131231802;

  @UiThread
  public DbBillDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in source. The description string names the field
    // and method for the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231199 = view;
    // Clicks pass through ButterKnife's DebouncingOnClickListener before reaching the activity's
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only fields, not click targets. findRequiredViewAsType looks each one up and
    // casts it in one step, and fails if the view is missing or of another class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    // line is declared as a plain View, so it is looked up without a cast.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.tvLouhao = Utils.findRequiredViewAsType(source, R.id.tv_louhao, "field 'tvLouhao'", TextView.class);
    target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
    target.tvRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_room_num, "field 'tvRoomNum'", TextView.class);
    target.t4 = Utils.findRequiredViewAsType(source, R.id.t4, "field 't4'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvMingxi = Utils.findRequiredViewAsType(source, R.id.tv_mingxi, "field 'tvMingxi'", TextView.class);
    target.tvHuzhu = Utils.findRequiredViewAsType(source, R.id.tv_huzhu, "field 'tvHuzhu'", TextView.class);
    target.tvHuzhuName = Utils.findRequiredViewAsType(source, R.id.tv_huzhu_name, "field 'tvHuzhuName'", TextView.class);
    target.t5 = Utils.findRequiredViewAsType(source, R.id.t5, "field 't5'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.t6 = Utils.findRequiredViewAsType(source, R.id.t6, "field 't6'", TextView.class);
    target.tvBillDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_date, "field 'tvBillDate'", TextView.class);
    target.t7 = Utils.findRequiredViewAsType(source, R.id.t7, "field 't7'", TextView.class);
    target.tvBillMoney = Utils.findRequiredViewAsType(source, R.id.tv_bill_money, "field 'tvBillMoney'", TextView.class);
    target.conBody = Utils.findRequiredViewAsType(source, R.id.con_body, "field 'conBody'", ConstraintLayout.class);
    // tv_jf and tv_yjn are both fields and click targets, so each is found, cast, kept and given a
    // listener, as iv_back is.
    view = Utils.findRequiredView(source, R.id.tv_jf, "field 'tvJf' and method 'onViewClicked'");
    target.tvJf = Utils.castView(view, R.id.tv_jf, "field 'tvJf'", TextView.class);
    view2131231708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yjn, "field 'tvYjn' and method 'onViewClicked'");
    target.tvYjn = Utils.castView(view, R.id.tv_yjn, "field 'tvYjn'", TextView.class);
    view2131231802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the last step below sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field means the activity no longer holds these views.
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
    target.tvHuzhu = null;
    target.tvHuzhuName = null;
    target.t5 = null;
    target.tvDate = null;
    target.t6 = null;
    target.tvBillDate = null;
    target.t7 = null;
    target.tvBillMoney = null;
    target.conBody = null;
    target.tvJf = null;
    target.tvYjn = null;

    // Listeners are removed first, so these views can no longer call into the activity.
    view2131231199.setOnClickListener(null);
    view2131231199 = null;
    view2131231708.setOnClickListener(null);
    view2131231708 = null;
    view2131231802.setOnClickListener(null);
    view2131231802 = null;

    // Cleared last; this is what makes the check above fail on a repeat call.
    this.target = null;
  }
}
