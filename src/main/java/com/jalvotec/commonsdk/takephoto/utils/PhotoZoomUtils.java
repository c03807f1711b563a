/*
 * Crops an image with the system crop intent and copies the result into the app's cache dir.
 * startForPhotoZoom prepares an output uri through PhotoUtils.createUri and launches the crop. On
 * success it takes the uri returned in the result, or falls back to that output uri. save2Cache
 * then copies it to a time-named .jpg in the cache, and the callback gets a file Uri of that copy.
 * An empty path from save2Cache, or any non-OK result, is reported as failure code 1.
 */
package com.jalvotec.commonsdk.takephoto.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.MediaStore;

import com.blankj.utilcode.util.UriUtils;
import com.jalvotec.commonsdk.takephoto.avoidresult.AvoidOnResult;
import com.jalvotec.commonsdk.takephoto.callback.BaseCallBack;
import com.jalvotec.commonsdk.takephoto.config.ZoomConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class PhotoZoomUtils {

    public static String save2Cache(Context context, Uri uri){

        // Returns the cache path after a copy, or an empty string when the Q-and-above copy
        // throws; the caller treats the empty string as failure.
        String cachePath = context.getCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
           // On Q and above the content is read through the content resolver, so the source may be
           // a MediaStore uri with no file path.
           try (InputStream cursorInputStream = context.getContentResolver().openInputStream(uri);
               FileOutputStream fileOutputStream =new FileOutputStream(cachePath)) {
               FileUtils.copy(cursorInputStream, fileOutputStream);
               cursorInputStream.close();
               fileOutputStream.close();
               return cachePath;
           } catch (Exception e) {
               e.printStackTrace();
           }
        } else {
            // Below Q the uri is mapped back to a file and copied by path.
            File originFile = UriUtils.uri2File(uri);
            com.blankj.utilcode.util.FileUtils.copy(originFile.getAbsolutePath(), cachePath);
            return cachePath;
        }
        return "";
    }


    public static void startForPhotoZoom(Activity activity, ZoomConfig config, BaseCallBack callBack,Uri uri){

        // On Q and above createUri uses only this file name, so the crop lands in DCIM/temp/ in
        // MediaStore rather than at this path.
        String cameraSavePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) +
                File.separator +System.currentTimeMillis() + ".jpg";
        config.setOutputPath(cameraSavePath);
        final Uri outputUri = PhotoUtils.createUri(activity, new File(cameraSavePath));
        Intent intent = new Intent("com.android.camera.action.CROP",MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        // Replaces the data uri given to the constructor with the image to crop.
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop","true");
        intent.putExtra("aspectX", config.getAspectX());
        intent.putExtra("aspectY", config.getAspectY());
        intent.putExtra("outputX", config.getOutputX());
        intent.putExtra("outputY", config.getOutputY());
        intent.putExtra("return-data", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.grantUriPermission(activity.getPackageName(), outputUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        AvoidOnResult avoidOnResult = new AvoidOnResult(activity);
        avoidOnResult.startForResult(intent, new AvoidOnResult.Callback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode==Activity.RESULT_OK) {


                    // A uri returned in data by the crop app takes precedence over the prepared
                    // output uri.
                    Uri resultUri = outputUri;

                    if (data!=null&&data.getData()!=null){
                        resultUri = data.getData();
                    }

                    activity.grantUriPermission(activity.getPackageName(),
                            resultUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                    // 将照片复制到沙盒缓存目录
                    String save2Cache = PhotoZoomUtils.save2Cache(activity, resultUri);
                    if (save2Cache.isEmpty()) {
                        callBack.onFailure(1);
                        return;
                    }
                    callBack.onSuccess(Uri.fromFile(new File(save2Cache)));
                }else {
                    callBack.onFailure(1);
                }

            }
        });
    }



}
