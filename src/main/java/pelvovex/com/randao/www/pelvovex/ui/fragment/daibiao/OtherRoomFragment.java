/*
 * Shows a paged list of JtVo rows fetched by presenter.disableLiftList with type 1 and four filter
 * ids, which start at -1 until freshData supplies new ones. Pull-to-refresh, onResume and
 * freshData all reload page 1; load-more requests the next page while it does not exceed
 * totalPage. Page 1 replaces the adapter data, and later pages are appended. Tapping tv_exit on a
 * row asks for confirmation, then calls updateDisableLift with that row's id and 0. A 200 reply
 * opens JtMangerActivity; any other reply shows its message in a toast.
 */
package pelvovex.com.randao.www.pelvovex.ui.fragment.daibiao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseFragment;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.JtVo;
import pelvovex.com.randao.www.pelvovex.service.entity.sp.User;
import pelvovex.com.randao.www.pelvovex.service.presenter.daibiao.JtMangerPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.daibiao.JtMangerView;
import pelvovex.com.randao.www.pelvovex.ui.activity.daibiao.JtMangerActivity;
import pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao.JtMangerAdapter;
import pelvovex.com.randao.www.pelvovex.ui.view.AllDialog;
import pelvovex.com.randao.www.pelvovex.ui.view.RefreshDialog;

/**
 * Description: 其他房间
 */
public class OtherRoomFragment extends BaseFragment<JtMangerPresenter> implements JtMangerView {


    @BindView(R.id.rv_jt)
    RecyclerView rvJt;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    private JtMangerAdapter mangerAdapter;
    private RefreshDialog refreshDialog;
    /**
     * pageNum and totalPage are shared by the refresh, load-more and response code; totalPage is
     * recomputed on every successful reply.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int totalPage = 1;
    private int type = 1;
    /**
     * -1 is sent until freshData replaces these; refresh, load-more and onResume all reuse the
     * stored values.
     */
    private int communityId = -1;
    private int towerId = -1;
    private int unitId = -1;
    private int floorId = -1;
    private boolean isFirst = true;

    public static OtherRoomFragment newInstance() {
        OtherRoomFragment f = new OtherRoomFragment();
        Bundle bundle = new Bundle();
        f.setArguments(bundle);
        return f;
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_other_room;
    }

    @Override protected JtMangerPresenter createPresenter() {
        return new JtMangerPresenter(this);
    }

    @Override public void initView(View view) {
        String user1 = spUtil.getLoginUser();
        user = new Gson().fromJson(user1, User.class);
        if (user == null) {
            user = new User();
        }
        mangerAdapter = new JtMangerAdapter(null, 1);
        rvJt.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvJt.setAdapter(mangerAdapter);

        smart.setEnableRefresh(true);
        smart.setEnableLoadmore(true);
        smart.setDisableContentWhenRefresh(true);
        smart.setEnableLoadmoreWhenContentNotFull(false);
        // finishRefresh is called right after the request is sent, not when the reply arrives.
        smart.setOnRefreshListener(layout -> {
            pageNum = 1;
            presenter.disableLiftList(user.getToken(), pageNum, pageSize, type, communityId,
                    towerId, unitId, floorId);
            layout.finishRefresh();
        });
        smart.setOnLoadmoreListener(refreshlayout -> {
            // pageNum is increased before the check. With totalPage 3 and pageNum 3, the pull
            // moves it to 4 and no request is sent.
            pageNum++;
            if (pageNum <= totalPage) {
                presenter.disableLiftList(user.getToken(), pageNum, pageSize, type, communityId,
                        towerId, unitId, floorId);
            }
            refreshlayout.finishLoadmore();
        });

        mangerAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.tv_exit) {
                // The row id is read at tap time, so the confirm button acts on this id even if
                // the list reloads while the dialog is open.
                long id = ((JtVo.RowsBean) mangerAdapter.getData().get(position)).getId();
                AllDialog dialog = new AllDialog(getActivity(), R.layout.dialog_call);
                dialog.setCancelable(false);
                dialog.show();
                TextView tv_sure = (TextView) dialog.findViewById(R.id.tv_sure);
                TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
                TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
                tv_title.setText("是否立即解除禁梯?");
                tv_cancel.setOnClickListener(view11 -> {
                    dialog.dismiss();
                });
                tv_sure.setOnClickListener(view12 -> {
                    dialog.dismiss();
                    refreshDialog = new RefreshDialog(getActivity());
                    refreshDialog.setCancelable(false);
                    refreshDialog.setCanceledOnTouchOutside(false);
                    refreshDialog.show();
                    presenter.updateDisableLift(user.getToken(), id, 0);
                    // The Handler is created on the thread running the click, and after 2000 ms it
                    // closes the progress dialog if updateDisableLift has not already done so.
                    new Handler().postDelayed(new Runnable() {
                        @Override public void run() {
                            if (refreshDialog.isShowing()) {
                                refreshDialog.dismiss();
                            }
                        }
                    }, 2000);
                });
            }
        });
    }

    /**
     * Reloads page 1 on every resume with the current filters, so returning from JtMangerActivity
     * shows fresh rows.
     */
    @Override public void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        pageNum = 1;
        presenter.disableLiftList(user.getToken(), pageNum, pageSize, type, communityId, towerId,
                unitId, floorId);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
    }

    @Override public void disableLiftList(BaseResponse<JtVo> response) {
        if (response == null) {
            return;
        }
        // A reply with another status leaves the current list and totalPage unchanged.
        if (response.getStatus() == 200) {
            JtVo obj = response.getObj();
            int total = obj.getTotal();
            List<JtVo.RowsBean> rows = obj.getRows();
            // total / pageSize is integer division before BigDecimal sees it. With total 25 and
            // pageSize 10 this gives 2, the rounding keeps 2, ceil gives 2, and adding 1 makes
            // totalPage 3.
            BigDecimal decimal = new BigDecimal(total / pageSize);
            int tempTotal = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
            totalPage = (int) Math.ceil(tempTotal) + 1;
            // pageNum still holds the page that was requested, which decides between replacing and
            // appending.
            if (pageNum == 1) {
                mangerAdapter.setNewData(rows);
            } else {
                mangerAdapter.addData(rows);
            }
        }
    }

    @Override public void updateDisableLift(BaseResponse response) {
        // refreshDialog is the one created by the confirm button, which is the only path in this
        // class that calls updateDisableLift.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (response.getStatus() == 200) {
            startActivity(new Intent(getActivity(), JtMangerActivity.class));
        } else {
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }

    /**
     * Stores the filters for later refresh, load-more and onResume requests, then restarts at page
     * 1 so setNewData replaces the old rows.
     */
    public void freshData(int communityId, int towerId, int unitId, int floorId) {
        this.communityId = communityId;
        this.towerId = towerId;
        this.unitId = unitId;
        this.floorId = floorId;

        pageNum = 1;
        presenter.disableLiftList(user.getToken(), pageNum, pageSize, type, communityId, towerId,
                unitId, floorId);
    }

    @Override public void arrearsList(BaseResponse<JtVo> response) {

    }
}
