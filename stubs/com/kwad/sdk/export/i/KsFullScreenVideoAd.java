// Stand-in for the Kuaishou ad SDK's full-screen video ad (not served here): showing it plays it
// through at once.
package com.kwad.sdk.export.i;

import android.app.Activity;
import android.util.Log;

public class KsFullScreenVideoAd {
    private final long posId;
    private boolean shown;
    private FullScreenVideoAdInteractionListener listener;

    public KsFullScreenVideoAd(long posId) {
        this.posId = posId;
    }

    public boolean isAdEnable() {
        return !shown;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Activity and config go unused here, whereas the SDK shows the ad in a page opened from that
     * activity.
     */
    public void showFullScreenVideoAd(Activity activity, Object config) {
        shown = true;
        Log.i("KsAdSDK", "show full-screen video " + posId);
        listener.onVideoPlayStart();
        listener.onVideoPlayEnd();
        listener.onPageDismiss();
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }
}
