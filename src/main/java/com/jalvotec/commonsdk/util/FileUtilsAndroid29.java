/*
 * Stores app images and media. Bitmaps are written as JPEG under app cache or app DCIM storage and
 * then copied into the shared gallery. On Android 10 and later the copy goes through a MediaStore
 * insert into DCIM/Zalronix/Camera/; before that it is a plain file copy to the external
 * DCIM/Camera folder followed by a media scan broadcast. The static path fields are built once
 * from the application held by Env, and the save, check and delete helpers append file names to
 * them. searchImageFromPublic returns an open cursor over matching gallery images, which
 * deleteImageFromPublic walks to delete each row before closing it.
 */
package com.jalvotec.commonsdk.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.jalvotec.commonsdk.Env;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;

import timber.log.Timber;

public class FileUtilsAndroid29 {
    public static String hibirdFilePath;
    public static String hibirdRecordPath;
    public static String hibirdTalkRecordPath;
    /**
     * 保存日志路径
     */
    public static String logPath;
    public static final String PhoneGallery = "/Zalronix/Camera/";
    static {
        // Runs on first use of the class, including when MP4Merge builds its temp paths, so Env
        // must already hold the application by then. Each path ends with a separator so that file
        // names can be appended directly.
        hibirdFilePath = Env.INSTANCE.getApplication().getCacheDir().getAbsolutePath() + File.separator + "camerak7" + File.separator;
        hibirdRecordPath = Env.INSTANCE.getApplication().getFilesDir().getAbsolutePath() + File.separator + "hibirdRecord" + File.separator;
        hibirdTalkRecordPath = Env.INSTANCE.getApplication().getCacheDir().getAbsolutePath() + File.separator + "camerak7Talk" + File.separator;
        logPath = Env.INSTANCE.getApplication().getExternalFilesDir(null).getPath();
    }

    /**
     * Removes a file, or a directory together with its direct children. A child that is itself a
     * non-empty directory is not removed, and the final delete then leaves the parent in place.
     * Failures are only logged.
     */
    public static void deleteFile(String fileName) {
        try {
            File file = new File(fileName);
            if (file.exists()) {
                if (file.isDirectory()) {
                    String[] files = file.list();
                    if (files != null) {
                        for (String childName : files) {
                            new File(file, childName).delete();
                        }
                    }
                }
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteImageFromPublic(String targetParentPath, String saveFileName) {
        Cursor cursor = searchImageFromPublic(targetParentPath, saveFileName);
        // moveToFirst is false for an empty result, so nothing is deleted; a null cursor, returned
        // for an empty file name, is also skipped.
        boolean isNext = cursor != null && cursor.moveToFirst();
        if (isNext) {
            do {
                // Each matching row is deleted by its own _ID, with one resolver call per row.
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                ContentResolver resolver = Env.INSTANCE.getApplication().getContentResolver();
                resolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + " LIKE ?",
                        new String[]{String.valueOf(id)});
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    public static void deleteOriginalFile(String fileName) {
        try {
            File file = new File(hibirdFilePath + fileName);
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the text between the last "/" and the last ".", so "/a/b/head.png" gives "head". If
     * either character is missing, the result is null.
     */
    public static String getFileName(String userHeadPath) {
        String fileName = null;
        int start = userHeadPath.lastIndexOf("/");
        int end = userHeadPath.lastIndexOf(".");
        if (start != -1 && end != -1) {
            fileName = userHeadPath.substring(start + 1, end);
        }
        return fileName;
    }

    /**
     * The type is guessed from the file name extension only, so "x.jpg" gives "image/jpeg" and an
     * unknown extension gives null.
     */
    private static String getMimeType(File sourceFile) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(sourceFile.getName());
        return contentTypeFor;
    }

    /**
     * Looks in the cache folder under hibirdFilePath; hasOriginalFile performs the same check.
     */
    public static boolean hasLiveFile(String fileName) {
        File file = new File(hibirdFilePath + fileName);
        return file.exists();
    }

    public static boolean hasOriginalFile(String fileName) {
        File file = new File(hibirdFilePath + fileName);
        return file.exists();
    }

    /**
     * savePath must end with a separator, because the name is appended directly: "/x/y/" and "a"
     * give "/x/y/a.jpg". Only the last folder level is created. Returns the absolute path, or ""
     * when the bitmap is null or writing fails.
     */
    public static String saveBitmap(Bitmap bitmap, String fileName, String savePath) {
        if (bitmap == null) {
            return "";
        }
        try {
            File dirFile = new File(savePath);
            if (!dirFile.exists()) { //文件夹目录不存在
                dirFile.mkdir(); //创建文件夹
            }
            File myPic = new File(savePath + fileName + ".jpg");
            if (!myPic.exists()) {
                myPic.createNewFile();
            }
            // The stream is opened without append, so an existing file of the same name is
            // truncated and replaced with a quality-100 JPEG.
            try (FileOutputStream fos = new FileOutputStream(myPic)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            }
            return myPic.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 保存直播抓图
     */
    public static Uri saveCameraLivePhoto(Bitmap bitmap, String bitName) {
        if (bitmap == null) {
            return null;
        }
        try {
            File dirFile = new File(hibirdFilePath);
            if (!dirFile.exists()) { //文件夹目录不存在
                dirFile.mkdir(); //创建文件夹
            }
            // bitName is used as given, with no extension added; hasLiveFile and
            // deleteOriginalFile look up the same name in this folder.
            File myPic = new File(hibirdFilePath + bitName);
            if (!myPic.exists()) {
                myPic.createNewFile();
            }
            try (FileOutputStream fos = new FileOutputStream(myPic)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存照片到图库
     */
    public static Uri saveCameraPhoto(Bitmap bitmap, String bitName) {
        if (bitmap == null) {
            return null;
        }
        Uri uri = null;
        try {
            // The JPEG is first written to the app's own DCIM folder, and then saveFile2Public
            // copies it to the shared gallery. The private copy stays. If either step fails, the
            // result is null.
            final String basePath = Env.INSTANCE.getApplication().getExternalFilesDir(Environment.DIRECTORY_DCIM).getAbsolutePath();
            File dirFile = new File(basePath);
            if (!dirFile.exists()) { //文件夹目录不存在
                dirFile.mkdir(); //创建文件夹
            }
            File myPic = new File(basePath + File.separator + bitName + ".jpg");
            if (!myPic.exists()) {
                myPic.createNewFile();
            }
            try (FileOutputStream fos = new FileOutputStream(myPic)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            }
            uri = saveFile2Public(myPic);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uri;
    }

    /**
     * Returns the Uri of the gallery copy. On Android 10 and later it returns null if the insert
     * or the copy fails.
     */
    public static Uri saveFile2Public(File file) {
        String mimeType = getMimeType(file);
        String displayName;
        Uri uriTarget;
        // Android 10 and later: a new MediaStore row is created and the file bytes are streamed
        // into it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            displayName = file.getName();
            Timber.e("Zalronix,saveFile2Public: " + file.getName());
            Timber.e("Zalronix,saveFile2Public: " + mimeType);
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType); // 文件的媒体类型
            // The stored value is "DCIM" + "/Zalronix/Camera/", which gives
            // "DCIM/Zalronix/Camera/".
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + PhoneGallery); // 文件相对路径
            // 文件的上次修改时间（以秒为单位）
            values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
            ContentResolver resolver = Env.INSTANCE.getApplication().getContentResolver();
            try {
                // A null MIME type from an unknown extension makes this call throw, and the catch
                // below turns that into a null result. Any type containing "video" goes to the
                // video collection; everything else goes to images.
                if (mimeType.contains("video")) {
                    uriTarget = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                } else {
                    uriTarget = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                }
                // insert returns null when the provider refuses the row, and in that case nothing
                // is copied.
                if (uriTarget == null)
                    return uriTarget;
                try (OutputStream os = resolver.openOutputStream(uriTarget);
                     FileInputStream fis = new FileInputStream(file)) {
                    FileUtils.copy(fis, os);
                    fis.close();
                    os.close();
                }
                return uriTarget;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        // Before Android 10, the file is copied into the external DCIM/Camera folder. Its EXIF
        // DateTime is then set to the current time in the EXIF form "yyyy:MM:dd HH:mm:ss", and a
        // scan broadcast lets the gallery index it. EXIF errors are only logged, and the file Uri
        // is returned either way.
        String directory = Environment.getExternalStorageDirectory().toString() + "/DCIM/Camera/";
        displayName = file.getName();
        String path = directory + displayName;

        com.blankj.utilcode.util.FileUtils.copy(file.getAbsolutePath(), path);
        try {
            ExifInterface exif = new ExifInterface(path);

            Date now = new Date();
            String timeStampFormat = "yyyy:MM:dd HH:mm:ss";
            String timestamp = new SimpleDateFormat(timeStampFormat).format(now);

            exif.setAttribute(ExifInterface.TAG_DATETIME, timestamp);
            exif.saveAttributes();
        } catch (IOException e) {
            e.printStackTrace();
        }


        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        uriTarget = Uri.fromFile(new File(path));


        intent.setData(uriTarget);
        Env.INSTANCE.getApplication().sendBroadcast(intent);

        return uriTarget;
    }

    /**
     * Writes the bitmap as "<current millis>.jpg" into a "linkvision" folder at the external
     * storage root. Returns its path, or "" if writing fails. No gallery entry is created and no
     * scan is sent.
     */
    public static String saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "linkvision");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            return file.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 保存qrCode到文件
     */
    public static Uri saveQrCode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Uri uri = null;
        try {
            final String basePath = Env.INSTANCE.getApplication().getExternalFilesDir(Environment.DIRECTORY_DCIM).getAbsolutePath();
            File dirFile = new File(basePath);
            if (!dirFile.exists()) { //文件夹目录不存在
                dirFile.mkdir(); //创建文件夹
            }
            // The name is the current time in milliseconds followed by "code.jpeg", so repeated
            // saves get distinct names unless two fall in the same millisecond.
            File myPic = new File(basePath + File.separator + System.currentTimeMillis() + "code" + ".jpeg");
            if (!myPic.exists()) {
                myPic.createNewFile();
            }
            try (FileOutputStream fos = new FileOutputStream(myPic)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            }
            uri = saveFile2Public(myPic);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uri;
    }


    /**
     * 在媒体库中查询文件
     */
    public static Cursor searchImageFromPublic(String targetParentPath, String saveFileName) {
        // An empty name returns null instead of a cursor, and callers must handle that. A non-null
        // cursor belongs to the caller, who must close it.
        if (TextUtils.isEmpty(saveFileName)) {
            Timber.e("searchImageFromPublic: fileName is null");
            return null;
        }
        // An empty folder defaults to "DCIM/", and a missing trailing slash is added, so
        // "DCIM/Zalronix/Camera" becomes "DCIM/Zalronix/Camera/", the same form stored in
        // RELATIVE_PATH.
        if (TextUtils.isEmpty(targetParentPath)) {
            targetParentPath = "DCIM/";
        } else if (!targetParentPath.endsWith("/")) {
            targetParentPath = targetParentPath + "/";
        }

        // Before Q, the "_data" column holds the full file path, so that path is compared instead.
        String targetValue = targetParentPath;
        String target = "_data";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            target = MediaStore.MediaColumns.RELATIVE_PATH;
        } else {
            // Here targetValue becomes the full file path: external storage root, separator,
            // folder, then file name.
            targetValue = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + targetParentPath + saveFileName;
        }
        String where = target + "=? and " + MediaStore.MediaColumns.DISPLAY_NAME + "=?";

        ContentResolver contentResolver = Env.INSTANCE.getApplication().getContentResolver();
        String[] projections = new String[]{
                MediaStore.MediaColumns._ID,
                target,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.DISPLAY_NAME
        };
        Cursor cursor = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projections,
                where,
                new String[]{targetValue, saveFileName},
                null
        );
        return cursor;
    }

    public static String getUserHeadPath() {
        return "";
    }

}
