/*
 * Binds RoomDetailsActivity's recycler view and refresh layout from the source view. unbind clears
 * both fields and the stored target.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelvovex.com.randao.www.pelvovex.R;

public class RoomDetailsActivity_ViewBinding<T extends RoomDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RoomDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rvRoomDetail = Utils.findRequiredViewAsType(source, R.id.rv_room_detail, "field 'rvRoomDetail'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRoomDetail = null;
    target.smart = null;
  }
}
