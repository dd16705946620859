/*
 * Binds the views of a SetChargeFragment's layout to its fields and wires three of them to its
 * onViewClicked handler. The constructor looks up each view by id in the given root, casting it
 * where a field needs a specific type. It keeps the three clickable views in private fields so
 * that unbind can later detach their listeners. unbind is meant to run once after the constructor;
 * it clears every field the constructor set and drops the target.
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

public class SetChargeFragment_ViewBinding<T extends SetChargeFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the clickable close view only so that unbind can remove its listener; the fragment's own
   * ivClose field is cleared separately.
   */
  private View ivCloseView;

  private View tvFmSelectResetView;

  private View tvFmSelectOkView;

  @UiThread
  public SetChargeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the layout lacks the id, and the quoted text names
    // the field in that error.
    target.viewFmSelectLeft = Utils.findRequiredView(source, R.id.view_fm_select_left, "field 'viewFmSelectLeft'");
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener suppresses a rapid repeat click. All three clickable views share one
    // handler, which receives the clicked view so it can tell them apart.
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
    tvFmSelectResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fm_select_ok, "field 'tvFmSelectOk' and method 'onViewClicked'");
    target.tvFmSelectOk = Utils.castView(view, R.id.tv_fm_select_ok, "field 'tvFmSelectOk'", TextView.class);
    tvFmSelectOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv_select_lc = Utils.findRequiredViewAsType(source, R.id.rv_select_lc, "field 'rv_select_lc'", RecyclerView.class);
    target.rv_select_room_num = Utils.findRequiredViewAsType(source, R.id.rv_select_room_num, "field 'rv_select_room_num'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call ends here with an exception instead of working on fields that are
    // already null.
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
    target.rv_select_room_num = null;

    // Removing the listeners stops a late click from reaching a fragment whose view fields have
    // already been cleared.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvFmSelectResetView.setOnClickListener(null);
    tvFmSelectResetView = null;
    tvFmSelectOkView.setOnClickListener(null);
    tvFmSelectOkView = null;

    this.target = null;
  }
}
