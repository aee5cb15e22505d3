// Stand-in for the SVGA player library (com.opensource.svgaplayer, served only from JitPack, not Maven Central): the images, texts and hidden layers put into a movie at play time, by layer key.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.HashMap;

public class SVGADynamicEntity {
    public HashMap<String, Boolean> dynamicHidden = new HashMap<>();
    public HashMap<String, Bitmap> dynamicImage = new HashMap<>();
    public HashMap<String, String> dynamicImageUrl = new HashMap<>();
    public HashMap<String, String> dynamicText = new HashMap<>();
    public HashMap<String, TextPaint> dynamicTextPaint = new HashMap<>();
    public HashMap<String, StaticLayout> dynamicStaticLayoutText = new HashMap<>();

    public void setHidden(boolean value, String forKey) { dynamicHidden.put(forKey, value); }
    public void setDynamicImage(Bitmap bitmap, String forKey) { dynamicImage.put(forKey, bitmap); }
    public void setDynamicImage(String url, String forKey) { dynamicImageUrl.put(forKey, url); }

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        dynamicText.put(forKey, text);
        dynamicTextPaint.put(forKey, textPaint);
    }

    public void setDynamicText(StaticLayout layoutText, String forKey) { dynamicStaticLayoutText.put(forKey, layoutText); }

    public void clearDynamicObjects() {
        dynamicHidden.clear();
        dynamicImage.clear();
        dynamicImageUrl.clear();
        dynamicText.clear();
        dynamicTextPaint.clear();
        dynamicStaticLayoutText.clear();
    }
}
