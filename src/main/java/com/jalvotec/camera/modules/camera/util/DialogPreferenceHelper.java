/*
 * Limits a dialog per key using SharedPreferences. The boolean under key+showDialog switches the
 * dialog on or off, and the timestamp under key+firstShown limits it to once per calendar day.
 * shouldShowDialog both answers and records: each call that returns true stamps the current time,
 * so a second call on the same day returns false.
 */
package com.jalvotec.camera.modules.camera.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

public class DialogPreferenceHelper {

    private static final String PREFS_FILE = "MyDialogPrefsFile";
    private static final String PREF_SHOW_DIALOG = "showDialog";
    private static final String PREF_FIRST_SHOWN = "firstShown";

    private final SharedPreferences sharedPreferences;
    private final Calendar calendar;

    public DialogPreferenceHelper(Context context) {
        this.sharedPreferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        // Captured once at construction. Each check reads the current time on its own.
        this.calendar = Calendar.getInstance();
    }

    // 判断两个日期是否同一天
    private boolean isSameDay(Calendar cal1, Calendar cal2) {
        // Compares year and day-of-year, so 23:59 and 00:01 the next day count as different days
        // even though they are two minutes apart.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    // 获取是否应该显示对话框，一天最多显示一次
    public boolean shouldShowDialog(String dialogKey) {
        // Defaults to true, so a key that was never set shows. When the flag is false, the method
        // returns false without touching the timestamp.
        boolean showDialog = sharedPreferences.getBoolean(dialogKey + PREF_SHOW_DIALOG, true);
        if (showDialog) {
            long firstShownTime = sharedPreferences.getLong(dialogKey + PREF_FIRST_SHOWN, 0);
            // A zero timestamp means the dialog was never shown, so the same-day check is skipped.
            if (firstShownTime != 0) {
                Calendar firstShownCal = Calendar.getInstance();
                firstShownCal.setTimeInMillis(firstShownTime);

                if (isSameDay(Calendar.getInstance(), firstShownCal)) {
                    return false;
                }
            }
            // 记录本次显示的时间
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Overwritten on every display, so it holds the latest showing. For example, shown on
            // day 1 at 09:00, the call returns false at 15:00, then true on day 2, when the time
            // is replaced.
            editor.putLong(dialogKey + PREF_FIRST_SHOWN, System.currentTimeMillis());
            editor.apply();
        }
        return showDialog;
    }

    // 重置“不再显示”或永久不显示状态，这样下次应该显示
    public void removeShowDialogForever(String dialogKey) {
        setShowDialog(true, dialogKey);
    }

    // 设置是否显示对话框
    public void setShowDialog(boolean showDialog, String dialogKey) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // apply writes to disk in the background, but the next read from this SharedPreferences
        // already sees the new value.
        editor.putBoolean(dialogKey + PREF_SHOW_DIALOG, showDialog);
        editor.apply();
    }

    // 设置永久不显示对话框
    public void setShowDialogForever(String dialogKey) {
        setShowDialog(false, dialogKey);
    }
}
