/*
 * Builds an MP4 from raw streams. The caller appends HEVC video bytes and AAC audio bytes to two
 * temp files under hibirdRecordPath; merge then closes them and runs ffmpeg to copy both streams
 * unchanged into the output file. The constructor must run first, because it clears old temp files
 * and any old output. The add calls come next and merge comes last, with the result reported
 * through the callback.
 */
package com.jalvotec.commonsdk.util;

import com.coder.ffmpeg.call.CommonCallBack;
import com.coder.ffmpeg.jni.FFmpegCommand;
import com.coder.ffmpeg.utils.CommandParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

public class MP4Merge {
    /**
     * These names are fixed, so every instance shares the same two temp files, and a later
     * instance's constructor deletes what an earlier one wrote.
     */
    public String videoPath = FileUtilsAndroid29.hibirdRecordPath + "temp_video.hevc";
    public String audioPath = FileUtilsAndroid29.hibirdRecordPath + "temp_audio.aac";
    public String outputPath;
    public FileOutputStream videoStream = null;
    public FileOutputStream audioStream = null;

    /**
     * Creates the output's parent folders and deletes any existing output and temp files, so that
     * appends start from empty files. destPath must have a parent, because getParentFile is
     * dereferenced.
     */
    public MP4Merge(String destPath) {
        this.outputPath = destPath;
        File outFile = new File(destPath);
        File outputFile = outFile.getParentFile();
        if (!outputFile.exists()) {
            outputFile.mkdirs();
        }
        if (outFile.exists()) {
            outFile.delete();
        }
        File videoFile = new File(videoPath);
        File audioFile = new File(audioPath);
        if (videoFile.exists()) {
            Timber.e("H265缓存文件需删除");
            videoFile.delete();
        }
        if (audioFile.exists()) {
            Timber.e("AAC缓存文件需删除");
            audioFile.delete();
        }
    }

    /**
     * The stream is opened lazily in append mode on the first call and reused after that; write
     * errors are only logged. addVideoData works the same way for video.
     */
    public void addAudioData(byte[] data) {
        try {
            if (audioStream == null) {
                File audioFile = new File(audioPath);
                audioStream = new FileOutputStream(audioFile, true);
            }
            audioStream.write(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addVideoData(byte[] data) {
        try {
            if (videoStream == null) {
                File videoFile = new File(videoPath);
                videoStream = new FileOutputStream(videoFile, true);
            }
            videoStream.write(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must follow the last add call: both streams are closed here so that ffmpeg reads complete
     * files.
     */
    public void merge(CommonCallBack back) {
        if (videoStream != null) {
            try {
                videoStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (audioStream != null) {
            try {
                audioStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Equivalent to "ffmpeg -i <video> -i <audio> -c copy <output>": both inputs are remuxed
        // without re-encoding, and the container is chosen from the output file's extension.
        String[] command =
                new CommandParams().append("-i").append(videoPath).append("-i").append(audioPath).append("-c").append("copy").append(outputPath).get();
        Timber.e("FFmpegCommand----音视频合成开始");
        // 取消上一次音视频合成任务
        FFmpegCommand.cancel();
        // ffmpeg runs on a new thread, and onComplete, onError and onCancel are forwarded. back
        // must be non-null, and it is called off the caller's thread.
        new Thread(() ->
                FFmpegCommand.runCmd(command, new CommonCallBack() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        Timber.e("FFmpegCommand----音视频合成完成，所有流程结束");
                        back.onComplete();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        Timber.e("FFmpegCommand----音视频合成失败: %s", errorMsg);
                        back.onError(errorCode, errorMsg);
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        Timber.e("FFmpegCommand----音视频合成取消");
                        back.onCancel();
                    }
                })
        ).start();

    }
}
