/*
 * Looks up each of YeZhuFeedBackActivity's fifteen annotated view fields in its layout when
 * constructed, and clears them all in unbind. Unlike the other bindings here, it attaches no click
 * listeners, so the only state to release is the target and its fields.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.yezhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvovex.com.randao.www.pelvovex.R;

public class YeZhuFeedBackActivity_ViewBinding<T extends YeZhuFeedBackActivity> implements Unbinder {
  /**
   * Set to null by unbind. A null target is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public YeZhuFeedBackActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws at construction if the id is absent from the layout or the view is of
    // another class. Once the constructor returns, every field below is non-null.
    target.activityFeedBackBack = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_back, "field 'activityFeedBackBack'", ImageView.class);
    target.activityFeedBackContent = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_content, "field 'activityFeedBackContent'", EditText.class);
    target.activityFeedBackNum = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_num, "field 'activityFeedBackNum'", TextView.class);
    target.activityFeedBackContact = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_contact, "field 'activityFeedBackContact'", EditText.class);
    target.activityFeedBackImgRecycler = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_recycler, "field 'activityFeedBackImgRecycler'", RecyclerView.class);
    target.activityFeedBackSubmit = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_submit, "field 'activityFeedBackSubmit'", TextView.class);
    // The declared class must match the layout. For example, activityFeedBackDeliveryShow and
    // activityFeedBackImgSelectShow must be LinearLayouts, while the two Select fields must be
    // RelativeLayouts, or binding throws.
    target.activityFeedBackDeliveryShow = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_delivery_show, "field 'activityFeedBackDeliveryShow'", LinearLayout.class);
    target.activityFeedBackDeliverySelect = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_delivery_select, "field 'activityFeedBackDeliverySelect'", RelativeLayout.class);
    target.activityFeedBackImgPhoto = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_photo, "field 'activityFeedBackImgPhoto'", TextView.class);
    target.activityFeedBackImgAlbum = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_album, "field 'activityFeedBackImgAlbum'", TextView.class);
    target.activityFeedBackImgCancel = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_cancel, "field 'activityFeedBackImgCancel'", TextView.class);
    target.activityFeedBackImgSelectShow = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_select_show, "field 'activityFeedBackImgSelectShow'", LinearLayout.class);
    target.activityFeedBackImgSelect = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_select, "field 'activityFeedBackImgSelect'", RelativeLayout.class);
    // rv_type and tv_submit are named in a different style from the fields above, but they are
    // bound the same way, as required views.
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to its view tree, so code that reads
    // these fields after unbind gets null.
    target.activityFeedBackBack = null;
    target.activityFeedBackContent = null;
    target.activityFeedBackNum = null;
    target.activityFeedBackContact = null;
    target.activityFeedBackImgRecycler = null;
    target.activityFeedBackSubmit = null;
    target.activityFeedBackDeliveryShow = null;
    target.activityFeedBackDeliverySelect = null;
    target.activityFeedBackImgPhoto = null;
    target.activityFeedBackImgAlbum = null;
    target.activityFeedBackImgCancel = null;
    target.activityFeedBackImgSelectShow = null;
    target.activityFeedBackImgSelect = null;
    target.rv_type = null;
    target.tv_submit = null;

    // Clearing target last marks the binding as released, so any later unbind reaches the throw
    // above.
    this.target = null;
  }
}
