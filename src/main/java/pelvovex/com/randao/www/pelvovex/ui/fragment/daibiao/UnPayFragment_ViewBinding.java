/*
 * Binds the list and the refresh layout of an UnPayFragment's layout to its fields, failing at
 * bind time if either id is missing. unbind clears both fields and can run only once.
 */
package pelvovex.com.randao.www.pelvovex.ui.fragment.daibiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelvovex.com.randao.www.pelvovex.R;

public class UnPayFragment_ViewBinding<T extends UnPayFragment> implements Unbinder {
  protected T target;

  @UiThread
  public UnPayFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvJt = Utils.findRequiredViewAsType(source, R.id.rv_jt, "field 'rvJt'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvJt = null;
    target.smart = null;

    this.target = null;
  }
}
