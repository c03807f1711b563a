package com.jalvotec.commonsdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Shares through the system share sheet (any app the user picks). PlatformShareUtils shares to one
 * named app.
 */
public class ShareUtils {

    /**
     * A link as text; title heads the share sheet.
     */
    public static void shareUrl(Context context, String title, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        if (title != null && !title.isEmpty()) {
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        start(context, intent, title);
    }

    /**
     * One image, such as a saved QR code; nothing happens without a uri.
     */
    public static void shareQrCode(Context context, String title, Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(context, intent, title);
    }

    /**
     * Several files at once; the type is taken from the first when the system knows it.
     */
    public static void shareMultiple(Activity activity, List<Uri> uris) {
        if (uris == null || uris.isEmpty()) {
            return;
        }
        String type = activity.getContentResolver().getType(uris.get(0));
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType(type != null ? type : "*/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(uris));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(activity, intent, null);
    }

    private static void start(Context context, Intent intent, String title) {
        Intent chooser = Intent.createChooser(intent, title);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
