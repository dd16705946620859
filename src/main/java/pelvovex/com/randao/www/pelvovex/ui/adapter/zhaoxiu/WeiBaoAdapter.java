/*
 * Binds maintenance work-order rows to a list item and drives each row from a status value of 0 to
 * 4. setRefresh writes a new status and the caller's timestamp into the backing list, and convert
 * then redraws each row from that status. At status 0 the progress block is hidden and only the
 * punch button shows. Statuses 1 to 3 fill the bar in quarters and reveal each stage's time. At
 * status 4 the button is hidden and the bar is full. Taps on the button and on the whole item are
 * registered for child-click handling.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.zhaoxiu;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.MainTainWorkListResponse;

public class WeiBaoAdapter extends BaseQuickAdapter<MainTainWorkListResponse.RowsBean, BaseViewHolder> {

    public WeiBaoAdapter(@Nullable List<MainTainWorkListResponse.RowsBean> data) {
        super(R.layout.adapter_wei_bao_item, data);
    }

    //更新item
    public void setRefresh(int position, int status,String time) {
        // The status is stored first so the next convert reads the new stage. Each stage keeps its
        // time in its own field; for example, status 2 stores time as the repair time shown under
        // the second stage. position must be a valid index into the list, or get throws.
        mData.get(position).setStatus(status);
        if (status == 1) {
            mData.get(position).setArriveTime(time);
        } else if (status == 2) { //维保完成
            mData.get(position).setRepairTime(time);
        } else if (status == 3) { //代签字
            mData.get(position).setFinishTime(time);
        } else if (status == 4) { //签字完成
            mData.get(position).setSignTime(time);
            // At status 4 the row is dropped right after its sign time is set, so later rows shift
            // up by one. This method therefore never leaves a row at status 4 for convert to draw;
            // only data that arrives with status 4 reaches that branch.
            mData.remove(position);
        }
        // A full data-set refresh covers both outcomes: an in-place update and the removal at
        // status 4, which changes positions.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MainTainWorkListResponse.RowsBean item) {

        // These header fields are set for every status. Concatenation prints the text null for any
        // getter that returns null.
        helper.setText(R.id.tv_num, "电梯编号: " + item.getLiftNumber())
                .setText(R.id.tv_code, "注册代码: " + item.getRegisterCode())
                .setText(R.id.tv_xq_name, item.getCommunityName())
                .setText(R.id.tv_address, item.getTowerNumber() + "幢 " + item.getUnitName() + "单元")
                .setText(R.id.tv_dt_name, item.getLiftName())
                .setText(R.id.tv_type, item.getMaintenanceType())
                .setText(R.id.tv_address2, item.getProvince() + item.getCity() + item.getDistrict())
                .setText(R.id.tv_beizhu, item.getMaintainRemark());

        // Item views are recycled, so each status branch below sets the visibility of every one of
        // these views; otherwise a row could keep the stage display of the row previously bound to
        // it.
        TextView tv_arrived = (TextView) helper.getView(R.id.tv_arrived);
        TextView tv_arrived_time = (TextView) helper.getView(R.id.tv_arrived_time);
        TextView tv_weixiu = (TextView) helper.getView(R.id.tv_weixiu);
        TextView tv_weixiu_time = (TextView) helper.getView(R.id.tv_weixiu_time);
        TextView tv_finish = (TextView) helper.getView(R.id.tv_finish);
        TextView tv_finish_time = (TextView) helper.getView(R.id.tv_finish_time);
        TextView tv_qianzi = (TextView) helper.getView(R.id.tv_qianzi);
        TextView tv_qz_time = (TextView) helper.getView(R.id.tv_qz_time);
        ProgressBar progressBar = (ProgressBar) helper.getView(R.id.progressBar);

        if (item.getStatus() == 0)//主页面
        {
            // Status 0 has no stage progress yet: the whole progress block is GONE and the button
            // offers the first action.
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
        } else if (item.getStatus() == 1)//开始维保
        {
            // Status 1 sets the bar to 25 and highlights only the arrival stage with its arrive
            // time. The three later stage labels show in black_3 with placeholder text.
            helper.getView(R.id.con_pb).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_punch).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_punch, "开始维保");

            tv_arrived.setVisibility(View.VISIBLE);
            tv_arrived.setTextColor(mContext.getResources().getColor(R.color.col_3366ff));
            tv_arrived_time.setVisibility(View.VISIBLE);
            tv_arrived_time.setText(item.getArriveTime());
            tv_weixiu.setVisibility(View.VISIBLE);
            tv_weixiu.setText("待维保");
            tv_weixiu.setTextColor(mContext.getResources().getColor(R.color.black_3));
            // Time views of stages not yet reached are INVISIBLE rather than GONE, so they keep
            // their space and the stage columns do not shift as times appear.
            tv_weixiu_time.setVisibility(View.INVISIBLE);
            tv_finish.setVisibility(View.VISIBLE);
            tv_finish.setText("待完成");
            tv_finish.setTextColor(mContext.getResources().getColor(R.color.black_3));
            tv_finish_time.setVisibility(View.INVISIBLE);
            tv_qianzi.setVisibility(View.VISIBLE);
            tv_qianzi.setText("代签字");
            tv_qianzi.setTextColor(mContext.getResources().getColor(R.color.black_3));
            tv_qz_time.setVisibility(View.INVISIBLE);

            progressBar.setProgress(25);
        } else if (item.getStatus() == 2)//维保完成
        {
            // Status 2 sets the bar to 50 and adds the repair time under the second stage; finish
            // and sign stay grey and untimed.
            helper.getView(R.id.con_pb).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_punch).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_punch, "维保完成");
            tv_arrived.setVisibility(View.VISIBLE);
            tv_arrived.setTextColor(mContext.getResources().getColor(R.color.col_3366ff));
            tv_arrived_time.setVisibility(View.VISIBLE);
            tv_arrived_time.setText(item.getArriveTime());
            tv_weixiu.setVisibility(View.VISIBLE);
            tv_weixiu.setText("维保中");
            tv_weixiu.setTextColor(mContext.getResources().getColor(R.color.col_3366ff));
            tv_weixiu_time.setVisibility(View.VISIBLE);
            tv_weixiu_time.setText(item.getRepairTime());
            tv_finish.setVisibility(View.VISIBLE);
            tv_finish.setText("待完成");
            tv_finish.setTextColor(mContext.getResources().getColor(R.color.black_3));
            tv_finish_time.setVisibility(View.INVISIBLE);
            tv_qianzi.setVisibility(View.VISIBLE);
            tv_qianzi.setText("代签字");
            tv_qianzi.setTextColor(mContext.getResources().getColor(R.color.black_3));
            tv_qz_time.setVisibility(View.INVISIBLE);
            progressBar.setProgress(50);
        } else if (item.getStatus() == 3)//代签字完成
        {
            // Status 3 sets the bar to 75 and also highlights the finish stage with its finish
            // time; only the sign stage remains grey.
            helper.getView(R.id.con_pb).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_punch).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_punch, "签字完成");
            tv_arrived.setVisibility(View.VISIBLE);
            tv_arrived.setTextColor(mContext.getResources().getColor(R.color.col_3366ff));
            tv_arrived_time.setVisibility(View.VISIBLE);
            tv_arrived_time.setText(item.getArriveTime());
            tv_weixiu.setVisibility(View.VISIBLE);
            tv_weixiu.setText("维保中");
            tv_weixiu.setTextColor(mContext.getResources().getColor(R.color.col_3366ff));
            tv_weixiu_time.setVisibility(View.VISIBLE);
            tv_weixiu_time.setText(item.getRepairTime());
            tv_finish.setVisibility(View.VISIBLE);
            tv_finish.setText("已完成");
            tv_finish.setTextColor(mContext.getResources().getColor(R.color.col_3366ff));
            tv_finish_time.setVisibility(View.VISIBLE);
            tv_finish_time.setText(item.getFinishTime());
            tv_qianzi.setVisibility(View.VISIBLE);
            tv_qianzi.setText("代签字");
            tv_qianzi.setTextColor(mContext.getResources().getColor(R.color.black_3));
            tv_qz_time.setVisibility(View.INVISIBLE);
            progressBar.setProgress(75);


        } else if (item.getStatus() == 4)//签字完成
        {
            // Status 4 is the end state: the bar is 100, every stage is highlighted with its time,
            // and the button is GONE because no action is left.
            helper.getView(R.id.con_pb).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_punch).setVisibility(View.GONE);

            tv_arrived.setVisibility(View.VISIBLE);
            tv_arrived.setTextColor(mContext.getResources().getColor(R.color.col_3366ff));
            tv_arrived_time.setVisibility(View.VISIBLE);
            tv_arrived_time.setText(item.getArriveTime());
            tv_weixiu.setVisibility(View.VISIBLE);
            tv_weixiu.setText("维保中");
            tv_weixiu.setTextColor(mContext.getResources().getColor(R.color.col_3366ff));
            tv_weixiu_time.setVisibility(View.VISIBLE);
            tv_weixiu_time.setText(item.getRepairTime());
            tv_finish.setVisibility(View.VISIBLE);
            tv_finish.setText("已完成");
            tv_finish.setTextColor(mContext.getResources().getColor(R.color.col_3366ff));
            tv_finish_time.setVisibility(View.VISIBLE);
            tv_finish_time.setText(item.getFinishTime());
            tv_qianzi.setVisibility(View.VISIBLE);
            tv_qianzi.setText("已签字");
            tv_qianzi.setTextColor(mContext.getResources().getColor(R.color.col_3366ff));
            tv_qz_time.setVisibility(View.VISIBLE);
            tv_qz_time.setText(item.getSignTime());
            progressBar.setProgress(100);
        }
        // Both ids are registered on each bind, so taps on the button or the item body go to the
        // adapter's child-click listener. The listener tells them apart by view id.
        helper.addOnClickListener(R.id.tv_punch)
                .addOnClickListener(R.id.adapter_zhao_xiu_item);
    }
}
