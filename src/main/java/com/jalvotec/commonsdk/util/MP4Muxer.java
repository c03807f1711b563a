/*
 * Writes encoded audio and video samples into one MPEG-4 file through Android's MediaMuxer. The
 * constructor prepares the output path and creates the muxer. The caller then passes both track
 * formats to setAudioFormat and setVideoFormat, in either order, and whichever comes second starts
 * the muxer. Encoded frames then go to addAudioData and addVideoData as byte arrays with their
 * presentation times, and stop finalizes and releases the muxer. If the muxer cannot be created,
 * the field stays null, so the format setters and stop do nothing and the add methods only log.
 */
package com.jalvotec.commonsdk.util;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import timber.log.Timber;

/**
 * 将音频和视频数据合成MP4
 * */
public class MP4Muxer {
    public String outputPath;
    private MediaMuxer mediaMuxer;
    /**
     * A value of -1 means the track has not been added yet; the setters replace it once with the
     * index from addTrack and never add a second track.
     */
    private int videoTrackIndex = -1;
    private int audioTrackIndex = -1;
    /**
     * Both timestamps are reset to zero when the muxer is created; the write methods take their
     * times from their arguments instead.
     */
    public long videoTimestampUs = 0;
    public long audioTimestampUs = 0;
    private boolean isInitialized = false;
    private FileOutputStream fileOutputStream;

    public MP4Muxer(String savePath) {
        this.outputPath=savePath;
        File file = new File(savePath);
        File parent = file.getParentFile();
        // Missing parent directories are created so MediaMuxer can open the path, and any existing
        // file is deleted so output starts from an empty file.
        if(!parent.exists()){
            parent.mkdirs();
        }
        if(file.exists()){
            file.delete();
        }
        try {
            // 使用MediaMuxer的构造函数，需要指定输出的文件路径和格式（MP4）
            mediaMuxer = new MediaMuxer(savePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);

            // 初始化
            audioTimestampUs = videoTimestampUs = 0;
            Timber.e("MP4合成---------初始化成功");
        } catch (IOException e) {
            Timber.e("MP4合成---------初始化失败");
            e.printStackTrace();
        }

    }

    // 将编码后的音频数据写入
    public void addAudioData(byte[] encodedData, long encodedData_timestamp) {
        if (mediaMuxer!=null && audioTrackIndex >= 0) {
            try {
                // The wrapped buffer spans the whole array, so an offset of 0 and a size equal to
                // the array length describe the entire sample.
                ByteBuffer data = ByteBuffer.wrap(encodedData);
                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                bufferInfo.offset = 0;
                bufferInfo.presentationTimeUs = encodedData_timestamp;
                bufferInfo.size = encodedData.length;
                mediaMuxer.writeSampleData(audioTrackIndex, data, bufferInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Timber.e("MP4合成----------Audio track not initialized.");
        }
    }

    // 将编码后的视频数据写入
    public void addVideoData(byte[] encodedData, long encodedData_timestamp) {
        // Video writes need both track indices set, and the setters only reach that state after
        // the muxer has been started.
        if (mediaMuxer!=null && videoTrackIndex >= 0 && audioTrackIndex >= 0) {
            ByteBuffer data = ByteBuffer.wrap(encodedData); // 将encodedData转换为ByteBuffer
            // 创建编码信息对象
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            // Dividing by 1 passes the caller's timestamp through unchanged; BufferInfo reads it
            // as microseconds.
            bufferInfo.presentationTimeUs = encodedData_timestamp/1; // 设置时间戳
            if (encodedData[4] == 0x40) { // 第五个字节等于0x40时视为关键帧
                bufferInfo.flags = MediaCodec.BUFFER_FLAG_KEY_FRAME; // 设置为关键帧标志
            } else {
                bufferInfo.flags = 0; // 使用0表示其他帧
            }
            bufferInfo.size = encodedData.length; // 设置数据大小
            mediaMuxer.writeSampleData(videoTrackIndex, data, bufferInfo);
        } else {
            Timber.e("MP4合成----------Video track not initialized.");
        }

    }

    public void setAudioFormat(MediaFormat audioFormat) {
        // The -1 guard ignores any further audio format, because MediaMuxer accepts new tracks
        // only before it is started.
        if(mediaMuxer!=null&&audioTrackIndex==-1){
            audioTrackIndex = mediaMuxer.addTrack(audioFormat);
            Timber.e("MP4合成器初始化------音频参数------>" + audioTrackIndex+"===>"+new Gson().toJson(audioFormat));
            // Whichever setter runs second sees both indices set and starts the muxer, so the two
            // formats may arrive in either order.
            if (audioTrackIndex != -1 && videoTrackIndex != -1) {
                mediaMuxer.start(); // 附加最后一个格式后启动Muxer
                Timber.e("MP4合成器已经初始化-------->" + videoTrackIndex+"====>"+audioTrackIndex);
            }
        }
    }

    public void setVideoFormat(MediaFormat videoFormat) {
        if(mediaMuxer!=null&&videoTrackIndex==-1){
            videoTrackIndex = mediaMuxer.addTrack(videoFormat);
            Timber.e("MP4合成器初始化------视频参数------>" + videoTrackIndex+"===>"+new Gson().toJson(videoFormat));
            if (audioTrackIndex != -1 && videoTrackIndex != -1) {
                mediaMuxer.start(); // 附加最后一个格式后启动Muxer
                Timber.e("MP4合成器已经初始化-------->" + videoTrackIndex+"====>"+audioTrackIndex);
            }
        }

    }
    /**
     * Stops only when both tracks were added, and always releases. Setting mediaMuxer to null makes repeat
     * calls and later writes do nothing.
     */
    public void  stop(){
        try {
            if(mediaMuxer!=null&&audioTrackIndex!=- 1&&videoTrackIndex!=-1){
                mediaMuxer.stop();
                Timber.e("MP4合成----------停止合成-----------");
            }

        } catch (Exception ex){
            ex.printStackTrace();
        } finally {
            if(mediaMuxer!=null){
                mediaMuxer.release();
                mediaMuxer=null;
            }
        }
    }
}
