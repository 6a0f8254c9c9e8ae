/*
 * Loads Kuaishou reward and full-screen video ads through KsAdSDK and optionally shows them once
 * they arrive. It keeps the first ad returned for each scene id in a map, attaches a listener that
 * logs events, and reports results back to the static AppActivity. init must run before either
 * request method, because it sets the static activity and creates both maps that the load
 * callbacks write to. For reward ads, onRewardVerify raises the shared sendReward flag and
 * onPageDismiss consumes it, so AppActivity.sendReward runs at most once per verified reward.
 */
package org.cocos2dx.control;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.util.Log;

import com.kwad.sdk.KsAdSDK;
import com.kwad.sdk.export.i.IAdRequestManager;
import com.kwad.sdk.export.i.KsFullScreenVideoAd;
import com.kwad.sdk.export.i.KsRewardVideoAd;
import com.kwad.sdk.protocol.model.AdScene;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

public class KsAdController extends Activity {

    /**
     * Static, so it is shared by every instance and every ad; it is set by onRewardVerify and is
     * read and cleared in onPageDismiss.
     */
    public static  boolean                      sendReward         = false;
    /**
     * Set by init. It is the host activity that ads are shown on and the target of sendReward and
     * customData.
     */
    public static  AppActivity                  activity;
    /**
     * Keyed by scene id string. It holds the latest loaded reward ad, or null after that ad's page
     * is dismissed. The map itself is null until init runs.
     */
    private Map<String, KsRewardVideoAd>     rewardVideoAdMap   = null;
    /**
     * Keyed by scene id string like the reward map. Entries are not cleared after dismissal; the
     * same ad is stored again instead.
     */
    private Map<String, KsFullScreenVideoAd> fullScreenVideoAdMap = null;

    public void init(AppActivity activity) {
        KsAdController.activity = activity;
        rewardVideoAdMap = new HashMap<>();
        fullScreenVideoAdMap = new HashMap<>();

        // Requests a reward ad for this scene id without showing it, so the loaded ad ends up in
        // rewardVideoAdMap.
        requestRewardAd("5003000014", false);
    }

    public void requestRewardAd(final String id, final boolean showAd) {
        // Long.parseLong throws NumberFormatException for a non-numeric id before any request is
        // sent; for example, "5003000014" becomes 5003000014L.
        AdScene scene = new AdScene(Long.parseLong(id));

        KsAdSDK.getAdManager().loadRewardVideoAd(scene, new IAdRequestManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                // Failures are only logged. The map is left unchanged, nothing is shown, and the
                // caller is not notified.
                Log.e("快手激励视频请求失败", "onError: 激励视频请求失败" + msg);
            }

            @Override
            public void onRewardVideoAdLoad(final @Nullable List<KsRewardVideoAd> list) {
                // A null or empty list is ignored without logging. Only index 0 is used, so from a
                // list of three ads the other two are dropped.
                if (list != null && list.size() > 0) {
                    // Overwrites any earlier ad stored under the same id.
                    rewardVideoAdMap.put(id, list.get(0));
                    Log.e("快手激励视频请求成功", "onError: 激励视频请求成功");
                    // An ad that is not enabled is still kept in the map, but it gets no listener
                    // and is not shown.
                    if (rewardVideoAdMap.get(id) != null && rewardVideoAdMap.get(id).isAdEnable()) {
                        rewardVideoAdMap.get(id).setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onAdClicked() {
                                Log.e("快手激励视频", "激励视频⼴广告点击");
                            }

                            @Override
                            public void onPageDismiss() {
                                Log.e("快手激励视频", "激励视频⼴广告关闭");
                                // The flag is cleared before sendReward, so a second dismiss
                                // without a new verify sends nothing.
                                if(sendReward) {
                                    sendReward = false;
                                    activity.sendReward();
                                }
                                // Stores null rather than removing the key, so
                                // rewardVideoAdMap.get(id) returns null after the ad closes.
                                rewardVideoAdMap.put(id, null);
                            }

                            @Override
                            public void onVideoPlayError(int code, int extra) {
                                Log.e("快手激励视频", "激励视频⼴广告播放出错");
                            }

                            @Override
                            public void onVideoPlayEnd() {
                                Log.e("快手激励视频", "激励视频⼴广告播放完成");
                            }

                            @Override
                            public void onVideoPlayStart() {
                                // Tells the game that playback has started, separately from the
                                // reward path.
                                AppActivity.customData("onVideoAdShow");
                                Log.e("快手激励视频", "激励视频⼴广告播放开始");
                            }

                            @Override
                            public void onRewardVerify() {
                                Log.e("快手激励视频", "激励视频⼴广告获取激励");
                                // Only records the reward. Delivery waits until onPageDismiss, so
                                // the game is rewarded after the ad page closes.
                                sendReward = true;
                            }
                        });
                        if (showAd) {
                            // Showing is posted to the UI thread of Cocos2dxHelper's activity. The
                            // Runnable reads the map when it runs, so it shows whatever ad is
                            // stored under id at that moment.
                            Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Shown on the static AppActivity instead of Cocos2dxHelper's
                                    // activity, with no extra options.
                                    rewardVideoAdMap.get(id).showRewardVideoAd(activity, null);
                                }
                            });
                        }
                    } else {
                        Log.e("快手激励视频", "暂⽆无可⽤激励视频⼴广告，请等待缓存加载或者重新刷新");
                    }
                }
            }
        });
    }

    /**
     * Follows the same load, listen and optional show flow as requestRewardAd, but it rewards on
     * every dismiss and keeps the ad cached.
     */
    public void requestFullScreenAd(final String id, final boolean showAd) {
        AdScene scene = new AdScene(Long.parseLong(id));

        KsAdSDK.getAdManager().loadFullScreenVideoAd(scene, new IAdRequestManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.e("快手全屏视频", "全屏视频⼴广告请求失败" + code + msg);
            }

            @Override
            public void onFullScreenVideoAdLoad(final @Nullable List<KsFullScreenVideoAd> list) {
                if (list != null && list.size() > 0) {
                    // The final local is captured by the listener and the Runnable, so a later
                    // overwrite of the map entry does not change which ad they act on.
                    final KsFullScreenVideoAd fullScreenVideoAd = list.get(0);
                    fullScreenVideoAdMap.put(id, fullScreenVideoAd);
                    Log.e("快手全屏视频", "全屏视频⼴广告请求成功");
                    if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable()) {
                        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                            @Override
                            public void onAdClicked() {
                                Log.e("快手全屏视频", "全屏视频⼴广告点击");
                            }

                            @Override
                            public void onPageDismiss() {
                                Log.e("快手全屏视频", "全屏视频⼴广告关闭");
                                // Calls sendReward on every dismiss, whether the video was
                                // finished or skipped; no flag is checked.
                                activity.sendReward();
                                // Puts the same ad back under id instead of clearing it.
                                fullScreenVideoAdMap.put(id, fullScreenVideoAd);
                            }

                            @Override
                            public void onVideoPlayError(int code, int extra) {
                                Log.e("快手全屏视频", "全屏视频⼴广告播放出错");
                            }

                            @Override
                            public void onVideoPlayEnd() {
                                Log.e("快手全屏视频", "全屏视频⼴广告播放完成");
                            }

                            @Override
                            public void onVideoPlayStart() {
                                Log.e("快手全屏视频", "全屏视频⼴广告播放开始");
                            }

                            @Override
                            public void onSkippedVideo() {
                                Log.e("快手全屏视频", "全屏视频⼴广告播放跳过");
                            }
                        });
                        if (showAd) {
                            Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    fullScreenVideoAd.showFullScreenVideoAd(activity, null);
                                }
                            });
                        }
                    } else {
                        Log.e("快手全屏视频", "暂⽆无可⽤用全屏视频⼴广告，请等待缓存加载或者重新刷新");
                    }
                }
            }
        });
    }

}
