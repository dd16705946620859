/*
 * Binds each lift row to adapter_feedback_yz with a fixed status text and a label followed by the
 * lift's name, and makes tv_handle clickable.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.yezhu;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.LiftListVo;

public class YeZhuFeedBackAdapter extends BaseQuickAdapter<LiftListVo.RowsBean, BaseViewHolder> {

    private TextView mTvStatus;
    private TextView mTvLiftName;
    private TextView mTvHandle;
    private View mLine;

    public YeZhuFeedBackAdapter(@Nullable List<LiftListVo.RowsBean> data) {
        super(R.layout.adapter_feedback_yz, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiftListVo.RowsBean item) {


        helper.setText(R.id.tv_status, "运行")
                .setText(R.id.tv_lift_name, "电梯名称：" + item.getName());

        // Registering the view sends its clicks to the adapter's item-child-click listener, where
        // the row position identifies the lift.
        helper.addOnClickListener(R.id.tv_handle);

    }
}
