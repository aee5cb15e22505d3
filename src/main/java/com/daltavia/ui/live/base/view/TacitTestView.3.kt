package com.daltavia.ui.live.base.view

import android.view.View
import android.view.animation.Animation
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.media.file.TextUtils2
import app.core.network.api.callback.ApiCallback
import app.core.util.Logger2
import com.obrovan.yueai.R as ColorR
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.model.ext.ExtCurrentMember
import me.daltavia.R

/**
 * 默契测试view
 */
class TacitTestView : RelativeLayout {

    private val TAG = TacitTestView::class.java.simpleName
    var view: View? = null
    private var fadeInAnim: Animation? = null
    private var fadeOutAnim: Animation? = null
    private var slideInAnim: Animation? = null
    private var slideOutAnim: Animation? = null
    private var mTargetIds: ArrayList<String>? = null
    private var mPresenterId: String? = null
    private var mType: Int = 0

    /**
     * @param state 选中的选项，0~3 依次对应 rbn_answer_content1~rbn_answer_content4
     */
    private fun changeTestState(state: Int = 0) {
        // Each AppMethodBeat.i is paired with AppMethodBeat.o using the same id on every return
        // path, including early returns.
        AppMethodBeat.i(271024)
        // Exactly one option ends up selected and white, and the other three are set back to
        // purple; a state outside 0..3 changes nothing.
        when (state) {
            0 -> {
                view?.findViewById<TextView>(R.id.rbn_answer_content1)?.isSelected = true
                view?.findViewById<TextView>(R.id.rbn_answer_content2)?.isSelected = false
                view?.findViewById<TextView>(R.id.rbn_answer_content3)?.isSelected = false
                view?.findViewById<TextView>(R.id.rbn_answer_content4)?.isSelected = false
                view?.findViewById<TextView>(R.id.rbn_answer_content1)?.setTextColor(ContextCompat.getColor(context, ColorR.color.white))
                view?.findViewById<TextView>(R.id.rbn_answer_content2)?.setTextColor(ContextCompat.getColor(context, ColorR.color.purple_tacit_test))
                view?.findViewById<TextView>(R.id.rbn_answer_content3)?.setTextColor(ContextCompat.getColor(context, ColorR.color.purple_tacit_test))
                view?.findViewById<TextView>(R.id.rbn_answer_content4)?.setTextColor(ContextCompat.getColor(context, ColorR.color.purple_tacit_test))
            }
            1 -> {
                view?.findViewById<TextView>(R.id.rbn_answer_content1)?.isSelected = false
                view?.findViewById<TextView>(R.id.rbn_answer_content2)?.isSelected = true
                view?.findViewById<TextView>(R.id.rbn_answer_content3)?.isSelected = false
                view?.findViewById<TextView>(R.id.rbn_answer_content4)?.isSelected = false
                view?.findViewById<TextView>(R.id.rbn_answer_content2)?.setTextColor(ContextCompat.getColor(context, ColorR.color.white))
                view?.findViewById<TextView>(R.id.rbn_answer_content1)?.setTextColor(ContextCompat.getColor(context, ColorR.color.purple_tacit_test))
                view?.findViewById<TextView>(R.id.rbn_answer_content3)?.setTextColor(ContextCompat.getColor(context, ColorR.color.purple_tacit_test))
                view?.findViewById<TextView>(R.id.rbn_answer_content4)?.setTextColor(ContextCompat.getColor(context, ColorR.color.purple_tacit_test))
            }
            2 -> {
                view?.findViewById<TextView>(R.id.rbn_answer_content1)?.isSelected = false
                view?.findViewById<TextView>(R.id.rbn_answer_content2)?.isSelected = false
                view?.findViewById<TextView>(R.id.rbn_answer_content3)?.isSelected = true
                view?.findViewById<TextView>(R.id.rbn_answer_content4)?.isSelected = false
                view?.findViewById<TextView>(R.id.rbn_answer_content3)?.setTextColor(ContextCompat.getColor(context, ColorR.color.white))
                view?.findViewById<TextView>(R.id.rbn_answer_content2)?.setTextColor(ContextCompat.getColor(context, ColorR.color.purple_tacit_test))
                view?.findViewById<TextView>(R.id.rbn_answer_content1)?.setTextColor(ContextCompat.getColor(context, ColorR.color.purple_tacit_test))
                view?.findViewById<TextView>(R.id.rbn_answer_content4)?.setTextColor(ContextCompat.getColor(context, ColorR.color.purple_tacit_test))
            }
            3 -> {
                view?.findViewById<TextView>(R.id.rbn_answer_content1)?.isSelected = false
                view?.findViewById<TextView>(R.id.rbn_answer_content2)?.isSelected = false
                view?.findViewById<TextView>(R.id.rbn_answer_content3)?.isSelected = false
                view?.findViewById<TextView>(R.id.rbn_answer_content4)?.isSelected = true
                view?.findViewById<TextView>(R.id.rbn_answer_content4)?.setTextColor(ContextCompat.getColor(context, ColorR.color.white))
                view?.findViewById<TextView>(R.id.rbn_answer_content2)?.setTextColor(ContextCompat.getColor(context, ColorR.color.purple_tacit_test))
                view?.findViewById<TextView>(R.id.rbn_answer_content3)?.setTextColor(ContextCompat.getColor(context, ColorR.color.purple_tacit_test))
                view?.findViewById<TextView>(R.id.rbn_answer_content1)?.setTextColor(ContextCompat.getColor(context, ColorR.color.purple_tacit_test))
            }
        }
        AppMethodBeat.o(271024)
    }

    /**
     * 找出需要查询关系的对方id，并请求二人关系
     */
    private fun checkRelation(callback: ApiCallback<Boolean, String>?) {
        AppMethodBeat.i(271025)
        // May be null when no current member is available, in which case no id compares equal to
        // it.
        val curMemberId = ExtCurrentMember.mine(context)?.id
        Logger2.debug(TAG, "mTargetIds ::")
        if (null == mTargetIds || mTargetIds?.isEmpty() == true) {
            AppMethodBeat.o(271025)
            return
        }

        mTargetIds?.forEach {
            Logger2.debug(TAG, "id = $it")
        }

        Logger2.debug(TAG, "curMemberId = $curMemberId")
        Logger2.debug(TAG, "presenterId = $mPresenterId")

        // Repeats the earlier empty check; the list is read again through the nullable property
        // before indexing.
        if (null == mTargetIds || mTargetIds?.isEmpty() == true) {
            AppMethodBeat.o(271025)
            return
        }

        // With two ids, the one that is not the current member is the target; if neither matches,
        // index 0 is used.
        val targetId = if (mTargetIds?.size == 2) {
            if (mTargetIds!![0] == curMemberId) {
                mTargetIds!![1]
            } else {
                mTargetIds!![0]
            }
        } else if (mTargetIds?.size == 3) {
            mTargetIds!!.firstOrNull {
                it != curMemberId && it != mPresenterId
            } ?: ""
        } else ""
        Logger2.debug(TAG, "checkRelation :: reqApiGetRelationship :: targetId = $targetId")
        // An empty target means there is no one to query, so the callback is never invoked on this
        // path.
        if (TextUtils2.isEmptyText(targetId)) {
            AppMethodBeat.o(271025)
            return
        }
        reqApiGetRelationship(targetId, callback)

        AppMethodBeat.o(271025)
    }

    /**
     * 获取二人的id，三人时会选取非mPresenterId的两个id
     */
    private fun getUploadIds(): ArrayList<String>? {
        AppMethodBeat.i(271026)
        // Assumes mTargetIds is non-null; with three ids, every id equal to mPresenterId is
        // dropped, e.g. [a, p, b] with presenter p gives [a, b].
        val twoIds = if (mTargetIds!!.size == 3) {
            val idList = ArrayList<String>()
            for (id in mTargetIds!!) {
                if (mPresenterId != id) {
                    Logger2.debug(TAG, "two id is :: id = $id")
                    idList.add(id)
                }
            }
            idList
        } else mTargetIds
        AppMethodBeat.o(271026)
        return twoIds
    }


    internal fun hide() {
        AppMethodBeat.i(271027)
        Logger2.debug(TAG, "hide() :: visibility = $visibility")
        // Already hidden, so no exit animation is started.
        if (View.GONE == visibility) {
            AppMethodBeat.o(271027)
            return
        }

        // All four animations are reset so a previous run does not leave one mid-way before the
        // exit animation starts.
        slideOutAnim?.reset()
        slideInAnim?.reset()
        fadeInAnim?.reset()
        fadeOutAnim?.reset()

        // Type 1 leaves with a fade, every other type with a slide; a null animation is passed
        // straight to startAnimation.
        if (mType == 1) {
            startAnimation(fadeOutAnim)
        } else {
            startAnimation(slideOutAnim)
        }

        AppMethodBeat.o(271027)
    }

}
