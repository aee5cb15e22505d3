// Stand-in for the zx device SDK's message builder (com.zx.filelog), which no registry serves: starts a
// log line with its prefix; the logger appends the failure's message.
package com.zx.filelog;

public final class MessageBuilder2 {
    private MessageBuilder2() {
    }

    public static StringBuilder build(String prefix) {
        return new StringBuilder(prefix);
    }
}
