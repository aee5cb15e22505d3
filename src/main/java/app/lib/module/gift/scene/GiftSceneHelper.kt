package app.lib.module.gift.scene

import java.lang.ref.WeakReference

/** Holds the part of the screen that currently sends gifts (the latest one attached). */
object GiftSceneHelper {

    private var scene: WeakReference<Any>? = null

    @JvmStatic
    fun attach(owner: Any) {
        scene = WeakReference(owner)
    }

    @JvmStatic
    fun current(): Any? = scene?.get()
}
