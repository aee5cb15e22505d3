package app.base.utils.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Spanned;

import app.media.common.CommonUtils2;

import java.nio.ByteBuffer;

/**
 * Small helpers many screens share (units, keyboard, html text, url parameters, byte payloads);
 * AppUtils extends it, so its helpers are reached through AppUtils too.
 */
public class CommonUtils {

    public static int dp2px(Context context, float dp) {
        return CommonUtils2.dp2px(context, dp);
    }

    public static void hideKeyboard(Activity activity) {
        CommonUtils2.hideKeyboard(activity, null);
    }

    /** Text with html markup made displayable. */
    public static Spanned fromHtml(String html) {
        return CommonUtils2.formatText(html);
    }

    public static Spanned formatText(String text) {
        return CommonUtils2.formatText(text);
    }

    /** Four bytes, big-endian, as CommonUtils2.bytesToInt reads them back. */
    public static byte[] intToByte(int value) {
        return ByteBuffer.allocate(4).putInt(value).array();
    }

    /** The url with key=value added to its query (value encoded); a null or empty url stays as it is. */
    public static String appendUrlParam(String url, String key, String value) {
        if (url == null || url.isEmpty() || key == null) {
            return url;
        }
        return Uri.parse(url).buildUpon().appendQueryParameter(key, value == null ? "" : value).build().toString();
    }

    /** The bitmap of drawable resource resId, or null when it is not a bitmap. */
    public static Bitmap getBitmap(Context context, int resId) {
        if (context == null || resId == 0) {
            return null;
        }
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
