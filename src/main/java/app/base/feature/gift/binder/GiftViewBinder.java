/*
 * Holds one gift and the four views of its panel cell, given at construction, and writes the gift
 * into them each time bind(context) is called.
 */
package app.base.feature.gift.binder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrovan.yueai.R;
import com.daltavia.ui.gift.bean.Gift;

import app.util.ImageLoader;

/**
 * Fills one gift panel cell: the gift's icon, its name, its price in roses (with the first
 * bundle count when that is above 1, e.g. "10支x99") and the exclusive badge coloured from the
 * gift's desc_bg/desc_color.
 */
public class GiftViewBinder {
    private final Gift gift;
    private final ImageView giftImage;
    private final TextView desc;
    private final TextView number;
    private final TextView exclusiveDesc;

    public GiftViewBinder(Gift gift, ImageView giftImage, TextView desc, TextView number, TextView exclusiveDesc) {
        this.gift = gift;
        this.giftImage = giftImage;
        this.desc = desc;
        this.number = number;
        this.exclusiveDesc = exclusiveDesc;
    }

    public void bind(Context context) {
        // A null gift returns before any view is touched, so the views keep whatever they showed
        // before.
        if (gift == null) {
            return;
        }
        ImageLoader.getInstance().loadUrlWithPlaceholder(context, giftImage, gift.icon_url, R.drawable.daltavia_img_reward_roses_icon);
        desc.setText(gift.name);
        String price = gift.price + "支";
        // Only the first bundle count is shown, and only when it is above 1: a price of 52 with
        // counts null, empty, [null] or [1] shows just "52支".
        if (gift.counts != null && gift.counts.length > 0 && gift.counts[0] != null && gift.counts[0] > 1) {
            price = price + "x" + gift.counts[0];
        }
        number.setText(price);

        boolean hasDesc = !TextUtils.isEmpty(gift.desc);
        exclusiveDesc.setVisibility(hasDesc ? View.VISIBLE : View.GONE);
        exclusiveDesc.setText(hasDesc ? gift.desc : "");
        Drawable background = exclusiveDesc.getBackground();
        // These default colours stay unless desc_bg and desc_color are both non-empty and both
        // parse.
        int textColor = context.getResources().getColor(R.color.white_color);
        int bgColor = context.getResources().getColor(R.color.daltavia_send_gift_color8);
        if (!TextUtils.isEmpty(gift.desc_bg) && !TextUtils.isEmpty(gift.desc_color)) {
            try {
                // The text colour goes to a local first and is assigned only once desc_bg also
                // parses, so a bad desc_bg leaves both colours at their defaults instead of mixing
                // a parsed colour with a default one.
                int parsedTextColor = Color.parseColor(gift.desc_color);
                bgColor = Color.parseColor(gift.desc_bg);
                textColor = parsedTextColor;
            } catch (IllegalArgumentException e) {
                // a malformed colour keeps the default badge colours
            }
        }
        exclusiveDesc.setTextColor(textColor);
        // Only a GradientDrawable background is recoloured; any other background keeps its look
        // while the text colour still changes.
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(bgColor);
        }
    }
}
