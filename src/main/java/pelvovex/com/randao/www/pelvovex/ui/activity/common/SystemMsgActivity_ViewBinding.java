/*
 * Attaches SystemMsgActivity's views to the activity's fields: the header, the message list with
 * its refresh layout, and the select-all container with the select, cancel, edit and delete
 * controls. Five views send clicks to the activity's single onViewClicked handler: back, delete,
 * the select checkbox, cancel and edit. That method therefore tells them apart by view id. The
 * constructor does every lookup in one pass. unbind() nulls the fields, removes the five listeners
 * and then drops the target, which makes any later unbind() throw.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

public class SystemMsgActivity_ViewBinding<T extends SystemMsgActivity> implements Unbinder {
  /**
   * Non-null from the constructor until the end of unbind(); unbind() uses a null here to detect a
   * repeated call.
   */
  protected T target;

  /**
   * The five click sources are held apart from the target's fields, so their listeners can still
   * be removed once those fields are nulled.
   */
  private View ivBackView;

  private View tvDeleteView;

  private View selectView;

  private View tvCancelView;

  private View tvEditView;

  @UiThread
  public SystemMsgActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view has another type, and the quoted
    // text names the field in that error.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.rvSystemMsg = Utils.findRequiredViewAsType(source, R.id.rv_system_msg, "field 'rvSystemMsg'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    // The checkbox is bound as a click source, not through a checked-change listener. Android
    // toggles a CompoundButton before calling its click listener, so the activity sees the new
    // checked state.
    view = Utils.findRequiredView(source, R.id.select, "field 'select' and method 'onViewClicked'");
    target.select = Utils.castView(view, R.id.select, "field 'select'", CheckBox.class);
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The select-all container is bound as a field only and gets no click listener of its own.
    target.conSelectAll = Utils.findRequiredViewAsType(source, R.id.con_select_all, "field 'conSelectAll'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind() stops here with an exception before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvDelete = null;
    target.headView = null;
    target.rvSystemMsg = null;
    target.smart = null;
    target.select = null;
    target.tvCancel = null;
    target.conSelectAll = null;
    target.tvEdit = null;

    // Each listener is removed because the anonymous listeners capture the target, and the views
    // would otherwise keep holding them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    selectView.setOnClickListener(null);
    selectView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;

    // Cleared last, so the null check above fires on any later call.
    this.target = null;
  }
}
