/*
 * Requests Android runtime permissions from a tiny activity and reports the outcome to a callback.
 * start keeps the callback in a static field and launches the activity with the permission names
 * as an extra. onCreate shrinks the window and asks the system for them with request code 1.
 * onRequestPermissionsResult gathers rationale flags and passes everything to
 * dispatchPermissionResult, which calls success or failure, clears the static callback and
 * finishes. start must therefore run before the activity is created, and each callback serves one
 * request.
 */
package com.jalvotec.commonsdk.takephoto.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.jalvotec.commonsdk.takephoto.callback.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

public class PermissionActivity extends Activity {

    /**
     * Shared by all instances, so a second start before the first result replaces the callback; it
     * is null again after each dispatch.
     */
    private static PermissionCallback mPermissionCallback;

    public static void start(Context context, String[] permissions, PermissionCallback permissionCallback) {
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra("permissions", permissions);
        mPermissionCallback = permissionCallback;
        context.startActivity(intent);
    }

    /**
     * Success is reported only when every entry is granted, and the failure list holds just the
     * denied names whose rationale flag is false. Example: grants [granted, denied] with flags
     * [false, true] count 1 of 2, so failure is reported with an empty array. Empty arrays give 0
     * == 0 and report success.
     */
    public void dispatchPermissionResult(String[] permissions, int[] grantResults, boolean[] permissionCheck) {
        int length = permissions.length;
        int hasPermissionResultCount = 0;
        List<String> failPermission = new ArrayList<>();

        for (int i = 0; i < length; ++i) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (!permissionCheck[i]) {
                    failPermission.add(permissions[i]);
                }
            } else {
                ++hasPermissionResultCount;
            }
        }

        if (hasPermissionResultCount == length) {
            mPermissionCallback.onPermissionSuccess();
        } else {
            mPermissionCallback.onPermissionFailure(failPermission.toArray(new String[failPermission.size()]));
        }


        mPermissionCallback = null;
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pins the window to the top-left corner at 1 by 1 pixel so the activity takes almost no
        // space while the system dialog shows.
        Window window = getWindow();
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.height = 1;
        params.width = 1;
        int currentVersion = Build.VERSION.SDK_INT;

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        String[] permissions = getIntent().getStringArrayExtra("permissions");

        // Below M, or with no permissions, nothing is requested, so success is reported directly
        // and the activity finishes here.
        if (currentVersion >= Build.VERSION_CODES.M && (permissions != null && permissions.length > 0)) {
            requestPermissions(permissions, 1);
        } else {
            dispatchPermissionResult(new String[0], new int[0], new boolean[0]);
        }



    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        final int length = permissions.length;
        boolean[] permissionCheck = new boolean[permissions.length];
        for (int i = 0; i < length; ++i) {
            // Read after the result, so a denied permission with no rationale to show ends up in
            // the failure list.
            permissionCheck[i] = shouldShowRequestPermissionRationale(permissions[i]);
        }

        dispatchPermissionResult(permissions, grantResults, permissionCheck);
    }

}
