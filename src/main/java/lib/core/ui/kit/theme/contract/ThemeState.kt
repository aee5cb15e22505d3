package lib.core.ui.kit.theme.contract

import android.graphics.Color
import androidx.annotation.ColorInt

/** How a screen wants the system bars: the values ThemeWrapper applies to the window and restores on start. */
data class ThemeState(
    /** Decor flags that replace the window's when positive; 0 leaves them. */
    var systemUiVisibility: Int = 0,
    @ColorInt var statusColor: Int = Color.TRANSPARENT,
    @ColorInt var navbarColor: Int = Color.BLACK,
    var translucentStatus: Boolean = false,
    var translucentNavbar: Boolean = false,
    var immersive: Boolean = false,
    var layoutNoLimit: Boolean = false,
    var lightStatus: Boolean = true,
    var lightNavbar: Boolean = false
)
