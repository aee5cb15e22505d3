package shared.module.core.analysis.event.track

import app.media.file.MemberIdConverter

/**
 * One recommendation dot (what was done where): the page, the action, the element acted on, the
 * recommendation id and the member, plus any other values [put]; tracked as it stands or turned
 * into a request's trace by TrackService.
 */
class TrackBuilder {
    val values: LinkedHashMap<String, Any?> = LinkedHashMap()

    fun setPage(page: String?) = put("page", page)

    fun setAction(action: String?) = put("action", action)

    fun setElement(element: String?) = put("element", element)

    fun setRecomId(recomId: String?) = put("recom_id", recomId)

    /** The member concerned; [isTarget] true when the action was done to them (the target member). */
    fun setMemberId(memberId: String?, isTarget: Boolean) =
        put(if (isTarget) "target_member_id" else "member_id", memberId)

    fun put(key: String, value: Any?): TrackBuilder {
        values[key] = value
        return this
    }

    /** Puts [value]; with [isMemberId] a member id is put as the member's uid text. */
    fun put(key: String, value: String?, isMemberId: Boolean): TrackBuilder =
        put(key, if (isMemberId) MemberIdConverter.convert(value, MemberIdConverter.Type.MEMBER) else value)

    /** Where the action happened (the list or page that showed the content). */
    fun setSource(source: String?) = put("source", source)

    /** The page the user came from. */
    fun setReferPage(referPage: String?) = put("refer_page", referPage)

    /** The kind of content acted on ("moment", "user", "comment"). */
    fun setContentType(contentType: String?) = put("content_type", contentType)

    fun setContentId(contentId: String?) = put("content_id", contentId)

    fun setExptRecomId(exptRecomId: String?) = put("expt_recom_id", exptRecomId)

    /** The kind of object acted on, as the comment rows name it. */
    fun setObjectType(objectType: String?) = put("object_type", objectType)

    /** The object acted on; [isMemberId] when it is a member, put as the member's uid text. */
    fun setObjectId(objectId: String?, isMemberId: Boolean) = put("object_id", objectId, isMemberId)

    fun setCommentId(commentId: String?) = put("comment_id", commentId)

    override fun toString(): String = "TrackBuilder($values)"
}
