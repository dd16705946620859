/*
 * Lists system messages with a rounded cover image, title, content and time, and in edit mode adds
 * a checkbox to each row for multi-selection. setData copies the rows into mData and fills the
 * check map; convert reads the map and grows both structures for rows appended later. Clicks and
 * selectAll change the map, and setCheckData reports the checked rows to the CheckListener, which
 * must be set before a checkbox is clicked or selectAll runs.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.yezhu;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.msg.MessageVo;
import pelvovex.com.randao.www.pelvovex.ui.view.ZQImageViewRoundOval;

public class YeZhuSystemMsgAdapter extends BaseQuickAdapter<MessageVo.RowsBean, BaseViewHolder> {

    private boolean isEdit=false;
    /**
     * Keys are adapter positions and values are check states; it is empty until setData runs and
     * is extended for rows appended later.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    private List<MessageVo.RowsBean> checkeddata = new ArrayList<>();
    private List<MessageVo.RowsBean> mData =new ArrayList<>();
    private CheckListener listener;
    public YeZhuSystemMsgAdapter(@Nullable List<MessageVo.RowsBean> data,boolean isEdit) {
        super(R.layout.adapter_system_msg_item, data);
        this.isEdit=isEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageVo.RowsBean item) {


        CheckBox iv_select = helper.getView(R.id.iv_select);

        if (isEdit){
            iv_select.setVisibility(View.VISIBLE);
            // An empty map means setData has not filled it, so the method returns before the
            // catch-up loop, the checkbox state, and the texts and image below.
            if(map.size()==0){
                return;
            }
            final int position = helper.getAdapterPosition();
            // With 10 rows copied by setData and 5 more loaded, i runs from 10 to 14, adding those
            // rows to mData as unchecked keys, so map.get below finds an entry for the new
            // positions.
            for (int i = mData.size(); i < getData().size(); i++) {
                mData.add(getData().get(i));
                map.put(i, false);
            }
            iv_select.setChecked(map.get(position));
            iv_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    map.put(position, !map.get(position));
                    setCheckData();
                }
            });

        }else{//隐藏
            iv_select.setVisibility(View.GONE);

        }

        ZQImageViewRoundOval iv_msg =  helper.getView(R.id.iv_msg);
        iv_msg.setType(ZQImageViewRoundOval.TYPE_ROUND);
        iv_msg.setRoundRadius(8);
        MessageVo.RowsBean.MessageBody1Bean content = item.getMessageBody1();
        helper.setText(R.id.tv_title, TextUtils.isEmpty(content.getTitle())?"":content.getTitle())
                .setText(R.id.tv_content,TextUtils.isEmpty(content.getContent())?"":content.getContent())
                .setText(R.id.tv_time,TextUtils.isEmpty(item.getAddTime())?"":item.getAddTime());

        // Glide tracks requests per target view, so loading into a recycled iv_msg replaces its
        // earlier request.
        Glide.with(mContext).load(content.getCoverUrl()).into(iv_msg);

    }

    public void setIsEdit(boolean isEdit){
        this.isEdit=isEdit;
        setData();
        notifyDataSetChanged();

    }

    /**
     * Clears before refilling, so every call resets all rows to unchecked and keeps the keys
     * 0..n-1 in step with mData; it returns the adapter for chaining.
     */
    public YeZhuSystemMsgAdapter setData(){
        //这里重新设置数据源
        mData.clear();
        map.clear();

        List<MessageVo.RowsBean> data = getData();
        if (data != null && data.size() > 0){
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
     * For example, {0:true,1:false} becomes all true and {0:true,1:true} becomes all false.
     */
    public void selectAll(){
        boolean canChecked = true;
        Set<HashMap.Entry<Integer,Boolean>> set = map.entrySet() ;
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
     * The same checkeddata instance is cleared and refilled on each call, so a listener that keeps
     * the reference sees later changes.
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
    public interface CheckListener{
        void getData(List<MessageVo.RowsBean> list);
    }

    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }





}
