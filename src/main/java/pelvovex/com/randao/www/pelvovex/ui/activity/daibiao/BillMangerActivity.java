/*
 * Runs the bill management screen: three pages (unpaid, paid and arrears bills), a filter dialog,
 * an edit mode for choosing rows, and an export of the chosen rows to an .xls file on external
 * storage. Page indexes 0, 1 and 2 come from the order in initView and drive every per-page branch
 * in onViewClicked. The export path is setCheckData, which fills mData and mType, then
 * onViewClicked on tv_export_bill, then exportExcel, which calls getRecordData. The Export button
 * only enters edit mode; the file is written by the later export-bill click.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.daibiao;

import android.app.Activity;
import android.os.Environment;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseFragmentPagerAdapter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.event.BillSelectOptions;
import pelvovex.com.randao.www.pelvovex.service.entity.SelectVo;
import pelvovex.com.randao.www.pelvovex.service.entity.bill.BillDetails;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.OwnerBillRes;
import pelvovex.com.randao.www.pelvovex.service.presenter.daibiao.BillManngerPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.daibiao.BillManngerView;
import pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao.BillMangerAdapter;
import pelvovex.com.randao.www.pelvovex.ui.fragment.daibiao.ArrearageFragment;
import pelvovex.com.randao.www.pelvovex.ui.fragment.daibiao.BillMangerSelectFragment;
import pelvovex.com.randao.www.pelvovex.ui.fragment.daibiao.PayFragment;
import pelvovex.com.randao.www.pelvovex.ui.fragment.daibiao.UnPayFragment;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;
import pelvovex.com.randao.www.pelvovex.util.AriUtil;
import pelvovex.com.randao.www.pelvovex.util.ExcelUtils;

public class BillMangerActivity extends MyBaseActivity<BillManngerPresenter> implements BillManngerView{

    /**
     * Header row for the exported sheet, 11 columns; every row built in getRecordData must keep
     * this column order and length.
     */
    private static String[] title = {
            "户主",
            "所属小区",
            "楼号",
            "单元",
            "楼层-房间号",
            "乘梯总次数",
            "乘梯占比",
            "出账时间",
            "账单时间",
            "账单状态",
            "账单费用"
    };

    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_export)
    TextView tvExport;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_bill_manger)
    ViewPager vpBillManger;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.select)
    CheckBox select;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_export_bill)
    TextView tvExportBill;
    @BindView(R.id.tv_cancel_bill)
    TextView tvCancelBill;
    @BindView(R.id.con_select_all)
    ConstraintLayout conSelectAll;

    private List<Fragment> fragmentList;
    private UnPayFragment unPayFragment;
    private PayFragment payFragment;
    private ArrearageFragment arrearageFragment;
    private BaseFragmentPagerAdapter fragmentPagerAdapter;

    private int status = -1;
    /**
     * True between a successful tv_export click and a cancel; it is pushed to the adapters with
     * setIsEdit.
     */
    private boolean isEdit = false;   //编辑模式
    private boolean isSelectAll = false; //是否全选
    private File file;
    private ArrayList<ArrayList<String>> recordList;

    private String fileName;
    /**
     * Page index of the rows in mData (0 unpaid, 1 paid, 2 arrears); exportExcel uses it to choose
     * the file name.
     */
    private int mType = 0;          //表格类型
    /**
     * Rows to export; only setCheckData writes this list, so exportExcel writes whatever the last
     * call left here.
     */
    private List<OwnerBillRes.RowsBean> mData = new ArrayList<>();

    @Override
    protected BillManngerPresenter createPresenter() {
        return new BillManngerPresenter(this);
    }

    @Override
    protected int getRootId() {
        return R.id.bill_manger;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_manger;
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
        // The list is reused and cleared, so calling initView again replaces the three pages
        // instead of adding more.
        if (fragmentList == null)
            fragmentList = new ArrayList<>();
        fragmentList.clear();
        List<String> list = new ArrayList<>();
        list.clear();
        // Tab titles are matched by position to fragmentList below, so both lists must keep the
        // same order.
        list.add("未缴账单");
        list.add("已缴账单");
        list.add("欠费账单");
        unPayFragment = UnPayFragment.newInstance();
        payFragment = PayFragment.newInstance();
        arrearageFragment = ArrearageFragment.newInstance();
        fragmentList.add(unPayFragment);
        fragmentList.add(payFragment);
        fragmentList.add(arrearageFragment);
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, list);
        vpBillManger.setAdapter(fragmentPagerAdapter);
        tabLayout.setViewPager(vpBillManger);
        // Tracks the box's checked state only; selecting the rows is done by the click handler for
        // R.id.select in onViewClicked.
        select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.e("全选", "" + isChecked);
                isSelectAll = isChecked;
            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_select, R.id.tv_export, R.id.tv_cancel, R.id.select, R.id.tv_export_bill, R.id.tv_cancel_bill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_select:
                // The filter dialog reports a start and end time. These are posted on the EventBus
                // and, with the picked ids, also passed straight to the visible page's freshData.
                final BillMangerSelectFragment dialog = BillMangerSelectFragment.newInstance();
                // currentItem is read when the dialog reports back, not when it opens, so the
                // filter goes to whatever page is showing then.
                dialog.setSelectListener(new BillMangerSelectFragment.SelectListener() {
                    @Override
                    public void setSelect(String name1, String name2, String name3, String name4, int communitId, int towerId, int unitId, int floorId, String startTime, String endTime) {
                        Log.e("回调data-->", name1 + " ->" + name2 + " ->" + name3);
                        Log.e("时间==>", startTime + " " + endTime);
                        int currentItem = vpBillManger.getCurrentItem();
                        Log.e("currentItem", currentItem + "");
                        BillSelectOptions options = new BillSelectOptions();
                        options.setEndTime(endTime);
                        options.setStartTime(startTime);
                        EventBus.getDefault().post(options);
                        // Cases 0 to 2 follow the fragment order set in initView.
                        switch (currentItem) {
                            case 0:
                                if (unPayFragment != null)
                                    unPayFragment.freshData(communitId, towerId, unitId, floorId, startTime, endTime);
                                break;
                            case 1:
                                if (payFragment != null)
                                    payFragment.freshData(communitId, towerId, unitId, floorId, startTime, endTime);
                                break;
                            case 2:
                                if (arrearageFragment != null)
                                    arrearageFragment.freshData(communitId, towerId, unitId, floorId, startTime, endTime);
                                break;
                        }
                    }
                });
                dialog.show(getSupportFragmentManager(), "select");
                break;
            case R.id.tv_cancel:
            // Both cancel buttons leave edit mode: they restore the Export button, hide the
            // select-all bar and clear the box. Clearing the box also fires its checked listener,
            // which resets isSelectAll. Edit mode is turned off on all three adapters, not just
            // the visible one.
            case R.id.tv_cancel_bill:
                tvExport.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                conSelectAll.setVisibility(View.GONE);
                select.setChecked(false);
                isEdit = false;
                if (unPayFragment != null)
                    unPayFragment.getAdapter().setIsEdit(isEdit);
                if (payFragment != null && payFragment.getAdapter() != null)
                    payFragment.getAdapter().setIsEdit(isEdit);
                if (arrearageFragment != null && arrearageFragment.getAdapter() != null)
                    arrearageFragment.getAdapter().setIsEdit(isEdit);
                break;
            // Enters edit mode for the visible page only, and only if its adapter exists and holds
            // at least one row; otherwise the early return leaves the header unchanged.
            case R.id.tv_export:
                BillMangerAdapter adapter;
                switch (vpBillManger.getCurrentItem()) {
                    case 0:
                        if (unPayFragment != null) {
                            adapter = unPayFragment.getAdapter();
                            if (adapter == null) return;
                            if (adapter.getData().size() == 0) return;
                            tvExport.setVisibility(View.GONE);
                            tvCancel.setVisibility(View.VISIBLE);
                            conSelectAll.setVisibility(View.VISIBLE);
                            isEdit = true;
                            adapter.setIsEdit(isEdit);
                        }
                        break;
                    case 1:
                        if (payFragment != null) {
                            adapter = payFragment.getAdapter();
                            if (adapter == null) return;
                            if (adapter.getData().size() == 0) return;
                            tvExport.setVisibility(View.GONE);
                            tvCancel.setVisibility(View.VISIBLE);
                            conSelectAll.setVisibility(View.VISIBLE);
                            isEdit = true;
                            adapter.setIsEdit(isEdit);
                        }
                        break;
                    case 2:
                        if (arrearageFragment != null) {
                            adapter = arrearageFragment.getAdapter();
                            if (adapter == null) return;
                            if (adapter.getData().size() == 0) return;
                            tvExport.setVisibility(View.GONE);
                            tvCancel.setVisibility(View.VISIBLE);
                            conSelectAll.setVisibility(View.VISIBLE);
                            isEdit = true;
                            adapter.setIsEdit(isEdit);
                        }
                        break;
                }
                break;
            // When the box is clicked, selectAll is called on the visible page's adapter. An empty
            // or absent adapter returns before anything is selected.
            case R.id.select:
                switch (vpBillManger.getCurrentItem()) {
                    case 0:
                        if (unPayFragment != null) {
                            adapter = unPayFragment.getAdapter();
                            if (adapter == null) return;
                            if (adapter.getData().size() == 0) return;
                            adapter.selectAll();
                        }
                        break;
                    case 1:
                        if (payFragment != null) {
                            adapter = payFragment.getAdapter();
                            if (adapter == null) return;
                            if (adapter.getData().size() == 0) return;
                            adapter.selectAll();

                        }
                        break;
                    case 2:
                        if (arrearageFragment != null) {
                            adapter = arrearageFragment.getAdapter();
                            if (adapter == null) return;
                            if (adapter.getData().size() == 0) return;
                            adapter.selectAll();
                        }
                        break;
                }
                break;
            // Exports mData as last set through setCheckData, not the adapter's current selection.
            case R.id.tv_export_bill:
                exportExcel();
                break;
        }
    }

    @Override
    public void repHouseSelectList(BaseResponse<List<SelectVo>> houseSelectList) {
        if (houseSelectList == null) return;
        int status = houseSelectList.getStatus();
    }

    @Override
    public void repBillList(BaseResponse<OwnerBillRes> list) {
    }

    @Override
    public void repBillDetail(BaseResponse<BillDetails> data) {
    }

    @Override
    public void billUpdateStatus(BaseResponse data) {
    }

    /**
     * 反向选中
     */
    public void setCheck(boolean b) {
        if (select != null)
            select.setChecked(b);
    }

    /**
     * @param list         数据
     * @param currentIndex 当前table
     */
    public void setCheckData(List<OwnerBillRes.RowsBean> list, int currentIndex) {
        mData.clear();
        if (list == null) return;
        mType = currentIndex;
        mData.addAll(list);
    }

    /**
     * 导出Excel表格
     */
    public void exportExcel() {
        // 文件夹名
        String sdPath = getSDPath();
        if (sdPath == null) return;
        file = new File(sdPath + "/xio");
        // 如不存在，就mkdir(),创建它
        makeDir(file);
        switch (mType) {
            case 0:
                ExcelUtils.initExcel(file.toString() + "/未缴纳账单表.xls", title);
                // Rebuilds the same path that initExcel was given just above, so both calls act on
                // one file.
                fileName = getSDPath() + "/xio/" + "未缴纳账单表" + ".xls";
                ExcelUtils.writeObjListToExcel(getRecordData(), fileName, this);
                break;
            case 1:
                ExcelUtils.initExcel(file.toString() + "/已缴纳账单表.xls", title);
                fileName = getSDPath() + "/xio/" + "已缴纳账单表" + ".xls";
                ExcelUtils.writeObjListToExcel(getRecordData(), fileName, this);
                break;
            case 2:
                ExcelUtils.initExcel(file.toString() + "/欠费账单表.xls", title);
                fileName = getSDPath() + "/xio/" + "欠费账单表" + ".xls";
                ExcelUtils.writeObjListToExcel(getRecordData(), fileName, this);
                break;
        }
    }

    /**
     * Makes two passes over mData. The first sums counts and amounts, so that the second pass can
     * give each row its share of the total count. Example: counts 3 and 7 with amounts 10.50 and
     * 20.00 give allCount 10 and sum 30.50. The rows get AriUtil.division(3, 10) and
     * AriUtil.division(7, 10), and a summary row with 10, "100%" and 30.50 is added last.
     */
    private ArrayList<ArrayList<String>> getRecordData() {
        recordList = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        int allCount = 0;
        for (int i = 0; i < mData.size(); i++) {
            OwnerBillRes.RowsBean rowsBean = mData.get(i);
            allCount += rowsBean.getCount();
            sum = sum.add(rowsBean.getAmount());
        }
        for (int i = 0; i < mData.size(); i++) {
            OwnerBillRes.RowsBean rowsBean = mData.get(i);
            ArrayList<String> list = new ArrayList<>();
            int status = rowsBean.getStatus();
            String statusStr;
            // Status 0, 1 and 2 get their own labels; any other value gets the unknown-status
            // label instead of failing.
            switch (status) {
                case 0:
                    statusStr = "待缴纳";
                    break;
                case 1:
                    statusStr = "已缴纳";
                    break;
                case 2:
                    statusStr = "欠费";
                    break;
                default:
                    statusStr = "未知状态";
            }
            String bili = AriUtil.division(rowsBean.getCount(), allCount);
            // The 11 cells are added in the same order as the title array.
            list.add(rowsBean.getNickname());
            list.add(rowsBean.getCommunityName());
            list.add(rowsBean.getTowerNumber());
            list.add(rowsBean.getUnitName());
            list.add(rowsBean.getFloorNumber() + " - " + rowsBean.getHouseNumber());
            list.add(String.valueOf(rowsBean.getCount()));
            list.add(bili);
            list.add(rowsBean.getAddTime());
            list.add(rowsBean.getRemark());
            list.add(statusStr);
            list.add(rowsBean.getAmount().toString());
            recordList.add(list);
        }

        // The summary row fills only the name, count, share and amount columns and leaves empty
        // strings elsewhere, so it has the same 11 columns as the header.
        ArrayList<String> listSize = new ArrayList<>();
        listSize.add("账单汇总");
        listSize.add("");
        listSize.add("");
        listSize.add("");
        listSize.add("");
        listSize.add(String.valueOf(allCount));
        listSize.add("100%");
        listSize.add("");
        listSize.add("");
        listSize.add("");
        listSize.add(sum.toString());
        recordList.add(listSize);

        return recordList;
    }

    /**
     * 获取SD卡的根目录
     */
    private String getSDPath() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();// 获取根目录
        }
        return sdDir == null ? null : sdDir.toString();
    }

    // 判断文件夹是否存在,如果不存在则创建文件夹
    public void makeDir(File dir) {
        if (!dir.getParentFile().exists()) {
            makeDir(dir.getParentFile());
        }
        dir.mkdir();
    }
}
