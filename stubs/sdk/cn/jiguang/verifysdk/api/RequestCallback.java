// Stand-in for the JVerification (carrier one-click login) SDK, not on any registry: the result
// callback of init and dismissLoginAuthActivity, as the app overrides it.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
