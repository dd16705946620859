/*
 * Connects an OtherRoomFragment to its inflated layout: the constructor finds the list and the
 * refresh layout by id and writes them into the fragment's fields, and unbind sets them back to
 * null.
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

public class OtherRoomFragment_ViewBinding<T extends OtherRoomFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OtherRoomFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvJt = Utils.findRequiredViewAsType(source, R.id.rv_jt, "field 'rvJt'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks a binding that was already unbound, so unbind works once per instance
    // and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvJt = null;
    target.smart = null;

    this.target = null;
  }
}
