/*
 * Inflates the normal-message layout for each HomeCommonBean, but convert sets nothing, so every
 * row shows only the layout's own content.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.huzhu;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.HomeCommonBean;

public class HuZhuNormalMsgAdapter extends BaseQuickAdapter<HomeCommonBean, BaseViewHolder> {
    public HuZhuNormalMsgAdapter(@Nullable List<HomeCommonBean> data) {
        super(R.layout.adapter_normal_msg_item, data);
    }

    /**
     * An empty bind leaves recycled rows exactly as the layout defines them.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeCommonBean item) {

    }
}
