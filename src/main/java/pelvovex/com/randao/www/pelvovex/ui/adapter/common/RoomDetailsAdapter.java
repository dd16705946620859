/*
 * Binds each member of one house to a row with a round avatar, a nickname and a role label that
 * reads 户主 for isOwner 1 and 成员 otherwise.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.common;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HzMangerDetailRes;
import pelvovex.com.randao.www.pelvovex.ui.view.AvatarImageView;

/**
 * Members living in the house, below the house header added by RoomDetailsActivity.
 */
public class RoomDetailsAdapter extends BaseQuickAdapter<HzMangerDetailRes.MemberListBean, BaseViewHolder> {
    public RoomDetailsAdapter(@Nullable List<HzMangerDetailRes.MemberListBean> data) {
        super(R.layout.adapter_room_details_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HzMangerDetailRes.MemberListBean item) {
        AvatarImageView ivUser = helper.getView(R.id.iv_user);//头像
        // Glide replaces any earlier load on the reused view, so a recycled row shows this
        // member's face.
        Glide.with(mContext).load(item.getFaceUrl()).into(ivUser);
        // An empty or null nickname is set as empty text, which clears whatever a recycled row
        // showed before.
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname())
                .setText(R.id.tv_identity, item.getIsOwner() == 1 ? "户主" : "成员");
    }
}
