/*
 * Binds the RoomMannerActivity layout for Butter Knife. The constructor finds each required view
 * in the source view by ID, casts it to the field's type and assigns it to the activity. It also
 * gives the back and add-room views debouncing click listeners that forward to the activity's
 * onViewClicked. The two clickable views are kept in fields so that unbind can detach their
 * listeners. unbind may run only once: it nulls the activity's view fields and its own references,
 * and a second call throws.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

public class RoomMannerActivity_ViewBinding<T extends RoomMannerActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the iv_back view so unbind can remove its click listener after the activity's ivBack
   * field is cleared.
   */
  private View view2131231199;

  /**
   * Holds the tv_add_room view for the same reason, since unbind nulls tvAddRoom before detaching
   * listeners.
   */
  private View view2131231642;

  @UiThread
  public RoomMannerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    View view;
    // The description string names both the field and the click method, so a missing view fails
    // binding with a message pointing at both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_room, "field 'tvAddRoom' and method 'onViewClicked'");
    target.tvAddRoom = Utils.castView(view, R.id.tv_add_room, "field 'tvAddRoom'", TextView.class);
    view2131231642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.rvRoom = Utils.findRequiredViewAsType(source, R.id.rv_room, "field 'rvRoom'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target marks the binding as already unbound, so a second unbind fails instead of
    // touching null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvAddRoom = null;
    target.headView = null;
    target.rvRoom = null;
    target.smart = null;

    // Listeners are detached through the binding's own references because the activity fields
    // above are already null at this point.
    view2131231199.setOnClickListener(null);
    view2131231199 = null;
    view2131231642.setOnClickListener(null);
    view2131231642 = null;

    this.target = null;
  }
}
