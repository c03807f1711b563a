/*
 * Stores video capture settings: storage path, a float quality and an integer length. They are
 * kept exactly as given, with no range checks, and can be changed later through setters.
 */
package com.jalvotec.commonsdk.takephoto.config;

public class TakeVideoConfig {

    private String videoPath;//视频的储存路径
    private float quality;
    private int length;

    public TakeVideoConfig(String videoPath, float quality, int length) {
        this.videoPath = videoPath;
        this.quality = quality;
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    public float getQuality() {
        return quality;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setQuality(float quality) {
        this.quality = quality;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
