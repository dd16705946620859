/*
 * Binds the views of a JtMangerActivity's inflated layout onto its fields and routes taps on back
 * and select to its onViewClicked. The constructor binds the status bar view, the header, the tab
 * strip and the pager. unbind nulls them and detaches both click listeners. unbind may run only
 * once, because target is cleared and a repeat call throws.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.daibiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

/**
 * The target is kept only between construction and unbind.
 */
public class JtMangerActivity_ViewBinding<T extends JtMangerActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views are stored so unbind can remove the listeners it added.
     */
    private View ivBackListenerView;
    private View tvSelectListenerView;

    @UiThread
    public JtMangerActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The lookup requires the custom status bar view type and fails at bind time if the layout
        // holds another type.
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackListenerView = view;
        // Debouncing stops a double tap on back from calling finishActivity twice at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
        target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
        tvSelectListenerView = view;
        // Debouncing here keeps a double tap on select from opening two filter dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        // The pager must be bound before initView runs, because initView sets its adapter.
        target.vpCourse = Utils.findRequiredViewAsType(source, R.id.vp_course, "field 'vpCourse'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // This guard rejects a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.statusView = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvSelect = null;
        target.headView = null;
        target.tabLayout = null;
        target.vpCourse = null;

        // Clearing the listeners removes the anonymous classes' hold on the activity.
        ivBackListenerView.setOnClickListener(null);
        ivBackListenerView = null;
        tvSelectListenerView.setOnClickListener(null);
        tvSelectListenerView = null;

        this.target = null;
    }
}
