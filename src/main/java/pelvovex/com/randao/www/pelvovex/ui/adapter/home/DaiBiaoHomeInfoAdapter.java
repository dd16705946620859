/*
 * Binds HomeCommonBean items to the home info layout; each bind only switches the cover view to
 * rounded-corner mode, and no text or image is taken from the item.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.home;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.HomeCommonBean;
import pelvovex.com.randao.www.pelvovex.ui.view.ZQImageViewRoundOval;

public class DaiBiaoHomeInfoAdapter extends BaseQuickAdapter<HomeCommonBean,BaseViewHolder> {
    public DaiBiaoHomeInfoAdapter(@Nullable List<HomeCommonBean> data) {
        super(R.layout.adapter_home_info_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCommonBean item) {
        // The type is set again on every bind, so recycled rows keep the rounded shape.
        ZQImageViewRoundOval imageView = helper.getView(R.id.iv_info);
        imageView.setType(ZQImageViewRoundOval.TYPE_ROUND);//圆角
    }
}
