package com.Cysavik.carefullySelected.bean;

import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;

/**
 * The IM login of the signed-in member. LoginActivity sets it, and WelcomeActivity logs in with it
 * again after a cold start, so user id and signature are kept in the preferences.
 */
public class UserInfo {
    private static UserInfo sUserInfo;
    private boolean autoLogin;
    private boolean debugLogin;

    public static synchronized UserInfo getInstance() {
        if (sUserInfo == null) {
            sUserInfo = new UserInfo();
        }
        return sUserInfo;
    }

    public String getUserId() {
        return SharePreferenceUtils.getString(MyApp.getInstance(), "im_userId");
    }

    public void setUserId(String userId) {
        SharePreferenceUtils.putString(MyApp.getInstance(), "im_userId", userId);
    }

    public String getUserSig() {
        return SharePreferenceUtils.getString(MyApp.getInstance(), "im_userSig");
    }

    public void setUserSig(String userSig) {
        SharePreferenceUtils.putString(MyApp.getInstance(), "im_userSig", userSig);
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public void setDebugLogin(boolean debugLogin) {
        this.debugLogin = debugLogin;
    }
}
