/*
 * Binds GuideB1Fragment's skip text and routes its clicks to onViewClicked through a debouncing
 * listener. unbind undoes the field assignment and the listener, and it can run only once.
 */
package pelvovex.com.randao.www.pelvovex.ui.fragment.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvovex.com.randao.www.pelvovex.R;

public class GuideB1Fragment_ViewBinding<T extends GuideB1Fragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the skip view so that unbind can detach its listener even after the fragment's own field
   * has been nulled.
   */
  private View view2131230832;

  @UiThread
  public GuideB1Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler, and the message names both for
    // the exception thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.activity_splash_skip, "field 'activitySplashSkip' and method 'onViewClicked'");
    target.activitySplashSkip = Utils.castView(view, R.id.activity_splash_skip, "field 'activitySplashSkip'", TextView.class);
    view2131230832 = view;
    // ButterKnife's DebouncingOnClickListener suppresses clicks that arrive in quick succession,
    // so rapid taps forward only one click to the fragment.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activitySplashSkip = null;

    // The anonymous listener captures target, so removing it breaks the view's reference back to
    // the fragment.
    view2131230832.setOnClickListener(null);
    view2131230832 = null;

    this.target = null;
  }
}
