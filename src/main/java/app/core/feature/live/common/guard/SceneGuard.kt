package app.core.feature.live.common.guard

import app.core.feature.live.common.permission.PermissionScene
import app.live.pkrtc.ModuleStarter

/** Whether a running live room forbids [scene] now. */
fun isSceneBlocked(scene: PermissionScene): Boolean = ModuleStarter.isSceneBlocked(scene)
