/*
 * Shows units as a single-choice list in which only the row whose adapter position equals
 * checkedPosition is highlighted, labelled with the unit name. freshCheck moves that position and
 * rebinds all visible rows, so the old row goes back to the plain style and the new one takes the
 * highlight.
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

public class SelectUnitAdapter extends BaseQuickAdapter<SelectVo.TowerListBean.UnitListBean, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no row is highlighted until freshCheck is called; passing
     * -1 later clears the highlight.
     */
    private int checkedPosition = -1;

    public SelectUnitAdapter(@Nullable List<SelectVo.TowerListBean.UnitListBean> data) {
        super(R.layout.adapter_select_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectVo.TowerListBean.UnitListBean item) {
        TextView tv = helper.getView(R.id.tv_questions_title);
        final int position = helper.getAdapterPosition();
        if (checkedPosition == position) {
            tv.setTextColor(ResourceManager.getColResource(R.color.white));
            tv.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_3366_4dp));
        } else {
            tv.setTextColor(ResourceManager.getColResource(R.color.col_333));
            tv.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_f8f8_4dp));
        }
        helper.setText(R.id.tv_questions_title, item.getUnitName());
    }

    public void freshCheck(int position) {
        // Example: freshCheck(1) and then freshCheck(4) leaves row 1 plain and row 4 highlighted;
        // the index is not checked against the data size.
        checkedPosition = position;
        notifyDataSetChanged();
    }
}
