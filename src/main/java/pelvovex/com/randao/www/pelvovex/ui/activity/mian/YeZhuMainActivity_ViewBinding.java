/*
 * Binds YeZhuMainActivity's list and refresh layout from the given root view, and clears those two
 * fields again on unbind.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.mian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelvovex.com.randao.www.pelvovex.R;

public class YeZhuMainActivity_ViewBinding<T extends YeZhuMainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public YeZhuMainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rvZixun = Utils.findRequiredViewAsType(source, R.id.rv_zixun, "field 'rvZixun'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvZixun = null;
    target.smart = null;

    this.target = null;
  }
}
