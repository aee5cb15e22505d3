// Stand-in for the NetEase IM SDK's packet registration mark (com.netease.nimlib.protocol.packet), which no
// registry serves: a received packet's service number and its commands ("cmd" or "cmd#responseId").
package com.netease.nimlib.protocol.packet;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PacketInfo {
    byte type();

    String[] commands();
}
