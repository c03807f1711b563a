/*
 * A fluent builder for Config in which each setter returns this so calls can be chained. Fields
 * that are never set reach Config as false, null or 0.
 */
package com.jalvotec.commonsdk.takephoto.config;

public class ConfigBuilder {

    private TakeVideoConfig takeVideoConfig;
    private boolean isStartZoom;
    private ZoomConfig config;
    private int type;

    public Config createConfig() {
        // Arguments are passed in Config's constructor order.
        return new Config(isStartZoom, config, type, takeVideoConfig);
    }

    public ConfigBuilder setConfig(ZoomConfig config) {
        this.config = config;
        return this;
    }

    public ConfigBuilder setIsStartZoom(boolean isStartZoom) {
        this.isStartZoom = isStartZoom;
        return this;
    }

    public ConfigBuilder setTakeVideoConfig(TakeVideoConfig takeVideoConfig) {
        this.takeVideoConfig = takeVideoConfig;
        return this;
    }

    public ConfigBuilder setType(int type) {
        this.type = type;
        return this;
    }
}
