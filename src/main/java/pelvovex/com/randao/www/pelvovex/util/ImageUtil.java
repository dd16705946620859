/*
 * Converts between base64 strings, views and bitmaps, shrinks bitmaps for sharing, and writes them
 * to files. writeBitmap is the shared writer used here and by ShareUtils2; it picks PNG or JPEG
 * from the file name. The saving helpers put files in external storage or the cache directory.
 * They report failure with a null result or a toast.
 */
package pelvovex.com.randao.www.pelvovex.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.InputStream;

/**
 * usage: 图片转换、压缩与保存
 */
public class ImageUtil {
    private static final int MAX_SIDE = 800;

    /**
     * base64 图片（可带 "data:image/png;base64," 前缀）转 Bitmap
     */
    public static Bitmap base64ToBitmap(String base64) {
        // For a data URI, only the text after the first comma is decoded.
        if (base64.startsWith("data:")) {
            base64 = base64.substring(base64.indexOf(',') + 1);
        }
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes do not form a known image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 把 view 当前显示的内容画成 Bitmap
     */
    public static Bitmap loadBitmapFromView(View view) {
        // The view must already be laid out; a width or height of zero makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * ImageView 显示的图片；不是位图时画出整个 view
     */
    public static Bitmap createBitmap2(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof BitmapDrawable) {
            // Returns the drawable's bitmap at its own size, not the size shown on screen.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        return loadBitmapFromView(imageView);
    }

    /**
     * 等比缩小到最长边不超过 800 像素（分享用）
     */
    public static Bitmap compressBitmap(Bitmap bitmap) {
        int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (max <= MAX_SIDE) {
            return bitmap;
        }
        // A 1600x1200 bitmap gets scale 0.5 and becomes 800x600; one whose longest side is 800 or
        // less comes back as the same object.
        float scale = (float) MAX_SIDE / max;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }

    /**
     * 原样保存到 SD 卡 xio 文件夹，返回保存的文件，失败返回 null
     */
    public static File compressSameBitmap(Bitmap bitmap) {
        File dir = new File(Environment.getExternalStorageDirectory(), "xio");
        dir.mkdirs();
        // The timestamp makes each save a new file, and the .png name makes writeBitmap choose
        // PNG.
        File file = new File(dir, "code" + System.currentTimeMillis() + ".png");
        return writeBitmap(bitmap, file) ? file : null;
    }

    /**
     * 保存到系统相册（Pictures 文件夹并通知媒体库），并提示结果
     */
    public static void saveBmp2Gallery(Context context, Bitmap bitmap, String picName) {
        // A name with no dot gets .jpg and is saved as JPEG; a name with a dot keeps its
        // extension, and only .png changes the format.
        if (!picName.contains(".")) {
            picName = picName + ".jpg";
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, picName);
        if (bitmap != null && writeBitmap(bitmap, file)) {
            // The scan broadcast makes the media store index the new file so it appears in the
            // gallery.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            Toast.makeText(context, "图片已保存至相册", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * .png 存 PNG，其余存 JPEG
     */
    static boolean writeBitmap(Bitmap bitmap, File file) {
        Bitmap.CompressFormat format = file.getName().toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100; PNG output ignores the quality value.
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 相册返回图片 Uri，相机返回缩略图 Bitmap（extra "data"）；都存成缓存目录里的文件，失败时为 null。
     */
    public static File resultToFile(Context context, Intent data) {
        File file = new File(context.getCacheDir(), "img" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // getData is set when a content URI was picked, and its bytes are copied unchanged.
            // Otherwise the bitmap in the "data" extra is written as JPEG at quality 90.
            if (data.getData() != null) {
                try (InputStream in = context.getContentResolver().openInputStream(data.getData())) {
                    byte[] buf = new byte[8192];
                    // Copying stops when read returns 0 or -1.
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
            } else {
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }
}
