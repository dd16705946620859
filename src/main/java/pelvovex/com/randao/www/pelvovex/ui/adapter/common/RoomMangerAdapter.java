/*
 * Binds each household room row into the adapter_room_manger layout. convert turns the row's
 * status and isArrears flags into one display state: getStatusText supplies the label and
 * getStatusCode picks the text color. It then fills the community, address, add time and
 * head-count views. The delete area is shown only when optionDelete is 1 and is registered as a
 * child click target, so the hosting screen receives delete taps through the adapter's child-click
 * listener.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.common;

import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HuZHuHouseMannerVo;
import pelvovex.com.randao.www.pelvovex.util.ResourceManager;

public class RoomMangerAdapter extends BaseQuickAdapter<HuZHuHouseMannerVo.RowsBean, BaseViewHolder> {


    /**
     * The list may be null, as annotated, and every row uses the single adapter_room_manger
     * layout.
     */
    public RoomMangerAdapter(@Nullable List<HuZHuHouseMannerVo.RowsBean> data) {
        super(R.layout.adapter_room_manger, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HuZHuHouseMannerVo.RowsBean item) {
        ConstraintLayout conDel = helper.getView(R.id.con_del);
        int status = item.getStatus();//status 0 待审核
        int arrears = item.getIsArrears();//0 正常 1欠费
        TextView tvStatus = helper.getView(R.id.tv_status);
        // Both helpers read the same two flags. For example, status 1 with arrears 1 gives the
        // label 欠费 and code 3, while status 0 gives 待审核 and code 2 whatever arrears holds.
        String text = getStatusText(status, arrears);
        int statusCode = getStatusCode(status, arrears);
        // The switch uses the code from getStatusCode, not a color: 1 is normal, 2 is pending, 3
        // is in arrears. Any other value leaves the view's previous color.
        switch (statusCode) {
            case 1:// 正常
                tvStatus.setTextColor(ResourceManager.getColResource(R.color.col_3366ff));
                break;
            case 2:// 待审核
                tvStatus.setTextColor(ResourceManager.getColResource(R.color.col_ffac));
                break;
            case 3:// 欠费
                tvStatus.setTextColor(ResourceManager.getColResource(R.color.col_4a3d));
                break;
        }
        // Community name and add time fall back to an empty string when empty. The address is
        // tower, unit, floor and house joined with single spaces, and its pieces are not checked.
        helper.setText(R.id.tv_xq_name, TextUtils.isEmpty(item.getCommunityName()) ? "" : item.getCommunityName())
                .setText(R.id.tv_address, item.getTowerNumber() + " " + item.getUnitName() + " " + item.getFloorNumber() + " " + item.getHouseNumber())
                .setText(R.id.tv_add_time, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
                .setText(R.id.pl_num, "房间人数 " + item.getPeopleCount())
                .setText(R.id.tv_status, text);
        // Visibility is set both ways because a recycled row may still carry the previous item's
        // state.
        conDel.setVisibility(item.getOptionDelete() == 1 ? View.VISIBLE : View.GONE);
        helper.addOnClickListener(R.id.con_del);
    }

    //返回状态码
    private int getStatusCode(int status, int arrears) {
        int code;
        // Pending review takes precedence: status 0 yields 2 even when arrears is 1. Arrears only
        // matters for other statuses, where 1 gives 3 and any other value gives 1.
        if (status == 0) {
            code = 2;
        } else {
            if (arrears == 1) {
                code = 3;
            } else {
                code = 1;
            }
        }
        return code;
    }

    /**
     * The branches match getStatusCode, so label and color always agree; change both together.
     */
    private String getStatusText(int status, int arrears) {
        String s;
        if (status == 0) {
            s = "待审核";
        } else {
            if (arrears == 1) {
                s = "欠费";
            } else {
                s = "正常";
            }
        }
        return s;
    }

}
