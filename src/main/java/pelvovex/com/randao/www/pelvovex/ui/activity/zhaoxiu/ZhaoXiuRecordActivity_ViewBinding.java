/*
 * Connects ZhaoXiuRecordActivity's nine @BindView fields to views found under a source view, and
 * later clears them. The constructor looks up each id with Utils.findRequiredViewAsType and stores
 * the typed result directly in the activity field. unbind nulls every field and then the target
 * reference, so it can run only once.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.zhaoxiu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

public class ZhaoXiuRecordActivity_ViewBinding<T extends ZhaoXiuRecordActivity> implements Unbinder {
    /**
     * Holds the activity until unbind, and is null afterwards, which is how a repeated unbind is
     * detected.
     */
    protected T target;

    @UiThread
    public ZhaoXiuRecordActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field name is only used to build the error message when a required view is
        // missing or has the wrong type.
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
        target.tvRecordCount = Utils.findRequiredViewAsType(source, R.id.tv_record_count, "field 'tvRecordCount'", TextView.class);
        target.rvZhaoxiuRecord = Utils.findRequiredViewAsType(source, R.id.rv_zhaoxiu_record, "field 'rvZhaoxiuRecord'", RecyclerView.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.statusView = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.headView = null;
        target.tvRecordCount = null;
        target.rvZhaoxiuRecord = null;
        target.smart = null;

        // Clearing target marks the bindings as released and drops the reference to the activity.
        this.target = null;
    }
}
