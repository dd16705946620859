/*
 * Lists lift records page by page through JtMangerPresenter and lets the user disable a lift from
 * a row. initView restores the logged-in user, sets up the RecyclerView and SmartRefreshLayout,
 * and requests page 1. Refresh and load-more change pageNum and call presenter.disableLiftList
 * with the current filter fields; the presenter answers through disableLiftList, which replaces or
 * appends adapter rows depending on pageNum. Tapping a row's tv_exit asks for confirmation, then
 * shows a progress dialog while updateDisableLift runs, and its callback opens JtMangerActivity on
 * success. freshData lets a caller change the community, tower, unit and floor filter and reload.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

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
import pelvovex.com.randao.www.pelvovex.ui.activity.common.RoomDetailsActivity;
import pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao.JtMangerAdapter;
import pelvovex.com.randao.www.pelvovex.ui.view.AllDialog;
import pelvovex.com.randao.www.pelvovex.ui.view.RefreshDialog;

public class JtFragment extends BaseFragment<JtMangerPresenter> implements JtMangerView {
    @BindView(R.id.rv_jt)
    RecyclerView rvJt;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    private JtMangerAdapter mangerAdapter;
    private RefreshDialog refreshDialog;

    /**
     * The attached Bundle is empty, so the fragment takes no arguments.
     */
    public static JtFragment newInstance() {
        JtFragment fragment = new JtFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected JtMangerPresenter createPresenter() {
        return new JtMangerPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jt;
    }

    /**
     * pageNum is the page most recently requested. totalPage starts at 1, so a load-more before
     * the first response moves pageNum to 2, fails the pageNum <= totalPage check and sends
     * nothing.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int totalPage = 1;
    /**
     * type is never reassigned here, so 0 is sent with every list request.
     */
    private int type = 0;
    //小区id:查询所需小区传对应的小区id
    private int communityId = -1;
    //楼栋id:查询所需楼栋传对应的楼栋id
    private int towerId = -1;
    //单元id:查询所需单元传对应的单元id
    private int unitId = -1;
    //楼层id:查询所需楼层传对应的楼层id
    private int floorId = -1;
    private boolean isFirst = true;


    @Override
    public void initView(View view) {
        // The stored login JSON is parsed into user; when that gives null, an empty User stands in
        // so that later user.getToken() calls do not hit a null user.
        String loginUser = spUtil.getLoginUser();
        user = new Gson().fromJson(loginUser, User.class);
        if (user == null) {
            user = new User();
        }
        mangerAdapter = new JtMangerAdapter(null, 0);
        rvJt.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvJt.setAdapter(mangerAdapter);
        smart.setEnableRefresh(true);
        smart.setEnableLoadmore(true);
        smart.setDisableContentWhenRefresh(true);
        // With this off, load-more is not offered while the list is shorter than the screen.
        smart.setEnableLoadmoreWhenContentNotFull(false);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                presenter.disableLiftList(user.getToken(), pageNum, pageSize, type, communityId, towerId, unitId, floorId);
                // finishRefresh runs right after the request is issued, so the indicator closes
                // without waiting for the reply.
                refreshlayout.finishRefresh();
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNum is incremented even past totalPage: with totalPage 3 and pageNum 3 it
                // becomes 4 and no request is sent. It keeps rising on further pulls until a
                // refresh, initData or freshData resets it to 1.
                pageNum += 1;
                if (pageNum <= totalPage) {
                    presenter.disableLiftList(user.getToken(), pageNum, pageSize, type, communityId, towerId, unitId, floorId);
                }
                refreshlayout.finishLoadmore();
            }
        });
        mangerAdapter.setOnItemClickListener((adapter, view1, position) -> {
            List<JtVo.RowsBean> beans = adapter.getData();
            Intent intent = new Intent(getActivity(), RoomDetailsActivity.class);
            // The tapped row's id reaches RoomDetailsActivity under the "id" extra.
            intent.putExtra("id", beans.get(position).getId());
            startActivity(intent);
        });
        mangerAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            switch (view1.getId()) {
                case R.id.tv_exit:
                    // The id is captured before the dialog opens, so the confirm handler acts on
                    // the row that was tapped.
                    long id = mangerAdapter.getData().get(position).getId();
                    AllDialog allDialog = new AllDialog(getActivity(), R.layout.dialog_call);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    TextView sureTv = allDialog.findViewById(R.id.tv_sure);
                    TextView tvCancel = allDialog.findViewById(R.id.tv_cancel);
                    TextView tvTitle = allDialog.findViewById(R.id.tv_title);
                    tvTitle.setText("是否立即禁梯?");
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                        }
                    });
                    sureTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            refreshDialog = new RefreshDialog(getActivity());
                            refreshDialog.setCancelable(false);
                            refreshDialog.setCanceledOnTouchOutside(false);
                            refreshDialog.show();
                            presenter.updateDisableLift(user.getToken(), id, 1);
                            // Fallback: the progress dialog closes itself after 30000 ms if
                            // updateDisableLift has not already dismissed it.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    if (refreshDialog.isShowing()) {
                                        refreshDialog.dismiss();
                                    }
                                }
                            }, 30000);
                        }
                    });
                    break;
                default:
                    break;
            }
        });
        initData();
    }

    private void initData() {
        pageNum = 1;
        presenter.disableLiftList(user.getToken(), pageNum, pageSize, type, communityId, towerId, unitId, floorId);
    }

    @Override
    public void disableLiftList(BaseResponse<JtVo> jtVoBaseResponse) {
        // A null response is ignored, and a non-200 status also leaves the rows and totalPage
        // unchanged.
        if (jtVoBaseResponse == null) return;
        if (jtVoBaseResponse.getStatus() == 200) {
            JtVo obj = jtVoBaseResponse.getObj();
            int total = obj.getTotal();
            List<JtVo.RowsBean> rows = obj.getRows();
            // Example with total 25 and pageSize 10: the integer division 25/10 gives 2, the
            // BigDecimal rounding and Math.ceil leave 2, and +1 makes totalPage 3.
            totalPage = (int) Math.ceil(new BigDecimal(total / pageSize).setScale(2, BigDecimal.ROUND_HALF_UP).intValue()) + 1;
            // Page 1 replaces the adapter's rows, which covers the first load, refresh and filter
            // changes. Any later page is appended.
            if (pageNum == 1) {
                mangerAdapter.setNewData(rows);
            } else {
                mangerAdapter.addData(rows);
            }
        }
    }

    @Override
    public void arrearsList(BaseResponse<JtVo> jtVoBaseResponse) {

    }

    @Override
    public void updateDisableLift(BaseResponse baseResponse) {
        // refreshDialog is the progress dialog created in the confirm handler before the update
        // request was sent.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (baseResponse.getStatus() == 200) {
            startActivity(new Intent(getActivity(), JtMangerActivity.class));
        } else {
            // On a non-200 status the server's message is shown as a toast and the user stays on
            // this screen.
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }


    /**
     * The new filter values are stored so that later refresh and load-more requests reuse them,
     * and the list restarts from page 1.
     */
    public void freshData(int communityId, int towerId, int unitId, int floorId) {
        this.communityId = communityId;
        this.towerId = towerId;
        this.unitId = unitId;
        this.floorId = floorId;
        pageNum = 1;
        presenter.disableLiftList(user.getToken(), pageNum, pageSize, type, communityId, towerId, unitId, floorId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
