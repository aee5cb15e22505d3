package app.patch

import app.core.util.Logger2
import com.daltavia.model.patch.PatchInfoModel

/**
 * Tinker 热修复空实现（Debug 模式桩）。
 *
 * Debug 构建下 Tinker 功能不可用，所有方法返回默认值。
 */
object PatchStub {

    private val tag = PatchStub::class.java.simpleName

    /**
     * 禁用模式下的提示语。
     */
    val disabledMessage: String = "Tinker is disabled in debug mode"

    /** The same text, for Java callers. */
    @JvmStatic
    fun disabledMessage(): String = disabledMessage

    /**
     * 检查补丁（debug 桩，仅输出日志）。
     */
    fun checkPatch() {
        Logger2.d(tag, "checkPatch :: $disabledMessage")
    }

    /**
     * 应用补丁（debug 桩，仅输出日志）。
     */
    @JvmStatic
    fun apply() {
        Logger2.d(tag, "apply :: $disabledMessage")
    }

    /**
     * 获取补丁包信息（debug 桩返回 null）。
     */
    fun getPatchInfo(): PatchInfoModel? {
        Logger2.d(tag, "getPatchInfo :: $disabledMessage")
        return null
    }

    /**
     * 检查是否有可用的补丁（debug 桩：没有）。
     */
    fun isPatchAvailable(): Boolean {
        Logger2.d(tag, "isPatchAvailable :: $disabledMessage")
        return false
    }

    /**
     * 检查指定补丁包是否已安装（debug 桩）。
     */
    fun isPatchInstalled(patchId: String?): Boolean {
        Logger2.d(tag, "isPatchInstalled :: $disabledMessage")
        return false
    }

    /**
     * 检查当前是否为补丁版本（debug 桩）。
     */
    fun isPatchVersion(): Boolean {
        Logger2.d(tag, "isPatchVersion :: $disabledMessage")
        return false
    }
}
