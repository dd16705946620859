/*
 * Binds fifteen views of the feedback screen, found by id under a root view, onto fields of the
 * target activity, and clears them again on unbind. The constructor must run on the UI thread
 * before the activity touches any of these fields. Unbind can succeed only once per binding
 * object, because it nulls its own target.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity;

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

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; it is set to null at the end of the first
   * unbind.
   */
  protected T target;

  @UiThread
  public FeedBackActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Every field is required: a missing id or a view of the wrong class makes the constructor
    // throw with the field named, so a layout without one of these ids cannot be used with this
    // binding.
    target.activityFeedBackBack = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_back, "field 'activityFeedBackBack'", ImageView.class);
    target.activityFeedBackContent = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_content, "field 'activityFeedBackContent'", EditText.class);
    target.activityFeedBackNum = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_num, "field 'activityFeedBackNum'", TextView.class);
    target.activityFeedBackContact = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_contact, "field 'activityFeedBackContact'", EditText.class);
    // Both RecyclerView fields, this one and rv_type, are bound as the support-library class, so
    // the views behind these ids must be that class or a subclass.
    target.activityFeedBackImgRecycler = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_recycler, "field 'activityFeedBackImgRecycler'", RecyclerView.class);
    target.activityFeedBackSubmit = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_submit, "field 'activityFeedBackSubmit'", TextView.class);
    target.activityFeedBackDeliveryShow = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_delivery_show, "field 'activityFeedBackDeliveryShow'", LinearLayout.class);
    target.activityFeedBackDeliverySelect = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_delivery_select, "field 'activityFeedBackDeliverySelect'", RelativeLayout.class);
    target.activityFeedBackImgPhoto = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_photo, "field 'activityFeedBackImgPhoto'", TextView.class);
    target.activityFeedBackImgAlbum = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_album, "field 'activityFeedBackImgAlbum'", TextView.class);
    target.activityFeedBackImgCancel = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_cancel, "field 'activityFeedBackImgCancel'", TextView.class);
    target.activityFeedBackImgSelectShow = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_select_show, "field 'activityFeedBackImgSelectShow'", LinearLayout.class);
    target.activityFeedBackImgSelect = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_select, "field 'activityFeedBackImgSelect'", RelativeLayout.class);
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: target is null once the first call has finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field releases the activity's references to the view tree; the order of these
    // assignments does not matter.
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

    // Cleared only after the fields, which are reached through the local copy taken at the start.
    this.target = null;
  }
}
