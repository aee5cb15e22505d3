/*
 * Loads a class by name for a plugin type, using the class loader that TextureRenderConfig returns
 * for that type. If no loader is registered, it falls back to plain Class.forName. Each exit is
 * bracketed by a matching AppMethodBeat i/o pair.
 */
package com.ss.texturerender;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class TextureRenderHelper {
    public static Class<?> getClzUsingPluginLoader(int type, String clzName) throws Exception {
        AppMethodBeat.i(236041);
        // A negative type or a null or empty name is rejected before any lookup, so getClassLoader
        // is only called with a type of zero or more.
        if (type < 0 || TextUtils.isEmpty(clzName)) {
            Exception exception = new Exception("pluginName or/and className is empty");
            AppMethodBeat.o(236041);
            throw exception;
        }

        ClassLoader pluginLoader = TextureRenderConfig.getClassLoader(type);
        if (pluginLoader == null) {
            Class<?> clz = Class.forName(clzName);
            AppMethodBeat.o(236041);
            return clz;
        } else {
            // Passing true makes forName run the class's static initialisers while loading it
            // through the plugin loader.
            Class<?> clz = Class.forName(clzName, true, pluginLoader);
            AppMethodBeat.o(236041);
            return clz;
        }
    }
}
