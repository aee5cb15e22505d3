/*
 * Hint whose text depends on who reads it: getHint2Content returns member_content when the current
 * member sent the message and target_content otherwise.
 */
package com.daltavia.ui.message.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import app.core.common.model.bean.BaseBean;
import app.media.file.TextUtils2;

public class Hint2 extends BaseBean {
    public int show_type;
    public String member_content;  // 给发送方的提示文案
    public String target_content;  // 给接收方的提示文案

    public String getHint2Content(String currentMemberId, String messageMemberId) {
        AppMethodBeat.i(294634);
        // With no current member id, an empty string is returned instead of either text;
        // AppMethodBeat.o still has to run before this early return.
        if (TextUtils2.isEmptyText(currentMemberId)) {
            AppMethodBeat.o(294634);
            return "";
        }
        // For example, current "a" with message "a" gives member_content, while message "b" or
        // null gives target_content.
        String content = currentMemberId.equals(messageMemberId) ? member_content : target_content;
        AppMethodBeat.o(294634);
        return content;
    }
}
