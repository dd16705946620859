// Replacement for the lany BannerView library (com.lany.banner), written for this project from its callers.
package com.lany.banner;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/** The pages of a BannerView: one image per item, its title, and what a tap on it does. */
public abstract class BannerAdapter<T> {
    private final List<T> data;

    public BannerAdapter(List<T> data) {
        this.data = data;
    }

    int getCount() {
        return data == null ? 0 : data.size();
    }

    T getItem(int position) {
        return data.get(position);
    }

    public abstract void bindImage(ImageView imageView, T item);

    public abstract void bindTitle(TextView titleView, T item);

    public abstract void onItemClicked(int position, T item);
}
