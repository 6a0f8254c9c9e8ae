// Stand-in for the GDT ad SDK's entry point (not served here).
package com.qq.e.comm.managers;

import android.content.Context;
import android.util.Log;

public class GDTAdSdk {
    public static String appId;

    public static void init(Context context, String appId) {
        Log.i("GDTAdSdk", "init " + appId);
        GDTAdSdk.appId = appId;
    }
}
