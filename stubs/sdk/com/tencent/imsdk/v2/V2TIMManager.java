// Stand-in for the Tencent IM SDK's V2TIMManager (imsdk-plus is not served). No IM server is
// reached: the logged-in user and the profiles are kept in memory, and every call answers through
// its callback on the main thread.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMManager {
    private static final int ERR_INVALID_PARAMETERS = 6017;
    private static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /** Used by TUILogin.login: an empty user id is refused; no server checks the signature here. */
    public void login(final String userID, String userSig, final V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID)) {
            postError(callback, ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        loginUser = userID;
        profile(userID);
        postSuccess(callback);
    }

    /** Used by TUILogin.logout. */
    public void logout(V2TIMCallback callback) {
        loginUser = null;
        postSuccess(callback);
    }

    /** The user id of the last successful login, or null after logout. */
    public String getLoginUser() {
        return loginUser;
    }

    /** Answers one profile per id; an id never seen here gets a profile holding only its id. */
    public void getUsersInfo(List<String> userIDList, final V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (loginUser == null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
                }
            });
            return;
        }
        final List<V2TIMUserFullInfo> result = new ArrayList<>();
        for (String userID : userIDList) {
            result.add(profile(userID));
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
            }
        });
    }

    /** Copies the fields that are set in info onto the logged-in user's profile. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser == null) {
            postError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMUserFullInfo self = profile(loginUser);
        if (info.nickName != null) {
            self.nickName = info.nickName;
        }
        if (info.faceUrl != null) {
            self.faceUrl = info.faceUrl;
        }
        postSuccess(callback);
    }

    private V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo info = profiles.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            profiles.put(userID, info);
        }
        return info;
    }

    private void postSuccess(final V2TIMCallback callback) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    private void postError(final V2TIMCallback callback, final int code, final String desc) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(code, desc);
            }
        });
    }
}
