// Stand-in for the SVGA player library (com.opensource.svgaplayer, served only from JitPack, not Maven Central): draws one frame of a movie: the images of its layers (dynamic images first), scaled to the bounds.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.opensource.svgaplayer.entities.SVGAVideoSpriteEntity;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private final SVGADynamicEntity dynamicItem;
    private boolean cleared = true;
    private int currentFrame;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.MATRIX;

    public SVGADrawable(SVGAVideoEntity videoItem) { this(videoItem, new SVGADynamicEntity()); }

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
    }

    public SVGAVideoEntity getVideoItem() { return videoItem; }
    public SVGADynamicEntity getDynamicItem() { return dynamicItem; }
    public boolean getCleared() { return cleared; }

    public void setCleared(boolean value) {
        if (cleared == value) return;
        cleared = value;
        invalidateSelf();
    }

    public int getCurrentFrame() { return currentFrame; }

    public void setCurrentFrame(int value) {
        if (currentFrame == value) return;
        currentFrame = value;
        invalidateSelf();
    }

    public ImageView.ScaleType getScaleType() { return scaleType; }
    public void setScaleType(ImageView.ScaleType type) { scaleType = type; }

    public void clear() { videoItem.clear(); }

    /**
     * This stub ignores the current frame, the scale type, mattes, shapes and dynamic text, and
     * stretches each sprite's whole bitmap over the bounds; the library draws each sprite where
     * its frame's transform and alpha put it.
     */
    @Override
    public void draw(Canvas canvas) {
        if (cleared) return;
        Rect bounds = getBounds();
        for (SVGAVideoSpriteEntity sprite : videoItem.spriteList) {
            if (sprite.imageKey == null || Boolean.TRUE.equals(dynamicItem.dynamicHidden.get(sprite.imageKey))) continue;
            Bitmap b = dynamicItem.dynamicImage.get(sprite.imageKey);
            if (b == null) b = videoItem.imageMap.get(sprite.imageKey);
            if (b != null && !b.isRecycled()) canvas.drawBitmap(b, null, bounds, null);
        }
    }

    @Override public void setAlpha(int alpha) {}
    @Override public void setColorFilter(ColorFilter colorFilter) {}
    @Override public int getOpacity() { return PixelFormat.TRANSPARENT; }
}
