// Stand-in for the Tencent IM SDK's V2TIMCallback (imsdk-plus is not served): a result without data.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
