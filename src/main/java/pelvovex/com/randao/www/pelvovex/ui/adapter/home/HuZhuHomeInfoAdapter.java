/*
 * Shows news rows from ZiXunRes: a rounded cover loaded with Glide, a title and the content text.
 * Null or empty text fields become blank.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.home;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.zixun.ZiXunRes;
import pelvovex.com.randao.www.pelvovex.ui.MyApp;
import pelvovex.com.randao.www.pelvovex.ui.view.ZQImageViewRoundOval;

public class HuZhuHomeInfoAdapter extends BaseQuickAdapter<ZiXunRes.RowsBean,BaseViewHolder> {
    public HuZhuHomeInfoAdapter(@Nullable List<ZiXunRes.RowsBean> data) {
        super(R.layout.adapter_home_info_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZiXunRes.RowsBean item) {
        ZQImageViewRoundOval imageView = helper.getView(R.id.iv_info);
        // The type is set before the load, so the image is drawn in rounded mode.
        imageView.setType(ZQImageViewRoundOval.TYPE_ROUND);//圆角
        // Glide is given the application context, so the load follows the application's lifecycle
        // rather than an activity's.
        Glide.with(MyApp.getMyApplication()).load(item.getCoverUrl()).into(imageView);

        // TextUtils.isEmpty covers both null and "", so either case shows as blank text.
        helper.setText(R.id.tv_title,TextUtils.isEmpty(item.getTitle())?"":item.getTitle())
                .setText(R.id.tv_name,TextUtils.isEmpty(item.getContent())?"":item.getContent());
    }
}
