/*
 * Declares a lifecycle observer that has no callbacks and holds no state.
 */
package com.obrovan.core.liveroom.ui.guide.expression

import androidx.lifecycle.LifecycleObserver

class AudienceExpressionFavorModule : LifecycleObserver {
}
