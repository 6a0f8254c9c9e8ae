// Stand-in for the GDT ad SDK's reward video listener (not served here).
package com.qq.e.ads.rewardvideo;

public interface RewardVideoADListener {
    void onADLoad();

    void onADShow();

    void onReward();

    void onVideoComplete();

    void onADClose();
}
