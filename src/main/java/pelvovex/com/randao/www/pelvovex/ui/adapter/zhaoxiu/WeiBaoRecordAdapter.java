/*
 * Shows maintenance records with the same item layout and status stages 0 to 4 as the work-order
 * list. Unlike that list, setRefresh stamps the current device time itself. Stages not yet reached
 * are hidden instead of shown in grey. Both remark lines are shown for every status, and only the
 * item body is registered for taps, not the punch button. setRefresh updates the backing list, and
 * convert redraws each row from the stored status.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.zhaoxiu;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Date;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.MainTainWorkListResponse;
import pelvovex.com.randao.www.pelvovex.util.DateUtil;

//维保记录
public class WeiBaoRecordAdapter extends BaseQuickAdapter<MainTainWorkListResponse.RowsBean, BaseViewHolder> {

    /**
     * The shared layout must also contain tv_beizhu_ren and t7, which convert forces visible
     * below.
     */
    public WeiBaoRecordAdapter(@Nullable List<MainTainWorkListResponse.RowsBean> data) {
        super(R.layout.adapter_wei_bao_item, data);
    }

    //更新item
    public void setRefresh(int position, int status) {
        // The status is stored before the branch so convert draws the new stage. Each stage saves
        // its time in its own field.
        mData.get(position).setStatus(status);
        if (status == 1) {
            // Each branch formats a fresh Date as year-month-day hour:minute:second from the
            // device clock. The stored time is therefore when this method ran, not a server time.
            mData.get(position).setArriveTime(DateUtil.date2String(new Date(),"yyyy-MM-dd HH:mm:ss"));
        } else if (status == 2) { //维保完成
            mData.get(position).setRepairTime(DateUtil.date2String(new Date(),"yyyy-MM-dd HH:mm:ss"));
        } else if (status == 3) { //代签字
            mData.get(position).setFinishTime(DateUtil.date2String(new Date(),"yyyy-MM-dd HH:mm:ss"));
        } else if (status == 4) { //签字完成
            mData.get(position).setSignTime(DateUtil.date2String(new Date(),"yyyy-MM-dd HH:mm:ss"));
            // At status 4 the row is removed right after its sign time is set, so later rows shift
            // up by one. This method never leaves a status-4 row behind for convert to draw.
            mData.remove(position);
        }

        // A full refresh handles both the in-place update and the position shift caused by the
        // removal.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MainTainWorkListResponse.RowsBean item) {

        // These header fields are filled for every status. Concatenated getters print the text
        // null if any of them returns null.
        helper.setText(R.id.tv_num, "电梯编号: " + item.getLiftNumber())
                .setText(R.id.tv_code, "注册代码: " + item.getRegisterCode())
                .setText(R.id.tv_xq_name, item.getCommunityName())
                .setText(R.id.tv_address, item.getTowerNumber() + "幢 " + item.getUnitName() + "单元")
                .setText(R.id.tv_dt_name, item.getLiftName())
                .setText(R.id.tv_type, item.getMaintenanceType())
                .setText(R.id.tv_address2, item.getProvince() + item.getCity() + item.getDistrict())
                .setText(R.id.tv_beizhu, item.getMaintainRemark());

        // Recycled item views keep their last state, so each status branch sets the visibility of
        // all these views.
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
            // Status 0 hides the whole progress block and shows only the punch button.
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
            helper.getView(R.id.con_pb).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_punch).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_punch, "开始维保");

            tv_arrived.setVisibility(View.VISIBLE);
            tv_arrived.setTextColor(mContext.getResources().getColor(R.color.col_3366ff));
            tv_arrived_time.setVisibility(View.VISIBLE);
            tv_arrived_time.setText(item.getArriveTime());
            // Here the unreached stages are INVISIBLE, not grey. Their text is still set so it is
            // correct when a later status shows them. Colours are set only in branches where a
            // view is visible, and each such branch sets one.
            tv_weixiu.setVisibility(View.INVISIBLE);
            tv_weixiu.setText("待维保");
            tv_weixiu_time.setVisibility(View.INVISIBLE);
            tv_finish.setVisibility(View.INVISIBLE);
            tv_finish.setText("待完成");
            tv_finish_time.setVisibility(View.INVISIBLE);
            tv_qianzi.setVisibility(View.INVISIBLE);
            tv_qianzi.setText("代签字");
            tv_qz_time.setVisibility(View.INVISIBLE);

            progressBar.setProgress(25);
        } else if (item.getStatus() == 2)//维保完成
        {
            // Status 2 sets the bar to 50 and reveals the second stage with its repair time;
            // finish and sign stay hidden.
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
            tv_finish.setVisibility(View.INVISIBLE);
            tv_finish.setText("待完成");
            tv_finish_time.setVisibility(View.INVISIBLE);
            tv_qianzi.setVisibility(View.INVISIBLE);
            tv_qianzi.setText("代签字");
            tv_qz_time.setVisibility(View.INVISIBLE);
            progressBar.setProgress(50);
        } else if (item.getStatus() == 3)//代签字完成
        {
            // Status 3 sets the bar to 75 and reveals the finish stage with its finish time; only
            // the sign stage stays hidden.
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
            tv_qianzi.setVisibility(View.INVISIBLE);
            tv_qianzi.setText("代签字");
            tv_qz_time.setVisibility(View.INVISIBLE);
            progressBar.setProgress(75);


        } else if (item.getStatus() == 4)//签字完成
        {
            // Status 4 sets the bar to 100, shows all four stages with their times, and hides the
            // button because nothing is left to do.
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
        // These remark views are shown after the branch, so they appear for every status,
        // including 0. tv_beizhu already holds the maintain remark, and tv_beizhu_ren gets the
        // repair remark.
        helper.getView(R.id.tv_beizhu).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_beizhu_ren).setVisibility(View.VISIBLE);
        helper.getView(R.id.t7).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_beizhu_ren, item.getRepairRemark());

        // Only the item body is registered, so taps on the punch button are not forwarded to the
        // child-click listener from this list.
        helper.addOnClickListener(R.id.adapter_zhao_xiu_item);
    }
}
