/*
 * Reads and writes NFC tags for an Android activity and turns their encrypted contents into
 * NfcBean objects. Constructing NfcUtils stores the default adapter in the static mNfcAdapter and
 * fills the static mPendingIntent, mIntentFilter and mTechList, so every caller shares one set.
 * Intents delivered for a tag are then handed to the static readers. Two routes lead to an
 * NfcBean: readNfcBeanFromTag passes the first NDEF record's payload to formNfcData, and getData
 * reads raw pages over NfcA and passes them to formNfcData2. Both decrypt with AESUtils and parse
 * the same field layout. auth runs a two-command exchange over NfcA and then calls getData.
 */
package com.jalvotec.commonsdk.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.Ndef;
import android.nfc.tech.NfcA;
import android.os.Build;
import android.os.Parcelable;

import com.jalvotec.commonsdk.data.NfcBean;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Random;

import timber.log.Timber;

/**
 * Every member is static; the constructor is the only instance code and only runs NfcCheck and
 * NfcInit for one activity.
 */
public class NfcUtils {

    /**
     * Holds null when the device has no NFC adapter; each new NfcUtils overwrites it.
     */
    public static NfcAdapter mNfcAdapter;

    public NfcUtils(Activity mActivity) {
        // Although written through this, the assignment replaces the shared static field.
        this.mNfcAdapter = NfcCheck(mActivity);

        // Runs even when the adapter is null, so the dispatch fields are built either way.
        NfcInit(mActivity);
    }

    /**
     * 字节数组转十六进制字符串,只能用于显示
     *
     * @param bytes 字节数组
     * @return 十六进制字符串
     */
    private static String ByteArrayToHexString(byte[] bytes) {
        final String[] HEX = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F"};
        String result = "";
        for (byte aByte : bytes) {
            // The 0xff mask drops sign extension, so the byte -1 gives n = 255, whose nibbles 15
            // and 15 become "FF"; output is uppercase with two characters per byte, and an empty
            // array gives "".
            int n = (int) aByte & 0xff;
            result += HEX[n >> 4 & 0xf];
            result += HEX[n & 0xf];
        }
        return result;
    }

    public static NfcAdapter NfcCheck(Activity mActivity) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(mActivity);
        if (adapter == null) {//为null时该设备不支持nfc功能
            return null;
        }
        // The isEnabled result is not used, so an adapter that is switched off is still returned.
        adapter.isEnabled();
        return adapter;
    }

    public static void NfcInit(Activity mActivity) {
        try {
            // From API 31 a PendingIntent must state its mutability; FLAG_MUTABLE lets the system
            // add the tag extras to the intent before sending it.
            if (Build.VERSION.SDK_INT >= 31) {
                // SINGLE_TOP delivers the tag intent to the activity already on top instead of
                // starting a new instance of it.
                mPendingIntent = PendingIntent.getActivity(mActivity, 0,
                        new Intent(mActivity,
                                mActivity.getClass()).addFlags(
                                Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
            } else {
                mPendingIntent = PendingIntent.getActivity(mActivity, 0,
                        new Intent(mActivity,
                                mActivity.getClass()).addFlags(
                                Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
            }
            IntentFilter ndef = new IntentFilter(
                    NfcAdapter.ACTION_NDEF_DISCOVERED);
            // addDataType can throw MalformedMimeTypeException, which the catch below absorbs.
            ndef.addDataType("*/*");
            IntentFilter intent = new IntentFilter(
                    NfcAdapter.ACTION_TAG_DISCOVERED);
            intent.addDataType("*/*");
            mIntentFilter = new IntentFilter[]{ndef, intent};

            // An entry matches only when the tag has every tech in that inner array, so two
            // one-element arrays match a tag with either NfcA or IsoDep.
            mTechList = new String[][]{
                    new String[]{NfcA.class.getName()},
                    new String[]{IsoDep.class.getName()}
            };

        } catch (Exception e) {
            // After a failure, fields assigned before the throw keep their new values and later
            // ones keep their old ones, which are null on a first call.
            e.printStackTrace();
        }
    }

    /**
     * The shapes of these three fields match the arguments of NfcAdapter.enableForegroundDispatch
     * after the activity.
     */
    public static PendingIntent mPendingIntent;
    public static IntentFilter[] mIntentFilter;
    public static String[][] mTechList;

    /**
     * Only the first record of the first NDEF message is read. Its whole payload is decoded as
     * UTF-8, so any type-specific prefix bytes stay in the string. Returns "" when the intent
     * carries no NDEF messages.
     */
    public static String readNFCFromTag(Intent intent) throws UnsupportedEncodingException {
        Parcelable[] rawArray = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        if (rawArray != null) {
            NdefMessage mNdefMsg = (NdefMessage) rawArray[0];
            NdefRecord mNdefRecord = mNdefMsg.getRecords()[0];
            if (mNdefRecord != null) {
                String readResult = new String(mNdefRecord.getPayload(), "UTF-8");
                return readResult;
            }

        }
        return "";
    }

    /**
     * Picks the first record the same way readNFCFromTag does. Returns null when the intent has no
     * NDEF messages or when formNfcData cannot parse the payload.
     */
    public static NfcBean readNfcBeanFromTag(Intent intent) {
        Parcelable[] rawArray = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        if (rawArray != null) {
            NdefMessage mNdefMsg = (NdefMessage) rawArray[0];
            NdefRecord mNdefRecord = mNdefMsg.getRecords()[0];
            if (mNdefRecord != null) {
                return formNfcData(mNdefRecord.getPayload());
            }

        }
        return null;
    }

    /**
     * 读取标签ID
     */
    public static String readNFCId(Intent intent) {
        String ids = "";
        Tag tagFromIntent = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        //获取TagId
        ids = ByteArrayToHexString(tagFromIntent.getId());
        return ids;
    }

    /**
     * 向nfc写入数据
     */
    public static void writeNFCToTag(String str, Intent intent) throws FormatException, IOException {
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        Ndef ndef = Ndef.get(tag);
        // connect must come before writeNdefMessage, and the finally block closes the connection
        // even when the write throws.
        ndef.connect();
        try {
            // The message holds a single URI record built from the fixed address in this line.
            NdefRecord[] records = {NdefRecord.createUri(Uri.parse("https://links.example/apple-app-site-association")),
            };
            NdefMessage msg = new NdefMessage(records);
            ndef.writeNdefMessage(msg);
        } finally {
            ndef.close();
        }
    }

    // nfca用的方法
    public static NfcBean getData(NfcA mNfca) {
        try {
            ArrayList<Byte> dataList = new ArrayList<>();
            // Sends one command for each n = 4, 8, …, 60, so there are 15 commands, and every
            // reply is appended to dataList in order.
            for (int n = 4; n < 4 * 16; n = n + 4) {
                byte[] cmd = new byte[]{(byte) 0x30, (byte) (n & 0xff)};
                byte[] mBuffer = mNfca.transceive(cmd);
                // 把读出来的字节放在集合里
                for (int i = 0; i < mBuffer.length; i++) {
                    dataList.add(mBuffer[i]);
                }
            }

            // 截取中间的数据内容
            if (dataList.size() < 9) {
                return null;
            }
            // The unsigned byte at index 1 minus 7 is the content length. For example, 0x57 (87)
            // gives 80 bytes, taken from index 9 up to index 88.
            final int dataLe = byteToInt(new byte[]{0, (byte) dataList.get(1).byteValue()}) - 7;
            // Rejects a negative length or one that runs past the bytes read, so subList cannot go
            // out of range.
            if (dataLe < 0 || dataLe + 9 > dataList.size()) {
                return null;
            }
            ArrayList<Byte> resultList = new ArrayList<>(dataList.subList(9, dataLe + (9)));

            // 打印所有字节的十六进制值
            for (int i = 0; i < resultList.size(); ++i) {
                Byte b = resultList.get(i);
                // Prints each content byte to standard output as lowercase hex followed by a
                // space, for example "0a ".
                System.out.print(toHexStringForLog(new byte[]{b}) + " ");
            }
            byte[] resultBytes = new byte[resultList.size()];
            for (int j = 0; j < resultList.size(); j++) {
                resultBytes[j] = resultList.get(j).byteValue();
            }
            return formNfcData2(resultBytes);
        } catch (
                IOException e) {
            // A failed transceive, for example when the tag leaves the field, ends in null.
            e.printStackTrace();
        }
        return null;
    }

    public static boolean auth(NfcA nfcA, String password) throws IOException {
        byte[] cmd1 = new byte[]{(byte) 0xB0};
        // The first command is the single byte 0xB0, and FMUtil.reverseByte is applied to the
        // reply.
        byte[] info1 = nfcA.transceive(cmd1);

        byte[] random = FMUtil.reverseByte(info1);

        Random rand = new Random();
        byte[] passwordBytes = new byte[6];
        rand.nextBytes(passwordBytes);

        // Overwrites bytes 0–3 of the six random bytes with the first four bytes of the processed
        // reply, so only bytes 4 and 5 stay random; the reply must supply at least four bytes or
        // arraycopy throws.
        System.arraycopy(random, 0, passwordBytes, 0, 4);

        // The six bytes are read as one hex number, and twelve hex digits always fit in a long.
        long id = Long.parseLong(FMUtil.byteToHex(passwordBytes), 16);

        byte[] bytes = FMUtil.reverseByte(FMUtil.hexToByte(password));

        password = FMUtil.byteToHex(FMUtil.subByteArray(bytes, 0, 6));
        // The password hex is turned into bytes, passed through reverseByte, and then split into
        // pieces taken at offsets 0 and 6.
        String offset = FMUtil.byteToHex(FMUtil.subByteArray(bytes, 6, 4));

        long encrypt = PrintCipher.decrypt(id, Long.parseLong(password, 16), Long.parseLong(offset, 16));
        byte[] resBytes = FMUtil.longToBytes(encrypt, false, 6);

        byte[] resultByte = new byte[7];
        System.arraycopy(resBytes, 0, resultByte, 1, 6);
        // The second command is 0xB1 followed by the six bytes produced from PrintCipher.decrypt.
        resultByte[0] = (byte) 0xB1;

        byte[] resultInfo = nfcA.transceive(resultByte);

        String s = FMUtil.byteToHex(resultInfo);

        // getData reads the pages after the exchange whatever the tag answered.
        getData(nfcA);

        // Succeeds only when the hex form of the second reply equals "AAAA".
        return "AAAA".equals(s);
    }

    /**
     * 将两个字节(高位在前)转换成int
     *
     * @param b 字节数组
     * @return
     */
    public static int byteToInt(byte[] b) {
        // Treats b[0] as the high byte and b[1] as the low byte, so {0x01, 0x2C} gives 300. The
        // mask makes {0, 0xFF} give 255 instead of -1. b needs at least two elements.
        int i = (0xff & b[0]) << 8 | (b[1] & 0xff);
        return i;
    }

    public static String bytesToStringNoNull(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] != 0) {
                // Each nonzero byte becomes one char directly, so only ASCII round-trips; 0xE4
                // sign-extends to U+FFE4.
                stringBuilder.append((char) bytes[i]);
            }
        }
        return stringBuilder.toString();
    }

    public static NfcBean formNfcData2(byte[] data) {
        // 密钥
        String pwd = "AES_KEY_16_CHARS";
        AESUtils aesUtils = new AESUtils();
        byte[] bytes = aesUtils.decrypt(data, pwd.getBytes());

        int startIndex = -1;

        try {

            // The record starts at the first '{' in the decrypted bytes.
            for (int i = 0; i < bytes.length; i++) {
                if (bytes[i] == '{') {
                    startIndex = i;
                    break;
                }
            }

            // 获取数组长度
            byte high = bytes[startIndex + 1];
            byte[] bytes1 = new byte[]{0, high};
            int len = byteToInt(bytes1);
            byte[] dst = new byte[len];


            System.arraycopy(bytes, startIndex, dst, 0, len);

            Timber.d("getData: " + toHexStringForLog(dst));

            // 解析: 字段名(定长) + 1字节 + 长度(1字节) + 1字节 + 字段值 + 1字节
            int index = 3;

            int userTagLen = 4;
            ByteBuffer userTagByteBuffer = ByteBuffer.allocate(userTagLen);
            for (int i = 0; i < userTagLen; i++) {
                userTagByteBuffer.put(dst[index]);
                index++;
            }
            Timber.d("test: %s", bytesToStringNoNull(userTagByteBuffer.array()));
            index++;
            int userLen = byteToInt(new byte[]{0, dst[index]});
            // Adding 2 moves past the length byte and the separator that follows it.
            index = index + 2;
            ByteBuffer userLenByteBuffer = ByteBuffer.allocate(userLen);
            for (int i = 0; i < userLen; i++) {
                userLenByteBuffer.put(dst[index]);
                index++;
            }
            String user = bytesToStringNoNull(userLenByteBuffer.array());
            Timber.d("test: " + user);
            index++;

            int bucketTagLen = 5;
            ByteBuffer bucketTagByteBuffer = ByteBuffer.allocate(bucketTagLen);
            for (int i = 0; i < bucketTagLen; i++) {
                bucketTagByteBuffer.put(dst[index]);
                index++;
            }
            Timber.d("test: " + bytesToStringNoNull(bucketTagByteBuffer.array()));
            index++;
            int bucketLen = byteToInt(new byte[]{0, dst[index]});
            index = index + 2;
            ByteBuffer bucketLenByteBuffer = ByteBuffer.allocate(bucketLen);
            for (int i = 0; i < bucketLen; i++) {
                bucketLenByteBuffer.put(dst[index]);
                index++;
            }
            String bucket = bytesToStringNoNull(bucketLenByteBuffer.array());
            Timber.d("test: " + bucket);
            index++;

            int regionTagLen = 9;
            ByteBuffer regionTagByteBuffer = ByteBuffer.allocate(regionTagLen);
            for (int i = 0; i < regionTagLen; i++) {
                regionTagByteBuffer.put(dst[index]);
                index++;
            }
            Timber.d("test: " + bytesToStringNoNull(regionTagByteBuffer.array()));
            index++;
            int regionLen = byteToInt(new byte[]{0, dst[index]});
            index = index + 2;
            ByteBuffer regionLenByteBuffer = ByteBuffer.allocate(regionLen);
            for (int i = 0; i < regionLen; i++) {
                regionLenByteBuffer.put(dst[index]);
                index++;
            }
            String region = bytesToStringNoNull(regionLenByteBuffer.array());
            Timber.d("test: " + region);
            index++;

            // Tag-name widths are fixed in order as 4, 5, 9, 15, 10 and 9 bytes, so changing the
            // record layout means changing these constants.
            int fourthTagLen = 15;
            ByteBuffer fourthTagByteBuffer = ByteBuffer.allocate(fourthTagLen);
            for (int i = 0; i < fourthTagLen; i++) {
                fourthTagByteBuffer.put(dst[index]);
                index++;
            }
            Timber.d("test: " + bytesToStringNoNull(fourthTagByteBuffer.array()));
            index++;
            int fourthLen = byteToInt(new byte[]{0, dst[index]});
            index = index + 2;
            ByteBuffer fourthLenByteBuffer = ByteBuffer.allocate(fourthLen);
            for (int i = 0; i < fourthLen; i++) {
                fourthLenByteBuffer.put(dst[index]);
                index++;
            }
            String fourthValue = bytesToStringNoNull(fourthLenByteBuffer.array());
            Timber.d("test: " + fourthValue);
            index++;

            int keyTagLen = 10;
            ByteBuffer keyTagByteBuffer = ByteBuffer.allocate(keyTagLen);
            for (int i = 0; i < keyTagLen; i++) {
                keyTagByteBuffer.put(dst[index]);
                index++;
            }
            Timber.d("test: " + bytesToStringNoNull(keyTagByteBuffer.array()));
            index++;
            int keyLen = byteToInt(new byte[]{0, dst[index]});
            index = index + 2;
            ByteBuffer keyLenByteBuffer = ByteBuffer.allocate(keyLen);
            for (int i = 0; i < keyLen; i++) {
                keyLenByteBuffer.put(dst[index]);
                index++;
            }
            String key = bytesToStringNoNull(keyLenByteBuffer.array());
            Timber.d("test: " + key);
            index++;

            int sixthTagLen = 9;
            ByteBuffer sixthTagByteBuffer = ByteBuffer.allocate(sixthTagLen);
            for (int i = 0; i < sixthTagLen; i++) {
                sixthTagByteBuffer.put(dst[index]);
                index++;
            }
            Timber.d("test: " + bytesToStringNoNull(sixthTagByteBuffer.array()));
            index++;
            int sixthLen = byteToInt(new byte[]{0, dst[index]});
            index = index + 2;
            ByteBuffer sixthLenByteBuffer = ByteBuffer.allocate(sixthLen);
            for (int i = 0; i < sixthLen; i++) {
                sixthLenByteBuffer.put(dst[index]);
                index++;
            }
            String sixthValue = bytesToStringNoNull(sixthLenByteBuffer.array());
            Timber.d("test: " + sixthValue);

            // 末尾字节
            byte endByte = dst[index];

            // The constructor takes key before fourthValue, although the key field comes after the
            // fourth field on the tag.
            NfcBean nfcBean = new NfcBean(user, bucket, region, key, fourthValue, sixthValue);

            return nfcBean;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Parses the same layout as formNfcData2 after removing a three-byte prefix from the NDEF
     * payload.
     */
    public static NfcBean formNfcData(byte[] data) {

        // 数据
        if (data == null || data.length < 3) {
            return null;
        }
        int dataLen = data.length;

        byte[] dataMed = new byte[dataLen - 3];

        System.arraycopy(data, 3, dataMed, 0, data.length - 3);

        // 密钥
        String pwd = "AES_KEY_16_CHARS";
        AESUtils aesUtils = new AESUtils();
        byte[] bytes = aesUtils.decrypt(dataMed, pwd.getBytes());

        int startIndex = -1;

        try {

            for (int i = 0; i < bytes.length; i++) {
                if (bytes[i] == '{') {
                    startIndex = i;
                    break;
                }
            }
            // 获取数组长度
            byte high = bytes[startIndex + 1];
            byte[] bytes1 = new byte[]{0, high};
            int len = byteToInt(bytes1);
            byte[] dst = new byte[len];


            System.arraycopy(bytes, startIndex, dst, 0, len);

            Timber.d("getData: " + toHexStringForLog(dst));

            // 解析: 字段名(定长) + 1字节 + 长度(1字节) + 1字节 + 字段值 + 1字节
            int index = 3;

            int userTagLen = 4;
            ByteBuffer userTagByteBuffer = ByteBuffer.allocate(userTagLen);
            for (int i = 0; i < userTagLen; i++) {
                userTagByteBuffer.put(dst[index]);
                index++;
            }
            Timber.d("test: %s", bytesToStringNoNull(userTagByteBuffer.array()));
            index++;
            int userLen = byteToInt(new byte[]{0, dst[index]});
            index = index + 2;
            ByteBuffer userLenByteBuffer = ByteBuffer.allocate(userLen);
            for (int i = 0; i < userLen; i++) {
                userLenByteBuffer.put(dst[index]);
                index++;
            }
            String user = bytesToStringNoNull(userLenByteBuffer.array());
            Timber.d("test: " + user);
            index++;

            int bucketTagLen = 5;
            ByteBuffer bucketTagByteBuffer = ByteBuffer.allocate(bucketTagLen);
            for (int i = 0; i < bucketTagLen; i++) {
                bucketTagByteBuffer.put(dst[index]);
                index++;
            }
            Timber.d("test: " + bytesToStringNoNull(bucketTagByteBuffer.array()));
            index++;
            int bucketLen = byteToInt(new byte[]{0, dst[index]});
            index = index + 2;
            ByteBuffer bucketLenByteBuffer = ByteBuffer.allocate(bucketLen);
            for (int i = 0; i < bucketLen; i++) {
                bucketLenByteBuffer.put(dst[index]);
                index++;
            }
            String bucket = bytesToStringNoNull(bucketLenByteBuffer.array());
            Timber.d("test: " + bucket);
            index++;

            int regionTagLen = 9;
            ByteBuffer regionTagByteBuffer = ByteBuffer.allocate(regionTagLen);
            for (int i = 0; i < regionTagLen; i++) {
                regionTagByteBuffer.put(dst[index]);
                index++;
            }
            Timber.d("test: " + bytesToStringNoNull(regionTagByteBuffer.array()));
            index++;
            int regionLen = byteToInt(new byte[]{0, dst[index]});
            index = index + 2;
            ByteBuffer regionLenByteBuffer = ByteBuffer.allocate(regionLen);
            for (int i = 0; i < regionLen; i++) {
                regionLenByteBuffer.put(dst[index]);
                index++;
            }
            String region = bytesToStringNoNull(regionLenByteBuffer.array());
            Timber.d("test: " + region);
            index++;

            int fourthTagLen = 15;
            ByteBuffer fourthTagByteBuffer = ByteBuffer.allocate(fourthTagLen);
            for (int i = 0; i < fourthTagLen; i++) {
                fourthTagByteBuffer.put(dst[index]);
                index++;
            }
            Timber.d("test: " + bytesToStringNoNull(fourthTagByteBuffer.array()));
            index++;
            int fourthLen = byteToInt(new byte[]{0, dst[index]});
            index = index + 2;
            ByteBuffer fourthLenByteBuffer = ByteBuffer.allocate(fourthLen);
            for (int i = 0; i < fourthLen; i++) {
                fourthLenByteBuffer.put(dst[index]);
                index++;
            }
            String fourthValue = bytesToStringNoNull(fourthLenByteBuffer.array());
            Timber.d("test: " + fourthValue);
            index++;

            int keyTagLen = 10;
            ByteBuffer keyTagByteBuffer = ByteBuffer.allocate(keyTagLen);
            for (int i = 0; i < keyTagLen; i++) {
                keyTagByteBuffer.put(dst[index]);
                index++;
            }
            Timber.d("test: " + bytesToStringNoNull(keyTagByteBuffer.array()));
            index++;
            int keyLen = byteToInt(new byte[]{0, dst[index]});
            index = index + 2;
            ByteBuffer keyLenByteBuffer = ByteBuffer.allocate(keyLen);
            for (int i = 0; i < keyLen; i++) {
                keyLenByteBuffer.put(dst[index]);
                index++;
            }
            String key = bytesToStringNoNull(keyLenByteBuffer.array());
            Timber.d("test: " + key);
            index++;

            int sixthTagLen = 9;
            ByteBuffer sixthTagByteBuffer = ByteBuffer.allocate(sixthTagLen);
            for (int i = 0; i < sixthTagLen; i++) {
                sixthTagByteBuffer.put(dst[index]);
                index++;
            }
            Timber.d("test: " + bytesToStringNoNull(sixthTagByteBuffer.array()));
            index++;
            int sixthLen = byteToInt(new byte[]{0, dst[index]});
            index = index + 2;
            ByteBuffer sixthLenByteBuffer = ByteBuffer.allocate(sixthLen);
            for (int i = 0; i < sixthLen; i++) {
                sixthLenByteBuffer.put(dst[index]);
                index++;
            }
            String sixthValue = bytesToStringNoNull(sixthLenByteBuffer.array());
            Timber.d("test: " + sixthValue);

            // 末尾字节
            byte endByte = dst[index];

            // The same argument order as in formNfcData2 is used here, with key ahead of
            // fourthValue.
            NfcBean nfcBean = new NfcBean(user, bucket, region, key, fourthValue, sixthValue);

            return nfcBean;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String toHexStringForLog(byte[] nfIdByte) {
        StringBuilder resultStringBuilder = new StringBuilder();
        if (nfIdByte != null) {
            for (int i = 0; i < nfIdByte.length; i++) {
                // Lowercase hex with single-digit values padded, so {0x0A, 0xFF} gives "0a ff "
                // with a trailing space; a null array gives "".
                String str = Integer.toHexString((nfIdByte[i] & 0xFF)) + " ";
                if (str.length() == 2) {
                    str = "0" + str;
                }
                resultStringBuilder.append(str);
            }
        }
        return resultStringBuilder.toString();
    }

}
