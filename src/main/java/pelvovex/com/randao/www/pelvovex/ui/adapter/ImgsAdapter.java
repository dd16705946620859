/*
 * Shows a list of image URLs with Glide and reports taps to an optional listener. The listener
 * receives the tapped URL, its position, the whole list and the row's ImageView. The list can be
 * replaced or appended to through add, which rebinds every row. getItemCount treats a null list as
 * empty.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;

public class ImgsAdapter extends RecyclerView.Adapter<ImgsAdapter.ViewHolder> {

    private OnCheckedOnClickListener onCheckedOnClickListener; //图片点击事件

    private Context mContext;

    private List<String> mList = new ArrayList<>();

    public ImgsAdapter(Context mContext, List<String> mList) {
        this.mList.clear();
        this.mContext = mContext;
        // The caller's list is kept by reference rather than copied, so non-clearing appends also
        // change it.
        this.mList = mList;
    }

    public void setOnCheckedClickListener(OnCheckedOnClickListener onCheckedOnClickListener) {
        this.onCheckedOnClickListener = onCheckedOnClickListener;
    }

    /**
     * isClear true swaps in a new list before appending, so the caller's original list stops being
     * shared; isClear false appends in place.
     */
    public void add(List<String> list, boolean isClear) {
        if (isClear) {
            mList = new ArrayList<>();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_imgs, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final String imgUrl = mList.get(position);
        // An empty or null URL skips the load, and the ImageView keeps whatever it currently
        // shows.
        if (!TextUtils.isEmpty(imgUrl)) {
            // The memory cache stays enabled and dontAnimate turns off Glide's fade-in for each
            // image.
            Glide.with(mContext).load(imgUrl).apply(new RequestOptions().skipMemoryCache(false)
                    .dontAnimate()).into(holder.img);
        }

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is ignored when no listener is registered.
                if (null != onCheckedOnClickListener) {
                    onCheckedOnClickListener.onCheckedClick(imgUrl, position, mList, holder.img);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }


    public interface OnCheckedOnClickListener {
        //img:图片地址
        //position:图片位置
        //list:图片集合
        //catgory_img：ImageView
        void onCheckedClick(String img, int position, List<String> list,ImageView catgory_img);
    }

    /**
     * Holds the row view as the click target and the image view as the Glide target.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        ImageView img;

        public ViewHolder(@NonNull View view) {
            super(view);
            img = view.findViewById(R.id.iv_goods);
            this.view = view;
        }
    }
}
