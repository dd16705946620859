/*
 * Binds each special-cost row: a selection label, an editable amount and delete controls, and
 * writes edits to the amount back into the data list as BigDecimal. Each bind removes the watcher
 * that a recycled EditText still carries in its tag, fills in this row's amount and attaches a new
 * watcher, then stores that watcher in the tag for the next bind. Taps on the delete controls and
 * the label go through the base adapter's child-click listener.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.CostSetParams;

public class SetChargeAdapter extends BaseQuickAdapter<CostSetParams.CostSetSpecialParams, BaseViewHolder> {
    private SelectTimeListener listener;

    public SetChargeAdapter(@Nullable List<CostSetParams.CostSetSpecialParams> data) {
        super(R.layout.adapter_set_charge, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CostSetParams.CostSetSpecialParams item) {
        TextView et_time = helper.getView(R.id.et_time);
        EditText et_money = helper.getView(R.id.et_money);
        TextView t2 = helper.getView(R.id.t2);

        final int position = helper.getAdapterPosition();
        // Shows a fixed placeholder until the row has a selected name.
        t2.setText(TextUtils.isEmpty(item.getSelectName()) ? "  请选择 " : item.getSelectName());
        // The watcher writes into this live list, so its changes are visible to anything holding
        // getData().
        List<CostSetParams.CostSetSpecialParams> mList = getData();
        // A recycled EditText drops the watcher of the row it showed before and shows this row's amount.
        if (et_money.getTag() instanceof TextWatcher) {
            et_money.removeTextChangedListener((TextWatcher) et_money.getTag());
        }
        // Set after the old watcher is removed and before the new one is added, so this setText
        // updates no item; toPlainString keeps exponent form out of the field, so 1E+3 shows as
        // 1000.
        et_money.setText(item.getAmount() == null ? "" : item.getAmount().toPlainString());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String num = s.toString();
                // The amount goes to the element at position minus one; with an empty list, or at
                // adapter position 0, nothing is written. Example: typing 12.50 in the row at
                // position 3 sets element 2's amount to 12.50.
                if (!mList.isEmpty() && (position - 1) >= 0) {
                    if (!TextUtils.isEmpty(num)) {
                        try {
                            BigDecimal costNum = new BigDecimal(num);
                            mList.get(position - 1).setAmount(costNum);
                        } catch (NumberFormatException e) {
                            // Text that is not a number leaves the row without an amount, as an
                            // empty field does, so it is not sent with an amount it no longer shows.
                            mList.get(position - 1).setAmount(null);
                        }
                    } else {
                        mList.get(position - 1).setAmount(null);
                    }
                }
            }
        };
        et_money.addTextChangedListener(watcher);
        // The next bind of this view reads the tag to detach this watcher.
        et_money.setTag(watcher);
        // These three views report taps through the base adapter's child-click listener, not
        // through SelectTimeListener.
        helper.addOnClickListener(R.id.iv_del_bill).addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.t2);

    }

    public interface SelectTimeListener {
        void onSelectTime(int position);
    }

    public void setListener(SelectTimeListener listener) {
        this.listener = listener;
    }
}
