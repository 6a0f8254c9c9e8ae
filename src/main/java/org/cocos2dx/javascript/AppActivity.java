/*
 * Hosts the game's GL view, passes each lifecycle callback to SDKWrapper, and gives the script
 * side static methods that reach this activity through the static activity field. For video ads,
 * initAdConfig stores a JSON map from scene name to a list of ad entries. preloadVideoAd then
 * picks one entry at random, weighted by "pro", keeps the scene and the entry, and has the
 * matching controller load it. showVideoAd replays that stored entry in show mode, and sendReward
 * reports the stored scene back to script. onCreate on the task-root instance must run first,
 * because the static methods depend on activity and its controllers.
 */
package org.cocos2dx.javascript;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.kwad.sdk.KsAdSDK;
import com.kwad.sdk.SdkConfig;
import com.reyun.tracking.sdk.Tracking;
import com.tendcloud.tenddata.TCAgent;

import java.util.List;

import org.cocos2dx.animalChess.wxapi.WXEntryActivity;
import org.cocos2dx.control.CsjAdController;
import org.cocos2dx.control.GdtAdController;
import org.cocos2dx.control.GdtSplashActivity;
import org.cocos2dx.control.KsAdController;
import org.cocos2dx.control.Main2Activity;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity {
    public static final String appid = "YOUR_WECHAT_APP_ID";
    private static AppActivity activity;
    private static JSONObject adconfig;
    /**
     * Makes initTrackingIo run its setup at most once per process, however often script calls it.
     */
    private static boolean trackingIoInit;

    /**
     * Scene name from the latest preloadVideoAd; sendReward passes it back to script.
     */
    private String scene=null;
    private KsAdController ksAdCtrl = null;
    private  CsjAdController csjAdCtrl = null;
    private GdtAdController gdtAdCtrl =null;
    /**
     * Ad entry picked by the latest preload; showVideoAd shows this same entry, so it uses the
     * same network and id that were loaded.
     */
    private JSONObject sceneObj =null;
    /**
     * Name of the script function that sendReward calls with the scene.
     */
    public static String  func ="Xq.cbFunction";
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // The arguments are red, green, blue, alpha, depth and stencil sizes: a 565 colour buffer
        // with no alpha, a 16-bit depth buffer and an 8-bit stencil.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);
        return glSurfaceView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDKWrapper.getInstance().onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    @Override
    public void onBackPressed() {
        // The wrapper is told first, before the default handling, which may finish the activity.
        SDKWrapper.getInstance().onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }

    public static void initAdConfig(String str){
        Log.e("初始化广告配置", str);
        // Replaces any earlier config. Each key is a scene name, and each value is an array of
        // objects with "name", "id" and "pro".
        adconfig= JSONObject.parseObject(str);
    }

    public static void copyFont(String msg) {
        Log.e("复制用户邀请码", msg);
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        //复制text到系统剪贴板
        clipboard.setText(msg);
    }

    public static void customData(String str){
        // Logs a custom analytics event whose id is the given string.
        TCAgent.onEvent(activity, str);
    }

    public static void ShowMoreGame(String str){
        Log.e("测试通过","测试通过");
        Intent intent = new Intent(activity,Main2Activity.class);
        activity.startActivity(intent);
    }

    public static void LoginSuccess(String str){}

    //按"pro"权重随机选出一条广告配置
    public JSONObject random(List<JSONObject> adobjList){
        // Picks a uniform point in [0, total) and walks the cumulative weights from the last entry
        // down. For weights [2,3,5], the total is 10. With d=0.45, roundPro is 4.5, and index 2 is
        // chosen because 4.5 <= 5. With d=0.6, roundPro is 6; index 2 gives 5, which is too small,
        // and index 1 gives 8, so index 1 is chosen.
        double d = Math.random();
        JSONObject result =null;
        int s = 0;
        for(int i=adobjList.size()-1; i>=0; i--){
            // Every "pro" must be an integer string, or parseInt throws.
            s += Integer.parseInt(adobjList.get(i).getString("pro"));
        }
        double roundPro = d * s;
        s = 0;
        for(int i=adobjList.size()-1; i>=0; i--){
            s += Integer.parseInt(adobjList.get(i).getString("pro"));
            if(roundPro <= s) {
                result=adobjList.get(i);
                break;
            }
        }
        // If neither loop chose an entry, the first entry is returned.
        if(result== null)
            result=adobjList.get(0);
        return result;

    }

    public static void preloadVideoAd(String str){
        Log.e("java广告控制预加载", str);
        activity.scene=str;
        // fastjson parses a JSON array as a JSONArray, which is a List, and its objects as
        // JSONObjects.
        List<JSONObject> arr=(List<JSONObject>)adconfig.get(str);
        JSONObject obj = activity.random(arr);
        activity.sceneObj=obj;
        // false means load only; the ad is shown later by showVideoAd.
        AppActivity.AdVideoChoose(obj,false);
        Log.e(str,obj.toString());
    }

    /**
     * showAd is false when preloading and true when showing. An unrecognised name does nothing.
     */
    public static void AdVideoChoose(JSONObject obj,boolean showAd){
        String name=obj.getString("name");
        // Each "name" value maps to one controller and one ad format, and the entry's "id" is
        // passed on unchanged.
        switch (name){
            case "csjRv":
                activity.csjAdCtrl.getRewardVideoAd(obj.getString("id"),showAd);
                break;
            case "csjFv":
                activity.csjAdCtrl.getFullSceneVideoAd(obj.getString("id"),showAd);
                break;
            case "gdtRv":
                activity.gdtAdCtrl.requestRewardVideoAd(obj.getString("id"),showAd);
                break;
            case "ksRv":
                activity.ksAdCtrl.requestRewardAd(obj.getString("id"),showAd);
                break;
            case "ksFv":
                activity.ksAdCtrl.requestFullScreenAd(obj.getString("id"),showAd);
                break;
        }
    }

    public static void showVideoAd(final String str){
        // Reuses the entry picked at preload time, now with showAd true.
        AdVideoChoose(activity.sceneObj,true);
    }

    public void sendReward(){
        Log.e("广告播放完成，获得奖励", "广告播放完成，获得奖励");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Log.i("调用js发送广告成功回调", "-----cocos2dxJavascriptJavaBridge-----");
                // For scene "level1" this evaluates Xq.cbFunction("level1").
                Cocos2dxJavascriptJavaBridge.evalString(func+"(\""+activity.scene+"\")");
            }
        };
        // Script must run on the GL thread, so the call is queued there instead of running on the
        // current thread.
        Cocos2dxHelper.runOnGLThread(runnable);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static reference, the SDK and ad controllers are only set up on the task-root
        // instance.
        if (!isTaskRoot()) {
            return;
        }
        // Every static bridge method reaches the activity and its ad controllers through this
        // field.
        activity = this;
        SDKWrapper.getInstance().init(this);
        WXEntryActivity.Init(this);
        initKSSdk();
        initCsjSdk();
        initGdtSdk();

        // Starts the splash screen only after all three ad controllers exist.
        showSplashAd();
    }

  public static void initTrackingIo(String str){
        if(!trackingIoInit){
            trackingIoInit = true;
            Tracking.initWithKeyAndChannelId(activity.getApplication(), "YOUR_TRACKING_APP_KEY", "tztt1_005");
        }
  }

  public void showSplashAd(){
      Intent intent = new Intent(AppActivity.activity,GdtSplashActivity.class);
      activity.startActivity(intent);
  }

    public void initCsjSdk(){
        csjAdCtrl = new CsjAdController();
        csjAdCtrl.init(this);
    }

    public void initGdtSdk(){
        gdtAdCtrl = new GdtAdController();
        gdtAdCtrl.init(this);
    }


    public void initKSSdk(){
        // The SDK is configured before its controller is created and initialised.
        KsAdSDK.init(this, new SdkConfig.Builder()
                .appId("YOUR_KS_APP_ID")
                .showNotification(true)
                .debug(true)
                .build());
        ksAdCtrl = new KsAdController();
        ksAdCtrl.init(this);
    }



}
