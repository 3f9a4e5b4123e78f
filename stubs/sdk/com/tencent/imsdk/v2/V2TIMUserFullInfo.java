// Stand-in for the Tencent IM SDK's V2TIMUserFullInfo (imsdk-plus is not served): a user profile
// with the members the app calls.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    String nickName;
    String faceUrl;

    public String getNickName() {
        return nickName;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
