/*
 * Binds the ViewPager with id viewPager_guide into GuideActivity.viewPagerGuide when the binding
 * is constructed, failing at once if the view is missing or is not a ViewPager. unbind clears that
 * field again.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvovex.com.randao.www.pelvovex.R;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GuideActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.viewPagerGuide = Utils.findRequiredViewAsType(source, R.id.viewPager_guide, "field 'viewPagerGuide'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPagerGuide = null;

    this.target = null;
  }
}
