/*
 * Shows paid-bill rows from OwnerBillRes: community, bill time, house address and lift-ride count.
 * The bill time label is filled from getRemark.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.huzhu;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.OwnerBillRes;

public class HuPayRecordAdapter extends BaseQuickAdapter<OwnerBillRes.RowsBean, BaseViewHolder> {
    public HuPayRecordAdapter(@Nullable List<OwnerBillRes.RowsBean> data) {
        super(R.layout.adapter_huzhu_pay_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OwnerBillRes.RowsBean item) {
        // The address parts are joined by spaces around a dash, so tower 3, unit 2, floor 5 and
        // house 01 give "3 2 5-01". A count of 12 gives "乘梯12次", and null values appear as "null".
        helper.setText(R.id.tv_xq_name,item.getCommunityName())
                .setText(R.id.tv_time,"账单时间: "+item.getRemark())
                .setText(R.id.tv_huzhu_address,item.getTowerNumber()+" "+item.getUnitName()+" "+item.getFloorNumber()+"-"+item.getHouseNumber())
                .setText(R.id.tv_times,"乘梯"+item.getCount()+"次");
    }
}
