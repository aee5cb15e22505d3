package app.core.feature.rtc.constant;

/** The RTC vendor of a room; value is the server's rtc_server.which ("1" Agora, "2" Zego). */
public enum RtcServiceType {
    AGORA("1", "agora"),
    ZEGO("2", "zego");

    private final String value;
    private final String typeName;

    RtcServiceType(String value, String typeName) {
        this.value = value;
        this.typeName = typeName;
    }

    public String getValue() {
        return value;
    }

    public String typeName() {
        return typeName;
    }

    /** The type whose value is [value]; anything else is AGORA, the default engine. */
    public static RtcServiceType of(String value) {
        for (RtcServiceType t : values()) {
            if (t.value.equals(value)) return t;
        }
        return AGORA;
    }
}
