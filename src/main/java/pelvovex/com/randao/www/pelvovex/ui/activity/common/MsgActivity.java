/*
 * Message centre that opens either the system-message list or the normal-message list, and keeps a
 * badge with the system unread count. The count is requested on every onResume rather than once in
 * initData, and its callback alone decides whether the badge is shown. Clicks on the back button
 * and on the two rows are dispatched by view id.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.msg.MessageVo;
import pelvovex.com.randao.www.pelvovex.service.entity.msg.UnReadVo;
import pelvovex.com.randao.www.pelvovex.service.presenter.msg.MsgPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.msg.MsgView;
import pelvovex.com.randao.www.pelvovex.ui.activity.huzhu.HuZhuNormalMsgActivity;

/**
 * 消息中心: one row for system messages (with the unread count) and one for normal messages.
 */
public class MsgActivity extends MyBaseActivity<MsgPresenter> implements MsgView, View.OnClickListener {
    /**
     * Badge on the system row; only msgUnreadCountByType shows or hides it.
     */
    private TextView tvSystemCount;

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg;
    }

    @Override
    protected int getRootId() {
        return R.id.msg;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        tvSystemCount = findViewById(R.id.tv_system_count);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.con_system_msg).setOnClickListener(this);
        findViewById(R.id.con_normal_msg).setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read messages are counted out when coming back from a list.
        presenter.msgUnreadCountByType(user.getToken());
    }

    @Override
    public void onClick(View view) {
        // Only these three ids are handled; any other view id falls through and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.con_system_msg:
                // Neither target screen gets extras; when the user comes back, onResume refreshes
                // the badge.
                startActivity(new Intent(this, SystemMsgActivity.class));
                break;
            case R.id.con_normal_msg:
                startActivity(new Intent(this, HuZhuNormalMsgActivity.class));
                break;
        }
    }

    @Override
    public void msgUnreadCount(BaseResponse<UnReadVo> response) {

    }

    @Override
    public void msgUnreadCountByType(BaseResponse<UnReadVo> response) {
        // Same badge rule as the personal centres: shown only for a positive count.
        if (response.getStatus() == 200 && response.getObj() != null && response.getObj().getCount() > 0) {
            tvSystemCount.setVisibility(View.VISIBLE);
            // Example: a count of 7 makes the badge visible with the text "7". A count of 0, a
            // null obj or a non-200 status all take the else branch and hide it.
            tvSystemCount.setText(String.valueOf(response.getObj().getCount()));
        } else {
            // GONE rather than INVISIBLE, so the hidden badge takes no space in the row.
            tvSystemCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void msgList(BaseResponse<MessageVo> response) {

    }

    @Override
    public void msgDelete(BaseResponse response) {

    }
}
