/*
 * Full-screen dialog for picking a community, then a building, unit, floor and house from a tree
 * that SelectPresenter loads once, reporting the pick to a SelectListener. Five grids are chained:
 * a tap on one level stores that item's id and name, records the level in type and selectNodeId,
 * clears deeper picks through clearBelow and fills the next grid with the item's children. Reset
 * re-picks the first entry at each level as far down as data exists. Confirm sends the current
 * pick once, drops the listener and dismisses.
 */
package pelvovex.com.randao.www.pelvovex.ui.fragment.daibiao;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseDialogFragment;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.SelectVo;
import pelvovex.com.randao.www.pelvovex.service.presenter.daibiao.SelectPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.daibiao.SelectView;
import pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao.SelectBuildingNoAdapter;
import pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao.SelectFloorAdapter;
import pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao.SelectHouseAdapter;
import pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao.SelectUnitAdapter;
import pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao.SelectXqAdapter;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

/**
 * 代表端设置电费 选择小区、楼号、单元等
 */
public class SetChargeFragment extends BaseDialogFragment<SelectPresenter> implements SelectView {
    @BindView(R.id.view_fm_select_left)
    View viewFmSelectLeft;
    @BindView(R.id.tv_fm_select_student)
    TextView tvFmSelectStudent;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv_fm_select_xq)
    RecyclerView rvFmSelectXq;
    @BindView(R.id.rv_fm_select_louhao)
    RecyclerView rvFmSelectLouhao;
    @BindView(R.id.rv_fm_select_danyuan)
    RecyclerView rvFmSelectDanyuan;
    @BindView(R.id.rv_select_lc)
    RecyclerView rv_select_lc;
    @BindView(R.id.rv_select_room_num)
    RecyclerView rv_select_room_num;
    @BindView(R.id.tv_fm_select_ok)
    TextView tvFmSelectOk;
    @BindView(R.id.tv_fm_select_reset)
    TextView tvFmSelectReset;
    @BindView(R.id.tv_fm_select_lc)
    TextView tvFmSelectLc;
    @BindView(R.id.tv_fm_select_dy)
    TextView tvFmSelectDy;
    /**
     * One adapter per level; each level's click handler loads the tapped item's children into the
     * next adapter.
     */
    private SelectXqAdapter xqAdapter;
    private SelectUnitAdapter unitAdapter;
    private SelectBuildingNoAdapter buildingNoAdapter;
    private SelectFloorAdapter floorAdapter;
    private SelectHouseAdapter houseAdapter;

    public final static String TAG = "select";

    /**
     * Names of the current picks; null for a level not yet picked or cleared by clearBelow, and
     * passed on as they are at confirm.
     */
    private String xqName;
    private String towerName;
    private String unitName;
    private String floorName;
    private String hourseName;
    /**
     * Ids of the current picks; 0 means that level has no pick.
     */
    private int communitId;     //小区id
    private int towerId;        //楼号id
    private int unitId;         //单元id
    private int floorId;        //楼层id
    private int houseId;        //房屋id
    private int type1;
    private int type2;
    private int type;           //最后点击的位置 1.点击小区  2.点击楼号  3.点击单元 4.点击楼层 5.点击房屋
    /**
     * Id of the deepest level picked, matching type; e.g. picking community 7 and then building 12
     * leaves selectNodeId 12 and type 2.
     */
    private int selectNodeId;

    /**
     * Full tree from the last list response; reset rebuilds the grids from it without a new
     * request.
     */
    private List<SelectVo> obj = new ArrayList<>();
    private ArrayList<Long> ids = new ArrayList<>();
    private ArrayList<Long> houseIds = new ArrayList<>();
    /**
     * Sent with the tree request.
     */
    private int status = 1;

    public static SetChargeFragment newInstance() {
        Bundle bundle = new Bundle();
        SetChargeFragment fragment = new SetChargeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);//修改页面样式为无标题样式
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);//dialog的布局高宽
                // A color of 0 is fully transparent, so only the layout's own background is drawn.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set_charge;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected SelectPresenter createPresenter() {
        return new SelectPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Communities are laid out two per row, the deeper levels three per row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        rvFmSelectXq.setLayoutManager(manager);
        xqAdapter = new SelectXqAdapter(null);
        rvFmSelectXq.setAdapter(xqAdapter);
        xqAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that the utility reports as repeats are dropped before any state changes.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                SelectVo item = (SelectVo) adapter.getData().get(position);
                communitId = item.getCommunityId();
                selectNodeId = item.getCommunityId();
                // Marks the tapped community as checked in its grid.
                xqAdapter.freshCheck(position);
                type = 1;
                xqName = item.getCommunityName();
                List<SelectVo.TowerListBean> towerList = item.getTowerList();
                // Choosing a community replaces the building list and empties the unit, floor and
                // house lists and their ids.
                clearBelow(1);
                buildingNoAdapter.setNewData(towerList);
            }
        });

        GridLayoutManager manager1 = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rvFmSelectLouhao.setLayoutManager(manager1);
        buildingNoAdapter = new SelectBuildingNoAdapter(null);
        rvFmSelectLouhao.setAdapter(buildingNoAdapter);
        buildingNoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                SelectVo.TowerListBean item = (SelectVo.TowerListBean) adapter.getData().get(position);
                towerId = item.getTowerId();
                selectNodeId = item.getTowerId();
                type = 2;
                towerName = item.getTowerNumber();
                List<SelectVo.TowerListBean.UnitListBean> unitList = item.getUnitList();
                // The unit, floor and house picks of the previous building are dropped, so a
                // confirm reports only ids of this branch.
                buildingNoAdapter.freshCheck(position);
                clearBelow(2);
                unitAdapter.setNewData(unitList);
            }
        });

        GridLayoutManager manager2 = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rvFmSelectDanyuan.setLayoutManager(manager2);
        unitAdapter = new SelectUnitAdapter(null);
        rvFmSelectDanyuan.setAdapter(unitAdapter);
        unitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                SelectVo.TowerListBean.UnitListBean item = (SelectVo.TowerListBean.UnitListBean) adapter.getData().get(position);
                unitId = item.getUnitId();
                selectNodeId = item.getUnitId();
                unitName = item.getUnitName();
                type = 3;
                List<SelectVo.TowerListBean.UnitListBean.FloorListBean> floorList = item.getFloorList();
                unitAdapter.freshCheck(position);
                clearBelow(3);
                floorAdapter.setNewData(floorList);
            }
        });

        GridLayoutManager manager3 = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rv_select_lc.setLayoutManager(manager3);
        floorAdapter = new SelectFloorAdapter(null);
        rv_select_lc.setAdapter(floorAdapter);
        floorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                SelectVo.TowerListBean.UnitListBean.FloorListBean item = (SelectVo.TowerListBean.UnitListBean.FloorListBean) floorAdapter.getData().get(position);
                // %s turns the floor number into text whatever its type, and a null number into
                // the text null.
                floorName = String.format("%s",item.getFloorNumber());
                floorId = item.getFloorId();
                selectNodeId = item.getFloorId();
                type = 4;
                floorAdapter.freshCheck(position);
                List<SelectVo.TowerListBean.UnitListBean.FloorListBean.HouseListBean> houseList = item.getHouseList();
                clearBelow(4);
                houseAdapter.setNewData(houseList);
            }
        });

        GridLayoutManager manager4 = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rv_select_room_num.setLayoutManager(manager4);
        houseAdapter = new SelectHouseAdapter(null);
        rv_select_room_num.setAdapter(houseAdapter);
        houseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                SelectVo.TowerListBean.UnitListBean.FloorListBean.HouseListBean item = (SelectVo.TowerListBean.UnitListBean.FloorListBean.HouseListBean) houseAdapter.getData().get(position);
                hourseName = String.format("%s",item.getHouseNumber());
                houseId = item.getHouseId();
                selectNodeId = item.getHouseId();
                type = 5;
                // House is the deepest level, so nothing is cleared or loaded below it.
                houseAdapter.freshCheck(position);
            }
        });
        // Requested last so that every adapter exists when repHouseSelectList fills the community
        // grid.
        initData();
    }

    /**
     * Forgets the picks below a level (1 community to 4 floor) and empties and unchecks the grids
     * below it, so the grids and names show exactly what confirm reports.
     */
    private void clearBelow(int level) {
        // Each test also covers all deeper levels: clearBelow(2) from a building tap resets unit,
        // floor and house to 0 and null but keeps the tower, while clearBelow(4) resets only the
        // house.
        if (level <= 1) {
            towerId = 0;
            towerName = null;
        }
        if (level <= 2) {
            unitId = 0;
            unitName = null;
        }
        if (level <= 3) {
            floorId = 0;
            floorName = null;
            // Only levels up to 3 reach these calls and empty the house grid; at level 4 the
            // caller refills the house grid itself.
            BillMangerSelectFragment.uncheckFrom(level, xqAdapter, buildingNoAdapter, unitAdapter, floorAdapter);
            houseAdapter.setNewData(null);
        }
        // The house pick and its check state are reset for any level, since no level lies below
        // house.
        houseId = 0;
        hourseName = null;
        houseAdapter.freshCheck(-1);
    }

    private void initData() {
        presenter.repHouseSelectList(user.getToken(), status);
    }

    @Override
    public void repHouseSelectList(BaseResponse<List<SelectVo>> res) {
        // The cache is emptied before the null check, so a null or failed response leaves obj
        // empty and reset then stops early.
        obj.clear();
        if (res == null) {
            return;
        }
        if (res.getStatus() == 200) {
            obj.addAll(res.getObj());
            xqAdapter.setNewData(obj);
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_fm_select_reset, R.id.tv_fm_select_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Closing passes nothing to the listener.
                dismiss();
                break;
            case R.id.tv_fm_select_reset:
                // Shows the cached communities again and, if there are any, walks down picking the
                // first entry of each level.
                xqAdapter.setNewData(obj);
                if (obj.isEmpty()) {
                    break;
                }
                // Reached only with a non-empty cache, so obj.get(0) exists.
                List<SelectVo.TowerListBean> beans = obj.get(0).getTowerList();
                communitId = obj.get(0).getCommunityId();
                selectNodeId = communitId;
                xqName = obj.get(0).getCommunityName();
                type = 1;
                xqAdapter.freshCheck(0);
                // Drops the earlier picks below the community before the cascade sets new ones.
                clearBelow(1);
                buildingNoAdapter.setNewData(beans);
                // The checks run one after another, so when a level is empty the deeper lists stay
                // empty.
                if (buildingNoAdapter.getData().size() > 0) {
                    // Each level in turn takes its first entry, stores its id and name, moves
                    // selectNodeId and type down to it and loads that entry's children into the
                    // next grid.
                    buildingNoAdapter.freshCheck(0);
                    SelectVo.TowerListBean tower = (SelectVo.TowerListBean) buildingNoAdapter.getData().get(0);
                    towerId = tower.getTowerId();
                    selectNodeId = towerId;
                    towerName = tower.getTowerNumber();
                    type = 2;
                    List<SelectVo.TowerListBean.UnitListBean> unitBeans = tower.getUnitList();
                    unitAdapter.setNewData(unitBeans);
                }
                if (unitAdapter.getData().size() > 0) {
                    unitAdapter.freshCheck(0);
                    SelectVo.TowerListBean.UnitListBean unit = (SelectVo.TowerListBean.UnitListBean) unitAdapter.getData().get(0);
                    unitId = unit.getUnitId();
                    selectNodeId = unitId;
                    unitName = unit.getUnitName();
                    type = 3;
                    List<SelectVo.TowerListBean.UnitListBean.FloorListBean> floorBeans = unit.getFloorList();
                    floorAdapter.setNewData(floorBeans);
                }
                if (floorAdapter.getData().size() > 0) {
                    floorAdapter.freshCheck(0);
                    SelectVo.TowerListBean.UnitListBean.FloorListBean floor = (SelectVo.TowerListBean.UnitListBean.FloorListBean) floorAdapter.getData().get(0);
                    floorId = floor.getFloorId();
                    selectNodeId = floorId;
                    floorName = String.format("%s", floor.getFloorNumber());
                    type = 4;
                    List<SelectVo.TowerListBean.UnitListBean.FloorListBean.HouseListBean> houseBeans = floor.getHouseList();
                    houseAdapter.setNewData(houseBeans);
                }
                if (houseAdapter.getData().size() > 0) {
                    // Type ends at the deepest level with data: if the first floor has houses it
                    // is 5 with the first house id, and if that floor has none it stays 4 with the
                    // floor id.
                    houseAdapter.freshCheck(0);
                    SelectVo.TowerListBean.UnitListBean.FloorListBean.HouseListBean house = (SelectVo.TowerListBean.UnitListBean.FloorListBean.HouseListBean) houseAdapter.getData().get(0);
                    houseId = house.getHouseId();
                    selectNodeId = houseId;
                    hourseName = String.format("%s", house.getHouseNumber());
                    type = 5;
                }
                break;
            case R.id.tv_fm_select_ok:
                // Without a listener the dialog still closes and the pick is not reported.
                if (mSelectListener != null) {
                    mSelectListener.setSelect(xqName,towerName,unitName,floorName,hourseName,communitId,towerId,unitId,floorId,houseId,selectNodeId,type);
                }
                mSelectListener = null;     //从而清除了继续传递的可能
                dismiss();
                break;
        }
    }

    /**
     * Set by the caller before the dialog is shown; confirm uses it once and then clears it, so a
     * second confirm on the same instance reports nothing.
     */
    private SelectListener mSelectListener;

    public void setSelectListener(SelectListener selectListener) {
        mSelectListener = selectListener;
    }

    /**
     * setSelect receives names (null for unpicked levels), ids (0 for unpicked), selectNodeId and
     * type, where type 1 to 5 names the level, community through house, that selectNodeId belongs
     * to; confirming before any pick sends type 0 and selectNodeId 0.
     */
    public interface SelectListener {
        void setSelect(String xqName, String towerName, String unitName,String floorName,String houseName,int communityId, int towerId, int unitId, int floorId,int houseId,int selectNodeId,int type);
    }
}
