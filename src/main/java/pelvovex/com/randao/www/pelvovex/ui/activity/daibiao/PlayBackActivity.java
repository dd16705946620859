/*
 * Lists playback rows without a presenter or any network request. initView wires the back button
 * and fills a vertical RecyclerView with eight empty HomeCommonBean items through PlayBackAdapter,
 * and initData does nothing.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.daibiao;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.HomeCommonBean;
import pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao.PlayBackAdapter;

/**
 * 回放: PlayBackAdapter 的固定行, 没有接口
 */
public class PlayBackActivity extends MyBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_back;
    }

    @Override
    protected int getRootId() {
        return R.id.play_back;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity();
            }
        });
        //模拟数据
        List<HomeCommonBean> list = new ArrayList<>();
        // Eight default-constructed beans give eight rows. Nothing else feeds this list, so this
        // bound alone sets the row count.
        for (int i = 0; i < 8; i++) {
            list.add(new HomeCommonBean());
        }
        RecyclerView rvPlayBack = findViewById(R.id.rv_play_back);
        // A layout manager must be set before the RecyclerView can lay out the adapter's rows.
        // LinearLayoutManager stacks them vertically.
        rvPlayBack.setLayoutManager(new LinearLayoutManager(this));
        rvPlayBack.setAdapter(new PlayBackAdapter(list));
    }

    @Override
    public void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, so nothing on this screen may call presenter.
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
