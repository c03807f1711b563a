/*
 * Sends each message to Timber under its tag and, while LOG_SWITCH and LOG_WRITE_TO_FILE are both
 * true, appends it to a per-day file in the log folder of the app's cache directory. The level
 * methods d, e, i, v and w differ only in the type letter they pass to Writelog. Files are named
 * by date and current user uuid, and delFile removes the one dated SDCARD_LOG_FILE_SAVE_DAYS back.
 * writeLogtoFile and delFile are static synchronized, so they take turns on the shared logfile
 * formatter.
 */
package com.jalvotec.commonsdk.util;

import android.annotation.SuppressLint;

import com.jalvotec.commonsdk.Env;
import com.jalvotec.commonsdk.UserData;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import timber.log.Timber;

@SuppressLint({"SimpleDateFormat", "SdCardPath"})
public class ActionLog {

    private static char LOG_TYPE = 'v';// 输出日志类型,v,d,i,w,e
    private static Boolean LOG_SWITCH = true;// 日志文件总开关
    // Copies LOG_SWITCH's value once at class load; being public, it can be switched off at
    // runtime to keep only the Timber output.
    public static Boolean LOG_WRITE_TO_FILE = LOG_SWITCH;// true日志写入文件
    private static int SDCARD_LOG_FILE_SAVE_DAYS = 30;// 日志文件的最多保存天数

    private static String LOGFILENAME = ".log";// 日志文件后缀

    @SuppressLint({"SdCardPath", "SimpleDateFormat"})
    private static SimpleDateFormat LogSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");// 日志的输出格式
    private static SimpleDateFormat logfile = new SimpleDateFormat("yyyyMMdd");// 日志文件名中的日期格式


    public static void setDebug(Boolean debug) {
    }

    private static void Writelog(String tag, String text, String out_type) {
        if (LOG_SWITCH) {
            if (LOG_WRITE_TO_FILE) {
                // The slash and colon are added here, so a written line reads timestamp, space,
                // "D/tag:", space, then the text.
                writeLogtoFile(out_type + "/", tag + ":", "" + text);
            }
        }
    }

    public static void d(String tag, String text) {
        Writelog(tag, text, "D");
        Timber.tag(tag).d(text);
    }

    public static synchronized void delFile() {// 删除保存天数之前那一天的日志文件
        // Only the file for exactly that day is deleted; a file from an earlier day stays unless
        // delFile ran on the day it reached that age.
        String needDelFiel = logfile.format(getDateBefore());
        String fsDir = Env.INSTANCE.getApplication().getCacheDir().getAbsolutePath() + "/log";
        File file = new File(fsDir, needDelFiel + "_" + UserData.INSTANCE.getUuid().getValue() + LOGFILENAME);
        if (file.exists()) {
            file.delete();
        }
    }

    public static void e(String tag, String text) {
        Writelog(tag, text, "E");
        Timber.tag(tag).e(text);
    }
    /**
     * 获取N天前的日期
     */
    private static Date getDateBefore() {
        Date d = new Date();
        Calendar now = Calendar.getInstance();
        now.setTime(d);
        // Relies on the lenient Calendar rolling a negative day back across months and years, e.g.
        // day 5 minus 30 gives day -25, normalized into the previous month.
        now.set( Calendar.DATE, now.get(Calendar.DATE) - SDCARD_LOG_FILE_SAVE_DAYS);
        return now.getTime();
    }

    public static void i(String tag, String text) {
        Writelog(tag, text, "I");
        Timber.tag(tag).i(text);
    }

    public static void v(String tag, String text) {
        Writelog(tag, text, "v");
        Timber.tag(tag).v(text);
    }

    public static void w(String tag, String text) {
        Writelog(tag, text, "W");
        Timber.tag(tag).w(text);
    }

    /**
     * 打开日志文件并写入日志
     **/
    private static synchronized void writeLogtoFile(String mylogtype, String tag, String text) {// 新建或打开日志文件
        Date nowtime = new Date();
        String needWriteFiel = logfile.format(nowtime);
        // The uuid is appended straight after the text, with no separator.
        String needWriteMessage = LogSdf.format(nowtime) + " " + mylogtype + tag + " " + text + UserData.INSTANCE.getUuid().getValue();

        String fsDir = Env.INSTANCE.getApplication().getCacheDir().getAbsolutePath() + "/log";
        File file = new File(fsDir);
        if (!file.exists()) {
            // The result of mkdirs is not checked; if the folder can't be made, the FileWriter
            // below throws and the catch prints it.
            file.mkdirs();
        }

        // Same yyyyMMdd, underscore, uuid, ".log" pattern that delFile rebuilds.
        File f = new File(fsDir, needWriteFiel + "_" + UserData.INSTANCE.getUuid().getValue() + LOGFILENAME);

        // 追加写入
        try (Writer fileWriter = new FileWriter(f, true);
             BufferedWriter bufferedWriter = new BufferedWriter(fileWriter)) {
            bufferedWriter.write(needWriteMessage);
            bufferedWriter.newLine();

            bufferedWriter.close();
            fileWriter.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

}
