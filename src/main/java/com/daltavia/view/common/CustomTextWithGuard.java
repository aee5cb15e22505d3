/*
 * Draws a small horizontal label with a rounded, filled background and one single-line text. The
 * theme sets the fill color and the text color. The background is a single GradientDrawable kept
 * in a field, so each theme change recolors it in place. Setters return this, so calls can be
 * chained.
 */
package com.daltavia.view.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The tag beside a live chat message naming the sender's guardian or sweetheart relation: a
 * rounded label whose colors follow the theme.
 */
public class CustomTextWithGuard extends LinearLayout {

    public enum Theme {
        GUARD_THEME,
        SWEETHEART_THEME
    }

    private final TextView textView;
    /**
     * Stays the view's background for its whole life; setColor on it repaints the label without
     * calling setBackground again.
     */
    private final GradientDrawable background = new GradientDrawable();

    public CustomTextWithGuard(Context context) {
        this(context, null);
    }

    public CustomTextWithGuard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        // These are dp values truncated to pixels. At density 2 the padding is 12 px horizontally
        // and 2 px vertically, and the corner radius is 16 px; at density 1.5 the vertical padding
        // is 1 px.
        int padH = (int) (6 * density);
        int padV = (int) (1 * density);
        setPadding(padH, padV, padH, padV);
        background.setCornerRadius(8 * density);
        setBackground(background);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        textView.setSingleLine(true);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // textView must be assigned before this call, because setGuardTheme colors it; a new tag
        // is colored before any caller sets a theme.
        setGuardTheme(Theme.GUARD_THEME);
    }

    /** Sweetheart tags are pink, guardian tags gold. */
    public CustomTextWithGuard setGuardTheme(Theme theme) {
        int startColor;
        int textColor;
        // theme must not be null, since its ordinal() is read here; the first case sets one fill
        // with white text, and every other theme falls to the default fill and dark text.
        switch (CustomTextWithGuard$1.$SwitchMap$com$daltavia$view$common$CustomTextWithGuard$Theme[theme.ordinal()]) {
            case 1:
                startColor = Color.parseColor("#FF7DA8");
                textColor = Color.WHITE;
                break;
            default:
                startColor = Color.parseColor("#FFD36B");
                textColor = Color.parseColor("#7A4B00");
                break;
        }
        background.setColor(startColor);
        textView.setTextColor(textColor);
        return this;
    }

    public CustomTextWithGuard setGuardText(CharSequence text) {
        textView.setText(text);
        return this;
    }

    public CharSequence getGuardText() {
        return textView.getText();
    }
}
