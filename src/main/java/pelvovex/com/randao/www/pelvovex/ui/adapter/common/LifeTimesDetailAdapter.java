/*
 * Fills each row from a LiftCountMemberVo: the avatar is loaded with Glide, the nickname is shown
 * or left empty, the label reads 户主 for isOwner 1 and 成员 otherwise, and the total, QR-code and
 * face counts are shown as text.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.common;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.LiftCountMemberVo;
import pelvovex.com.randao.www.pelvovex.ui.view.AvatarImageView;

/**
 * One row per member of a house with the member's lift counts (total, QR code, face).
 */
public class LifeTimesDetailAdapter extends BaseQuickAdapter<LiftCountMemberVo, BaseViewHolder> {
    public LifeTimesDetailAdapter(@Nullable List<LiftCountMemberVo> data) {
        super(R.layout.adapter_lift_times_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiftCountMemberVo item) {
        AvatarImageView ivUser = helper.getView(R.id.iv_user);//头像
        // Loading into a reused view replaces that view's earlier Glide request, so recycled rows
        // don't show another member's face.
        Glide.with(mContext).load(item.getFaceUrl()).into(ivUser);
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname())
                .setText(R.id.tv_identity, item.getIsOwner() == 1 ? "户主" : "成员")
                .setText(R.id.tv_total_lift, String.valueOf(item.getTotalCount()))
                .setText(R.id.tv_total_yq, String.valueOf(item.getQrCount()))
                .setText(R.id.tv_total_shualian, String.valueOf(item.getFaceCount()));
    }
}
