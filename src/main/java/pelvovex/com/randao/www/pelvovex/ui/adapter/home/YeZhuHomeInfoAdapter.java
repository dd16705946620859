/*
 * Shows news rows with a rounded cover and a title, loading the cover with Picasso through the
 * base adapter's mContext. A row with an empty cover URL has any pending load cancelled and its
 * image cleared, so a recycled view never keeps another row's picture.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.home;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.zixun.ZiXunRes;
import pelvovex.com.randao.www.pelvovex.ui.view.ZQImageViewRoundOval;

public class YeZhuHomeInfoAdapter extends BaseQuickAdapter<ZiXunRes.RowsBean, BaseViewHolder> {
    public YeZhuHomeInfoAdapter(@Nullable List<ZiXunRes.RowsBean> data) {
        super(R.layout.adapter_home_info_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZiXunRes.RowsBean item) {
        ZQImageViewRoundOval imageView = helper.getView(R.id.iv_info);
        imageView.setType(ZQImageViewRoundOval.TYPE_ROUND);//圆角

        // The title is set as returned, with no empty check.
        helper.setText(R.id.tv_title, item.getTitle());

        // With no cover URL nothing is loaded, and the row's previous image is cleared.
        if (!TextUtils.isEmpty(item.getCoverUrl())) {
            // R.id.iv_info is the same view as imageView, so the load lands in the rounded view.
            Picasso.with(mContext).load(item.getCoverUrl()).into((ImageView) helper.getView(R.id.iv_info));

        } else {
            // Cancelling first stops a load started for this view's previous row from finishing
            // after the clear.
            Picasso.with(mContext).cancelRequest(imageView);
            imageView.setImageDrawable(null);
        }
    }
}
