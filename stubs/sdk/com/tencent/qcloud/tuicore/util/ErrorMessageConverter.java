// Stand-in for TUICore's ErrorMessageConverter (TUIKit is not served). The stand-in IM answers
// its errors with readable text already, so that text is passed on as it is.
package com.tencent.qcloud.tuicore.util;

public class ErrorMessageConverter {
    public static String convertIMError(int code, String msg) {
        return msg;
    }
}
