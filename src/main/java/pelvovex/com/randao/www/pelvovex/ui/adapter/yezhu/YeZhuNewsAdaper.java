/*
 * Supplies HomeCommonBean rows using the adapter_news_yezhu layout; convert binds no item data, so
 * every row shows the layout exactly as inflated.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.yezhu;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.HomeCommonBean;

public class YeZhuNewsAdaper extends BaseQuickAdapter<HomeCommonBean, BaseViewHolder> {
    public YeZhuNewsAdaper(@Nullable List<HomeCommonBean> data) {
        super(R.layout.adapter_news_yezhu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCommonBean item) {

    }
}
