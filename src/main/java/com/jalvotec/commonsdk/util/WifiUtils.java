package com.jalvotec.commonsdk.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Wi-Fi networks around the phone, for picking the one a camera should join.
 */
public class WifiUtils {

    private final WifiManager wifiManager;

    public WifiUtils(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * The last scan's networks, one per name (the strongest), strongest first; hidden networks
     * (no name) are left out. Empty when Wi-Fi is off or location permission is missing.
     */
    @SuppressLint("MissingPermission")
    public List<ScanResult> getAroundWifi() {
        List<ScanResult> results = null;
        if (wifiManager != null) {
            try {
                wifiManager.startScan();
                results = wifiManager.getScanResults();
            } catch (SecurityException e) {
                results = null;
            }
        }
        Map<String, ScanResult> bySsid = new LinkedHashMap<>();
        if (results != null) {
            for (ScanResult r : results) {
                if (TextUtils.isEmpty(r.SSID)) {
                    continue;
                }
                ScanResult known = bySsid.get(r.SSID);
                if (known == null || r.level > known.level) {
                    bySsid.put(r.SSID, r);
                }
            }
        }
        List<ScanResult> list = new ArrayList<>(bySsid.values());
        list.sort((a, b) -> Integer.compare(b.level, a.level));
        return list;
    }
}
