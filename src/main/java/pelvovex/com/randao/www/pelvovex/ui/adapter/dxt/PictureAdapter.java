/*
 * Shows a list of image Uris in which a null entry stands for an "add" tile. Tapping that tile
 * calls OnAddOnClickListener. Long-pressing an image opens a confirmation dialog, and its OK
 * button hands the position to OnDelOnClickListener through del, so the adapter never removes a
 * Uri itself. add either appends to the current list or starts a new one, then refreshes every
 * row. Each listener must be set before its tile can be tapped or confirmed, because neither
 * callback is null-checked.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.dxt;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.view.CommonDialog;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.ViewHolder> {

    /**
     * The constructor always replaces this initial list with the caller's.
     */
    private List<Uri> list = new ArrayList<>();

    private OnAddOnClickListener onAddOnClickListener;
    private OnDelOnClickListener onDelOnClickListener;
    private Context mContext;

    /**
     * The caller's list reference is kept as it is, so later changes the caller makes to it show
     * after a notify.
     */
    public PictureAdapter(Context context, List<Uri> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * Despite its name, this sets the listener for the add tile.
     */
    public void setOnCheckClickListener(OnAddOnClickListener onAddOnClickListener) {
        this.onAddOnClickListener = onAddOnClickListener;
    }

    public void setOnDelOnClickListener(OnDelOnClickListener onDelOnClickListener) {
        this.onDelOnClickListener = onDelOnClickListener;
    }

    /**
     * With isRefresh true the rows are replaced, and the caller's original list is no longer
     * touched. With it false the items are appended to the current list, which must then be
     * mutable. Example: with 2 items, add([u3], false) leaves 3 items, while add([u3], true)
     * leaves 1.
     */
    public void add(List<Uri> list, boolean isRefresh) {
        if (isRefresh)
            this.list = new ArrayList<>();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Only forwards the position to the delete listener; the Uri stays in the list until the host
     * removes it.
     */
    public void del(int position) {
        onDelOnClickListener.onDelClick(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_refund_picture_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Uri uri = list.get(position);
        // The add tile shows only the placeholder view and hides the image and its frame.
        if (uri == null) {
            holder.imgText.setVisibility(View.VISIBLE);
            holder.img.setVisibility(View.GONE);
            holder.imgFragment.setVisibility(View.GONE);
            holder.imgText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddOnClickListener.onAddClick();
                }
            });
        } else {
            // Glide loads the Uri asynchronously into the image view.
            Glide.with(mContext).load(uri).into(holder.img);

            holder.imgText.setVisibility(View.GONE);
            holder.img.setVisibility(View.VISIBLE);
            holder.imgFragment.setVisibility(View.VISIBLE);

            // The long-press listener is set on the whole row, not only on the image.
            holder.view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    final CommonDialog dailog = new CommonDialog(mContext);
                    // Both flags together mean the dialog can be closed only through its buttons.
                    dailog.setCancelable(false);
                    dailog.setCanceledOnTouchOutside(false);
                    dailog.show();
                    dailog.setCancel("是否确认删除？", "确定", "取消", true);
                    dailog.setBtnOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the position captured when this row was bound.
                            PictureAdapter.this.del(position);
                            dailog.dismiss();
                        }
                    });
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the item layout's views once per holder; view keeps the row root so the long-press
     * listener can be attached to it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img, imgText;
        FrameLayout imgFragment;
        Button bt_del;
        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.adapter_refund_picture_item_img);
            imgText = itemView.findViewById(R.id.adapter_refund_picture_item_img_text);
            imgFragment = itemView.findViewById(R.id.adapter_refund_picture_item_fragment);
            bt_del = itemView.findViewById(R.id.bt_del);
            view = itemView;
        }
    }

    /**
     * Called when the null placeholder tile is tapped.
     */
    public interface OnAddOnClickListener {
        void onAddClick();
    }

    /**
     * Receives the adapter position of an image whose deletion was confirmed.
     */
    public interface OnDelOnClickListener {
        void onDelClick(int position);
    }
}
