/*
 * Binds HuZhuNormalMsgActivity's views in the style of ButterKnife. The constructor looks up each
 * id in the source view, checks its type, stores it in the matching field of the target and wires
 * the back, edit and delete views to target.onViewClicked. unbind reverses this by nulling every
 * field and detaching those three listeners. It must be called at most once, because a second call
 * throws.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.huzhu;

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

public class HuZhuNormalMsgActivity_ViewBinding<T extends HuZhuNormalMsgActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; once this is null the binding counts as cleared.
   */
  protected T target;

  /**
   * The three clickable views are kept here so that unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View ivBackView;

  private View tvEditView;

  private View tvDeleteView;

  @UiThread
  public HuZhuNormalMsgActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, and the quoted field name goes into that error.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    // The lookup and the cast are done as separate steps because the same view is needed both for
    // the field and for the listener stored below.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on back
    // produces a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, which tells the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.rvNoticeMsg = Utils.findRequiredViewAsType(source, R.id.rv_notice_msg, "field 'rvNoticeMsg'", RecyclerView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conSelectAll = Utils.findRequiredViewAsType(source, R.id.con_select_all, "field 'conSelectAll'", ConstraintLayout.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the last line of this method clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling each field releases the activity's references to the views in its layout.
    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvEdit = null;
    target.headView = null;
    target.rvNoticeMsg = null;
    target.select = null;
    target.tvDelete = null;
    target.conSelectAll = null;
    target.smart = null;

    // Detaching the listeners matters because each anonymous listener captures target and would
    // otherwise keep the activity reachable from the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;

    // Marks the binding as cleared, which is what the check at the top of this method tests.
    this.target = null;
  }
}
