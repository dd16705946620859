/*
 * Shows a list of question rows in a RecyclerView, fetched through QuestionPresent with the user's
 * token, and expands or collapses a row when it is tapped. listAll is shared by the adapter, which
 * is built over it, and by the click handler, which flips the isShow flag on the entry at the
 * tapped position and redraws only that item. Results arrive through the QuestionView callback
 * getNormalQuestion, which appends the rows to listAll and passes them to the adapter.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.setting;

import android.app.Activity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.QuestionResponse;
import pelvovex.com.randao.www.pelvovex.service.presenter.question.QuestionPresent;
import pelvovex.com.randao.www.pelvovex.service.presenter.question.QuestionView;
import pelvovex.com.randao.www.pelvovex.ui.adapter.question.QuestionAdapter;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

public class QuestionActivity extends MyBaseActivity<QuestionPresent> implements QuestionView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private QuestionAdapter adapter;
    /**
     * Backing list handed to the adapter at creation; the click handler indexes into it by adapter
     * position.
     */
    List<QuestionResponse.RowsBean> listAll = new ArrayList<>();

    @Override
    protected QuestionPresent createPresenter() {
        return new QuestionPresent(this);
    }


    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new QuestionAdapter(R.layout.question_item, listAll));
        // Called only after the adapter exists, because the response handler writes to it; the
        // fixed arguments 1 and 20 are passed as they are, together with the token.
        presenter.getNormalQuestion(user.getToken(), 1, 20);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated taps flagged by NoDoubleClickUtils are skipped, so a quick double tap
                // does not expand a row and collapse it again at once.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // A shown row is hidden and a hidden one shown, and notifyItemChanged rebinds only
                // that position instead of the whole list.
                if (listAll.get(position).isShow) {
                    listAll.get(position).setShow(false);
                    adapter.notifyItemChanged(position);
                } else {
                    listAll.get(position).setShow(true);
                    adapter.notifyItemChanged(position);
                }
            }
        });
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.ll_question;
    }

    @Override
    public void getNormalQuestion(QuestionResponse response) {
        // A null response leaves both the list and the adapter untouched.
        if (response == null) {
            return;
        }
        List<QuestionResponse.RowsBean> rows = response.getRows();
        listAll.addAll(rows);
        // The adapter is given this response's rows, while listAll keeps the rows of every
        // response received.
        adapter.setNewData(rows);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @OnClick(R.id.activity_user_info_back)
    public void click() {
        // The back icon closes the screen through the base class.
        finishActivity();
    }
}
