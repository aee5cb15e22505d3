/*
 * Picks a string identifier for the default data slot, as AndroidUtils reports it, and falls back
 * to a value the caller gives. On API 22 and later, selectIdentifier tries two sources in an order
 * set by a device check in AndroidUtils: the icc_id row from the telephony siminfo provider for
 * that slot, and the slot's subscription id. Earlier releases go straight to the fallback. Each
 * step treats a result equal to the fallback as a miss, so a real value that matches the fallback
 * is skipped.
 */
package cn.jiguang.verifysdk.logging;

import app.core.util.Logger2;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

public class SimInfoFetcher {
    
    @Deprecated
    public static String getIdentifier(Context ctx) {
        // Keeps "-1" as the default for callers that pass none.
        return getIdentifierOrDefault(ctx, "-1");
    }

    
    public static String getIdentifierOrDefault(Context ctx, String fallback) {
        String value = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 
            ? selectIdentifier(ctx, fallback) 
            : fetchLegacyIdentifier(ctx, fallback);
        Logger2.c("SimInfoFetcher", "[getIdentifier] identifier = " + value);
        // Also maps a null or "" result from either lookup path to the fallback.
        return TextUtils.isEmpty(value) ? fallback : value;
    }

    
    public static String getActiveSimIdApi22(Context ctx, String fallback) {
        String result = null;
        Cursor c = null;
        Integer slotId = AndroidUtils.getDefaultDataPhoneId(ctx, false);
        try {
            // A null or -1 slot skips the query, so the method returns the fallback.
            if (null != slotId && -1 != slotId.intValue()) {
                Uri uri = Uri.parse("content://telephony/siminfo");
                c = ctx.getContentResolver().query(uri, new String[]{"icc_id"},
                        "sim_id=?", new String[]{String.valueOf(slotId)}, null);
                if (c != null) {
                    // If several rows match, the icc_id of the last one wins.
                    while (c.moveToNext()) {
                        result = c.getString(c.getColumnIndex("icc_id"));
                        Logger2.c("SimInfoFetcher", "[getActiveSimIDAPI22] iccid = " + result + " slot id = " + slotId);
                    }
                }
            }
        } catch (Throwable t) {
            Logger2.g("SimInfoFetcher", "getActiveSimIDAPI22 . warn . " + t.getMessage());
        } finally {
            if (c != null) {
                // Closed in finally so the cursor is released even when the query or a read
                // throws.
                c.close();
            }
        }
        return TextUtils.isEmpty(result) ? fallback : result;
    }

    
    // No identifier source is queried here, so this always yields the fallback.
    public static String getFallbackIdentifier(Context ctx, String fallback) {
        String value = null;
        return !TextUtils.isEmpty(value) ? value : fallback;
    }

    private static String selectIdentifier(Context ctx, String fallback) {
        String result;
        if (AndroidUtils.isHuaweiDevice()) {
            result = fetchIdentifierPrimary(ctx, fallback);
        } else {
            result = fetchIdentifierSecondary(ctx, fallback);
        }
        return result;
    }

    private static String fetchIdentifierPrimary(Context ctx, String fallback) {
        String simid = fetchActiveSimId(ctx, fallback);
        if (simid != null && !simid.equals(fallback)) {
            return simid;
        }

        // getFallbackIdentifier returns the fallback here, so this check never returns and control
        // goes on to the slot lookup.
        simid = getFallbackIdentifier(ctx, fallback);
        if (simid != null && !simid.equals(fallback)) {
            return simid;
        }

        simid = fetchIdentifierBySlot(ctx, fallback);
        return simid;
    }

    private static String fetchIdentifierSecondary(Context ctx, String fallback) {
        String simid = fetchIdentifierBySlot(ctx, fallback);
        if (simid != null && !simid.equals(fallback)) {
            return simid;
        }

        simid = fetchActiveSimId(ctx, fallback);
        if (simid != null && !simid.equals(fallback)) {
            return simid;
        }

        simid = getFallbackIdentifier(ctx, fallback);
        return simid;
    }

    private static String fetchActiveSimId(Context ctx, String fallback) {
        return getActiveSimIdApi22(ctx, fallback);
    }

    private static String fetchIdentifierBySlot(Context ctx, String fallback) {
        int subId = AndroidUtils.getSubscriptionId(ctx, AndroidUtils.getDefaultDataPhoneId(ctx, false).intValue());
        // A subscription id of 3 becomes "3"; any negative id gives the fallback.
        return subId >= 0 ? String.valueOf(subId) : fallback;
    }

    private static String fetchLegacyIdentifier(Context ctx, String fallback) {
        // Before API 22 no provider is queried, and the result is the fallback.
        return getFallbackIdentifier(ctx, fallback);
    }
}
