/*
 * Lists normal messages with title, content and time, and in edit mode adds a checkbox to each row
 * for multi-selection. setData copies the current rows into mData and builds a map from position
 * to checked state; convert reads that map, while clicks and selectAll change it, and setCheckData
 * turns it into the list of checked rows handed to the CheckListener. The listener must be set
 * before a checkbox is clicked or selectAll runs.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.yezhu;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.msg.MessageVo;

public class YeZHuNormalMsgAdapter extends BaseQuickAdapter<MessageVo.RowsBean, BaseViewHolder> {

    private boolean isEdit = false;
    /**
     * Keys are positions 0..n-1 into mData and values are their check states; the map stays empty
     * until setData runs.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    private List<MessageVo.RowsBean> checkeddata = new ArrayList<>();
    private List<MessageVo.RowsBean> mData = new ArrayList<>();
    private CheckListener listener;

    public YeZHuNormalMsgAdapter(@Nullable List<MessageVo.RowsBean> data, boolean isEdit) {
        super(R.layout.adapter_normal_msg_item, data);
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageVo.RowsBean item) {

        MessageVo.RowsBean.MessageBody2Bean content = item.getMessageBody2();
        CheckBox iv_select = helper.getView(R.id.iv_select);

        if (isEdit) {
            iv_select.setVisibility(View.VISIBLE);
            // With an empty map (setData not yet run, or no rows) the method returns here, so
            // neither the checkbox state nor the texts below are bound for this row.
            if (map.size() == 0) {
                return;
            }
            // The click toggles the map entry for the position captured at bind time and then
            // republishes the checked rows.
            final int position = helper.getAdapterPosition();
            iv_select.setChecked(map.get(position));
            iv_select.setOnClickListener(new View.OnClickListener() {  //相当于单选,每次只更新改变的那个item
                @Override
                public void onClick(View v) {
                    map.put(position, !map.get(position));
                    setCheckData();
                }
            });

        } else {
            //隐藏
            iv_select.setVisibility(View.GONE);


        }


        helper.setText(R.id.tv_title, TextUtils.isEmpty(content.getTitle()) ? "" : content.getTitle())
                .setText(R.id.tv_content, TextUtils.isEmpty(content.getContent()) ? "" : content.getContent())
                .setText(R.id.tv_time, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime());

    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        setData();
        notifyDataSetChanged();

    }

    /**
     * Clearing first means every call resets all rows to unchecked; it notifies only when rows
     * exist and returns the adapter for chaining.
     */
    public YeZHuNormalMsgAdapter setData() {
        //这里重新设置数据源
        mData.clear();
        map.clear();

        List<MessageVo.RowsBean> data = getData();
        if (data != null && data.size() > 0) {
            mData.addAll(data);
            //给map初始化值
            for (int i = 0; i < mData.size(); i++) {
                map.put(i, false);
            }
            notifyDataSetChanged();
        }
        return this;
    }

    /**
     * Acts as a toggle: if any entry is unchecked, all become checked, otherwise all are cleared.
     * For example, {0:true,1:false} becomes all true. An empty map changes nothing and publishes
     * an empty list.
     */
    public void selectAll() {
        boolean canChecked = true;
        Set<Map.Entry<Integer,Boolean>> set = map.entrySet() ;
        for (Iterator it = set.iterator();it.hasNext();){
            HashMap.Entry m = (HashMap.Entry)it.next();
            if(!(boolean)m.getValue()){
                canChecked = true;
                break;
            }else {
                canChecked = false;
            }
        }
        for (HashMap.Entry m : set) {
            m.setValue(canChecked);
        }
        notifyDataSetChanged();
        setCheckData();
    }

    /**
     * Each key indexes mData, so the map and mData must come from the same setData call; the same
     * checkeddata instance is refilled on every call.
     */
    private void setCheckData() {
        checkeddata.clear();
        for (Integer key : map.keySet()) {
            if (map.get(key)) {
                checkeddata.add(mData.get(key));
            }
        }
        listener.getData(checkeddata);

    }

    public interface CheckListener {
        void getData(List<MessageVo.RowsBean> list);
    }

    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }


}
