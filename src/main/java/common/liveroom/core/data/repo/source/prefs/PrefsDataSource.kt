package common.liveroom.core.data.repo.source.prefs

import app.di.AppContext
import app.util.ConfigManager
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.model.config.V3Configuration
import com.obrovan.core.liveroom.repo.bean.Config
import com.obrovan.core.liveroom.repo.bean.V3Config

/**
 * The stored server configuration as the live room reads it: the room's views of the configuration
 * ([Config]) and of the v3 configuration ([V3Config]), and whether a presenter is one the stored
 * unvisible banner (the discount card) is kept for.
 */
class PrefsDataSource {

    /** Whether the stored banner configuration holds presenter [key] (its white list or id suffixes). */
    fun hasCache(key: String?): Boolean =
        V3Configuration.UnvisibleBanner.canShowUnvisibleBanner(AppContext.getContext(), key)

    fun getConfig(): Config? = ConfigManager.getConfig()?.let {
        Config(private_video_room_mic_desc = it.private_video_room_mic_desc, one_minute_blind_date_gift = it.one_minute_blind_date_gift)
    }

    /** The stored v3 configuration read into the room's fields (same names); null when none is stored. */
    fun getV3Config(): V3Config? = ConfigManager.getV3Config()?.let {
        runCatching { JsonUtil.fromJson(JsonUtil.toJson(it), V3Config::class.java) }.getOrNull()
    }
}
