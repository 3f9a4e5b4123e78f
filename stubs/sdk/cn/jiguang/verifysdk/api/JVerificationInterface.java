// Stand-in for the JVerification (carrier one-click login) SDK, not on any registry: one-click login needs the
// carrier's network service, which is not rebuilt. init answers through its callback, and
// checkVerifyEnable always answers false, so the app falls back to SMS/password login; loginAuth
// answers with a failure code and no token.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    private static final int CODE_INIT_DONE = 8000;
    private static final int CODE_NO_TOKEN = 6001;
    private static final int CODE_NO_AUTH_PAGE = 6002;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean debugMode;
    private static JVerifyUIConfig uiConfig;

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void init(Context context, final RequestCallback<String> callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(CODE_INIT_DONE, "init done (stand-in, no carrier verification)");
            }
        });
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void loginAuth(Context context, LoginSettings settings, final VerifyListener listener) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(CODE_NO_TOKEN, "carrier verification is not available", "");
            }
        });
    }

    public static void dismissLoginAuthActivity(boolean needCloseAnim, final RequestCallback<String> callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(CODE_NO_AUTH_PAGE, "no authorisation page is shown");
            }
        });
    }
}
