package app.core.ui.binding.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Binding adapters of the product list items: the buy button's price text and the product icon.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * Shows "¥price" on the button, with the product's extra text (a bonus, a discount) on a second
     * line when it has one.
     */
    public static void bindPrice(TextView view, String extra, String price) {
        if (view == null) {
            return;
        }
        String text = "¥" + (price == null ? "" : price);
        if (!TextUtils.isEmpty(extra)) {
            text = text + "\n" + extra;
        }
        view.setText(text);
    }

    /** Loads the image at {@code url} into {@code view}; an empty url clears it. */
    public static void loadImage(ImageView view, String url) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            view.setImageDrawable(null);
            return;
        }
        Glide.with(view).load(url).into(view);
    }
}
