/*
 * Shows home navigation entries as image tiles, loading each item's image URL into the tile with
 * Picasso and registering the tile for child-click callbacks so the host can act on the tapped
 * entry.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.yezhu;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.home.HomeNavgation;

public class YeZhuNavigitionAdaper extends BaseQuickAdapter<HomeNavgation, BaseViewHolder> {

    public YeZhuNavigitionAdaper(@Nullable List<HomeNavgation> data) {
        super(R.layout.adapter_main_navigation_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeNavgation item) {
        // With an empty URL no load starts, and the row's previous image is cleared.
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            // Picasso ties each request to its target ImageView, so binding a new URL replaces the
            // earlier load for that view.
            Picasso.with(mContext).load(item.getImgUrl())
                    .into((ImageView) helper.getView(R.id.adapter_main_navigation_item_bj));
        } else {
            // Cancelling the pending request first stops an earlier load for this recycled view
            // from arriving after the image has been cleared.
            ImageView imageView = helper.getView(R.id.adapter_main_navigation_item_bj);
            Picasso.with(mContext).cancelRequest(imageView);
            imageView.setImageDrawable(null);
        }
        helper.addOnClickListener(R.id.adapter_main_navigation_item_bj);
    }
}
