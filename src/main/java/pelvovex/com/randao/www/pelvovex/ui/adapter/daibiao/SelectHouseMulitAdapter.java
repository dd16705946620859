/*
 * Shows houses as selectable chips whose highlight follows each house item's own checked flag, and
 * sends taps to one of two listeners chosen by the multi flag given at construction. convert reads
 * the flag at the row's adapter position, applies the highlighted or plain style, records the flag
 * in a position-keyed array and attaches a click handler that hands the live data list and the
 * position to the caller. The flags change only through freshCheck or through the caller writing
 * the items. getSelectedItem then turns the flagged items into house ids.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao;

import android.support.annotation.Nullable;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.SelectVo;
import pelvovex.com.randao.www.pelvovex.util.ResourceManager;

public class SelectHouseMulitAdapter extends BaseQuickAdapter<SelectVo.TowerListBean.UnitListBean.FloorListBean.HouseListBean, BaseViewHolder> {
    /**
     * Filled in only by convert, one entry per bound position; positions that were never bound
     * read as false.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private CheckListener listener;
    /**
     * True routes taps to CheckListener, false to OnCheckAnswerListener; both modes style rows the
     * same way.
     */
    private boolean multi;

    /**
     * The live array is returned, so a caller that writes to it changes the position mirror.
     */
    public SparseBooleanArray getmSelectedPositions() {
        return mSelectedPositions;
    }

    public SelectHouseMulitAdapter(@Nullable List<SelectVo.TowerListBean.UnitListBean.FloorListBean.HouseListBean> data, boolean multi) {
        super(R.layout.adapter_select_item, data);
        this.multi = multi;
    }

    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }

    /**
     * Called on a tap when multi is true, with the live data list and the row's position; the
     * receiver decides which flags change.
     */
    public interface CheckListener {
        void setCheck(List<SelectVo.TowerListBean.UnitListBean.FloorListBean.HouseListBean> items, int position);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectVo.TowerListBean.UnitListBean.FloorListBean.HouseListBean item) {
        TextView tv = helper.getView(R.id.tv_questions_title);
        // Both the flag lookup and the click handler use this adapter position, so a tap reports
        // the position from the row's most recent bind.
        final int position = helper.getAdapterPosition();
        helper.addOnClickListener(R.id.con_item);
        Log.e("multi==>", String.valueOf(multi));
        if (multi) {
            boolean checked = this.getData().get(position).isChecked();
            // Rows that have never been bound have no entry in the mirror; getSelectedItem reads
            // the items' checked flags instead.
            setItemChecked(position, checked);
            if (checked) {
                tv.setTextColor(ResourceManager.getColResource(R.color.white));
                tv.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_3366_4dp));
            } else {
                tv.setTextColor(ResourceManager.getColResource(R.color.col_333));
                tv.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_f8f8_4dp));
            }

            // This handler calls the listener without a null check, so setCheckListener must run
            // before the first tap in this mode.
            helper.getView(R.id.con_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.setCheck(getData(), position);
                }
            });
        } else {
            boolean checked = this.getData().get(position).isChecked();
            setItemChecked(position, checked);
            if (checked) {
                tv.setTextColor(ResourceManager.getColResource(R.color.white));
                tv.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_3366_4dp));
            } else {
                tv.setTextColor(ResourceManager.getColResource(R.color.col_333));
                tv.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_f8f8_4dp));
            }
            helper.getView(R.id.con_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener set, a tap in this mode does nothing.
                    if (checkAnswerListener != null) {
                        checkAnswerListener.onItemListener(position, getData());
                    }
                }
            });
        }

        // %s formatting accepts any house-number type; null comes out as the text null.
        helper.setText(R.id.tv_questions_title, String.format("%s", item.getHouseNumber()));
    }

    /**
     * Sets the flag on the item and rebinds all visible rows, which restyles them and updates the
     * mirror; for example freshCheck(0, false) returns row 0 to the plain style. The position must
     * be inside the data list.
     */
    public void freshCheck(int position, boolean check) {
        this.getData().get(position).setChecked(check);
        notifyDataSetChanged();
    }


    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    /**
     * Gathers house ids in data order from each item's checked flag. An empty list gives an empty
     * result.
     */
    public List<Long> getSelectedItem() {
        List<Long> idList = new ArrayList<>();
        idList.clear();
        List<SelectVo.TowerListBean.UnitListBean.FloorListBean.HouseListBean> items = getData();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isChecked()) {
                idList.add(items.get(i).getHouseId());
            }
        }
        return idList;
    }

    /**
     * Gets taps when multi is false, with the tapped position and the full live list.
     */
    public interface OnCheckAnswerListener {
        void onItemListener(int checkedPosition, List<SelectVo.TowerListBean.UnitListBean.FloorListBean.HouseListBean> mList);
    }

    private OnCheckAnswerListener checkAnswerListener;

    public void setCheckAnswerListener(OnCheckAnswerListener onCheckAnswerListener) {
        this.checkAnswerListener = onCheckAnswerListener;
    }
}
