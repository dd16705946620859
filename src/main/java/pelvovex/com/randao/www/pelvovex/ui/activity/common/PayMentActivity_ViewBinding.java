/*
 * Connects PayMentActivity's annotated fields and click handler to the views inside its layout.
 * The constructor finds each view under source by id, casts it to the field's type and stores it
 * on target. The four clickable views also get a debouncing listener that forwards to
 * onViewClicked, and they are kept in private fields. unbind reverses this: it nulls every target
 * field, detaches the four listeners and drops target, so it can run only once.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class PayMentActivity_ViewBinding<T extends PayMentActivity> implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the back button's listener. The three fields below play the
   * same role for their views.
   */
  private View ivBackView;

  private View llZfbView;

  private View llWxView;

  private View tvDownLoadView;

  @UiThread
  public PayMentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view has another type. The quoted
    // text names the field in the error message.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A DebouncingOnClickListener drops a click that comes too soon after another. Every click,
    // whichever view it comes from, ends in the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.tvZfb = Utils.findRequiredViewAsType(source, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
    // zfbView and wxView are typed as plain View, so only the lookup is needed and no cast.
    target.zfbView = Utils.findRequiredView(source, R.id.zfb_view, "field 'zfbView'");
    view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'llZfb' and method 'onViewClicked'");
    target.llZfb = Utils.castView(view, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    llZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llWxName = Utils.findRequiredViewAsType(source, R.id.ll_wx_name, "field 'llWxName'", TextView.class);
    target.wxView = Utils.findRequiredView(source, R.id.wx_view, "field 'wxView'");
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    llWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_down_load, "field 'tvDownLoad' and method 'onViewClicked'");
    target.tvDownLoad = Utils.castView(view, R.id.tv_down_load, "field 'tvDownLoad'", TextView.class);
    tvDownLoadView = view;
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
    // A second call throws here instead of touching listeners on views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.headView = null;
    target.tvZfb = null;
    target.zfbView = null;
    target.llZfb = null;
    target.llWxName = null;
    target.wxView = null;
    target.llWx = null;
    target.llTab = null;
    target.ivCode = null;
    target.tvDownLoad = null;

    // Removing the listeners stops their inner classes from holding target after it is released.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llZfbView.setOnClickListener(null);
    llZfbView = null;
    llWxView.setOnClickListener(null);
    llWxView = null;
    tvDownLoadView.setOnClickListener(null);
    tvDownLoadView = null;

    // Cleared last so the null check at the top catches repeated calls.
    this.target = null;
  }
}
