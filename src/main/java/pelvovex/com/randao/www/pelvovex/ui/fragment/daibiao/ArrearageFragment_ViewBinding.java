/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout in the inflated view by id, assigns
 * them to its rvJt and smart fields, and clears both on unbind.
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

public class ArrearageFragment_ViewBinding<T extends ArrearageFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ArrearageFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.rvJt = Utils.findRequiredViewAsType(source, R.id.rv_jt, "field 'rvJt'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvJt = null;
    target.smart = null;
  }
}
