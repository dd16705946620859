/*
 * Binds JtFragment's rvJt list and smart refresh layout by resource id, throwing if either view is
 * missing; unbind clears both fields and then the target.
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

public class JtFragment_ViewBinding<T extends JtFragment> implements Unbinder {
  protected T target;

  @UiThread
  public JtFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvJt = Utils.findRequiredViewAsType(source, R.id.rv_jt, "field 'rvJt'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rvJt = null;
    target.smart = null;

    this.target = null;
  }
}
