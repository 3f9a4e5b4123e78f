// Stand-in for MobSDK (Mob's own repository, not served here): there is nothing to set up, and
// nothing reaches a network.
package com.mob;

import android.content.Context;

public class MobSDK {

    public static void init(Context context) {
    }

    /** The callback (the app passes null) runs at once. */
    public static void submitPolicyGrantResult(boolean granted, Runnable callback) {
        if (callback != null) {
            callback.run();
        }
    }
}
