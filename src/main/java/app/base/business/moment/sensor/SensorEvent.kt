package app.base.business.moment.sensor

/**
 * The analytics record of a moment liked or unliked: where its card was shown ([sensorType]), the
 * moment's kind, its id and tag, and [likeState] 1 for liked, 0 for not.
 */
data class SensorEvent(
    val sensorType: String?,
    val momentType: String?,
    val momentId: String?,
    val tagName: String?,
    val likeState: Int
)
