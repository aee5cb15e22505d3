package app.module.framework.auth.type;

/**
 * The kinds of real-name verification: with the identity card photos and a face check
 * (RP_BIO_ONLY), or the face check alone (FV_BIO_ONLY). {@link #getValue()} is the scene name the
 * server uses.
 */
public enum AuthType {
    RP_BIO_ONLY("RP_BIO_ONLY"),
    FV_BIO_ONLY("FV_BIO_ONLY");

    private final String value;

    AuthType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The kind named {@code value}; the full verification for an unknown or missing name. */
    public static AuthType from(String value) {
        for (AuthType type : values()) {
            if (type.value.equals(value)) return type;
        }
        return RP_BIO_ONLY;
    }

    public static AuthType fromValue(String value) {
        return from(value);
    }
}
