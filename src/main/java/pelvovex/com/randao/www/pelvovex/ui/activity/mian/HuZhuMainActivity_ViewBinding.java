/*
 * Binds HuZhuMainActivity's four annotated view fields by looking each id up under the given root
 * view and casting it to the field's type. unbind clears the fields again.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.mian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

public class HuZhuMainActivity_ViewBinding<T extends HuZhuMainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HuZhuMainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    target.rvZixun = Utils.findRequiredViewAsType(source, R.id.rv_zixun, "field 'rvZixun'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.yezhuMain = Utils.findRequiredViewAsType(source, R.id.yezhu_main, "field 'yezhuMain'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.rvZixun = null;
    target.smart = null;
    target.yezhuMain = null;

    this.target = null;
  }
}
