/*
 * Connects a BillMangerSelectFragment's views to its fields through Butterknife. The constructor
 * looks up each required view in source by resource id, casts it to the field's type and stores it
 * on target. Five of those views (close icon, reset, ok and the two time labels) also send taps
 * through a debouncing listener to target.onViewClicked. The private view fields keep those five
 * views so unbind can later detach their listeners. unbind is meant to run once after
 * construction; a second call throws because target has been cleared.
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

public class BillMangerSelectFragment_ViewBinding<T extends BillMangerSelectFragment> implements Unbinder {
  /**
   * The fragment being filled in; it is set to null at the end of unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Holds a clickable view only so that unbind can remove its listener; each such field is set
   * from the same lookup that fills the matching target field.
   */
  private View view2131231204;

  private View view2131231697;

  private View view2131231696;

  private View view2131231673;

  private View view2131231812;

  /**
   * A missing id makes Utils.findRequiredView throw, so the layout has to contain every view
   * listed here. The string passed with each lookup names the field in that error message.
   */
  @UiThread
  public BillMangerSelectFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewFmSelectLeft = Utils.findRequiredView(source, R.id.view_fm_select_left, "field 'viewFmSelectLeft'");
    // The result stays in the local view so that the same instance is both cast into the field and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131231204 = view;
    // The debouncing listener filters rapid repeat taps. All five clickable views share
    // onViewClicked, which receives the tapped view so it can tell them apart.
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
    target.rv_select_lc = Utils.findRequiredViewAsType(source, R.id.rv_select_lc, "field 'rv_select_lc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cz_time, "field 'tv_cz_time' and method 'onViewClicked'");
    target.tv_cz_time = Utils.castView(view, R.id.tv_cz_time, "field 'tv_cz_time'", TextView.class);
    view2131231673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zd_time, "field 'tv_zd_time' and method 'onViewClicked'");
    target.tv_zd_time = Utils.castView(view, R.id.tv_zd_time, "field 'tv_zd_time'", TextView.class);
    view2131231812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Refuses a second unbind, since every reference below has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling each bound field drops the fragment's references to the view hierarchy it was bound
    // from.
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
    target.tv_cz_time = null;
    target.tv_zd_time = null;

    // Listeners are removed before the references are cleared, because each anonymous listener
    // captures target and would otherwise keep it reachable from the view.
    view2131231204.setOnClickListener(null);
    view2131231204 = null;
    view2131231697.setOnClickListener(null);
    view2131231697 = null;
    view2131231696.setOnClickListener(null);
    view2131231696 = null;
    view2131231673.setOnClickListener(null);
    view2131231673 = null;
    view2131231812.setOnClickListener(null);
    view2131231812 = null;

    this.target = null;
  }
}
