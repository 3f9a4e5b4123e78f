// Stand-in for TUIContact's FriendProfilePresenter (TUIKit is not served). No IM server is
// reached: a friend request is accepted locally once someone is logged in through TUILogin.
package com.tencent.qcloud.tuikit.tuicontact.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;

/**
 * Answers the after-sale and review endpoints from the member's rows in the shared State. An
 * after-sale request or a review is accepted only for an item of one of the member's orders whose
 * status is finish. An item with an open request (status 1 to 4) cannot get another, and an item
 * with a review cannot be reviewed again. The applicable and evaluation lists both walk those
 * finished orders in reverse of their State order, grouping items per order with the supplier
 * name, and the evaluation list is paged ten groups at a time.
 */
public class FriendProfilePresenter {
    private static final String MODULE = "TUIContact";
    private static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    private static final int ERR_INVALID_PARAMETERS = 6017;
    private static final int ADDED = 0;

    /**
     * addWording, friendGroup and remark are ignored here, whereas TUIContact sends them to the IM
     * server with the friend request.
     */
    public void addFriend(final String userId, String addWording, String friendGroup, String remark,
                          final IUIKitCallback<Pair<Integer, String>> callback) {
        final String self = V2TIMManager.getInstance().getLoginUser();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (self == null) {
                    callback.onError(MODULE, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                } else if (TextUtils.isEmpty(userId)) {
                    callback.onError(MODULE, ERR_INVALID_PARAMETERS, "userId is empty");
                } else {
                    callback.onSuccess(Pair.create(ADDED, userId));
                }
            }
        });
    }
}
