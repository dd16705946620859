/*
 * Connects YeZhuNewsDetailsActivity's annotated fields to views inside a given root view, and
 * later undoes that, following the ButterKnife binding pattern. The constructor looks up each view
 * by id, casts it to the field's type, and attaches a click listener to the back icon that
 * forwards to the activity's onViewClicked. unbind reverses this: it clears every bound field,
 * detaches the back-icon listener and drops the target, so it can succeed only once per binding.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.yezhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

public class YeZhuNewsDetailsActivity_ViewBinding<T extends YeZhuNewsDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener attached to this view.
   */
  private View ivBackView;

  @UiThread
  public YeZhuNewsDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    // Throws if the layout has no view with this id; the message names the field and the method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores repeat clicks fired in quick succession before passing a
    // click on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.newsDetailsTitle = Utils.findRequiredViewAsType(source, R.id.news_details_title, "field 'newsDetailsTitle'", TextView.class);
    target.newsDetailsContent = Utils.findRequiredViewAsType(source, R.id.news_details_content, "field 'newsDetailsContent'", TextView.class);
    target.newsDetailsImg = Utils.findRequiredViewAsType(source, R.id.news_details_img, "field 'newsDetailsImg'", RecyclerView.class);
    target.newsDetails = Utils.findRequiredViewAsType(source, R.id.news_details, "field 'newsDetails'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.headView = null;
    target.newsDetailsTitle = null;
    target.newsDetailsContent = null;
    target.newsDetailsImg = null;
    target.newsDetails = null;

    // The anonymous listener captures target, so detaching it stops the view from keeping the
    // activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
