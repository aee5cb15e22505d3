/*
 * Picks greeting and topic strings for a member from the V3Configuration's
 * hello_optimization_config. It uses the male lists when sex is 0 and the female lists otherwise,
 * matching age bands where start <= age < end. The configuration is read from PrefUtils only while
 * the companion field is null, and all three lookups share it; with no context and nothing cached,
 * each lookup finds nothing. helloTopicData gathers texts by substring, helloTopicTemplate picks
 * one at random, and hotTopicData returns a band's list as it stands.
 */
package com.daltavia.model.config

import android.content.Context
import app.util.PrefUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.CurrentMember
import app.core.common.model.bean.BaseBean
import java.util.Random

class HotTopicBean : BaseBean() {
    companion object {
        /**
         * helloTopicData clears, refills and returns this same list, so a result kept from an
         * earlier call changes on the next call.
         */
        var contentData = ArrayList<String>()
        var v3Configuration: V3Configuration? = null

        @JvmStatic
        fun helloTopicData(context: Context?, currentMember: CurrentMember?, content: String): ArrayList<String>? {
            AppMethodBeat.i(262383)
            contentData.clear()
            if (v3Configuration == null) {
                if (context != null) {
                    v3Configuration = PrefUtils.getV3Configuration(context)
                }
            }
            // A null member takes the female branch with age 0.
            if (currentMember?.sex == 0) {
                v3Configuration?.hello_optimization_config?.hello_topic?.male?.forEach {
                    // Every band is scanned, so overlapping bands all add matches. Age 25 with
                    // bands [18,30) and [20,40) gets texts from both, while age 30 falls outside
                    // [18,30).
                    if (currentMember.age >= it.start && currentMember.age < it.end) {
                        it.content?.forEach { text ->
                            if (text.contains(content)) {
                                contentData.add(text)
                            }
                        }
                    }
                }
            } else {
                v3Configuration?.hello_optimization_config?.hello_topic?.female?.forEach {
                    if ((currentMember?.age
                                    ?: 0) >= it.start && (currentMember?.age ?: 0) < it.end) {
                        it.content?.forEach { text ->
                            if (text.contains(content)) {
                                contentData.add(text)
                            }
                        }
                    }
                }
            }
            AppMethodBeat.o(262383)
            return contentData
        }

        @JvmStatic
        fun helloTopicTemplate(context: Context?, currentMember: CurrentMember?): String? {
            AppMethodBeat.i(262384)
            if (v3Configuration == null) {
                if (context != null) {
                    v3Configuration = PrefUtils.getV3Configuration(context)
                }
            }
            // Returns from the first matching band, even when that band's list is empty; returns
            // null when no band matches or no config is loaded.
            if (currentMember?.sex == 0) {
                v3Configuration?.hello_optimization_config?.hello_template?.male?.forEach {
                    if (currentMember.age >= it.start && currentMember.age < it.end) {
                        // A range whose content list is empty or null gives an empty string
                        // instead.
                        val template = it.content?.takeIf { list -> list.isNotEmpty() }?.let { list -> list[Random().nextInt(list.size)] } ?: ""
                        AppMethodBeat.o(262384)
                        return template
                    }
                }
            } else {
                v3Configuration?.hello_optimization_config?.hello_template?.female?.forEach {
                    if ((currentMember?.age
                                    ?: 0) >= it.start && (currentMember?.age ?: 0) < it.end) {
                        // Each pick creates a new Random.
                        val template = it.content?.takeIf { list -> list.isNotEmpty() }?.let { list -> list[Random().nextInt(list.size)] } ?: ""
                        AppMethodBeat.o(262384)
                        return template
                    }
                }
            }
            AppMethodBeat.o(262384)
            return null
        }

        @JvmStatic
        fun hotTopicData(context: Context?, currentMember: CurrentMember?): ArrayList<String>? {
            AppMethodBeat.i(262385)
            if (v3Configuration == null) {
                if (context != null) {
                    v3Configuration = PrefUtils.getV3Configuration(context)
                }
            }
            // Returns the cached band's own list, so changes made by a caller alter the cached
            // config.
            if (currentMember?.sex == 0) {
                v3Configuration?.hello_optimization_config?.hot_topic?.male?.forEach {
                    if (currentMember.age >= it.start && currentMember.age < it.end) {
                        AppMethodBeat.o(262385)
                        return it.content
                    }
                }
            } else {
                v3Configuration?.hello_optimization_config?.hot_topic?.female?.forEach {
                    if ((currentMember?.age
                                    ?: 0) >= it.start && (currentMember?.age ?: 0) < it.end) {
                        AppMethodBeat.o(262385)
                        return it.content
                    }
                }
            }
            AppMethodBeat.o(262385)
            return null
        }
    }

    /**
     * These three fields have the same names as the lists the companion reads through
     * V3Configuration, but the companion never reads them.
     */
    var hot_topic: HotTopic? = null

    var hello_topic: HotTopic? = null

    var hello_template: HotTopic? = null

    class HotTopic : BaseBean() {
        var female: ArrayList<FemaleBean>? = null
        var male: ArrayList<FemaleBean>? = null
    }

    class FemaleBean : BaseBean() {
        var content: ArrayList<String>? = null
        /**
         * start is inclusive and end exclusive; with both at 0 the band matches no age.
         */
        var end = 0
        var start = 0
    }
}
