/*
 * Posts five local notifications built like pushed ones, so the jump-path routing in
 * NotificationBroadcastReceiver can be exercised without a server message. Each tap broadcasts a
 * hand-made PushData. testPush calls pushMessage once per path. pushMessage serializes the data
 * into a broadcast PendingIntent, and initNotification posts it on the fixed test channel.
 */
package com.jalvotec.commonsdk.gcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.jalvotec.commonsdk.R;
import com.jalvotec.commonsdk.data.PushData;

import java.util.Random;

import timber.log.Timber;

import unnamed.NotificationChannelFactory;
import unnamed.NotificationChannelSetup;

public class PushTestHelper {
    public static final String TAG = "PushTestHelper";
    /**
     * Channel id for test notifications on O and later; contentTitle below is used only below O.
     */
    private static final String id = "BirdKam_Channel";
    private static final String contentTitle = "BirdKam";

    /**
     * Follows the same posting rule as the service: notifId 0 becomes a fixed non-zero id, any
     * other value is used directly, and posting under an id already shown replaces that
     * notification.
     */
    private static void initNotification(int notifId, String text, PendingIntent pendingIntent, String title, Context context) {
        int did = 0;

        if (notifId != did) {
            did = notifId;
        } else {
            did = 19970813;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannelSetup.init();
            NotificationChannel channel =
                    NotificationChannelFactory.create(id, title, NotificationManager.IMPORTANCE_DEFAULT);
            Timber.tag(TAG).i(channel.toString());
            manager.createNotificationChannel(channel);
            Notification notification;
            notification = (new Notification.Builder(context)).setChannelId(id)
                    .setContentText(text)
                    .setContentIntent(pendingIntent)
                    .setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setAutoCancel(true)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .build();

            manager.notify(did, notification);
        } else {
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(contentTitle)
                    .setContentText(text)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setSound(soundUri);

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            notificationManager.notify(did, notificationBuilder.build());

        }


    }

    private static void pushMessage(String jumpToStr, String text, String title, Context context) {

        //跳转去通知详情页面
        int nId = Integer.parseInt(("" + System.currentTimeMillis()).substring(5));
        Timber.e("通知ID：" + nId);
        // Only the jump path (first argument) and the text (sixth) carry values; the remaining
        // arguments are empty strings.
        PushData pd = new PushData(jumpToStr, "", "", "", "", text, "");
        String pushData = new Gson().toJson(pd);
        Intent resultIntent = new Intent(context, NotificationBroadcastReceiver.class);
        resultIntent.putExtra("messageId", nId);
        // -1 matches the receiver's default for a missing pushType, so the receiver logs the same
        // value for test taps and for an absent type.
        resultIntent.putExtra("pushType", -1);
        resultIntent.putExtra("pushData", pushData);
        Timber.e("pushMessage pushData is:"+pushData);
        // A random id per call keeps several test notifications visible at once, each with its own intent.
        int notifId = new Random().nextInt(10000000);
        PendingIntent pendingIntent =
                PendingIntent.getBroadcast(context,
                        notifId,
                        resultIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        initNotification(notifId, text, pendingIntent, title, context);

    }

    public static void testPush(Context context, View view) {

        pushMessage("hibird://app/message", "test 通知 message", "Camera Category", context);
        pushMessage("hibird://album/cloud", "test 通知 cloudtime", "Camera Category", context);
        pushMessage("zalronix://camera/share", "test 通知 Camera join", "Camera Category", context);
        pushMessage("zalronix://camera", "test 通知 Camera mine", "Camera Category", context);
        pushMessage("zalronix://camera/share?did=200088", "test 通知 Camera share", "Camera Category", context);

    }
}
