package com.opensource.svgaplayer.load

/**
 * Identifies a decoded movie in the engine's caches; equal keys name the same movie at the same size.
 */
interface Key
