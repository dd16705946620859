/*
 * Binds repair work orders to rows of the same item layout, for display only. convert first fills
 * the lift, address and maintainer contacts. It then branches on status to set the progress bar
 * and stage labels, and finally shows the repair remark section. Stages not yet reached are hidden
 * rather than greyed. Nothing here changes the data, so what a row shows depends only on the
 * RowsBean it receives.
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

/**
 * Shares adapter_zhao_xiu_item with ZhaoXiuAdapter, so every view id used below, including the
 * remark views, must exist in that layout.
 */
public class ZhaoXiuRecordAdapter  extends BaseQuickAdapter<RepairWorkListResponse.RowsBean, BaseViewHolder> {
    public ZhaoXiuRecordAdapter(@Nullable List<RepairWorkListResponse.RowsBean> data) {
        super(R.layout.adapter_zhao_xiu_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, RepairWorkListResponse.RowsBean item) {
        // A null field concatenates as the text null. For example, tower 3 with no unit gives 3幢
        // null单元.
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
        // Rows are recycled, so the contacts from the last bind must be cleared first. Without
        // this, a rebind would append the contacts again below the old ones.
        l3.removeAllViews();

        // getMaintainManList must not be null. Each entry adds one inflated name-and-phone row,
        // and an empty list adds none.
        for (int i = 0; i < item.getMaintainManList().size(); i++) {
            RepairWorkListResponse.RowsBean.MaintainManListBean listBean = item.getMaintainManList().get(i);
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.adapter_zhao_xiu_item_lin, null);
            TextView name = (TextView) inflate.findViewById(R.id.adapter_zhao_xiu_item_lin_name);
            TextView phone = (TextView) inflate.findViewById(R.id.adapter_zhao_xiu_item_lin_phone);
            name.setText(listBean.getName());
            phone.setText(listBean.getTel());
            l3.addView(inflate);
        }
        // Status 0 hides the progress container and all stage labels, and shows only the action
        // button with its label.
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
            helper.getView(R.id.con_pb).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_punch).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_punch, "开始维修");

            tv_arrived.setVisibility(View.VISIBLE);
            tv_arrived.setTextColor(mContext.getResources().getColor(R.color.col_3366ff));//蓝色
            tv_arrived_time.setVisibility(View.VISIBLE);
            tv_arrived_time.setText(item.getArriveTime());
            // Stages not reached are made INVISIBLE, not GONE, so they keep their space and the
            // reached stages stay in place. Their placeholder texts are still set but never seen.
            // They get no colour here because every branch that later shows a label also sets its
            // colour.
            tv_weixiu.setVisibility(View.INVISIBLE);
            tv_weixiu.setText("待维修");
            tv_weixiu_time.setVisibility(View.INVISIBLE);
            tv_finish.setVisibility(View.INVISIBLE);
            tv_finish.setText("待完成");
            tv_finish_time.setVisibility(View.INVISIBLE);
            tv_qianzi.setVisibility(View.INVISIBLE);
            tv_qianzi.setText("代签字");
            tv_qz_time.setVisibility(View.INVISIBLE);
            // As in the work list, progress is 25 per reached stage: 25, 50, 75, and then 100 when
            // signed.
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
            tv_finish.setVisibility(View.INVISIBLE);
            tv_finish.setText("待完成");
            tv_finish_time.setVisibility(View.INVISIBLE);
            tv_qianzi.setVisibility(View.INVISIBLE);
            tv_qianzi.setText("代签字");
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
            tv_weixiu.setText("维修中");
            tv_weixiu.setTextColor(mContext.getResources().getColor(R.color.col_3366ff));//蓝色
            tv_weixiu_time.setVisibility(View.VISIBLE);
            tv_weixiu_time.setText(item.getRepairTime());
            tv_finish.setVisibility(View.VISIBLE);
            tv_finish.setText("已完成");
            tv_finish.setTextColor(mContext.getResources().getColor(R.color.col_3366ff));//蓝色
            tv_finish_time.setVisibility(View.VISIBLE);
            tv_finish_time.setText(item.getFinishTime());
            tv_qianzi.setVisibility(View.INVISIBLE);
            tv_qianzi.setText("代签字");
            tv_qz_time.setVisibility(View.INVISIBLE);
            progressBar.setProgress(75);
        } else if (item.getStatus() == 4) {//已签字
            helper.getView(R.id.con_pb).setVisibility(View.VISIBLE);
            // A signed order drops the action button from the layout and shows all four stages
            // with their times.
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

        // These lines run after the status branch for every status, including 0 and values outside
        // 0 to 4 that matched no branch. The remark views and t7 are therefore always shown.
        // tv_beizhu_ren gets the repair remark, while tv_beizhu keeps the fault remark set above.
        helper.getView(R.id.tv_beizhu).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_beizhu_ren).setVisibility(View.VISIBLE);
        helper.getView(R.id.t7).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_beizhu_ren,item.getRepairRemark());
        // Only the item root is registered. The hosting screen's child-click listener therefore
        // gets taps on the whole row, not on the action button, even though that button stays
        // visible with a label for statuses 0 to 3.
        helper.addOnClickListener( R.id.adapter_zhao_xiu_item);
    }

}
