/*
 * Binds the views of a DbCheckRoomActivity's inflated layout onto the activity's fields and sends
 * taps on the back icon and the select text to its onViewClicked. The constructor does all the
 * binding in one pass, and unbind reverses it. After unbind the target is null, so a second unbind
 * throws rather than touching views that were already released.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.daibiao;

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

/**
 * Holds the target only until unbind, so the binding must be created after the layout is inflated
 * and unbound at most once.
 */
public class DbCheckRoomActivity_ViewBinding<T extends DbCheckRoomActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept here only so that unbind can remove the listeners from the same
     * views it attached them to.
     */
    private View ivBackListenerView;
    private View tvSelectListenerView;

    @UiThread
    public DbCheckRoomActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming this field and method when iv_back is not in
        // the layout, so a renamed id fails at bind time rather than later in a click.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackListenerView = view;
        // The debouncing listener drops a click that follows another almost at once, so a fast
        // double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
        target.rvRoomCheck = Utils.findRequiredViewAsType(source, R.id.rv_room_check, "field 'rvRoomCheck'", RecyclerView.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
        target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
        tvSelectListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind, or one made after the target was released, is rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.tvTitle = null;
        target.headView = null;
        target.rvRoomCheck = null;
        target.smart = null;
        target.tvSelect = null;

        // Clearing the listeners drops the anonymous classes' hold on target, so the views no
        // longer keep the activity alive.
        ivBackListenerView.setOnClickListener(null);
        ivBackListenerView = null;
        tvSelectListenerView.setOnClickListener(null);
        tvSelectListenerView = null;

        this.target = null;
    }
}
