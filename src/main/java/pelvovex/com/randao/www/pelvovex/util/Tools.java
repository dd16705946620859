/*
 * Forwards to ImageUtil.createBitmap2, so both entry points behave the same.
 */
package pelvovex.com.randao.www.pelvovex.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * usage: 杂项工具
 */
public class Tools {

    /**
     * ImageView 当前显示的图片
     */
    public static Bitmap createBitmap2(ImageView imageView) {
        return ImageUtil.createBitmap2(imageView);
    }
}
