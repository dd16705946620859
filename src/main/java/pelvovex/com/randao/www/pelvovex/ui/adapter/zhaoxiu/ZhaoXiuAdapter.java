/*
 * Binds repair work orders to list rows and lets the hosting screen move an order to its next
 * stage in place. convert fills each recycled row from one RowsBean in three steps: it sets the
 * fixed lift and address fields, inflates one contact row per maintainer, and then branches on
 * status to set the action button label, the four stage labels with their times, and the progress
 * bar. setRefresh is the write path. It changes an entry's status, stamps the matching time on
 * that entry, and redraws the list so that convert shows the new stage.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.zhaoxiu;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.RepairWorkListResponse;

public class ZhaoXiuAdapter extends BaseQuickAdapter<RepairWorkListResponse.RowsBean, BaseViewHolder> {
    public ZhaoXiuAdapter(@Nullable List<RepairWorkListResponse.RowsBean> data) {
        super(R.layout.adapter_zhao_xiu_item, data);
    }

    /**
     * id is a position in the data list, not a record id, and get throws IndexOutOfBoundsException
     * when it is out of range. Each status from 1 to 4 stores the time in its own field. For
     * example, setRefresh(0, 2, t) marks the first row as repairing and stores t as its repair
     * time. Status 0, or any value outside 1 to 4, only changes the code and stores no time.
     */
    public void setRefresh(int id, int status, String time) {
        mData.get(id).setStatus(status);//0抢单 1已签到进行中 2维修中 3 已完成 4 已签字
        if (status == 1) {
            mData.get(id).setArriveTime(time);
        } else if (status == 2) {
            mData.get(id).setRepairTime(time);
        } else if (status == 3) {
            mData.get(id).setFinishTime(time);
        } else if (status == 4) {
            mData.get(id).setSignTime(time);
            // At status 4 the sign time is written first and then the entry is removed from the
            // list. Every later row shifts up one position, so positions a caller kept for those
            // rows are off by one afterwards.
            mData.remove(id);
        }
        // Redraws every row rather than one position, which also covers the shift caused by a
        // removal.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, RepairWorkListResponse.RowsBean item) {
        // Java concatenation renders a null field as the text null instead of failing. For
        // example, tower 3 with unit 2 gives 3幢 2单元, but tower 3 with no unit gives 3幢 null单元.
        helper.setText(R.id.tv_num, "电梯编号: " + item.getLiftNumber())
                .setText(R.id.tv_code, "注册代码: " + item.getRegisterCode())
                .setText(R.id.tv_xq_name, item.getCommunityName())
                .setText(R.id.tv_address, item.getTowerNumber() + "幢 " + item.getUnitName() + "单元")
                .setText(R.id.tv_dt_name, item.getLiftName())
                .setText(R.id.tv_type, item.getMaintenanceType())
                .setText(R.id.tv_address2, item.getProvince() + item.getCity() + item.getDistrict())
                .setText(R.id.tv_beizhu, item.getFaultRemark());
        TextView tv_arrived = helper.getView(R.id.tv_arrived);
        TextView tv_arrived_time = helper.getView(R.id.tv_arrived_time);
        TextView tv_weixiu = helper.getView(R.id.tv_weixiu);
        TextView tv_weixiu_time = helper.getView(R.id.tv_weixiu_time);
        TextView tv_finish = helper.getView(R.id.tv_finish);
        TextView tv_finish_time = helper.getView(R.id.tv_finish_time);
        TextView tv_qianzi = helper.getView(R.id.tv_qianzi);
        TextView tv_qz_time = helper.getView(R.id.tv_qz_time);
        ProgressBar progressBar = helper.getView(R.id.progressBar);
        LinearLayout l3 = helper.getView(R.id.l3);
        // Rows are recycled, so the contacts added on a previous bind must be cleared first.
        // Without this, every rebind would append another copy of the contacts.
        l3.removeAllViews();

        // getMaintainManList must not be null. An empty list leaves the contact area empty, and
        // each entry gets its own inflated row showing name and phone.
        for (int i = 0; i < item.getMaintainManList().size(); i++) {
            RepairWorkListResponse.RowsBean.MaintainManListBean listBean = item.getMaintainManList().get(i);
            // The contact row is inflated without a parent, so its layout's root parameters are
            // not applied and l3 gives it default ones in addView.
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.adapter_zhao_xiu_item_lin, null);
            TextView name = (TextView) inflate.findViewById(R.id.adapter_zhao_xiu_item_lin_name);
            TextView phone = (TextView) inflate.findViewById(R.id.adapter_zhao_xiu_item_lin_phone);
            name.setText(listBean.getName());
            phone.setText(listBean.getTel());
            l3.addView(inflate);
        }
        // Status 0 hides the progress container and every stage label. Labels hidden here keep
        // whatever colour they last had, which is why each later branch sets the colour again.
        if (item.getStatus() == 0) {//抢单
            helper.getView(R.id.con_pb).setVisibility(View.GONE);
            helper.getView(R.id.tv_punch).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_punch, "打卡");
            tv_arrived.setVisibility(View.GONE);
            tv_arrived_time.setVisibility(View.GONE);
            tv_weixiu.setVisibility(View.GONE);
            tv_weixiu_time.setVisibility(View.GONE);
            tv_finish.setVisibility(View.GONE);
            tv_finish_time.setVisibility(View.GONE);
            tv_qianzi.setVisibility(View.GONE);
            tv_qz_time.setVisibility(View.GONE);
        } else if (item.getStatus() == 1) {//已签到进行中
            // From status 1 on, each branch sets the text, colour and visibility of every stage
            // label. This is needed because a recycled row may still carry another order's blue
            // text or time. Time fields for stages not yet reached are made INVISIBLE, not GONE,
            // so the row keeps its shape.
            helper.getView(R.id.con_pb).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_punch).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_punch, "开始维修");

            tv_arrived.setVisibility(View.VISIBLE);
            tv_arrived.setTextColor(mContext.getResources().getColor(R.color.col_3366ff));//蓝色
            tv_arrived_time.setVisibility(View.VISIBLE);
            tv_arrived_time.setText(item.getArriveTime());
            tv_weixiu.setVisibility(View.VISIBLE);
            tv_weixiu.setText("待维修");
            tv_weixiu.setTextColor(mContext.getResources().getColor(R.color.black_3));//灰色
            tv_weixiu_time.setVisibility(View.INVISIBLE);
            tv_finish.setVisibility(View.VISIBLE);
            tv_finish.setText("待完成");
            tv_finish.setTextColor(mContext.getResources().getColor(R.color.black_3));//灰色
            tv_finish_time.setVisibility(View.INVISIBLE);
            tv_qianzi.setVisibility(View.VISIBLE);
            tv_qianzi.setText("代签字");
            tv_qianzi.setTextColor(mContext.getResources().getColor(R.color.black_3));//灰色
            tv_qz_time.setVisibility(View.INVISIBLE);
            // Progress rises by 25 for each reached stage: 25, 50, 75, and then 100 at status 4.
            progressBar.setProgress(25);
        } else if (item.getStatus() == 2) {//维修中
            helper.getView(R.id.con_pb).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_punch).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_punch, "维修完成");

            tv_arrived.setVisibility(View.VISIBLE);
            tv_arrived.setTextColor(mContext.getResources().getColor(R.color.col_3366ff));//蓝色
            tv_arrived_time.setVisibility(View.VISIBLE);
            tv_arrived_time.setText(item.getArriveTime());
            tv_weixiu.setVisibility(View.VISIBLE);
            tv_weixiu.setText("维修中");
            tv_weixiu.setTextColor(mContext.getResources().getColor(R.color.col_3366ff));//蓝色
            tv_weixiu_time.setVisibility(View.VISIBLE);
            tv_weixiu_time.setText(item.getRepairTime());
            tv_finish.setVisibility(View.VISIBLE);
            tv_finish.setText("待完成");
            tv_finish.setTextColor(mContext.getResources().getColor(R.color.black_3));//灰色
            tv_finish_time.setVisibility(View.INVISIBLE);
            tv_qianzi.setVisibility(View.VISIBLE);
            tv_qianzi.setText("代签字");
            tv_qianzi.setTextColor(mContext.getResources().getColor(R.color.black_3));//灰色
            tv_qz_time.setVisibility(View.INVISIBLE);
            progressBar.setProgress(50);
        } else if (item.getStatus() == 3) {//已完成
            helper.getView(R.id.con_pb).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_punch).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_punch, "签字完成");

            tv_arrived.setVisibility(View.VISIBLE);
            tv_arrived.setTextColor(mContext.getResources().getColor(R.color.col_3366ff));//蓝色
            tv_arrived_time.setVisibility(View.VISIBLE);
            tv_arrived_time.setText(item.getArriveTime());
            tv_weixiu.setVisibility(View.VISIBLE);
            // Once later stages are reached, the repair stage keeps the same label it had at
            // status 2. Only its time field changes from order to order.
            tv_weixiu.setText("维修中");
            tv_weixiu.setTextColor(mContext.getResources().getColor(R.color.col_3366ff));//蓝色
            tv_weixiu_time.setVisibility(View.VISIBLE);
            tv_weixiu_time.setText(item.getRepairTime());
            tv_finish.setVisibility(View.VISIBLE);
            tv_finish.setText("已完成");
            tv_finish.setTextColor(mContext.getResources().getColor(R.color.col_3366ff));//蓝色
            tv_finish_time.setVisibility(View.VISIBLE);
            tv_finish_time.setText(item.getFinishTime());
            tv_qianzi.setVisibility(View.VISIBLE);
            tv_qianzi.setText("代签字");
            tv_qianzi.setTextColor(mContext.getResources().getColor(R.color.black_3));//灰色
            tv_qz_time.setVisibility(View.INVISIBLE);
            progressBar.setProgress(75);
        } else if (item.getStatus() == 4) {//已签字
            helper.getView(R.id.con_pb).setVisibility(View.VISIBLE);
            // The action button is removed from the layout entirely, since setRefresh has no
            // status after 4.
            helper.getView(R.id.tv_punch).setVisibility(View.GONE);

            tv_arrived.setVisibility(View.VISIBLE);
            tv_arrived.setTextColor(mContext.getResources().getColor(R.color.col_3366ff));//蓝色
            tv_arrived_time.setVisibility(View.VISIBLE);
            tv_arrived_time.setText(item.getArriveTime());
            tv_weixiu.setVisibility(View.VISIBLE);
            tv_weixiu.setText("维修中");
            tv_weixiu.setTextColor(mContext.getResources().getColor(R.color.col_3366ff));//蓝色
            tv_weixiu_time.setVisibility(View.VISIBLE);
            tv_weixiu_time.setText(item.getRepairTime());
            tv_finish.setVisibility(View.VISIBLE);
            tv_finish.setText("已完成");
            tv_finish.setTextColor(mContext.getResources().getColor(R.color.col_3366ff));//蓝色
            tv_finish_time.setVisibility(View.VISIBLE);
            tv_finish_time.setText(item.getFinishTime());
            tv_qianzi.setVisibility(View.VISIBLE);
            tv_qianzi.setText("已签字");
            tv_qianzi.setTextColor(mContext.getResources().getColor(R.color.col_3366ff));//蓝色
            tv_qz_time.setVisibility(View.VISIBLE);
            tv_qz_time.setText(item.getSignTime());
            progressBar.setProgress(100);
        }
        // A status outside 0 to 4 matches no branch, so the row keeps the visibility and texts
        // left by its previous bind. Both the action button and the item root are registered, so
        // the hosting screen's child-click listener receives both and tells them apart by view id.
        helper.addOnClickListener(R.id.tv_punch)
                .addOnClickListener(R.id.adapter_zhao_xiu_item);
    }
}
