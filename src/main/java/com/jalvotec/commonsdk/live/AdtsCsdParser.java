/*
 * Splits one ADTS buffer into its fixed 7-byte header and the bytes after it. The header goes to
 * AdtsHeaderParser and the rest to Csd0Parser, and both results come back together. A null from
 * either parser makes the whole result null.
 */
package com.jalvotec.commonsdk.live;

public class AdtsCsdParser {

    public static AdtsCsdData parseAdtsCsdData(byte[] data) {
        // 解析ADTS帧头
        AdtsHeaderParser.AdtsHeader adtsHeader = AdtsHeaderParser.parseAdtsHeader(data);
        if (adtsHeader == null) {
            return null;   // 无效的ADTS帧头
        }

        // 提取CSD-0数据段
        byte[] csd0Data = new byte[data.length - AdtsHeaderParser.ADTS_HEADER_LENGTH];
        System.arraycopy(data, AdtsHeaderParser.ADTS_HEADER_LENGTH, csd0Data, 0, csd0Data.length);

        // 解析CSD-0数据
        Csd0Parser.Csd0Data csd0 = Csd0Parser.parseCsd0Data(csd0Data);
        if (csd0 == null) {
            return null;   // 无效的CSD-0数据
        }

        // 创建并返回解析结果
        AdtsCsdData adtsCsdData = new AdtsCsdData();
        adtsCsdData.adtsHeader = adtsHeader;
        adtsCsdData.csd0Data = csd0;
        return adtsCsdData;
    }

    public static class AdtsCsdData {
        public AdtsHeaderParser.AdtsHeader adtsHeader;
        public Csd0Parser.Csd0Data csd0Data;
    }
}
