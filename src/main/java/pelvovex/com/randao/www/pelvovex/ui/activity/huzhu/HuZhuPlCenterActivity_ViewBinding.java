/*
 * Connects HuZhuPlCenterActivity's fields to the views in its layout and routes clicks on its rows
 * to onViewClicked. The constructor looks up each view by id under source, casts it to the field's
 * type and stores it on target. Views that take clicks are also kept in the private fields below
 * and each gets a DebouncingOnClickListener. Every listener calls the same onViewClicked with the
 * clicked view, so that method must tell the rows apart from the view it receives. unbind must be
 * called once; it clears the target's fields and the listeners so the views stop referring to the
 * activity.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.huzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.view.AvatarImageView;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

/**
 * The type parameter T lets a subclass of HuZhuPlCenterActivity be bound while its fields stay
 * typed by that subclass.
 */
public class HuZhuPlCenterActivity_ViewBinding<T extends HuZhuPlCenterActivity> implements Unbinder {
  /**
   * Held until unbind runs. A null target marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Each of these private View fields keeps a clickable view only so that unbind can remove its
   * listener. The constructor sets each one right after that view's lookup.
   */
  private View ivBackView;

  private View conMsgView;

  private View conMemberView;

  private View conShenbaoView;

  private View conAboutView;

  private View conFeedbackView;

  private View tvUserInfoView;

  private View conRoomView;

  private View conLinkView;

  private View conBillMangerView;

  private View conSetCodeView;

  private View conJtMangerView;

  private View conPlaybackView;

  private View conGlyzView;

  private View conAutoView;

  private View conInfoAuditView;

  private View conBillSetView;

  /**
   * The two agreement rows have no field on the target, so these two references are the only place
   * the binding keeps them.
   */
  private View conAgreementPrivacyView;

  private View conAgreementUserView;

  @UiThread
  public HuZhuPlCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for every clickable lookup. Its value is copied into the matching private
    // field before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in the quoted text, if
    // the id is missing or the view has another type. A layout that lacks one of these views
    // therefore fails as soon as binding starts.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    // Lookup and cast are split for clickable views, unlike the display-only fields, so the same
    // untyped view can also get the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before the re-enable it posts after a
    // click has run. A quick double tap therefore reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter captured by the listener, not the field.
        // The listener keeps the activity reachable until unbind removes it from the view.
        target.onViewClicked(p0);
      }
    });
    // The message row follows the same four steps as the back button: required lookup, cast to
    // ConstraintLayout, keep for unbind, attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.con_msg, "field 'conMsg' and method 'onViewClicked'");
    target.conMsg = Utils.castView(view, R.id.con_msg, "field 'conMsg'", ConstraintLayout.class);
    conMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_member, "field 'conMember' and method 'onViewClicked'");
    target.conMember = Utils.castView(view, R.id.con_member, "field 'conMember'", ConstraintLayout.class);
    conMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_shenbao, "field 'conShenbao' and method 'onViewClicked'");
    target.conShenbao = Utils.castView(view, R.id.con_shenbao, "field 'conShenbao'", ConstraintLayout.class);
    conShenbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_about, "field 'conAbout' and method 'onViewClicked'");
    target.conAbout = Utils.castView(view, R.id.con_about, "field 'conAbout'", ConstraintLayout.class);
    conAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_feedback, "field 'conFeedback' and method 'onViewClicked'");
    target.conFeedback = Utils.castView(view, R.id.con_feedback, "field 'conFeedback'", ConstraintLayout.class);
    conFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // conFragmentMe, ivUser and tvUserName are bound without listeners, so clicks on them never
    // reach onViewClicked.
    target.conFragmentMe = Utils.findRequiredViewAsType(source, R.id.con_fragment_me, "field 'conFragmentMe'", LinearLayout.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", AvatarImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // The quoted description and the target field are spelled tvUserIfo, while the id and the
    // private field use tv_user_info. Error messages name the field as it is spelled.
    view = Utils.findRequiredView(source, R.id.tv_user_info, "field 'tvUserIfo' and method 'onViewClicked'");
    target.tvUserIfo = Utils.castView(view, R.id.tv_user_info, "field 'tvUserIfo'", TextView.class);
    tvUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyRoom = Utils.findRequiredViewAsType(source, R.id.tv_my_room, "field 'tvMyRoom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.con_room, "field 'conRoom' and method 'onViewClicked'");
    target.conRoom = Utils.castView(view, R.id.con_room, "field 'conRoom'", ConstraintLayout.class);
    conRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The version views get no listener, so nothing in this binding forwards clicks on the version
    // row.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.conVersion = Utils.findRequiredViewAsType(source, R.id.con_version, "field 'conVersion'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.con_link, "field 'conLink' and method 'onViewClicked'");
    target.conLink = Utils.castView(view, R.id.con_link, "field 'conLink'", ConstraintLayout.class);
    conLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rows below use the same sequence. Adding a clickable row means adding its private field,
    // its lookup and listener here, and both its null assignments in unbind.
    view = Utils.findRequiredView(source, R.id.con_bill_manger, "field 'conBillManger' and method 'onViewClicked'");
    target.conBillManger = Utils.castView(view, R.id.con_bill_manger, "field 'conBillManger'", ConstraintLayout.class);
    conBillMangerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_set_code, "field 'conSetCode' and method 'onViewClicked'");
    target.conSetCode = Utils.castView(view, R.id.con_set_code, "field 'conSetCode'", ConstraintLayout.class);
    conSetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_jt_manger, "field 'conJtManger' and method 'onViewClicked'");
    target.conJtManger = Utils.castView(view, R.id.con_jt_manger, "field 'conJtManger'", ConstraintLayout.class);
    conJtMangerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These image views are display-only bindings. Each must exist in the layout with type
    // ImageView, or binding throws.
    target.ivBill = Utils.findRequiredViewAsType(source, R.id.iv_bill, "field 'ivBill'", ImageView.class);
    target.ivVersion = Utils.findRequiredViewAsType(source, R.id.iv_version, "field 'ivVersion'", ImageView.class);
    target.ivSkm = Utils.findRequiredViewAsType(source, R.id.iv_skm, "field 'ivSkm'", ImageView.class);
    target.ivJt = Utils.findRequiredViewAsType(source, R.id.iv_jt, "field 'ivJt'", ImageView.class);
    target.ivRoom = Utils.findRequiredViewAsType(source, R.id.iv_room, "field 'ivRoom'", ImageView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.ivFm = Utils.findRequiredViewAsType(source, R.id.iv_fm, "field 'ivFm'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.con_playback, "field 'conPlayback' and method 'onViewClicked'");
    target.conPlayback = Utils.castView(view, R.id.con_playback, "field 'conPlayback'", ConstraintLayout.class);
    conPlaybackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyMember = Utils.findRequiredViewAsType(source, R.id.tv_my_member, "field 'tvMyMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.con_glyz, "field 'conGlyz' and method 'onViewClicked'");
    target.conGlyz = Utils.castView(view, R.id.con_glyz, "field 'conGlyz'", ConstraintLayout.class);
    conGlyzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivJt2 = Utils.findRequiredViewAsType(source, R.id.iv_jt2, "field 'ivJt2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.con_auto, "field 'conAuto' and method 'onViewClicked'");
    target.conAuto = Utils.castView(view, R.id.con_auto, "field 'conAuto'", ConstraintLayout.class);
    conAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tvMsgCount'", TextView.class);
    target.ivShenbao = Utils.findRequiredViewAsType(source, R.id.iv_shenbao, "field 'ivShenbao'", ImageView.class);
    target.ivInfoShenhe = Utils.findRequiredViewAsType(source, R.id.iv_info_shenhe, "field 'ivInfoShenhe'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.con_info_audit, "field 'conInfoAudit' and method 'onViewClicked'");
    target.conInfoAudit = Utils.castView(view, R.id.con_info_audit, "field 'conInfoAudit'", ConstraintLayout.class);
    conInfoAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDb = Utils.findRequiredViewAsType(source, R.id.ll_db, "field 'llDb'", LinearLayout.class);
    target.ivInfoRecord = Utils.findRequiredViewAsType(source, R.id.iv_info_record, "field 'ivInfoRecord'", ImageView.class);
    target.ivCz = Utils.findRequiredViewAsType(source, R.id.iv_cz, "field 'ivCz'", ImageView.class);
    // viewDbLine and view_dot are bound with findRequiredView and no cast, so any view type in the
    // layout is accepted for them.
    target.viewDbLine = Utils.findRequiredView(source, R.id.view_db_line, "field 'viewDbLine'");
    target.view_dot = Utils.findRequiredView(source, R.id.view_dot, "field 'view_dot'");
    view = Utils.findRequiredView(source, R.id.con_bill_set, "field 'conBillSet' and method 'onViewClicked'");
    target.conBillSet = Utils.castView(view, R.id.con_bill_set, "field 'conBillSet'", ConstraintLayout.class);
    conBillSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFeedbak = Utils.findRequiredViewAsType(source, R.id.iv_feedbak, "field 'ivFeedbak'", ImageView.class);
    target.ivAbout = Utils.findRequiredViewAsType(source, R.id.iv_about, "field 'ivAbout'", ImageView.class);
    target.ivLink = Utils.findRequiredViewAsType(source, R.id.iv_link, "field 'ivLink'", ImageView.class);
    target.ivMember = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'ivMember'", ImageView.class);
    // The description names only the method because this row has no target field. The view is
    // reachable only through conAgreementPrivacyView.
    view = Utils.findRequiredView(source, R.id.con_agreement_privacy, "method 'onViewClicked'");
    conAgreementPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same as the privacy row: a listener only, kept in conAgreementUserView so unbind can clear
    // it.
    view = Utils.findRequiredView(source, R.id.con_agreement_user, "method 'onViewClicked'");
    conAgreementUserView = view;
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
    // The field is read into a local so the null check and every assignment below use one value.
    T target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field drops the activity's references to the layout's views once binding
    // ends.
    target.statusView = null;
    target.ivBack = null;
    target.conMsg = null;
    target.conMember = null;
    target.conShenbao = null;
    target.conAbout = null;
    target.conFeedback = null;
    target.conFragmentMe = null;
    target.ivUser = null;
    target.tvUserName = null;
    target.tvUserIfo = null;
    target.tvMyRoom = null;
    target.conRoom = null;
    target.tvVersion = null;
    target.conVersion = null;
    target.conLink = null;
    target.conBillManger = null;
    target.conSetCode = null;
    target.conJtManger = null;
    target.ivBill = null;
    target.ivVersion = null;
    target.ivSkm = null;
    target.ivJt = null;
    target.ivRoom = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.ivFm = null;
    target.conPlayback = null;
    target.tvMyMember = null;
    target.conGlyz = null;
    target.ivJt2 = null;
    target.conAuto = null;
    target.tvMsgCount = null;
    target.ivShenbao = null;
    target.ivInfoShenhe = null;
    target.conInfoAudit = null;
    target.llDb = null;
    target.ivInfoRecord = null;
    target.ivCz = null;
    target.viewDbLine = null;
    target.view_dot = null;
    target.conBillSet = null;
    target.ivFeedbak = null;
    target.ivAbout = null;
    target.ivLink = null;
    target.ivMember = null;

    // Removing each listener also drops the target the listener captured, so the views stop
    // referring to the activity. The two agreement rows are cleared here too, even though they
    // have no target field.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    conMsgView.setOnClickListener(null);
    conMsgView = null;
    conMemberView.setOnClickListener(null);
    conMemberView = null;
    conShenbaoView.setOnClickListener(null);
    conShenbaoView = null;
    conAboutView.setOnClickListener(null);
    conAboutView = null;
    conFeedbackView.setOnClickListener(null);
    conFeedbackView = null;
    tvUserInfoView.setOnClickListener(null);
    tvUserInfoView = null;
    conRoomView.setOnClickListener(null);
    conRoomView = null;
    conLinkView.setOnClickListener(null);
    conLinkView = null;
    conBillMangerView.setOnClickListener(null);
    conBillMangerView = null;
    conSetCodeView.setOnClickListener(null);
    conSetCodeView = null;
    conJtMangerView.setOnClickListener(null);
    conJtMangerView = null;
    conPlaybackView.setOnClickListener(null);
    conPlaybackView = null;
    conGlyzView.setOnClickListener(null);
    conGlyzView = null;
    conAutoView.setOnClickListener(null);
    conAutoView = null;
    conInfoAuditView.setOnClickListener(null);
    conInfoAuditView = null;
    conBillSetView.setOnClickListener(null);
    conBillSetView = null;
    conAgreementPrivacyView.setOnClickListener(null);
    conAgreementPrivacyView = null;
    conAgreementUserView.setOnClickListener(null);
    conAgreementUserView = null;

    // Cleared last, which is what makes a later unbind call throw.
    this.target = null;
  }
}
