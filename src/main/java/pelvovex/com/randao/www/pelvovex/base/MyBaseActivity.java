/*
 * Every activity extends it. onCreate first puts the screen on MyApp's stack, then runs the setup
 * steps in a fixed order, so the layout, the bound views, the user and the presenter all exist
 * before initView and initData run. The helpers build a toast with an icon, finish one screen or
 * every screen on the stack, and hide the keyboard. onDestroy detaches the presenter from the
 * screen.
 */
package pelvovex.com.randao.www.pelvovex.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;

import butterknife.ButterKnife;
import pelvovex.com.randao.www.pelvovex.service.entity.sp.User;
import pelvovex.com.randao.www.pelvovex.ui.MyApp;
import pelvovex.com.randao.www.pelvovex.util.SPUtil;

/**
 * Base of every screen: sets the layout, binds the views, loads the signed-in user, creates the
 * presenter, then calls initView() and initData().
 */
public abstract class MyBaseActivity<P extends BasePresenter> extends AppCompatActivity {
    /**
     * Created once in onCreate, after user is loaded, so createPresenter can read user.
     */
    protected P presenter;
    protected User user;
    protected SPUtil spUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering comes before the rest of the setup, so finishAllActivity can reach the
        // screen even if a later step fails.
        MyApp.addActivity(this);
        setContentView(getLayoutId());
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23 (M); older systems skip this and keep their
        // default status bar.
        if (isBlack() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Binding must follow setContentView, because the bound views come from the layout just
        // set.
        ButterKnife.bind(this);
        spUtil = new SPUtil(this);
        String loginUser = spUtil.getLoginUser();
        // A missing or empty stored login, or JSON that Gson reads as null, falls through to a
        // blank User, so subclasses never null-check user.
        user = TextUtils.isEmpty(loginUser) ? null : new Gson().fromJson(loginUser, User.class);
        if (user == null) {
            user = new User();
        }
        // initView and then initData run after the presenter exists, so both can send requests.
        presenter = createPresenter();
        initView();
        initData();
    }

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected abstract int getRootId();

    protected abstract boolean isBlack();

    protected abstract Activity getActivity();

    public void initView() {
    }

    public void initData() {
    }

    /**
     * A toast with an icon above the text; duration is Toast.LENGTH_SHORT (0) or LENGTH_LONG (1).
     */
    public void ToastMessage(int icon, int duration, String text) {
        // makeText supplies the duration; the custom view set below replaces its default look,
        // which is why the text is set again on the TextView.
        Toast toast = Toast.makeText(this, text, duration);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Padding of 40 by 30 and the 80 by 80 icon are raw pixels. The colours are ARGB:
        // 0xCC000000 is black at an alpha of 204/255, about 80%, and 0xFFFFFFFF is opaque white.
        layout.setPadding(40, 30, 40, 30);
        layout.setBackgroundColor(0xCC000000);
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(icon);
        layout.addView(imageView, new LinearLayout.LayoutParams(80, 80));
        TextView textView = new TextView(this);
        textView.setTextColor(0xFFFFFFFF);
        textView.setText(text);
        layout.addView(textView);
        toast.setView(layout);
        // Centring with zero offsets replaces the default bottom position of a toast.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public void finishActivity() {
        finish();
    }

    /**
     * Finishes every screen that is still open.
     */
    public void finishAllActivity() {
        // The stack holds weak references, so an entry whose activity has been collected returns
        // null and is skipped; activities already finishing are left alone.
        if (MyApp.mActivityStack == null) {
            return;
        }
        for (WeakReference<Activity> reference : MyApp.mActivityStack) {
            Activity activity = reference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared after the loop, which also drops entries whose activities were already gone.
        MyApp.mActivityStack.clear();
    }

    public void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // A flag of 0 hides the keyboard however it was opened, working on the window that
            // holds editText.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching clears the view and disposes its requests, so replies that come in after the
        // screen closes never reach it.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
