/*
 * Shows picture thumbnails from content Uris in a RecyclerView, with a null entry drawn as an "add
 * picture" tile instead of an image. The caller passes in the list, which is kept by reference,
 * and registers two listeners. Tapping the add tile calls the add listener. Confirming the
 * CommonDialog opened by a long press or by the delete button removes that entry through del and
 * then calls the delete listener with its index. add replaces or extends the list and rebinds
 * every row, while del changes the list without notifying the RecyclerView itself.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter;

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

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.view.CommonDialog;

public class EditPictureAdapter extends RecyclerView.Adapter<EditPictureAdapter.ViewHolder> {

    /**
     * 添加图片事件
     */
    private OnAddOnClickListener onAddOnClickListener;

    /**
     * 删除图片事件
     */
    private OnDelOnClickListener onDelOnClickListener;

    private Context mContext;

    /**
     * Only controls whether the delete button is visible; long-press deletion is wired up for
     * every picture row regardless.
     */
    private boolean isShowDel;

    /**
     * The constructor assigns the caller's own list object here, so appends made by a non-clearing
     * add also change that list until a clearing add swaps in a new ArrayList.
     */
    private List<Uri> list = new ArrayList<>();

    public EditPictureAdapter(Context mContext, List<Uri> list, boolean isShowDel) {
        this.mContext = mContext;
        this.list = list;
        this.isShowDel = isShowDel;
    }

    /**
     * The add-tile click calls this listener without a null check, so it must be set before the
     * add tile can be tapped.
     */
    public void setOnCheckClickListener(OnAddOnClickListener onAddOnClickListener) {
        this.onAddOnClickListener = onAddOnClickListener;
    }

    public void setOnDelOnClickListener(OnDelOnClickListener onDelOnClickListener) {
        this.onDelOnClickListener = onDelOnClickListener;
    }

    /**
     * With isClears true the old entries are dropped by replacing the list: for example, [a, b]
     * with add([c], true) gives [c], while add([c], false) gives [a, b, c]; in both cases every
     * row is rebound.
     */
    public void add(List<Uri> list, boolean isClears) {
        if (isClears) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Removal shifts later entries down by one, and the same index is then reported to the delete
     * listener, which must already be registered.
     */
    public void del(int position) {
        list.remove(position);
        onDelOnClickListener.onDelClick(position);
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the layout params resolve.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_refund_picture_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        //区分是最后一个或者多个图，最后一个只需要显示点击添加
        final Uri imgUrl = list.get(position);
        // A null Uri marks the add slot: only the add image is shown, and the thumbnail, its frame
        // and the delete button are all hidden.
        if (imgUrl == null) {
            holder.imgText.setVisibility(View.VISIBLE);
            holder.img.setVisibility(View.GONE);
            holder.imgFragment.setVisibility(View.GONE);

            holder.imgText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddOnClickListener.onAddClick();
                }
            });
            holder.bt_del.setVisibility(View.GONE);
        } else {
            // Both branches set the visibility of every control because holders are reused, so a
            // row that was an add slot can come back as a picture and the reverse.
            Picasso.with(mContext).load(imgUrl).into(holder.img);
            holder.imgText.setVisibility(View.GONE);
            holder.img.setVisibility(View.VISIBLE);
            holder.imgFragment.setVisibility(View.VISIBLE);

            //长按事件
            holder.view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    final CommonDialog dailog = new CommonDialog(mContext);
                    dailog.setCancelable(false);
                    dailog.setCanceledOnTouchOutside(false);
                    dailog.show();
                    dailog.setCancel("是否确认删除？", "确定", "取消", true);
                    dailog.setBtnOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Deletes the index captured when this row was bound, then closes the
                            // dialog.
                            del(position);
                            dailog.dismiss();
                        }
                    });
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });

            //删除事件
            holder.bt_del.setVisibility(isShowDel?View.VISIBLE:View.GONE);
            // Runs the same confirm-then-delete flow as the long press, but from the delete
            // button.
            holder.bt_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final CommonDialog dailog = new CommonDialog(mContext);
                    dailog.setCancelable(false);
                    dailog.setCanceledOnTouchOutside(false);
                    dailog.show();
                    dailog.setCancel("是否确认删除？", "确定", "取消", true);
                    dailog.setBtnOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            del(position);
                            dailog.dismiss();
                        }
                    });
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's child views once at creation so that binding does not search the layout
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img; //图片

        ImageView imgText; //添加

        FrameLayout imgFragment;

        Button bt_del; //删除图片

        View view;

        public ViewHolder(@NonNull View view) {
            super(view);
            img = view.findViewById(R.id.adapter_refund_picture_item_img);
            imgText = view.findViewById(R.id.adapter_refund_picture_item_img_text);
            imgFragment = view.findViewById(R.id.adapter_refund_picture_item_fragment);
            bt_del = view.findViewById(R.id.bt_del);
            this.view = view;
        }
    }

    /**
     * Fired when the add tile is tapped; the adapter does not add anything itself.
     */
    public interface OnAddOnClickListener {
        void onAddClick();
    }

    /**
     * Receives the index that was just removed from the list.
     */
    public interface OnDelOnClickListener {
        void onDelClick(int position);
    }

}
