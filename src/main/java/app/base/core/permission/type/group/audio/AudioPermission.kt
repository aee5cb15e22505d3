package app.base.core.permission.type.group.audio

import android.Manifest
import com.daltavia.core.permission.module.ModulePermission

/** The microphone, as the live rooms ask for it (speaking on mic). */
@JvmField
val AudioPermission = ModulePermission(
    ModulePermission.Info(Manifest.permission.RECORD_AUDIO, android.R.drawable.ic_btn_speak_now, "麦克风", "直播",
        "上麦说话时使用麦克风", "用于语音直播和语音消息")
)
