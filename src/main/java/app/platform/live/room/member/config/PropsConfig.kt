package app.platform.live.room.member.config

import app.util.ConfigManager

/** Whether the room's props are set apart from the gifts: the server's `prop_setting.on` is 1. */
fun getPropsAlone(): Boolean = ConfigManager.getV3Config()?.prop_setting?.on == 1
