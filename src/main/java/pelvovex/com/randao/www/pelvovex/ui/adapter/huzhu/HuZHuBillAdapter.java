/*
 * Shows bill rows from OwnerBillRes with the community name, the add time as the bill time, the
 * address and the lift-ride count. A null or empty community name is shown blank.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.huzhu;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.OwnerBillRes;

public class HuZHuBillAdapter extends BaseQuickAdapter<OwnerBillRes.RowsBean,BaseViewHolder> {
    public HuZHuBillAdapter(@Nullable List<OwnerBillRes.RowsBean> data) {
        super(R.layout.adapter_huzhu_bill_yjn, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OwnerBillRes.RowsBean item) {
        // Only the community name is null-checked; a null time, address part or count is
        // concatenated as "null". Example: tower 3, unit 2, floor 5 and house 01 give "3 2 5-01".
        helper.setText(R.id.tv_xq_name,TextUtils.isEmpty(item.getCommunityName())?"":item.getCommunityName())
                .setText(R.id.tv_time,"账单时间: "+item.getAddTime())
                .setText(R.id.tv_huzhu_address,item.getTowerNumber()+" "+item.getUnitName()+" "+item.getFloorNumber()+"-"+item.getHouseNumber())
                .setText(R.id.tv_times,"乘梯"+item.getCount()+"次");
    }
}
