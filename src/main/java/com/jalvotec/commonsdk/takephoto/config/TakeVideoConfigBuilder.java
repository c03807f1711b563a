/*
 * A fluent builder for TakeVideoConfig whose setters return this. Without calls, quality is 1.0
 * and length is 5, while videoPath stays null.
 */
package com.jalvotec.commonsdk.takephoto.config;

public class TakeVideoConfigBuilder {

    private String videoPath;//视频的储存路径
    private float quality=1.0f;
    private int length=5;

    public TakeVideoConfig createTakeVideoConfig(){
        return new TakeVideoConfig(videoPath,quality,length);
    }

    public TakeVideoConfigBuilder setLength(int length) {
        this.length = length;
        return this;
    }

    public TakeVideoConfigBuilder setQuality(float quality) {
        this.quality = quality;
        return this;
    }

    public TakeVideoConfigBuilder setVideoPath(String videoPath) {
        this.videoPath = videoPath;
        return this;
    }
}
