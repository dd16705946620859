/*
 * Shows one configurable guide page: a background image loaded from a URL, a tap action on that
 * image chosen by a type code, and skip and enter buttons. The arguments imgUrl, content and type
 * are read in onCreateView, so the fragment must be created with them, as newInstance does. Clicks
 * reach onViewClicked through the binding's listeners. Each handled branch first checks
 * NoDoubleClickUtils, then either opens a detail screen or calls goMain. goMain rebuilds the saved
 * login user from JSON, picks a main screen by user type and finishes the host.
 */
package pelvovex.com.randao.www.pelvovex.ui.fragment.page;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.sp.User;
import pelvovex.com.randao.www.pelvovex.ui.MyApp;
import pelvovex.com.randao.www.pelvovex.ui.activity.H5Activity;
import pelvovex.com.randao.www.pelvovex.ui.activity.mian.YeZhuMainActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.mian.ZhaoXiuMainActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.yezhu.YeZhuNewsDetailsActivity;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;
import pelvovex.com.randao.www.pelvovex.util.SPUtil;

/**
 * guide page fragment
 */
public class GuideFragmentNew extends Fragment {
    @BindView(R.id.activity_splash_skip)
    TextView activitySplashSkip;
    @BindView(R.id.status)
    StatusBarHeightView status;
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.dot2)
    View dot2;
    @BindView(R.id.con_bottom)
    ConstraintLayout conBottom;
    @BindView(R.id.tv_theme2)
    TextView tvTheme2;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.dot22)
    View dot22;
    @BindView(R.id.con_bottom2)
    ConstraintLayout conBottom2;
    @BindView(R.id.tv_theme3)
    TextView tvTheme3;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.con_bottom3)
    ConstraintLayout conBottom3;
    @BindView(R.id.activity_splash)
    ConstraintLayout activitySplash;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    Unbinder unbinder;
    /**
     * The meaning of content depends on type: a URL for types 1 and 2, and a numeric news id for
     * type 3.
     */
    private String imgUrl;
    private String content;
    private int type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() is null when no Bundle was set, and this line would then throw;
        // newInstance supplies all three keys.
        imgUrl = getArguments().getString("imgUrl");
        content = getArguments().getString("content");
        // A missing type defaults to 0, and no branch of the background click handles 0, so
        // tapping the image then does nothing.
        type = getArguments().getInt("type", 0);
        View view = inflater.inflate(R.layout.fragment_guide_b1_new, container, false);
        unbinder = ButterKnife.bind(this, view);
        // ivBg is assigned by the bind call just above, so binding must come before this load;
        // Glide fills the image asynchronously.
        Glide.with(getActivity()).load(imgUrl).into(ivBg);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.activity_splash_skip, R.id.iv_bg, R.id.tv_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_bg:
                // Returns early when NoDoubleClickUtils reports a double click; this check adds to
                // the debouncing already done in the binding's listener.
                if (NoDoubleClickUtils.isDoubleClick()){
                    return;
                }
                switch (type) {
                    // Types 1 and 2 both open H5Activity with content as the url extra and keep
                    // the host alive; any type other than 1, 2 or 3 does nothing.
                    case 1:
                    case 2:
                        Intent intent = new Intent(getActivity(), H5Activity.class);
                        intent.putExtra("url", content);
                        startActivity(intent);
                        break;
                    case 3:
                        Intent intent1 = new Intent(getActivity(), YeZhuNewsDetailsActivity.class);
                        // content must parse as a decimal long; for example, "42" gives the id
                        // 42L, while a non-numeric string throws NumberFormatException. Unlike the
                        // web branch, this one also finishes the host.
                        intent1.putExtra("id", Long.parseLong(content));
                        startActivity(intent1);
                        getActivity().finish();
                        break;
                }
                break;
            case R.id.activity_splash_skip:
            case R.id.tv_enter:
                if (NoDoubleClickUtils.isDoubleClick()){
                    return;
                }
                goMain();
                break;
        }
    }

    private void goMain() {
        // The login user is stored as a JSON string and rebuilt with Gson; if nothing is stored,
        // fromJson on a null string returns null and getType throws.
        SPUtil spUtil=new SPUtil(MyApp.getMyApplication());
        String loginUser=spUtil.getLoginUser();
        Gson gson=new Gson();
        User user=gson.fromJson(loginUser,User.class);
        int userType=user.getType();

        // Types 1 to 4 open YeZhuMainActivity; any other value, such as 0 or 5, opens
        // ZhaoXiuMainActivity.
        if (userType==1||userType==2||userType==3||userType==4) {
            startActivity(new Intent(getActivity(), YeZhuMainActivity.class));
        }else {
            startActivity(new Intent(getActivity(), ZhaoXiuMainActivity.class));
        }

        // Finishing after either start keeps the guide off the back stack.
        getActivity().finish();
    }

    /**
     * This is an instance method, so it needs an existing GuideFragmentNew, but it returns a new
     * fragment. Its Bundle keys must match the ones read in onCreateView.
     */
    public GuideFragmentNew newInstance(String imgUrl,String content,int type){
        GuideFragmentNew gfn=new GuideFragmentNew();
        Bundle bundle=new Bundle();
        bundle.putString("imgUrl",imgUrl);
        bundle.putString("content",content);
        bundle.putInt("type",type);
        gfn.setArguments(bundle);
        return gfn;
    }
}
