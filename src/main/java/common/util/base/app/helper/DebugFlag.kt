package common.util.base.app.helper

/**
 * A process-wide debug switch that the live room turns on and off as its debug flow says.
 */
class DebugFlag private constructor() {

    @Volatile
    private var enabled = false

    fun setFlag(value: Boolean) {
        enabled = value
    }

    fun isEnabled(): Boolean = enabled

    companion object {
        @JvmStatic
        val instance: DebugFlag by lazy { DebugFlag() }
    }
}
