// Stand-in for the cmgame SDK's game list (not served here): the games are tiles with
// a word each; a tapped game opens full screen with the move view over it, and leaving it (back)
// reports the seconds played.
package com.cmcm.cmgame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcm.cmgame.view.CmGameTopView;

public class GameView extends LinearLayout {
    private static final String[] GAMES = {"Puzzle", "Racing"};

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void inflate(final Activity activity) {
        for (final String game : GAMES) {
            TextView tile = new TextView(activity);
            tile.setText(game);
            tile.setTextColor(Color.WHITE);
            tile.setBackgroundColor(Color.rgb(40, 140, 70));
            tile.setPadding(60, 60, 60, 60);
            tile.setOnClickListener(v -> play(activity, game));
            addView(tile);
        }
    }

    private void play(Activity activity, final String game) {
        CmGameSdk.gameClickCallback.gameClickCallback(game, "click " + game);
        final FrameLayout screen = new FrameLayout(activity);
        screen.setBackgroundColor(Color.DKGRAY);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.setContentView(screen);
        final CmGameTopView top = CmGameSdk.moveView;
        if (top != null && top.isNeedShowAfterGameShow()) {
            screen.addView(top);
            screen.setOnTouchListener((v, event) -> {
                top.getScreenCallback().onScreenTouch(event);
                return true;
            });
            top.getScreenCallback().onViewVisible();
        }
        final long start = SystemClock.elapsedRealtime();
        dialog.setOnCancelListener(d -> {
            screen.removeAllViews();
            CmGameSdk.gamePlayTimeCallback.gamePlayTimeCallback(game, (int) ((SystemClock.elapsedRealtime() - start) / 1000));
            CmGameSdk.gameExitInfoCallback.gameExitInfoCallback("exit " + game);
        });
        dialog.show();
    }
}
