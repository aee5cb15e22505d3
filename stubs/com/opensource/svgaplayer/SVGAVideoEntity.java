// Stand-in for the SVGA player library (com.opensource.svgaplayer, served only from JitPack, not Maven Central): a parsed movie: its view box, frame rate, frame count, images, layers and sounds.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

import com.opensource.svgaplayer.entities.SVGAAudioEntity;
import com.opensource.svgaplayer.entities.SVGAVideoSpriteEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SVGAVideoEntity {
    public boolean antiAlias = true;
    private SVGARect videoSize;
    private int FPS;
    private int frames;
    private final File cacheDir;
    public HashMap<String, Bitmap> imageMap = new HashMap<>();
    public List<SVGAVideoSpriteEntity> spriteList = new ArrayList<>();
    public List<SVGAAudioEntity> audioList = new ArrayList<>();

    /**
     * Takes the view box, frame rate and frame count as plain numbers, where the library's entity
     * reads them from a parsed movie (JSON or protobuf) with its images, sprites and sounds; here
     * those collections start empty.
     */
    public SVGAVideoEntity(double width, double height, int fps, int frames, File cacheDir) {
        this.videoSize = new SVGARect(0, 0, width, height);
        this.FPS = fps;
        this.frames = frames;
        this.cacheDir = cacheDir;
    }

    public SVGARect getVideoSize() { return videoSize; }
    public int getFPS() { return FPS; }
    public int getFrames() { return frames; }
    public File getCacheDir() { return cacheDir; }
    public HashMap<String, Bitmap> getImageMap() { return imageMap; }
    public List<SVGAVideoSpriteEntity> getSpriteList() { return spriteList; }
    public List<SVGAAudioEntity> getAudioList() { return audioList; }
    public boolean getAntiAlias() { return antiAlias; }
    public void setAntiAlias(boolean antiAlias) { this.antiAlias = antiAlias; }

    /** Milliseconds the movie plays once. */
    public long getDurationMillis() { return FPS <= 0 ? 0 : frames * 1000L / FPS; }

    public void clear() {
        for (Bitmap b : imageMap.values()) {
            if (b != null && !b.isRecycled()) b.recycle();
        }
        imageMap.clear();
        spriteList.clear();
        audioList.clear();
    }
}
