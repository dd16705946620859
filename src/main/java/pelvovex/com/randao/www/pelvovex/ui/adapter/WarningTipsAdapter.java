/*
 * Binds a list of daily security messages on BaseQuickAdapter, filling each row's name and content
 * text from its entry.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.UmsSecurityDayMessageVo;

public class WarningTipsAdapter extends BaseQuickAdapter<UmsSecurityDayMessageVo, BaseViewHolder> {
    public WarningTipsAdapter(@Nullable List<UmsSecurityDayMessageVo> data) {
        super(R.layout.item_warning_tips, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UmsSecurityDayMessageVo item) {

        // A null or empty nickname or content becomes "", so a recycled row never keeps text from
        // its previous item and setText never gets null.
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getNickName()) ? "" : item.getNickName())
                .setText(R.id.tv_days, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
    }
}
