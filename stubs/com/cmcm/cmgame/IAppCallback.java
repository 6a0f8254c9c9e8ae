// Stand-in for the cmgame SDK's callback for game clicks (not served here).
package com.cmcm.cmgame;

public interface IAppCallback {
    void gameClickCallback(String gameId, String clickInfo);
}
