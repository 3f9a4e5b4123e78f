// Stand-in for ShareSDK's entry point (Mob's own repository, not served here): hands out the
// platform for the name given (every platform behaves alike here).
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform();
    }
}
