/*
 * Binds AutoJtActivity's annotated fields to views found in the source view. Taps on the back,
 * start and tips views are routed to onViewClicked through debouncing listeners. The constructor
 * must run before the activity uses any bound field. unbind reverses the binding by nulling every
 * field and removing every listener, so the views stop referring to the activity.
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
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

public class AutoJtActivity_ViewBinding<T extends AutoJtActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind; that null value marks the binding as already cleared.
   */
  protected T target;

  /**
   * The clickable views are also kept here so that unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View ivBackView;

  private View tcStartView;

  private View tvTipsView;

  @UiThread
  public AutoJtActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The required-view helpers throw if the id is missing or the view has the wrong type, and the
    // quoted text names the field in the error.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Suppresses rapid repeat taps before passing the view to onViewClicked, in addition to the
    // activity's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.ivDt = Utils.findRequiredViewAsType(source, R.id.iv_dt, "field 'ivDt'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tc_start, "field 'tcStart' and method 'onViewClicked'");
    target.tcStart = Utils.castView(view, R.id.tc_start, "field 'tcStart'", TextView.class);
    tcStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tips, "field 'tvTips' and method 'onViewClicked'");
    target.tvTips = Utils.castView(view, R.id.tv_tips, "field 'tvTips'", TextView.class);
    tvTipsView = view;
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
    // A second unbind throws instead of passing silently, because target is nulled at the end of
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.headView = null;
    target.ivDt = null;
    target.tvDesc = null;
    target.tcStart = null;
    target.tvTips = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tcStartView.setOnClickListener(null);
    tcStartView = null;
    tvTipsView.setOnClickListener(null);
    tvTipsView = null;

    this.target = null;
  }
}
