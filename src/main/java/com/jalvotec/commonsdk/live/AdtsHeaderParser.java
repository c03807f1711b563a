/*
 * Decodes the fixed ADTS header fields by reading them in order from a stateful bit reader, so the
 * read order must match the header layout. Buffers shorter than seven bytes, or without the 0xFFF
 * sync word, are rejected. A sample rate is derived from the index table and a bit rate from the
 * 13-bit frame-length field.
 */
package com.jalvotec.commonsdk.live;

public class AdtsHeaderParser {

    /**
     * The reads in parseAdtsHeader consume 56 bits, so 7 bytes always cover them.
     */
    public static final int ADTS_HEADER_LENGTH = 7;
    /**
     * Indexed by the 4-bit sample rate index; indices 12 to 15 fall outside the table and map to
     * 0.
     */
    private static final int[] SAMPLE_RATES = {
            96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050,
            16000, 12000, 11025, 8000
    };

    public static AdtsHeader parseAdtsHeader(byte[] adtsFrame) {
        if (adtsFrame.length < ADTS_HEADER_LENGTH) {
            return null;   // 数据长度不足
        }

        AdtsHeader adtsHeader = new AdtsHeader();
        BitReader bitReader = new BitReader(adtsFrame);

        // 同步字
        int syncWord = bitReader.readBits(12);
        if (syncWord != 0xFFF) {
            return null;   // 无效的ADTS帧头
        }

        // 获取相关信息
        adtsHeader.mpegVersion = bitReader.readBits(1);
        adtsHeader.layer = bitReader.readBits(2);
        adtsHeader.protectionAbsent = bitReader.readBits(1);
        adtsHeader.profile = bitReader.readBits(2);
        adtsHeader.sampleRateIndex = bitReader.readBits(4);
        adtsHeader.privateBit = bitReader.readBits(1);
        adtsHeader.channelConfig = bitReader.readBits(3);
        adtsHeader.original = bitReader.readBits(1);
        adtsHeader.home = bitReader.readBits(1);

        // 根据索引确定采样率
        if (adtsHeader.sampleRateIndex < SAMPLE_RATES.length) {
            adtsHeader.sampleRate = SAMPLE_RATES[adtsHeader.sampleRateIndex];
        } else {
            adtsHeader.sampleRate = 0; // 未知采样率
        }

        // 跳过2个版权比特
        bitReader.readBits(2);

        // 计算比特率
        adtsHeader.bitRate = (bitReader.readBits(13) + 1) * 8 * adtsHeader.sampleRate / 1024;

        // 跳过11个比特
        bitReader.readBits(11);

        // 读取原始数据块的数量
        adtsHeader.numRawDataBlocks = bitReader.readBits(2);

        return adtsHeader;
    }

    public static class AdtsHeader {
        public int mpegVersion;
        public int layer;
        public int protectionAbsent;
        public int profile;
        public int sampleRateIndex;
        public int privateBit;
        public int channelConfig;
        public int original;
        public int home;
        public int sampleRate;
        public int bitRate;
        public int numRawDataBlocks;
    }

    public static class BitReader {
        private byte[] data;
        private int bitPos;

        public BitReader(byte[] data) {
            this.data = data;
            this.bitPos = 0;
        }

        /**
         * Reads numBits bits most-significant first and advances the shared position, so bytes
         * 0xFF 0xF1 yield 0xFFF for the first 12 bits. Reading past the end of the array throws.
         */
        public int readBits(int numBits) {
            int result = 0;
            for (int i = 0; i < numBits; i++) {
                int byteIndex = bitPos / 8;
                int bitOffset = 7 - (bitPos % 8);
                result = (result << 1) | ((data[byteIndex] >> bitOffset) & 1);
                bitPos++;
            }
            return result;
        }
    }
}
