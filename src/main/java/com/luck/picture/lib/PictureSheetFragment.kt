/*
 * Shows an image picker as a bottom sheet dialog. A PictureSelectorFragment is placed as a child
 * inside the sheet, and its selection callback is passed on to the listener given at construction.
 * onCreateDialog builds the dialog and stores its BottomSheetBehavior. onCreateView then reads the
 * arguments, installs the child and hooks a slide callback onto that stored behavior, and onStart
 * sizes and expands the sheet. The sheet height is the screen height minus the "top_offset_height"
 * argument, and show always runs dismiss first so an earlier dialog and fragment are torn down
 * before a new add.
 */
package com.luck.picture.lib

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager

import app.di.AppContext
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.luck.picture.lib.interfaces.PictureSelectorFragmentListener
import com.luck.picture.lib.tools.ScreenUtils
import com.daltavia.core.uikit.selector.R

/**
 * mContext is used both to build the dialog and to measure the screen; when mListener is null,
 * selections from the child are dropped.
 */
class PictureSheetFragment(
    private val mContext: Context,
    private val mListener: PictureSelectorFragmentListener?
) : BottomSheetDialogFragment() {

    /**
     * The no-argument form falls back to the app context and has no listener, which is why
     * onCreate dismisses an instance rebuilt from saved state.
     */
    constructor() : this(AppContext.getContext(), null)

    private val TAG: String = PictureSheetFragment::class.java.simpleName
    private var mBehavior: BottomSheetBehavior<FrameLayout>? = null
    private var mView: View? = null
    private var mPictureFragment: PictureSelectorFragment? = null

    /**
     * Pixels left uncovered above the sheet; it stays 0 when the argument is absent, giving a
     * sheet as tall as the screen.
     */
    private var mTopOffsetHeight: Int = 0

    private fun getBundleData() {
        arguments?.let { bundle ->
            mTopOffsetHeight = bundle.getInt("top_offset_height")
            logger.i(TAG, "getBundleData :: mTopOffsetHeight = $mTopOffsetHeight")
        }
    }

    private fun getHeight(): Int {
        // Example: a screen height of 2400 and an offset of 300 give a 2100 px sheet.
        return ScreenUtils.getScreenHeight(mContext) - mTopOffsetHeight
    }

    private fun initListener() {
        // The dialog fragment runs onCreateDialog before onCreateView, so mBehavior already points
        // at the current dialog's behavior here; a new callback is added on each onCreateView.
        mBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                logger.i(
                    TAG,
                    "initListener :: BottomSheetCallback -> onSlide :: slideOffset = $slideOffset"
                )
                // Passes the drag position to the child so its title can animate while the sheet
                // moves; nothing happens if the child does not exist.
                mPictureFragment?.notifyTitleAnimWithSlide(slideOffset, true)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                logger.i(
                    TAG,
                    "initListener :: BottomSheetCallback -> onStateChanged :: newState = $newState"
                )
            }
        })
    }

    private fun initPictureFragment() {
        mPictureFragment = PictureSelectorFragment()
        // The child gets the same arguments as this sheet, so picker options passed to the sheet
        // reach it unchanged.
        mPictureFragment?.arguments = arguments
        mPictureFragment?.setPictureSelectorFragmentListener(object :
            PictureSelectorFragmentListener {
            override fun onSelectedImages(
                selectList: Intent?,
                isMulti: Boolean,
                isLoadVideoFragment: Boolean
            ) {
                mListener?.onSelectedImages(selectList, isMulti, isLoadVideoFragment)
            }
        })
        // replace rather than add, so a child left from an earlier onCreateView is swapped out
        // instead of stacked; the !! holds because mPictureFragment was assigned just above.
        childFragmentManager.beginTransaction().replace(R.id.fl_sheet, mPictureFragment!!)
            .commitAllowingStateLoss()
    }

    private fun initView() {
        // Order matters: the offset is read first, then the child is built, and then the slide
        // callback that drives that child is attached.
        getBundleData()
        initPictureFragment()
        initListener()
    }

    override fun dismiss() {
        Log.i(TAG, "dismiss :: isAdded = $isAdded, dialog = ${getDialog()}")
        // The dismiss listener is cleared before closing so the dialog's dismissal does not call
        // back into this fragment; the fragment is removed below instead.
        if (getDialog() != null && getDialog()!!.isShowing) {
            getDialog()?.setOnDismissListener(null)
            getDialog()?.dismiss()
        }
        if (isAdded) {
            // commitNow removes the fragment at once, so show, which calls dismiss first, sees
            // isAdded as false right after.
            requireFragmentManager().beginTransaction()
                .remove(this@PictureSheetFragment).commitNowAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after a rotation or a process restore, it has lost what it was built with.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(mContext, R.style.TransparentBottomSheetStyle)
        // Tapping outside the sheet cancels the dialog, and the behavior is kept so initListener
        // and onStart reach the same sheet.
        dialog.setCanceledOnTouchOutside(true)
        mBehavior = dialog.behavior
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view is cached and reused. On later calls it is only detached from its old
        // parent, since a view cannot be added to a second parent. initView runs on every call so
        // each new dialog gets its child fragment and slide callback.
        if (null == mView) {
            mView = inflater.inflate(R.layout.picture_fragment_sheet, container, false)
        } else {
            val parent = mView?.parent
            if (parent is ViewGroup) {
                parent.removeView(mView)
            }
        }
        initView()

        return mView
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?.let { bottomSheet ->
                val layoutParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
                // Runs on every start. The container height and the peek height get the same value
                // and the state is set to expanded, so the sheet opens fully at that height with
                // no collapsed step. If the container view is not found, no sizing happens.
                val height = getHeight()
                layoutParams.height = height

                // false applies the peek height without animating it.
                mBehavior?.setPeekHeight(height, false)
                mBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        dismiss()
        Log.i(TAG, "show :: isAdded = $isAdded, dialog = ${getDialog()}")
        // The add happens only when this instance is not attached and holds no dialog;
        // commitAllowingStateLoss lets show run even after the host has saved its state.
        if (!isAdded && getDialog() == null) {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        }
    }

}
