/*
 * Binds house-membership rows to a list item showing the community name and an address built from
 * tower, unit, floor and house number. The host removes rows by position through delete, and
 * learns of delete taps through the base adapter's child-click listener.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.dxt;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HourseMyVo;

public class MemberManagementAdapter extends BaseQuickAdapter<HourseMyVo.RowsBean,BaseViewHolder> {
    public MemberManagementAdapter(@Nullable List<HourseMyVo.RowsBean> data) {
        super(R.layout.adapter_member_management_item,data);
    }

    /**
     * Takes the item out of getData() and rebinds every row. The position must lie in 0..size-1,
     * or List.remove throws IndexOutOfBoundsException.
     */
    public void delete(int position){
        this.getData().remove(position);
        this.notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, HourseMyVo.RowsBean item) {
        helper.setText(R.id.tv_xq_name,item.getCommunityName())
                .setText(R.id.tv_address,item.getTowerNumber()+item.getUnitName()+" "+item.getFloorNumber()+"-"+item.getHouseNumber());
        // Taps on the delete view go to the host's OnItemChildClickListener, which is expected to
        // call delete.
        helper.addOnClickListener(R.id.tv_manger_delete);
    }
}
