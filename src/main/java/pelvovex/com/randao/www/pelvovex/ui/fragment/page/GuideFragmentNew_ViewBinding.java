/*
 * Wires GuideFragmentNew's sixteen view fields to the inflated layout. It attaches debouncing
 * click listeners to the skip, enter and background views, and each of these listeners calls
 * onViewClicked. Every lookup throws if its id is missing or has the wrong type, so the layout
 * must contain every bound view. unbind nulls all the fields, detaches the three listeners and
 * clears the target, and it can succeed only once.
 */
package pelvovex.com.randao.www.pelvovex.ui.fragment.page;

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

public class GuideFragmentNew_ViewBinding<T extends GuideFragmentNew> implements Unbinder {
  protected T target;

  /**
   * These three fields keep the clickable views so that unbind can remove their listeners; each
   * one is assigned once in the constructor.
   */
  private View view2131230832;

  private View view2131231201;

  private View view2131231687;

  @UiThread
  public GuideFragmentNew_ViewBinding(final T target, View source) {
    this.target = target;

    // A temporary reused for each clickable view: it is looked up once and then cast, so one
    // instance receives both the field and the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.activity_splash_skip, "field 'activitySplashSkip' and method 'onViewClicked'");
    target.activitySplashSkip = Utils.castView(view, R.id.activity_splash_skip, "field 'activitySplashSkip'", TextView.class);
    view2131230832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain typed lookups follow, and no listener is attached to these views.
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", StatusBarHeightView.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // dot2 and dot22 are declared as plain View, so only their presence is checked, not their
    // type.
    target.dot2 = Utils.findRequiredView(source, R.id.dot2, "field 'dot2'");
    target.conBottom = Utils.findRequiredViewAsType(source, R.id.con_bottom, "field 'conBottom'", ConstraintLayout.class);
    target.tvTheme2 = Utils.findRequiredViewAsType(source, R.id.tv_theme2, "field 'tvTheme2'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.dot22 = Utils.findRequiredView(source, R.id.dot22, "field 'dot22'");
    target.conBottom2 = Utils.findRequiredViewAsType(source, R.id.con_bottom2, "field 'conBottom2'", ConstraintLayout.class);
    target.tvTheme3 = Utils.findRequiredViewAsType(source, R.id.tv_theme3, "field 'tvTheme3'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
    target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    view2131231687 = view;
    // Each listener captures the final target, so the view keeps the fragment reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conBottom3 = Utils.findRequiredViewAsType(source, R.id.con_bottom3, "field 'conBottom3'", ConstraintLayout.class);
    target.activitySplash = Utils.findRequiredViewAsType(source, R.id.activity_splash, "field 'activitySplash'", ConstraintLayout.class);
    // The background image is clickable as well; onViewClicked picks its action from the
    // fragment's type argument.
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'onViewClicked'");
    target.ivBg = Utils.castView(view, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    view2131231201 = view;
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
    // A null target means unbind has already run, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activitySplashSkip = null;
    target.status = null;
    target.tvTheme = null;
    target.tv1 = null;
    target.dot2 = null;
    target.conBottom = null;
    target.tvTheme2 = null;
    target.tv12 = null;
    target.dot22 = null;
    target.conBottom2 = null;
    target.tvTheme3 = null;
    target.tv13 = null;
    target.tvEnter = null;
    target.conBottom3 = null;
    target.activitySplash = null;
    target.ivBg = null;

    // Removing each listener releases the fragment it captured, and nulling each view field then
    // drops the binding's reference to that view.
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
    view2131231687.setOnClickListener(null);
    view2131231687 = null;
    view2131231201.setOnClickListener(null);
    view2131231201 = null;

    // Clearing target arms the guard at the start of unbind for any later call.
    this.target = null;
  }
}
