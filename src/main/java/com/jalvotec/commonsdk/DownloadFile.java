/*
 * Downloads a URL asynchronously with OkHttp into the app cache directory under fileName. It then
 * records errorTime and the saved path in MyPreference and calls ErrorCodeMsg.refreshErrorCodeMsg.
 * downLoadFile returns at once, and the work runs in the Callback on an OkHttp thread. Any failure
 * is only logged, and the preferences are left unchanged unless the rename has already succeeded.
 */
package com.jalvotec.commonsdk;

import android.content.Context;

import com.jalvotec.commonsdk.util.MyPreference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class DownloadFile {

    public static void downLoadFile(Context context, String errorTime, String url, String fileName) {

        // Taken before the request is queued, so the logged time covers queueing, the network
        // transfer and writing.
        long currentTime = System.currentTimeMillis();
        OkHttpClient httpClient = new OkHttpClient();

        Request request = new Request.Builder().url(url)
                .addHeader("Connection", "close")
                .build();

        Call call = httpClient.newCall(request);

        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Timber.e("下载失败" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {

                byte[] buf = new byte[2048];

                //文件写入应用缓存目录
                String cacheDir = context.getCacheDir().getAbsolutePath();
                File logFile = new File(cacheDir);
                if (!logFile.exists()) {
                    logFile.mkdir();
                }
                InputStream is = null;
                FileOutputStream fos = null;
                File mFile;
                try {
                    is = response.body().byteStream();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = response.body().contentLength();
                    mFile = new File(cacheDir, fileName);
                    File tmpFile = new File(cacheDir, fileName + ".tmp");
                    // The new file is written from scratch to a temporary file, which replaces any
                    // existing file with this name only once it is complete.
                    if (tmpFile.exists()) {
                        tmpFile.delete();
                    }
                    int onPreSize = -1;
                    fos = new FileOutputStream(tmpFile);
                    long sum = 0;
                    int len = 0;
                    while ((len = is.read(buf)) != -1) {

                        fos.write(buf, 0, len);
                        sum += len;
                        // Percent as a float, then truncated; for example, 2048 of 10000 bytes
                        // gives 20. When contentLength is 0 the float division gives infinity,
                        // which the cast turns into Integer.MAX_VALUE. An unknown length of -1
                        // gives negative values. The value only feeds the log.
                        int onNowSize = (int) (1.0f * sum / total * 100);
                        if (onPreSize != onNowSize) {
                            onPreSize = onNowSize;
                            Timber.e("下载进度" + onNowSize);
                        }
                    }
                    fos.flush();
                    // Closed before renaming so the temporary file is complete. Closing it again
                    // in the finally block has no effect.
                    fos.close();
                    if (!tmpFile.renameTo(mFile)) {
                        throw new IOException("rename failed: " + tmpFile.getAbsolutePath());
                    }
                    final long consumeTime = System.currentTimeMillis() - currentTime;

                    Timber.e("下载完成，用时：" + consumeTime + "=========" + mFile.getAbsolutePath() + "------" + mFile.getPath());
                    // Both preferences are written only after the rename succeeds. If
                    // refreshErrorCodeMsg then throws, the catch block logs a failure even though
                    // both values are already saved.
                    MyPreference.INSTANCE.setGetErrorFileTime(errorTime);
                    MyPreference.INSTANCE.setGetErrorFilePath(mFile.getAbsolutePath());

                    ErrorCodeMsg.INSTANCE.refreshErrorCodeMsg();
                } catch (Exception e) {
                    Timber.e("下载失败" + e.getMessage());
                } finally {
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                        Timber.e("下载11" + e.getMessage());
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                        Timber.e("下载22" + e.getMessage());
                    }
                }
            }
        });
    }
}
