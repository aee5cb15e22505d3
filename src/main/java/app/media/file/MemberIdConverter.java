package app.media.file;

/**
 * Converts between a member's id as the API gives it (a decimal string) and the numeric uid the
 * RTC and IM SDKs use. A text that is not a decimal number has no uid and converts to 0; uid 0
 * converts to "".
 */
public final class MemberIdConverter {

    /** What kind of id is converted; only members have uids. */
    public interface Kind {
    }

    public enum IdType implements Kind { MEMBER }

    public enum Type implements Kind { MEMBER }

    public enum MemberIdType implements Kind { MEMBER }

    private MemberIdConverter() {
    }

    /** The uid of member id {@code id}, or 0 when it is missing or not a number. */
    public static int toUid(String id, Kind kind) {
        if (id == null) {
            return 0;
        }
        String s = id.trim();
        if (s.isEmpty()) {
            return 0;
        }
        try {
            long v = Long.parseLong(s);
            return v > 0 && v <= Integer.MAX_VALUE ? (int) v : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The member id of {@code uid}, or "" for uid 0 (or below). */
    public static String toMemberId(int uid, Kind kind) {
        return uid > 0 ? String.valueOf(uid) : "";
    }

    public static int convert(String id, Kind kind) {
        return toUid(id, kind);
    }

    public static String convert(int uid, Kind kind) {
        return toMemberId(uid, kind);
    }

    /** The member id as people see it: the uid of {@code id} as text, or "" when it has none. */
    public static String convert(String id, Type type) {
        return toMemberId(toUid(id, type), type);
    }

    public static int convertStringIntToInt(String id, Kind kind) {
        return toUid(id, kind);
    }

    public static int toShortId(String id, Kind kind) {
        return toUid(id, kind);
    }

    public static String convertIntToString(int uid, Kind kind) {
        return toMemberId(uid, kind);
    }

    public static String decodeId(int uid, Kind kind) {
        return toMemberId(uid, kind);
    }

    /** The member id of a uid given as text ("0" and non-numbers give ""). */
    public static String decode(String uid, Kind kind) {
        return toMemberId(toUid(uid, kind), kind);
    }

    public static String parseMemberId(String uid, Kind kind) {
        return decode(uid, kind);
    }

    public static String convertId(String uid, Kind kind) {
        return decode(uid, kind);
    }
}
