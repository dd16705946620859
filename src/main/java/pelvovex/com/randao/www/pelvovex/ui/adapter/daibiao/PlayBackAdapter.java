/*
 * Binds HomeCommonBean rows to adapter_play_back, writing the same fixed lift name, community and
 * address texts on every row. It registers tv_ck as a child click target so the hosting screen
 * handles the tap.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.HomeCommonBean;

public class PlayBackAdapter extends BaseQuickAdapter<HomeCommonBean, BaseViewHolder> {
    private TextView mTvLiftName;
    private TextView mTvCk;
    private TextView mTvXqName;
    private TextView mTvAddress;
    private ImageView mIv1;
    private View mLine;

    public PlayBackAdapter(@Nullable List<HomeCommonBean> data) {
        super(R.layout.adapter_play_back, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCommonBean item) {
            // None of these texts come from item, so every row looks alike and only the position
            // reported to the click listener tells rows apart.
            helper.setText(R.id.tv_lift_name, "电梯名称：14343")
                    .setText(R.id.tv_xq_name, "xxx小区")
                    .setText(R.id.tv_address,"111");
            helper.addOnClickListener(R.id.tv_ck);
    }
}
