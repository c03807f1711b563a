/*
 * Converts between Date objects, epoch timestamps held as longs or numeric strings, and date
 * strings in fixed patterns. Every conversion builds its own SimpleDateFormat or Calendar, so no
 * formatter state is shared between calls, and all of them use the device's default zone except
 * paserTimeToYMD. The offset helpers derive the zone-plus-DST offset by comparing currentTime with
 * getUTCTime, and the UTC/app conversions add or subtract that current offset. getTimeFormat fills
 * month names from the application's string resources through Env, so that path needs the
 * application registered in Env.
 */
package com.jalvotec.commonsdk.util;

import com.jalvotec.commonsdk.Env;
import com.jalvotec.commonsdk.R;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期工具类
 */
public class DateUtil {

    /**
     * Epoch milliseconds for the current instant; the offset helpers subtract getUTCTime from this
     * value to recover the local zone offset.
     */
    public static long currentTime() {
        return new Date().getTime();
    }

    /**
     * 将日期类型的数据转化为字符串
     *
     * @param date
     * @return yyyy-MM-dd
     */
    public static String dateToStr(Date date) {

        // A fresh formatter per call because SimpleDateFormat keeps mutable parsing state; it
        // formats in the default zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd");
        String str = sdf.format(date);

        return str;
    }

    /**
     * 将日期类型的数据转化为字符串
     *
     * @param date
     * @return yyyy年MM月dd日
     */

    public static String dateToStr2(Date date) {

        // 年, 月 and 日 are not ASCII pattern letters, so the formatter copies them into the output
        // unchanged.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        String str = format.format(date);
        return str;
    }

    public static String dateToStr3(Date date) {

        // 24-hour clock with no separators, always 14 digits; strToDateLong parses this layout
        // back and getTime produces it.
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyyMMddHHmmss");
        String str = sdf.format(date);
        return str;
    }

    /**
     * 时间戳转时间(不带毫秒数)
     *
     * @param dateLong
     * @return
     */
    public static String dateToStr4(String dateLong) {
        // Long.parseLong throws NumberFormatException for null or non-numeric text; the catch
        // turns that into an empty string.
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // DateFormat.format(Object) takes a Number as epoch milliseconds, so the string must
            // hold milliseconds, not seconds.
            return simpleDateFormat.format(Long.parseLong(dateLong));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 时间戳转时间(不带毫秒数)
     *
     * @param dateLong
     * @return
     */
    public static String dateToStr5(String dateLong) {
        try {
            // The same millisecond rule and empty-string fallback as dateToStr4 apply here, with a
            // dotted date-only layout.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
            return simpleDateFormat.format(Long.parseLong(dateLong));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * 将长时间格式时间转换为字符串 yyyy-MM-dd HH:mm:ss
     *
     * @param dateDate
     * @return
     */
    public static String dateToStrLong(Date dateDate) {

        // HH is the 24-hour field; the UTC/app conversion methods render their results with this
        // method.
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(dateDate);
        return dateString;
    }

    /**
     * 将长时间格式时间转换为字符串 yyyy-MM-dd HH:mm:ss.SSS
     *
     * @param dateDate
     * @return
     */
    public static String dateToStrLongSSS(Date dateDate) {
        String dateString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
                .format(dateDate);
        return dateString;
    }

    /**
     * 将长时间格式时间转换为字符串 MM/dd/yyyy HH:mm:ss
     *
     * @param dateDate
     * @return
     */
    public static String dateToStrMMddyyyy(Date dateDate) {
        String dateString = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
                .format(dateDate);
        return dateString;
    }

    /**
     * 将 yyyy-MM-dd HH:mm:ss 字符串按指定格式转换（不带时分秒）
     *
     * @param str     yyyy-MM-dd HH:mm:ss
     * @param pattern 日期格式
     * @return 解析失败时返回空字符串
     */
    public static String dateToStrPattern(String str, String pattern) {
        try {
            // parse(String) throws ParseException when the text does not start with this layout,
            // and the catch turns that into ""; trailing text after the seconds is ignored.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str);
            // Passing false drops the time part, so only the date tokens of pattern are filled in.
            return getTimeFormat(date, pattern, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Time 转换成 HH:mm:ss
     *
     * @param date
     * @return HH:mm:ss
     */

    public static String dateToTime(Date date) {

        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        String str = format.format(date);
        return str;
    }

    /**
     * yyyy-MM-dd 字符串转换成日期
     *
     * @param str
     * @return
     */
    public static Date strToyyyyMMdd(String str) {

        // The ParsePosition overload returns null instead of throwing when the text does not
        // match, and isAfter then fails on that null. The default lenient parsing rolls
        // out-of-range fields over, so month 13 becomes January of the next year.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        ParsePosition pos = new ParsePosition(0);
        Date dateTime = format.parse(str, pos);
        return dateTime;
    }



    /*
     * yyyyMMdd 字符串转换成日期
     *
     * @param str
     *
     * @return
     */
    public static Date strToDate(String str) {

        // With no separators, the adjacent numeric fields are read by width: 4 digits of year,
        // then 2 of month, then 2 of day.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        ParsePosition pos = new ParsePosition(0);
        Date dateTime = format.parse(str, pos);
        return dateTime;
    }

    public static Date strToDate2(String str) {

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Only the first six characters are kept, read as yyMMdd, with "20" prepended to form
        // yyyyMMdd, so the century is fixed. Input shorter than six characters makes substring
        // throw StringIndexOutOfBoundsException.
        StringBuilder sb = new StringBuilder();
        sb.append("20");
        sb.append(str.substring(0, 6));

        ParsePosition pos = new ParsePosition(0);
        Date dateTime = format.parse(sb.toString(), pos);
        return dateTime;
    }

    /*
     * yyyyMMddHHmmss 字符串转换成日期
     *
     * @param str
     *
     * @return
     */
    public static Date strToDateLong(String str) {
        // StrToStr depends on this exact 14-digit layout, and an unmatched string gives null.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        ParsePosition pos = new ParsePosition(0);
        Date dateTime = format.parse(str, pos);
        return dateTime;
    }

    // yyyy-MM-dd HH:mm:ss
    public static Date strToDateMMddyyyy(String str) {
        // The pattern is yyyy-MM-dd HH:mm:ss. The conversion methods call getTime() straight on
        // the result, so an unparseable string there throws NullPointerException.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ParsePosition pos = new ParsePosition(0);
        Date dateTime = format.parse(str, pos);
        return dateTime;
    }

    /**
     * HHmmss 字符串转换成时间
     *
     * @param text
     * @return date
     */

    public static Date strToTime(String text) {

        // Only time fields are parsed, so the date fields keep the formatter's epoch defaults.
        SimpleDateFormat format = new SimpleDateFormat("HHmmss");
        ParsePosition pos = new ParsePosition(0);
        Date dateTime = format.parse(text, pos);

        return dateTime;
    }

    /**
     * yyyyMMdd 字符串转换成 yyyy-MM-dd HH:mm:ss（时分秒为 00:00:00）
     *
     * @param str
     * @return
     */
    public static String StrToStr(String str) {
        // Appending six zeros turns yyyyMMdd into a yyyyMMddHHmmss value at midnight before the
        // result is reformatted with dashes and colons.
        return dateToStrLong(strToDateLong(str + "000000"));
    }

    /**
     * 毫秒时间戳 转换成 HH:mm:ss dd-MM-yyyy
     *
     * @param str
     * @return
     */
    public static String dateToStrddmmyyyy(String str) {
        // Unlike dateToStr4, there is no try/catch, so a non-numeric string propagates
        // NumberFormatException to the caller.
        SimpleDateFormat sdf = new SimpleDateFormat(
                "HH:mm:ss dd-MM-yyyy");
        return sdf.format(Long.parseLong(str));
    }

    /**
     * 毫秒时间戳 转换成 HH:mm:ss MM-dd-yyyy
     *
     * @param str
     * @return
     */
    public static String dateToStrmmddyyyy(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat(
                "HH:mm:ss MM-dd-yyyy");
        return sdf.format(Long.parseLong(str));
    }

    /**
     * 毫秒时间戳 转换成 HH:mm:ss yyyy-MM-dd
     *
     * @param str
     * @return
     */
    public static String dateToStryyyymmdd(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat(
                "HH:mm:ss yyyy-MM-dd");
        return sdf.format(Long.parseLong(str));
    }

    /**
     * 获取当前日期
     *
     * @return yyyy-MM-dd
     */
    public static String getCurrentDate() {
        return dateToStr(new Date());
    }

    /**
     * Moves the current instant back by the zone offset plus the DST offset. In a zone at +8 h
     * with no DST, the result is currentTime() minus 28,800,000, and getLocalTimeOffset and
     * getOffsetGMT rely on that difference.
     */
    public static long getUTCTime() {
        //1、取得本地时间：
        Calendar cal = Calendar.getInstance();
        //2、取得时间偏移量：
        int zoneOffset = cal.get(java.util.Calendar.ZONE_OFFSET);
        //3、取得夏令时差：
        int dstOffset = cal.get(java.util.Calendar.DST_OFFSET);
        //4、从本地时间里扣除这些差量，即可以取得UTC时间：
        cal.add(java.util.Calendar.MILLISECOND, -(zoneOffset + dstOffset));

        long millis = cal.getTime().getTime();
        return millis;
    }


    /**
     * Formatting the shifted instant in the default zone produces a string that reads as the
     * current UTC wall-clock time; it is also printed to standard output.
     */
    public static String getUTCtime() {
        //1、取得本地时间：
        Calendar cal = Calendar.getInstance();
        //2、取得时间偏移量：
        int zoneOffset = cal.get(java.util.Calendar.ZONE_OFFSET);
        //3、取得夏令时差：
        int dstOffset = cal.get(java.util.Calendar.DST_OFFSET);
        //4、从本地时间里扣除这些差量，即可以取得UTC时间：
        cal.add(java.util.Calendar.MILLISECOND, -(zoneOffset + dstOffset));

        String sendStr = DateUtil.dateToStrLong(cal.getTime());
        System.out.println("sendStr:" + sendStr);

        return sendStr;
    }

    public static String getAPPtime(int i) {
        //1、取得本地时间：
        Calendar cal = Calendar.getInstance();
        //2、取得时间偏移量：
        int zoneOffset = cal.get(java.util.Calendar.ZONE_OFFSET);
        //3、取得夏令时差：
        int dstOffset = cal.get(java.util.Calendar.DST_OFFSET);
        //4、从本地时间里扣除这些差量，即可以取得UTC时间：
        cal.add(java.util.Calendar.MILLISECOND, -(zoneOffset + dstOffset));
        // The extra i seconds are added after the UTC shift, so a negative i gives an earlier UTC
        // wall-clock time.
        cal.add(Calendar.SECOND, i);
        String sendStr = DateUtil.dateToStrLong(cal.getTime());
        System.out.println("sendStr:" + sendStr);

        return sendStr;
    }

    /**
     * 当前设备时间
     *
     * @return String yyyyMMddHHmmss
     */
    public static String getTime() {

        return DateUtil.dateToStr3(new Date());
    }

    /**
     * 设置简短时间格式
     *
     * @param pattern
     * @return
     */
    public static String getTimeFormatShort(Date mdate, String pattern) {

        // Delegates with IsHMS false, so only the date tokens are produced.
        return getTimeFormat(mdate, pattern, false);

    }

    /**
     * 设置完整时间格式
     *
     * @param pattern
     * @return
     */
    public static String getTimeFormatLong(Date mdate, String pattern) {

        // Delegates with IsHMS true, so " HH:mm:ss" is appended after the date tokens.
        return getTimeFormat(mdate, pattern, true);

    }

    /**
     * 按指定格式输出日期，月份使用简写月份名
     *
     * @param mdate   Date
     * @param pattern 日期格式，如 dd mmm yyyy
     * @param IsHMS   是否有时分秒
     * @return String
     */
    public static String getTimeFormat(Date mdate, String pattern,
                                       boolean IsHMS) {
        // A null date returns "" before any Calendar work starts.
        if (mdate == null)
            return "";

        String time = "";
        try {

            Calendar cal = Calendar.getInstance();
            cal.setTime(mdate);
            //
            String year = "";
            String month = "";
            String day = "";
            //
            month = getShortMonthString(cal.get(Calendar.MONTH) + 1);

            // Day and year are plain integers with no zero padding, so day 5 becomes "5", not
            // "05".
            day = cal.get(Calendar.DAY_OF_MONTH) + "";
            year = cal.get(Calendar.YEAR) + "";

            // Lowercasing lets "MMM" and "mmm" both match, and it also means "MM" is handled as
            // "mm".
            pattern = pattern.toLowerCase(Locale.ROOT);

            // "mmm" is tested before "mm" because "mm" is a substring of it; otherwise "dd mmm
            // yyyy" would get the month name followed by a stray "m". With day 5 and month index
            // 3, that pattern becomes "5 <third short month name> <year>".
            if (pattern.contains("mmm")) {
                time = pattern.replace("yyyy", year)
                        .replace("mmm", month).replace("dd", day);
            } else if (pattern.contains("mm")) {
                time = pattern.replace("yyyy", year).replace("mm", month)
                        .replace("dd", day);
            }
            if (IsHMS) {
                // The time part is formatted from the original Date with a leading space, so it is
                // joined to the date tokens with a single space.
                pattern = " HH:mm:ss";
                SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                String hms = sdf.format(mdate);
                time += hms;
            }

        } catch (Exception e) {
            // Failures such as a null pattern or a missing Env application are printed, and
            // whatever time held at that point is returned.
            e.printStackTrace();
        }
        return time;

    }

    /**
     * 当前设备日期
     *
     * @return yyyy-MM-dd
     */
    public static String getSystemTime() {
        // Produces the same output as getCurrentDate.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        return df.format(new Date(System.currentTimeMillis()));
    }

    public static String getShortMonthString(int m) {

        // Months 1–12 map to localized resource strings, and any other value returns "". Each
        // lookup goes through Env's registered application context.
        switch (m) {
            case 1:
                return Env.INSTANCE.getApplication().getApplicationContext().getString(R.string.date_mon_01);
            case 2:
                return Env.INSTANCE.getApplication().getApplicationContext().getString(R.string.date_mon_02);
            case 3:
                return Env.INSTANCE.getApplication().getApplicationContext().getString(R.string.date_mon_03);
            case 4:
                return Env.INSTANCE.getApplication().getApplicationContext().getString(R.string.date_mon_04);
            case 5:
                return Env.INSTANCE.getApplication().getApplicationContext().getString(R.string.date_mon_05);
            case 6:
                return Env.INSTANCE.getApplication().getApplicationContext().getString(R.string.date_mon_06);
            case 7:
                return Env.INSTANCE.getApplication().getApplicationContext().getString(R.string.date_mon_07);
            case 8:
                return Env.INSTANCE.getApplication().getApplicationContext().getString(R.string.date_mon_08);
            case 9:
                return Env.INSTANCE.getApplication().getApplicationContext().getString(R.string.date_mon_09);
            case 10:
                return Env.INSTANCE.getApplication().getApplicationContext().getString(R.string.date_mon_10);
            case 11:
                return Env.INSTANCE.getApplication().getApplicationContext().getString(R.string.date_mon_11);
            case 12:
                return Env.INSTANCE.getApplication().getApplicationContext().getString(R.string.date_mon_12);
        }
        return "";
    }

    /*
     * 计算两个日期之间相差的天数（前者减后者）
     *
     * @param smdate yyyy-MM-dd
     *
     * @param sdate yyyy-MM-dd
     *
     * @return 相差天数，解析失败时返回 0
     */
    public static int daysBetween(String smdate, String sdate) {
        int day = 0;
        try {
            // Both strings must begin with yyyy-MM-dd; parse(String) stops at the end of the
            // match, so a trailing time is ignored.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date bdate = (Date) sdf.parse(smdate);
            Date smdate1 = (Date) sdf.parse(sdate);
            // The first date minus the second, so the result is positive when smdate is later.
            // The span is rounded to the nearest whole day, so one that is not a whole number of
            // 86,400,000 ms days, such as one crossing a DST change, still counts its days. A parse
            // failure also returns 0, the same as equal dates.
            day = (int) Math.round((bdate.getTime() - smdate1.getTime()) / (1000.0 * 60 * 60 * 24));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return day;

    }

    /**
     * 获取n天前的日期
     *
     * @param n
     * @return
     */
    public static String getPastDate(int n) {
        Calendar calendar = Calendar.getInstance();

        // The lenient Calendar rolls a day-of-year outside the current year into the adjacent one;
        // for n = 3 on day 2, day -1 resolves to the second-to-last day of the previous year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - n);

        Date date = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        return format.format(date);
    }

    /**
     * 获取明天日期
     *
     * @return
     */
    public static String getTomorrowDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();

        // month is 1-based here and converted to Calendar's 0-based field; add then carries day
        // overflow into the month and year.
        calendar.set(year, month - 1, day);
        calendar.add(Calendar.DAY_OF_MONTH, 1);

        // Fields are joined without zero padding, so December 31 of year Y gives "Y+1-1-1" in the
        // form year-1-1.
        return calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取SimCard暂停服务时间，当前系统时间的下个月的第一天
     *
     * @return 暂停服务时间
     */
    public static String getSimCardSuspendDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        Calendar calendar1 = Calendar.getInstance();

        if ((month + 1) <= 12)//1至12
        {
            calendar1.set(Calendar.YEAR, year);
            // When the current month index is 11, this sets MONTH to 12, which the lenient
            // Calendar resolves to January of the following year.
            calendar1.set(Calendar.MONTH, (month + 1));
        } else//month为12，获取明年
        {
            calendar1.set(Calendar.YEAR, (year + 1));
            calendar1.set(Calendar.MONTH, (0));
        }

        // getMinimum(DAY_OF_MONTH) is 1 for the Gregorian calendar.
        int minDate = calendar1.getMinimum(Calendar.DAY_OF_MONTH);//每月第一天
        // set only records fields, which are resolved together at getTime, so today's day number,
        // such as 31, is never applied to a shorter month.
        calendar1.set(Calendar.DAY_OF_MONTH, minDate);

        // The pattern ends with a space, so the returned string carries a trailing space.
        SimpleDateFormat simpleformat = new SimpleDateFormat("yyyy-MM-dd ");
        String faildate = simpleformat.format(calendar1.getTime());
        return faildate;
    }

    /**
     * 判断是否为当天
     *
     * @param time
     * @return
     */
    public static boolean isToday(Date time) {
        Date today = new Date();
        // Both dates are reduced to yyyyMMdd in the default zone, so any time within the same
        // local calendar day counts as today.
        DateFormat f = new SimpleDateFormat("yyyyMMdd");
        String curNowTime = f.format(today);
        String time2 = f.format(time);
        if (time2.equals(curNowTime)) {
            return true;
        }
        return false;
    }

    /**
     * strTime1是否在strTime2之后
     *
     * @param strTime1
     * @param strTime2
     * @return
     */
    public static boolean isAfter(String strTime1, String strTime2) {
        Date date1 = strToyyyyMMdd(strTime1);
        Date date2 = strToyyyyMMdd(strTime2);
        // after is strict, so equal dates return false.
        return date1.after(date2);
    }

    /**
     * 将 1544803200 这样的秒级时间戳 转换为 Asia/Shanghai 时区的指定格式时间
     *
     * @param timeZones 秒级时间戳
     * @param pattern   如  yyyy-MM-dd
     **/
    public static String paserTimeToYMD(long timeZones, String pattern) {
        // Only this format takes Asia/Shanghai; the process-wide default zone is left as it is.
        TimeZone tz = TimeZone.getTimeZone("Asia/Shanghai");
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        sdf.setTimeZone(tz);
        // Seconds are multiplied by 1000L in long arithmetic to get the epoch milliseconds that
        // Date expects.
        String z_date = sdf.format(new Date(timeZones * 1000L));
        return z_date;
    }

    /**
     * 时间戳转换成日期格式字符串
     *
     * @param seconds 精确到毫秒的字符串
     * @return
     */
    public static String stampToDate(String seconds) {
        String format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        // Despite the parameter name, the value is used directly as milliseconds; a non-numeric
        // string throws NumberFormatException.
        long lt = Long.parseLong(seconds);
        Date date = new Date(lt);
        String res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * Only ZONE_OFFSET is removed, so the result is the raw zone offset in milliseconds without
     * DST; at +8 h it returns 28,800,000.
     */
    public static int getTimeZone() {
        //1、取得本地时间：
        Calendar cal = Calendar.getInstance();
        //2、取得时间偏移量：
        int zoneOffset = cal.get(java.util.Calendar.ZONE_OFFSET);
        //3、从本地时间里扣除时区偏移量（不含夏令时）：
        cal.add(java.util.Calendar.MILLISECOND, -zoneOffset);
        Long millis = cal.getTimeInMillis();
        // Offsets are under a day, so the millisecond difference fits in an int.
        return Long.valueOf(System.currentTimeMillis() - millis).intValue();
    }

    /**
     * 获取手机时区与0时区的时间差，单位分钟
     *
     * @return 时间差  ,如返回 480 则代表差8小时
     */
    public static int getLocalTimeOffset() {
        long utcTime = getUTCTime();
        long appTime = currentTime();
        long deviation = appTime - utcTime;
        // deviation is the zone-plus-DST offset in milliseconds, and integer division by 60,000
        // turns 28,800,000 into 480 minutes.
        return (int) (deviation / (1000 * 60));
    }

    /**
     * 获取手机时区与0时区的时间差，单位毫秒
     *
     * @return 时间差  ,如返回 28800000 则代表差8小时
     */
    public static int getOffsetGMT() {
        long utcTime = getUTCTime();
        long appTime = currentTime();
        long deviation = appTime - utcTime;
        // Unlike getTimeZone, this value includes the DST offset because getUTCTime subtracts
        // both.
        return (int) deviation;
    }

    /**
     * 将 UTC 0时区的时间 转换 为 APP 所在时区的 时间
     *
     * @param DateTime 需要转换的时间
     */

    public static String getUTCToAppTime(String DateTime) {
        long utcTime = getUTCTime();
        long appTime = currentTime();
        long deviation = appTime - utcTime;
        // The offset in effect now is applied to whatever instant the string holds.
        long utcMDate = strToDateMMddyyyy(DateTime).getTime();
        long appMDate = utcMDate + deviation;
        // The Calendar round trip keeps the same instant, and dateToStrLong then renders it in the
        // default zone.
        Calendar mycalendar = Calendar.getInstance();
        mycalendar.setTimeInMillis(appMDate);
        Date deDate = mycalendar.getTime();
        String dateString = DateUtil.dateToStrLong(deDate);

        return dateString;
    }

    /**
     * 将 APP 所在时区的时间 转换 为 UTC 0时区的 时间
     *
     * @param appDateTime 需要转换的时间
     */
    public static String getAppToUTCDate(String appDateTime) {
        long utcTime = getUTCTime();
        long appTime = currentTime();
        long deviation = appTime - utcTime;
        long appMDate = strToDateMMddyyyy(appDateTime).getTime();
        // Subtracting the current offset is the inverse of getUTCToAppTime.
        long UTCMDate = appMDate - deviation;
        Calendar mycalendar = Calendar.getInstance();
        mycalendar.setTimeInMillis(UTCMDate);
        Date deDate = mycalendar.getTime();
        String dateString = DateUtil.dateToStrLong(deDate);

        return dateString;
    }

    /**
     * 将UTC 0时区的 时间 转换 为 APP 所在时区的 时间
     *
     * @param DateTime 需要转换的时间
     */
    public static String getUTCToAppDate(String DateTime) {
        // Uses the same steps and result as getUTCToAppTime: parse, add the current offset, then
        // format.
        long utcTime = getUTCTime();
        long appTime = currentTime();
        long deviation = appTime - utcTime;
        long utcMDate = strToDateMMddyyyy(DateTime).getTime();
        long appMDate = utcMDate + deviation;
        Calendar mycalendar = Calendar.getInstance();
        mycalendar.setTimeInMillis(appMDate);
        Date deDate = mycalendar.getTime();
        String dateString = DateUtil.dateToStrLong(deDate);

        return dateString;
    }
}
