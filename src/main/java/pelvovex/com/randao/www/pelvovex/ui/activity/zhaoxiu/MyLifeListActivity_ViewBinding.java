/*
 * Binds each annotated view field of MyLifeListActivity to its view under the given source root,
 * and clears those fields again on unbind. The constructor has to run before any of those fields
 * are read. unbind works only once, because it sets target to null and a second call then throws.
 * No click listeners are attached here; the activity wires its back button itself in initView.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.zhaoxiu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

public class MyLifeListActivity_ViewBinding<T extends MyLifeListActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null after unbind, which also marks the bindings
   * as cleared.
   */
  protected T target;

  @UiThread
  public MyLifeListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails here, with the field
    // name in the message.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.activityMyLifeListRecycle = Utils.findRequiredViewAsType(source, R.id.activity_my_life_list_recycle, "field 'activityMyLifeListRecycle'", RecyclerView.class);
    target.activityMyLifeListSmart = Utils.findRequiredViewAsType(source, R.id.activity_my_life_list_smart, "field 'activityMyLifeListSmart'", SmartRefreshLayout.class);
    target.activityMyLifeList = Utils.findRequiredViewAsType(source, R.id.activity_my_life_list, "field 'activityMyLifeList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views.
    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.headView = null;
    target.activityMyLifeListRecycle = null;
    target.activityMyLifeListSmart = null;
    target.activityMyLifeList = null;
  }
}
