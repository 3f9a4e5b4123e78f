// Stand-in for the Tencent IM SDK's V2TIMConversation (imsdk-plus is not served): the one-to-one
// conversation type the app names (GoodsDetailActivity passes the same value as the literal 1).
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_CONVERSATION_TYPE_C2C = 1;
}
