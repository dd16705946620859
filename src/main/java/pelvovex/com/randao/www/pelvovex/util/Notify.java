/*
 * Builds and posts one notification whose tap target is chosen from a "type" and "content" pair in
 * the data map. On API 26 and up it first registers a high-importance channel, then picks an
 * intent: type "1" opens H5Activity with content as "url", type "2" opens YeZhuNewsDetailsActivity
 * with content parsed as a long "id", and anything else gets a view intent with an empty URI. The
 * chosen intent is wrapped in a PendingIntent and attached to a builder with vibration, lights and
 * defaults. Posting always uses notification id 1, so each call replaces the notification shown
 * before.
 */
package pelvovex.com.randao.www.pelvovex.util;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.util.Log;

import java.util.Map;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.activity.H5Activity;
import pelvovex.com.randao.www.pelvovex.ui.activity.yezhu.YeZhuNewsDetailsActivity;

/**
 * usage:
 * notification 8.0
 */
public class Notify {
    private String TAG = "notify";
    private Context context;
    private NotificationManager manager;
    /**
     * These fields are overwritten on every setNotification call, so an instance only holds the
     * objects of the last notification it built.
     */
    private Notification.Builder builder;
    private PendingIntent pendingIntent;
    private Intent intent;
    private Notification notification;
    public Notify(Context context) {
        this.context = context;
    }

    /**
     * Needs a non-null context from the constructor; title and text go straight to the builder,
     * and data may be null.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public void setNotification(String title, String text, Map<String, String> data) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {  //点击通知android 8.0适配
            // This channel id is passed again to setChannelId below, and the two must stay equal
            // so the notification is posted into this channel.
            NotificationChannel channel = new NotificationChannel("pelvovex.com.randao.www.pelvovex", "tuisong", NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }

        // Starting from empty strings lets a null map fall through to the default view intent.
        String type = "";
        String content = "";

        if(data != null){
            type = data.get("type"); // notification 类型
            content = data.get("content"); // notification 通知内容
        }

        // Both type and content must be non-empty to pick a target; any other type value falls
        // back to the default view intent.
        if(!TextUtils.isEmpty(type) && !TextUtils.isEmpty(content)){
            if("1".equals(type)){
                intent = new Intent(context, H5Activity.class);
                intent.putExtra("url", content);
            } else if("2".equals(type)){
                intent = new Intent(context, YeZhuNewsDetailsActivity.class);
                // Content must be a decimal number: "42" gives an id extra of 42L, while
                // non-numeric text throws NumberFormatException out of this method before anything
                // is posted.
                intent.putExtra("id", Long.parseLong(content));
                Log.i("id", ""+Long.parseLong(content));
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
            }
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
        }

        // Runs on the intent chosen above for this call.
        intent.putExtra("type", 1); // notification
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // With request code 0 and FLAG_UPDATE_CURRENT every call reuses the same PendingIntent and
        // replaces its extras, so only the latest target survives.
        pendingIntent = PendingIntent.getActivity(context,
                0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder = new Notification.Builder(context)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_MAX)
                .setVibrate(new long[]{0, 1000, 1000, 1000})
                .setLights(0xff00ff00, 1000, 2000)
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.mipmap.logo);
        // The channel id exists only from API 26, matching the guarded channel creation above.
        if (Build.VERSION.SDK_INT >= 26) {
            builder.setChannelId("pelvovex.com.randao.www.pelvovex");
        }
        Log.i(TAG, "after build a builder");
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        manager.notify(1, builder.build());
    }
}
