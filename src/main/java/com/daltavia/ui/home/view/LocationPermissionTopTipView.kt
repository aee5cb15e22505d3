/*
 * Shows a top banner that prompts for location access and collapses once it is no longer needed.
 * Construction inflates the layout, hides the view outside edit mode and applies colors from a UI
 * config entry. Callers drive it through showViewWithCheck, which checks the permission and the
 * location service and, when either is missing, posts a delayed showView; hideView and detaching
 * cancel that post through the shared mPendingAction field. Tapping the banner hands off to the
 * dialog manager, whose onHide callback collapses the banner. Show and hide both animate
 * layoutParams.height, so the view needs layout params before either runs.
 */
package com.daltavia.ui.home.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.common.base.permission.PermissionUtils
import app.core.util.Logger2
import app.core.uikit.view.configure.manager.ConfigureManager as ConfigureUiManager
import app.core.utils.location.LocationPermissionDialogManager
import app.base.feature.home.TabLayoutHelper
import me.daltavia.R

/**
 * 定位权限检测，显示在顶部提示的View
 * 一般调用`showViewWithCheck (canShow:Boolean)` 方法来显示，这个方法逻辑如下：
 * 1. 先检测定位权限和定位服务，如果有一个没开，就延迟展示
 * 2. 如果显示了，则可以调用`hideView(isAnimation:Boolean)`动画隐藏这个view
 */
class LocationPermissionTopTipView : LinearLayout {

    private val TAG: String = LocationPermissionTopTipView::class.java.simpleName
    /**
     * Key looked up in ConfigureUiManager for this banner's text and background colors.
     */
    private val UI_CONFIG_KEY = "home_top_location_and_notification"
    /**
     * Created in initListener during construction, so it is non-null once the constructor returns;
     * the private setter means only this view assigns it.
     */
    var locationPermissionDialogManager: LocationPermissionDialogManager? = null
        private set
    /**
     * Delayed showView posted by showViewWithCheck, kept so hideView and onDetachedFromWindow can
     * remove it before it fires.
     */
    private var mPendingAction: Runnable? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.daltavia_view_location_permission_top_tip, this)
        initListener()
        // In the layout editor the view stays visible so its content can be previewed; at runtime
        // it starts hidden until showView runs.
        if (!isInEditMode) {
            visibility = View.GONE
        }
        refreshConfigUI()
    }

    /**
     * Each color is applied on its own: a missing or invalid text color is logged and skipped
     * without affecting the background, and the reverse. With no config entry nothing changes and
     * the layout defaults stay.
     */
    private fun refreshConfigUI() {
        Logger2.d(TAG, "refreshConfigUI:: ")
        val buttonInfo = ConfigureUiManager.instance.getButtonInfo(UI_CONFIG_KEY)
        if (null != buttonInfo) {
            val currentTextColor = buttonInfo.color
            val currentBgColor = buttonInfo.bgcolor
            Logger2.d(TAG, "refreshConfigUI:: color = ${currentTextColor}, bgcolor=${currentBgColor}")
            if (currentTextColor == null || !TabLayoutHelper.isValidColor(currentTextColor))
                Logger2.e(TAG, "refreshConfigUI:: ${buttonInfo.color} is wrong")
            else
                getTextContent().setTextColor(Color.parseColor(currentTextColor))
            if (currentBgColor == null || !TabLayoutHelper.isValidColor(currentBgColor))
                Logger2.e(TAG, "refreshConfigUI:: ${buttonInfo.bgcolor} is wrong")
            else
                getRootLayout().setBackgroundColor(Color.parseColor(currentBgColor))
        }
    }

    private fun initListener() {
        setOnClickListener {
            requestLocationPermissions()
        }
        locationPermissionDialogManager =
            LocationPermissionDialogManager(context, object : LocationPermissionDialogManager.Callback {
                override fun onHide() {
                    hideView(true)
                }
            })
    }

    /**
     * 请求定位权限
     */
    private fun requestLocationPermissions() {
        // Three outcomes: permission and service both on collapses the banner and notifies the
        // manager; permission without service opens the service dialog; no permission starts the
        // permission request. A null manager counts as no permission, and the request call is then
        // skipped.
        if (locationPermissionDialogManager?.hasLocationPermission() == true) {
            // 已有定位权限
            if (PermissionUtils.instance.isLocationServiceEnabled(context)) {
                // 已开启定位服务，隐藏当前 View
                Logger2.d(TAG, "requestLocationPermissions :: gps sensors is disabled")
                hideView(true)
                locationPermissionDialogManager?.onLocationEnabled()
            } else {
                // 未开启定位服务，弹出开启定位服务弹窗
                locationPermissionDialogManager?.showLocationServiceDialog()
            }
        } else {
            // 没有定位权限，弹出定位权限申请弹窗
            Logger2.d(TAG, "requestLocationPermissions :: no permission")
            locationPermissionDialogManager?.requestLocationPermission()
        }
    }

    /**
     * Shrinks height from startHeight to 0 over 200 ms while fading alpha in step, e.g.
     * startHeight 120 at value 60 gives alpha 0.5; the view becomes GONE at the end. A
     * non-positive start height skips the animation.
     */
    private fun playHideAnimation(startHeight: Int) {
        if (startHeight > 0) {
            val valueAnimator = ValueAnimator.ofInt(startHeight, 0)
            valueAnimator.duration = 200
            valueAnimator.setTarget(this)
            valueAnimator.addUpdateListener { valueAnimator ->
                val curValue = valueAnimator.animatedValue as? Int ?: 0
                // Height is left at 0 after the animation, so a later showView takes its target
                // from minimumHeight.
                layoutParams.height = curValue
                alpha = curValue.toFloat() / startHeight
                requestLayout()
            }
            valueAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }
            })
            valueAnimator.start()
        } else
            visibility = View.GONE
    }

    /**
     * Grows height from 0 to targetHeight over 800 ms; alpha is not animated here because showView
     * resets it to 1 first.
     */
    private fun playShowAnimation(targetHeight: Int) {
        val valueAnimator = ValueAnimator.ofInt(0, targetHeight)
        valueAnimator.duration = 800
        valueAnimator.setTarget(this)
        valueAnimator.addUpdateListener { valueAnimator ->
            val curValue = valueAnimator.animatedValue as? Int ?: targetHeight
            layoutParams.height = curValue
            requestLayout()
        }
        valueAnimator.start()
    }

    fun getRootLayout(): LinearLayout = findViewById(R.id.root)
    fun getTextContent(): TextView = findViewById(R.id.text_content)

    /**
     * 隐藏整个 View，isAnimation 为 true 且当前可见时使用动画隐藏
     */
    fun hideView(isAnimation: Boolean) {
        Logger2.i(TAG, "hideView :: enableAnimation = $isAnimation")
        // Cancelling the pending show first means a hide wins over a show still waiting out its 2
        // second delay.
        mPendingAction?.let { removeCallbacks(it) }
        mPendingAction = null
        if (visibility == View.VISIBLE && isAnimation) {
            // With wrap_content or match_parent the height param is negative, so minimumHeight is
            // used; if that is also 0 the view is hidden at once.
            val layoutHeight = Math.max(layoutParams.height, minimumHeight)
            playHideAnimation(layoutHeight)
        } else {
            visibility = View.GONE
        }
    }

    fun notifyViewWithOnResume() {
        locationPermissionDialogManager?.onResume()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (null != mPendingAction)
            removeCallbacks(mPendingAction)
        mPendingAction = null
    }

    fun showView(isAnimation: Boolean = true) {
        Logger2.i(TAG, "showView :: enableAnimation = $isAnimation")
        // Calling while already visible does nothing, so repeated calls don't restart the
        // animation.
        if (visibility != View.VISIBLE) {
            clearAnimation()
            alpha = 1.0f
            if (isAnimation) {
                val targetHeight = Math.max(layoutParams.height, minimumHeight)
                // Height is set to 0 before the view becomes visible so the first frame doesn't
                // appear at full height.
                layoutParams.height = 0
                visibility = View.VISIBLE
                playShowAnimation(targetHeight)
            } else
                visibility = View.VISIBLE
        }
    }

    /**
     * 根据 canShow 决定是否显示整个 View。
     * 如果没有定位权限或未开启定位服务，则延迟显示顶部View，否则隐藏
     */
    fun showViewWithCheck(canShow: Boolean): LocationPermissionTopTipView {
        // Refreshes the dialog manager first, then schedules a show 2000 ms later when permission
        // or the location service is missing, and otherwise collapses the banner; returns this for
        // chaining.
        Logger2.d(TAG, "showViewWithCheck :: canShow = $canShow, visibility = $visibility")
        notifyViewWithOnResume()
        if (canShow) {
            if ((locationPermissionDialogManager?.hasLocationPermission() != true) || !PermissionUtils.instance.isLocationServiceEnabled(context)) {
                //判断定位权限和GPS状态
                if (canShow && this.visibility != View.VISIBLE) {
                    // Any earlier pending show is removed so at most one delayed showView is
                    // queued at a time.
                    mPendingAction?.let { removeCallbacks(it) }
                    mPendingAction = object : Runnable {
                        override fun run() {
                            showView(true)
                        }
                    }
                    postDelayed(mPendingAction, 2000)
                }
            } else hideView(true)
        } else hideView(true)
        return this
    }
}
