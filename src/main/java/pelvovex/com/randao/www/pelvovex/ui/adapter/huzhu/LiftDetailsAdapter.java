/*
 * Inflates the lift-details layout for each HomeCommonBean, but convert binds nothing, so every
 * row shows only the layout's content.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.huzhu;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.HomeCommonBean;

/**
 * The item list still decides the row count even though no item field is shown.
 */
public class LiftDetailsAdapter extends BaseQuickAdapter<HomeCommonBean, BaseViewHolder> {
    public LiftDetailsAdapter(@Nullable List<HomeCommonBean> data) {
        super(R.layout.adapter_lift_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCommonBean item) {

    }
}
