// Stand-in for ShareSDK's QQ platform (Mob's own repository, not served here): its name, which
// ShareSDK.getPlatform takes.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
