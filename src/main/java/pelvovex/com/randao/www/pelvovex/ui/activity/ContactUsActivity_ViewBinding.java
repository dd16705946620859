/*
 * Looks up the four views of the contact-us screen inside a given root view, stores each in the
 * matching field of the target activity, and on unbind clears those fields and drops the target,
 * so the binding no longer holds the activity or its views.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvovex.com.randao.www.pelvovex.R;

public class ContactUsActivity_ViewBinding<T extends ContactUsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ContactUsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup checks both the id and the view class; if a view is missing or of another class,
    // ButterKnife throws with the quoted field description in its message.
    target.activityContactUsBack = Utils.findRequiredViewAsType(source, R.id.activity_contact_us_back, "field 'activityContactUsBack'", ImageView.class);
    target.activityContactUsCode = Utils.findRequiredViewAsType(source, R.id.activity_contact_us_code, "field 'activityContactUsCode'", ImageView.class);
    target.activityContactUsName = Utils.findRequiredViewAsType(source, R.id.activity_contact_us_name, "field 'activityContactUsName'", TextView.class);
    target.activityContactUsSave = Utils.findRequiredViewAsType(source, R.id.activity_contact_us_save, "field 'activityContactUsSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityContactUsBack = null;
    target.activityContactUsCode = null;
    target.activityContactUsName = null;
    target.activityContactUsSave = null;

    this.target = null;
  }
}
