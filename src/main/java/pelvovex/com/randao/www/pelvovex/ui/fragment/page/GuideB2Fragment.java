/*
 * Shows the second page of the B guide and opens the login screen when its skip text is clicked,
 * leaving the host activity running. ButterKnife binds the views in onCreateView, and the unbinder
 * releases them in onDestroyView.
 */
package pelvovex.com.randao.www.pelvovex.ui.fragment.page;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.activity.login.LoginActivityXio;

public class GuideB2Fragment extends Fragment {


    @BindView(R.id.activity_splash_skip)
    TextView activitySplashSkip;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide_b2, container, false);

        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Clicks arrive here through the binding's listener; only the skip id has a case, so any other
     * id does nothing.
     */
    @OnClick({2131230832})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.activity_splash_skip:
                // The host is not finished, so pressing Back on the login screen comes back to
                // this page.
                getActivity().startActivity(new Intent(getActivity(), LoginActivityXio.class));
                break;

        }
    }
}
