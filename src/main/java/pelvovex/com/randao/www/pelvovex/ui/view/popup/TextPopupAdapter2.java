/*
 * Binds each string to one item_text_popup2 row for TextPopup. It registers share_cl as the
 * clickable child and hides the divider under the last row.
 */
package pelvovex.com.randao.www.pelvovex.ui.view.popup;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;

public class TextPopupAdapter2  extends BaseQuickAdapter<String, BaseViewHolder> {

    //构造方法
    public TextPopupAdapter2(List<String> list) {

        super(R.layout.item_text_popup2, list);
    }

    //绑定数据
    @Override
    protected void convert(BaseViewHolder helper, final String item) {

        int position = helper.getAdapterPosition();

        // Registering share_cl is what makes the popup's item-child listener fire when share_cl is
        // tapped.
        helper.addOnClickListener(R.id.share_cl);

        TextView share_tv = helper.getView(R.id.share_tv);
        View line= helper.getView(R.id.line);

        // With three items, position 2 equals size minus 1, so only that row's divider is hidden.
        if(position==(getData().size()-1)){
            line.setVisibility(View.GONE);
        }

        share_tv.setText(item);

    }
}
