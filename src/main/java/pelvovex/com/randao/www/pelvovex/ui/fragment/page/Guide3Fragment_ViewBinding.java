/*
 * Connects Guide3Fragment's five view fields to views in the inflated layout and later clears
 * them. The constructor looks up each id in the source view and casts it to the field's type,
 * throwing if an id is missing or the type does not match. unbind nulls the same fields and drops
 * the target.
 */
package pelvovex.com.randao.www.pelvovex.ui.fragment.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvovex.com.randao.www.pelvovex.R;

public class Guide3Fragment_ViewBinding<T extends Guide3Fragment> implements Unbinder {
  protected T target;

  @UiThread
  public Guide3Fragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    target.conBottom = Utils.findRequiredViewAsType(source, R.id.con_bottom, "field 'conBottom'", ConstraintLayout.class);
    target.conLogin = Utils.findRequiredViewAsType(source, R.id.con_login, "field 'conLogin'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a repeated call
    // fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTheme = null;
    target.tv1 = null;
    target.tvEnter = null;
    target.conBottom = null;
    target.conLogin = null;

    // Releasing the target lets the fragment be collected and arms the guard above for any later
    // call.
    this.target = null;
  }
}
