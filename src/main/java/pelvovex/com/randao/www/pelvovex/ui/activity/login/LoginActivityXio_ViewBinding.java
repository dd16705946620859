/*
 * Connects LoginActivityXio's annotated fields and its click handler to the views under a given
 * root. The constructor looks up each id, assigns the view to its field and, for clickable ids,
 * attaches a debouncing listener that calls onViewClicked. The clickable views are also kept in
 * private fields so that unbind() can detach their listeners. unbind() must follow the constructor
 * and run only once: it nulls the activity's fields, removes the listeners and then drops target,
 * so a second call throws.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

public class LoginActivityXio_ViewBinding<T extends LoginActivityXio> implements Unbinder {
  protected T target;

  /**
   * Each of these fields keeps one view that was given a click listener, so unbind() can remove
   * it. The view for tv_xy3 is held only here, because the activity has no field for it.
   */
  private View view7f090140;

  private View view7f090248;

  private View view7f09024b;

  private View view7f0900d8;

  private View view7f0900de;

  private View view7f090104;

  private View view7f090106;

  private View view7f09012b;

  /**
   * Each lookup throws an exception carrying the given description if the id is missing from
   * source or has the wrong type, so the layout must contain every id used here.
   */
  @UiThread
  public LoginActivityXio_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // Each clickable view is looked up once and then cast, so the same instance fills the field
    // and receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_password_show, "field 'ivPasswordShow' and method 'onViewClicked'");
    target.ivPasswordShow = Utils.castView(view, R.id.iv_password_show, "field 'ivPasswordShow'", ImageView.class);
    view7f0900d8 = view;
    // All the listeners forward to the same onViewClicked, which tells them apart by view id.
    // ButterKnife's debouncing listener ignores taps that arrive before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view7f090248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_pwd, "field 'tvSetPwd' and method 'onViewClicked'");
    target.tvSetPwd = Utils.castView(view, R.id.tv_set_pwd, "field 'tvSetPwd'", TextView.class);
    view7f090104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_register, "field 'tvLoginRegister' and method 'onViewClicked'");
    target.tvLoginRegister = Utils.castView(view, R.id.tv_login_register, "field 'tvLoginRegister'", TextView.class);
    view7f09024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    // line is bound as a plain View, so no cast or type check is made.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "field 'ivWxLogin' and method 'onViewClicked'");
    target.ivWxLogin = Utils.castView(view, R.id.iv_wx_login, "field 'ivWxLogin'", ImageView.class);
    view7f0900de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "field 'ivQqLogin' and method 'onViewClicked'");
    target.ivQqLogin = Utils.castView(view, R.id.iv_qq_login, "field 'ivQqLogin'", ImageView.class);
    view7f090140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelXy = Utils.findRequiredViewAsType(source, R.id.iv_sel_xy, "field 'ivSelXy'", ImageView.class);
    target.tvXy1 = Utils.findRequiredViewAsType(source, R.id.tv_xy1, "field 'tvXy1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xy2, "field 'tvXy2' and method 'onViewClicked'");
    target.tvXy2 = Utils.castView(view, R.id.tv_xy2, "field 'tvXy2'", TextView.class);
    view7f090106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conSelXy = Utils.findRequiredViewAsType(source, R.id.con_sel_xy, "field 'conSelXy'", ConstraintLayout.class);
    // tv_xy3 has a click method but no field in the activity, so nothing is assigned to target
    // here.
    view = Utils.findRequiredView(source, R.id.tv_xy3, "method 'onViewClicked'");
    view7f09012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Copying target to a local and checking it for null makes a second unbind() fail with
    // IllegalStateException rather than a NullPointerException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivLogo = null;
    target.t1 = null;
    target.etPhone = null;
    target.etPassword = null;
    target.ivPasswordShow = null;
    target.tvLogin = null;
    target.tvSetPwd = null;
    target.tvLoginRegister = null;
    target.tv3 = null;
    target.line = null;
    target.ivWxLogin = null;
    target.ivQqLogin = null;
    target.ivSelXy = null;
    target.tvXy1 = null;
    target.tvXy2 = null;
    target.conSelXy = null;

    // The listeners are removed, not just dropped, because each anonymous listener holds target,
    // and the views could otherwise keep the activity reachable.
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
    view7f090248.setOnClickListener(null);
    view7f090248 = null;
    view7f090104.setOnClickListener(null);
    view7f090104 = null;
    view7f09024b.setOnClickListener(null);
    view7f09024b = null;
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
    view7f090140.setOnClickListener(null);
    view7f090140 = null;
    view7f090106.setOnClickListener(null);
    view7f090106 = null;
    view7f09012b.setOnClickListener(null);
    view7f09012b = null;

    // Clearing target last is what marks these bindings as released for the null check at the top
    // of unbind().
    this.target = null;
  }
}
