package lib.common.core.analysis.event

import lib.common.core.analysis.constant.SensorsPosition
import lib.common.core.analysis.tracker.sensors.TrackEvent

/**
 * A popup or element event with the app's common properties (popup type, position, content,
 * button, ...). Each property is written into [properties] under its analytics key as text; a
 * [SensorsPosition] is written as its value.
 */
abstract class SensorsEvent(eventName: String) : TrackEvent(eventName) {

    private fun text(value: Any?): String? = when (value) {
        null -> null
        is SensorsPosition -> value.value
        else -> value.toString()
    }

    private fun write(key: String, value: Any?) {
        properties[key] = text(value)
    }

    private fun read(key: String): String? = properties[key] as String?

    var title: String?
        get() = read("\$title")
        @JvmName("putTitle") set(value) = write("\$title", value)

    var position: Any?
        get() = read("common_popup_position")
        set(value) = write("common_popup_position", value)

    var popupPosition: Any?
        get() = position
        set(value) { position = value }

    var popupType: String?
        get() = read("common_popup_type")
        set(value) = write("common_popup_type", value)

    var content: String?
        get() = read("common_popup_content")
        set(value) = write("common_popup_content", value)

    var contentText: String?
        get() = content
        set(value) { content = value }

    var contentId: String?
        get() = read("common_popup_content_id")
        set(value) = write("common_popup_content_id", value)

    var button: String?
        get() = read("common_popup_button_content")
        set(value) = write("common_popup_button_content", value)

    var buttonContent: String?
        get() = button
        set(value) { button = value }

    var clickId: String?
        get() = button
        set(value) { button = value }

    var elementContent: String?
        get() = read("\$element_content")
        set(value) = write("\$element_content", value)

    var elementName: String?
        get() = read("\$element_name")
        set(value) = write("\$element_name", value)

    var page: String?
        get() = read("\$screen_name")
        set(value) = write("\$screen_name", value)

    var pageName: String?
        get() = page
        set(value) { page = value }

    var eventId: String?
        get() = read("common_refer_event")
        set(value) = write("common_refer_event", value)

    var module: String?
        get() = read("common_popup_module")
        set(value) = write("common_popup_module", value)

    var mutual: String?
        get() = module
        set(value) { module = value }

    var liveId: String?
        get() = read("live_id")
        set(value) = write("live_id", value)

    var titleText: String?
        get() = title
        set(value) { title = value }

    fun title(value: String?) = apply { title = value }
    fun position(value: Any?) = apply { position = value }
    fun page(value: String?) = apply { page = value }
    fun pageName(value: String?) = apply { page = value }
    fun elementContent(value: String?) = apply { elementContent = value }
}
