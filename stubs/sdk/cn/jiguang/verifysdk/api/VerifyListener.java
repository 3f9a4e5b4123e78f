// Stand-in for the JVerification (carrier one-click login) SDK, not on any registry: the result
// listener of loginAuth, as the app overrides it.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
