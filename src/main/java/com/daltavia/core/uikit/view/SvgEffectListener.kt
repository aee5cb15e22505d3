/*
 * Implements the effect callback with empty handlers, so load success and errors are ignored.
 */
package com.daltavia.core.uikit.view

class SvgEffectListener: UiKitSVGAImageView.EffectCallback {

    override fun onSuccess(view: UiKitSVGAImageView) {

    }

    override fun onError() {

    }
}
