/*
 * Shows picture thumbnails loaded by Glide from URL or path strings, with a null or empty string
 * drawn as an "add picture" tile. The list comes from the caller and is kept by reference. Tapping
 * the add tile calls the add listener. Confirming deletion in a CommonDialog, reached by a long
 * press or the delete button, removes the entry through del and then reports its index to the
 * delete listener. add can clear or append and then rebinds every row, while del changes only the
 * list and does not notify the RecyclerView.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

public class EditPictureAdapter2 extends RecyclerView.Adapter<EditPictureAdapter2.ViewHolder> {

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
     * Controls only whether the delete button is visible; long-press deletion is set on every
     * picture row either way.
     */
    private boolean isShowDel;

    /**
     * Holds the caller's list object from the constructor, so non-clearing appends also show up in
     * that list; a clearing add replaces it with a new ArrayList.
     */
    private List<String> list = new ArrayList<>();

    public EditPictureAdapter2(Context mContext, List<String> list, boolean isShowDel) {
        this.mContext = mContext;
        this.list = list;
        this.isShowDel = isShowDel;
    }

    /**
     * The add tile calls this listener with no null check, so it has to be registered before the
     * tile can be tapped.
     */
    public void setOnCheckClickListener(OnAddOnClickListener onAddOnClickListener) {
        this.onAddOnClickListener = onAddOnClickListener;
    }

    public void setOnDelOnClickListener(OnDelOnClickListener onDelOnClickListener) {
        this.onDelOnClickListener = onDelOnClickListener;
    }

    /**
     * For example, [a, b] with add([c], true) becomes [c], and with add([c], false) becomes [a, b,
     * c]; notifyDataSetChanged then rebinds all rows.
     */
    public void add(List<String> list, boolean isClears) {
        if (isClears) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Later entries move down one index after the removal, and the removed index is then passed to
     * the delete listener, which must already be set.
     */
    public void del(int position) {
        list.remove(position);
        onDelOnClickListener.onDelClick(position);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because the RecyclerView adds the view
        // itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_refund_picture_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        //区分是最后一个或者多个图，最后一个只需要显示点击添加
        final String imgUrl = list.get(position);
        // TextUtils.isEmpty treats both null and "" as the add slot, which shows only the add
        // image and hides the thumbnail, its frame and the delete button.
        if (TextUtils.isEmpty(imgUrl)) {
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
            // Glide loads the string into the thumbnail, and every control's visibility is set
            // again because recycled holders may previously have been add slots.
            Glide.with(mContext).load(imgUrl).into(holder.img);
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
                            // Removes the position captured when the row was bound, then closes
                            // the dialog.
                            del(position);
                            dailog.dismiss();
                        }
                    });


                    // false means the long press is reported as not consumed.
                    return false;
                }
            });

            //删除事件
            holder.bt_del.setVisibility(isShowDel?View.VISIBLE:View.GONE);
            // The delete button follows the same confirm-then-delete path as the long press.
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
     * Resolves the row's child views once when the holder is created, for reuse on every bind.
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
     * Called when the add tile is tapped; adding the picture is left to the listener.
     */
    public interface OnAddOnClickListener {
        void onAddClick();
    }

    /**
     * Receives the index that del has just removed.
     */
    public interface OnDelOnClickListener {
        void onDelClick(int position);
    }

}
