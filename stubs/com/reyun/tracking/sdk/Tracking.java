// Stand-in for the Reyun tracking SDK (not served here): it logs the start it is given.
package com.reyun.tracking.sdk;

import android.content.Context;
import android.util.Log;

public class Tracking {
    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
        Log.i("Tracking", "init " + appKey + " " + channelId);
    }
}
