package com.intelligoo.sdk;

import android.os.Bundle;

/** Stand-in for the door-access vendor SDK (obfuscated, not published): told how opening a door went. */
public interface OpenCallback {
    void onResult(int result, Bundle data);
}
