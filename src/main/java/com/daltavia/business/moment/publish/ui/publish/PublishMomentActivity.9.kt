package com.daltavia.business.moment.publish.ui.publish

import android.content.DialogInterface
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.adapter.OnCustomCameraSelectListener
import com.luck.picture.lib.entity.LocalMedia
import com.daltavia.business.moment.publish.R
import com.daltavia.business.moment.publish.ui.publish.bean.PublishStorageBean
import com.daltavia.business.moment.publish.ui.publish.behavior.CustomBottomSheetBehavior
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.core.uikit.component.UiKitTextHintDialog
import com.daltavia.feature.moment.common.bean.MomentTheme
import com.daltavia.feature.moment.common.bean.RecommendEntity
import app.core.base.utils.text.StringUtils
import base.framework.core.common.activity.ActivityHelper
import app.core.base.storage.prefs.AppContextProvider
import base.framework.core.data.prefs.extension.getBoolean
import app.modules.business.moment.publish.BeautyLoggerProvider
import base.framework.feature.moment.publish.component.topic.TopicSelectListener
import base.framework.feature.moment.publish.component.storage.draft.MomentThemeTracker
import base.framework.feature.moment.publish.page.contract.PublishMomentCallback
import app.core.analytics.sensors.event.click.ClickTrackEvent
import kotlinx.android.synthetic.main.moment_publish_activity.*
import java.util.concurrent.TimeUnit

class PublishMomentActivity : AppCompatActivity(), PublishMomentCallback, OnCustomCameraSelectListener {

    companion object {
        private const val DURATION_SELECTOR_BUBBLE_SHOW = 3L
        private const val SCALE_FROM_COEFFICIENT_SELECTOR_BUBBLE = 0.3f
        private const val SCALE_TO_COEFFICIENT_SELECTOR_BUBBLE = 1.0f
        private const val PIVOT_X_COEFFICIENT_SELECTOR_BUBBLE = 0.5f
        private const val PIVOT_Y_COEFFICIENT_SELECTOR_BUBBLE = 1.0f
    }


    var mMomentTheme: MomentTheme? = null


    private var mRecommendFriendsMap: HashMap<String, BaseMemberBean>? = null
    var mShareTopicData: RecommendEntity? = null
    private var mPublishStorageBean: PublishStorageBean? = null
    private var mVideoPath: String? = null
    private var mPostVideoPath: String? = null
    private var mPicturePath: String? = null
    private var mMomentType: Int = 0

    private fun showExitDialog() {
        val tips = UiKitTextHintDialog(this)

        tips.setOnClickListener(object : UiKitTextHintDialog.ButtonClickListener {
            override fun onNegativeClick(customTextHintDialog: UiKitTextHintDialog) {
                // "不保留" (do not keep) records the theme and leaves without saving a draft. "保留"
                // (keep) saves one first.
                MomentThemeTracker.trackTheme(mMomentTheme?.id)

                finish()
            }

            override fun onPositiveClick(customTextHintDialog: UiKitTextHintDialog) {
                storeViewData()
                finish()
            }
        })

        tips.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(di: DialogInterface?) {
                ActivityHelper.onDismissed(this@PublishMomentActivity, null)
            }

        })

        tips.setTitleText("保留此次编辑？")
            .setPositiveText("保留")
            .setNegativeText("不保留")
            .show()


        // The text colour is set after show(), which suggests the positive button is not ready
        // before the dialog is displayed.
        tips.positiveButton?.setTextColor(Color.parseColor("#303030"))
    }

    private val TAG = PublishMomentActivity::class.java.simpleName
    private var mIsFirstCome = false
    private var mSelectFragment: PictureSelectorFragment? = null
    private var mSelectedImages: ArrayList<LocalMedia> = ArrayList()
    private var mBottomSheetBehavior: CustomBottomSheetBehavior<FrameLayout>? = null
    private var mHandler: Handler = Handler()
    private var peekHeight = 0
    private var mExtraPeekHeight = 0

    private fun showKeyBoard() {
        edit_content.isFocusable = true
        edit_content.isFocusableInTouchMode = true
        edit_content.requestFocus()

        // On the first entry, or while the selector sheet is visible, the keyboard is not forced
        // open when the album button is showing, so it does not cover the media picker.
        if ((mIsFirstCome || fl_behavior_container.visibility == View.VISIBLE) &&
            momentInputView.findViewById<ImageView>(R.id.input_album).visibility == View.VISIBLE
        ) {
            return
        }

        // The 400 ms delay gives the focus request time to take effect before the keyboard or
        // emoji panel is toggled.
        edit_content.postDelayed(Runnable {
            momentInputView.showEmojiOrKeyBoard(true)

        }, 400)
    }

    private fun showMomentTopicsDialog() {
        val fragment = SelectTopicsFragment()
        fragment.setListener(object : TopicSelectListener<RecommendEntity> {
            override fun onSelected(view: View, it: RecommendEntity?) {

                // A null selection is stored too, which clears the current topic.
                mShareTopicData = it
                setTopic(mShareTopicData)

                val event = ClickTrackEvent(mShareTopicData?.name)

                BeautyLoggerProvider.track(event.put("\$title", "选择话题"))

                fragment.dismiss()
            }
        })
        fragment.show(supportFragmentManager, SelectTopicsFragment::class.java.simpleName)
    }

    private fun showPermissionsDialog() {
        val tips = UiKitTextHintDialog(this)

        tips.setOnClickListener(object : UiKitTextHintDialog.ButtonClickListener {
            // Cancelling the permission dialog does nothing beyond dismissing it.
            override fun onNegativeClick(customTextHintDialog: UiKitTextHintDialog) {
            }

            override fun onPositiveClick(customTextHintDialog: UiKitTextHintDialog) {
                matchingLocationWithGPS()


            }
        })

        tips.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(di: DialogInterface?) {
                ActivityHelper.onDismissed(this@PublishMomentActivity, null)
            }

        })

        val title = getString(R.string.moment_publish_dialog_permissions_content)
        val positive = getString(R.string.moment_publish_dialog_permissions_location)
        val negative = getString(R.string.moment_publish_beauty_photography_dialog_cancel_button)

        tips.setTitleText(title)
            .setPositiveText(positive)
            .setNegativeText(negative)
            .show()

    }

    private fun showSelectorView() {
        when {
            // The fragment and the sheet callback are built only once. Later calls only reselect
            // media, so the behavior is never given a second callback.
            mSelectFragment != null -> {
                selectMedia()
            }
            else -> {
                buildPictureFragment()?.let { fragment ->

                    mSelectFragment = fragment

                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fl_fragment_container, fragment, "select_fragment")
                        .commitAllowingStateLoss()
                    momentInputView.setSelectorView(
                        fl_behavior_container, v_publish_select_fragment_bg
                    )
                    momentInputView.setEmojiViewHeight(peekHeight)
                    fl_behavior_container.visibility = View.VISIBLE
                    // The sheet peeks at the emoji panel height plus mExtraPeekHeight, and the
                    // same sum is used for the fragment container so both line up. For example,
                    // 600 + 120 gives a 720 px collapsed sheet.
                    mBottomSheetBehavior?.peekHeight = peekHeight + mExtraPeekHeight
                    mBottomSheetBehavior?.P(false)
                    mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    mBottomSheetBehavior?.o(object :
                        BottomSheetBehavior.BottomSheetCallback() {
                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                            BeautyLoggerProvider
                                .logger()
                                .info(TAG, """onSlide :: slideOffset -> $slideOffset""")
                            notifyBackgroundAnimWithSlide(slideOffset)
                            // An offset of 0 is the collapsed position, where the list is limited
                            // to the peek height. Any other offset means the sheet has started to
                            // expand, so the list is switched to MATCH_PARENT once and the bubble
                            // is hidden. The height check stops the hide from running on every
                            // slide frame.
                            if (slideOffset == 0F) {
                                fl_fragment_container.layoutParams.height = peekHeight + mExtraPeekHeight
                            } else {
                                val layoutParams = fl_fragment_container.layoutParams
                                if (layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                                    startSelectorBubbleAnimation(false)
                                }
                            }
                        }

                        override fun onStateChanged(bottomSheet: View, newState: Int) {

                            BeautyLoggerProvider
                                .logger()
                                .info(TAG, """onStateChanged:: newState -> $newState""")
                        }

                    })

                    // Runs 200 ms after the sheet is attached so the container has been laid out
                    // before the peek height is reapplied and the bubble is shown. Any images
                    // chosen before the fragment existed are rebound here. mIsFirstCome is cleared
                    // only at this point, so until then showKeyBoard still skips opening the
                    // keyboard while the album button is visible.
                    mHandler.postDelayed({
                        notifyBackgroundAnimWithSlide(0f)
                        momentInputView.showEmojiOrKeyBoard(false)
                        fl_fragment_container.layoutParams.height =
                            peekHeight + mExtraPeekHeight
                        mBottomSheetBehavior?.peekHeight = peekHeight + mExtraPeekHeight

                        if (mSelectedImages.isNotEmpty()) {
                            mSelectFragment?.setBindSelectImages(mSelectedImages)
                        }
                        startSelectorBubbleAnimation(true)
                        mIsFirstCome = false
                    }, 200)
                }
            }

        }

    }

    private fun startSelectorBubbleAnimation(show: Boolean) {
        // The bubble is shown at most once per install, guarded by the "showed_selector_bubble"
        // preference. Once it is set, the hide path is skipped as well.
        if (AppContextProvider.preferenceStore().getBoolean("showed_selector_bubble")) {
            return
        }
        BeautyLoggerProvider
            .logger()
            .info(TAG, """startSelectorBubbleAnimation :: show = $show""")
        if (show) {
            val scaleCreateAnimation = cl_publish_selector_bubble.createScaleShowAnimation(
                fromX = SCALE_FROM_COEFFICIENT_SELECTOR_BUBBLE,
                toX = SCALE_TO_COEFFICIENT_SELECTOR_BUBBLE,
                fromY = SCALE_FROM_COEFFICIENT_SELECTOR_BUBBLE,
                toY = SCALE_TO_COEFFICIENT_SELECTOR_BUBBLE,
                pivotXCoefficient = PIVOT_X_COEFFICIENT_SELECTOR_BUBBLE,
                pivotYCoefficient = PIVOT_Y_COEFFICIENT_SELECTOR_BUBBLE
            )
            val alphaHideAnimation = cl_publish_selector_bubble.createAlphaHideAnimation()
            cl_publish_selector_bubble.showViewWithAnim(
                scaleCreateAnimation, alphaHideAnimation,
                showTime = TimeUnit.SECONDS.toMillis(DURATION_SELECTOR_BUBBLE_SHOW)
            )
            // The flag is written as soon as the show animation starts, not when it finishes, so a
            // slide or exit during the 3 s display still counts as shown.
            AppContextProvider.preferenceStore().put(
                "showed_selector_bubble", true
            )
        } else {
            cl_publish_selector_bubble.hideView()
        }
    }

    private fun storeViewData() {
        // The bean is created lazily and reused, so repeated saves overwrite its fields instead of
        // starting a new draft.
        if (mPublishStorageBean == null) {
            mPublishStorageBean = PublishStorageBean()
        }

        mPublishStorageBean?.textContent = edit_content.text.toString()
        mPublishStorageBean?.recommendFriends = mRecommendFriendsMap
        mPublishStorageBean?.shareTopic = mShareTopicData
        mPublishStorageBean?.momentTheme = mMomentTheme
        // A non-empty mPostVideoPath takes priority over mVideoPath when saving the draft.
        mPublishStorageBean?.videoPath = if (!StringUtils.isEmpty(mPostVideoPath)) {
            mPostVideoPath
        } else {
            mVideoPath
        }

        // mPicturePath is appended to the live mSelectedImages list, not to a copy, so each call
        // to storeViewData adds another entry for the same path.
        if (!StringUtils.isEmpty(mPicturePath)) {
            val media = LocalMedia()
            media.path = mPicturePath
            mSelectedImages.add(media)
        }

        // The draft holds the same list instance as mSelectedImages.
        mPublishStorageBean?.imageLists = mSelectedImages
        mPublishStorageBean?.momentType = mMomentType

        MomentThemeTracker.saveStorage(mPublishStorageBean)
    }

}
