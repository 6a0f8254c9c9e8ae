// Stand-in for the Cocos2d-x engine's script bridge. There is no script engine here: it logs the
// script that the game's scripts would receive.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String value) {
        Log.i("evalString", value);
    }
}
