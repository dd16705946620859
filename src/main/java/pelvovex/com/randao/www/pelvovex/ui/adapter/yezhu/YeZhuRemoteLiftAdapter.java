/*
 * Lists remote lift entries, each showing the item's status text (empty when missing), a label
 * with the lift's name, and a tv_handle action view whose clicks go to the adapter's child-click
 * listener.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.yezhu;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.remote.RemoteListResponse;
import pelvovex.com.randao.www.pelvovex.util.ResourceManager;

public class YeZhuRemoteLiftAdapter extends BaseQuickAdapter<RemoteListResponse.RowsBean, BaseViewHolder> {

    public YeZhuRemoteLiftAdapter(@Nullable List<RemoteListResponse.RowsBean> data) {
        super(R.layout.adapter_remote_yz, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RemoteListResponse.RowsBean item) {


        TextView status = helper.getView(R.id.tv_status);
        status.setText(TextUtils.isEmpty(item.getStatusText())?"":item.getStatusText());
        TextView conn = helper.getView(R.id.tv_handle);

        // The tv_handle background is set to the same drawable on every bind, so a recycled row
        // always shows that background.
        Drawable drawable = ResourceManager.getDrawableResource(R.drawable.shape_3366ff_15);

        conn.setBackground(drawable);

        helper.setText(R.id.tv_lift_name, "电梯名称：" + item.getName());
        helper.addOnClickListener(R.id.tv_handle);

    }

}
