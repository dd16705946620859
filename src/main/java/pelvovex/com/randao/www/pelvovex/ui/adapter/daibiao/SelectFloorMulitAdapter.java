/*
 * Shows floors as selectable chips whose highlight follows each floor item's own checked flag, and
 * sends taps to the listener that matches the mode fixed at construction. Binding in convert reads
 * the flag at the row's adapter position, styles the text, copies the flag into a position-keyed
 * array and wires a click handler that passes the whole data list and the position outward. The
 * adapter never flips a flag on a tap. freshCheck writes the flag and rebinds, and getSelectedItem
 * collects the ids of flagged items.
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

public class SelectFloorMulitAdapter extends BaseQuickAdapter<SelectVo.TowerListBean.UnitListBean.FloorListBean, BaseViewHolder> {
    /**
     * Position-to-flag mirror, written only in convert; a row that was never bound has no entry,
     * and reading it gives false.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private CheckListener listener;
    /**
     * Chooses which listener a tap reaches: true sends it to CheckListener, false to
     * OnCheckAnswerListener; the styling is the same in both modes.
     */
    private boolean multi;

    /**
     * Returns the live array, not a copy, so callers see later binds.
     */
    public SparseBooleanArray getmSelectedPositions() {
        return mSelectedPositions;
    }

    public SelectFloorMulitAdapter(@Nullable List<SelectVo.TowerListBean.UnitListBean.FloorListBean> data, boolean multi) {
        super(R.layout.adapter_select_item, data);
        this.multi = multi;
    }

    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }

    /**
     * Receives taps when multi is true, with the live data list and the tapped position; the
     * receiver decides which flags to change.
     */
    public interface CheckListener {
        void setCheck(List<SelectVo.TowerListBean.UnitListBean.FloorListBean> items, int position);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectVo.TowerListBean.UnitListBean.FloorListBean item) {
        TextView tv = helper.getView(R.id.tv_questions_title);
        // The adapter position, not the item argument, indexes the data list here and is captured
        // by the click handler, so a tap reports the position the row had when it was last bound.
        final int position = helper.getAdapterPosition();
        helper.addOnClickListener(R.id.con_item);
        Log.e("multi==>", String.valueOf(multi));
        if (multi) {
            boolean checked = this.getData().get(position).isChecked();
            // This records the state only for rows that have been bound. getSelectedItem reads
            // the items' own flags instead.
            setItemChecked(position, checked);
            if (checked) {
                tv.setTextColor(ResourceManager.getColResource(R.color.white));
                tv.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_3366_4dp));
            } else {
                tv.setTextColor(ResourceManager.getColResource(R.color.col_333));
                tv.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_f8f8_4dp));
            }

            // In this mode the listener is called with no null check, so setCheckListener has to
            // be called before any row can be tapped.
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
                    // In this mode taps are dropped until setCheckAnswerListener has been called.
                    if (checkAnswerListener != null) {
                        checkAnswerListener.onItemListener(position, getData());
                    }
                }
            });
        }

        // Formatting with %s turns the floor number into text whatever its type; a null number
        // shows as the text null.
        helper.setText(R.id.tv_questions_title, String.format("%s", item.getFloorNumber()));
    }

    /**
     * Writes the flag on the item itself and rebinds every visible row, so convert restyles them
     * and refreshes the mirror; for example freshCheck(3, true) gives row 3 the highlighted style.
     * The position must be a valid index into the data.
     */
    public void freshCheck(int position, boolean check) {
        this.getData().get(position).setChecked(check);
        notifyDataSetChanged();
    }


    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    /**
     * Builds floor ids in data order from each item's checked flag. An empty list gives
     * an empty result.
     */
    public List<Long> getSelectedItem() {
        List<Long> idList = new ArrayList<>();
        idList.clear();
        List<SelectVo.TowerListBean.UnitListBean.FloorListBean> items = getData();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isChecked()) {
                idList.add(items.get(i).getFloorId());
            }
        }
        return idList;
    }

    /**
     * Receives taps when multi is false, with the tapped position and the full live data list.
     */
    public interface OnCheckAnswerListener {
        void onItemListener(int checkedPosition, List<SelectVo.TowerListBean.UnitListBean.FloorListBean> mList);
    }

    private OnCheckAnswerListener checkAnswerListener;

    public void setCheckAnswerListener(OnCheckAnswerListener onCheckAnswerListener) {
        this.checkAnswerListener = onCheckAnswerListener;
    }

    public interface OnCheckMultiAnswerListener {
        void onItemListener(int checkedPosition, List<SelectVo.TowerListBean.UnitListBean.FloorListBean> mList);
    }
}
