/*
 * Butter Knife binding for QuestionActivity: it stores the RecyclerView on the activity and
 * forwards debounced taps on the back icon to click(). The icon is kept only here because the
 * activity has no field for it. unbind clears both and can run only once.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvovex.com.randao.www.pelvovex.R;

public class QuestionActivity_ViewBinding<T extends QuestionActivity> implements Unbinder {
  protected T target;

  private View activityUserInfoBackView;

  @UiThread
  public QuestionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_user_info_back, "method 'click'");
    activityUserInfoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    // Detaching the listener drops the reference to the activity that the anonymous class
    // captured.
    activityUserInfoBackView.setOnClickListener(null);
    activityUserInfoBackView = null;

    this.target = null;
  }
}
