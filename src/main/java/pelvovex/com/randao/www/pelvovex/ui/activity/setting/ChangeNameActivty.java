/*
 * Lets the user edit a name: the screen opens showing the "name" intent extra, and on save it
 * posts the trimmed text as a plain String on the default EventBus for whatever subscriber is
 * registered, then closes. The EditText and buttons are Butter Knife fields, so initView relies on
 * binding having happened before it runs. No presenter is created, and the back icon and the save
 * button share one click handler that switches on the view id.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.setting;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.util.EditUtils;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

public class ChangeNameActivty extends MyBaseActivity {


    @BindView(R.id.activity_user_info_back)
    ImageView activityUserInfoBack;
    @BindView(R.id.character)
    EditText character;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.activity_change_name)
    LinearLayout activityChangeName;

    @Override
    public void initView() {
        // A missing extra gives null, which setText shows as an empty field.
        String name = getIntent().getStringExtra("name");
        character.setText(name);
        // The limit passed as "15" matches the upper bound checked again on save.
        new EditUtils().setEditLengthNew(character, "15");
    }

    @OnClick({R.id.activity_user_info_back, R.id.save})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.activity_user_info_back:
                finish();
                break;
            case R.id.save:
                // Taps that NoDoubleClickUtils reports as repeats are ignored, so one save cannot
                // post twice.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (!TextUtils.isEmpty(character.getText().toString().trim())) {
                    int length = character.getText().toString().trim().length();
                    // After the emptiness check the length is already at least 1, so only the
                    // bound of 15 can reject; for example "  Tom  " trims to "Tom", length 3, and
                    // "Tom" is posted.
                    if (length >= 1 && length <= 15) {
                        EventBus.getDefault().post(character.getText().toString().trim());
                    }

                }
                // Runs whether or not anything was posted, so blank or over-long input just
                // discards the edit.
                finish();
                break;
        }

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter, since this screen makes no requests of its own.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_name;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_change_name;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
