/*
 * Runs the province picker. initView sets up a RecyclerView with an empty ProvinceAdapter and a
 * row listener, and initData asks ProvincePresenter for the list with the user's token. provice
 * fills the adapter once the response arrives. Choosing a row ends the activity with RESULT_OK,
 * while the back button calls finishActivity.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.ProvinceResponse;
import pelvovex.com.randao.www.pelvovex.service.presenter.province.ProvincePresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.province.ProvinceView;
import pelvovex.com.randao.www.pelvovex.ui.adapter.ProvinceAdapter;

/**
 * 省份选择：点选一行后以 "data"（ProvinceResponse JSON）返回
 */
public class ProvinceActivity extends MyBaseActivity<ProvincePresenter> implements ProvinceView {
    private ProvinceAdapter provinceAdapter;

    @Override
    protected ProvincePresenter createPresenter() {
        return new ProvincePresenter(this);
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.rv_province);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list so the screen can show before the network call
        // returns; provice supplies the rows later.
        provinceAdapter = new ProvinceAdapter(this, new ArrayList<ProvinceResponse>());
        provinceAdapter.setOnCheckClickListener(new ProvinceAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(ProvinceResponse provinceResponse) {
                // Gson serialises the whole ProvinceResponse, so the receiving screen has to parse
                // the extra back into that same type.
                setResult(RESULT_OK, new Intent().putExtra("data", new Gson().toJson(provinceResponse)));
                finish();
            }
        });
        recyclerView.setAdapter(provinceAdapter);
    }

    @Override
    public void initData() {
        presenter.provinceList(user.getToken());
    }

    @Override
    public void provice(BaseResponse<List<ProvinceResponse>> response) {
        if (response.getStatus() == 200) {
            // Only status 200 hands the rows to the adapter, together with the flag true. Any
            // other status shows the server message and leaves the list as it was.
            provinceAdapter.add(response.getObj(), true);
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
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
    protected int getLayoutId() {
        return R.layout.activity_province;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_province;
    }
}
