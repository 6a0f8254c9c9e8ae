// Stand-in for the cmgame SDK's floating view (not served here): it holds the given
// view, reports its clicks and, when moving is enabled, follows a drag.
package com.cmcm.cmgame.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class CmGameTopView extends FrameLayout {
    private boolean moveEnable;
    private boolean needShowAfterGameShow;
    private ScreenEventCallback screenCallback;

    public CmGameTopView(View view, final CmViewClickCallback callback) {
        super(view.getContext());
        addView(view);
        view.setOnClickListener(callback::onClick);
        view.setOnTouchListener((v, event) -> {
            if (!moveEnable || event.getAction() != MotionEvent.ACTION_MOVE) {
                return false;
            }
            setX(event.getRawX() - getWidth() / 2f);
            setY(event.getRawY() - getHeight() / 2f);
            screenCallback.onDrag(event);
            return true;
        });
    }

    public void setMoveEnable(boolean moveEnable) {
        this.moveEnable = moveEnable;
    }

    public void setNeedShowAfterGameShow(boolean needShowAfterGameShow) {
        this.needShowAfterGameShow = needShowAfterGameShow;
    }

    public boolean isNeedShowAfterGameShow() {
        return needShowAfterGameShow;
    }

    public void setScreenCallback(ScreenEventCallback callback) {
        screenCallback = callback;
    }

    public ScreenEventCallback getScreenCallback() {
        return screenCallback;
    }

    public interface CmViewClickCallback {
        void onClick(View view);
    }

    public interface ScreenEventCallback {
        void onDrag(MotionEvent motionEvent);

        void onScreenTouch(MotionEvent motionEvent);

        void onViewVisible();
    }
}
