/*
 * Connects QRCodeActivity's annotated fields to the views of a layout and routes clicks on four of
 * them to onViewClicked. The constructor looks up each view by id inside source and writes it into
 * the activity's fields. Views that carry a click handler are also kept in this object's own
 * fields, so unbind can later detach their listeners. unbind works once: it clears every field it
 * set, removes the four listeners and drops the target, and a second call throws
 * IllegalStateException.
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

public class QRCodeActivity_ViewBinding<T extends QRCodeActivity> implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the back button's listener; the next three fields do the same
   * for the share, download and refresh views.
   */
  private View view2131231199;

  private View view2131231700;

  private View view2131231246;

  private View view2131231682;

  @UiThread
  public QRCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is missing from
    // source or the view has another type.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231199 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before handing the view to
    // onViewClicked, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvYezhuAddress = Utils.findRequiredViewAsType(source, R.id.tv_yezhu_address, "field 'tvYezhuAddress'", TextView.class);
    target.ivDt = Utils.findRequiredViewAsType(source, R.id.iv_dt, "field 'ivDt'", ImageView.class);
    target.conAddress = Utils.findRequiredViewAsType(source, R.id.con_address, "field 'conAddress'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fresh, "field 'tvFresh' and method 'onViewClicked'");
    target.tvFresh = Utils.castView(view, R.id.tv_fresh, "field 'tvFresh'", TextView.class);
    view2131231700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down_load, "field 'tvDownLoad' and method 'onViewClicked'");
    target.tvDownLoad = Utils.castView(view, R.id.tv_down_load, "field 'tvDownLoad'", TextView.class);
    view2131231682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvShare is bound as a field only and gets no listener; the WeChat share action hangs on
    // iv_share_wx below.
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share_wx, "field 'ivShareWx' and method 'onViewClicked'");
    target.ivShareWx = Utils.castView(view, R.id.iv_share_wx, "field 'ivShareWx'", ImageView.class);
    view2131231246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    target.ivCode = null;
    target.tvYezhuAddress = null;
    target.ivDt = null;
    target.conAddress = null;
    target.tvFresh = null;
    target.tvDownLoad = null;
    target.tvShare = null;
    target.ivShareWx = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    view2131231199.setOnClickListener(null);
    view2131231199 = null;
    view2131231700.setOnClickListener(null);
    view2131231700 = null;
    view2131231682.setOnClickListener(null);
    view2131231682 = null;
    view2131231246.setOnClickListener(null);
    view2131231246 = null;

    this.target = null;
  }
}
