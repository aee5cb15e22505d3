package common.base.event.bus.core.record

/** What a published event carries: values by key. */
class ArouterRecord(private val values: Map<String, Any?> = emptyMap()) {

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = values[key] as? Boolean ?: defaultValue

    fun getString(key: String): String? = values[key]?.toString()
}
