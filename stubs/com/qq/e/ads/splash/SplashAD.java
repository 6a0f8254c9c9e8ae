// Stand-in for the GDT ad SDK's splash ad (not served here). Its ad is a solid
// placeholder in the container, dismissed when a five-second countdown on the main looper ends;
// before GDTAdSdk.init there is no ad.
package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAndShowIn(final ViewGroup container) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (GDTAdSdk.appId == null) {
            handler.post(() -> listener.onNoAD(new AdError("GDTAdSdk is not initialised")));
            return;
        }
        final View ad = new View(container.getContext());
        ad.setBackgroundColor(Color.rgb(30, 90, 200));
        container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        listener.onADPresent();
        handler.postDelayed(() -> {
            container.removeView(ad);
            listener.onADDismissed();
        }, 5000);
    }
}
