/*
 * Inflates the third guide page, binds its views with ButterKnife and sets the status bar through
 * StatusBarUtil. A click on the enter text opens the login screen and closes the hosting activity.
 * The unbinder obtained in onCreateView is released in onDestroyView, so view references live only
 * as long as the fragment's view.
 */
package pelvovex.com.randao.www.pelvovex.ui.fragment.page;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.activity.login.LoginActivityXio;
import pelvovex.com.randao.www.pelvovex.util.StatusBarUtil;

public class Guide3Fragment extends Fragment {
        @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.con_bottom)
    ConstraintLayout conBottom;
    @BindView(R.id.con_login)
    ConstraintLayout conLogin;
    /**
     * Assigned by ButterKnife.bind in onCreateView and used once in onDestroyView; the binding's
     * unbind throws IllegalStateException if it is called a second time.
     */
    Unbinder unbinder;

    @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide_3, container, false);
        unbinder = ButterKnife.bind(this, view);
            // Runs while the fragment's view is being created, so getActivity() already refers to
            // the host.
            StatusBarUtil.setStatusBarMode(this.getActivity(), true, R.color.transparent);
            tvEnter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), LoginActivityXio.class));
                    // Finishing the host drops the guide from the back stack, so pressing Back on
                    // the login screen does not return here.
                    getActivity().finish();
                }
            });

            return view;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            unbinder.unbind();
        }
}
