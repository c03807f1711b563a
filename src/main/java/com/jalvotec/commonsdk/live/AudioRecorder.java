/*
 * Records microphone audio to a file as AAC in an ADTS stream. The constructor creates the file's
 * parent directories and prepares the MediaRecorder, so startRecording only has to start it.
 * stopRecording stops and releases the recorder and clears the field, after which this instance
 * cannot record again.
 */
package com.jalvotec.commonsdk.live;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public class AudioRecorder {
    private MediaRecorder mediaRecorder;
    private String outputFile;

    public AudioRecorder(String outputFile) {
        this.outputFile = outputFile;
        // The path must include a directory: for a bare file name, getParentFile returns null.
        File file = new File(this.outputFile);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        setupMediaRecorder();
    }

    private void setupMediaRecorder() {
        mediaRecorder = new MediaRecorder();
        // The setters follow the order MediaRecorder requires: source, then output format, then
        // encoder and file, then prepare.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setOutputFile(outputFile);
        // 设置其他录音参数，如采样率、比特率等
        MediaFormat mediaFormat = new MediaFormat();
        mediaFormat.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AAC);
        mediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        mediaFormat.setInteger(MediaFormat.KEY_SAMPLE_RATE, 16000);
        mediaFormat.setInteger(MediaFormat.KEY_CHANNEL_COUNT, 1);
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, 48000);
        mediaRecorder.setAudioSamplingRate(16000);
        try {
            mediaRecorder.prepare();
        } catch (IOException e) {
            // A recorder that failed to prepare cannot start: it is released, and startRecording
            // and stopRecording then do nothing.
            e.printStackTrace();
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    public void startRecording() {
        if (mediaRecorder != null) {
            // Reached only when prepare succeeded; MediaRecorder throws if start is called a
            // second time.
            mediaRecorder.start();
        }
    }

    public void stopRecording() {
        try {
            if (mediaRecorder != null) {
                mediaRecorder.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // stop throws when nothing was recorded; the recorder is released all the same.
            // Clearing the field makes repeated stop calls no-ops.
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
        }
    }
}
