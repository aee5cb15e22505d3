/*
 * Bottom dialog for editing a small team's title text and choosing one of its tags, then sending
 * both to the server. setContent stores the current title message and team id, fills the
 * single-line editor and rebuilds the tag chips from SmallTeamTagCache. The editor listener sets
 * titleChanged and the tag listener sets tagChanged, and those two flags decide how the submit
 * button looks and whether it can be clicked. Submitting sends the edited text and the checked
 * tag's id, then dismisses at once without waiting for the reply. setContent and the listeners
 * look views up with !!, so they throw if they run before the dialog's views exist.
 */
package com.daltavia.ui.live.group.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.core.base.callback.ApiCallback
import app.core.base.toast.ToastUtils
import app.core.feature.live.group.tag.SmallTeamTagCache
import app.core.util.Logger2
import app.media.file.TextUtils2
import app.media.common.CommonUtils2
import app.network.api.ApiClient
import app.network.api.uploadSmallTeamTitle
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.daltavia.core.uikit.view.BaseFlowLayout as FlowLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.view.CustomBottomDialog
import com.daltavia.ui.live.group.LiveGroupActivity
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.model.SmallTeamTitleMsg
import com.daltavia.ui.me.view.SingleInfoEditView
import java.util.Locale

class LiveGroupEditTitleDialog(private val mContext: Context) : CustomBottomDialog(mContext) {
    private val TAG: String = LiveGroupEditTitleDialog::class.java.simpleName
    /**
     * Limit handed to the editor in setContent; the listener also shows a toast once the text
     * passes it (15 characters, for example), but it does not stop that text being submitted.
     */
    private val MAX_WORDS_COUNT = 14
    /**
     * Chip the user last tapped; only the tag listener sets it, and its tag id is what
     * uploadGroupTitle sends, or null if no chip was tapped.
     */
    private var currCheckedTagView: LiveGroupTagView? = null
    /**
     * Text that will be submitted: seeded from the current title theme in setContent and replaced
     * on every editor change.
     */
    private var editedText: String? = null
    private var smallTeamId: String? = null
    /**
     * These two flags together enable the submit button, and onDismiss clears both.
     */
    private var tagChanged = false
    private var titleChanged = false
    private var titleMsg: SmallTeamTitleMsg? = null
    /**
     * False while an upload is in flight, so further taps on submit send no second request until
     * the callback sets it back.
     */
    private var uploadRequestEnd = true

    /**
     * Clears the flow layout and rebuilds one chip per cached tag, and shows the cached content
     * text as the heading when it is not empty; a null or empty tag list leaves the layout empty.
     */
    private fun createAndAddTagView(checkedTagId: String?) {
        AppMethodBeat.i(276664)
        findViewById<FlowLayout>(me.daltavia.R.id.vg_edit_title_tags)!!.removeAllViews()
        val currentTags = SmallTeamTagCache.currentTags()
        Logger2.d(TAG, "createAndAddTagView :: checkedTagId = $checkedTagId\nsmallTeamTags = $currentTags")
        if (!TextUtils2.isEmptyText(currentTags?.content)) {
            findViewById<TextView>(me.daltavia.R.id.tv_edit_title)!!.text = currentTags?.content
        }
        val currentTagList = SmallTeamTagCache.currentTagList()
        if (currentTagList == null || currentTagList.isEmpty()) {
            AppMethodBeat.o(276664)
            return
        }
        val size = currentTagList.size
        var index = 0
        while (index < size) {
            val tag = currentTagList[index]
            // Skip the KTV tag and the reserved tag ids
            if (tag.tag?.uppercase(Locale.getDefault()) != mContext.getString(R.string.live_group_ktv_button) &&
                tag.id != "0" && tag.id != "11" && tag.id != "12" && tag.id != "100") {
                val liveGroupTagView = LiveGroupTagView(mContext)
                // Check the matching tag, or the first one when no tag is selected yet
                val checked = checkedTagId == tag.id ||
                    (TextUtils2.isEmptyText(checkedTagId) || checkedTagId == "0") && index == 0
                liveGroupTagView.setView(tag, checked, object : LiveGroupTagView.OnTagCheckedListener {
                    override fun onTagChecked(view: LiveGroupTagView) {
                        AppMethodBeat.i(276655)
                        // Unchecks the previous chip so only one stays checked, then compares the
                        // new tag's id with the title message's tag_id, so tapping back to the
                        // original tag clears tagChanged again.
                        val previousView = currCheckedTagView
                        previousView?.setChecked(false)
                        currCheckedTagView = view
                        val tagId = titleMsg?.tag_id
                        val currTag = view.getCurrTag()
                        tagChanged = tagId != currTag?.id
                        setSubmitButtonEnabled()
                        AppMethodBeat.o(276655)
                    }
                })
                findViewById<FlowLayout>(me.daltavia.R.id.vg_edit_title_tags)!!.addView(liveGroupTagView)
            }
            index++
        }
        AppMethodBeat.o(276664)
    }

    /**
     * Recolours the editor's underline and clears the editor's own title label.
     */
    private fun initEditView() {
        AppMethodBeat.i(276666)
        findViewById<SingleInfoEditView>(me.daltavia.R.id.cl_edit_title_edit_view)!!
            .findViewById<View>(me.daltavia.R.id.v_single_info_edit_line)
            .setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_BFBFBF))
        findViewById<SingleInfoEditView>(me.daltavia.R.id.cl_edit_title_edit_view)!!.setEditTitle(null)
        AppMethodBeat.o(276666)
    }

    /**
     * Wires the submit click, the editor's change callback and the dismiss reset.
     */
    private fun initListener() {
        AppMethodBeat.i(276667)
        findViewById<TextView>(me.daltavia.R.id.tv_edit_title_submit)!!.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(276656)
                uploadGroupTitle()
                AppMethodBeat.o(276656)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        findViewById<SingleInfoEditView>(me.daltavia.R.id.cl_edit_title_edit_view)!!
            .setSingleInfoEditViewListener(object : SingleInfoEditView.EditListener {
                override fun onInfoChanged(text: String?, changed: Boolean) {
                    AppMethodBeat.i(276657)
                    Logger2.d(TAG, "initListener :: SingleInfoEditViewListener -> onEditTextChanged ::\nchanged = $changed, text = $text")
                    editedText = text
                    // titleChanged comes from the editor's own changed flag; this code does not
                    // compare the text with title_theme.
                    titleChanged = changed
                    if ((text?.length ?: 0) > MAX_WORDS_COUNT) {
                        ToastUtils.show(R.string.edit_info_toast_passed_max_count)
                    }
                    setSubmitButtonEnabled()
                    AppMethodBeat.o(276657)
                }
            })
        setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialogInterface: DialogInterface?) {
                AppMethodBeat.i(276658)
                Logger2.d(TAG, "initListener :: OnDismissListener -> onDismiss :: mContext = $mContext")
                if (mContext is Activity) {
                    CommonUtils2.hideSoftInput(mContext, null)
                }
                // Resets both flags so the button starts disabled the next time the dialog opens;
                // editedText and the checked chip are kept.
                titleChanged = false
                tagChanged = false
                setSubmitButtonEnabled()
                AppMethodBeat.o(276658)
            }
        })
        AppMethodBeat.o(276667)
    }

    private fun initView() {
        AppMethodBeat.i(276668)
        initEditView()
        initListener()
        setSubmitButtonEnabled()
        AppMethodBeat.o(276668)
    }

    /**
     * Shows the button at half alpha and makes it unclickable when neither flag is set, instead of
     * disabling the view.
     */
    private fun setSubmitButtonEnabled() {
        AppMethodBeat.i(276671)
        Logger2.d(TAG, "setSubmitButtonEnabled :: titleChanged = $titleChanged, tagChanged = $tagChanged")
        val enabled = titleChanged || tagChanged
        val textView = findViewById<TextView>(me.daltavia.R.id.tv_edit_title_submit)!!
        textView.alpha = if (enabled) 1.0f else 0.5f
        val textView2 = findViewById<TextView>(me.daltavia.R.id.tv_edit_title_submit)!!
        textView2.isClickable = enabled
        AppMethodBeat.o(276671)
    }

    private fun uploadGroupTitle() {
        AppMethodBeat.i(276672)
        Logger2.d(TAG, "uploadGroupTitle :: editedText = $editedText, smallTeamId = $smallTeamId")
        // Empty text is refused with a toast before the in-flight check, so it never sets the busy
        // flag.
        if (TextUtils2.isEmptyText(editedText)) {
            ToastUtils.show(R.string.edit_info_toast_empty_edited_text)
            AppMethodBeat.o(276672)
            return
        }
        val id = currCheckedTagView?.getCurrTag()?.id
        Logger2.d(TAG, "uploadGroupTitle :: tagId = $id")
        // A tap that arrives while a request is pending returns here without sending anything.
        if (!uploadRequestEnd) {
            AppMethodBeat.o(276672)
            return
        }
        uploadRequestEnd = false
        ApiClient.getApi().uploadSmallTeamTitle(smallTeamId, id, "", editedText, "1")
            .enqueue(object : ApiCallback<SmallTeam>(mContext) {
                override fun onIResult(smallTeam: SmallTeam?, apiResult: ApiResult?, code: Int): Boolean {
                    AppMethodBeat.i(276659)
                    Logger2.d(TAG, "uploadGroupTitle :: onIResult :: code = $code\nresult = $apiResult\nbody = $smallTeam")
                    // The busy flag is reset whatever the result code is.
                    uploadRequestEnd = true
                    AppMethodBeat.o(276659)
                    return true
                }
            })
        // Dismisses right after enqueuing; the reply only clears the busy flag, and nothing about
        // success or failure is shown to the user here.
        dismiss()
        AppMethodBeat.o(276672)
    }

    /**
     * Hides the editor's keyboard before the dialog closes, and touches the host only when the
     * host is a LiveGroupActivity.
     */
    override fun dismiss() {
        AppMethodBeat.i(276665)
        val singleInfoEditView = findViewById<SingleInfoEditView>(me.daltavia.R.id.cl_edit_title_edit_view)
        singleInfoEditView?.hideSoft()
        val liveGroupActivity = mContext as? LiveGroupActivity
        if (liveGroupActivity != null) {
            val group: View? = liveGroupActivity.findViewById<View>(me.daltavia.R.id.group)
            // The host's input view is adjusted only when the activity's group view is GONE.
            if (group != null && group.visibility == View.GONE) {
                val liveGroupActivity2 = mContext as? LiveGroupActivity
                liveGroupActivity2?.adaptInputViewVisible(false, false)
            }
        }
        super.dismiss()
        AppMethodBeat.o(276665)
    }

    public override fun onCreate(bundle: Bundle?) {
        AppMethodBeat.i(276669)
        super.onCreate(bundle)
        initView()
        AppMethodBeat.o(276669)
    }

    /**
     * Must be called after onCreate, since it writes into the editor and tag layout through !!
     * lookups.
     */
    fun setContent(titleMsg: SmallTeamTitleMsg?, smallTeamId: String?) {
        AppMethodBeat.i(276670)
        this.titleMsg = titleMsg
        this.smallTeamId = smallTeamId
        val titleTheme = titleMsg?.title_theme
        // Starts editedText from the existing title, so an untouched title can still be
        // resubmitted with only a new tag.
        this.editedText = titleTheme
        val string = mContext.getString(R.string.live_group_dialog_edit_title_hint)
        findViewById<SingleInfoEditView>(me.daltavia.R.id.cl_edit_title_edit_view)!!
            .setView(0, titleTheme, string, "", true, MAX_WORDS_COUNT, false)
        // An empty tag_id always rebuilds the chips; a set one rebuilds them only when it differs
        // from the last tapped chip, so reopening with the same tag keeps the existing chips and
        // their checked state.
        if (TextUtils2.isEmptyText(titleMsg?.tag_id)) {
            createAndAddTagView(titleMsg?.tag_id)
        } else {
            if (titleMsg?.tag_id != currCheckedTagView?.getCurrTag()?.id) {
                createAndAddTagView(titleMsg?.tag_id)
            }
        }
        val liveGroupActivity = mContext as? LiveGroupActivity
        // Runs each time content is set, whenever the host is a LiveGroupActivity.
        liveGroupActivity?.setShatListInitHeight()
        AppMethodBeat.o(276670)
    }

    override fun onBindContentLayout(): Int {
        return 2131428004
    }
}
