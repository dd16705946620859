/*
 * Renders lift-ride statistics for each LiftRecordRes: the nickname, face and total counts, and
 * the face and QR counts from the nested countVo. A header shows the chosen date range. setTime
 * stores the range and rebinds every row. The tv_total_lift view doubles as the filter or reset
 * button, and its taps reach the host through child clicks.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.huzhu;

import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.LiftRecordRes;
import pelvovex.com.randao.www.pelvovex.ui.view.AvatarImageView;

public class ChengTiMxAdapter extends BaseQuickAdapter<LiftRecordRes, BaseViewHolder> {
    private View mLine;
    private View mLine2;
    private TextView mT1;
    private ConstraintLayout mConBody;
    private TextView mTvTotalLift;
    private TextView mTvTotalShualian;
    private TextView mTvTotalYq;
    private TextView mTvSl;
    private TextView mTvSlCount;
    private TextView mTvYq;
    private TextView mTvYqCount;
    private TextView mT2;
    private TextView mT3;
    private AvatarImageView mIvUser;
    private TextView mTvName;
    private TextView mTvMonth;

    public ChengTiMxAdapter(@Nullable List<LiftRecordRes> data) {
        super(R.layout.adapter_chengti_mx, data);

    }

    /**
     * Both values empty means no range is chosen; only setTime changes them.
     */
    private String startTime = "";
    private String endTime = "";

    @Override
    protected void convert(BaseViewHolder helper, LiftRecordRes item) {
        TextView tvSelect = helper.getView(R.id.tv_select_time);
        TextView tvReSet = helper.getView(R.id.tv_total_lift);

        // The range counts as absent only when both values are empty. With start "A" and end "",
        // the label shows the reset text and the range reads "A 至 ".
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
            tvSelect.setText("");
            tvReSet.setText("筛选");
        } else {
            tvReSet.setText("重置");
            tvSelect.setText(startTime + " 至 " + endTime);
        }


        // countVo must not be null, or getFaceCount below throws NullPointerException.
        LiftRecordRes.CountVoBean countVo = item.getCountVo();

        // String.format("%s") turns a null count into "null" and a number into its decimal text.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname())
                .setText(R.id.tv_month, "乘梯统计")
                .setText(R.id.tv_total_shualian, String.format("%s", item.getFaceCount()))
                .setText(R.id.tv_total_yq, String.format("%s", item.getTotalCount()))
                .setText(R.id.tv_sl_count, String.format("%s", countVo.getFaceCount()))
                .setText(R.id.tv_yq_count, String.format("%s", countVo.getQrCount()));
        // The host's child-click listener receives the filter or reset tap and is expected to call
        // setTime.
        helper.addOnClickListener(R.id.tv_total_lift);
    }

    /**
     * notifyDataSetChanged rebinds all rows, so every header shows the new range.
     */
    public void setTime(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        notifyDataSetChanged();

    }
}
