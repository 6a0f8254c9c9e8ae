// Stand-in for the cmgame SDK's callback for exit reports (not served here).
package com.cmcm.cmgame;

public interface IGameExitInfoCallback {
    void gameExitInfoCallback(String extraInfo);
}
