// Stand-in for the cmgame SDK's callback for account reports (not served here).
package com.cmcm.cmgame;

public interface IGameAccountCallback {
    void onGameAccount(String extraInfo);
}
