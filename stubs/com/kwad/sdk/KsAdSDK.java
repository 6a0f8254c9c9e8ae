// Stand-in for the Kuaishou ad SDK's entry point (not served here).
package com.kwad.sdk;

import android.content.Context;
import android.util.Log;

import com.kwad.sdk.export.i.IAdRequestManager;

public class KsAdSDK {
    private static IAdRequestManager adManager;

    public static void init(Context context, SdkConfig config) {
        Log.i("KsAdSDK", "init " + config.appId);
        adManager = new IAdRequestManager();
    }

    public static IAdRequestManager getAdManager() {
        return adManager;
    }
}
