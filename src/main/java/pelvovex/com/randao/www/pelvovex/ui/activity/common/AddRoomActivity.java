/*
 * Collects where a home is (region, community, tower, unit, floor and room) and submits it either
 * as an owner adding a house or as an application for an existing house. The region comes from a
 * three-wheel bottom popup, filled by chained province, city and district requests on the
 * HomePresenter. The community comes back as JSON from a started activity, and each later level is
 * fetched by the id chosen one level up and picked from a list popup. Most result callbacks first
 * clear the ids and labels chosen at lower levels, so a new parent choice restarts the chain below
 * it. The user type decides whether the room is typed or picked and which HuZhuPresenter call the
 * next button makes; both submit callbacks open a completion screen on status 200.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.CityResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.ProvinceResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.home.CommunityListRes;
import pelvovex.com.randao.www.pelvovex.service.entity.home.TowerListRes;
import pelvovex.com.randao.www.pelvovex.service.entity.home.TowerUnitListRes;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HourseAwaitAuditMemberRes;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HourseMyVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HouseMemberVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HuZHuHouseMannerVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HzMangerDetailRes;
import pelvovex.com.randao.www.pelvovex.service.presenter.home.HomePresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.home.HomeView;
import pelvovex.com.randao.www.pelvovex.service.presenter.huzhu.HuZhuPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.huzhu.HuZhuView;
import pelvovex.com.randao.www.pelvovex.ui.activity.registrer.RegisterCompleteActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.yezhu.YeZhuLocationActivity;
import pelvovex.com.randao.www.pelvovex.ui.view.FloorListPopup;
import pelvovex.com.randao.www.pelvovex.ui.view.HouseListPopup;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;
import pelvovex.com.randao.www.pelvovex.ui.view.UnitListPopup;
import pelvovex.com.randao.www.pelvovex.ui.view.popup.OneCellPopup;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;
import pelvovex.com.randao.www.pelvovex.util.ScreenUtils;

/**
 * 业主，代理人填写信息
 */
public class AddRoomActivity extends MyBaseActivity<HomePresenter>  implements HomeView,HuZhuView {
    /**
     * Butter Knife binds these fields to views in activity_add_room; the tv_your_* rows also act
     * as the click targets handled in onViewClicked.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_your_area)
    TextView tvYourArea;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    @BindView(R.id.tv_your_xiaoqu)
    TextView tvYourXiaoqu;
    @BindView(R.id.line4)
    View line4;
    @BindView(R.id.tv_louhao)
    TextView tvLouhao;
    @BindView(R.id.tv_your_louhao)
    TextView tvYourLouhao;
    @BindView(R.id.line5)
    View line5;
    @BindView(R.id.tv_danyuan)
    TextView tvDanyuan;
    @BindView(R.id.tv_your_danyuan)
    TextView tvYourDanyuan;
    @BindView(R.id.line6)
    View line6;
    @BindView(R.id.tv_louceng)
    TextView tvLouceng;
    @BindView(R.id.tv_your_louceng)
    TextView tvYourLouceng;
    @BindView(R.id.line7)
    View line7;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_your_room)
    TextView tvYourRoom;
    /**
     * Typed room number, shown only for user types other than 1 and 3, and read by the next button
     * for types 2 and 4.
     */
    @BindView(R.id.et_your_room)
    EditText et_your_room;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Root layout, used as the anchor when the region popup is shown at the bottom of the screen.
     */
    @BindView(R.id.add_room)
    ConstraintLayout conRoot;
    @BindView(R.id.line8)
    View line8;

    /**
     * Created on the first successful province response and reused after that; while it is null,
     * tapping the region row does nothing.
     */
    private PopupWindow popupWindow;

    /**
     * Province, city and district wheels; initPopwindow reassigns them each time it inflates a
     * fresh layout.
     */
    private WheelView options1;
    private WheelView options2;
    private WheelView options3;

    /**
     * Set on the wheels in initPopwindow, but cityList and district later put new adapters on the
     * wheels instead.
     */
    private ArrayWheelAdapter cityAdapter;
    private ArrayWheelAdapter disAdapter;

    /**
     * Entity lists kept parallel to the name lists below, so wheel index i maps to element i here;
     * the confirm button and the wheel listeners rely on this.
     */
    private List<ProvinceResponse> provinceList = new ArrayList<>();
    private List<CityResponse> cityList = new ArrayList<>();
    private List<CityResponse> districtList = new ArrayList<>();


    /**
     * Names shown on the wheels, rebuilt from the entity lists on each successful response.
     */
    List<String> provinceNameList = new ArrayList<>();
    List<String> cityNameList = new ArrayList<>();
    List<String> disNameList = new ArrayList<>();
    /**
     * Id of the chosen district, passed to the community picker; only the district wheel listener
     * and the confirm button set it, so new district responses leave it unchanged.
     */
    private int districtId;

    /**
     * Request code that onActivityResult matches to recognise the community picker's result.
     */
    private final int CITY_CODE = 100;
    /**
     * Second presenter, used for the two submit calls; it is built in initView and detached in
     * onDestroy.
     */
    HuZhuPresenter huZhuPresenter;
    /**
     * Latest server lists per level; null means not loaded yet or cleared, and the matching row
     * ignores taps while its list is null or empty.
     */
    private List<TowerListRes> towerListRes;
    private List<TowerListRes> floorList;
    private List<TowerUnitListRes> towerUnitListRes;
    private List<TowerListRes> houseList;

    /**
     * Chosen room id, sent by types 1 and 3; 0 means none, which the next button rejects.
     */
    private int houseId;
    private String houseNum;
    /**
     * Chosen floor id, which must be positive before types 2 and 4 can submit.
     */
    private int floorId;
    /**
     * Cached only for the visibility choice in initView; the next button reads user.getType()
     * again.
     */
    private int userType;

    //添加楼号的列表
    List<String> towerNames = new ArrayList<>();
    /**
     * Names handed to the list popups together with the entity lists, added in the same order as
     * the latest response.
     */
    List<String> towerUnitNames = new ArrayList<>();
    List<String> houseNames = new ArrayList<>();
    List<String> floorNames = new ArrayList<>();

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_room;
    }

    @Override
    protected int getRootId() {
        return R.id.add_room;
    }

    @Override
    public void initView() {
        tvTitle.setText("填写信息");
        // Types 1 and 3 pick the room from a server list through tvYourRoom; every other type
        // types a room number into et_your_room.
        userType = user.getType();
        if (userType == 1) {
            this.et_your_room.setVisibility(View.GONE);
            this.tvYourRoom.setVisibility(View.VISIBLE);
        } else if (userType == 3) {
            this.et_your_room.setVisibility(View.GONE);
            this.tvYourRoom.setVisibility(View.VISIBLE);
        } else {
            this.et_your_room.setVisibility(View.VISIBLE);
            this.tvYourRoom.setVisibility(View.GONE);
        }
        // Created only if absent, so a repeated initView keeps the same presenter instance.
        if (huZhuPresenter == null) {
            huZhuPresenter = new HuZhuPresenter(this);
        }

    }

    /**
     * Builds the region picker: inflates popup_wheel, binds the three wheels to the name lists and
     * links them so a province change fetches cities and a city change fetches districts.
     * provinceList calls it on every successful response, so each call inflates a new layout but
     * keeps the same PopupWindow.
     */
    private void initPopwindow() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(this);
        }
        View cityPickerLayout = ((LayoutInflater) this.
                getSystemService(this.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_wheel, null);

        options1 = (WheelView) cityPickerLayout.findViewById(R.id.options1);
        options2 = (WheelView) cityPickerLayout.findViewById(R.id.options2);
        options3 = (WheelView) cityPickerLayout.findViewById(R.id.options3);

        TextView tvCancel = cityPickerLayout.findViewById(R.id.tv_cancel);
        TextView fineTv = cityPickerLayout.findViewById(R.id.fin_tv);
        fineTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty lists give empty name parts, so the label joins whatever levels loaded;
                // for example, a province and city with no districts show just the two names and
                // leave districtId unchanged.
                String province = "";
                if (provinceList.size() > 0) {
                    province = provinceList.get(options1.getCurrentItem()).getName();
                }
                String cityName = "";
                if (cityList.size() > 0) {
                    cityName = cityList.get(options2.getCurrentItem()).getName();
                }

                String disName = "";
                if (districtList.size() > 0) {
                    disName = districtList.get(options3.getCurrentItem()).getName();
                }

                String address = province + cityName + disName;
                tvYourArea.setText(address);

                if (districtList.size() > 0) {
                    districtId = districtList.get(options3.getCurrentItem()).getId();
                }

                // Dismissal restores window alpha through the dismiss listener; resetData then
                // clears the community and everything below it, since those choices belonged to
                // the previous region.
                popupWindow.dismiss();


                resetData();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolling the wheels has already sent city or district requests, and the
                // district callback clears lower choices, so cancelling does not undo that; only
                // the area label is left as it was.
                ScreenUtils.setBackgroundAlpha(AddRoomActivity.this, 1f);
                popupWindow.dismiss();
            }
        });

        options1.setCyclic(false);
        options2.setCyclic(false);
        options3.setCyclic(false);

        options1.setDividerColor(Color.BLACK);
        options2.setDividerColor(Color.BLACK);
        options3.setDividerColor(Color.BLACK);


        //省列表
        ArrayWheelAdapter pronvinceAdapter = new ArrayWheelAdapter(provinceNameList);
        options1.setAdapter(pronvinceAdapter);

        //城市列表
        cityAdapter = new ArrayWheelAdapter(cityNameList);
        options2.setAdapter(cityAdapter);

        //区列表
        disAdapter = new ArrayWheelAdapter(disNameList);
        options3.setAdapter(disAdapter);

        options1.setLineSpacingMultiplier(3.0f);
        options1.setTextSize(16F);
        options2.setLineSpacingMultiplier(3.0f);
        options2.setTextSize(16F);
        options3.setLineSpacingMultiplier(3.0f);
        options3.setTextSize(16F);

        //linkage
        options1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                ProvinceResponse provinceResponse = provinceList.get(index);
                int id = provinceResponse.getId();
                presenter.cityList(user.getToken(), id);
            }
        });

        options2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                CityResponse cityResponse = cityList.get(index);
                int id = cityResponse.getId();
                presenter.district(user.getToken(), id);
            }
        });

        // districtId follows the district wheel directly, so it changes even if the popup is then
        // cancelled.
        options3.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                districtId = districtList.get(index).getId();
            }
        });

        popupWindow.setContentView(cityPickerLayout);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Fully transparent background; the dimming comes from ScreenUtils lowering the window
        // alpha instead.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        // Every dismissal, whether by outside touch, confirm or cancel, brings window alpha back
        // to 1 from the 0.6 set in showPopwindow.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenUtils.setBackgroundAlpha(AddRoomActivity.this, 1f);
            }
        });
    }


    /**
     * Does nothing until a successful province response has created the popup; otherwise anchors
     * it at the bottom of conRoot and dims the activity to 0.6 alpha.
     */
    private void showPopwindow() {

        if (popupWindow == null) {
            return;
        }
        popupWindow.showAtLocation(conRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        ScreenUtils.setBackgroundAlpha(this, 0.6f);
    }


    /**
     * Starts the chain: clears the entity lists and requests provinces; that response builds the
     * popup and cascades to the cities and districts of the first entries.
     */
    @Override
    public void initData() {

        provinceList.clear();
        cityList.clear();
        districtList.clear();

        presenter.provinceList(user.getToken());
    }

    @OnClick({R.id.iv_back, R.id.tv_your_area, R.id.tv_next,
            R.id.tv_your_louhao, R.id.tv_your_danyuan, R.id.tv_your_room,
            R.id.tv_your_louceng,R.id.tv_your_xiaoqu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_your_xiaoqu:
                // Local copy of the field: the picker receives the district chosen so far, or 0 if
                // none has been set.
                int districtId = this.districtId;
                Intent xiq = new Intent(this, YeZhuLocationActivity.class);
                xiq.putExtra("districtId", districtId);
                // The picked community comes back in onActivityResult under CITY_CODE.
                startActivityForResult(xiq,CITY_CODE);
                break;
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_your_area:
                showPopwindow();
                break;
            case R.id.tv_next:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Types 2 and 4 add a house from floorId and the typed number, while types 1 and 3
                // apply for an existing house by houseId. The two checks never overlap, and any
                // other type sends nothing.
                int type = user.getType();
                Log.e("type ==>", String.valueOf(type));
                if (type == 2 || type == 4) {
                    // For example, a chosen floor (floorId 12) with an empty room text shows the
                    // toast and sends no request.
                    houseNum = et_your_room.getText().toString();
                    if (floorId <= 0||TextUtils.isEmpty(houseNum)) {
                        ToastUtils.showShortToast(this, "请填写完整信息");
                        return;
                    }
                    huZhuPresenter.ownerAddHouse(user.getToken(), floorId, houseNum);
                }

                if (user.getType() == 1 || user.getType() == 3) {
                    if (houseId <= 0) {
                        ToastUtils.showShortToast(this, "请填写完整信息");
                        return;
                    }
                    huZhuPresenter.proApplyHouse(user.getToken(), houseId);
                }
                break;
            case R.id.tv_your_louhao:
                // With no tower list yet, because no community was picked or the request failed,
                // the tap is ignored.
                if (towerListRes == null) {
                    return;
                }
                if (towerListRes.size() == 0) {
                    return;
                }

                // The popup gets the tower entities and their numbers in the same order; picking
                // one requests that tower's units, and the towerUnitList callback clears unit,
                // floor and room choices.
                OneCellPopup oneCellPopup = new OneCellPopup(this, new OneCellPopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(OneCellPopup popup, TowerListRes towerListRes) {
                        int tower_id = towerListRes.getId();
                        //根据id获取对应的单元
                        presenter.towerUnitList(user.getToken(), tower_id);//这个id 直接就是楼id towerId
                        tvYourLouhao.setText(TextUtils.isEmpty(towerListRes.getNumber()) ? "" : towerListRes.getNumber());
                        popup.dismiss();
                    }
                }, this.towerListRes, towerNames);


                oneCellPopup.showReveal();

                break;
            case R.id.tv_your_danyuan:
                if (towerUnitListRes == null) {
                    return;
                }
                if (towerUnitListRes.size() == 0) {
                    return;
                }

                // Picking a unit requests its floors; the towerFloorList callback then clears the
                // floor and room state.
                UnitListPopup unitListPopup = new UnitListPopup(this, new UnitListPopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(UnitListPopup popup, TowerUnitListRes towerUnitListRes) {
                        int towerUnitId = towerUnitListRes.getId();
                        tvYourDanyuan.setText(TextUtils.isEmpty(towerUnitListRes.getName()) ? "" : towerUnitListRes.getName());
                        //根据单元获取楼层列表
                        presenter.towerFloorList(user.getToken(), towerUnitId);
                        popup.dismiss();
                    }
                }, towerUnitListRes, towerUnitNames);

                unitListPopup.showReveal();
                break;
            case R.id.tv_your_louceng:
                if (floorList == null) {
                    return;
                }
                if (floorList.size() == 0) {
                    return;
                }

                FloorListPopup floorListPopup = new FloorListPopup(this, new FloorListPopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(FloorListPopup popup, TowerListRes towerListRes) {
                        // floorId is set at once, so types 2 and 4 can submit with a typed number
                        // even before the room list arrives; the room choice is cleared here and
                        // again in houseList.
                        floorId = towerListRes.getId();
                        tvYourLouceng.setText(TextUtils.isEmpty(towerListRes.getNumber()) ? "" : towerListRes.getNumber());
                        tvYourRoom.setText("");
                        houseId = 0;
                        houseNum = "";
                        //根据楼层获取房间列表
                        presenter.houseList(user.getToken(), floorId);

                        popup.dismiss();
                    }
                }, this.floorList, floorNames);

                floorListPopup.showReveal();
                break;
            case R.id.tv_your_room:
                if (houseList == null) {
                    return;
                }
                if (houseList.size() == 0) {
                    return;
                }

                HouseListPopup houseListPopup = new HouseListPopup(this, new HouseListPopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(HouseListPopup popup, TowerListRes houseList) {
                        // Stores both houseId, which types 1 and 3 send, and houseNum.
                        houseId = houseList.getId();
                        houseNum = houseList.getNumber();
                        tvYourRoom.setText(TextUtils.isEmpty(houseList.getNumber()) ? "" : houseList.getNumber());
                        popup.dismiss();
                    }
                }, this.houseList, houseNames);
                houseListPopup.showReveal();
                break;
        }
    }

    /**
     * On status 200, stores the provinces, builds the popup, fills the first wheel with the first
     * item selected and requests that province's cities. The lists are cleared before the null
     * check, so a null or failed response leaves an empty picker, and before any success the popup
     * is never created.
     */
    @Override
    public void provinceList(BaseResponse<List<ProvinceResponse>> response) {
        provinceList.clear();
        provinceNameList.clear();

        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            List<ProvinceResponse> obj = response.getObj();
            provinceList.addAll(obj);

            initPopwindow();

            //获取初始化数据
            provinceNameList.clear();
            for (int i = 0; i < provinceList.size(); i++) {
                String name = provinceList.get(i).getName();
                provinceNameList.add(name);
            }

            //最新的
            ArrayWheelAdapter pronvinceAdapter = new ArrayWheelAdapter(provinceNameList);
            options1.setAdapter(pronvinceAdapter);

            // The first province's cities are requested explicitly, matching the wheel being reset
            // to index 0.
            options1.setCurrentItem(0);
            if (provinceList.size() > 0) {
                int provinceId = provinceList.get(0).getId();
                presenter.cityList(user.getToken(), provinceId);
            }

        }
    }

    /**
     * Same pattern for the city wheel, then requests the first city's districts; an empty list
     * sends no district request, so the district wheel keeps its previous entries.
     */
    @Override
    public void cityList(BaseResponse<List<CityResponse>> response) {
        cityList.clear();
        cityNameList.clear();

        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            List<CityResponse> obj = response.getObj();
            cityList.addAll(obj);
            for (int i = 0; i < cityList.size(); i++) {
                String name = cityList.get(i).getName();
                cityNameList.add(name);
            }


            ArrayWheelAdapter pronvinceAdapter = new ArrayWheelAdapter(cityNameList);
            options2.setAdapter(pronvinceAdapter);

            options2.setCurrentItem(0);
            if (cityList.size() > 0) {
                int cityId = cityList.get(0).getId();
                presenter.district(user.getToken(), cityId);
            }
        }
    }

    @Override
    public void district(BaseResponse<List<CityResponse>> response) {
        districtList.clear();
        disNameList.clear();

        // resetData runs on every district response, even a null or failed one, because a new
        // district list means the community and lower choices belong to an old region; districtId
        // itself is not updated here.
        resetData();

        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            List<CityResponse> obj = response.getObj();
            districtList.addAll(obj);

            for (int i = 0; i < districtList.size(); i++) {
                String name = districtList.get(i).getName();
                disNameList.add(name);
            }

            ArrayWheelAdapter disAdapter = new ArrayWheelAdapter(disNameList);
            options3.setAdapter(disAdapter);
            options3.setCurrentItem(0);
        }
    }


    /**
     * Clears the community label and all lower labels and ids, and drops the tower, unit, floor
     * and room lists so their rows ignore taps until they are fetched again; the room label and
     * districtId are left as they are.
     */
    private void resetData() {
        tvYourXiaoqu.setText("");
        tvYourLouhao.setText("");
        tvYourDanyuan.setText("");
        tvYourLouceng.setText("");
        tvYourLouhao.setText("");

        houseId = 0;
        houseNum = "";
        floorId = 0;
        towerListRes = null;
        towerUnitListRes = null;
        floorList = null;
        houseList = null;

    }

    /**
     * The community is chosen in YeZhuLocationActivity, so this callback has nothing to do here.
     */
    @Override
    public void communityList(BaseResponse<CommunityListRes> response) {
    }

    @Override
    public void towerList(BaseResponse<List<TowerListRes>> response) {
        towerNames.clear();
        // resetData2 runs before any checks, so the lower levels are cleared even when the request
        // fails; on status 200 the returned list replaces the stored towers and their numbers are
        // collected in order.
        resetData2();
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            towerListRes = response.getObj();
            if (towerListRes == null) {
                return;
            }
            if (towerListRes.size() == 0) {
                return;
            }

            for (int i = 0, len = towerListRes.size(); i < len; i++) {
                String number = towerListRes.get(i).getNumber();
                towerNames.add(number);
            }
        }
    }

    /**
     * Like resetData, but keeps the community label and tower list, and also clears the room
     * label.
     */
    private void resetData2() {
        tvYourLouhao.setText("");
        tvYourDanyuan.setText("");
        tvYourLouceng.setText("");
        tvYourLouhao.setText("");
        tvYourRoom.setText("");
        houseId = 0;
        houseNum = "";
        floorId = 0;
        towerUnitListRes = null;
        floorList = null;
        houseList = null;
    }

    @Override
    public void towerUnitList(BaseResponse<List<TowerUnitListRes>> response) {

        // Unit, floor and room selections are cleared before the response is checked; on status
        // 200 the units are stored and their names collected in order.
        towerUnitNames.clear();
        tvYourLouceng.setText("");
        floorId = 0;
        tvYourDanyuan.setText("");
        tvYourRoom.setText("");
        houseId = 0;
        houseNum = "";
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {

            this.towerUnitListRes = response.getObj();

            if (towerUnitListRes == null) {
                return;
            }

            int size = towerUnitListRes.size();
            if (size == 0) {
                return;
            }

            for (int i = 0; i < size; i++) {
                String name = towerUnitListRes.get(i).getName();
                towerUnitNames.add(name);
            }
        }
    }

    @Override
    public void towerFloorList(BaseResponse<List<TowerListRes>> response) {
        // Floor and room selections are cleared before the response is checked; on status 200 the
        // floors are stored and their numbers collected in order.
        floorNames.clear();
        tvYourLouceng.setText("");
        floorId = 0;
        tvYourRoom.setText("");
        houseId = 0;
        houseNum = "";
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {

            this.floorList = response.getObj();

            if (floorList == null) {
                return;
            }

            int size = floorList.size();
            if (size == 0) {
                return;
            }

            for (int i = 0; i < size; i++) {
                String number = floorList.get(i).getNumber();
                floorNames.add(number);
            }
        }
    }

    @Override
    public void houseList(BaseResponse<List<TowerListRes>> response) {

        // Clears only the room id and number; the room label was already cleared when the floor
        // was picked.
        houseNames.clear();
        houseId = 0;
        houseNum = "";
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {

            this.houseList = response.getObj();

            if (houseList == null) {
                return;
            }

            int size = houseList.size();
            if (size == 0) {
                return;
            }

            for (int i = 0; i < size; i++) {
                String number = houseList.get(i).getNumber();
                houseNames.add(number);
            }
        }
    }

    /**
     * Empty callbacks: of the HuZhuView set, only ownerAddHouse and proApplyHouse act on this
     * screen.
     */
    @Override
    public void ownerHouseList(BaseResponse<HourseMyVo> response) {
    }

    @Override
    public void ownerDeleteHouse(BaseResponse response) {

    }

    @Override
    public void ownerAddHouse(BaseResponse response) {
        // Reached through huZhuPresenter after the next button for types 2 and 4; on 200, opens
        // RegisterCompleteActivity with status 1 and type 2 and closes this screen, otherwise
        // shows the server's message.
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "添加完成");
            Intent i = new Intent(this, RegisterCompleteActivity.class);
            i.putExtra("status", 1);
            i.putExtra("type", 2);
            startActivity(i);
            finishActivity();

        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void updateSecurityDay(BaseResponse response) {

    }

    @Override
    public void houseMemberList(BaseResponse<HouseMemberVo> response) {

    }

    @Override
    public void ownerAwaitAuditMember(BaseResponse<HourseAwaitAuditMemberRes> response) {

    }

    @Override
    public void ownerMemberAudit(BaseResponse response) {

    }

    @Override
    public void updateDisableLift(BaseResponse response) {

    }

    @Override
    public void repAwaitAuditHouse(BaseResponse<HuZHuHouseMannerVo> response) {

    }

    @Override
    public void repAuditHouse(BaseResponse response) {

    }

    @Override
    public void repHouseDetail(BaseResponse<HzMangerDetailRes> response) {

    }

    @Override
    public void removeMember(BaseResponse response) {

    }

    @Override
    public void ownerMannerHouseList(BaseResponse<HuZHuHouseMannerVo> response) {

    }

    @Override
    public void proApplyHouse(BaseResponse response) {
        // Same completion flow for types 1 and 3, with the same extras as ownerAddHouse.
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "申请完成");
            Intent i = new Intent(this, RegisterCompleteActivity.class);
            i.putExtra("status", 1);
            i.putExtra("type", 2);
            startActivity(i);
            finishActivity();

        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void ownerMannerDetail(BaseResponse<HzMangerDetailRes> response) {

    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected HomePresenter createPresenter() {
        // Supplies the HomePresenter reached through presenter for the region, tower, unit, floor
        // and room lookups.
        return new HomePresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // huZhuPresenter is created in initView rather than through createPresenter, so it is
        // detached here.
        if (huZhuPresenter != null) {
            huZhuPresenter.detachView();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are cancelled or carry other request codes are ignored. The picker returns
        // a RowsBean as JSON under "data"; its name fills the community row and its id requests
        // towers, whose callback clears the tower level and everything below.
        if(requestCode==CITY_CODE&&resultCode==RESULT_OK){
            String json = data.getStringExtra("data");
            Gson gson = new Gson();
            CommunityListRes.RowsBean rowsBean = gson.fromJson(json, CommunityListRes.RowsBean.class);
            int communityId = rowsBean.getId();
            //返回小区名,小区id
            tvYourXiaoqu.setText(TextUtils.isEmpty(rowsBean.getName()) ? "" : rowsBean.getName());
            //拿到小区id之后查楼号了
            presenter.towerList(user.getToken(),communityId);
        }
    }
}
