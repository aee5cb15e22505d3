package app.core.im.message.bean;

/**
 * One IM message as the live room's message flows hand it on: its raw JSON content. Readers name
 * the content in several ways (content, text), all of which give the same string.
 */
public class MsgWrapperFlow {
    private final String content;

    public MsgWrapperFlow(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String content() {
        return content;
    }

    public String getText() {
        return content;
    }

    @Override
    public String toString() {
        return "MsgWrapperFlow(content=" + content + ")";
    }
}
