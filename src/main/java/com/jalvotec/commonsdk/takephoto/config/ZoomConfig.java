package com.jalvotec.commonsdk.takephoto.config;

/**
 * 裁剪设置: the crop's aspect ratio, output size in pixels and the file it is saved to.
 */
public class ZoomConfig {

    private int aspectX;
    private int aspectY;
    private int outputX;
    private int outputY;
    private String outputPath;

    public ZoomConfig(int aspectX, int aspectY, int outputX, int outputY, String outputPath) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outputX = outputX;
        this.outputY = outputY;
        this.outputPath = outputPath;
    }

    public int getAspectX() {
        return aspectX;
    }

    public void setAspectX(int aspectX) {
        this.aspectX = aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public void setAspectY(int aspectY) {
        this.aspectY = aspectY;
    }

    public int getOutputX() {
        return outputX;
    }

    public void setOutputX(int outputX) {
        this.outputX = outputX;
    }

    public int getOutputY() {
        return outputY;
    }

    public void setOutputY(int outputY) {
        this.outputY = outputY;
    }

    public String getOutputPath() {
        return outputPath;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }
}
