/*
 * Renders questions as an expandable list: each row shows the issue, and the item's isShow flag
 * decides whether the answer is visible and whether the arrow points up or down.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.question;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.QuestionResponse;

public class QuestionAdapter extends BaseQuickAdapter<QuestionResponse.RowsBean, BaseViewHolder> {


    /**
     * The caller picks the layout, which must contain tv_title, iv_arrow and tv_answer, or convert
     * cannot find its views.
     */
    public QuestionAdapter(int layoutResId, @Nullable List<QuestionResponse.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionResponse.RowsBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        ImageView iv_arrow = helper.getView(R.id.iv_arrow);
        TextView tv_answer = helper.getView(R.id.tv_answer);

        tv_title.setText(item.getIssue());
        tv_answer.setText(item.getAnswer());
        // Both branches set the arrow and the answer's visibility, so a recycled row never keeps
        // another item's expanded state; a change to isShow appears only after the row is bound
        // again.
        if (item.isShow) {
            iv_arrow.setImageResource(R.mipmap.ic_black_up);
            tv_answer.setVisibility(View.VISIBLE);
        } else {
            iv_arrow.setImageResource(R.mipmap.ic_black_down);
            tv_answer.setVisibility(View.GONE);
        }
    }
}
