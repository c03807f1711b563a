/*
 * Receives Firebase data messages and turns each into a system notification whose tap broadcasts
 * the message data to NotificationBroadcastReceiver. onMessageReceived sets the pre-O title.
 * sendNotification then reads the numeric pushType and picks one of three titles. pushMessage
 * packs the whole data map as JSON into a broadcast PendingIntent, and initNotification attaches
 * it to the posted notification. On a new token, onNewToken creates the channel group and channel,
 * subscribes to each topic in TOPICS and, for a non-empty token, starts server registration. The
 * contentTitle field is shared state: it is written for each message and read only on pre-O
 * devices.
 */
package com.jalvotec.commonsdk.gcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.jalvotec.commonsdk.R;

import java.util.Random;

import timber.log.Timber;

import unnamed.NotificationChannelFactory;
import unnamed.NotificationChannelSetup;
import unnamed.NotificationGroupFactory;
import unnamed.NotificationGroupSetup;

public class MyGcmListenerService extends FirebaseMessagingService {

    private static final String TAG = "MyGcmListenerService";

    /**
     * Each entry is subscribed to as "/topics/<name>" in onNewToken, so adding a name here adds a
     * subscription on the next token refresh.
     */
    private static final String[] TOPICS = {"global"};

    /**
     * 分享摄像头
     */
    public static final int CAMERA_SYNC = 13;
    /**
     * These are values of the "pushType" data key. sendNotification gives 9 and 26 their own
     * titles and every other listed code the camera title; any unlisted code falls to the default
     * branch and gets the account title.
     */
    public static final int CAMERA_TRIG = 12;//拍照逻辑触发
    public static final int DATA_PLAN_731 = 15;//流量计划-731分钟计划
    public static final int DATA_PLAN_EXPIRED = 16;//流量计划过期
    public static final int DATA_PLAN_PIC = 18;//56张免费流量计划-有下载
    public static final int DATA_PLAN_NO_PIC = 19;//56张免费流量计划-无下载
    public static final int LOW_POWER_ALARM = 21;//低电报警
    public static final int SD_HAS_FORMAT = 22;//SD卡没有格式化
    public static final int SD_NO_STORAGE = 25;//SD0KB可用
    public static final int APP_ACTIVITY = 26;//app活动推送
    public static final int CAMERA_STATUS_ABNORMAL = 28;//机身状态异常
    public static final int REQUEST_HD_FAIL = 29;//请求高清画质失败
    public static final int LIVE_AND_INVITE = 30;//摄像头连接-可邀请用户
    public static final int APPLY_YOUR_CAMERA = 31;//邀请好友
    public static final int YOU_APPLY_CAMERA = 32;//申请好友
    public static final int APPROVED_YOU_APPLY = 33;//申请好友通过
    public static final int REJECTED_YOU_APPLY = 34;//申请好友被拒绝
    public static final int YOU_REMOVED_CAMERA = 35;//删除好友
    public static final int CAMERA_SYNC_FAIL96 = 36;//SD96情况下摄像头共享失败
    public static final int GET_COUPONS = 9;//获取优惠券

    /**
     * Channel id that initNotification uses on O and later; the channel is created again under
     * this id for every message.
     */
    private String id = "Zalronix_Channel";
    /**
     * Title for notifications on pre-O devices only; onMessageReceived overwrites it before each
     * notification is built.
     */
    private String contentTitle = "Zalronix";

    /**
     * Called from onNewToken. On O and later it registers the group first and then a
     * high-importance channel with lights, vibration and the default notification sound, attached
     * to that group id. Below O, or without a NotificationManager, it does nothing.
     */
    private void createPrivateNotification() {
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        final NotificationManager notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationGroupSetup.init();
            NotificationChannelGroup notificationChannelGroup =
                    NotificationGroupFactory.create("Zalronix-Group", "CustomGroup");
            notificationManager.createNotificationChannelGroup(notificationChannelGroup);

            NotificationChannelSetup.init();
            NotificationChannel defaultChannel =
                    NotificationChannelFactory.create("Zalronix", "CustomGroup", NotificationManager.IMPORTANCE_HIGH);
            defaultChannel.setGroup("Zalronix-Group");
            defaultChannel.enableLights(true);
            defaultChannel.enableVibration(true);
            defaultChannel.setSound(soundUri, null);
            notificationManager.createNotificationChannel(defaultChannel);
        }
    }

    /**
     * Posts one notification under id did. A notifId of 0 is replaced by a fixed non-zero constant
     * and any other value is used as is, so notifId 4821 posts as 4821. On O and later it builds
     * against the channel id with no content title. Below O it uses NotificationCompat with
     * contentTitle and the default notification sound.
     */
    private void initNotification(int notifId, String text, PendingIntent pendingIntent, String title) {
        int did = 0;

        if (notifId != did) {
            did = notifId;
        } else {
            did = 19970813;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannelSetup.init();
            // title is passed to the channel factory alongside the fixed id. Android keeps an
            // existing channel's importance when the same id is created again, so repeated
            // messages do not reset a user's change to it.
            NotificationChannel channel =
                    NotificationChannelFactory.create(id, title, NotificationManager.IMPORTANCE_DEFAULT);
            Timber.tag(TAG).i(channel.toString());
            manager.createNotificationChannel(channel);
            Notification notification;
            notification = (new Notification.Builder(this)).setChannelId(id)
                    .setContentText(text)
                    .setContentIntent(pendingIntent)
                    .setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                    .setAutoCancel(true)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .build();

            // Notifying with an id that is already shown replaces that notification instead of
            // adding a second one.
            manager.notify(did, notification);
        } else {
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(contentTitle)
                    .setContentText(text)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                    .setSound(soundUri);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            notificationManager.notify(did, notificationBuilder.build());

        }


    }

    /**
     * Builds the tap intent from the message data and hands it to initNotification together with
     * the title chosen by sendNotification.
     */
    private void pushMessage(RemoteMessage remoteMessage,String title) {
        String message = remoteMessage.getData().get("message");
        remoteMessage.getNotification();
        // A missing "message" key yields an empty body rather than null.
        String text = "";
        if (message != null) {
            text = message;
        }


        //跳转去通知详情页面
        Intent resultIntent = new Intent(this, NotificationBroadcastReceiver.class);
        // Keeps the last eight digits of a 13-digit millisecond clock, which fit in an int:
        // 1234567890123 becomes "67890123" and parses as 67890123.
        int nId = Integer.parseInt(("" + System.currentTimeMillis()).substring(5));
        Timber.e("通知ID：" + nId);
        // sendNotification has already parsed this same value successfully before calling here.
        int pushType = Integer.parseInt(remoteMessage.getData().get("pushType"));
        // The full data map, not only "message", is serialized so the receiver can parse it back
        // as PushData.
        String pushData = new Gson().toJson(remoteMessage.getData());
        resultIntent.putExtra("messageId", nId);
        resultIntent.putExtra("pushType", pushType);
        resultIntent.putExtra("pushData", pushData);
        // One random id is both the request code and the notification id, so each tap gets its
        // own PendingIntent. A repeated code would make FLAG_UPDATE_CURRENT overwrite an earlier
        // notification's extras. Immutable suffices because nothing fills in the intent later.
        // nId travels only as the "messageId" extra.
        int notifId = new Random().nextInt(10000000);
        PendingIntent pendingIntent =
                PendingIntent.getBroadcast(this,
                        notifId,
                        resultIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        initNotification(notifId, text, pendingIntent, title);

    }

    /**
     * Routes a message by its integer pushType. A message without the key is logged and dropped,
     * and no notification is shown.
     */
    private void sendNotification(RemoteMessage remoteMessage) {


        if (!remoteMessage.getData().containsKey("pushType")) {
            Timber.tag(TAG).e("sendNotification: 没有指定推送类型");
            return;
        }
        int pushType = Integer.parseInt(remoteMessage.getData().get("pushType"));
        Timber.tag(TAG).e("sendNotification: 推送类型为：" + pushType);
        Timber.tag(TAG).d("sendNotification: 数据内容有： " + new Gson().toJson(remoteMessage.getData()));
        // Only the title differs between branches; the intent and the notification are built the
        // same way for every type.
        switch (pushType) {
            case GET_COUPONS://获取优惠券
                pushMessage(remoteMessage,"Account status notice");
                break;
            case CAMERA_TRIG:// 拍照逻辑触发
            case CAMERA_SYNC:// 分享摄像头
            case DATA_PLAN_731:// 流量计划-731分钟计划
            case DATA_PLAN_EXPIRED: // 流量计划过期
            case DATA_PLAN_PIC:// 56张免费流量计划-有下载
            case DATA_PLAN_NO_PIC:// 56张免费流量计划-无下载
            case LOW_POWER_ALARM:// 低电报警
            case SD_HAS_FORMAT:// SD卡没有格式化
            case SD_NO_STORAGE:// SD0KB可用
            case CAMERA_STATUS_ABNORMAL:// 机身状态异常
            case REQUEST_HD_FAIL:// 请求高清画质失败
            case LIVE_AND_INVITE:// 摄像头连接-可邀请用户
            case APPLY_YOUR_CAMERA:// 邀请好友
            case YOU_APPLY_CAMERA:// 申请好友
            case APPROVED_YOU_APPLY:// 申请好友通过
            case REJECTED_YOU_APPLY:// 申请好友被拒绝
            case YOU_REMOVED_CAMERA:// 删除好友
            case CAMERA_SYNC_FAIL96:// SD96情况下摄像头共享失败
                pushMessage(remoteMessage,"Camera status notice");
                break;
            case APP_ACTIVITY://app活动推送
                pushMessage(remoteMessage,"App activity notice");
                break;
            default:
                // Unlike the other branches this call has its own catch, so a failure for an
                // unlisted type is printed here and never reaches onMessageReceived.
                try {
                    pushMessage(remoteMessage,"Account status notice");
                } catch (Exception e) {
                    e.printStackTrace();
                }

        }
    }

    /**
     * Runs for each incoming message. Any exception from parsing or posting is logged here, so one
     * malformed message does not stop the service.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        String message = remoteMessage.getData().get("message");
        Timber.e("Message: " + message);

        // Set before sendNotification so that pre-O notifications built for this message use this
        // title instead of the field's initial value.
        contentTitle = "Hibird";

        try {
            sendNotification(remoteMessage);
        } catch (Exception e) {
            Timber.e("接收Message出错" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Timber.e("token:" + s);
        Timber.e("id:" + FirebaseInstanceId.getInstance().getId());
        // Channel setup runs even when the token is empty; topic subscription and server
        // registration run only for a non-empty token.
        createPrivateNotification();

        if (!TextUtils.isEmpty(s)) {
            for (String topic : TOPICS) {
                FirebaseMessaging.getInstance().subscribeToTopic("/topics/" + topic);
            }
            RegistrationIntentService.getInstance().startRegisterFcm();
        }
    }
}
