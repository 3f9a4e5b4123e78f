// Stand-in for ShareSDK's entry point (Mob's own repository, not served here): hands out the
// platform of a given name.
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
