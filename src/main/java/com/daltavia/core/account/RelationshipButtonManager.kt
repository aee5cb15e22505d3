/*
 * Builds and manages a profile's relationship buttons (follow, chat, add-friend, super-like),
 * fetches the current relation to a target user, and sends follow and super-like requests. The
 * flow is: fetchRelationship caches a RelationshipStatus and calls the listener's onStatusResult
 * once per button that fits the relation. initListeners then wires click handlers, and clicks lead
 * to postFollow or postSuperLike. Those call onRequestResult before and after the request and, on
 * success, move the cached relation forward and offer the chat button again. The cached status and
 * the lazily created button fields are shared by every path, and buttons must exist before
 * initListeners runs or they get no handler.
 */
package com.daltavia.core.account

import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.obrovan.yueai.R
import com.daltavia.ui.me.bean.FriendRequest
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.message.bean.v1.ConversationId
import com.daltavia.view.common.CustomLoadingButton
import app.core.base.toast.ToastUtils
import base.core.utils.check.TextUtils
import app.media.file.ActivityUtils
import base.core.utils.text.TextFormatUtils
import app.modules.feature.message.util.ChatRouter
import app.core.base.log.Logger
import app.util.PrefUtils
import app.network.api.ApiClient
import app.abtest.AbTestManager
import app.core.base.sensors.SensorsTracker
import base.core.chat.cache.ChatRouterHelper
import constants.app.page.source.PageRefConstants
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds one cached RelationshipStatus and at most one instance of each button type per manager.
 * The Context is used for resources, for creating buttons and to drop callbacks once it is no
 * longer valid.
 */
class RelationshipButtonManager(private val context: Context) {

    companion object {
        /**
         * Sent as the type of the first onStatusResult call after a successful fetch, together
         * with a null button, so the listener can decide whether it wants the per-relation button
         * calls at all.
         */
        private const val DEFAULT_TYPE = 0

        @JvmField
        val CONSTANTS = RelationshipConstants()

        /**
         * Used as the third argument of every follow-related onRequestResult call, and re-exported
         * below as RESULT_SUCCESS.
         */
        private const val DEFAULT_RESULT = 0
        /**
         * TYPE_* codes tag which button an onStatusResult call carries.
         */
        private const val TYPE_FOLLOW = 1
        private const val TYPE_CHAT = 2
        private const val TYPE_ADD_FRIEND = 3
        private const val TYPE_SUPER_LIKE = 4
        /**
         * RESULT_* codes tag which outcome an onRequestResult call reports; they reuse the values
         * 1 to 4 of the TYPE_* codes, so the two must not be mixed up.
         */
        private const val RESULT_FOLLOW = 1
        private const val RESULT_CHAT = 2
        private const val RESULT_ADD_FRIEND = 3
        private const val RESULT_SUPER_LIKE = 4
        /**
         * Used as the first argument of the onRequestResult call made just before a request is
         * sent.
         */
        private const val DEFAULT_SOURCE = 0
        /**
         * Used as the third argument of every onRequestResult call made by the super-like request.
         */
        private const val SUPER_LIKE_DEFAULT = 1

        /** The request an [OnResultListener] hears of: the add-friend (follow) request. */
        const val REQUEST_ADD_FRIEND = RESULT_FOLLOW

        /** The result code of a request the server took. */
        const val RESULT_SUCCESS = DEFAULT_RESULT
    }

    /**
     * Hears one request's outcome as [onResult]: which request ([REQUEST_ADD_FRIEND] ...), the
     * server's answer, and [RESULT_SUCCESS] when it went through. Returning true lets this class do
     * its default handling (button states, error messages).
     */
    open class OnResultListener : DefaultRelationshipListener() {
        /**
         * Returns true by default, so the manager keeps its own button and error handling unless a
         * subclass returns false.
         */
        open fun onResult(requestType: Int, data: Any?, resultCode: Int): Boolean = true

        /**
         * Forwards every request notification to onResult unchanged, so subclasses only override
         * the simpler method.
         */
        override fun onRequestResult(from: Int, response: Any?, then: Int): Boolean = onResult(from, response, then)
    }

    private val tag: String = RelationshipButtonManager::class.java.simpleName
    /**
     * Scene passed to postFollow when the follow button is clicked.
     */
    private var scene = PageRefConstants.MEMBER_DETAIL
    private var targetId: String? = null
    private var followButton: CustomLoadingButton? = null
    private var chatButton: CustomLoadingButton? = null
    private var addFriendButton: CustomLoadingButton? = null
    private var superLikeButton: CustomLoadingButton? = null
    /**
     * Null until the first fetch or updateRelationshipStatus. Fetch responses and
     * updateRelationshipStatus replace it, and successful follow or super-like requests change it
     * in place.
     */
    private var relationshipStatus: RelationshipStatus? = null
    /**
     * When true, postSuperLike uses postNewFriendRequest and skips the A/B test branch.
     */
    private var useNewRequestApi = false

    interface RelationshipListener {
        /**
         * Called once with a null button and the default type after a successful fetch; only a
         * true result there leads to the per-button calls. The return value of every other call is
         * ignored.
         */
        fun onStatusResult(
            status: RelationshipStatus?,
            button: CustomLoadingButton?,
            type: Int
        ): Boolean

        /**
         * The first argument is DEFAULT_SOURCE before a request and a RESULT_* code afterwards.
         * Returning true lets the manager show the loading spinner or its error messages for that
         * step.
         */
        fun onRequestResult(from: Int, response: Any?, then: Int): Boolean

        /**
         * Returning false stops the follow request from being sent.
         */
        fun onFollowClick(button: CustomLoadingButton): Boolean

        /**
         * Returning false stops the manager from opening the conversation.
         */
        fun onChatClick(button: CustomLoadingButton): Boolean

        /**
         * Nothing else happens on an add-friend click; the listener alone decides what to do.
         */
        fun onAddFriendClick(button: CustomLoadingButton)

        /**
         * Returning false stops the super-like request from being sent.
         */
        fun onSuperLikeClick(button: CustomLoadingButton): Boolean
    }

    /**
     * Because onStatusResult returns false here, a successful fetch produces no per-button calls
     * unless a subclass overrides it. The click and request hooks return true, so the default
     * actions run.
     */
    open class DefaultRelationshipListener : RelationshipListener {
        override fun onStatusResult(
            status: RelationshipStatus?,
            button: CustomLoadingButton?,
            type: Int
        ): Boolean {
            return false
        }

        override fun onRequestResult(from: Int, response: Any?, then: Int): Boolean {
            return true
        }

        override fun onFollowClick(button: CustomLoadingButton): Boolean {
            return true
        }

        override fun onChatClick(button: CustomLoadingButton): Boolean {
            return true
        }

        override fun onAddFriendClick(button: CustomLoadingButton) {}

        override fun onSuperLikeClick(button: CustomLoadingButton): Boolean {
            return true
        }
    }

    /**
     * Read-only accessors for the private codes, reached through CONSTANTS.
     */
    class RelationshipConstants {

        fun getChatType(): Int {
            return TYPE_CHAT
        }

        fun getFollowType(): Int {
            return TYPE_FOLLOW
        }

        fun getDefaultResult(): Int {
            return DEFAULT_RESULT
        }

        fun getAddFriendType(): Int {
            return TYPE_ADD_FRIEND
        }

        fun getDefaultType(): Int {
            return DEFAULT_TYPE
        }

        fun getSuperLikeResult(): Int {
            return RESULT_SUPER_LIKE
        }

        fun getChatResult(): Int {
            return RESULT_CHAT
        }

        fun getAddFriendResult(): Int {
            return RESULT_ADD_FRIEND
        }

        fun getFollowResult(): Int {
            return RESULT_FOLLOW
        }

        fun getSuperLikeType(): Int {
            return TYPE_SUPER_LIKE
        }

        fun getSuperLikeDefault(): Int {
            return SUPER_LIKE_DEFAULT
        }

        /** The result a request that went through reports ([RESULT_SUCCESS]). */
        fun getSuccessCode(): Int {
            return RESULT_SUCCESS
        }
    }

    /**
     * Same as fetchRelationship with an empty route source.
     */
    fun getRelationship(targetId: String?, listener: RelationshipListener?) {
        fetchRelationship(targetId, listener)
    }

    /**
     * Asynchronous, apart from the empty-target case. The listener's calls and initListeners
     * happen inside the network callbacks.
     */
    fun fetchRelationship(
        targetId: String?,
        listener: RelationshipListener?,
        routeSource: String = ""
    ) {
        Logger.d(tag, "getRelationship :: targetId = $targetId")
        // With no target no request is made: the relation is set to NONE, the follow button is
        // offered at once and handlers are wired before returning.
        if (TextUtils.isEmptyText(targetId)) {
            if (relationshipStatus == null) {
                relationshipStatus = RelationshipStatus()
            }
            relationshipStatus?.relation = RelationshipStatus.Relation.NONE
            listener?.onStatusResult(relationshipStatus, getOrCreateFollowButton(), CONSTANTS.getFollowType())
            initListeners(targetId, listener)
            return
        }
        // routeSource is passed through to the status request unchanged.
        ApiClient.getInstance().relationshipStatus(targetId, routeSource)
            .enqueue(object : Callback<RelationshipStatus> {
                override fun onResponse(
                    call: Call<RelationshipStatus>?,
                    r: Response<RelationshipStatus>?
                ) {
                    Logger.d(tag, "getRelationship :: onResponse ::")
                    // A context that is no longer valid ends the callback before any status,
                    // button or handler work, so initListeners is skipped as well.
                    if (!ActivityUtils.isContextValid(context)) return
                    if (r != null && r.isSuccessful) {
                        // A null body makes the relation null, which falls into the else branch
                        // below.
                        relationshipStatus = r.body()
                        val result = listener?.onStatusResult(
                            relationshipStatus,
                            null,
                            CONSTANTS.getDefaultType()
                        ) ?: false

                        if (result) {
                            // The relation picks the buttons. FRIEND gets chat only; FOLLOWED gets
                            // follow and chat; FOLLOW gets chat and super-like; any other value,
                            // including NONE or null, gets follow, add-friend and super-like.
                            when (relationshipStatus?.relation) {
                                RelationshipStatus.Relation.FRIEND -> {
                                    listener?.onStatusResult(
                                        relationshipStatus,
                                        getOrCreateChatButton(),
                                        CONSTANTS.getChatType()
                                    )
                                }

                                RelationshipStatus.Relation.FOLLOWED -> {
                                    listener?.onStatusResult(
                                        relationshipStatus,
                                        getOrCreateFollowButton(),
                                        CONSTANTS.getFollowType()
                                    )
                                    listener?.onStatusResult(
                                        relationshipStatus,
                                        getOrCreateChatButton(),
                                        CONSTANTS.getChatType()
                                    )
                                }

                                RelationshipStatus.Relation.FOLLOW -> {
                                    listener?.onStatusResult(
                                        relationshipStatus,
                                        getOrCreateChatButton(),
                                        CONSTANTS.getChatType()
                                    )
                                    listener?.onStatusResult(
                                        relationshipStatus,
                                        getSuperLikeButton(),
                                        CONSTANTS.getSuperLikeType()
                                    )
                                }

                                else -> {
                                    listener?.onStatusResult(
                                        relationshipStatus,
                                        getOrCreateFollowButton(),
                                        CONSTANTS.getFollowType()
                                    )
                                    listener?.onStatusResult(
                                        relationshipStatus,
                                        getOrCreateAddFriendButton(),
                                        CONSTANTS.getAddFriendType()
                                    )
                                    listener?.onStatusResult(
                                        relationshipStatus,
                                        getSuperLikeButton(),
                                        CONSTANTS.getSuperLikeType()
                                    )
                                }
                            }
                        }
                    } else {
                        // The error body is only logged; no message is shown to the user here.
                        r?.let {
                            Logger.d(
                                tag,
                                "getRelationship :: onResponse :: errorBody = ${ApiClient.getErrorMessage(
                                    context,
                                    it
                                )}"
                            )
                        }
                        // Falls back to the same NONE state and follow button as an empty target.
                        // An existing status object is reused and only its relation is
                        // overwritten.
                        if (relationshipStatus == null) {
                            relationshipStatus = RelationshipStatus()
                        }
                        relationshipStatus?.relation = RelationshipStatus.Relation.NONE
                        listener?.onStatusResult(
                            relationshipStatus,
                            getOrCreateFollowButton(),
                            CONSTANTS.getFollowType()
                        )
                    }
                    // Runs after the buttons above were created, so the handlers attach to them; a
                    // button never requested stays without a handler.
                    initListeners(targetId, listener)
                }

                override fun onFailure(
                    call: Call<RelationshipStatus>?,
                    t: Throwable?
                ) {
                    // Network failure gets the same NONE fallback as an error response.
                    Logger.d(tag, "getRelationship :: onFailure ::")
                    if (!ActivityUtils.isContextValid(context)) return
                    if (relationshipStatus == null) {
                        relationshipStatus = RelationshipStatus()
                    }
                    relationshipStatus?.relation = RelationshipStatus.Relation.NONE
                    listener?.onStatusResult(
                        relationshipStatus,
                        getOrCreateFollowButton(),
                        CONSTANTS.getFollowType()
                    )
                    initListeners(targetId, listener)
                }
            })
    }

    /**
     * Null until a fetch or updateRelationshipStatus has set it.
     */
    fun getRelationshipStatus(): RelationshipStatus? {
        return relationshipStatus
    }

    /**
     * Created on the first call and the same instance returned afterwards, with the send-message
     * label, chat icon and gradient background.
     */
    fun getOrCreateChatButton(): CustomLoadingButton {
        if (chatButton == null) {
            chatButton = createButton(
                context.getString(R.string.follow_send_message_text),
                16f,
                ContextCompat.getColor(context, R.color.mi_text_white_color),
                R.drawable.moment_slide_icon_chat,
                21f,
                R.drawable.moment_slide_like_gradient
            )
        }
        return chatButton!!
    }

    /**
     * Created once with the follow label, like icon and the same gradient background as the chat
     * button.
     */
    fun getOrCreateFollowButton(): CustomLoadingButton {
        if (followButton == null) {
            followButton = createButton(
                context.getString(R.string.follow_text),
                16f,
                ContextCompat.getColor(context, R.color.mi_text_white_color),
                R.drawable.moment_slide_icon_like,
                21f,
                R.drawable.moment_slide_like_gradient
            )
        }
        return followButton!!
    }

    /**
     * Created once as a text-only button; the null icon makes createButton hide the icon.
     */
    fun getOrCreateAddFriendButton(): CustomLoadingButton {
        if (addFriendButton == null) {
            addFriendButton = createButton(
                context.getString(R.string.daltavia_detail_send_gift_add_friend),
                16f,
                ContextCompat.getColor(context, R.color.mi_text_white_color),
                null,
                0f,
                R.drawable.moment_slide_like_gradient
            )
        }
        return addFriendButton!!
    }

    /**
     * The label is fixed when the button is first created, so later configuration changes do not
     * change it.
     */
    fun getSuperLikeButton(): CustomLoadingButton {
        if (superLikeButton == null) {
            val config = PrefUtils.getConfigurationModel(context)
            val text = context.getString(R.string.daltavia_dialog_manage_chat)
            // A positive rose count in the stored configuration selects the formatted label with
            // that count (a count of 3 gives that string filled with 3). A missing config or a
            // count of 0 selects the plain label.
            val finalText = if ((config?.friend_request_rose_count ?: 0) > 0) {
                val charSequence = TextFormatUtils.format(
                    context.getString(
                        R.string.conversation_top_friend_accept,
                        config!!.friend_request_rose_count
                    )
                )
                charSequence?.toString() ?: text // Handle the null case
            } else {
                text
            }

            superLikeButton = createButton(
                finalText,
                16f,
                ContextCompat.getColor(context, R.color.mi_text_white_color),
                null,
                0f,
                R.drawable.moment_slide_like_gradient
            )
        }
        return superLikeButton!!
    }

    /**
     * Attaches handlers only to buttons that already exist. Calling it again replaces the earlier
     * handlers with ones bound to the new targetId and listener.
     */
    fun initListeners(targetId: String?, listener: RelationshipListener?) {
        followButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // With no listener the click counts as allowed.
                val clickResult = listener?.onFollowClick(followButton!!) ?: true
                Logger.d(
                    tag,
                    "initListener :: OnClickListener -> onClick :: on click follow，clickResult = $clickResult"
                )
                if (clickResult) {
                    // Follow clicks use the manager's scene field and no explicit page.
                    postFollowWithPage(targetId, scene, listener)
                }
            }
        })

        chatButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val clickResult = listener?.onChatClick(chatButton!!) ?: true
                Logger.d(
                    tag,
                    "initListener :: OnClickListener -> onClick :: on click chat，clickResult = $clickResult"
                )
                if (clickResult) {
                    // Reads the conversation id at click time, so an id set later by a successful
                    // follow or super-like is used.
                    if (TextUtils.isEmptyText(relationshipStatus?.conversation_id)) {
                        ToastUtils.showToast(R.string.follow_list_toast_no_id)
                    } else {
                        ChatRouter.openConversation(context, relationshipStatus?.conversation_id)
                    }
                }
            }
        })

        addFriendButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The add-friend button only notifies the listener; no request is sent from here.
                listener?.onAddFriendClick(addFriendButton!!)
            }
        })

        superLikeButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val clickResult = listener?.onSuperLikeClick(superLikeButton!!) ?: true
                Logger.d(
                    tag,
                    "initListener :: OnClickListener -> onClick :: on click super like，clickResult = $clickResult"
                )
                if (clickResult) {
                    // Passes the manager's own targetId field as fromPage.
                    postSuperLikeToConversation(targetId, this@RelationshipButtonManager.targetId, listener)
                }
            }
        })
    }

    /**
     * Sends the follow request for targetId. followType and page shape the source and page values,
     * and the listener can veto the loading UI and the default error handling.
     */
    fun postFollow(
        targetId: String?,
        followType: String?,
        scene: PageRefConstants,
        fromPage: String?,
        listener: RelationshipListener?,
        page: String = ""
    ) {
        // An empty target shows a toast and sends nothing, and the listener is not told.
        if (TextUtils.isEmptyText(targetId)) {
            ToastUtils.showToast(R.string.live_group_toast_no_uid)
            return
        }

        // The listener's answer is stored and checked again in both callbacks, so the spinner is
        // only hidden when this call showed it.
        val startResult = listener?.onRequestResult(
            DEFAULT_SOURCE,
            null,
            DEFAULT_RESULT
        ) ?: true

        Logger.d(tag, "postFollow :: startResult = $startResult")
        if (startResult) {
            // The button stays unclickable while the request runs, which stops a second follow
            // from being sent.
            followButton?.setLoadVisibility(View.VISIBLE)
            followButton?.isClickable = false
        }

        // Only the follow type "float_view" gives source "7"; every other value, including null or
        // empty, gives "0".
        val source = if ("float_view" == followType) "7" else "0"
        // An explicit page wins. Otherwise LIVE_VIDEO gives "small_team" and any other scene
        // "dt_user", so page "" with MEMBER_DETAIL gives "dt_user".
        val resolvedPage = when {
            !TextUtils.isEmptyText(page) -> page
            scene == PageRefConstants.LIVE_VIDEO -> "small_team"
            else -> "dt_user"
        }

        ChatRouter.postFollow(context, targetId, source, scene, fromPage, resolvedPage,
            object : ChatRouter.ConversationCallback(context) {
                override fun onResponse(
                    call: Call<ConversationId?>?,
                    r: Response<ConversationId?>?
                ) {
                    Logger.d(tag, "postFollow :: onResponse ::")
                    // Restores the button before the context check, so it is unlocked even when
                    // the rest of the callback is skipped.
                    if (startResult) {
                        followButton?.setLoadVisibility(View.GONE)
                        followButton?.isClickable = true
                    }
                    if (!ActivityUtils.isContextValid(context)) return

                    if (r != null && r.isSuccessful) {
                        val body = r.body()
                        val successResult = listener?.onRequestResult(
                            CONSTANTS.getFollowResult(),
                            body,
                            CONSTANTS.getDefaultResult()
                        ) ?: true

                        Logger.d(tag, "postFollow :: onResponse :: successResult = $successResult")
                        if (successResult) {
                            // NONE becomes FOLLOW and FOLLOWED becomes FRIEND; any other relation
                            // is left as it is.
                            when {
                                relationshipStatus?.checkRelation(RelationshipStatus.Relation.NONE) == true ->
                                    relationshipStatus?.relation = RelationshipStatus.Relation.FOLLOW

                                relationshipStatus?.checkRelation(RelationshipStatus.Relation.FOLLOWED) == true ->
                                    relationshipStatus?.relation = RelationshipStatus.Relation.FRIEND
                            }
                            // The new conversation id comes from the response body; a null body
                            // sets it to null.
                            relationshipStatus?.conversation_id = body?.id
                            Logger.d(
                                tag,
                                "postFollow :: onResponse ::\nrelationshipStatus = $relationshipStatus"
                            )
                            // Offers the chat button after a follow; initListeners then gives it a
                            // handler if it was just created.
                            listener?.onStatusResult(
                                relationshipStatus,
                                getOrCreateChatButton(),
                                CONSTANTS.getChatType()
                            )
                            initListeners(targetId, listener)
                            ChatRouterHelper.onRelationUpdated(targetId)
                        }
                    } else if (r != null) {
                        // A failed response is reported with the chat result code. Returning true
                        // shows the server's error message.
                        val errorResult = listener?.onRequestResult(
                            CONSTANTS.getChatResult(),
                            null,
                            CONSTANTS.getDefaultResult()
                        ) ?: true

                        Logger.d(tag, "postFollow :: onResponse :: errorResult = $errorResult")
                        if (errorResult) {
                            ApiClient.showErrorMessage(context, r)
                        }
                    }
                }

                // No context check here. The listener is told twice, and the callback's default
                // failure handling runs if either answer is true.
                override fun onFailure(
                    call: Call<ConversationId?>?,
                    t: Throwable?
                ) {
                    if (startResult) {
                        followButton?.setLoadVisibility(View.GONE)
                        followButton?.isClickable = true
                    }

                    val failResult = listener?.onRequestResult(
                        CONSTANTS.getAddFriendResult(),
                        null,
                        CONSTANTS.getDefaultResult()
                    ) ?: true

                    val endResult = listener?.onRequestResult(
                        CONSTANTS.getSuperLikeResult(),
                        null,
                        CONSTANTS.getDefaultResult()
                    ) ?: true

                    Logger.d(
                        tag, "postFollow :: onFailure :: failResult = $failResult, endResult = $endResult"
                    )
                    if (failResult || endResult) {
                        super.onFailure(call, t)
                    }
                }
            })
    }

    /** Adds [targetId] as a friend (the follow request that opens the conversation). */
    fun addFriend(
        targetId: String?,
        followType: String?,
        scene: PageRefConstants,
        fromPage: String?,
        listener: RelationshipListener?,
        page: String = ""
    ) = postFollow(targetId, followType, scene, fromPage, listener, page)

    /**
     * Calls postFollow with empty followType and fromPage, so the source is always "0".
     */
    fun postFollowWithPage(
        targetId: String?,
        scene: PageRefConstants,
        listener: RelationshipListener?,
        page: String = ""
    ) {
        postFollow(targetId, "", scene, "", listener, page)
    }

    /**
     * Sends a super-like with source "conversation", page "0" and a rose flag of 0.
     */
    fun postSuperLikeToConversation(
        targetId: String?,
        fromPage: String?,
        listener: RelationshipListener?
    ) {
        postSuperLike(targetId, fromPage, "conversation", "0", 0, listener)
    }

    /**
     * Sends a friend request for targetId. The API and parameters are chosen by useNewRequestApi
     * and the "chat" A/B group, with the same listener hooks as postFollow.
     */
    fun postSuperLike(
        targetId: String?, fromPage: String?, source: String?,
        page: String?, useRose: Int?, listener: RelationshipListener?
    ) {
        Logger.d(tag, "postSuperLike :: targetId = $targetId")
        // An empty target shows a toast and sends nothing.
        if (TextUtils.isEmptyText(targetId)) {
            ToastUtils.showToast(R.string.live_group_toast_no_uid)
            return
        }
        // The click is tracked with a fixed event name before the listener is asked.
        SensorsTracker.trackClick("超级喜欢")
        val startResult = listener?.onRequestResult(
            DEFAULT_SOURCE,
            null, SUPER_LIKE_DEFAULT
        ) ?: true
        Logger.d(tag, "postSuperLike :: postSuperLike = $startResult")
        // As in postFollow, the stored answer controls both showing and hiding the spinner.
        if (startResult) {
            superLikeButton?.setLoadVisibility(View.VISIBLE)
            superLikeButton?.isClickable = false
        }
        val request: Call<FriendRequest?>
        // In group B of the "chat" test the given page is replaced by "1" and a fixed tag is
        // added; otherwise the page is passed as given with an empty tag.
        request = if (useNewRequestApi) {
            ApiClient.getInstance().postNewFriendRequest(targetId, source, page, useRose)
        } else {
            if (AbTestManager.isInGroup("chat", "B")) {
                ApiClient.getInstance().postFriendRequest(
                    targetId, source, "1",
                    useRose, "vipFriendRequest--B"
                )
            } else {
                ApiClient.getInstance().postFriendRequest(targetId, source, page, useRose, "")
            }
        }
        request.enqueue(object : Callback<FriendRequest?> {
            override fun onResponse(
                call: Call<FriendRequest?>?,
                r: Response<FriendRequest?>?
            ) {
                Logger.d(tag, "postSuperLike :: onResponse ::")
                // Unlocks the button before the context check, as in postFollow.
                if (startResult) {
                    superLikeButton?.setLoadVisibility(View.GONE)
                    superLikeButton?.isClickable = true
                }
                if (!ActivityUtils.isContextValid(context)) return

                if (r != null && r.isSuccessful) {
                    val body = r.body()
                    Logger.d(tag, "postSuperLike :: onResponse ::\nbody = $body")
                    val successResult = listener?.onRequestResult(
                        CONSTANTS.getFollowResult(),
                        body, SUPER_LIKE_DEFAULT
                    ) ?: true

                    if (successResult) {
                        // Same relation changes as a follow: NONE to FOLLOW, FOLLOWED to FRIEND.
                        if (relationshipStatus?.checkRelation(RelationshipStatus.Relation.NONE) == true) {
                            relationshipStatus?.relation = RelationshipStatus.Relation.FOLLOW
                        } else if (relationshipStatus?.checkRelation(RelationshipStatus.Relation.FOLLOWED) == true) {
                            relationshipStatus?.relation = RelationshipStatus.Relation.FRIEND
                        }
                        // Only in group B, and only when the remaining count is above 0, is it
                        // reduced by one (3 becomes 2); a count of 0 or null is left unchanged.
                        if (AbTestManager.isInGroup("chat", "B") && (relationshipStatus?.request_friend_surplus_times ?: 0) > 0) {
                            relationshipStatus?.request_friend_surplus_times = relationshipStatus?.request_friend_surplus_times!! - 1
                        }
                        relationshipStatus?.set_super_like(true)
                        // Unlike postFollow, the id is read from the response's conversation_id
                        // field.
                        relationshipStatus?.conversation_id = body?.conversation_id
                        listener?.onStatusResult(relationshipStatus, getOrCreateChatButton(), CONSTANTS.getChatType())
                        initListeners(targetId, listener)
                        ChatRouterHelper.onRelationUpdated(targetId)
                    }
                } else if (r != null) {
                    val errorResult = listener?.onRequestResult(
                        CONSTANTS.getChatResult(),
                        null, SUPER_LIKE_DEFAULT
                    ) ?: true

                    Logger.d(tag, "postSuperLike :: onResponse :: errorResult = $errorResult")
                    if (errorResult) {
                        // Error handling gets fromPage (empty when null) and the not-enough-roses
                        // message.
                        ApiClient.handleFriendRequestError(
                            context, fromPage ?: "",
                            context.getString(R.string.video_call_send_invite_no_roses), r
                        )
                    }
                }
            }

            override fun onFailure(
                call: Call<FriendRequest?>?,
                t: Throwable?
            ) {
                if (startResult) {
                    superLikeButton?.setLoadVisibility(View.GONE)
                    superLikeButton?.isClickable = true
                }
                // Unlike postFollow's failure path, this one stops when the context is no longer
                // valid, after unlocking the button.
                if (!ActivityUtils.isContextValid(context)) return

                val failResult = listener?.onRequestResult(
                    CONSTANTS.getAddFriendResult(),
                    null, SUPER_LIKE_DEFAULT
                ) ?: true

                val endResult = listener?.onRequestResult(
                    CONSTANTS.getSuperLikeResult(),
                    null, SUPER_LIKE_DEFAULT
                ) ?: true

                Logger.d(tag, "postSuperLike :: onFailure :: failResult = $failResult, endResult = $endResult")
                if (failResult || endResult) {
                    // Shows a fixed failure message along with the throwable.
                    ApiClient.showFailureMessage(context, "请求失败", t)
                }
            }
        })
    }

    /**
     * Replaces the cached status without calling the listener or touching buttons. A null argument
     * is ignored and the old status is kept.
     */
    fun updateRelationshipStatus(followedStatus: RelationshipStatus?) {
        // Carry the recommended match flag over from the previous status
        if (followedStatus != null) {
            val preStatus = this.relationshipStatus

            // A "1" match flag on the previous status is copied onto the new one; any other
            // previous value leaves the new status as given.
            if (preStatus?.recommended_match_message == "1") {
                followedStatus.setRecommended_match_message("1")
            }

            this.relationshipStatus = followedStatus
        }
    }

    /**
     * Builds a button from a label, text size, text color, optional icon and background. A
     * non-null icon gets a fixed margin and is shown, and its size is applied only when iconSize
     * is above 0. A null icon hides the icon.
     */
    fun createButton(
        buttonText: String, textSize: Float,
        @ColorInt textColor: Int, @DrawableRes icon: Int?, iconSize: Float,
        @DrawableRes background: Int
    ): CustomLoadingButton {
        val button = CustomLoadingButton(context)
        button.setLoadButtonText(buttonText)
        button.setLoadButtonTextSize(textSize)
        button.setLoadButtonTextColor(textColor)
        button.setLoadButtonBackground(background)
        if (icon != null) {
            button.setLoadButtonIcon(icon)
            button.setLoadButtonIconMargin(7f, 2)
            button.setLoadButtonIconVisibility(View.VISIBLE)
            if (iconSize > 0) {
                button.setLoadButtonIconSize(iconSize, iconSize)
            }
        } else {
            button.setLoadButtonIconVisibility(View.GONE)
        }
        return button
    }
}
