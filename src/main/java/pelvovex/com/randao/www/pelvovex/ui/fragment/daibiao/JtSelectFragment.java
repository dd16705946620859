/*
 * Shows a full-screen dialog with four linked grids (community, building, unit, floor). The first
 * grid is filled from presenter.repHouseSelectList, and each pick loads the list held by the
 * chosen item into the next grid. Each tap records that level's id and name and zeroes the ids of
 * every deeper level, so no id is set below the deepest pick. Reset refills the first grid from
 * the communities kept in obj. OK hands the four names and four ids to the listener given to
 * setSelectListener, then dismisses.
 */
package pelvovex.com.randao.www.pelvovex.ui.fragment.daibiao;

import android.app.Dialog;
import android.graphics.Color;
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

import com.google.gson.Gson;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseDialogFragment;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.SelectVo;
import pelvovex.com.randao.www.pelvovex.service.entity.sp.User;
import pelvovex.com.randao.www.pelvovex.service.presenter.daibiao.SelectPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.daibiao.SelectView;
import pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao.SelectBuildingNoAdapter;
import pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao.SelectFloorAdapter;
import pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao.SelectUnitAdapter;
import pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao.SelectXqAdapter;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

public class JtSelectFragment extends BaseDialogFragment<SelectPresenter> implements SelectView {
    public static final String TAG = "select";
    /**
     * Key under which newInstance stores status and from which initView reads it back.
     */
    private static final String KEY_STATUS = "STATUS";
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.view_fm_select_left)
    View viewFmSelectLeft;
    @BindView(R.id.rv_fm_select_xq)
    RecyclerView rvFmSelectXq;
    @BindView(R.id.tv_fm_select_student)
    TextView tvFmSelectStudent;
    @BindView(R.id.rv_fm_select_louhao)
    RecyclerView rvFmSelectLouhao;
    @BindView(R.id.tv_fm_select_dy)
    TextView tvFmSelectDy;
    @BindView(R.id.rv_fm_select_danyuan)
    RecyclerView rvFmSelectDanyuan;
    @BindView(R.id.tv_fm_select_lc)
    TextView tvFmSelectLc;
    @BindView(R.id.tv_fm_select_reset)
    TextView tvFmSelectReset;
    @BindView(R.id.tv_fm_select_ok)
    TextView tvFmSelectOk;
    @BindView(R.id.rv_select_lc)
    RecyclerView rv_select_lc;
    private SelectXqAdapter xqAdapter;
    private SelectBuildingNoAdapter buildingNoAdapter;
    private SelectUnitAdapter unitAdapter;
    private SelectFloorAdapter floorAdapter;
    /**
     * Set through setSelectListener and cleared after OK, so it is called at most once per
     * listener that is set.
     */
    private SelectListener mSelectListener;
    /**
     * Overwritten in initView from the arguments and sent along with the community request.
     */
    private int status = 1;
    /**
     * Set only when a cell at the matching level is tapped; name4 holds the floor number as text.
     */
    private String name1;
    private String name2;
    private String name3;
    private String name4;
    /**
     * 0 until the matching level is tapped; picking a level or Reset puts the ids below it back to
     * 0. A name from a level the user never picked can still be reported, or left null.
     */
    private int communitId;
    private int towerId;
    private int unitId;
    private int floorId;

    /**
     * Last community list received; kept so Reset can refill the first grid without another
     * request.
     */
    private List<SelectVo> obj = new ArrayList<>();

    /**
     * Called on OK with names and ids in community, building, unit, floor order.
     */
    public interface SelectListener {
        void setSelect(String name1, String name2, String name3, String name4, int communityId,
                       int towerId, int unitId, int floorId);
    }

    /**
     * Putting status in the arguments lets it survive the fragment being recreated; initView reads
     * it back.
     */
    public static JtSelectFragment newInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_STATUS, status);
        JtSelectFragment f = new JtSelectFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jt_select;
    }

    @Override
    protected void initEventAndData() {

    }

    /**
     * Theme 0 keeps the default dialog theme and only drops the title bar.
     */
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    /**
     * The dialog's window exists by onStart. Sizing it here makes the dialog fill the screen, and
     * the transparent background leaves only the layout's own drawing visible.
     */
    @Override public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override public void initView(View view) {
        super.initView(view);
        // Bundle.getInt yields 0 when the key is absent, which can only happen if the fragment is
        // built without newInstance.
        status = getArguments().getInt(KEY_STATUS);
        // An empty User replaces a null parse result, so user.getToken() in initData has an object
        // to call.
        String user1 = spUtil.getLoginUser();
        user = new Gson().fromJson(user1, User.class);
        if (user == null) {
            user = new User();
        }
        // Communities use two columns; the three lower levels use three.
        GridLayoutManager manager1 = new GridLayoutManager(mContext, 2);
        rvFmSelectXq.setLayoutManager(manager1);
        xqAdapter = new SelectXqAdapter(null);
        rvFmSelectXq.setAdapter(xqAdapter);
        // Tapping a community resets the building column and empties the unit and floor columns.
        xqAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // A tap that NoDoubleClickUtils reports as a double click is dropped before any state
            // changes.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }

            SelectVo vo = (SelectVo) adapter.getData().get(position);
            communitId = vo.getCommunityId();
            // The chained assignment zeroes every deeper id. For example, picks 5/12/3/7 followed
            // by community 9 leave 9/0/0/0.
            towerId = unitId = floorId = 0;
            name1 = vo.getCommunityName();
            List<SelectVo.TowerListBean> list = vo.getTowerList();
            xqAdapter.freshCheck(position);
            BillMangerSelectFragment.uncheckFrom(1, xqAdapter, buildingNoAdapter, unitAdapter, floorAdapter);
            // Runs after uncheckFrom, so the tapped community's tower list is what the building
            // grid ends up showing.
            buildingNoAdapter.setNewData(list);
        });

        GridLayoutManager manager2 = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL,
                false);
        rvFmSelectLouhao.setLayoutManager(manager2);
        buildingNoAdapter = new SelectBuildingNoAdapter(null);
        rvFmSelectLouhao.setAdapter(buildingNoAdapter);
        buildingNoAdapter.setOnItemClickListener((adapter, view12, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }

            SelectVo.TowerListBean bean =
                    (SelectVo.TowerListBean) adapter.getData().get(position);
            towerId = bean.getTowerId();
            // The community id is kept and only unit and floor are zeroed, e.g. 9/12/3/7 then
            // building 14 gives 9/14/0/0.
            unitId = floorId = 0;
            name2 = bean.getTowerNumber();
            List<SelectVo.TowerListBean.UnitListBean> unitList = bean.getUnitList();
            buildingNoAdapter.freshCheck(position);
            BillMangerSelectFragment.uncheckFrom(2, xqAdapter, buildingNoAdapter, unitAdapter, floorAdapter);
            // Set after uncheckFrom, so the chosen building's units remain shown in the unit grid.
            unitAdapter.setNewData(unitList);
        });

        GridLayoutManager manager3 = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL,
                false);
        rvFmSelectDanyuan.setLayoutManager(manager3);
        unitAdapter = new SelectUnitAdapter(null);
        rvFmSelectDanyuan.setAdapter(unitAdapter);
        unitAdapter.setOnItemClickListener((adapter, view13, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }

            SelectVo.TowerListBean.UnitListBean bean =
                    (SelectVo.TowerListBean.UnitListBean) adapter.getData().get(position);
            unitId = bean.getUnitId();
            // Only the floor id lies below a unit, so it alone is reset.
            floorId = 0;
            name3 = bean.getUnitName();
            List<SelectVo.TowerListBean.UnitListBean.FloorListBean> floorList =
                    bean.getFloorList();
            unitAdapter.freshCheck(position);
            BillMangerSelectFragment.uncheckFrom(3, xqAdapter, buildingNoAdapter, unitAdapter, floorAdapter);
            floorAdapter.setNewData(floorList);
        });

        GridLayoutManager manager4 = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL,
                false);
        rv_select_lc.setLayoutManager(manager4);
        floorAdapter = new SelectFloorAdapter(null);
        rv_select_lc.setAdapter(floorAdapter);
        floorAdapter.setOnItemClickListener((adapter, view14, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }

            SelectVo.TowerListBean.UnitListBean.FloorListBean bean =
                    floorAdapter.getData().get(position);
            // Formatting with %s turns the floor number into text; a null floor number becomes the
            // text "null".
            name4 = String.format("%s", bean.getFloorNumber());
            floorId = bean.getFloorId();
            // Floor is the deepest level, so no uncheckFrom call or further list follows.
            floorAdapter.freshCheck(position);
        });

        // The request is sent only after all four adapters exist, because the response handler and
        // the click handlers use them.
        initData();
    }

    private void initData() {
        // Sends the login token, or whatever an empty User returns, together with the status read
        // from the arguments.
        presenter.repHouseSelectList(user.getToken(), status);
    }

    @Override protected SelectPresenter createPresenter() {
        return new SelectPresenter(this);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
    }

    public void setSelectListener(SelectListener listener) {
        this.mSelectListener = listener;
    }

    /**
     * All three views share one handler and are told apart by id.
     */
    @OnClick({ R.id.iv_close, R.id.tv_fm_select_reset, R.id.tv_fm_select_ok })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_fm_select_reset:
                // Reset reloads the community list, clears the stored ids, leaves no cell checked
                // and empties the lower columns; the names stay unchanged.
                communitId = towerId = unitId = floorId = 0;
                xqAdapter.setNewData(obj);
                BillMangerSelectFragment.uncheckFrom(0, xqAdapter, buildingNoAdapter, unitAdapter, floorAdapter);
                break;
            case R.id.tv_fm_select_ok:
                if (mSelectListener != null) {
                    mSelectListener.setSelect(name1, name2, name3, name4, communitId, towerId,
                            unitId, floorId);
                }
                // Cleared after the call, so a second OK before the dialog closes reports nothing.
                mSelectListener = null;
                dismiss();
                break;
        }
    }

    /**
     * obj is cleared before the checks. A null response or a non-200 status therefore leaves it
     * empty, and a later Reset shows no communities, while the grid itself is refilled only on
     * status 200.
     */
    @Override public void repHouseSelectList(BaseResponse<List<SelectVo>> response) {
        obj.clear();
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            obj.addAll(response.getObj());
            xqAdapter.setNewData(obj);
        }
    }
}
