/*
 * Reads an AAC configuration from the first two bytes: a 5-bit object type, a 4-bit sample-rate
 * index spanning both bytes, and a 4-bit channel value. The index is mapped through the standard
 * rate table.
 */
package com.jalvotec.commonsdk.live;

public class Csd0Parser {

    public static Csd0Data parseCsd0Data(byte[] csd0Bytes) {
        if (csd0Bytes == null || csd0Bytes.length < 2) {
            return null;   // 数据长度不足
        }

        Csd0Data csd0Data = new Csd0Data();
        // 解析Object Type（Profile）
        int objectType = (csd0Bytes[0] >> 3) & 0x1F;
        csd0Data.profile = objectType;

        // 解析Sample Rate
        int samplingFreqIndex = ((csd0Bytes[0] & 0x07) << 1) | ((csd0Bytes[1] >> 7) & 0x01);
        csd0Data.sampleRateIndex = samplingFreqIndex;

        int[] sampleRates = {
                96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050,
                16000, 12000, 11025, 8000
        };
        if (samplingFreqIndex >= 0 && samplingFreqIndex < sampleRates.length) {
            csd0Data.sampleRate = sampleRates[samplingFreqIndex];
        } else {
            csd0Data.sampleRate = 0; // 未知采样率
        }

        int channelConfig = (csd0Bytes[1] >> 3) & 0x0F;
        csd0Data.channelConfig = channelConfig;

        return csd0Data;
    }

    public static class Csd0Data {
        public int profile;
        public int sampleRateIndex;
        public int sampleRate;
        public int channelConfig;
    }
}
