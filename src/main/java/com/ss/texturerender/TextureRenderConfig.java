package com.ss.texturerender;

import android.util.SparseArray;

/**
 * The class loaders of the texture-render plugins, by plugin type; a type with none set loads its
 * classes with the app's own loader.
 */
public final class TextureRenderConfig {

    private static final SparseArray<ClassLoader> LOADERS = new SparseArray<>();

    private TextureRenderConfig() {
    }

    public static synchronized void setClassLoader(int type, ClassLoader loader) {
        if (loader == null) {
            LOADERS.remove(type);
        } else {
            LOADERS.put(type, loader);
        }
    }

    public static synchronized ClassLoader getClassLoader(int type) {
        return LOADERS.get(type);
    }
}
