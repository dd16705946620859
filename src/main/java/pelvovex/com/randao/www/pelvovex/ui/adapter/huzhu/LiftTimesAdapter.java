/*
 * Shows lift-use totals per house from HouseCountVo: the community, an address joined from tower,
 * unit, floor and house, and the total, QR, face and IC counts. Only the community name gets a
 * blank fallback.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.huzhu;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HouseCountVo;

public class LiftTimesAdapter extends BaseQuickAdapter<HouseCountVo.RowsBean,BaseViewHolder> {
    public LiftTimesAdapter(@Nullable List<HouseCountVo.RowsBean> data) {
        super(R.layout.adapter_lift_times, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseCountVo.RowsBean item) {

        // Each part is separated by one space, so tower A, unit 1, floor 3 and house 301 give "A 1
        // 3 301". StringBuilder appends a null part as "null".
        StringBuilder sb = new StringBuilder();
        sb.append(item.getTowerNumber())
                .append(" ")
                .append(item.getUnitName())
                .append(" ")
                .append(item.getFloorNumber())
                .append(" ")
                .append(item.getHouseNumber());

        // A null or empty community name is shown blank.
        helper.setText(R.id.tv_xq_name,TextUtils.isEmpty(item.getCommunityName())?"":item.getCommunityName())
                .setText(R.id.tv_address,sb.toString())
                .setText(R.id.tv_total_lift,String.valueOf(item.getTotalCount()))
                .setText(R.id.tv_total_yq,String.valueOf(item.getQrCount()))
                .setText(R.id.tv_total_shualian,String.valueOf(item.getFaceCount()))
                .setText(R.id.tv_total_ic,String.valueOf(item.getIcCount()))
        ;
    }
}
