/*
 * Lists province names from ProvinceResponse entries and hands the tapped entry to a listener. The
 * caller's list is kept by reference. add either replaces it with a fresh list or appends to it,
 * and then rebinds every row. Each bind sets the name and installs a click handler on the whole
 * row.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.ProvinceResponse;

public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ViewHolder> {

    private OnCheckOnClickListener onCheckOnClickListener;

    private Context mContext;

    /**
     * Holds the list passed to the constructor, so non-clearing appends also change the caller's
     * list.
     */
    private List<ProvinceResponse> list = new ArrayList<>();

    public ProvinceAdapter(Context mContext, List<ProvinceResponse> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * The row click calls this listener without a null check, so it must be registered before any
     * row is tapped.
     */
    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    /**
     * For example, [A, B] with add([C], true) becomes [C], and with add([C], false) becomes [A, B,
     * C]; every row is then rebound.
     */
    public void add(List<ProvinceResponse> list, boolean isClears) {
        if (isClears) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_province_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The whole entry object is captured, so the listener gets the item itself rather than a
        // position that could shift.
        final ProvinceResponse cityResponse = list.get(position);
        holder.name.setText(cityResponse.getName());
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckOnClickListener.onCheckClick(cityResponse);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;

        View view;

        /**
         * Finds the name text once per holder and keeps the row view as the click target.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            name = view.findViewById(R.id.adapter_city_item_name);
            this.view = view;
        }
    }


    /**
     * Receives the tapped entry.
     */
    public interface OnCheckOnClickListener {
        void onCheckClick(ProvinceResponse cityResponse);
    }
}
