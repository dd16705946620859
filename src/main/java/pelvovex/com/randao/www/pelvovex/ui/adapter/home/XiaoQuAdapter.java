/*
 * Lists communities, one name per row from CommunityListRes.RowsBean, and shows a null or empty
 * name as blank text.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.home;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.home.CommunityListRes;

public class XiaoQuAdapter extends BaseQuickAdapter<CommunityListRes.RowsBean, BaseViewHolder> {
    public XiaoQuAdapter(@Nullable List<CommunityListRes.RowsBean> data) {
        super(R.layout.adapter_xiaoqu_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CommunityListRes.RowsBean item) {
        // Example: a row whose getName() returns null shows an empty label.
        helper.setText(R.id.tv_area_name, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
    }
}
