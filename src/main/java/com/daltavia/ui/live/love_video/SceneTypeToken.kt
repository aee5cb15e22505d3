package com.daltavia.ui.live.love_video

import g.q.c.z.a

/**
 * Keeps the generic type String available at runtime for the "scene" variable.
 */
class SceneTypeToken : a<String>()
