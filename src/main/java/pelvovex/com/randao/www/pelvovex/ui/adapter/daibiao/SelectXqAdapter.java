/*
 * Shows communities by name as a single-choice list, highlighting only the row whose adapter
 * position equals checkedPosition. freshCheck moves the highlight by storing a new position and
 * rebinding every visible row.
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

public class SelectXqAdapter extends BaseQuickAdapter<SelectVo, BaseViewHolder> {
    /**
     * Starts at -1, which equals no adapter position, so nothing is highlighted at first; setting
     * -1 again clears the choice.
     */
    private int checkedPosition = -1;

    public SelectXqAdapter(@Nullable List<SelectVo> data) {
        super(R.layout.adapter_select_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectVo item) {
        TextView tv = helper.getView(R.id.tv_questions_title);
        final int position = helper.getAdapterPosition();
        if (checkedPosition == position) {
            tv.setTextColor(ResourceManager.getColResource(R.color.white));
            tv.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_3366_4dp));
        } else {
            tv.setTextColor(ResourceManager.getColResource(R.color.col_333));
            tv.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_f8f8_4dp));
        }
        helper.setText(R.id.tv_questions_title, item.getCommunityName());

    }

    public void freshCheck(int position) {
        // Example: after freshCheck(0) then freshCheck(3), row 0 returns to the plain style and
        // row 3 is highlighted.
        checkedPosition = position;
        notifyDataSetChanged();

    }
}
