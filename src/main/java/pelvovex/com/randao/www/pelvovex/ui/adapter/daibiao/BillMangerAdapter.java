/*
 * Lists owner bills in adapter_bill_manger and, in edit mode, tracks a checked state for each
 * position so the hosting screen can receive the selected bills. The checked flags live in map,
 * keyed by adapter position, and mData holds the matching rows. setData rebuilds both from
 * getData(), and setCheckData turns the true entries into checkeddata and hands that list to the
 * CheckListener. mType decides which action buttons a row shows, and those buttons report through
 * child clicks. setCheckListener needs to be called before any checkbox tap or selectAll, because
 * setCheckData invokes the listener directly.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.OwnerBillRes;

public class BillMangerAdapter extends BaseQuickAdapter<OwnerBillRes.RowsBean, BaseViewHolder> {
    private int mType;
    private boolean isEdit = false;
    private CheckListener listener;
    /**
     * Maps adapter position to checked state. It is filled by setData() and extended for rows
     * appended later, and the keys index mData by position.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    /**
     * Rebuilt by every setCheckData call, and this same list object is what the listener receives.
     */
    private List<OwnerBillRes.RowsBean> checkeddata = new ArrayList<>();
    private ItemClickListener itemClickListener;
    /**
     * Copy of getData() in position order so map keys can be resolved to rows; it grows only
     * through setData or the append step in the checkbox listener.
     */
    private List<OwnerBillRes.RowsBean> mData = new ArrayList<>();

    public BillMangerAdapter(@Nullable List<OwnerBillRes.RowsBean> data, int type, boolean isEdit) {
        super(R.layout.adapter_bill_manger, data);
        mType = type;
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, OwnerBillRes.RowsBean item) {
        TextView tvPayed = helper.getView(R.id.tv_payed);
        TextView tvUnpay = helper.getView(R.id.tv_unpay);
        TextView tvCorrectBill = helper.getView(R.id.tv_correct_bill);
        CheckBox ivSelect = helper.getView(R.id.iv_select);
        RelativeLayout rlItem = helper.getView(R.id.rl_item);
        // The position is captured here and used later by the click listener, so a tap toggles the
        // key this bind saw.
        int position = helper.getAdapterPosition();
        if (isEdit) {//编辑状态
            ivSelect.setVisibility(View.VISIBLE);
            // An empty map ends the bind here, before the type buttons and texts are set; setData,
            // also reached through setIsEdit, fills the map.
            if (map.size() == 0) return;
            if (map.get(position) != null)
                ivSelect.setChecked(map.get(position));
            ivSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows appended to getData() since the last setData are copied into mData and
                    // given an unchecked entry first, so the toggle below and setCheckData can
                    // resolve their positions. With 10 rows in mData and 20 in getData(),
                    // positions 10 to 19 are added as false.
                    for (int i = mData.size(); i < getData().size(); i++) {
                        mData.add(getData().get(i));
                        map.put(i, false);
                    }
                    // Flips the stored state, then recomputes the whole selection and reports it.
                    map.put(position, !map.get(position));
                    setCheckData();
                }
            });
        } else {
            ivSelect.setVisibility(View.GONE);
        }
        // mType 1 shows the paid and unpaid buttons, 2 shows no buttons, and 3 shows only the
        // correct-bill button. Any other value leaves the views as a recycled row had them.
        switch (mType) {
            case 1:
                tvPayed.setVisibility(View.VISIBLE);
                tvUnpay.setVisibility(View.VISIBLE);
                tvCorrectBill.setVisibility(View.GONE);
                break;
            case 2:
                tvPayed.setVisibility(View.GONE);
                tvUnpay.setVisibility(View.GONE);
                tvCorrectBill.setVisibility(View.GONE);
                break;
            case 3:

                tvPayed.setVisibility(View.GONE);
                tvUnpay.setVisibility(View.GONE);
                tvCorrectBill.setVisibility(View.VISIBLE);
                break;
        }
        helper.setText(R.id.tv_area_name, TextUtils.isEmpty(item.getCommunityName()) ? "" : item.getCommunityName())
                .setText(R.id.tv_address, item.getTowerNumber() + " " + item.getUnitName() + " " + item.getFloorNumber() + " " + item.getHouseNumber())
                .setText(R.id.tv_add_time, "出账时间: " + item.getAddTime())
                .setText(R.id.tv_bill, "账单费用：￥" + item.getAmount())
                .setText(R.id.tv_month, "账单时间: " + item.getRemark());
        helper
                .addOnClickListener(R.id.tv_payed)
                .addOnClickListener(R.id.tv_unpay)
                .addOnClickListener(R.id.tv_correct_bill);
    }

    /**
     * Switching mode resets every check to false through setData before redrawing.
     */
    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        setData();
        notifyDataSetChanged();
    }

    /**
     * Clears both the snapshot and the flags, so any earlier selection is dropped. With no data it
     * returns with both empty, which makes convert stop early in edit mode. It returns this for
     * chaining.
     */
    public BillMangerAdapter setData() {
        mData.clear();
        map.clear();
        List<OwnerBillRes.RowsBean> data = getData();
        if (data == null || data.size() <= 0)
            return this;
        mData.addAll(data);
        for (int i = 0; i < mData.size(); i++) {
            map.put(i, false);
        }
        notifyDataSetChanged();
        return this;
    }

    public void selectAll() {
        // Acts as a toggle: if any entry is unchecked, every entry becomes checked, and only when
        // all are checked are they all cleared. For example, flags false, true, true become all
        // true, and true, true, true become all false.
        if (map.size() == 0) return;
        Set<Map.Entry<Integer, Boolean>> set = map.entrySet();
        boolean select = false;

        Iterator<Map.Entry<Integer, Boolean>> iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, Boolean> b = iterator.next();
            if (!b.getValue()) {
                select = true;
                break;
            }
        }
        for (Map.Entry<Integer, Boolean> next : set) {
            next.setValue(select);
        }

        notifyDataSetChanged();
        setCheckData();
    }

    private void setCheckData() {
        checkeddata.clear();
        // HashMap iteration order is not guaranteed to be position order, so the reported list
        // need not follow display order.
        for (Integer i : map.keySet()) {
            if (map.get(i)) {
                checkeddata.add(mData.get(i));
            }
        }
        listener.getData(checkeddata);
    }

    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }

    public interface CheckListener {
        void getData(List<OwnerBillRes.RowsBean> list);
    }

    public interface ItemClickListener {
        void getData(List<OwnerBillRes.RowsBean> list);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Updates the row's status in getData() in place and redraws only that position; checked flags
     * are untouched.
     */
    public void setBill(int position, int status) {
        getData().get(position).setStatus(status);
        notifyItemChanged(position);
    }

}
