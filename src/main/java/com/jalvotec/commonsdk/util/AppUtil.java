package com.jalvotec.commonsdk.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import timber.log.Timber;

/**
 * Opens system settings pages from a screen.
 */
public class AppUtil {

    /**
     * This app's details page in the system settings, where its permissions are granted.
     */
    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        start(activity, intent);
    }

    /**
     * The system Bluetooth settings.
     */
    public static void openBluetoothSettings(Activity activity) {
        start(activity, new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
    }

    private static void start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Some devices lack the page; falling back to the settings home.
            Timber.w(e, "no settings page for %s", intent.getAction());
            try {
                activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
