/*
 * Shows recharge options as a single-choice list, where each row shows the price and an asset
 * amount. Selection is kept in each entry's select flag: setSelect sets exactly one flag, or none,
 * and redraws. The tapped entry and its position go to a listener, which can then call setSelect.
 * add replaces or extends the caller's list and rebinds all rows.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.recharge.RechargeListResponse;

public class RechargePayAdapter extends RecyclerView.Adapter<RechargePayAdapter.ViewHolder> {

    private OnCheckOnClickListener onCheckOnClickListener;

    private Context mContext;

    /**
     * Holds the caller's list by reference, so select flags and appends are visible to the caller.
     */
    private List<RechargeListResponse> list = new ArrayList<>();

    public RechargePayAdapter(Context mContext, List<RechargeListResponse> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * The row click uses this listener without a null check, so it must be set first.
     */
    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    /**
     * isClears true replaces the list with a new one before appending, which ends the sharing with
     * the caller's list.
     */
    public void add(List<RechargeListResponse> list, boolean isClears) {
        if (isClears) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Clears every flag except the one at index p: for three entries, setSelect(1) gives false,
     * true, false, and a p outside 0..2 leaves every flag false.
     */
    public void setSelect(int p) {
        for (int i = 0; i < list.size(); i++) {
            if (i == p) {
                list.get(i).setSelect(true);
            } else {
                list.get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_recharge_pay_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final RechargeListResponse rechargeListResponse = list.get(position);

        // The selected row gets a tinted background and a visible check icon; other rows are reset
        // explicitly because holders are reused.
        if (rechargeListResponse.isSelect()) {
            holder.view.setBackground(mContext.getDrawable(R.drawable.shape_f5fbff_5_no));
            holder.seImg.setVisibility(View.VISIBLE);
        } else {
            holder.view.setBackground(mContext.getDrawable(R.drawable.shape_ffffff_5_no));
            holder.seImg.setVisibility(View.GONE);
        }

        holder.price.setText(rechargeListResponse.getActualPrice() + "元");
        // The asset value is converted to text, parsed as a BigDecimal and truncated by intValue,
        // so 12.5 shows as 12 followed by the unit suffix.
        holder.pricePeas.setText(new BigDecimal("" + rechargeListResponse.getAsset()).intValue() + "风控豆");

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the entry and its bound position; nothing here changes the selection.
                onCheckOnClickListener.onCheckClick(rechargeListResponse, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View view;

        ImageView seImg; //选择图标

        TextView price; //价格

        TextView pricePeas; //风控豆

        /**
         * Keeps the row view, which receives the background and click handler, and looks up the
         * icon and the two texts once.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            seImg = itemView.findViewById(R.id.adapter_recharge_pay_item_se_img);
            price = itemView.findViewById(R.id.adapter_recharge_pay_item_price);
            pricePeas = itemView.findViewById(R.id.adapter_recharge_pay_item_price_peas);

        }
    }


    /**
     * Receives the tapped entry and its bound position.
     */
    public interface OnCheckOnClickListener {
        void onCheckClick(RechargeListResponse rechargeListResponse, int position);
    }
}
