// Stand-in for the NetEase IM SDK (com.netease.nimlib, not on Maven Central): the kinds of message.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef(-1), text(0), image(1), audio(2), video(3), location(4), notification(5), file(6),
    avchat(7), tip(10), robot(11), nrtc_netcall(12), custom(100);

    private final int value;

    MsgTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MsgTypeEnum typeOfValue(int value) {
        for (MsgTypeEnum t : values()) {
            if (t.value == value) return t;
        }
        return undef;
    }
}
