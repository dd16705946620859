/*
 * Butter Knife binding for ChangeNameActivty: the constructor finds each required view in the
 * source layout, stores it on the activity's fields and routes taps on the back icon and the save
 * button to the activity's click method. The two clickable views are also kept here so their
 * listeners can be detached later. unbind reverses all of this and may run only once, because it
 * clears the target and rejects any further call.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvovex.com.randao.www.pelvovex.R;

public class ChangeNameActivty_ViewBinding<T extends ChangeNameActivty> implements Unbinder {
  protected T target;

  private View activityUserInfoBackView;

  private View saveButtonView;

  @UiThread
  public ChangeNameActivty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, so a layout change
    // that drops this view fails at binding time rather than at first use.
    view = Utils.findRequiredView(source, R.id.activity_user_info_back, "field 'activityUserInfoBack' and method 'click'");
    target.activityUserInfoBack = Utils.castView(view, R.id.activity_user_info_back, "field 'activityUserInfoBack'", ImageView.class);
    activityUserInfoBackView = view;
    // DebouncingOnClickListener drops taps that come in quick succession, then passes the view to
    // click, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.character = Utils.findRequiredViewAsType(source, R.id.character, "field 'character'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'click'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.activityChangeName = Utils.findRequiredViewAsType(source, R.id.activity_change_name, "field 'activityChangeName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityUserInfoBack = null;
    target.character = null;
    target.save = null;
    target.activityChangeName = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes, which capture target.
    activityUserInfoBackView.setOnClickListener(null);
    activityUserInfoBackView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;

    this.target = null;
  }
}
