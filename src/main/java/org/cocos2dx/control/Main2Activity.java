/*
 * Hosts the CmGameSdk "more games" screen. onCreate inflates the layout, fills the GameView,
 * registers this activity as the SDK's click, play-time, ad, account and exit callback, and
 * installs a draggable floating view. onDestroy removes each of those registrations and the
 * floating view. When the SDK reports play time, the seconds are passed to JavaScript on the GL
 * thread and the screen closes.
 */
package org.cocos2dx.control;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.cmcm.cmgame.CmGameSdk;
import com.cmcm.cmgame.GameView;
import com.cmcm.cmgame.IAppCallback;
import com.cmcm.cmgame.IGameAccountCallback;
import com.cmcm.cmgame.IGameAdCallback;
import com.cmcm.cmgame.IGameExitInfoCallback;
import com.cmcm.cmgame.IGamePlayTimeCallback;
import com.cmcm.cmgame.view.CmGameTopView;

import org.cocos2dx.R;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * 更多游戏页面，全屏显示gameView并注册游戏回调
 */
public class Main2Activity extends AppCompatActivity implements IAppCallback, IGamePlayTimeCallback, IGameAdCallback,
        IGameAccountCallback, IGameExitInfoCallback {
	/**
	 * Set to the most recently created instance in onCreate; the back button finishes the activity
	 * through this reference.
	 */
	private static Main2Activity activity = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        Log.e("cmgamesdk","以下开始渲染更多游戏界面了");
        setContentView(R.layout.activity_classify);
        //当前手机版本低于android5.0时提示不支持
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Only warns; setup continues on older versions.
            Toast.makeText(this, "不支持低版本，仅支持android 5.0或以上版本!", Toast.LENGTH_LONG).show();
        }


        //渲染游戏界面
        ((GameView)findViewById(R.id.gameView)).inflate(this);

          //用户可根据sdk返回的用户行为信息进行统计


        CmGameSdk.setGameClickCallback(this);

           //注册游戏时长回调
        CmGameSdk.setGamePlayTimeCallback(this);

           //视频广告回调
        CmGameSdk.setGameAdCallback(this);


            //账号回调
        CmGameSdk.setGameAccountCallback(this);


           //游戏退出后信息回调
        CmGameSdk.setGameExitInfoCallback(this);
        // Builds the floating view and hands it to CmGameSdk.setMoveView.
        initMoveView();
        Log.e("cmgamesdk","结束更多游戏渲染");

        findViewById(R.id.navigation_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the instance held in the static field, which is this one unless a newer
                // instance has been created since.
                Main2Activity.activity.finish();
            }
        });
    }

    @Override
    public void gameClickCallback(String gameId, String clickInfo) {
        Log.e("cmgamesdk", clickInfo + "----" + gameId);
    }

    //游戏时长回调：把时长传给js并关闭页面
    @Override
    public void gamePlayTimeCallback(String gameId, final int playTimeInSeconds) {
        Log.e("cmgamesdk", "play game ：" + gameId + "playTimeInSeconds : " + playTimeInSeconds);
        // The JavaScript bridge is called on the GL thread. The script built is
        // Xq.main.uiMain.backGame("<seconds>"), so 95 seconds becomes backGame("95") and the value
        // arrives as a string.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            public void run() {
                Log.i("调用js","-----cocos2dxJavascriptJavaBridge-----");
                Cocos2dxJavascriptJavaBridge.evalString("Xq.main.uiMain.backGame(\""+playTimeInSeconds+"\")");
            }
        });
        // Finishes right after queuing the Runnable; the JavaScript call is already posted and
        // does not depend on this activity.
        this.finish();
    }

    //游戏过程中视频广告状态回调
    @Override
    public void onGameAdAction(String gameId, int type, int action) {
        Log.e("cmgamesdk", "onGameAdAction gameId: " + gameId + " adType: " + type + " adAction: " + action);
    }
    //游戏页面请求用户账户信息回调

    @Override
    public void onGameAccount(String extraInfo) {
        Log.e("cmgamesdk", "onGameAccount loginInfo: " + extraInfo);
    }

    //游戏退出后信息回调
    @Override
    public void gameExitInfoCallback(String extraInfo) {
        Log.e("cmgamesdk", "gameExitInfoCallback: " + extraInfo);
    }

    @Override
    public void onDestroy() {
        // Each setter called in onCreate is matched by a removal below, so the SDK no longer
        // refers to this destroyed activity.
        super.onDestroy();
        //清除回调 避免内存泄漏
        CmGameSdk.removeGameClickCallback();
        CmGameSdk.setMoveView(null);
        CmGameSdk.removeGamePlayTimeCallback();
        CmGameSdk.removeGameAdCallback();
        CmGameSdk.removeGameAccountCallback();
        CmGameSdk.removeGameExitInfoCallback();
        Log.e("销毁更多游戏","销毁更多游戏");
    }

    /**
     * 绑定游戏页面的可拖动悬浮控件
     */

    private void initMoveView() {
        // Inflated with no parent; its placement comes from the LayoutParams set on topView below.
        final View view = LayoutInflater.from(this).inflate(R.layout.test_move_layout, null);

        // A click on the floating view reveals button_two, and clicking button_two hides it again,
        // so the two clicks toggle it.
        CmGameTopView topView = new CmGameTopView(view, new CmGameTopView.CmViewClickCallback() {
            @Override
            public void onClick(View v) {
                Toast.makeText(Main2Activity.this, "这里被点击了", Toast.LENGTH_SHORT).show();
                view.findViewById(R.id.button_two).setVisibility(View.VISIBLE);
            }
        });
        view.findViewById(R.id.button_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.findViewById(R.id.button_two).setVisibility(View.GONE);
            }
        });
        // Wraps its content and is anchored to the end edge, with a 100 px right margin and a 350
        // px top margin, since raw ints are pixels here.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.END;
        layoutParams.rightMargin = 100;
        layoutParams.topMargin = 350;
        topView.setLayoutParams(layoutParams);
        // Lets the user drag the floating view.
        topView.setMoveEnable(true);
        //设置悬浮球按钮展示规则
        topView.setNeedShowAfterGameShow(true);
        //设置悬浮球触摸事件回调
        topView.setScreenCallback(new CmGameTopView.ScreenEventCallback() {
            @Override
            public void onDrag(MotionEvent motionEvent) {
                Log.e("cmgamesdk", "控件拖拽：" + motionEvent.getAction() + ":" + motionEvent.getX() + "," + motionEvent.getY());
            }

            @Override
            public void onScreenTouch(MotionEvent motionEvent) {
                Log.e("cmgamesdk", "屏幕点击：" +motionEvent.getAction() + ":" + motionEvent.getX() + "," + motionEvent.getY());
            }
            @Override
            public void onViewVisible() {
                Log.e("cmgamesdk", "onVisible");
            }
        });
        // Registers the view with the SDK; onDestroy undoes this with setMoveView(null).
        CmGameSdk.setMoveView(topView);
    }

    /**
     * Closes this screen in the same way as the back button.
     */
    public  void backToAnimal(){
    	this.finish();
    }

}
