/*
 * Shows tower numbers from SelectVo as selectable entries and highlights the one whose adapter
 * position equals checkedPosition. The host calls freshCheck with the tapped position. That
 * redraws every row, which clears the old highlight and draws the new one, so only one entry is
 * marked at a time.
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

public class SelectBuildingNoAdapter extends BaseQuickAdapter<SelectVo.TowerListBean, BaseViewHolder> {
    /**
     * -1 means nothing is selected, since no adapter position is negative.
     */
    private int checkedPosition = -1;

    public SelectBuildingNoAdapter(@Nullable List<SelectVo.TowerListBean> data) {
        super(R.layout.adapter_select_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectVo.TowerListBean item) {
        TextView select = helper.getView(R.id.tv_questions_title);
        int position = helper.getAdapterPosition();
        // Both branches set color and background because recycled views keep their last styling.
        if (checkedPosition == position) {
            select.setTextColor(ResourceManager.getColResource(R.color.white));
            select.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_3366_4dp));
        } else {
            select.setTextColor(ResourceManager.getColResource(R.color.col_333));
            select.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_f8f8_4dp));
        }
        helper.setText(R.id.tv_questions_title, item.getTowerNumber());
    }


    public void freshCheck(int position) {
        this.checkedPosition = position;
        // A full refresh is used because the previously checked row is not tracked separately.
        notifyDataSetChanged();
    }
}
