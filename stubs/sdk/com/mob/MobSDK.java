// Stand-in for MobSDK (Mob's own repository, not served here): keeps the application context and
// whether the user granted the privacy policy. Nothing reaches a network.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;
    private static boolean policyGranted;

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    /** The callback (the app passes null) runs once the grant is recorded. */
    public static void submitPolicyGrantResult(boolean granted, Runnable callback) {
        policyGranted = granted;
        if (callback != null) {
            callback.run();
        }
    }
}
