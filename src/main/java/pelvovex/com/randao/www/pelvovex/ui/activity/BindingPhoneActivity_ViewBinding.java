/*
 * Binds BindingPhoneActivity's annotated view fields and releases them again. The constructor
 * looks up each view in the source view by id, checks its type and assigns it to the matching
 * field. unbind nulls the same fields and drops the target, and it can run only once.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvovex.com.randao.www.pelvovex.R;

public class BindingPhoneActivity_ViewBinding<T extends BindingPhoneActivity> implements Unbinder {
  /**
   * Held until unbind; null afterwards, which marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public BindingPhoneActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.activityBindingPhoneBack = Utils.findRequiredViewAsType(source, R.id.activity_binding_phone_back, "field 'activityBindingPhoneBack'", ImageView.class);
    target.activityBindingPhonePhone = Utils.findRequiredViewAsType(source, R.id.activity_binding_phone_phone, "field 'activityBindingPhonePhone'", EditText.class);
    target.activityBindingPhoneCode = Utils.findRequiredViewAsType(source, R.id.activity_binding_phone_code, "field 'activityBindingPhoneCode'", EditText.class);
    target.activityBindingPhoneButton = Utils.findRequiredViewAsType(source, R.id.activity_binding_phone_button, "field 'activityBindingPhoneButton'", Button.class);
    target.activityBindingPhoneProvince = Utils.findRequiredViewAsType(source, R.id.activity_binding_phone_province, "field 'activityBindingPhoneProvince'", TextView.class);
    // Bound in the same way as the rest, even though the activity never reads this field.
    target.activityBindingPhoneProvinceNext = Utils.findRequiredViewAsType(source, R.id.activity_binding_phone_province_next, "field 'activityBindingPhoneProvinceNext'", ImageView.class);
    target.activityBindingPhoneBinding = Utils.findRequiredViewAsType(source, R.id.activity_binding_phone_binding, "field 'activityBindingPhoneBinding'", Button.class);
    target.activityLoginUserAgreement = Utils.findRequiredViewAsType(source, R.id.activity_login_user_agreement, "field 'activityLoginUserAgreement'", TextView.class);
    target.activityRegisterPassword = Utils.findRequiredViewAsType(source, R.id.activity_register_password, "field 'activityRegisterPassword'", EditText.class);
    target.activityRegisterPasswordShow = Utils.findRequiredViewAsType(source, R.id.activity_register_password_show, "field 'activityRegisterPasswordShow'", ImageView.class);
    target.activityRegisterPasswordAffirm = Utils.findRequiredViewAsType(source, R.id.activity_register_password_affirm, "field 'activityRegisterPasswordAffirm'", EditText.class);
    target.activityRegisterPasswordAffirmShow = Utils.findRequiredViewAsType(source, R.id.activity_register_password_affirm_show, "field 'activityRegisterPasswordAffirmShow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the views be collected even if the activity object lives on.
    target.activityBindingPhoneBack = null;
    target.activityBindingPhonePhone = null;
    target.activityBindingPhoneCode = null;
    target.activityBindingPhoneButton = null;
    target.activityBindingPhoneProvince = null;
    target.activityBindingPhoneProvinceNext = null;
    target.activityBindingPhoneBinding = null;
    target.activityLoginUserAgreement = null;
    target.activityRegisterPassword = null;
    target.activityRegisterPasswordShow = null;
    target.activityRegisterPasswordAffirm = null;
    target.activityRegisterPasswordAffirmShow = null;

    // Cleared last, after the fields, so a failure above leaves the binding still able to retry.
    this.target = null;
  }
}
