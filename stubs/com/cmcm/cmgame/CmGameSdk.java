// Stand-in for the cmgame SDK (not served here): it keeps the registered callbacks and the move
// view until they are removed.
package com.cmcm.cmgame;

import com.cmcm.cmgame.view.CmGameTopView;

public class CmGameSdk {
    static IAppCallback gameClickCallback;
    static IGamePlayTimeCallback gamePlayTimeCallback;
    static IGameAdCallback gameAdCallback;
    static IGameAccountCallback gameAccountCallback;
    static IGameExitInfoCallback gameExitInfoCallback;
    static CmGameTopView moveView;

    public static void setGameClickCallback(IAppCallback callback) {
        gameClickCallback = callback;
    }

    public static void removeGameClickCallback() {
        gameClickCallback = null;
    }

    public static void setGamePlayTimeCallback(IGamePlayTimeCallback callback) {
        gamePlayTimeCallback = callback;
    }

    public static void removeGamePlayTimeCallback() {
        gamePlayTimeCallback = null;
    }

    public static void setGameAdCallback(IGameAdCallback callback) {
        gameAdCallback = callback;
    }

    public static void removeGameAdCallback() {
        gameAdCallback = null;
    }

    public static void setGameAccountCallback(IGameAccountCallback callback) {
        gameAccountCallback = callback;
    }

    public static void removeGameAccountCallback() {
        gameAccountCallback = null;
    }

    public static void setGameExitInfoCallback(IGameExitInfoCallback callback) {
        gameExitInfoCallback = callback;
    }

    public static void removeGameExitInfoCallback() {
        gameExitInfoCallback = null;
    }

    public static void setMoveView(CmGameTopView view) {
        moveView = view;
    }
}
