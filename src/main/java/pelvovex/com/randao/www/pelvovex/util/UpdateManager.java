/*
 * Downloads an APK from apkUrl to a fixed file on a background thread while a progress dialog is
 * shown, then hands the file to the system installer. checkUpdateInfo is the entry point. The
 * worker thread posts progress, completion and failure to the main thread through mHandler,
 * because views may be touched only there. The cancel button sets interceptFlag, which the loop
 * checks between reads, so a cancel ends the download without installing.
 */
package pelvovex.com.randao.www.pelvovex.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * usage: 版本更新。调用方已弹出"去更新"提示，checkUpdateInfo 显示下载进度弹窗，
 * 下载 apkUrl 到缓存目录，完成后交给系统安装
 */
public class UpdateManager {
    private Context mContext;
    private String apkUrl;
    private File apkFile;
    private AlertDialog downloadDialog;
    private ProgressBar progressBar;
    /**
     * volatile so the worker thread sees the flag that the main thread sets.
     */
    private volatile boolean interceptFlag;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public UpdateManager(Context context, String apkUrl) {
        this.mContext = context;
        this.apkUrl = apkUrl;
        // 外部缓存目录：7.0 以下安装器要能直接读到文件
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        // One fixed file name, so each download overwrites the last one.
        this.apkFile = new File(dir, "pelvovex.apk");
    }

    public void checkUpdateInfo() {
        showDownloadDialog();
    }

    private void showDownloadDialog() {
        // The horizontal style is needed for a bar that shows a 0–100 value.
        progressBar = new ProgressBar(mContext, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        downloadDialog = new AlertDialog.Builder(mContext)
                .setTitle("正在下载新版本")
                .setView(progressBar)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        interceptFlag = true;
                    }
                })
                .setCancelable(false)
                .create();
        downloadDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }).start();
    }

    private void download() {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(apkUrl).openConnection();
            // This is -1 when the server gives no length; the bar then stays at 0.
            int length = conn.getContentLength();
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(apkFile);
            byte[] buf = new byte[8192];
            long count = 0;
            int read;
            // The flag is checked before each read, so a cancel takes effect once the current read
            // returns.
            while (!interceptFlag && (read = in.read(buf)) != -1) {
                out.write(buf, 0, read);
                count += read;
                if (length > 0) {
                    // count is a long so count*100 cannot overflow; 5,000,000 of 20,000,000 bytes
                    // gives 25.
                    final int progress = (int) (count * 100 / length);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setProgress(progress);
                        }
                    });
                }
            }
            out.close();
            in.close();
            conn.disconnect();
            // After a cancel, the partly written file is left in place and nothing is installed.
            if (!interceptFlag) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        downloadDialog.dismiss();
                        installApk();
                    }
                });
            }
        } catch (Exception e) {
            // Any exception, including a connection failure, closes the dialog on the main thread
            // and shows a toast.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    downloadDialog.dismiss();
                    Toast.makeText(mContext, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void installApk() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        // From 7.0 a file URI passed to another app throws, so a FileProvider content URI with a
        // read grant is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because mContext may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
