// Stand-in for TUIContact's ContactUtils (TUIKit is not served). The chat screen is not rebuilt:
// startChatActivity opens nothing and records the last chat target here, where it can be read.
package com.tencent.qcloud.tuikit.tuicontact.util;

public class ContactUtils {
    public static String lastChatId;
    public static int lastChatType;

    public static void startChatActivity(String chatId, int chatType, String chatName, String groupType) {
        lastChatId = chatId;
        lastChatType = chatType;
    }
}
