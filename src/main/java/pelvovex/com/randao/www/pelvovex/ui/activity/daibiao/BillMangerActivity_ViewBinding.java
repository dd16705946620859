/*
 * Connects BillMangerActivity's view fields to the views in its layout by id, and sends clicks on
 * seven of those views to the activity's single onViewClicked handler. The constructor fills the
 * fields and attaches the click listeners. unbind clears the fields, detaches the listeners and
 * drops the activity reference, and may run only once.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.daibiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

public class BillMangerActivity_ViewBinding<T extends BillMangerActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept here so unbind can remove its listener after the activity's own
   * fields have been set to null.
   */
  private View ivBackClickView;
  private View tvSelectClickView;
  private View tvExportClickView;
  private View tvCancelClickView;
  private View selectClickView;
  private View tvExportBillClickView;
  private View tvCancelBillClickView;

  @UiThread
  public BillMangerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given type, so a broken layout fails here instead of later.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // re-enabled on the main thread, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    tvSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_export, "field 'tvExport' and method 'onViewClicked'");
    target.tvExport = Utils.castView(view, R.id.tv_export, "field 'tvExport'", TextView.class);
    tvExportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpBillManger = Utils.findRequiredViewAsType(source, R.id.vp_bill_manger, "field 'vpBillManger'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The CheckBox also has the checked-change listener added in initView. CompoundButton toggles
    // first, so that listener runs before this click reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.select, "field 'select' and method 'onViewClicked'");
    target.select = Utils.castView(view, R.id.select, "field 'select'", CheckBox.class);
    selectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_export_bill, "field 'tvExportBill' and method 'onViewClicked'");
    target.tvExportBill = Utils.castView(view, R.id.tv_export_bill, "field 'tvExportBill'", TextView.class);
    tvExportBillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_bill, "field 'tvCancelBill' and method 'onViewClicked'");
    target.tvCancelBill = Utils.castView(view, R.id.tv_cancel_bill, "field 'tvCancelBill'", TextView.class);
    tvCancelBillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conSelectAll = Utils.findRequiredViewAsType(source, R.id.con_select_all, "field 'conSelectAll'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting the fields to null stops the activity from holding views after unbinding; code that
    // uses them afterwards must check for null, as setCheck does.
    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvSelect = null;
    target.tvExport = null;
    target.headView = null;
    target.etSearch = null;
    target.tabLayout = null;
    target.vpBillManger = null;
    target.tvCancel = null;
    target.select = null;
    target.tvSelectAll = null;
    target.tvExportBill = null;
    target.tvCancelBill = null;
    target.conSelectAll = null;

    // Removing each listener drops its anonymous class's reference to target.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvSelectClickView.setOnClickListener(null);
    tvSelectClickView = null;
    tvExportClickView.setOnClickListener(null);
    tvExportClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    selectClickView.setOnClickListener(null);
    selectClickView = null;
    tvExportBillClickView.setOnClickListener(null);
    tvExportBillClickView = null;
    tvCancelBillClickView.setOnClickListener(null);
    tvCancelBillClickView = null;

    this.target = null;
  }
}
