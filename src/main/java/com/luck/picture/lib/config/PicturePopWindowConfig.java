/*
 * Plain holder for popup-window styling: two drawables, several colors, a divider flag and a
 * clicking-item value, all copied by the constructor into public fields.
 */
package com.luck.picture.lib.config;

import android.graphics.drawable.Drawable;

public class PicturePopWindowConfig {
    public Drawable mDrawableUp , mDrawableDown;
    public boolean mShowDivide;
    public int mNameColor;
    public int mBgColor;
    public int mDivideColor;
    public int mCountColor;
    public int mClickingItem;


    /**
     * The argument order differs from the field order: clickingItem comes third, before the four
     * colors.
     */
    public PicturePopWindowConfig(Drawable drawableUp, Drawable drawableDown,
                                  int clickingItem, int bgColor, int nameColor, int countColor , int divideColor, boolean showDivide) {

        mDrawableUp = drawableUp;
        mDrawableDown = drawableDown;
        mClickingItem = clickingItem;
        mBgColor = bgColor;
        mNameColor = nameColor;
        mCountColor = countColor;
        mDivideColor = divideColor;
        mShowDivide = showDivide;
    }

}
