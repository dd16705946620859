/*
 * Binds house rows to the same item_text_popup2 layout that TextPopupAdapter2 uses, for
 * SelectHousePopup, and shows each row's number as its text.
 */
package pelvovex.com.randao.www.pelvovex.ui.view.popup;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.SelectHouseVo;

public class TextPopupAdapter3 extends BaseQuickAdapter<SelectHouseVo.RowsBean, BaseViewHolder> {

    //构造方法
    public TextPopupAdapter3(List<SelectHouseVo.RowsBean> list) {

        super(R.layout.item_text_popup2, list);
    }

    //绑定数据
    @Override
    protected void convert(BaseViewHolder helper, final SelectHouseVo.RowsBean item) {

        int position = helper.getAdapterPosition();

        // share_cl is the registered child, so a tap on it reaches the popup's
        // OnItemChildClickListener with this row's position.
        helper.addOnClickListener(R.id.share_cl);

        TextView share_tv = helper.getView(R.id.share_tv);
        View line= helper.getView(R.id.line);

        // Hides the divider when this is the last row, for example position 4 in a list of five.
        if(position==(getData().size()-1)){
            line.setVisibility(View.GONE);
        }

        // The row's text comes from getNumber on the bean, not from its whole content.
        share_tv.setText(item.getNumber());

    }
}
