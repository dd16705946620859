/*
 * Reuses the whole report-info screen of YeZhuShenBaoInfoActivity and changes only the adapter
 * that renders its HomeCommonBean rows.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.huzhu;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelvovex.com.randao.www.pelvovex.service.entity.HomeCommonBean;
import pelvovex.com.randao.www.pelvovex.ui.activity.yezhu.YeZhuShenBaoInfoActivity;
import pelvovex.com.randao.www.pelvovex.ui.adapter.huzhu.HuZhuShenBaoInfoAdapter;

/**
 * 户主申报信息: the owner's report list with the householder's row adapter.
 */
public class HuZhuShenBaoInfoActivity extends YeZhuShenBaoInfoActivity {
    @Override
    protected BaseQuickAdapter<HomeCommonBean, BaseViewHolder> createAdapter() {
        // Passes null as the initial data, so the adapter starts with no rows until data is set on
        // it.
        return new HuZhuShenBaoInfoAdapter(null);
    }
}
