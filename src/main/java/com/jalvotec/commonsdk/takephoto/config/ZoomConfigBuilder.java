package com.jalvotec.commonsdk.takephoto.config;

/**
 * Unset sizes stay 0 and the path null.
 */
public class ZoomConfigBuilder {

    private int aspectX;
    private int aspectY;
    private int outputX;
    private int outputY;
    private String outputPath;

    public ZoomConfig createZoomConfig() {
        return new ZoomConfig(aspectX, aspectY, outputX, outputY, outputPath);
    }

    public ZoomConfigBuilder setAspectX(int aspectX) {
        this.aspectX = aspectX;
        return this;
    }

    public ZoomConfigBuilder setAspectY(int aspectY) {
        this.aspectY = aspectY;
        return this;
    }

    public ZoomConfigBuilder setOutputX(int outputX) {
        this.outputX = outputX;
        return this;
    }

    public ZoomConfigBuilder setOutputY(int outputY) {
        this.outputY = outputY;
        return this;
    }

    public ZoomConfigBuilder setOutputPath(String outputPath) {
        this.outputPath = outputPath;
        return this;
    }
}
