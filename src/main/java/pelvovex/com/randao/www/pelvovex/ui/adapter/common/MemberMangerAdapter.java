/*
 * Binds each of the householder's houses to a row with the community name and a compact address.
 * The adapter sets no click listeners, so row taps are handled by the screen.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.common;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HourseMyVo;

/**
 * One row per house of the householder; a tap on the row opens its members.
 */
public class MemberMangerAdapter extends BaseQuickAdapter<HourseMyVo.RowsBean, BaseViewHolder> {
    public MemberMangerAdapter(@Nullable List<HourseMyVo.RowsBean> data) {
        super(R.layout.adapter_member_manger_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HourseMyVo.RowsBean item) {
        // Tower and unit are joined with no separator, then floor and house as floor-house; tower
        // 3, unit 2, floor 5 and house 01 read "32 5-01".
        helper.setText(R.id.tv_xq_name, TextUtils.isEmpty(item.getCommunityName()) ? "" : item.getCommunityName())
                .setText(R.id.tv_address, item.getTowerNumber() + item.getUnitName() + " " + item.getFloorNumber() + "-" + item.getHouseNumber());
    }
}
