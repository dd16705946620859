/*
 * Connects YeZhuPlCenterActivity's fields and click handling to its layout, and undoes that on
 * unbind. For each clickable row, the constructor finds the view, casts it into the matching
 * activity field where one exists, keeps the raw view in a private field, and installs a
 * debouncing listener that forwards to target.onViewClicked. Plain views are only looked up and
 * assigned. unbind nulls the activity fields first, then detaches each listener through the kept
 * views, and drops target last. The constructor runs once before unbind, and unbind can succeed
 * only once.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.yezhu;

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

public class YeZhuPlCenterActivity_ViewBinding<T extends YeZhuPlCenterActivity> implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, and the guard there relies on that.
   */
  protected T target;

  /**
   * Each private view field holds the view that received a listener, so unbind can remove the
   * listener even after the activity fields have been nulled.
   */
  private View ivBackView;

  private View tvUserInfoView;

  private View conMsgView;

  private View conPlaybackView;

  private View conAutoView;

  private View conJtMangerView;

  private View conInfoAuditView;

  private View conBillMangerView;

  private View conBillSetView;

  private View conSetCodeView;

  private View conFeedbackView;

  private View conAboutView;

  /**
   * Kept the same way as the rows above it. It is set later in the constructor, after the plain
   * icon views.
   */
  private View conShenbaoView;

  private View conGlyzView;

  private View conMyRoomView;

  private View conTimesView;

  private View conLinkView;

  /**
   * The two agreement rows have no field in the activity, so these kept views are the only handle
   * on them for removing their listeners.
   */
  private View conAgreementUserView;

  private View conAgreementPrivacyView;

  /**
   * target is final so the anonymous listeners can capture it. Every lookup is required, so a
   * missing id throws at once, naming the quoted field or method.
   */
  @UiThread
  public YeZhuPlCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view between finding it and installing its listener.
    View view;
    // Uses findRequiredView followed by castView, not findRequiredViewAsType, because the untyped
    // view is also needed for the listener and the kept field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the view is not an ImageView, quoting the field name.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores taps that follow too closely, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable rows share this one handler, which must tell them apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are only found, checked for class and assigned.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", AvatarImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_info, "field 'tvUserInfo' and method 'onViewClicked'");
    target.tvUserInfo = Utils.castView(view, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    tvUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tvMsgCount'", TextView.class);
    // The message count view above is only assigned, while the message row is both assigned and
    // made clickable.
    view = Utils.findRequiredView(source, R.id.con_msg, "field 'conMsg' and method 'onViewClicked'");
    target.conMsg = Utils.castView(view, R.id.con_msg, "field 'conMsg'", ConstraintLayout.class);
    conMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The version views are bound for display only. Their row has no listener in this binding.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.ivVersion = Utils.findRequiredViewAsType(source, R.id.iv_version, "field 'ivVersion'", ImageView.class);
    target.tv_current_version = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tv_current_version'", TextView.class);
    target.conVersion = Utils.findRequiredViewAsType(source, R.id.con_version, "field 'conVersion'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.con_playback, "field 'conPlayback' and method 'onViewClicked'");
    target.conPlayback = Utils.castView(view, R.id.con_playback, "field 'conPlayback'", ConstraintLayout.class);
    conPlaybackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_auto, "field 'conAuto' and method 'onViewClicked'");
    target.conAuto = Utils.castView(view, R.id.con_auto, "field 'conAuto'", ConstraintLayout.class);
    conAutoView = view;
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
    view = Utils.findRequiredView(source, R.id.con_info_audit, "field 'conInfoAudit' and method 'onViewClicked'");
    target.conInfoAudit = Utils.castView(view, R.id.con_info_audit, "field 'conInfoAudit'", ConstraintLayout.class);
    conInfoAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_bill_manger, "field 'conBillManger' and method 'onViewClicked'");
    target.conBillManger = Utils.castView(view, R.id.con_bill_manger, "field 'conBillManger'", ConstraintLayout.class);
    conBillMangerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_bill_set, "field 'conBillSet' and method 'onViewClicked'");
    target.conBillSet = Utils.castView(view, R.id.con_bill_set, "field 'conBillSet'", ConstraintLayout.class);
    conBillSetView = view;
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
    view = Utils.findRequiredView(source, R.id.con_feedback, "field 'conFeedback' and method 'onViewClicked'");
    target.conFeedback = Utils.castView(view, R.id.con_feedback, "field 'conFeedback'", ConstraintLayout.class);
    conFeedbackView = view;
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
    // A run of icon and container views that get no handler and are only bound.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.ivJt = Utils.findRequiredViewAsType(source, R.id.iv_jt, "field 'ivJt'", ImageView.class);
    target.ivJt2 = Utils.findRequiredViewAsType(source, R.id.iv_jt2, "field 'ivJt2'", ImageView.class);
    target.ivCz = Utils.findRequiredViewAsType(source, R.id.iv_cz, "field 'ivCz'", ImageView.class);
    target.ivInfoShenhe = Utils.findRequiredViewAsType(source, R.id.iv_info_shenhe, "field 'ivInfoShenhe'", ImageView.class);
    target.ivInfoRecord = Utils.findRequiredViewAsType(source, R.id.iv_info_record, "field 'ivInfoRecord'", ImageView.class);
    target.ivFm = Utils.findRequiredViewAsType(source, R.id.iv_fm, "field 'ivFm'", ImageView.class);
    target.ivSkm = Utils.findRequiredViewAsType(source, R.id.iv_skm, "field 'ivSkm'", ImageView.class);
    target.ivFeedbak = Utils.findRequiredViewAsType(source, R.id.iv_feedbak, "field 'ivFeedbak'", ImageView.class);
    target.ivAbout = Utils.findRequiredViewAsType(source, R.id.iv_about, "field 'ivAbout'", ImageView.class);
    target.llDb = Utils.findRequiredViewAsType(source, R.id.ll_db, "field 'llDb'", LinearLayout.class);
    target.ivBill = Utils.findRequiredViewAsType(source, R.id.iv_bill, "field 'ivBill'", ImageView.class);
    // Looked up as a plain View with no class check, because only the View type is required here.
    target.viewDbLine = Utils.findRequiredView(source, R.id.view_db_line, "field 'viewDbLine'");
    target.conFragmentMe = Utils.findRequiredViewAsType(source, R.id.con_fragment_me, "field 'conFragmentMe'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.con_shenbao, "field 'conShenbao' and method 'onViewClicked'");
    target.conShenbao = Utils.castView(view, R.id.con_shenbao, "field 'conShenbao'", ConstraintLayout.class);
    conShenbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_glyz, "field 'conGlyz' and method 'onViewClicked'");
    target.conGlyz = Utils.castView(view, R.id.con_glyz, "field 'conGlyz'", ConstraintLayout.class);
    conGlyzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The quoted name matches the activity field as it is spelled, con_my_room, so an error points
    // at that field.
    view = Utils.findRequiredView(source, R.id.con_my_room, "field 'con_my_room' and method 'onViewClicked'");
    target.con_my_room = Utils.castView(view, R.id.con_my_room, "field 'con_my_room'", ConstraintLayout.class);
    conMyRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShenbao = Utils.findRequiredViewAsType(source, R.id.iv_shenbao, "field 'ivShenbao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.con_times, "field 'conTimes' and method 'onViewClicked'");
    target.conTimes = Utils.castView(view, R.id.con_times, "field 'conTimes'", ConstraintLayout.class);
    conTimesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTimes = Utils.findRequiredViewAsType(source, R.id.iv_times, "field 'ivTimes'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.con_link, "field 'conLink' and method 'onViewClicked'");
    target.conLink = Utils.castView(view, R.id.con_link, "field 'conLink'", ConstraintLayout.class);
    conLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLink = Utils.findRequiredViewAsType(source, R.id.iv_link, "field 'ivLink'", ImageView.class);
    target.ivMyRoom = Utils.findRequiredViewAsType(source, R.id.iv_my_room, "field 'ivMyRoom'", ImageView.class);
    target.tvMyRoom = Utils.findRequiredViewAsType(source, R.id.tv_my_room, "field 'tvMyRoom'", TextView.class);
    // Only the method is quoted. These rows get a listener but are not stored in the activity.
    view = Utils.findRequiredView(source, R.id.con_agreement_user, "method 'onViewClicked'");
    conAgreementUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_agreement_privacy, "method 'onViewClicked'");
    conAgreementPrivacyView = view;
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
    // A second call throws rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Activity fields are nulled first. The listeners are removed below through the kept views,
    // which are still set at that point.
    target.ivBack = null;
    target.statusView = null;
    target.ivUser = null;
    target.tvUserName = null;
    target.tvUserInfo = null;
    target.tvMsgCount = null;
    target.conMsg = null;
    target.tvVersion = null;
    target.ivVersion = null;
    target.tv_current_version = null;
    target.conVersion = null;
    target.conPlayback = null;
    target.conAuto = null;
    target.conJtManger = null;
    target.conInfoAudit = null;
    target.conBillManger = null;
    target.conBillSet = null;
    target.conSetCode = null;
    target.conFeedback = null;
    target.conAbout = null;
    target.iv1 = null;
    target.iv3 = null;
    target.ivJt = null;
    target.ivJt2 = null;
    target.ivCz = null;
    target.ivInfoShenhe = null;
    target.ivInfoRecord = null;
    target.ivFm = null;
    target.ivSkm = null;
    target.ivFeedbak = null;
    target.ivAbout = null;
    target.llDb = null;
    target.ivBill = null;
    target.viewDbLine = null;
    target.conFragmentMe = null;
    target.conShenbao = null;
    target.conGlyz = null;
    target.con_my_room = null;
    target.ivShenbao = null;
    target.conTimes = null;
    target.ivTimes = null;
    target.conLink = null;
    target.ivLink = null;
    target.ivMyRoom = null;
    target.tvMyRoom = null;

    // Removing each listener stops a late tap from calling onViewClicked on an unbound activity.
    // Nulling the kept view ends this binding's hold on it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvUserInfoView.setOnClickListener(null);
    tvUserInfoView = null;
    conMsgView.setOnClickListener(null);
    conMsgView = null;
    conPlaybackView.setOnClickListener(null);
    conPlaybackView = null;
    conAutoView.setOnClickListener(null);
    conAutoView = null;
    conJtMangerView.setOnClickListener(null);
    conJtMangerView = null;
    conInfoAuditView.setOnClickListener(null);
    conInfoAuditView = null;
    conBillMangerView.setOnClickListener(null);
    conBillMangerView = null;
    conBillSetView.setOnClickListener(null);
    conBillSetView = null;
    conSetCodeView.setOnClickListener(null);
    conSetCodeView = null;
    conFeedbackView.setOnClickListener(null);
    conFeedbackView = null;
    conAboutView.setOnClickListener(null);
    conAboutView = null;
    conShenbaoView.setOnClickListener(null);
    conShenbaoView = null;
    conGlyzView.setOnClickListener(null);
    conGlyzView = null;
    conMyRoomView.setOnClickListener(null);
    conMyRoomView = null;
    conTimesView.setOnClickListener(null);
    conTimesView = null;
    conLinkView.setOnClickListener(null);
    conLinkView = null;
    // The agreement rows are cleared the same way, even though the activity never held them.
    conAgreementUserView.setOnClickListener(null);
    conAgreementUserView = null;
    conAgreementPrivacyView.setOnClickListener(null);
    conAgreementPrivacyView = null;

    // Cleared last, so the guard above fires on any later unbind.
    this.target = null;
  }
}
