/*
 * Finds a country code and hands it to an OnGetCountryListener instead of returning it. getCountry
 * tries the locale first and answers at once. Only when the locale has no country does it try the
 * device location, then the SIM country, then defaultCountry, so the chain ends in a value rather
 * than an error. The location path looks up the country on an AbThreadFactory executor and posts
 * the answer to the main looper. Text from an "@" onward is cut off wherever it is checked.
 */
package com.jalvotec.commonsdk.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;

import com.jalvotec.commonsdk.Env;

import java.util.Locale;

public class CountryUtils {

    private static String defaultCountry = "US";

    /**
     * 获取客户端国家码
     */
    public static void getCountry(final OnGetCountryListener listener) {
        // Empty when none of the locales consulted carries a region, e.g. a language-only locale.
        String locale = getCountryFromLocal();
        if (TextUtils.isEmpty(locale)) {
            getCountryFromLocation(listener);
        } else {
            // Keeps what precedes the first "@": "AB@xyz" becomes "AB".
            if (locale.contains("@")) {
                locale = locale.substring(0, locale.indexOf("@"));
            }
            listener.onSuccess(locale);
        }
    }

    private static void getCountryCodeFormTel(OnGetCountryListener listener) {
        TelephonyManager tm = (TelephonyManager) Env.INSTANCE.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // A missing TelephonyManager and an empty SIM country both fall back to defaultCountry, so
        // the listener still gets a value.
        if (tm != null) {
            String locale = tm.getSimCountryIso();
            if (!TextUtils.isEmpty(locale)) {
                if (locale.contains("@")) {
                    locale = locale.substring(0, locale.indexOf("@"));
                }

                listener.onSuccess(locale);
            } else {
                listener.onSuccess(defaultCountry);
            }

        } else {
            listener.onSuccess(defaultCountry);
        }
    }

    /**
     * Public entry that skips the locale and location steps and goes straight to the SIM.
     */
    public static void getCountryFromTel(final OnGetCountryListener listener) {
        getCountryCodeFormTel(listener);
    }

    private static String getCountryFromLocal() {
        // Each later source is read only if the one before gave an empty country: default locale,
        // system configuration locale, ConfigurationCompat's first locale, then getSystemLocale.
        String locale = Locale.getDefault().getCountry();
        if (TextUtils.isEmpty(locale)) {
            locale = Resources.getSystem().getConfiguration().locale.getCountry();
        }

        if (TextUtils.isEmpty(locale)) {
            locale = getLocale().getCountry();
        }

        if (TextUtils.isEmpty(locale)) {
            locale = getSystemLocale().getCountry();
        }

        return locale;
    }

    private static Locale getLocale() {
        Locale tempLocale;
        try {
            // Any exception here falls back to the default locale instead of propagating.
            tempLocale = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
        } catch (Exception throwable) {
            throwable.printStackTrace();
            tempLocale = Locale.getDefault();
        }
        return tempLocale;

    }

    private static Locale getSystemLocale() {
        // Configuration.getLocales exists from API 24; older versions only offer the single locale
        // field.
        if (Build.VERSION.SDK_INT >= 24) {
            return Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            return Resources.getSystem().getConfiguration().locale;
        }
    }

    private static void getCountryFromLocation(final OnGetCountryListener listener) {
        Env env = Env.INSTANCE;
        // Location is used if either fine or coarse permission is granted; only when both are
        // denied does it go straight to the SIM.
        if (ContextCompat.checkSelfPermission(env.getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(env.getApplication(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            getCountryCodeFormTel(listener);
            return;
        }

        new LocationUtils().getLocation(new LocationUtils.OnLocationListener() {

            @Override
            public void onSuccess(final Location location) {
                // LocationUtils.getCountry runs on the executor rather than the thread that
                // delivered the location, and the Handler posts the result back, so in this path
                // the listener runs on the main thread.
                AbThreadFactory.getExecutorService().execute(new Runnable() {
                    @Override
                    public void run() {
                        final String country = LocationUtils.getCountry(location, Env.INSTANCE.getApplication());
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (!TextUtils.isEmpty(country)) {
                                    if (country.contains("@")) {
                                        String locale = country.substring(0, country.indexOf("@"));
                                        listener.onSuccess(locale);
                                    } else {
                                        listener.onSuccess(country);
                                    }

                                } else {
                                    // An empty lookup result falls back to the SIM country.
                                    getCountryFromTel(listener);
                                }
                            }
                        });
                    }
                });
            }

            @Override
            public void onFailure(int type, String error) {
                getCountryFromTel(listener);
            }
        });
    }

    public static String getLanguage() {
        // Uppercases the default locale's language code, e.g. "en" to "EN", and uses "EN" when the
        // locale has no language.
        String language = Locale.getDefault().getLanguage().toUpperCase();
        if (TextUtils.isEmpty(language)) {
            language = "EN";
        }
        return language;

    }

    public interface OnGetCountryListener {
        void onSuccess(String countryCode);
    }

}
