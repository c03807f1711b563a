/*
 * Holds one capture request: whether cropping is enabled, its ZoomConfig, the video settings and
 * an integer type. ConfigBuilder.createConfig builds it, and every field stays mutable through
 * setters, with no validation.
 */
package com.jalvotec.commonsdk.takephoto.config;

/**
 * 拍摄配置文件
 *
 */
public class Config {

    //是否需要裁剪功能
    private boolean isStartZoom;

    //裁剪设置
    private ZoomConfig config;

    //拍摄视频的设置
    private TakeVideoConfig takeVideoConfig;

    //拍摄类型
    private int type;

    /**
     * The parameter order here is cropping flag, zoom settings, type, then video settings.
     */
    public Config(boolean isStartZoom, ZoomConfig config, int type, TakeVideoConfig takeVideoConfig) {
        this.isStartZoom = isStartZoom;
        this.config = config;
        this.type = type;
        this.takeVideoConfig = takeVideoConfig;
    }

    public TakeVideoConfig getTakeVideoConfig() {
        return takeVideoConfig;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns the field named config.
     */
    public ZoomConfig getZoomConfig() {
        return config;
    }

    public boolean isStartZoom() {
        return isStartZoom;
    }

    public void setStartZoom(boolean startZoom) {
        isStartZoom = startZoom;
    }

    public void setTakeVideoConfig(TakeVideoConfig takeVideoConfig) {
        this.takeVideoConfig = takeVideoConfig;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setZoomConfig(ZoomConfig config) {
        this.config = config;
    }
}
