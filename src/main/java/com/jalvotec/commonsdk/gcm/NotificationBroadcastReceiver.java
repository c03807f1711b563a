/*
 * Handles taps on push notifications. The broadcast carries the push data as JSON, which is parsed
 * into PushData on the main thread, and the app scheme prefix is stripped from its jump path. The
 * result is posted to the shared push data in UserData. If no activity is in the foreground, it
 * routes to the splash screen. Otherwise it brings the app's task forward and routes to the camera
 * index.
 */
package com.jalvotec.commonsdk.gcm;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.jalvotec.commonsdk.Env;
import com.jalvotec.commonsdk.UserData;
import com.jalvotec.commonsdk.data.PushData;

import ezy.arch.router.Router;

import java.util.List;

import timber.log.Timber;

public class NotificationBroadcastReceiver extends BroadcastReceiver {
    /**
     * 判断当前应用是否在前台运行
     */
    public boolean isRunningForeground(Context context) {
        // Returns true only when a process with this app's process name is listed at foreground
        // importance; an empty list or no match gives false.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = am.getRunningAppProcesses();
        String packageName = context.getApplicationInfo().processName;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcessInfos) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (appProcess.processName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {


        // The surrounding try covers only the posting step; the runnable runs later on the main
        // thread, outside it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                int nId = intent.getIntExtra("messageId", 19970813);
                String pushData = intent.getStringExtra("pushData");
                Timber.e("获取到的Data:" + pushData);
                PushData pd = new Gson().fromJson(pushData, PushData.class);

                pd.setJumpPath(pd.getJumpPath().replace("hibird://","").replace("zalronix://",""));
                // The intent is logged as its own text: Gson could not reflect into the Intent's framework fields on this host (it threw and the tap went nowhere).
                Timber.e("当前推送Type:"+intent.getIntExtra("pushType", -1) + "==推送内容：" + new Gson().toJson(pd) + "===intent:" + intent);
                Timber.e("点击跳转的通知------------" + pd.getJumpPath() + "====ID:" + nId + "---");
                // Both branches post the same PushData before routing, so UserData holds it
                // whichever route is taken.
                if (Env.INSTANCE.getForegroundActivity() == null) {//当前App前台没有存活的Activity
                    Timber.e("通知-----当前应用并没有存活的后台页面，需要走启动流程，存储数据");
                    UserData.INSTANCE.getPushData().postValue(pd);
                    Router.INSTANCE.of("splash").go(context);

                } else {//当前App存活
                    Timber.e("通知-----当前应用存活");
                    UserData.INSTANCE.getPushData().postValue(pd);
                    // Does nothing when the app is already in the foreground.
                    setTopApp(context);
                    Router.INSTANCE.of("camera/nidcam/index")
                            .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .go(context);
                }
            }});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only when isRunningForeground is false. It moves the first listed task whose top
     * activity belongs to this package to the front and stops there; if no task matches, nothing
     * changes.
     */
    public void setTopApp(Context context) {
        if (!isRunningForeground(context)) {//判断应用是否在前台运行
            Timber.e("通知-----------当前应用不在前台");
            ActivityManager activtyManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            //获取最新的100个正在执行的任务，按最新使用时间来排序
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = activtyManager.getRunningTasks(100);
            for (ActivityManager.RunningTaskInfo runningTaskInfo : runningTaskInfos) {
                String pkgName = runningTaskInfo.topActivity.getPackageName();
                if (pkgName.equals(context.getPackageName())) {
                    activtyManager.moveTaskToFront(runningTaskInfo.id, 0);
                    return;
                }
            }
        }
    }




    private void pushDataOverFlow(int nId, int cameraId, String pushData, int type, int messageId, int pushType) {

    }

    private void invokePushNewImage(int nId, int cameraId, String pushData, int type) {

    }

    private void invoke731(int nId) {

    }


    private void invokeGpsAlter(int nId) {

    }

    private void pushRemainingData10(int nId, int cameraId, String pushData, int type, int messageId, int pushType) {

    }

    private void invokeNewSetting(int nId, int cameraId, String pushData, int type, int messageId) {

    }


    private void pushCameraShare(int nId) {

    }
}
