/*
 * Connects a UserInfoActivity to its inflated layout using ButterKnife. The constructor looks up
 * each required view under source and stores it in the activity's fields. For the eleven clickable
 * views, it also installs a debouncing listener that forwards the click to the activity's
 * onViewClicked. Each clickable view is also kept in a private field here so that unbind can
 * detach its listener. unbind may run once: afterwards the activity's view fields are null, and a
 * further call throws.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.view.AvatarImageView;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind. A null value here is what marks the
   * bindings as already cleared.
   */
  protected T target;

  /**
   * Clickable views are held here as well as in the activity's fields. unbind nulls the activity's
   * fields first and still needs these references to detach the listeners.
   */
  private View backView;

  private View llUsernameView;

  private View llUserAccountView;

  private View llWxView;

  private View llQuietView;

  private View mySetIconPhotoView;

  private View mySetIconAlbumView;

  private View mySetIconCancelView;

  private View ivYourPicView;

  private View ivIDPicView;

  /**
   * This view has no matching activity field. This reference is the only handle kept on it and is
   * used solely to remove its listener in unbind.
   */
  private View llUserPhotoView;

  @UiThread
  public UserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Clickable views follow a fixed pattern: find the view once, cast it into the activity field,
    // remember the untyped reference, then attach the listener.
    view = Utils.findRequiredView(source, R.id.activity_user_info_back, "field 'activityUserInfoBack' and method 'onViewClicked'");
    target.activityUserInfoBack = Utils.castView(view, R.id.activity_user_info_back, "field 'activityUserInfoBack'", ImageView.class);
    backView = view;
    // The debouncing listener swallows repeat clicks that arrive in quick succession, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in a single call and get no listener.
    target.userInfoIcon = Utils.findRequiredViewAsType(source, R.id.user_info_icon, "field 'userInfoIcon'", AvatarImageView.class);
    target.userInfoUsernameText = Utils.findRequiredViewAsType(source, R.id.user_info_username_text, "field 'userInfoUsernameText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_username, "field 'llUsername' and method 'onViewClicked'");
    target.llUsername = Utils.castView(view, R.id.ll_username, "field 'llUsername'", LinearLayout.class);
    llUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userAccount = Utils.findRequiredViewAsType(source, R.id.user_account, "field 'userAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_account, "field 'llUserAccount' and method 'onViewClicked'");
    target.llUserAccount = Utils.castView(view, R.id.ll_user_account, "field 'llUserAccount'", LinearLayout.class);
    llUserAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWxStatus = Utils.findRequiredViewAsType(source, R.id.tv_wx_status, "field 'tvWxStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    llWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quiet, "field 'llQuiet' and method 'onViewClicked'");
    target.llQuiet = Utils.castView(view, R.id.ll_quiet, "field 'llQuiet'", LinearLayout.class);
    llQuietView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_set_icon_photo, "field 'mySetIconPhoto' and method 'onViewClicked'");
    target.mySetIconPhoto = Utils.castView(view, R.id.my_set_icon_photo, "field 'mySetIconPhoto'", TextView.class);
    mySetIconPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_set_icon_album, "field 'mySetIconAlbum' and method 'onViewClicked'");
    target.mySetIconAlbum = Utils.castView(view, R.id.my_set_icon_album, "field 'mySetIconAlbum'", TextView.class);
    mySetIconAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_set_icon_cancel, "field 'mySetIconCancel' and method 'onViewClicked'");
    target.mySetIconCancel = Utils.castView(view, R.id.my_set_icon_cancel, "field 'mySetIconCancel'", TextView.class);
    mySetIconCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These dialog and picker views are bound as fields only. Any clicks on them are not routed
    // through this binding.
    target.mySetIconSelectShow = Utils.findRequiredViewAsType(source, R.id.my_set_icon_select_show, "field 'mySetIconSelectShow'", LinearLayout.class);
    target.mySetIconSelect = Utils.findRequiredViewAsType(source, R.id.my_set_icon_select, "field 'mySetIconSelect'", RelativeLayout.class);
    target.dialogSetTextTitle = Utils.findRequiredViewAsType(source, R.id.dialog_set_text_title, "field 'dialogSetTextTitle'", TextView.class);
    target.dialogSetTextEdit = Utils.findRequiredViewAsType(source, R.id.dialog_set_text_edit, "field 'dialogSetTextEdit'", EditText.class);
    target.dialogSetTextQuxiao = Utils.findRequiredViewAsType(source, R.id.dialog_set_text_quxiao, "field 'dialogSetTextQuxiao'", TextView.class);
    target.dialogSetTextQueding = Utils.findRequiredViewAsType(source, R.id.dialog_set_text_queding, "field 'dialogSetTextQueding'", TextView.class);
    target.myInfoSetName = Utils.findRequiredViewAsType(source, R.id.my_info_set_name, "field 'myInfoSetName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_your_pic, "field 'ivYourPic' and method 'onViewClicked'");
    target.ivYourPic = Utils.castView(view, R.id.iv_your_pic, "field 'ivYourPic'", ImageView.class);
    ivYourPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ID_pic, "field 'ivIDPic' and method 'onViewClicked'");
    target.ivIDPic = Utils.castView(view, R.id.iv_ID_pic, "field 'ivIDPic'", ImageView.class);
    ivIDPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click: the description names no field, so the activity holds no reference
    // to this row.
    view = Utils.findRequiredView(source, R.id.ll_user_photo, "method 'onViewClicked'");
    llUserPhotoView = view;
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
    // Guards against a second call. Because target is cleared last, a repeated unbind fails here
    // instead of hitting the already-null listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityUserInfoBack = null;
    target.userInfoIcon = null;
    target.userInfoUsernameText = null;
    target.llUsername = null;
    target.userAccount = null;
    target.llUserAccount = null;
    target.tvWxStatus = null;
    target.llWx = null;
    target.llQuiet = null;
    target.mySetIconPhoto = null;
    target.mySetIconAlbum = null;
    target.mySetIconCancel = null;
    target.mySetIconSelectShow = null;
    target.mySetIconSelect = null;
    target.dialogSetTextTitle = null;
    target.dialogSetTextEdit = null;
    target.dialogSetTextQuxiao = null;
    target.dialogSetTextQueding = null;
    target.myInfoSetName = null;
    target.ivYourPic = null;
    target.ivIDPic = null;

    // Removing the listener drops the anonymous class that captures the activity, so this view no
    // longer keeps the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    llUsernameView.setOnClickListener(null);
    llUsernameView = null;
    llUserAccountView.setOnClickListener(null);
    llUserAccountView = null;
    llWxView.setOnClickListener(null);
    llWxView = null;
    llQuietView.setOnClickListener(null);
    llQuietView = null;
    mySetIconPhotoView.setOnClickListener(null);
    mySetIconPhotoView = null;
    mySetIconAlbumView.setOnClickListener(null);
    mySetIconAlbumView = null;
    mySetIconCancelView.setOnClickListener(null);
    mySetIconCancelView = null;
    ivYourPicView.setOnClickListener(null);
    ivYourPicView = null;
    ivIDPicView.setOnClickListener(null);
    ivIDPicView = null;
    llUserPhotoView.setOnClickListener(null);
    llUserPhotoView = null;

    // Done last, so the guard above trips only after a complete unbind.
    this.target = null;
  }
}
