// Stand-in for the cmgame SDK's callback for in-game ad reports (not served here).
package com.cmcm.cmgame;

public interface IGameAdCallback {
    void onGameAdAction(String gameId, int adType, int adAction);
}
