// Stand-in for the JVerification (carrier one-click login) SDK, not on any registry: the events
// of the authorisation page, as the app overrides them.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
