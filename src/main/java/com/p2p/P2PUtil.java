/*
 * Static helpers for a P2P library: loading the native ppcs-api library, deriving feature flags
 * from its packed version, building JSON init and server strings gated by those flags, mapping API
 * error codes to names, and validating device IDs and IPv4 text. iPN_StringEnc and iPN_StringDnc
 * form a reversible pair that shares a 16-entry key table and a chained encoding of two letters
 * per byte. The static block must finish before any flag or string builder can be used, and the
 * sleep counters and apiLogFile are mutable statics shared by all callers.
 */
package com.p2p;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.p2p.pppp_api.PPCS_APIs;
import com.jalvotec.commonsdk.util.FileUtilsAndroid29;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * P2P连接工具类
 */
@SuppressLint("SimpleDateFormat")
public class P2PUtil {
    /**
     * Feature flags fixed at class load from P2P_API_VERSION; getServerString, getP2PInitString
     * and getAPIInformation choose their output format from them.
     */
    public static final boolean AVAILABLE_SET_INIT;
    public static final boolean AVAILABLE_0x7X_Timeout;
    public static final boolean AVAILABLE_INFORMATION;
    static final double P2P_API_VERSION;

    /**
     * Log file path; stays null until getLogPath succeeds.
     */
    public static String apiLogFile = null;

    static {
        // The library is loaded before the version is read, and a failed load throws
        // UnsatisfiedLinkError out of class initialization.
        System.loadLibrary("ppcs-api");
        // ms_verAPI packs the version as bytes: the top byte is the whole part, the next is
        // tenths, the third is hundredths, and the lowest is ignored here. Example: bytes 4, 6, 0
        // give 4 + 0.6 + 0.00 = 4.6, which enables all three flags. A tenths byte of 10 or more
        // adds a whole unit.
        P2P_API_VERSION =
                ((PPCS_APIs.ms_verAPI >> 24) & (0xFF)) + ((PPCS_APIs.ms_verAPI >> 16) & (0xFF)) * 0.1 + ((PPCS_APIs.ms_verAPI >> 8) & (0xFF)) * 0.01;
        AVAILABLE_0x7X_Timeout = P2P_API_VERSION >= 4.53;
        AVAILABLE_SET_INIT = P2P_API_VERSION >= 4.2;
        AVAILABLE_INFORMATION = P2P_API_VERSION >= 3.5;
    }

    /**
     * Keep-alive seconds and session cap written into the init JSON by getP2PInitString.
     */
    static final int SESSION_ALIVE_SEC = 12;
    static final int MAX_SESSION = 128;

    /**
     * Updated only by mSleep, and only for 1 ms requests: total calls, overshoots above 3 ms, and
     * overshoots above 11 ms.
     */
    public static int mSleepCount = 0;
    public static int mSleepWrongCount = 0;
    public static int mSleepErrorCount = 0;

    /**
     * Sleeps for ms milliseconds; negative values return at once, and an interrupt only cuts the
     * sleep short.
     */
    public static void mSleep(long ms) {
        if (ms < 0) {
            return;
        }
        long t1 = System.currentTimeMillis();
        try {
            Thread.sleep(ms);
        }

        catch (InterruptedException e) {
        }
        long t2 = System.currentTimeMillis();
        // Only 1 ms sleeps are measured. Elapsed time above 11 ms counts as an error and above 3
        // ms as wrong, and every such call bumps mSleepCount. Example: 5 ms elapsed adds one to
        // mSleepWrongCount and one to mSleepCount.
        if (ms == 1) {
            if ((t2 - t1) > (ms + 10)) {
                mSleepErrorCount += 1;
            }
            else if ((t2 - t1) > (ms + 2)) {
                mSleepWrongCount += 1;
            }
            mSleepCount += 1;
        }
    }

    /**
     * Counts the bytes before the first zero byte, as in a C string. Null or empty input gives 0,
     * and an array with no zero gives its full length.
     */
    public static int getValidLength(byte[] data) {
        int len = 0;
        if ((data == null) || (data.length == 0)) {
            return len;
        }
        for (int i = 0; i < data.length; i++) {
            if (data[i] == 0) break;
            len++;
        }
        return len;
    }

    /**
     * Returns a one-byte array holding the low 8 bits of number; the loop runs once because length
     * is 1. Example: 300 % 256 = 44, so the result is {44}. For negative input, -1 % 256 = -1,
     * which still casts to 0xFF.
     */
    public static byte[] intToByte(int number) {
        final int length = 1;
        byte[] bytes = new byte[length];
        int divi = 256;
        for (int i = length - 1; i >= 0; i--) {
            bytes[i] = (byte) (number % divi);
            number = number / divi;
        }
        return bytes;
    }


    /**
     * With AVAILABLE_0x7X_Timeout set, wraps the init string in JSON together with the timeout,
     * and adds WakeupInfo unless wakeupinfo is the empty string. Older libraries get the raw init
     * string. A JSON failure returns an empty string, not the raw one.
     */
    public static String getServerString(String initstring, int timeout, String wakeupinfo) {
        if (AVAILABLE_0x7X_Timeout) {
            JSONObject json = new JSONObject();
            try {
                json.put("InitString", initstring);
                json.put("0x7X_Timeout", timeout);

                if (!"".equals(wakeupinfo))
                    json.put("WakeupInfo", wakeupinfo);
                String str = json.toString().trim();
                return str;
            }
            catch (JSONException e) {
                Timber.e("WFPPCS_getInitString error: " + e.getMessage());
                return "";
            }
        }
        else {
            return initstring;
        }
    }

    /**
     * On libraries with AVAILABLE_SET_INIT, wraps the init string in JSON with the keep-alive
     * seconds and session cap. Otherwise, or when building the JSON fails, the trimmed raw string
     * is returned.
     */
    public static String getP2PInitString(String initstring) {
        if (AVAILABLE_SET_INIT) {
            JSONObject json = new JSONObject();
            try {
                json.put("InitString", initstring);
                json.put("SessAliveSec", SESSION_ALIVE_SEC);
                json.put("MaxNumSess", MAX_SESSION);
                // Every backslash is removed from the serialized JSON, including any that JSON
                // escaping added.
                return json.toString().trim().replace("\\", "");
            }
            catch (JSONException e) {
                Timber.e("WFPPCS_getInitString error: %s", e.getMessage());
            }
        }

        return initstring.trim();
    }

    // API error codes range from 0 down to -25
    public static String getP2PErrorMessage(int ret) {
        // Codes 0 to -25 map to their constant names; any other value, positive ones included,
        // gets the generic message.
        switch (ret) {
            case 0:
                return "ERROR_PPCS_SUCCESSFUL";
            case -1:
                return "ERROR_PPCS_NOT_INITIALIZED";
            case -2:
                return "ERROR_PPCS_ALREADY_INITIALIZED";
            case -3:
                return "ERROR_PPCS_TIME_OUT";
            case -4:
                return "ERROR_PPCS_INVALID_ID";
            case -5:
                return "ERROR_PPCS_INVALID_PARAMETER";
            case -6:
                return "ERROR_PPCS_DEVICE_NOT_ONLINE";
            case -7:
                return "ERROR_PPCS_FAIL_TO_RESOLVE_NAME";
            case -8:
                return "ERROR_PPCS_INVALID_PREFIX";
            case -9:
                return "ERROR_PPCS_ID_OUT_OF_DATE";
            case -10:
                return "ERROR_PPCS_NO_RELAY_SERVER_AVAILABLE";
            case -11:
                return "ERROR_PPCS_INVALID_SESSION_HANDLE";
            case -12:
                return "ERROR_PPCS_SESSION_CLOSED_REMOTE";
            case -13:
                return "ERROR_PPCS_SESSION_CLOSED_TIMEOUT";
            case -14:
                return "ERROR_PPCS_SESSION_CLOSED_CALLED";
            case -15:
                return "ERROR_PPCS_REMOTE_SITE_BUFFER_FULL";
            case -16:
                return "ERROR_PPCS_USER_LISTEN_BREAK";
            case -17:
                return "ERROR_PPCS_MAX_SESSION";
            case -18:
                return "ERROR_PPCS_UDP_PORT_BIND_FAILED";
            case -19:
                return "ERROR_PPCS_USER_CONNECT_BREAK";
            case -20:
                return "ERROR_PPCS_SESSION_CLOSED_INSUFFICIENT_MEMORY";
            case -21:
                return "ERROR_PPCS_INVALID_APILICENSE";
            case -22:
                return "ERROR_PPCS_FAIL_TO_CREATE_THREAD";
            case -23:
                return "ERROR_PPCS_INVALID_DSK";
            case -24:
                return "ERROR_PPCS_FAILED_TO_CONNECT_TCP_RELAY";
            case -25:
                return "ERROR_PPCS_FAIL_TO_ALLOCATE_MEMORY";
            default:
                return "Unknown error, something is wrong!";
        }
    }

    /**
     * A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe. The
     * output is month-day followed by time with milliseconds, in the default locale.
     */
    public static String getTimeString() {
        final String sDefDateTime = "MM-dd HH:mm:ss.SSS";//默认日期格式
        SimpleDateFormat sdf = new SimpleDateFormat(sDefDateTime);//格式化对象
        String sDateTime = sdf.format(System.currentTimeMillis());//调用format方法格式化日期
        return sDateTime;
    }

    /**
     * Newer libraries return a free-form information string prefixed with its length. Older ones
     * print the raw version and then its four bytes from the top byte down, dot-separated.
     */
    public static String getAPIInformation() {
        if (AVAILABLE_INFORMATION) {
            String apiInformation = PPCS_APIs.PPCS_GetAPIInformation();

            return String.format("PPCS API Information(%d byte): %s\n", apiInformation.length(), apiInformation);
        }
        else {
            return String.format("PPCS API Version(%d): %d.%d.%d.%d\n", PPCS_APIs.ms_verAPI, (PPCS_APIs.ms_verAPI >> 24) & (0xFF), (PPCS_APIs.ms_verAPI >> 16) & (0xFF), (PPCS_APIs.ms_verAPI >> 8) & (0xFF), PPCS_APIs.ms_verAPI & (0xFF));
        }
    }

    public static boolean ipCheck(String text) {
        if (text != null && !text.isEmpty()) {
            // 定义正则表达式
            String regex =
                    "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\." + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\." + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(" + "1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";
            // 判断ip地址是否与正则表达式匹配
            if (text.matches(regex)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Packs num little-endian, lowest byte first. Example: 0x12345678 gives 0x78, 0x56, 0x34,
     * 0x12.
     */
    public static byte[] intToByteArray(int num) {
        byte[] lenBuff = new byte[4];

        lenBuff[0] = (byte) (num & 0xFF);
        lenBuff[1] = (byte) (num >> 8 & 0xFF);
        lenBuff[2] = (byte) (num >> 16 & 0xFF);
        lenBuff[3] = (byte) (num >> 24 & 0xFF);
        return lenBuff;
    }

    /**
     * Stores a timestamped file name under FileUtilsAndroid29.logPath in apiLogFile instead of
     * returning it. On any exception the stack trace is printed and apiLogFile keeps its old
     * value.
     */
    public static void getLogPath() {
        try {
            SimpleDateFormat d = new SimpleDateFormat("MMdd_HHmmss", Locale.getDefault());
            String time = d.format(new Date());
            String strTempleFile = "/" + time + "_Android.log";

            P2PUtil.apiLogFile = FileUtilsAndroid29.logPath + strTempleFile;
            Timber.e("APILogFile: " + P2PUtil.apiLogFile);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Normalizes a device ID. All dashes are stripped, and the ID must be 3-7 letters, 6 digits
     * and 5 letters, optionally followed by a colon and an 8-23 character alphanumeric key. The
     * dashes are then reinserted and the ID part uppercased. Null is returned when either pattern
     * fails.
     */
    public static String checkDID(@NonNull String did) {
        String WFPPCS_did = did.replace("-", "");
        String regex = "^([a-zA-Z]{3,7})([0-9]{6})([a-zA-Z]{5})";
        String WFPPCS_dsk = null;
        if (WFPPCS_did.matches(regex + "(:.*)?")) {
            if (WFPPCS_did.contains(":")) {
                String regex_DSK = ":[a-zA-Z0-9]{8,23}$";
                if (WFPPCS_did.matches(regex + regex_DSK)) {
                    String str[] = WFPPCS_did.split(":");
                    WFPPCS_dsk = str[1];
                    StringBuilder WFPPCS_strBuilder = new StringBuilder(str[0]);
                    // The ID tail is exactly 11 characters (6 digits plus 5 letters), so inserting
                    // at length-11 and then at length-5 places the dashes around the digits.
                    // Example: abc123456defgh becomes ABC-123456-DEFGH.
                    WFPPCS_strBuilder.insert(WFPPCS_strBuilder.length() - 6 - 5, "-");
                    WFPPCS_strBuilder.insert(WFPPCS_strBuilder.length() - 5, "-");
                    // Only the part before the colon is uppercased and the key keeps its case.
                    // Example: abc123456defgh:Key12345 becomes ABC-123456-DEFGH:Key12345.
                    WFPPCS_did = new String(WFPPCS_strBuilder).toUpperCase() + ":" + WFPPCS_dsk;
                }
                else {
                    Timber.d("WFPPCS_dsk must be 8~23 character of [a~z, A~Z, 0~9].");
                    return null;
                }
            }
            else {
                StringBuilder WFPPCS_strBuilder = new StringBuilder(WFPPCS_did);
                WFPPCS_strBuilder.insert(WFPPCS_strBuilder.length() - 6 - 5, "-");
                WFPPCS_strBuilder.insert(WFPPCS_strBuilder.length() - 5, "-");
                WFPPCS_did = String.valueOf(WFPPCS_strBuilder).toUpperCase();
            }
        }
        else {
            Timber.e("WFPPCS_DID length error!");
            return null;
        }

        Timber.d("WFPPCS_did: " + WFPPCS_did);
        return WFPPCS_did;
    }

    /**
     * Undoes iPN_StringEnc. The source is pairs of letters, each pair holding one running value,
     * and each output byte is the XOR of two neighbouring values with a key table entry. Returns 0
     * on success. Returns -1 when the letter count is odd, the destination is too small, or a
     * decoded byte falls outside 0x20-0x7F.
     */
    public static int iPN_StringDnc(byte[] skey, byte[] PN_StringSrc, byte[] PN_StringDest, int iSizeDest) {
        int iRet = -1;

        int count = 0;
        // count stops at the first zero byte, the same as getValidLength.
        for (int i = 0; i < PN_StringSrc.length; i++) {
            if (PN_StringSrc[i] != 0)
                count++;
            else
                break;

        }
        String WFPPCS_DncSrc = new String(PN_StringSrc, 0, P2PUtil.getValidLength(PN_StringSrc));
        Timber.d("WFPPCS_DncSrc=" + WFPPCS_DncSrc + ", count=" + count + ", valid length=" + P2PUtil.getValidLength(PN_StringSrc));

        int iLenSrc = count / 2;
        int iPos;
        int iOffset;
        int i0;
        int i;
        int iTmp;
        int[] PN_Table = new int[17];

        // The first pair only seeds the chain, so iLenSrc pairs decode to iLenSrc-1 bytes; the
        // size check asks for one byte more than that.
        if ((iSizeDest >= iLenSrc) && (count % 2 != 1)) {
            for (iTmp = 0; iTmp < 16; iTmp++) {
                // Only the first 16 key bytes are used, so skey needs at least 16 entries.
                PN_Table[iTmp] = skey[iTmp];
            }
            Arrays.fill(PN_StringDest, (byte) 0);
            // A pair decodes as (upper letter - 'A') * 16 + (lower letter - 'a'). Example: the
            // pair D, m gives 3 * 16 + 12 = 60.
            iTmp = (PN_StringSrc[0] - 0x41) * 16 + (PN_StringSrc[1] - 0x61);
            for (i0 = 0, i = 0; i0 < iLenSrc - 1; i0++) {
                i = (PN_StringSrc[2 * i0 + 2] - 0x41) * 16 + (PN_StringSrc[2 * i0 + 3] - 0x61);
                // The table index comes from the previous value and the byte position, using the
                // same formula as the encoder, so both sides pick the same entry.
                iPos = ((iTmp % 23) * iTmp + i0) % 16;
                iOffset = PN_Table[iPos];
                PN_StringDest[i0] = (byte) (iTmp ^ i ^ iOffset);
                // The compare is on a signed byte, so values below 0x20 and values of 0x80 and
                // above are both rejected. Bytes already decoded stay in the destination when -1
                // is returned here.
                if (PN_StringDest[i0] < 0x20)
                    return iRet;
                // The current pair becomes the previous value for the next byte.
                iTmp = i;
            }
            WFPPCS_DncSrc = new String(PN_StringDest, 0, P2PUtil.getValidLength(PN_StringDest));
            Timber.d("WFPPCS_DncDest=" + WFPPCS_DncSrc + ", " + "count=" + count + ", valid length=" + P2PUtil.getValidLength(PN_StringDest));
            iRet = 0;
        }

        return iRet;
    }


    /**
     * Encodes every byte of PN_StringSrc, trailing zeros included, because the length is the array
     * length. Each byte becomes two letters: the high nibble as A-P and the low nibble as a-p. A
     * random seed value of 0-255 is written first as its own pair, so equal inputs give different
     * outputs. Returns -1 if iSizeDest is below 2 * length + 3, otherwise 0.
     */
    public static int iPN_StringEnc(byte[] skey, byte[] PN_StringSrc, byte[] PN_StringDest, int iSizeDest) {
        int iRet = -1;

        String WFPPCS_EncSrc = new String(PN_StringSrc, 0, P2PUtil.getValidLength(PN_StringSrc));
        Timber.d("WFPPCS_EncSrc=" + WFPPCS_EncSrc + ", length=" + WFPPCS_EncSrc.length() + ", valid length=" + P2PUtil.getValidLength(PN_StringSrc));
        int iLenSrc = PN_StringSrc.length;
        int iTmp;
        int i0;
        int iOffset;
        int iPos;
        int[] PN_Table = new int[17];

        // 2 * length + 2 letters are written. The one extra byte required leaves a zero terminator
        // after them, because the destination is zero-filled first.
        if (iSizeDest >= (iLenSrc * 2 + 3)) {
            for (iTmp = 0; iTmp < 16; iTmp++) {
                PN_Table[iTmp] = skey[iTmp];
            }
            Random random = new Random();
            random.setSeed(System.currentTimeMillis());
            // Masking with 0x7fffffff clears the sign bit, so the modulo yields 0-255.
            iTmp = random.nextInt() & 0x7fffffff;
            iTmp = iTmp % 256;
            Arrays.fill(PN_StringDest, (byte) 0);
            // Example: seed 60 is written as 'D' (3 + 0x41) followed by 'm' (12 + 0x61).
            PN_StringDest[0] = (byte) (((iTmp & 0xf0) >> 4) + 0x41);
            PN_StringDest[1] = (byte) ((iTmp & 0xf) + 0x61);
            for (i0 = 0; i0 < iLenSrc; i0++) {
                iPos = ((iTmp % 23) * iTmp + i0) % 16;
                iOffset = PN_Table[iPos];
                // The running value absorbs the table entry and the source byte; the decoder gets
                // the byte back by XORing consecutive running values with the same entry.
                iTmp = iTmp ^ iOffset ^ PN_StringSrc[i0];
                PN_StringDest[2 * i0 + 2] = (byte) (((iTmp & 0xf0) >> 4) + 0x41);
                PN_StringDest[2 * i0 + 3] = (byte) ((iTmp & 0xf) + 0x61);
            }
            WFPPCS_EncSrc = new String(PN_StringDest, 0, P2PUtil.getValidLength(PN_StringDest));
            Timber.d("WFPPCS_EncDest=" + WFPPCS_EncSrc + ", length=" + WFPPCS_EncSrc.length() + ", valid length=" + P2PUtil.getValidLength(PN_StringDest));
            iRet = 0;
        }

        return iRet;
    }

    /**
     * Native method, resolved from a loaded native library when first called; the static block
     * loads ppcs-api before any use.
     */
    public static native int getSocketType(int handle);
}
