/*
 * Captures the String type that the injector uses to read the source parameter.
 */
package com.daltavia.ui.live.love_video

import com.google.gson.reflect.TypeToken

class SourceTypeToken : TypeToken<String>()
