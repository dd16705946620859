/*
 * Binds the web screen's five views, including its custom web view, to the target activity's
 * fields and clears them on unbind. The constructor runs on the UI thread before the activity uses
 * these fields.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.view.OptionWebView;

public class H5Activity_ViewBinding<T extends H5Activity> implements Unbinder {
  protected T target;

  @UiThread
  public H5Activity_ViewBinding(T target, View source) {
    this.target = target;

    target.myCollectBack = Utils.findRequiredViewAsType(source, R.id.my_collect_back, "field 'myCollectBack'", LinearLayout.class);
    target.h5Title = Utils.findRequiredViewAsType(source, R.id.h5_title, "field 'h5Title'", TextView.class);
    target.myDiscountsHead01 = Utils.findRequiredViewAsType(source, R.id.my_discounts_head_01, "field 'myDiscountsHead01'", RelativeLayout.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    // Bound as OptionWebView, so the view with id web_html must be that class or a subclass, or
    // the lookup throws.
    target.webHtml = Utils.findRequiredViewAsType(source, R.id.web_html, "field 'webHtml'", OptionWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myCollectBack = null;
    target.h5Title = null;
    target.myDiscountsHead01 = null;
    target.progressBar1 = null;
    target.webHtml = null;

    this.target = null;
  }
}
