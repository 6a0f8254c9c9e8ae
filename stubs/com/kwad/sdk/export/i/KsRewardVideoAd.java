// Stand-in for the Kuaishou ad SDK's reward video ad (not served here): showing it plays it
// through at once.
package com.kwad.sdk.export.i;

import android.app.Activity;
import android.util.Log;

public class KsRewardVideoAd {
    private final long posId;
    private boolean shown;
    private RewardAdInteractionListener listener;

    public KsRewardVideoAd(long posId) {
        this.posId = posId;
    }

    public boolean isAdEnable() {
        return !shown;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Activity and config go unused here, whereas the SDK plays the ad in a page opened from that
     * activity.
     */
    public void showRewardVideoAd(Activity activity, Object config) {
        shown = true;
        Log.i("KsAdSDK", "show reward video " + posId);
        listener.onVideoPlayStart();
        listener.onVideoPlayEnd();
        listener.onRewardVerify();
        listener.onPageDismiss();
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onRewardVerify();
    }
}
