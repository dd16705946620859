/*
 * Binds each house member to a row with an avatar, a name, a role label and safe-days text. It
 * shows the modify and delete buttons according to the row's owner flag and the adapter's source.
 * Taps on those buttons go to the child-click listener that the screen sets on the adapter.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.common;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HouseMemberVo;
import pelvovex.com.randao.www.pelvovex.ui.view.AvatarImageView;

/**
 * Members of one house. The householder's own row (isOwner 1) has no actions; source 1 (the
 * representative) can only remove members, as there is no representative endpoint for the
 * security days.
 */
public class CheckMemberAdapter extends BaseQuickAdapter<HouseMemberVo, BaseViewHolder> {
    /**
     * May be null; only the value 1 hides the modify button.
     */
    private Integer source;

    public CheckMemberAdapter(@Nullable List<HouseMemberVo> data, Integer source) {
        super(R.layout.adapter_check_member_item, data);
        this.source = source;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseMemberVo item) {
        AvatarImageView ivUser = helper.getView(R.id.iv_user);//头像
        Glide.with(mContext).load(item.getFaceUrl()).into(ivUser);
        // The householder row gets empty safe-days text, so a recycled member row's old text is
        // cleared.
        boolean isOwner = item.getIsOwner() == 1;
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname())
                .setText(R.id.tv_identity, isOwner ? "户主" : "成员")
                .setText(R.id.tv_security_day, isOwner ? "" : "安全天数：" + item.getSecurityDay() + "天");
        // The null check comes first because comparing a null Integer with 1 would unbox it and
        // throw; for example, source 1 on a member row leaves only delete visible.
        helper.getView(R.id.tv_modify).setVisibility(isOwner || (source != null && source == 1) ? View.GONE : View.VISIBLE);
        helper.getView(R.id.tv_delete_member).setVisibility(isOwner ? View.GONE : View.VISIBLE);
        // Listeners are added for every row, but a button set to GONE cannot be tapped, so hidden
        // buttons never fire.
        helper.addOnClickListener(R.id.tv_modify)
                .addOnClickListener(R.id.tv_delete_member);
    }
}
