/*
 * Login screen: it checks that phone and password are filled in, sends them through
 * LoginXioPresenter, and on a status-200 reply stores the session, binds the push account and
 * opens a main screen chosen by the returned user type. LoginActivityXio_ViewBinding injects the
 * views, and every bound click lands in onViewClicked. That method dispatches on view id to login,
 * the password-visibility toggle, a registration-type popup, password recovery or the agreement
 * pages in H5Activity. Of the LoginXioView callbacks, only login does any work here. Its success
 * steps run after a one-second delay behind a dialog that cannot be cancelled, and they end with
 * finishAllActivity.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.config.Constant;
import pelvovex.com.randao.www.pelvovex.service.entity.login.CaptchaInspectResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.login.CheckStatus;
import pelvovex.com.randao.www.pelvovex.service.entity.login.LoginResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.sp.User;
import pelvovex.com.randao.www.pelvovex.service.presenter.login.LoginXioPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.login.LoginXioView;
import pelvovex.com.randao.www.pelvovex.ui.MyApp;
import pelvovex.com.randao.www.pelvovex.ui.activity.H5Activity;
import pelvovex.com.randao.www.pelvovex.ui.activity.mian.YeZhuMainActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.mian.ZhaoXiuMainActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.registrer.FindPwdActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.registrer.RegisterXioActivity;
import pelvovex.com.randao.www.pelvovex.ui.view.RefreshDialog;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;
import pelvovex.com.randao.www.pelvovex.ui.view.popup.TextPopup;
import pelvovex.com.randao.www.pelvovex.util.DateUtil;
import pelvovex.com.randao.www.pelvovex.util.MD5Utils;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

public class LoginActivityXio extends MyBaseActivity<LoginXioPresenter> implements LoginXioView {
    /**
     * These view fields are filled in by the constructor of LoginActivityXio_ViewBinding and set
     * back to null by its unbind(), so they can only be used between those two calls.
     */
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_password_show)
    ImageView ivPasswordShow;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_set_pwd)
    TextView tvSetPwd;
    @BindView(R.id.tv_login_register)
    TextView tvLoginRegister;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.iv_wx_login)
    ImageView ivWxLogin;
    @BindView(R.id.iv_qq_login)
    ImageView ivQqLogin;
    @BindView(R.id.iv_sel_xy)
    ImageView ivSelXy;
    @BindView(R.id.tv_xy1)
    TextView tvXy1;
    @BindView(R.id.tv_xy2)
    TextView tvXy2;
    @BindView(R.id.con_sel_xy)
    ConstraintLayout conSelXy;
    /**
     * This flag is only set where it is declared, so the guard in setPasswordEye always passes.
     */
    private static boolean isPasswoard = true;

    @Override
    protected LoginXioPresenter createPresenter() {
        return new LoginXioPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_xio;
    }

    @Override
    protected int getRootId() {
        return R.id.xio_login;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    /**
     * One handler serves every listed id. Ids with no case below, such as iv_wx_login and
     * iv_qq_login, reach default and do nothing.
     */
    @OnClick({R.id.iv_password_show, R.id.tv_login, R.id.tv_login_register,
            R.id.tv_set_pwd, R.id.iv_wx_login, R.id.iv_qq_login, R.id.tv_xy2, R.id.tv_xy3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_password_show://是否显示密码
                // Returns early when NoDoubleClickUtils reports a rapid repeat tap, so a single
                // tap flips the visibility only once.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                setPasswordEye(etPassword, ivPasswordShow);
                break;
            case R.id.tv_login://登录
                // The phone is trimmed, so input made only of spaces counts as empty. Only
                // emptiness is checked here, not the number's format.
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShortToast(this, "请输入正确的手机号");
                    return;
                }
                // The password is not trimmed, so spaces count as characters and a password of
                // only spaces passes this check.
                String password = etPassword.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showShortToast(this, "请输入密码");
                    return;
                }
                // The presenter receives the digest from MD5Utils.stringToMD5, not the typed text,
                // together with the token of the inherited user field.
                presenter.login(user.getToken(), phone, MD5Utils.stringToMD5(password));
                break;
            case R.id.tv_login_register:
                showPop();
                break;
            case R.id.tv_set_pwd://找回密码
                startActivity(new Intent(this,FindPwdActivity.class));
                break;
            case R.id.tv_xy2:
                // Both agreement links open H5Activity with a title and a Constant URL under the
                // extras "title" and "url".
                Intent intent2=new Intent(this, H5Activity.class);
                intent2.putExtra("title","用户协议");
                intent2.putExtra("url", Constant.USER_AGREEMENT);
                startActivity(intent2);
                break;
            case R.id.tv_xy3:
                Intent intent3=new Intent(this, H5Activity.class);
                intent3.putExtra("title","隐私协议");
                intent3.putExtra("url",Constant.USER_YINSI);
                startActivity(intent3);
                break;
            default:
                break;
        }
    }

    /**
     * 设置密码是否可见
     */
    public void setPasswordEye(EditText editText, ImageView imageView) {
        // 144 equals 0x90, the value the else branch sets, so each call flips between two states.
        // From any other input type it sets 0x90 with the return-hiding transformation and the
        // open-eye icon. The next call then sees 144 and sets 0x80 with
        // PasswordTransformationMethod and the closed-eye icon.
        if (isPasswoard) {
            if (144 == editText.getInputType()) {
                editText.setInputType(0X00000080);
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                imageView.setImageResource(R.mipmap.password_close);
            } else {
                editText.setInputType(0X00000090);
                editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                imageView.setImageResource(R.mipmap.password_open);
            }
            // Moves the cursor back to the end of the text after the input type and transformation
            // change.
            editText.setSelection(editText.getText().toString().length());
        }
    }

    /**
     * Offers two registration kinds in a TextPopup. The tapped position picks the "type" extra for
     * RegisterXioActivity: position 0 sends 2 and position 1 sends 1, so the order of listPop must
     * match the switch below.
     */
    public void showPop() {
        List<String> listPop = new ArrayList<>();
        listPop.add("户主注册");
        listPop.add("业主注册");
        TextPopup popup = new TextPopup(getActivity(), new TextPopup.LiveCommentSendClick() {
            @Override
            public void onSendClick(TextPopup towerActionPopupWindow, View actionView, int itemPosition) {
                // The popup is dismissed before the double-tap check, so even a tap that is
                // rejected still closes it.
                towerActionPopupWindow.dismiss();
                switch (itemPosition) {
                    case 0://户主注册
                        if (NoDoubleClickUtils.isDoubleClick()) {
                            return;
                        }
                        Intent intent = new Intent(LoginActivityXio.this, RegisterXioActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        break;
                    case 1://业主注册
                        if (NoDoubleClickUtils.isDoubleClick()) {
                            return;
                        }
                        Intent intent2 = new Intent(LoginActivityXio.this, RegisterXioActivity.class);
                        intent2.putExtra("type", 1);
                        startActivity(intent2);
                        break;
                }
            }
        }, listPop, "");
        popup.showReveal();
    }

    /**
     * These LoginXioView callbacks for captcha, registration, upload, status, password, phone and
     * face flows are left empty, so any such response is ignored on this screen.
     */
    @Override
    public void captcha(BaseResponse response) {
    }

    @Override
    public void phoneRegister(BaseResponse response) {
    }

    @Override
    public void upload(BaseResponse response) {

    }

    @Override
    public void checkStatus(BaseResponse<CheckStatus> response) {

    }

    @Override
    public void captchaInspect(BaseResponse<CaptchaInspectResponse> response) {

    }

    @Override
    public void forgetPassword(BaseResponse response) {

    }

    @Override
    public void resetPhone(BaseResponse response) {

    }

    @Override
    public void updatePassword(BaseResponse response) {

    }

    @Override
    public void faceUpload(BaseResponse response) {

    }


    @Override
    public void login(BaseResponse<LoginResponse> response) {
        // Only status 200 counts as success. Any other status shows the server's message next to
        // the error icon.
        if (response.getStatus() == 200) {
            // The dialog cannot be dismissed by back or by touching outside it, so the user waits
            // out the delay below.
            RefreshDialog refreshDialog=new RefreshDialog(this);
            refreshDialog.setCancelable(false);
            refreshDialog.setCanceledOnTouchOutside(false);
            refreshDialog.show();
            // Handler() uses the looper of the calling thread. After 1000 ms the runnable, which
            // captures refreshDialog and response, saves the session and leaves the screen.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastMessage(R.mipmap.toast_succee, 0, "登录成功");
                    refreshDialog.dismiss();
                    spUtil.isLogin(true);
                    // Stores the login moment as text in the pattern yyyy-MM-dd HH:mm:ss.
                    spUtil.setLastTime(DateUtil.getTimes(new Date(), "yyyy-MM-dd HH:mm:ss"));
                    LoginResponse obj = response.getObj();
                    int type = obj.getType();
                    // A new User carrying only the token, id and type from the response is saved
                    // through spUtil and replaces whatever login user was stored before.
                    User user1 = new User();
                    user1.setToken(obj.getToken());
                    user1.setId(obj.getUserId());
                    user1.setType(type);
                    spUtil.setLoginUser(user1);
                    MyApp.isExit = false;

                    // Binds the push account under the user id as a string, for example id 42
                    // binds "42". The callback only logs or shows a toast, and the navigation
                    // below does not wait for it.
                    PushServiceFactory.getCloudPushService().bindAccount(""+user1.getId(), new CommonCallback() {
                        @Override
                        public void onSuccess(String s) {
                            Log.i("bindAccount","绑定账号成功："+s);
                        }

                        @Override
                        public void onFailed(String s, String s1) {
                            ToastUtils.showShortToast(LoginActivityXio.this,"绑定账号失败："+s+"---"+s1);
                            Log.i("bindAccount","绑定账号失败："+s+"---"+s1);
                        }
                    });
                    // Types 1 to 4 open YeZhuMainActivity. Any other value, for example 0 or 5,
                    // opens ZhaoXiuMainActivity, and finishAllActivity runs after either start.
                    if (type == 1 || type == 2 || type == 3 || type==4) {
                        Intent intent3 = new Intent(LoginActivityXio.this, YeZhuMainActivity.class);
                        startActivity(intent3);
                    } else {
                        Intent intent2 = new Intent(LoginActivityXio.this, ZhaoXiuMainActivity.class);
                        startActivity(intent2);
                    }
                    finishAllActivity();
                }
            },1000);
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

}
