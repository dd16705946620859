/*
 * Shows each question row with its issue as the title and its answer as the description, using the
 * adapter_goods_questions_item layout for every row.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.question;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.QuestionResponse;

public class GoodsQuestionAdapter extends BaseQuickAdapter<QuestionResponse.RowsBean, BaseViewHolder> {


    public GoodsQuestionAdapter(@Nullable List<QuestionResponse.RowsBean> data) {
        super(R.layout.adapter_goods_questions_item, data);
    }

    @BindView(R.id.tv_questions_title)
    TextView tvQuestionsTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    @Override
    protected void convert(BaseViewHolder helper, QuestionResponse.RowsBean item) {
        // Null or empty issue and answer are both shown as an empty string, so a recycled row is
        // always overwritten; the calls can be chained because each setText returns the same
        // holder.
        helper.setText(R.id.tv_questions_title,TextUtils.isEmpty(item.getIssue())?"":item.getIssue())
                .setText(R.id.tv_desc,TextUtils.isEmpty(item.getAnswer())?"":item.getAnswer());
    }
}
