/*
 * Lists the owner's rooms page by page; from here the user can open the apply screen or open the
 * exit screen for a row. initData, the load-more listener and proHouseList share the paging state.
 * A request sets pageNum first, and the callback reads it to choose between replacing and
 * appending rows. Removal after an exit is driven by an event: the clicked position is remembered,
 * and an ExitRoomEvent on EventBus removes that row. That is why the activity registers in
 * onCreate and unregisters in onDestroy.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.event.ExitRoomEvent;
import pelvovex.com.randao.www.pelvovex.service.entity.MyRoomVo;
import pelvovex.com.randao.www.pelvovex.service.presenter.myroom.MyRoomPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.myroom.MyRoomView;
import pelvovex.com.randao.www.pelvovex.ui.activity.yezhu.YeZhuExitRoomActivity;

/**
 * 我的房间(业主): 每页 10 条, 申请房屋, 退出房屋
 */
public class MyRoomActivity extends MyBaseActivity<MyRoomPresenter> implements MyRoomView, View.OnClickListener {
    private MyRoomAdapter roomAdapter;
    /**
     * The page currently requested; initData resets it to 1 and only load-more raises it.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Recomputed from the server total on each successful page. It starts at 1 so that no
     * load-more is sent before the first response.
     */
    private int totalPage = 1;
    /**
     * ExitRoomEvent carries no position, so the row whose exit screen was opened is kept here.
     */
    private int exitPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected MyRoomPresenter createPresenter() {
        return new MyRoomPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_room;
    }

    @Override
    protected int getRootId() {
        return R.id.my_room;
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
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_apply).setOnClickListener(this);
        RecyclerView rvRoom = findViewById(R.id.rv_room);
        rvRoom.setLayoutManager(new LinearLayoutManager(this));
        roomAdapter = new MyRoomAdapter();
        rvRoom.setAdapter(roomAdapter);
        // The adapter registers only tv_exit as a child click view, so any child click here means
        // exit for that row.
        roomAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyRoomVo.RowsBean bean = (MyRoomVo.RowsBean) adapter.getData().get(position);
                exitPosition = position;
                Intent intent = new Intent(MyRoomActivity.this, YeZhuExitRoomActivity.class);
                // Both the room id and the position go to the exit screen; the position is also
                // kept here for onExitRoom.
                intent.putExtra("id", bean.getId());
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

        SmartRefreshLayout smart = findViewById(R.id.smart);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reuses initData, which resets to page 1, so proHouseList replaces the
                // list.
                initData();
                refreshLayout.finishRefresh();
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: a total of 25 gives totalPage 3. Pulls on pages 1 and 2 request pages 2
                // and 3, and a pull on page 3 requests nothing.
                if (pageNum < totalPage) {
                    pageNum++;
                    presenter.proHouseList(user.getToken(), pageNum, pageSize);
                }
                // The load-more indicator closes whether or not a page was requested.
                refreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public void initData() {
        pageNum = 1;
        presenter.proHouseList(user.getToken(), pageNum, pageSize);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_apply:
                startActivity(new Intent(this, AddRoomActivity.class));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitRoom(ExitRoomEvent event) {
        // The bounds check skips a position that no longer exists, for example after a refresh has
        // shortened the list.
        if (exitPosition >= 0 && exitPosition < roomAdapter.getData().size()) {
            roomAdapter.remove(exitPosition);
        }
        // Cleared after each event so that a repeated event can't remove a second row.
        exitPosition = -1;
    }

    @Override
    public void proHouseList(BaseResponse<MyRoomVo> response) {
        // A null response is ignored. A non-200 status only shows the server message and leaves
        // the list and paging unchanged.
        if (response == null) return;
        if (response.getStatus() != 200) {
            ToastUtils.showShortToast(this, response.getMsg());
            return;
        }
        MyRoomVo obj = response.getObj();
        // Ceiling division: a total of 25 with pageSize 10 gives (25 + 9) / 10 = 3; a total of 0
        // gives 0.
        totalPage = (obj.getTotal() + pageSize - 1) / pageSize;
        // pageNum still holds the page just requested, so page 1 replaces all rows and later pages
        // append; null rows are skipped only when appending.
        if (pageNum == 1) {
            roomAdapter.setNewData(obj.getRows());
        } else if (obj.getRows() != null) {
            roomAdapter.addData(obj.getRows());
        }
    }

    @Override
    public void proApplyHouse(BaseResponse response) {

    }

    @Override
    public void proExitHouse(BaseResponse response, int position) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    static class MyRoomAdapter extends BaseQuickAdapter<MyRoomVo.RowsBean, BaseViewHolder> {
        MyRoomAdapter() {
            super(R.layout.adapter_my_room, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyRoomVo.RowsBean item) {
            // A missing community name shows as empty text. The address joins tower, unit, floor
            // and house number, with a dash before the house number.
            helper.setText(R.id.tv_xq_name, TextUtils.isEmpty(item.getCommunityName()) ? "" : item.getCommunityName())
                    .setText(R.id.tv_address, item.getTowerNumber() + " " + item.getUnitName() + " " + item.getFloorNumber() + "-" + item.getHouseNumber());
            helper.addOnClickListener(R.id.tv_exit);
        }
    }
}
