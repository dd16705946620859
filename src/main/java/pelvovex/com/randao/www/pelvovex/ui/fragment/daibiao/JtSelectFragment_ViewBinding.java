/*
 * Binds JtSelectFragment's fields to views found in the inflated layout and routes taps on the
 * close, reset and OK views to its onViewClicked through DebouncingOnClickListener. unbind
 * reverses this by nulling every bound field and detaching the three click listeners. The binding
 * can be undone only once, since unbind throws if target is already null.
 */
package pelvovex.com.randao.www.pelvovex.ui.fragment.daibiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvovex.com.randao.www.pelvovex.R;

public class JtSelectFragment_ViewBinding<T extends JtSelectFragment> implements Unbinder {
  protected T target;

  /**
   * These three fields keep the clickable views (close, reset and OK, in that order) so unbind can
   * remove their listeners after the fragment's fields are nulled.
   */
  private View view2131231204;
  private View view2131231697;
  private View view2131231696;

  @UiThread
  public JtSelectFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewFmSelectLeft = Utils.findRequiredView(source, R.id.view_fm_select_left, "field 'viewFmSelectLeft'");
    // One lookup serves both the field and the click binding, so the same view object gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131231204 = view;
    // The debouncing listener drops taps that follow too closely, then passes the view on, and
    // onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvFmSelectXq = Utils.findRequiredViewAsType(source, R.id.rv_fm_select_xq, "field 'rvFmSelectXq'", RecyclerView.class);
    target.tvFmSelectStudent = Utils.findRequiredViewAsType(source, R.id.tv_fm_select_student, "field 'tvFmSelectStudent'", TextView.class);
    target.rvFmSelectLouhao = Utils.findRequiredViewAsType(source, R.id.rv_fm_select_louhao, "field 'rvFmSelectLouhao'", RecyclerView.class);
    target.tvFmSelectDy = Utils.findRequiredViewAsType(source, R.id.tv_fm_select_dy, "field 'tvFmSelectDy'", TextView.class);
    target.rvFmSelectDanyuan = Utils.findRequiredViewAsType(source, R.id.rv_fm_select_danyuan, "field 'rvFmSelectDanyuan'", RecyclerView.class);
    target.tvFmSelectLc = Utils.findRequiredViewAsType(source, R.id.tv_fm_select_lc, "field 'tvFmSelectLc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fm_select_reset, "field 'tvFmSelectReset' and method 'onViewClicked'");
    target.tvFmSelectReset = Utils.castView(view, R.id.tv_fm_select_reset, "field 'tvFmSelectReset'", TextView.class);
    view2131231697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fm_select_ok, "field 'tvFmSelectOk' and method 'onViewClicked'");
    target.tvFmSelectOk = Utils.castView(view, R.id.tv_fm_select_ok, "field 'tvFmSelectOk'", TextView.class);
    view2131231696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The floor grid is looked up last, which has no effect on behaviour because each lookup
    // stands alone.
    target.rv_select_lc = Utils.findRequiredViewAsType(source, R.id.rv_select_lc, "field 'rv_select_lc'", RecyclerView.class);
  }

  /**
   * Subclasses overriding unbind must call this version so the fragment's fields and listeners are
   * still released.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewFmSelectLeft = null;
    target.ivClose = null;
    target.rvFmSelectXq = null;
    target.tvFmSelectStudent = null;
    target.rvFmSelectLouhao = null;
    target.tvFmSelectDy = null;
    target.rvFmSelectDanyuan = null;
    target.tvFmSelectLc = null;
    target.tvFmSelectReset = null;
    target.tvFmSelectOk = null;
    target.rv_select_lc = null;

    // Detaching the listeners drops their references to target, then the stored views are released
    // too.
    view2131231204.setOnClickListener(null);
    view2131231204 = null;
    view2131231697.setOnClickListener(null);
    view2131231697 = null;
    view2131231696.setOnClickListener(null);
    view2131231696 = null;

    this.target = null;
  }
}
