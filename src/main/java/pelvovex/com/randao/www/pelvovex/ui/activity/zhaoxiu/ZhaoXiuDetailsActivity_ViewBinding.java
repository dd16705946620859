/*
 * Binds the activity's view fields to views in a source layout and wires the back button to the
 * activity's click handler, then undoes all of it in unbind. The constructor looks up each id in
 * source, casts the view where a type is given, and stores it in the matching field of target.
 * unbind may run only once; after it, every bound field is null, the back button has no listener,
 * and a second call throws.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.zhaoxiu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.view.OptionWebView;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

public class ZhaoXiuDetailsActivity_ViewBinding<T extends ZhaoXiuDetailsActivity> implements Unbinder {
    /**
     * Kept until unbind; a null value marks the bindings as already cleared.
     */
    protected T target;

    /**
     * Holds the back button so that unbind can remove the listener set on it.
     */
    private View view2131231199;

    @UiThread
    public ZhaoXiuDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is not in source or the view has another type, so a
        // layout missing any of these ids fails at bind time rather than later.
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
        // The back button is fetched once as a plain view for the listener and then cast for the
        // ivBack field.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickedView'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131231199 = view;
        // The debouncing listener forwards each accepted click to onClickedView and ignores rapid
        // repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickedView(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
        target.tvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.barrier = Utils.findRequiredViewAsType(source, R.id.barrier, "field 'barrier'", Barrier.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.conTask = Utils.findRequiredViewAsType(source, R.id.con_task, "field 'conTask'", ConstraintLayout.class);
        target.ivXq = Utils.findRequiredViewAsType(source, R.id.iv_xq, "field 'ivXq'", ImageView.class);
        target.tvXqName = Utils.findRequiredViewAsType(source, R.id.tv_xq_name, "field 'tvXqName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // The divider lines are stored as plain View, so no type check or cast is applied to them.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
        target.tvDtName = Utils.findRequiredViewAsType(source, R.id.tv_dt_name, "field 'tvDtName'", TextView.class);
        target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.l3 = Utils.findRequiredViewAsType(source, R.id.l3, "field 'l3'", LinearLayout.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        target.tvAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'tvAddress2'", TextView.class);
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        target.t6 = Utils.findRequiredViewAsType(source, R.id.t6, "field 't6'", TextView.class);
        target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
        target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
        target.t7 = Utils.findRequiredViewAsType(source, R.id.t7, "field 't7'", TextView.class);
        target.t8 = Utils.findRequiredViewAsType(source, R.id.t8, "field 't8'", TextView.class);
        target.tvLinkTel = Utils.findRequiredViewAsType(source, R.id.tv_link_tel, "field 'tvLinkTel'", TextView.class);
        target.tenement = Utils.findRequiredViewAsType(source, R.id.tenement, "field 'tenement'", TextView.class);
        target.conTask2 = Utils.findRequiredViewAsType(source, R.id.con_task2, "field 'conTask2'", ConstraintLayout.class);
        target.optionWebView = Utils.findRequiredViewAsType(source, R.id.web_html, "field 'optionWebView'", OptionWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second call, since the fields and this.target are already null after
        // the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.statusView = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.headView = null;
        target.tvTask = null;
        target.tvNum = null;
        target.barrier = null;
        target.tvCode = null;
        target.conTask = null;
        target.ivXq = null;
        target.tvXqName = null;
        target.tvAddress = null;
        target.line = null;
        target.t1 = null;
        target.tvDtName = null;
        target.t2 = null;
        target.tvType = null;
        target.l3 = null;
        target.tv5 = null;
        target.tvAddress2 = null;
        target.line2 = null;
        target.t6 = null;
        target.tvBeizhu = null;
        target.line3 = null;
        target.t7 = null;
        target.t8 = null;
        target.tvLinkTel = null;
        target.tenement = null;
        target.conTask2 = null;
        target.optionWebView = null;

        // Removing the listener stops the back button from keeping the anonymous listener, and
        // through it the activity, reachable.
        view2131231199.setOnClickListener(null);
        view2131231199 = null;

        // Cleared last, so that any later unbind fails at the guard above.
        this.target = null;
    }
}
