/*
 * Shows room applications in adapter_check_room_item: the applicant's avatar and nickname, the
 * community, the full address and the application time. The agree and refuse buttons are exposed
 * as child click targets, so the hosting screen decides each application and maps the tap back to
 * its row by position.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HuZHuHouseMannerVo;
import pelvovex.com.randao.www.pelvovex.ui.view.AvatarImageView;

public class CheckRoomAdapter extends BaseQuickAdapter<HuZHuHouseMannerVo.RowsBean, BaseViewHolder> {
    public CheckRoomAdapter(@Nullable List<HuZHuHouseMannerVo.RowsBean> data) {
        super(R.layout.adapter_check_room_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HuZHuHouseMannerVo.RowsBean item) {
        AvatarImageView ProfilePhoto = helper.getView(R.id.iv_user);//头像
        // Glide loads the face URL asynchronously into the avatar view, tied to the adapter's
        // context.
        Glide.with(mContext).load(item.getFaceUrl()).into(ProfilePhoto);
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname())
                .setText(R.id.tv_area_name, TextUtils.isEmpty(item.getCommunityName()) ? "" : item.getCommunityName())
                .setText(R.id.tv_address, item.getCommunityName()
                        + " \n" + item.getTowerNumber() + " " + item.getUnitName() + " " + item.getFloorNumber() + " " + item.getHouseNumber())
                .setText(R.id.tv_time, "申请时间：" + item.getAddTime());
        helper
                .addOnClickListener(R.id.tv_agree)
                .addOnClickListener(R.id.tv_refuse);
    }
}
