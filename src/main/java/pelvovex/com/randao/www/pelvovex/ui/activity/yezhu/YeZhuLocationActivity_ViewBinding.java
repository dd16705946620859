/*
 * Fills YeZhuLocationActivity's view fields from the inflated layout and connects its back icon.
 * Each required view is found in source by id and cast to the field's type. Only iv_back gets a
 * DebouncingOnClickListener, which calls target.onClickedView, and that view is kept so unbind can
 * remove the listener. unbind can run only once: it sets all twelve view fields on target to null,
 * detaches the back listener and clears target, so calling it again throws IllegalStateException.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.yezhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

public class YeZhuLocationActivity_ViewBinding<T extends YeZhuLocationActivity> implements Unbinder {
  protected T target;

  private View view2131231199;

  @UiThread
  public YeZhuLocationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If any id is absent from the layout, the lookup throws with its description string and
    // binding stops there.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickedView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    // line is typed as a plain View, so findRequiredView is used and no cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: target is null only after the first one has finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.headView = null;
    target.etSearch = null;
    target.t1 = null;
    target.iv1 = null;
    target.tvAddress = null;
    target.tvChange = null;
    target.line = null;
    target.rvArea = null;
    target.smart = null;

    view2131231199.setOnClickListener(null);
    view2131231199 = null;

    this.target = null;
  }
}
