// Stand-in for TUICore's IUIKitCallback (TUIKit is not served): the result of a TUIKit presenter call.
package com.tencent.qcloud.tuicore.component.interfaces;

public abstract class IUIKitCallback<T> {
    public abstract void onSuccess(T data);

    public abstract void onError(String module, int errCode, String errMsg);
}
