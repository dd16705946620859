/*
 * Shares a bitmap by writing it to a fixed cache file and sending an ACTION_SEND image intent with
 * a FileProvider URI. The intent is aimed first at the package in WECHAT_PACKAGE, and falls back
 * to the system chooser when that package has no handler.
 */
package pelvovex.com.randao.www.pelvovex.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.File;

/**
 * usage: 分享图片。微信是外部应用：图片存到缓存后用系统分享交给微信（未安装时交给系统选择器）
 */
public class ShareUtils2 {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static void sharePictureToWechatFriend(Activity activity, Bitmap bitmap) {
        // The same file name is used every time, so each share overwrites the previous image.
        File file = new File(activity.getCacheDir(), "share.png");
        if (!ImageUtil.writeBitmap(bitmap, file)) {
            Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The authority packageName + ".fileprovider" must match the provider in the manifest;
        // UpdateManager uses the same one.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this grant, the receiving app cannot open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setPackage(WECHAT_PACKAGE);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            // Clearing the package lets the chooser list every app that accepts images.
            intent.setPackage(null);
            activity.startActivity(Intent.createChooser(intent, "分享到"));
        }
    }
}
