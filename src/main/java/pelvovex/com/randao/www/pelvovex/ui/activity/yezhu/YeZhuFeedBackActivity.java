/*
 * Feedback form where the user picks a type from a grid loaded from the server, writes text, may
 * attach photos and a contact number, then submits. Each captured or picked image is uploaded at
 * once through FeedBackPresenter. The upload callback appends the returned URL to imgUrls and a
 * matching Uri to pictures. The two lists stay index-aligned because pictures only adds a trailing
 * add cell. submit sends type, text, phone and imgUrls in one request, and the screen closes on
 * success. feedbackTypeList writes into typeAdapter, which initView creates.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.yezhu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.FeedBackListTypeResponse;
import pelvovex.com.randao.www.pelvovex.service.presenter.feedback.FeedBackPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.feedback.FeedBackView;
import pelvovex.com.randao.www.pelvovex.ui.adapter.EditPictureAdapter;
import pelvovex.com.randao.www.pelvovex.ui.adapter.QuestionTypeAdapter;
import pelvovex.com.randao.www.pelvovex.util.ImageUtil;
import pelvovex.com.randao.www.pelvovex.util.VerifyUtil;

/**
 * 意见反馈：选一个类型，填内容，可附图片（拍照/相册，先上传）和联系电话，提交后关闭。
 * 字段是 public 的：FeedBackActivity 继承本类，它自己的 _ViewBinding 在另一个包里给这些字段赋值。
 */
public class YeZhuFeedBackActivity extends MyBaseActivity<FeedBackPresenter> implements FeedBackView {
    /**
     * Shared by the camera and album intents, so onActivityResult treats both results the same
     * way.
     */
    private static final int REQUEST_IMAGE = 1;
    /**
     * Appears only in the counter text. For example, 37 characters shows "37/200".
     */
    private static final int MAX_LENGTH = 200;

    /**
     * Each field is filled from the id in its annotation, so these ids must exist in the layout
     * this screen inflates.
     */
    @BindView(R.id.activity_feed_back_back)
    public ImageView activityFeedBackBack;
    @BindView(R.id.activity_feed_back_content)
    public EditText activityFeedBackContent;
    @BindView(R.id.activity_feed_back_num)
    public TextView activityFeedBackNum;
    @BindView(R.id.activity_feed_back_contact)
    public EditText activityFeedBackContact;
    @BindView(R.id.activity_feed_back_img_recycler)
    public RecyclerView activityFeedBackImgRecycler;
    /**
     * There are two submit controls, this one and tv_submit. Both reach submit() through the
     * default branch of the shared click listener.
     */
    @BindView(R.id.activity_feed_back_submit)
    public TextView activityFeedBackSubmit;
    @BindView(R.id.activity_feed_back_delivery_show)
    public LinearLayout activityFeedBackDeliveryShow;
    @BindView(R.id.activity_feed_back_delivery_select)
    public RelativeLayout activityFeedBackDeliverySelect;
    @BindView(R.id.activity_feed_back_img_photo)
    public TextView activityFeedBackImgPhoto;
    @BindView(R.id.activity_feed_back_img_album)
    public TextView activityFeedBackImgAlbum;
    @BindView(R.id.activity_feed_back_img_cancel)
    public TextView activityFeedBackImgCancel;
    @BindView(R.id.activity_feed_back_img_select_show)
    public LinearLayout activityFeedBackImgSelectShow;
    @BindView(R.id.activity_feed_back_img_select)
    public RelativeLayout activityFeedBackImgSelect;
    @BindView(R.id.rv_type)
    public RecyclerView rv_type;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;

    private QuestionTypeAdapter typeAdapter;
    private EditPictureAdapter pictureAdapter;
    /** 图片格子的数据：已上传的图片，末尾一个 null 是“添加”格 */
    private final List<Uri> pictures = new ArrayList<>();
    /**
     * Uploaded image URLs in the same order as pictures, minus the add cell, so index i here
     * matches cell i there. This list is what gets submitted.
     */
    private final ArrayList<String> imgUrls = new ArrayList<>();
    /**
     * Null until a type cell is tapped, and submit refuses while it is null. It is boxed so that
     * "no choice" differs from every type value.
     */
    private Integer feedType;

    @Override
    protected FeedBackPresenter createPresenter() {
        return new FeedBackPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_feed_back;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        typeAdapter = new QuestionTypeAdapter(null);
        // Shows three type cells per row.
        rv_type.setLayoutManager(new GridLayoutManager(this, 3));
        rv_type.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the tapped row's server type, not its position. freshCheck then moves the
                // highlight to that cell.
                feedType = typeAdapter.getData().get(position).getType();
                typeAdapter.freshCheck(position);
            }
        });

        // The single null is the add cell. It must stay last, because upload inserts new images
        // just before it.
        pictures.add(null);
        pictureAdapter = new EditPictureAdapter(this, pictures, true);
        // Shows four picture cells per row.
        activityFeedBackImgRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        activityFeedBackImgRecycler.setAdapter(pictureAdapter);
        // Tapping the add cell only reveals the camera, album and cancel panel.
        pictureAdapter.setOnCheckClickListener(new EditPictureAdapter.OnAddOnClickListener() {
            @Override
            public void onAddClick() {
                activityFeedBackImgSelectShow.setVisibility(View.VISIBLE);
            }
        });
        pictureAdapter.setOnDelOnClickListener(new EditPictureAdapter.OnDelOnClickListener() {
            @Override
            public void onDelClick(int position) {
                // 适配器已从 pictures 里删掉这一格
                imgUrls.remove(position);
                pictureAdapter.notifyDataSetChanged();
            }
        });

        activityFeedBackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw length including spaces, whereas submit trims the text.
                activityFeedBackNum.setText(s.length() + "/" + MAX_LENGTH);
            }
        });

        // One listener handles all controls. Any id not listed falls to default and submits, which
        // is how both submit buttons work.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.activity_feed_back_back:
                        finishActivity();
                        break;
                    case R.id.activity_feed_back_img_photo:
                        // The panel is hidden before leaving for the camera, so it is gone on
                        // return.
                        activityFeedBackImgSelectShow.setVisibility(View.GONE);
                        // No output location is set on this capture intent.
                        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_IMAGE);
                        break;
                    case R.id.activity_feed_back_img_album:
                        activityFeedBackImgSelectShow.setVisibility(View.GONE);
                        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        pick.setType("image/*");
                        startActivityForResult(pick, REQUEST_IMAGE);
                        break;
                    case R.id.activity_feed_back_img_cancel:
                        activityFeedBackImgSelectShow.setVisibility(View.GONE);
                        break;
                    default:
                        submit();
                        break;
                }
            }
        };
        activityFeedBackBack.setOnClickListener(click);
        activityFeedBackImgPhoto.setOnClickListener(click);
        activityFeedBackImgAlbum.setOnClickListener(click);
        activityFeedBackImgCancel.setOnClickListener(click);
        activityFeedBackSubmit.setOnClickListener(click);
        tv_submit.setOnClickListener(click);
    }

    @Override
    public void initData() {
        // Loads the type grid. The reply arrives in feedbackTypeList.
        presenter.feedbackTypeList(user.getToken());
    }

    private void submit() {
        String content = activityFeedBackContent.getText().toString().trim();
        String tel = activityFeedBackContact.getText().toString().trim();
        // Checks run in order: type, then content, then contact. Contact is optional, but if given
        // it must pass VerifyUtil.isMobilePhone.
        if (feedType == null) {
            ToastMessage(R.mipmap.toast_x, 0, "请选择反馈类型");
        } else if (TextUtils.isEmpty(content)) {
            ToastMessage(R.mipmap.toast_x, 0, "请输入反馈内容");
        } else if (!TextUtils.isEmpty(tel) && !VerifyUtil.isMobilePhone(tel)) {
            ToastMessage(R.mipmap.toast_x, 0, "请输入正确的手机号");
        } else {
            // imgUrls may be empty, since images are optional.
            presenter.feedbackAdd(user.getToken(), tel, feedType, content, imgUrls);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture, or one with no data, is ignored silently.
        if (requestCode != REQUEST_IMAGE || resultCode != RESULT_OK || data == null) {
            return;
        }
        // A null file means the result could not be read into a file, and nothing is uploaded.
        File file = ImageUtil.resultToFile(this, data);
        if (file == null) {
            ToastMessage(R.mipmap.toast_x, 0, "图片读取失败");
        } else {
            // The image is uploaded immediately, not at submit. The presenter is passed 1 as the
            // upload kind.
            presenter.uploadImg(user.getToken(), 1, file);
        }
    }

    @Override
    public void feedbackTypeList(List<FeedBackListTypeResponse> list) {
        // Replaces any earlier list. Any type already stored in feedType is kept.
        typeAdapter.setNewData(list);
    }

    @Override
    public void upload(BaseResponse response) {
        if (response.getStatus() == 200) {
            // String.valueOf turns a null obj into the text "null".
            String url = String.valueOf(response.getObj());
            imgUrls.add(url);
            // 新图放在末尾的“添加”格之前
            pictures.add(pictures.size() - 1, Uri.parse(url));
            pictureAdapter.notifyDataSetChanged();
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void feedbackAdd(BaseResponse response) {
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "提交成功");
            finishActivity();
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void uploadCover(BaseResponse response) {

    }
}
