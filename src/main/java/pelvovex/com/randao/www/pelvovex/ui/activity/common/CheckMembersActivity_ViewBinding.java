/*
 * Connects CheckMembersActivity's annotated view fields to the views under a given root and sends
 * back-icon clicks to onViewClicked. The constructor fills the fields and sets the listener.
 * unbind clears both and then drops the target, so the binding can be undone only once.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

public class CheckMembersActivity_ViewBinding<T extends CheckMembersActivity> implements Unbinder {
    protected T target;

    /**
     * The back icon view is kept here so unbind can remove its click listener after the activity's
     * ivBack field is already null.
     */
    private View ivBackView;

    @UiThread
    public CheckMembersActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup throws when the id is missing or the view has a different type, and
        // names the field in the error message.
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // ButterKnife's debouncing listener ignores clicks that arrive while a previous click is
        // still being handled, so onViewClicked runs once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
        target.rvMemberCheck = Utils.findRequiredViewAsType(source, R.id.rv_member_check, "field 'rvMemberCheck'", RecyclerView.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is set to null at the end of unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.statusView = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.headView = null;
        target.rvMemberCheck = null;
        target.smart = null;

        // Removing the listener drops the view's reference back to the activity through the
        // anonymous listener.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

        this.target = null;
    }
}
