/*
 * Binds the views of a DbRoomDetailsActivity's inflated layout onto its fields and routes taps on
 * back, agree and refuse to its onViewClicked. Every field the activity marks for binding is
 * looked up here in a single constructor pass. unbind nulls each field and removes the three click
 * listeners. unbind may run only once, because it clears target and a repeat call throws.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.daibiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.view.AvatarImageView;
import pelvovex.com.randao.www.pelvovex.ui.view.ZQImageViewRoundOval;

/**
 * The target is held from construction until unbind. Binding needs the inflated root as source.
 */
public class DbRoomDetailsActivity_ViewBinding<T extends DbRoomDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * One field is kept for each clickable view, so unbind can detach exactly the listeners set
     * here.
     */
    private View ivBackListenerView;
    private View tvAgreeListenerView;
    private View tvRefuseListenerView;

    @UiThread
    public DbRoomDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A required lookup fails at once, naming the field and method, when the id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackListenerView = view;
        // Debouncing means a quick double tap on back triggers onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", AvatarImageView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        // line2 is a plain View, so no cast is needed.
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        target.conInfo = Utils.findRequiredViewAsType(source, R.id.con_info, "field 'conInfo'", ConstraintLayout.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        // Agree and refuse send the same onViewClicked call. The activity tells them apart by view
        // id.
        view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
        target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
        tvAgreeListenerView = view;
        // Debouncing keeps a double tap on agree from sending the approval request twice in the
        // same instant.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
        target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
        tvRefuseListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The face photo view is the custom rounded image type, and the lookup fails if the layout
        // declares a different class.
        target.ivUserFace = Utils.findRequiredViewAsType(source, R.id.iv_user_face, "field 'ivUserFace'", ZQImageViewRoundOval.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // This guard rejects a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields lets the views be released while the activity object may still exist.
        target.ivBack = null;
        target.tvTitle = null;
        target.headView = null;
        target.ivLogo = null;
        target.tvAreaName = null;
        target.ivUser = null;
        target.tvAddress = null;
        target.tvTime = null;
        target.tvUserName = null;
        target.line2 = null;
        target.conInfo = null;
        target.tv1 = null;
        target.tvAgree = null;
        target.tvRefuse = null;
        target.ivUserFace = null;
        target.tvPhone = null;

        // Removing the listeners ends the anonymous classes' reference to target.
        ivBackListenerView.setOnClickListener(null);
        ivBackListenerView = null;
        tvAgreeListenerView.setOnClickListener(null);
        tvAgreeListenerView = null;
        // All three listeners must be removed, or the refuse view would still reach the activity.
        tvRefuseListenerView.setOnClickListener(null);
        tvRefuseListenerView = null;

        this.target = null;
    }
}
