/*
 * Contact screen that loads an image and a title from the presenter on entry and lets the user
 * save the image to the gallery. initData asks the presenter, and getHandel fills the views with
 * the result. The save button copies what the ImageView currently draws into a bitmap.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.squareup.picasso.Picasso;

import java.util.Date;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.HandleResponse;
import pelvovex.com.randao.www.pelvovex.service.presenter.handel.HandelPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.handel.HandelView;
import pelvovex.com.randao.www.pelvovex.util.ImageUtil;

public class ContactUsActivity extends MyBaseActivity<HandelPresenter> implements View.OnClickListener,HandelView {

    @BindView(R.id.activity_contact_us_back)
    ImageView activityContactUsBack;
    @BindView(R.id.activity_contact_us_code)
    ImageView activityContactUsCode;
    @BindView(R.id.activity_contact_us_name)
    TextView activityContactUsName;
    @BindView(R.id.activity_contact_us_save)
    Button activityContactUsSave;

    @Override
    protected HandelPresenter createPresenter() {
        return new HandelPresenter(this);
    }


    @Override
    public void initView() {
        activityContactUsBack.setOnClickListener(this);
        activityContactUsSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The response comes back asynchronously through getHandel.
        presenter.getHandel();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.activity_contact_us_back:
                finishActivity();
                break;
            case R.id.activity_contact_us_save:
                // The listener is removed and restored after 2000 ms, so taps in between do
                // nothing; saveImage still runs right away on the first tap.
                activityContactUsSave.setOnClickListener(null);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityContactUsSave.setOnClickListener(ContactUsActivity.this);
                    }
                }, 2000);
                saveImage();
                break;
        }
    }


    public void saveImage() {
        // The drawing cache must be on to get a bitmap of the view; the copy is taken before the
        // cache is turned off again.
        activityContactUsCode.setDrawingCacheEnabled(true);
        Bitmap imageBitmap = Bitmap.createBitmap(activityContactUsCode
                .getDrawingCache());
        activityContactUsCode.setDrawingCacheEnabled(false);
        // The file name is "code" plus the current time in milliseconds, for example code1234 for
        // 1234 ms, so repeated saves get different names.
        ImageUtil.saveBmp2Gallery(this, imageBitmap, "code"
                + String.valueOf((new Date().getTime())));
    }



    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_contact_us;
    }

    @Override
    public void getHandel(BaseResponse<HandleResponse> response) {
        if (response.getStatus() == 200){
            // The image loads only for a non-empty URL, but the title is set whenever the status
            // is 200.
            if (!TextUtils.isEmpty(response.getObj().getImgUrl())){
                Picasso.with(this).load(response.getObj().getImgUrl()).into(activityContactUsCode);
            }
            activityContactUsName.setText(response.getObj().getTitle());
        } else{
            // On failure the server message is shown and both views keep their layout contents.
            ToastMessage(R.mipmap.toast_x,1,response.getMsg());
        }
    }

}
