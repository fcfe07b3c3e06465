// Stand-in for the cocos2d-x bridge to the game's script: no script engine runs here, so the
// script is only logged under the tag "evalString".
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("evalString", script);
    }
}
