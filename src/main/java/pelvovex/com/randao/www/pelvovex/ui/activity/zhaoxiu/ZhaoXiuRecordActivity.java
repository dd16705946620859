/*
 * Shows a paged list of the signed-in user's work records, with user.getType() choosing the
 * endpoint and adapter. Type 6 uses repairMyList with ZhaoXiuRecordAdapter and type 5 uses
 * mainTainMyList with WeiBaoRecordAdapter. Any other type gets no title, no adapter and no
 * request. initData loads page 1 of 10 rows, pull-to-refresh reloads page 1, and load-more asks
 * for the next page. The two my-list callbacks share isClean and pageNum to decide whether to
 * replace or append rows, and they update the total-count label. Tapping an item opens
 * ZhaoXiuDetailsActivity with that row's id.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.zhaoxiu;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.VersionResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.MainTainDetailsResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.MainTainWorkListResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.RepairDetailsResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.RepairWorkListResponse;
import pelvovex.com.randao.www.pelvovex.service.presenter.zhaoxiu.ZhaoxiuPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.zhaoxiu.ZhaoxiuView;
import pelvovex.com.randao.www.pelvovex.ui.adapter.zhaoxiu.WeiBaoRecordAdapter;
import pelvovex.com.randao.www.pelvovex.ui.adapter.zhaoxiu.ZhaoXiuRecordAdapter;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

public class ZhaoXiuRecordActivity extends MyBaseActivity<ZhaoxiuPresenter> implements ZhaoxiuView {
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.tv_record_count)
    TextView tvRecordCount;
    @BindView(R.id.rv_zhaoxiu_record)
    RecyclerView rvZhaoxiuRecord;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Starts as an empty object and is swapped for the server object on each status-200 repair
     * response.
     */
    private RepairWorkListResponse repairWorkListResponse = new RepairWorkListResponse();
    /**
     * Maintenance counterpart of the field above, replaced on each status-200 maintenance
     * response.
     */
    private MainTainWorkListResponse mainTainWorkListResponse = new MainTainWorkListResponse();
    private ZhaoXiuRecordAdapter zhaoXiuRecordAdapter;
    private WeiBaoRecordAdapter weiBaoRecordAdapter;
    /**
     * True for first-page and refresh requests, so the response replaces the list; false for
     * load-more, so rows are appended.
     */
    private boolean isClean = true;
    /**
     * Last page number requested, starting at 1 to match the initial load; load-more raises it
     * before the request and the response handlers may lower it again.
     */
    private int pageNum = 1;
    @Override
    protected ZhaoxiuPresenter createPresenter() {
        return new ZhaoxiuPresenter(this);
    }

    @Override
    public void initView() {
        // The title follows the same type check as the adapter and request choices below, so all
        // three stay on one kind of record.
        if (user.getType() == 6) {
            tvTitle.setText("招修记录");
        } else if (user.getType() == 5) {
            tvTitle.setText("维保记录");
        }
        rvZhaoxiuRecord.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters are built whatever the type, because click listeners are attached to both
        // further down; only one is ever attached to the RecyclerView.
        zhaoXiuRecordAdapter = new ZhaoXiuRecordAdapter(null);
        weiBaoRecordAdapter = new WeiBaoRecordAdapter(null);
        if (user.getType() == 6) {
            rvZhaoxiuRecord.setAdapter(zhaoXiuRecordAdapter);
        } else if (user.getType() == 5) {
            rvZhaoxiuRecord.setAdapter(weiBaoRecordAdapter);
        }
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always starts over at page 1 and replaces the list, whatever page
                // load-more had reached.
                isClean = true;
                pageNum = 1;
                if (user.getType() == 6) {
                    presenter.repairMyList(user.getToken(), 1, 10);
                } else if (user.getType() == 5) {
                    presenter.mainTainMyList(user.getToken(), 1, 10);
                }
                // The refresh indicator is closed as soon as the request is sent, not when its
                // response is handled.
                refreshLayout.finishRefresh();
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // pageNum moves forward before the request. For example, on page 2 it becomes 3
                // and page 3 is asked for; an empty or failed reply sets it back to 2, so the next
                // load-more asks for page 3 again.
                isClean = false;
                pageNum++;
                if (user.getType() == 6) {
                    presenter.repairMyList(user.getToken(), pageNum, 10);
                } else if (user.getType() == 5) {
                    presenter.mainTainMyList(user.getToken(), pageNum, 10);
                }
                refreshLayout.finishLoadmore();
            }
        });
        zhaoXiuRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.adapter_zhao_xiu_item) {
                    // Returns early when NoDoubleClickUtils.isDoubleClick() reports true, so that
                    // tap opens nothing.
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(ZhaoXiuRecordActivity.this,ZhaoXiuDetailsActivity.class);
                    // The cast holds because repairMyList is the only code that fills this
                    // adapter, and it fills it with RepairWorkListResponse rows.
                    RepairWorkListResponse.RowsBean rowsBean = (RepairWorkListResponse.RowsBean) adapter.getData().get(position);
                    intent.putExtra("id",rowsBean.getId());
                    startActivity(intent);
                }
            }
        });
        weiBaoRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.adapter_zhao_xiu_item) {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(ZhaoXiuRecordActivity.this,ZhaoXiuDetailsActivity.class);
                    // Maintenance rows also open ZhaoXiuDetailsActivity, passing the id under the
                    // same "id" extra key as the repair list.
                    MainTainWorkListResponse.RowsBean rowsBean = (MainTainWorkListResponse.RowsBean) adapter.getData().get(position);
                    intent.putExtra("id",rowsBean.getId());
                    startActivity(intent);
                }
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
    }

    @Override
    public void initData() {
        // Uses the same page 1 and size 10 as a refresh, which matches the initial pageNum and
        // isClean values.
        if (user.getType() == 6) {
            presenter.repairMyList(user.getToken(), 1, 10);
        } else if (user.getType() == 5) {
            presenter.mainTainMyList(user.getToken(), 1, 10);

        }

    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhao_xiu_record;
    }

    @Override
    protected int getRootId() {
        return R.id.zhaoxiu_record;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * Left empty because this screen only acts on the my-list callbacks; the other ZhaoxiuView
     * callbacks are empty too.
     */
    @Override
    public void getRepairWorkList(BaseResponse<RepairWorkListResponse> baseResponse) {

    }

    /**
     * Handles both first/refresh pages and load-more pages, using isClean to tell them apart.
     * Status 200 is treated as success; any other status shows the server message, and a failed
     * load-more steps pageNum back.
     */
    @Override
    public void repairMyList(BaseResponse<RepairWorkListResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            repairWorkListResponse = baseResponse.getObj();
            // The label shows the server's total count, not the number of rows loaded so far.
            tvRecordCount.setText("累计招修次数：" + repairWorkListResponse.getTotal());
            // A null or empty page lowers pageNum, so the next load-more asks for that page number
            // again instead of skipping past it.
            if (repairWorkListResponse.getRows() == null || repairWorkListResponse.getRows().size() == 0) {
                pageNum--;
            }
            // Only the append branch checks for null rows; the replace branch passes the rows as
            // they came.
            if (isClean) {
                zhaoXiuRecordAdapter.setNewData(repairWorkListResponse.getRows());
            } else if (repairWorkListResponse.getRows() != null) {
                zhaoXiuRecordAdapter.addData(repairWorkListResponse.getRows());
            }
        } else {
            if (!isClean) {
                pageNum--;
            }
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void getRepairDetails(BaseResponse<RepairDetailsResponse> baseResponse) {

    }

    @Override
    public void repairUpdateStatus(BaseResponse baseResponse) {

    }

    @Override
    public void getMainTainWorkList(BaseResponse<MainTainWorkListResponse> baseResponse) {

    }

    /**
     * Does the same as repairMyList for maintenance records: it shows the maintenance total and
     * fills weiBaoRecordAdapter.
     */
    @Override
    public void mainTainMyList(BaseResponse<MainTainWorkListResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            mainTainWorkListResponse = baseResponse.getObj();
            tvRecordCount.setText("累计维保次数：" + mainTainWorkListResponse.getTotal());
            // Same step-back as in repairMyList: an empty maintenance page keeps pageNum from
            // moving past the last page that had data.
            if (mainTainWorkListResponse.getRows() == null || mainTainWorkListResponse.getRows().size() == 0) {
                pageNum--;
            }
           if (isClean) {
               weiBaoRecordAdapter.setNewData(mainTainWorkListResponse.getRows());
           } else if (mainTainWorkListResponse.getRows() != null) {
               weiBaoRecordAdapter.addData(mainTainWorkListResponse.getRows());
           }
        } else {
            // On a failed request only a load-more lowers pageNum, since a refresh or first load
            // has already reset it to 1.
            if (!isClean) {
                pageNum--;
            }
            ToastUtils.showShortToast(this,baseResponse.getMsg());
        }
    }

    @Override
    public void mainTainUpdateStatus(BaseResponse baseResponse) {

    }

    @Override
    public void mainTianDetails(BaseResponse<MainTainDetailsResponse> baseResponse) {

    }

    @Override
    public void version(BaseResponse<VersionResponse> baseResponse) {

    }
}
