/*
 * Puts SetMoneyCodeActivity's views from a layout root into the activity's fields: a header, tab
 * labels with their marker views and containers, a code image with its background, an upload icon,
 * a change control, tips text, and a three-option picker. Eight of these views get a debouncing
 * click listener. Each of them forwards to the one onViewClicked, so that method must tell clicks
 * apart by view id. Every clickable view is also stored in a private field so unbind can remove
 * its listener. unbind clears every field and then target, so calling it a second time throws.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.daibiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

public class SetMoneyCodeActivity_ViewBinding<T extends SetMoneyCodeActivity> implements Unbinder {
  /**
   * Set to null by unbind. It is protected, so subclasses of this binding can reach the bound
   * activity.
   */
  protected T target;

  /**
   * There is one private field for each view that gets a listener, eight in all. Views that only
   * bind to the target need no field here.
   */
  private View view2131231199;

  private View view2131231813;

  private View view2131231327;

  private View view2131231260;

  private View view2131231663;

  private View view2131231364;

  private View view2131231362;

  private View view2131231363;

  @UiThread
  public SetMoneyCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once, with the description text, if the id is absent or the
    // view has the wrong type. A layout that is missing any of these ids therefore cannot bind.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    // The lookup and the cast are done in two steps so the same view can be both assigned to the
    // field and stored for unbind. The description names both the field and the method, so a
    // failure message shows which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_zfb, "field 'tvZfb' and method 'onViewClicked'");
    target.tvZfb = Utils.castView(view, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
    view2131231813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // zfbView and wxView are bound as plain View with no cast, so any view type under these ids is
    // accepted.
    target.zfbView = Utils.findRequiredView(source, R.id.zfb_view, "field 'zfbView'");
    target.llZfb = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_wx_name, "field 'llWxName' and method 'onViewClicked'");
    // This is cast to TextView, so the layout must have a TextView at ll_wx_name or binding fails.
    target.llWxName = Utils.castView(view, R.id.ll_wx_name, "field 'llWxName'", TextView.class);
    view2131231327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.wxView = Utils.findRequiredView(source, R.id.wx_view, "field 'wxView'");
    target.llWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    // The id R.id.view differs from the field name viewCodeBg. Renaming either one means updating
    // this line to match.
    target.viewCodeBg = Utils.findRequiredView(source, R.id.view, "field 'viewCodeBg'");
    view = Utils.findRequiredView(source, R.id.iv_up_code, "field 'ivUpCode' and method 'onViewClicked'");
    target.ivUpCode = Utils.castView(view, R.id.iv_up_code, "field 'ivUpCode'", ImageView.class);
    view2131231260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    view2131231663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // The three picker entries, photo, album and cancel, share onViewClicked with every other
    // clickable view here.
    view = Utils.findRequiredView(source, R.id.my_set_icon_photo, "field 'mySetIconPhoto' and method 'onViewClicked'");
    target.mySetIconPhoto = Utils.castView(view, R.id.my_set_icon_photo, "field 'mySetIconPhoto'", TextView.class);
    view2131231364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_set_icon_album, "field 'mySetIconAlbum' and method 'onViewClicked'");
    target.mySetIconAlbum = Utils.castView(view, R.id.my_set_icon_album, "field 'mySetIconAlbum'", TextView.class);
    view2131231362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_set_icon_cancel, "field 'mySetIconCancel' and method 'onViewClicked'");
    target.mySetIconCancel = Utils.castView(view, R.id.my_set_icon_cancel, "field 'mySetIconCancel'", TextView.class);
    view2131231363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two containers are bound with no listener. Only the activity's own code changes them.
    target.mySetIconSelectShow = Utils.findRequiredViewAsType(source, R.id.my_set_icon_select_show, "field 'mySetIconSelectShow'", LinearLayout.class);
    target.mySetIconSelect = Utils.findRequiredViewAsType(source, R.id.my_set_icon_select, "field 'mySetIconSelect'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared first. The listeners are then removed through the saved references,
    // because the target's fields are already null by that point.
    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.headView = null;
    target.tvZfb = null;
    target.zfbView = null;
    target.llZfb = null;
    target.llWxName = null;
    target.wxView = null;
    target.llWx = null;
    target.llTab = null;
    target.ivCode = null;
    target.viewCodeBg = null;
    target.ivUpCode = null;
    target.tvChange = null;
    target.tvTips = null;
    target.mySetIconPhoto = null;
    target.mySetIconAlbum = null;
    target.mySetIconCancel = null;
    target.mySetIconSelectShow = null;
    target.mySetIconSelect = null;

    // Each listener is removed and its reference dropped in pairs, in the order the constructor
    // attached them.
    view2131231199.setOnClickListener(null);
    view2131231199 = null;
    view2131231813.setOnClickListener(null);
    view2131231813 = null;
    view2131231327.setOnClickListener(null);
    view2131231327 = null;
    view2131231260.setOnClickListener(null);
    view2131231260 = null;
    view2131231663.setOnClickListener(null);
    view2131231663 = null;
    view2131231364.setOnClickListener(null);
    view2131231364 = null;
    view2131231362.setOnClickListener(null);
    view2131231362 = null;
    view2131231363.setOnClickListener(null);
    view2131231363 = null;

    // Once target is null, the check at the top makes any later unbind throw.
    this.target = null;
  }
}
