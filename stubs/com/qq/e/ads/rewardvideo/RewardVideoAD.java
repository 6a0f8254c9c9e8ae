// Stand-in for the GDT ad SDK's reward video ad (not served here). A load answers on
// the main looper; showing the ad plays it through to the end and closes it.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(listener::onADLoad);
    }

    public void showAD() {
        Log.i("GDTAdSdk", "show reward video " + posId);
        listener.onADShow();
        listener.onVideoComplete();
        listener.onReward();
        listener.onADClose();
    }
}
