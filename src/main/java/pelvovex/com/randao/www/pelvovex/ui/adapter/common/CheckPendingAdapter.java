/*
 * Binds each pending membership request to a row with the avatar, nickname, community, address and
 * application time. The agree and refuse buttons report through the adapter's child-click
 * listener, so the screen decides what each one does with the row.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.common;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HourseAwaitAuditMemberRes;
import pelvovex.com.randao.www.pelvovex.ui.view.AvatarImageView;

/**
 * Members waiting for the householder's audit, with agree and refuse buttons.
 */
public class CheckPendingAdapter extends BaseQuickAdapter<HourseAwaitAuditMemberRes.RowsBean, BaseViewHolder> {
    public CheckPendingAdapter(@Nullable List<HourseAwaitAuditMemberRes.RowsBean> data) {
        super(R.layout.adapter_check_pending_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HourseAwaitAuditMemberRes.RowsBean item) {
        AvatarImageView ivUser = helper.getView(R.id.iv_user);//头像
        Glide.with(mContext).load(item.getFaceUrl()).into(ivUser);
        // Empty names become empty text so that recycled rows do not keep the previous request's
        // values.
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname())
                .setText(R.id.tv_area_name, TextUtils.isEmpty(item.getCommunityName()) ? "" : item.getCommunityName())
                .setText(R.id.tv_address, item.getTowerNumber() + " " + item.getUnitName() + " " + item.getFloorNumber() + " " + item.getHouseNumber())
                .setText(R.id.tv_time, "申请时间：" + item.getAddTime());
        // Both buttons are reported by view id, and the listener tells them apart by that id.
        helper.addOnClickListener(R.id.tv_agree)
                .addOnClickListener(R.id.tv_refuse);
    }
}
