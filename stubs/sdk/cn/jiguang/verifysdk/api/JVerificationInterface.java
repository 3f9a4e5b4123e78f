// Stand-in for the JVerification (carrier one-click login) SDK, not on any registry: one-click login needs the
// carrier's network service, which is not rebuilt. init answers through its callback; checkVerifyEnable
// answers true when the device reports its own number (TelephonyManager#getLine1Number), else false, so
// the app falls back to SMS/password login. loginAuth draws no authorisation page: it answers code 6000
// with a login token "carrier:" + that number, which the stand-in backend's Member/login type 1 resolves,
// or a failure code and no token on a device without a number.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    private static final int CODE_INIT_DONE = 8000;
    private static final int CODE_TOKEN = 6000;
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
        return !ownNumber(context).isEmpty();
    }

    /** The device's own number, or "" where it reports none (or may not be asked). */
    private static String ownNumber(Context context) {
        try {
            String number = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
            return number == null ? "" : number;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void loginAuth(Context context, LoginSettings settings, final VerifyListener listener) {
        final String number = ownNumber(context);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (number.isEmpty()) {
                    listener.onResult(CODE_NO_TOKEN, "carrier verification is not available", "");
                } else {
                    listener.onResult(CODE_TOKEN, "carrier:" + number, "");
                }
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
