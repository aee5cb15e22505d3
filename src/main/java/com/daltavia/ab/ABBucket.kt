package com.daltavia.ab

/**
 * One named bucket (分桶) of A/B switches: the values the server's test response gives under its
 * [name] (ABTestRes.initBuckets fills it).
 */
class ABBucket(val name: String) {

    private val values = HashMap<String, Any>()

    /** Drops the values of an earlier response. */
    fun clear() {
        values.clear()
    }

    /** Takes the values the response gives this bucket (null: none). */
    fun update(map: Map<String, Any>?) {
        if (map != null) values.putAll(map)
    }

}
