/*
 * Gives each pager page the same setup as the dialog base, but with a required initView hook and
 * no data hook. onAttach reads the signed-in user as JSON from SPUtil and falls back to a blank
 * User. onCreateView inflates the layout, binds its views and creates the presenter before
 * initView runs, so the hook can use both. onDestroyView undoes the presenter and the binding, and
 * both are rebuilt if the page's view is created again.
 */
package pelvovex.com.randao.www.pelvovex.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import pelvovex.com.randao.www.pelvovex.service.entity.sp.User;
import pelvovex.com.randao.www.pelvovex.util.SPUtil;

/**
 * Base of the list pages: inflates getLayoutId(), binds its views, loads the signed-in user,
 * creates the presenter, then calls initView(view). Subclasses register EventBus themselves.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    /**
     * Valid only between onCreateView and onDestroyView; outside that window it is null.
     */
    protected P presenter;
    protected User user;
    protected SPUtil spUtil;
    protected Context mContext;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        spUtil = new SPUtil(context);
        String loginUser = spUtil.getLoginUser();
        // A missing or empty stored login leaves user null for a moment, and the check below
        // replaces it, so subclasses never null-check user.
        user = TextUtils.isEmpty(loginUser) ? null : new Gson().fromJson(loginUser, User.class);
        if (user == null) {
            user = new User();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Created after ButterKnife.bind, so the presenter and initView run with the views already
        // bound.
        presenter = createPresenter();
        initView(view);
        return view;
    }

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    /**
     * Required, unlike in the dialog base, because every page must wire its own views.
     */
    public abstract void initView(View view);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Replies that arrive after the views are gone are dropped with the presenter.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        // The null check and reset let a later onDestroyView pass without unbinding a second time.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
