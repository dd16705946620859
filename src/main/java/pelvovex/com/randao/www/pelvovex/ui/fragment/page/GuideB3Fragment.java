/*
 * Builds the third page of the B guide with plain findViewById calls instead of ButterKnife, so no
 * unbinder has to be released. The skip text goes straight to HuZhuMainActivity and finishes the
 * host. The QQ and WeChat rows only show a short toast.
 */
package pelvovex.com.randao.www.pelvovex.ui.fragment.page;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lljjcoder.citylist.Toast.ToastUtils;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.activity.mian.HuZhuMainActivity;

public class GuideB3Fragment extends Fragment{

    /**
     * Each of these fields is reassigned every time onCreateView runs, so it always refers to the
     * views of the latest inflation.
     */
    private ConstraintLayout mConLogin;
    private TextView mActivitySplashSkip;
    private ConstraintLayout mConQqLogin;
    private ImageView mIvQq;
    private ConstraintLayout mConWxLogin;
    private ImageView mIvWx;
    private TextView mTvLoginRegister;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide_b3, container, false);

        // initView must run on the freshly inflated view before it is returned, because it
        // attaches the click listeners.
        initView(view);
        return view;    }

    private void initView(View view) {
        // The casts are not checked at compile time, and findViewById returns null for an id the
        // layout lacks, which makes the setOnClickListener calls below throw NullPointerException.
        mConLogin = (ConstraintLayout) view.findViewById(R.id.con_login);
        mActivitySplashSkip = (TextView) view.findViewById(R.id.activity_splash_skip);
        mConQqLogin = (ConstraintLayout) view.findViewById(R.id.con_qq_login);
        mIvQq = (ImageView) view.findViewById(R.id.iv_qq);
        mConWxLogin = (ConstraintLayout) view.findViewById(R.id.con_wx_login);
        mIvWx = (ImageView) view.findViewById(R.id.iv_wx);
        mTvLoginRegister = (TextView) view.findViewById(R.id.tv_login_register);


        mActivitySplashSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the main screen rather than the login screen, and finishing the host keeps
                // the guide off the back stack.
                getActivity().startActivity(new Intent(getActivity(),HuZhuMainActivity.class));
                getActivity().finish();
            }
        });

        mConQqLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a short toast is shown here; this row starts no further screen.
                ToastUtils.showShortToast(getActivity(), "QQ登录");
            }
        });

        mConWxLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShortToast(getActivity(), "微信登录");
            }
        });

        mTvLoginRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


    }
}
