/*
 * Binds each elevator row to one item layout: community, building and unit, elevator name, next
 * maintenance time and floor number. Taps on the whole item are registered for child-click
 * handling.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.zhaoxiu;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.MainTainMyLifeResponse;

public class WeiBaoMyLifeAdapter extends BaseQuickAdapter<MainTainMyLifeResponse.RowsBean, BaseViewHolder> {

    public WeiBaoMyLifeAdapter(@Nullable List<MainTainMyLifeResponse.RowsBean> data) {
        super(R.layout.adapter_wei_bao_my_life_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainTainMyLifeResponse.RowsBean item) {
            // The %s format turns a null floor number into the text null instead of throwing,
            // whatever type the getter returns.
            helper.setText(R.id.adapter_wei_bao_my_life_name, item.getCommunityName())//小区名称
                    .setText(R.id.adapter_wei_bao_my_life_element, item.getTowerNumber() + "幢 " + item.getUnitName() + "单元")//xx栋x单元
                    .setText(R.id.adapter_wei_bao_my_life_plot, item.getLiftName())//电梯名称
                    .setText(R.id.adapter_wei_bao_my_life_time, item.getNextMaintainTime())
                    .setText(R.id.adapter_wei_bao_my_life_tier, String.format("%s", item.getFloorNumber()));
            helper.addOnClickListener(R.id.adapter_wei_bao_my_life);

    }
}
