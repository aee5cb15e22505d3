package common.app.ui.live.pk.room

import com.daltavia.ui.live.pk_live.bean.PkLiveRoom

/** Whether this PK room lets members ask for its video mic (its permission `video_mic`). */
fun PkLiveRoom.canRequestMic(): Boolean = permission?.video_mic == true
