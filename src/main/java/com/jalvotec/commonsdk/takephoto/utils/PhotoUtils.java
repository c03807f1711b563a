/*
 * Starts system pickers and camera apps through AvoidOnResult and reports a Uri, or failure code
 * 1, to a BaseCallBack. createUri supplies the output location for captures and crops: a
 * MediaStore row on Android Q and above, or a file Uri below. startPick and startTake can hand the
 * chosen or captured image on to PhotoZoomUtils for cropping when the config carries a zoom
 * config. In that case PhotoZoomUtils reports the result instead.
 */
package com.jalvotec.commonsdk.takephoto.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.UriUtils;
import com.jalvotec.commonsdk.takephoto.avoidresult.AvoidOnResult;
import com.jalvotec.commonsdk.takephoto.callback.BaseCallBack;
import com.jalvotec.commonsdk.takephoto.config.Config;
import com.jalvotec.commonsdk.takephoto.config.TakeVideoConfig;

import java.io.File;
import java.io.IOException;
import java.net.FileNameMap;
import java.net.URLConnection;

public class PhotoUtils {

    /**
     * 创建galleryUri
     */
    public static Uri createUri(Context context, File file) {
        // On Q and above only the file's name is used: the row goes under DCIM/temp/ and the file
        // itself is neither created nor touched. Below Q an empty file is created when missing and
        // its file Uri returned. The MIME type is guessed from the extension.
        String fileName = file.getName();
        Uri contentUri = null;
        FileNameMap url = URLConnection.getFileNameMap();
        String mime = url.getContentTypeFor(file.getName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, mime);
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/temp/");
            // DATE_MODIFIED is in seconds, so 12345 ms stores 12.
            contentValues.put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000);
            // The insert can return null, and that null is passed back to the caller.
            contentUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } else {
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            contentUri = Uri.fromFile(file);
        }
        return contentUri;

    }

    /**
     * Type 0 opens image documents, 1 the video gallery and 2 image or video documents; any other
     * type starts nothing and never calls back.
     */
    public static void startPick(Activity activity, Config config, BaseCallBack callBack) {
        Intent intent = null;
        //选择照片
        if (config.getType() == 0) {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*"});
        }
        //选择视频
        if (config.getType() == 1) {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        }
        //选择照片/视频
        if (config.getType() == 2) {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        if (intent == null) {
            return;
        }
        AvoidOnResult avoidOnResult = new AvoidOnResult(activity);
        avoidOnResult.startForResult(intent, new AvoidOnResult.Callback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    final Uri uri = data.getData();
                    // Cropping applies only to type 0 with a zoom config; video and mixed picks
                    // return the picked uri as it is.
                    if (config.getZoomConfig() == null ||config.getType()!=0) {
                        callBack.onSuccess(data.getData());
                    } else {
                        PhotoZoomUtils.startForPhotoZoom(activity, config.getZoomConfig(), callBack,uri);
                    }
                } else {
                    // Code 1 covers cancel and any other non-OK result.
                    callBack.onFailure(1);
                }

            }
        });

    }

    public static void startRecord(Activity activity, TakeVideoConfig config, BaseCallBack callBack) {
        // Without a path, one is built in the app's DCIM files dir from the current time (12345
        // gives .../12345.mp4) and written back into the config so the caller can find the file.
        if (TextUtils.isEmpty(config.getVideoPath())) {
            File externalFilesDir = activity.getExternalFilesDir(Environment.DIRECTORY_DCIM);
            String cameraSavePath = externalFilesDir.getAbsolutePath();
            config.setVideoPath(cameraSavePath + "/" + System.currentTimeMillis() + ".mp4");
        }
        File videoFile = new File(config.getVideoPath());
        if (!videoFile.exists()) {
            try {
                // The file is created empty before capture, and file2Uri turns it into the uri the
                // camera app writes to.
                videoFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Uri videoUri = UriUtils.file2Uri(new File(config.getVideoPath()));
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Quality and duration limit come straight from the config; EXTRA_DURATION_LIMIT is in
        // seconds.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, config.getQuality());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, config.getLength());
        AvoidOnResult avoidOnResult = new AvoidOnResult(activity);
        avoidOnResult.startForResult(intent, new AvoidOnResult.Callback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    // Reports the uri returned in the result intent, or videoUri when none is returned.
                    callBack.onSuccess(data != null && data.getData() != null ? data.getData() : videoUri);
                } else {
                    callBack.onFailure(1);
                }
            }
        });


    }

    /**
     * The empty .jpg is created in the app's DCIM files dir. On Q and above, EXTRA_OUTPUT points
     * to a new MediaStore row instead of that file, and the file is removed.
     */
    public static void startTake(Activity activity, Config config, BaseCallBack callBack) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File externalFilesDir = activity.getExternalFilesDir(Environment.DIRECTORY_DCIM);
        String cameraSavePath = externalFilesDir.getAbsolutePath() +
                "/" + System.currentTimeMillis() + ".jpg";
        try {
            File file = new File(cameraSavePath);
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Below Q the camera app gets the file through the file provider.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? createUri(activity, new File(cameraSavePath))
                : UriUtils.file2Uri(new File(cameraSavePath));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            new File(cameraSavePath).delete();
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        //设置读写权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        AvoidOnResult avoidOnResult = new AvoidOnResult(activity);
        avoidOnResult.startForResult(intent, new AvoidOnResult.Callback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {

                if (resultCode == Activity.RESULT_OK) {

                    // Cropping applies only when the config type is 3 and a zoom config is set;
                    // otherwise the prepared uri is reported as the result.
                    if (config.getZoomConfig() == null ||config.getType()!=3) {
                        callBack.onSuccess(uri);
                    } else {
                        PhotoZoomUtils.startForPhotoZoom(activity,config.getZoomConfig(),callBack,uri);
                    }
                } else {
                    // On cancel the placeholder is removed: the MediaStore row on Q and above, the
                    // empty file below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (uri != null) {
                            activity.getContentResolver().delete(uri, null, null);
                        }
                    } else {
                        new File(cameraSavePath).delete();
                    }
                    callBack.onFailure(1);
                }

            }
        });

    }
}
