package pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.SelectVo;
import pelvovex.com.randao.www.pelvovex.util.ResourceManager;

/**
 * Single-choice house list. Only checkedPosition decides the highlight; the items' own checked
 * flags are never read.
 */
public class SelectHouseAdapter extends BaseQuickAdapter<SelectVo.TowerListBean.UnitListBean.FloorListBean.HouseListBean, BaseViewHolder> {
    /**
     * -1 means nothing is selected, because getAdapterPosition never returns -1 for a bound row.
     */
    private int checkedPosition = -1;

    public SelectHouseAdapter(@Nullable List<SelectVo.TowerListBean.UnitListBean.FloorListBean.HouseListBean> data) {
        super(R.layout.adapter_select_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectVo.TowerListBean.UnitListBean.FloorListBean.HouseListBean item) {
        TextView tv = helper.getView(R.id.tv_questions_title);
        final int position = helper.getAdapterPosition();
        if (checkedPosition == position) {
            tv.setTextColor(ResourceManager.getColResource(R.color.white));
            tv.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_3366_4dp));
        } else {
            tv.setTextColor(ResourceManager.getColResource(R.color.col_333));
            tv.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_f8f8_4dp));
        }
        helper.setText(R.id.tv_questions_title, item.getHouseNumber());
    }

    /**
     * Any value that matches no row, such as -1, clears the highlight. Because
     * notifyDataSetChanged rebinds every row, the old selection is cleared as well.
     */
    public void freshCheck(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }
}
