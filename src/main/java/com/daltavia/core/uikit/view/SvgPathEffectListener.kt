/*
 * Implements the path effect callback with empty handlers, so success and errors are ignored.
 */
package com.daltavia.core.uikit.view

class SvgPathEffectListener: UiKitSVGAImageView.EffectCallback {

    override fun onSuccess(view: UiKitSVGAImageView) {

    }

    override fun onError() {

    }
}
