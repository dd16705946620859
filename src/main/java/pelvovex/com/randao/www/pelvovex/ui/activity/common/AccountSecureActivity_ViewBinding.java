/*
 * Attaches AccountSecureActivity's annotated fields to views found in a source view and wires its
 * three clickable views to onViewClicked. The constructor looks up each id, casting the result to
 * the field's declared type; a required lookup fails with an exception naming the field when the
 * view is absent or of another type. The clickable views are also held here so that unbind can
 * detach their listeners. unbind nulls every field it set and can succeed only once.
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

public class AccountSecureActivity_ViewBinding<T extends AccountSecureActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener attached to it.
   */
  private View ivBackView;

  private View conChangePhoneView;

  private View conChangePwdView;

  @UiThread
  public AccountSecureActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    // The description string is used in the exception message if this view cannot be found.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    // No cast is needed because the field is declared as a plain View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.con_change_phone, "field 'conChangePhone' and method 'onViewClicked'");
    target.conChangePhone = Utils.castView(view, R.id.con_change_phone, "field 'conChangePhone'", ConstraintLayout.class);
    conChangePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_change_pwd, "field 'conChangePwd' and method 'onViewClicked'");
    target.conChangePwd = Utils.castView(view, R.id.con_change_pwd, "field 'conChangePwd'", ConstraintLayout.class);
    conChangePwdView = view;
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
    // this.target is set to null at the end of this method, so a second call fails here instead of
    // repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.headView = null;
    target.tvPhone = null;
    target.ivNext = null;
    target.line = null;
    target.conChangePhone = null;
    target.conChangePwd = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners that capture target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    conChangePhoneView.setOnClickListener(null);
    conChangePhoneView = null;
    conChangePwdView.setOnClickListener(null);
    conChangePwdView = null;

    this.target = null;
  }
}
