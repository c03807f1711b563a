/*
 * Shares a link through a fixed set of social apps identified by package name, copies links to the
 * clipboard and checks whether an app is installed. shareLinkToPlatform targets the app's package
 * directly. When starting it throws, it falls back to redirectToAppStore, which opens the
 * platform's Google Play page instead. Null or empty inputs make each method return quietly rather
 * than throw, with isAppInstalled returning false.
 */
package com.jalvotec.commonsdk.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

public class PlatformShareUtils {

    // 常用社交平台及其包名
    public enum SocialPlatform {
        FACEBOOK("com.facebook.katana"),
        TWITTER("com.twitter.android"),
        MESSENGER("com.facebook.orca"),
        INSTAGRAM("com.instagram.android"),
        TELEGRAM("org.telegram.messenger"),
        TIKTOK("com.zhiliaoapp.musically"),
        WHATSAPP("com.whatsapp");

        private final String packageName;

        SocialPlatform(String packageName) {
            this.packageName = packageName;
        }

        public String getPackageName() {
            return packageName;
        }

        // 根据包名获取平台枚举
        public static SocialPlatform fromPackageName(String packageName) {
            // Scans every constant in turn; an unknown or null package name returns null, so
            // callers must check the result before passing it on.
            for (SocialPlatform platform : values()) {
                if (platform.getPackageName().equals(packageName)) {
                    return platform;
                }
            }
            return null;
        }
    }

    /**
     * 复制 URL 到剪贴板
     *
     * @param context 上下文
     * @param url     要复制的 URL
     */
    public static void copyUrlToClipboard(Context context, String url) {
        if (context == null || url == null || url.isEmpty()) {
            return;
        }

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied URL", url);

        // The toast appears only after the clip is actually set, so a missing clipboard service
        // gives no feedback at all.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, "URL 已复制到剪贴板", Toast.LENGTH_SHORT).show();
        }
    }

    // 重定向到 Google Play 商店
    public static void redirectToAppStore(Context context, SocialPlatform platform) {
        if (context == null || platform == null) {
            return;
        }

        try {
            String storeUrl = "https://play.google.com/store/apps/details?id=" + platform.getPackageName();
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl));
            // The flag lets startActivity work from a non-Activity context such as an application
            // context; any failure, for example no app able to open the URL, is only printed.
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(browserIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 分享链接到指定社交平台
    public static void shareLinkToPlatform(Context context, String shareLink, SocialPlatform platform) {
        if (TextUtils.isEmpty(shareLink) || platform == null) {
            return;
        }

        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareLink);
            // Restricting the intent to the package makes startActivity throw when that app is
            // missing, which drives the store fallback in the catch. A null context also ends up
            // there, and redirectToAppStore then returns without doing anything.
            shareIntent.setPackage(platform.getPackageName());
            context.startActivity(shareIntent);
        } catch (Exception e) {
            // 如果平台不可用，引导至应用商店
            redirectToAppStore(context, platform);
        }
    }

    // 检查应用是否安装
    public static boolean isAppInstalled(Context context, SocialPlatform platform) {
        if (context == null || platform == null) {
            return false;
        }

        PackageManager pm = context.getPackageManager();
        try {
            // An installed app is one whose package name the package manager resolves;
            // NameNotFoundException is the not-installed answer, not an error.
            pm.getApplicationInfo(platform.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


}
