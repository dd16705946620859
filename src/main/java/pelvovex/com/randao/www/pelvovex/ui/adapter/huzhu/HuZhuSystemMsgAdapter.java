/*
 * Shows system-message rows whose icon view is set to rounded mode with a radius of 8 on each
 * bind; no item data is read.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.huzhu;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.HomeCommonBean;
import pelvovex.com.randao.www.pelvovex.ui.view.ZQImageViewRoundOval;

public class HuZhuSystemMsgAdapter extends BaseQuickAdapter<HomeCommonBean, BaseViewHolder> {
    public HuZhuSystemMsgAdapter(@Nullable List<HomeCommonBean> data) {
        super(R.layout.adapter_system_msg_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCommonBean item) {
        ZQImageViewRoundOval view = helper.getView(R.id.iv_msg);
        // Type and radius are both applied on every bind, so a recycled row keeps the same corner
        // shape.
        view.setType(ZQImageViewRoundOval.TYPE_ROUND);
        view.setRoundRadius(8);
    }
}
