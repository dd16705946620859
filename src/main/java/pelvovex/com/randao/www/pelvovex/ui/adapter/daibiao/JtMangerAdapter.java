/*
 * Lists household rows from JtVo in adapter_jt_manger for one of three list types fixed at
 * construction; listType decides both the detail line and the action button label. Types 0 and 1
 * show the add time with different captions and fixed labels. Type 2 shows the arrears amount and
 * picks its label from the row's disableStatus. The action button is a child click target, so the
 * hosting screen carries out the change.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.JtVo;
import pelvovex.com.randao.www.pelvovex.ui.view.AvatarImageView;

public class JtMangerAdapter extends BaseQuickAdapter<JtVo.RowsBean, BaseViewHolder> {
    private int listType;

    public JtMangerAdapter(@Nullable List<JtVo.RowsBean> data, int listType) {
        super(R.layout.adapter_jt_manger, data);
        this.listType = listType;
    }

    @Override
    protected void convert(BaseViewHolder helper, JtVo.RowsBean item) {
        TextView tvBill = helper.getView(R.id.tv_bill);
        // Values other than 0, 1 and 2 leave tv_bill with whatever text a recycled view held.
        switch (listType) {
            case 0:
                tvBill.setText(String.format("禁梯时间：%s", item.getAddTime()));
                break;
            case 1:
                tvBill.setText(String.format("入驻时间：%s", item.getAddTime()));
                break;
            case 2:
                tvBill.setText(String.format("欠费账单：￥%s", item.getArrearsAmount()));
                break;
        }

        helper.setText(R.id.tv_area_name, TextUtils.isEmpty(item.getCommunityName()) ? "" : item.getCommunityName())
                .setText(R.id.tv_address, item.getTowerNumber() + " " + item.getUnitName() + " " + item.getFloorNumber() + " " + item.getHouseNumber())
                .setText(R.id.tv_user_name, TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname());

        AvatarImageView ProfilePhoto = helper.getView(R.id.iv_user);
        Glide.with(mContext).load(item.getFaceUrl()).into(ProfilePhoto);
        // Any listType other than 0 or 1 falls into the per-row branch below, not just 2.
        if (listType == 0) {
            helper.setText(R.id.tv_exit, "立即禁梯");
        } else if (listType == 1) {
            helper.setText(R.id.tv_exit, "解除禁梯");
        } else {
            // A disableStatus of 0 offers 立即禁梯 as in type 0, and any other value offers 解除禁梯 as in
            // type 1.
            if (item.getDisableStatus() == 0) {
                helper.setText(R.id.tv_exit, "立即禁梯");
            } else {
                helper.setText(R.id.tv_exit, "解除禁梯");
            }
        }
        helper.addOnClickListener(R.id.tv_exit);
    }
}
