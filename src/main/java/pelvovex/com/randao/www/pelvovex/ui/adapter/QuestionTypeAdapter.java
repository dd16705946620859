/*
 * Renders feedback question types as a single-choice list on BaseQuickAdapter. At most one row is
 * highlighted, and it is chosen by checkedPosition. freshCheck moves the highlight and redraws
 * every row.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.FeedBackListTypeResponse;
import pelvovex.com.randao.www.pelvovex.util.ResourceManager;

public class QuestionTypeAdapter extends BaseQuickAdapter<FeedBackListTypeResponse, BaseViewHolder> {

    public QuestionTypeAdapter(@Nullable List<FeedBackListTypeResponse> data) {
        super(R.layout.adapter_question_item, data);
    }

    /**
     * -1 matches no row, so nothing is highlighted until freshCheck is called.
     */
    private int checkedPosition=-1;


    private boolean isSelect;

    @Override
    protected void convert(BaseViewHolder helper, FeedBackListTypeResponse item) {
        TextView mTvQuestionsTitle = helper.getView(R.id.tv_questions_title);
        // The item's own selected flag is read into this field, but the highlight below is decided
        // only by checkedPosition.
        isSelect = item.isSelected();
        // The comparison uses the holder's adapter position, so callers of freshCheck must pass a
        // value in that same numbering.
        int adapterPosition = helper.getAdapterPosition();
        // The highlighted row gets white text and a filled background; every other row is reset to
        // dark text and an outlined background, because recycled views keep their previous
        // styling.
        if (checkedPosition == adapterPosition) {
            mTvQuestionsTitle.setTextColor(ResourceManager.getColResource(R.color.white));
            mTvQuestionsTitle.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_f2f2));
        }else {
            mTvQuestionsTitle.setTextColor(ResourceManager.getColResource(R.color.col_222));
            mTvQuestionsTitle.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_f2f2_1dp));
        }
        helper.setText(R.id.tv_questions_title, item.getTypeDepict());
    }

    /**
     * Stores the new choice and rebinds all rows, which clears the previous highlight and draws
     * the new one.
     */
    public void freshCheck(int postion) {
        this.checkedPosition = postion;
        notifyDataSetChanged();
    }
}
