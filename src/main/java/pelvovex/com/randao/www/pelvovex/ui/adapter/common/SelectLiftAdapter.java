/*
 * Renders each lift row from RemoteListResponse into adapter_select_lift_item with its status text
 * and name, and exposes the handle button as a child click target so the hosting screen acts on
 * the chosen lift.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.common;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.remote.RemoteListResponse;
import pelvovex.com.randao.www.pelvovex.util.ResourceManager;

public class SelectLiftAdapter extends BaseQuickAdapter<RemoteListResponse.RowsBean, BaseViewHolder> {
    public SelectLiftAdapter(@Nullable List<RemoteListResponse.RowsBean> data) {
        super(R.layout.adapter_select_lift_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RemoteListResponse.RowsBean item) {
        TextView tvStatus = helper.getView(R.id.tv_status);
        // A null or empty status text becomes an empty string, so a recycled view does not keep
        // another row's text.
        tvStatus.setText(TextUtils.isEmpty(item.getStatusText()) ? "" : item.getStatusText());
        TextView tvHandle = helper.getView(R.id.tv_handle);
        // The handle background is reset to the same drawable on every bind, whatever the row's
        // status.
        tvHandle.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_3366ff_15));
        helper.setText(R.id.tv_lift_name, "电梯名称：" + item.getName());
        helper.addOnClickListener(R.id.tv_handle);
    }
}
