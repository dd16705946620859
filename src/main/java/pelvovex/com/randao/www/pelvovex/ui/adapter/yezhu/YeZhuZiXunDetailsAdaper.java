/*
 * Shows a list of image URLs, loading each URL with Picasso into the row's image view.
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

public class YeZhuZiXunDetailsAdaper extends BaseQuickAdapter<String, BaseViewHolder>{
    public YeZhuZiXunDetailsAdaper(@Nullable List<String> data) {
        super(R.layout.adapter_zixun_details_img_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Null or empty entries start no Picasso request and leave the image view untouched.
        if (!TextUtils.isEmpty(item)) {
                Picasso.with(mContext).load(item)
                       .into((ImageView) helper.getView(R.id.adapter_zixun_details_img_item_img));
        }
    }
}
