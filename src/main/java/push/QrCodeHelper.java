package push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.library.push.model.JMessageModel;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.main.TransitionalPageActivity;

import java.util.Map;

import analytics.AnalyticsTracker;
import app.helper.AppUtils;

/**
 * Shows a push message that was kept while the app could not handle it as a notification again.
 * Opening it goes through TransitionalPageActivity with the message as its "JMessageExtra", the
 * way a notification of the push service does.
 */
public final class QrCodeHelper {
    public static final String CHANNEL_ID = "push_message";

    private QrCodeHelper() {
    }

    public static void showNotification(JMessageModel message) {
        Context context = MyApplication.instance;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_notification), NotificationManager.IMPORTANCE_DEFAULT));
        }
        String json = new Gson().toJson(message);
        Intent intent = new Intent(context, TransitionalPageActivity.class);
        intent.putExtra("JMessageExtra", json);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int id = json.hashCode();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(message.getTitle())
                .setContentText(message.getContent())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build();
        manager.notify(id, notification);
    }

    /**
     * Opens what a tapped message names, the way a shared link does: the first of its extras
     * ugcId (a note), waresId (goods), cateId and delicacyId (a restaurant) becomes the pending
     * share link, which the main screen opens (event 1). False when it names none of them.
     */
    public static boolean handleMessage(JMessageModel message) {
        Map<String, Object> extras = message.getExtras();
        if (extras == null) {
            return false;
        }
        for (String key : new String[]{"ugcId", "waresId", "cateId", "delicacyId"}) {
            Object value = extras.get(key);
            if (value != null && !TextUtils.isEmpty(String.valueOf(value))) {
                AnalyticsTracker.store.h("shareLink", key + "=" + value);
                AppUtils.postSimpleEvent(1);
                return true;
            }
        }
        return false;
    }
}
