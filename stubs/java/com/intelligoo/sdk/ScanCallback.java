package com.intelligoo.sdk;

import java.util.ArrayList;
import java.util.Map;

/** Stand-in for the door-access vendor SDK (obfuscated, not published): told of readers found by a scan. */
public interface ScanCallback {
    void onScanResult(String mac, int rssi);

    /** All readers found, each as serial number to signal strength. */
    void onScanResults(ArrayList<Map<String, Integer>> devices);
}
