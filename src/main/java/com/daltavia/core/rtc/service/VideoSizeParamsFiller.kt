/*
 * Records video dimensions, writing width and height as decimal text; for example, 640 becomes
 * "640".
 */
package com.daltavia.core.rtc.service

internal class VideoSizeParamsFiller(private val width: Int, private val height: Int) :
    (HashMap<String, String>) -> Unit {

    override fun invoke(sets: HashMap<String, String>) {
        sets["width"] = width.toString()
        sets["height"] = height.toString()
    }
}
