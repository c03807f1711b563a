/*
 * Reports the device location to a caller-supplied OnLocationListener. getLocation stores the
 * listener and picks the GPS provider, or the network provider when GPS is not enabled. It then
 * checks that fine or coarse location permission is granted, registers for updates, and reports
 * the provider's last known fix at once through onSuccess, or reports onFailure with one of the
 * interface's error codes. getCountry works separately: it reverse-geocodes a location to a
 * country code string.
 */
package com.jalvotec.commonsdk.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.jalvotec.commonsdk.Env;

import java.util.List;

import timber.log.Timber;

public class LocationUtils {

    /**
     * Read by getLocationFromGps and updateWithNewLocation. getLocationFromGps dereferences it
     * without a check, so it must be set, as getLocation does, before that method is called
     * directly.
     */
    public OnLocationListener locationListener;
    /**
     * 将获取到的位置回调给监听器
     */
    private void updateWithNewLocation(Location location) {
        // With no listener, the location is dropped. After a success the listener is cleared, so
        // each registration gets at most one success; after a failure it is kept.
        if (locationListener == null){
            return;
        }
        if (location != null) {
            locationListener.onSuccess(location);
            Timber.tag("yedona").d("updateWithNewLocation: 获取了地理"+location.getLatitude() +" "+location.getLongitude());
            locationListener = null;
        } else {
            Timber.tag("yedona").d("updateWithNewLocation: 无法获取地理信息");
            locationListener.onFailure(OnLocationListener.NO_GET_LOCATION,"无法获取地理信息");
        }
    }

    /**
     * 获得国家
     */
    public static String getCountry(Location location,Context context) {
        // Asks the Geocoder for one address and returns its country code. When the code is "0", it
        // returns the address locale's country instead. It returns "" for a null location, no
        // address, an empty code or any exception.
        if (location == null) return "";
        Geocoder gc = new Geocoder(context);
        try {
            List<Address> addrList = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

            if (addrList.size() > 0) {
                Address address = addrList.get(0);
                Timber.d("getCountry: " + new Gson().toJson(address));
                String code = address.getCountryCode();
                if ("0".equals(code)) {
                    return address.getLocale().getCountry();
                }
                if (!TextUtils.isEmpty(code)) {
                    Timber.d("getCountry: " + code);
                    return code;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 获取位置信息
     */
    public void getLocation(OnLocationListener locationListener) {
        this.locationListener = locationListener;
        getLocationFromGps();
    }

    public void getLocationFromGps() {
        LocationManager lm = (LocationManager) Env.INSTANCE.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Passing true limits the list to enabled providers; when both are enabled, GPS is chosen.
        List<String> providers = lm.getProviders(true);
        String locationProvider;
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else {
            locationListener.onFailure(OnLocationListener.NO_GPS,"没有权限");
            return;
        }

        // Either permission is enough; onFailure is sent only when both are missing.
        if (ContextCompat.checkSelfPermission(Env.INSTANCE.getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(Env.INSTANCE.getApplication(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            locationListener.onFailure(OnLocationListener.NO_PERMISSION,"没有权限");
            Timber.tag("yedona").d("getLocation: 没有权限");
            return;
        }
        // This asks for updates every 2000 ms or 1 m. The registered listener removes itself on the
        // first fix it receives.
        lm.requestLocationUpdates(locationProvider, 2000, 1, new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                lm.removeUpdates(this);
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
                Timber.tag("yedona").d("onProviderDisabled: " + provider);
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
                Timber.tag("yedona").d("onProviderEnabled:没有网络，获取不了地址 " + provider);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                Timber.tag("yedona").d("onStatusChanged，provider:" + provider + ",status:" + status + ",extras:" + new Gson().toJson(extras));
            }
        });
        // The reported value is the provider's cached last fix, read synchronously; the update
        // listener above never calls locationListener.
        Location location = lm.getLastKnownLocation(locationProvider);
        if (location != null) {
            Timber.d("getLocationFromGps: "+location.getLatitude()+","+location.getLongitude());
            locationListener.onSuccess(location);
        }else {
            locationListener.onFailure(OnLocationListener.NO_GET_LOCATION,"无法获取地理信息");
        }
    }
    /**
     * Failure codes: NO_GPS when no provider is enabled, NO_PERMISSION when neither location
     * permission is held, NO_GET_LOCATION when no fix is available.
     */
    public interface OnLocationListener{
        int NO_GPS = 0;
        int NO_PERMISSION = 1;
        int NO_GET_LOCATION = 2;
        int NO_GET_COUNTRY = 3;
        void onSuccess(Location location);
        void onFailure(int errorCode,String content);
    }
}
