package com.daltavia.ab

import android.content.Context

/**
 * The A/B buckets of the logged-in member. Buckets are assigned per member, so a login or a new
 * registration starts them over: [initBuckets] drops the buckets kept for an earlier member.
 */
class ABTestManager private constructor() {

    /** The bucket of each experiment for the current member, as the server assigned it. */
    fun getBucket(context: Context, experiment: String): String? =
        prefs(context).getString(experiment, null)

    fun setBucket(context: Context, experiment: String, bucket: String) {
        prefs(context).edit().putString(experiment, bucket).apply()
    }

    /** Starts the buckets over when [force] is set or none were kept yet. */
    fun initBuckets(context: Context, force: Boolean) {
        val prefs = prefs(context)
        if (force || !prefs.getBoolean(KEY_INITIALIZED, false)) {
            prefs.edit().clear().putBoolean(KEY_INITIALIZED, true).apply()
        }
    }

    private fun prefs(context: Context) = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    companion object {
        private const val PREFS = "ab_test_buckets"
        private const val KEY_INITIALIZED = "_initialized"

        private val shared by lazy { ABTestManager() }

        @JvmStatic
        fun getInstance(): ABTestManager = shared
    }
}
