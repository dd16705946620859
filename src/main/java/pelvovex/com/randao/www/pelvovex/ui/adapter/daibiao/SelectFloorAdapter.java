/*
 * Shows the floors of a unit as selectable entries. The row at checkedPosition gets white text on
 * shape_3366_4dp, and all others get col_333 text on shape_f8f8_4dp. freshCheck stores the tapped
 * position and redraws the list, so exactly one highlight remains.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.SelectVo;
import pelvovex.com.randao.www.pelvovex.util.ResourceManager;

public class SelectFloorAdapter extends BaseQuickAdapter<SelectVo.TowerListBean.UnitListBean.FloorListBean, BaseViewHolder> {
    /**
     * -1 selects no row until freshCheck replaces it.
     */
    private int checkedPosition = -1;

    public SelectFloorAdapter(@Nullable List<SelectVo.TowerListBean.UnitListBean.FloorListBean> data) {
        super(R.layout.adapter_select_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectVo.TowerListBean.UnitListBean.FloorListBean item) {
        TextView select = helper.getView(R.id.tv_questions_title);
        int position = helper.getAdapterPosition();
        if (checkedPosition == position) {
            select.setTextColor(ResourceManager.getColResource(R.color.white));
            select.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_3366_4dp));
        } else {
            select.setTextColor(ResourceManager.getColResource(R.color.col_333));
            select.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_f8f8_4dp));
        }
        // The %s format renders the floor number through its string form, whatever type
        // getFloorNumber returns.
        helper.setText(R.id.tv_questions_title, String.format("%s", item.getFloorNumber()));
    }


    /**
     * notifyDataSetChanged rebinds every row, so the old and new highlighted rows are both
     * redrawn. A position outside the list highlights nothing.
     */
    public void freshCheck(int position) {
        this.checkedPosition = position;
        notifyDataSetChanged();
    }
}
