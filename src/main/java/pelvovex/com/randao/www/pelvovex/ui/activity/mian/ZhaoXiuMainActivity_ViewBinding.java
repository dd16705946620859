/*
 * Wires the views of ZhaoXiuMainActivity's inflated layout into that activity's fields, and later
 * clears them. The constructor looks up each id under source, checks that the view has the field's
 * class, and assigns it. unbind nulls every field and then drops target. The constructor must run
 * before unbind, and unbind can succeed only once.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.mian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

/**
 * Generic over T, so an activity extending ZhaoXiuMainActivity can be bound by this same class.
 */
public class ZhaoXiuMainActivity_ViewBinding<T extends ZhaoXiuMainActivity> implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, and the guard in unbind relies on that.
   */
  protected T target;

  /**
   * Must run on the UI thread. findRequiredViewAsType throws if an id is missing from source or
   * has the wrong class, and the quoted field name appears in the message. A layout change that
   * drops or retypes one of these views therefore fails here, not later with a null field.
   */
  @UiThread
  public ZhaoXiuMainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.zhaoxiuMainMy = Utils.findRequiredViewAsType(source, R.id.zhaoxiu_main_my, "field 'zhaoxiuMainMy'", ImageView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.rvZhaoxiu = Utils.findRequiredViewAsType(source, R.id.rv_zhaoxiu, "field 'rvZhaoxiu'", RecyclerView.class);
    target.zhaoxiuMain = Utils.findRequiredViewAsType(source, R.id.zhaoxiu_main, "field 'zhaoxiuMain'", ConstraintLayout.class);
    target.activityZhaoXiuMainRelativeShowName = Utils.findRequiredViewAsType(source, R.id.activity_zhao_xiu_main_relative_show_name, "field 'activityZhaoXiuMainRelativeShowName'", TextView.class);
    // The remark view is bound as an EditText, unlike its TextView neighbours. Its class in the
    // layout must match this line and the activity field.
    target.activityZhaoXiuMainRelativeShowRemark = Utils.findRequiredViewAsType(source, R.id.activity_zhao_xiu_main_relative_show_remark, "field 'activityZhaoXiuMainRelativeShowRemark'", EditText.class);
    target.activityZhaoXiuMainRelativeShowRemarkNum = Utils.findRequiredViewAsType(source, R.id.activity_zhao_xiu_main_relative_show_remark_num, "field 'activityZhaoXiuMainRelativeShowRemarkNum'", TextView.class);
    target.activityZhaoXiuMainRelativeShowCancel = Utils.findRequiredViewAsType(source, R.id.activity_zhao_xiu_main_relative_show_cancel, "field 'activityZhaoXiuMainRelativeShowCancel'", TextView.class);
    target.activityZhaoXiuMainRelativeShowAffirm = Utils.findRequiredViewAsType(source, R.id.activity_zhao_xiu_main_relative_show_affirm, "field 'activityZhaoXiuMainRelativeShowAffirm'", TextView.class);
    target.activityZhaoXiuMainRelativeShow = Utils.findRequiredViewAsType(source, R.id.activity_zhao_xiu_main_relative_show, "field 'activityZhaoXiuMainRelativeShow'", LinearLayout.class);
    target.activityZhaoXiuMainRelative = Utils.findRequiredViewAsType(source, R.id.activity_zhao_xiu_main_relative, "field 'activityZhaoXiuMainRelative'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.tvTitle = null;
    target.tvRecord = null;
    target.zhaoxiuMainMy = null;
    target.smart = null;
    target.rvZhaoxiu = null;
    target.zhaoxiuMain = null;
    target.activityZhaoXiuMainRelativeShowName = null;
    target.activityZhaoXiuMainRelativeShowRemark = null;
    target.activityZhaoXiuMainRelativeShowRemarkNum = null;
    target.activityZhaoXiuMainRelativeShowCancel = null;
    target.activityZhaoXiuMainRelativeShowAffirm = null;
    target.activityZhaoXiuMainRelativeShow = null;
    target.activityZhaoXiuMainRelative = null;

    // target is cleared last, so any further unbind hits the check above.
    this.target = null;
  }
}
