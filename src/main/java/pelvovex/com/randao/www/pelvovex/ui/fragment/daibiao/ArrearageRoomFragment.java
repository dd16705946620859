/*
 * Shows a paged list of rows fetched through arrearsList and lets the user flip a row's
 * disableStatus between 0 and 1 after confirming in a dialog. Loads go through the presenter with
 * the page, page size and four location ids; the JtMangerView callbacks replace the rows on page 1
 * and append later pages. A confirmed flip calls updateDisableLift, and a successful response
 * opens JtMangerActivity. initView must run first, because it sets user and the adapter.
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
import pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao.JtMangerAdapter;
import pelvovex.com.randao.www.pelvovex.ui.view.AllDialog;
import pelvovex.com.randao.www.pelvovex.ui.view.RefreshDialog;

public class ArrearageRoomFragment extends BaseFragment<JtMangerPresenter> implements JtMangerView {

    @BindView(R.id.rv_jt)
    RecyclerView rvJt;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    private JtMangerAdapter mangerAdapter;
    private RefreshDialog refreshDialog;
    private int pageNum = 1;
    private int pageSize = 10;
    private int totalPage = 1;
    /**
     * Each location id is -1 until freshData runs, and these values go straight into every
     * request.
     */
    private int communityId = -1;
    private int towerId = -1;
    private int unitId = -1;
    private int floorId = -1;

    public ArrearageRoomFragment() {
    }

    public static ArrearageRoomFragment newInstance() {
        ArrearageRoomFragment fragment = new ArrearageRoomFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_arrearage;
    }

    @Override
    protected JtMangerPresenter createPresenter() {
        return new JtMangerPresenter(this);
    }

    @Override
    public void initView(View view) {

        // An empty User replaces a null parse result, so later getToken calls don't throw, though
        // the token may be null.
        String json = spUtil.getLoginUser();
        user = new Gson().fromJson(json, User.class);
        if (user == null) {
            user = new User();
        }

        // Starts with no data and the fixed value 2; rows arrive through arrearsList.
        mangerAdapter = new JtMangerAdapter(null, 2);
        rvJt.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvJt.setAdapter(mangerAdapter);

        //是否支持下拉刷新
        smart.setEnableRefresh(true);
        smart.setEnableLoadmore(true);
        smart.setDisableContentWhenRefresh(true);
        // Load-more stays off while the list doesn't fill the screen, so a short first page can't
        // request page 2.
        smart.setEnableLoadmoreWhenContentNotFull(false);

        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                presenter.arrearsList(user.getToken(), pageNum, pageSize, communityId, towerId, unitId, floorId);

                // Ends the spinner at once; the rows land later through arrearsList.
                refreshlayout.finishRefresh();
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNum advances even when the call is skipped, so once past totalPage every
                // later pull is skipped until a refresh resets it to 1.
                pageNum += 1;
                if (pageNum <= totalPage) {
                    presenter.arrearsList(user.getToken(), pageNum, pageSize, communityId, towerId, unitId, floorId);
                }
                refreshlayout.finishLoadmore();
            }
        });

        mangerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_exit) {
                    // id and disableStatus are read before the dialog opens, so the confirm
                    // handler acts on the row as it was when tapped, even if the list reloads
                    // meanwhile.
                    List<JtVo.RowsBean> data = mangerAdapter.getData();
                    long id = data.get(position).getId();
                    int type = data.get(position).getDisableStatus();
                    AllDialog dialog = new AllDialog(getActivity(), R.layout.dialog_call);
                    dialog.setCancelable(false);
                    dialog.show();
                    TextView sureView = (TextView) dialog.findViewById(R.id.tv_sure);
                    TextView cancelView = (TextView) dialog.findViewById(R.id.tv_cancel);
                    TextView titleView = (TextView) dialog.findViewById(R.id.tv_title);
                    // The title asks whether to disable when disableStatus is 0, and otherwise
                    // whether to lift the disable.
                    titleView.setText(type == 0 ? "是否立即禁梯?" : "是否立即解除禁梯?");

                    cancelView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    sureView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            // The loading dialog appears before the request and closes itself
                            // after 30 s if the response hasn't closed it.
                            refreshDialog = new RefreshDialog(getActivity());
                            refreshDialog.setCancelable(false);
                            refreshDialog.setCanceledOnTouchOutside(false);
                            refreshDialog.show();

                            // Sends the opposite state: 0 becomes 1, and any other value becomes
                            // 0.
                            if (type == 0) {
                                //0无禁用 1禁用
                                presenter.updateDisableLift(user.getToken(), id, 1);
                            } else {
                                presenter.updateDisableLift(user.getToken(), id, 0);
                            }

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (refreshDialog.isShowing()) {
                                        refreshDialog.dismiss();
                                    }
                                }
                            }, 30000);
                        }
                    });
                }
            }
        });

        initData();
    }

    private void initData() {
        // Resetting the page makes the response replace the rows.
        pageNum = 1;
        presenter.arrearsList(user.getToken(), pageNum, pageSize, communityId, towerId, unitId, floorId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void arrearsList(BaseResponse<JtVo> response) {
        if (response == null) return;

        if (response.getStatus() == 200) {
            JtVo jtVo = response.getObj();
            int total = jtVo.getTotal();
            List<JtVo.RowsBean> rows = jtVo.getRows();

            // Same page math as the bill list: total 35 gives 35/10 = 3 and totalPage 4, because
            // the BigDecimal and ceil steps don't change the integer quotient.
            BigDecimal bigDecimal = new BigDecimal(total / pageSize).setScale(2, BigDecimal.ROUND_HALF_UP);
            totalPage = (int) Math.ceil(bigDecimal.intValue()) + 1;

            if (pageNum == 1) {
                //首次加载
                mangerAdapter.setNewData(rows);
            } else {
                mangerAdapter.addData(rows);
            }
        }
    }

    @Override
    public void updateDisableLift(BaseResponse response) {
        // Relies on the confirm handler having created refreshDialog before this response arrives.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }

        // On success it opens JtMangerActivity instead of reloading this list; otherwise it shows
        // the server message.
        if (response.getStatus() == 200) {
            startActivity(new Intent(getActivity(), JtMangerActivity.class));
        } else {
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }

    @Override
    public void disableLiftList(BaseResponse<JtVo> response) {

    }

    /**
     * Replaces the four location ids and reloads page 1 at once; it doesn't reread the stored
     * user.
     */
    public void freshData(int communityId, int towerId, int unitId, int floorId) {
        this.communityId = communityId;
        this.towerId = towerId;
        this.unitId = unitId;
        this.floorId = floorId;
        pageNum = 1;
        presenter.arrearsList(user.getToken(), pageNum, pageSize, communityId, towerId, unitId, floorId);
    }
}
