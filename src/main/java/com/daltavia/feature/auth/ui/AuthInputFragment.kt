/*
 * Hosts a form for a name and an ID card number and passes both to a ResultCallback once they pass
 * checks. The submit button first requests microphone permission; on grant it calls
 * ActivityUtil.handle and then submit(), which checks the agreement box, non-empty fields and
 * IdCardValidator before requesting the microphone again and invoking the callback. Optional tip
 * and button texts come from the arguments bundle. Exposure, field-focus, submit-click and
 * browse-duration events go to the TrackApi tracker across the lifecycle.
 */
package com.daltavia.feature.auth.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.daltavia.core.common.container.BaseFragment
import com.daltavia.feature.auth.databinding.AuthApiFragmentAuthInputBinding
import app.core.util.Logger2
import app.modules.base.utils.activity.ActivityUtil
import platform.core.common.analysis.event.BrowseDurationEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.core.module.permission.PermissionManager
import app.core.module.permission.model.type.common.PermissionType
import app.core.module.router.ArouterHelper
import com.app.core.common.toast.MessageUtil
import lib.app.feature.auth.event.AuthInputExposeEvent
import lib.app.feature.auth.event.AuthInputFocusEvent
import lib.app.feature.auth.event.AuthSubmitClickEvent
import lib.app.feature.auth.page.AuthPages
import lib.app.feature.auth.util.check.IdCardValidator
import org.koin.android.ext.android.inject

/**
 * 身份证认证 输入信息View
 */
class AuthInputFragment : BaseFragment() {

    /**
     * Lazily injected through Koin, so it is first resolved when a lifecycle method or listener
     * tracks an event.
     */
    val sensorsService by inject<TrackApi>()
    val logger = Logger2.getLogger()
    private val TAG = AuthInputFragment::class.java.simpleName
    var callback: ResultCallback? = null
    /**
     * Started in onResume and stopped and sent in onPause, so each visible period yields one
     * duration event.
     */
    private val exposeDurationEvent = BrowseDurationEvent(AuthPages.inputPage())

    private var _binding: AuthApiFragmentAuthInputBinding? = null
    /**
     * Non-null accessor over _binding; it throws once onDestroy has cleared the field or before
     * onCreateView has set it.
     */
    private val binding get() = _binding!!

    /**
     * Receives the trimmed name and ID number only after every check in submit() has passed and
     * the permission is granted.
     */
    interface ResultCallback {
        fun onResult(name: String, id: String)
    }

    companion object {
        private const val AUTH_TIP = "auth_tip"
        private const val BUTTON_TEXT = "button_text"

        /**
         * @param authTip 提示文案(若不需自定义可以填null)
         * @param buttonText 按钮文案(若不需自定义可以填null)
         * @param callback 点击提交按钮后的回调
         */
        @JvmOverloads
        @JvmStatic
        fun newInstance(
            authTip: String? = null,
            buttonText: String? = null,
            callback: ResultCallback? = null,
        ): AuthInputFragment {
            // Texts go into the arguments bundle, while the callback is assigned straight to the
            // instance field; a null text keeps the layout's default.
            val fragment = AuthInputFragment()
            val bundle = Bundle()
            bundle.putString(AUTH_TIP, authTip)
            bundle.putString(BUTTON_TEXT, buttonText)
            fragment.arguments = bundle
            fragment.callback = callback
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ArouterHelper.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated from the fragment's own layoutInflater and not attached to container.
        _binding = AuthApiFragmentAuthInputBinding.inflate(layoutInflater)
        initView()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        sensorsService.track(AuthInputExposeEvent())
        exposeDurationEvent.start()
    }

    override fun onPause() {
        super.onPause()

        // apply runs stop() first, so the event is sent with its timing already ended.
        sensorsService.track(exposeDurationEvent.apply { stop() })
    }


    private fun initView() {
        logger.i(TAG, "init ::")
        // A custom tip replaces the layout text only when it is non-null and not blank; for
        // example, "  " leaves the default in place.
        arguments?.getString(AUTH_TIP)?.let { customAuthTip ->
            if (customAuthTip.isNotBlank()) {
                logger.i(TAG, "initView :: custom auth tip = $customAuthTip")
                binding.authTipTv.text = customAuthTip
            }
        }
        arguments?.getString(BUTTON_TEXT)?.let { customButtonText ->
            if (customButtonText.isNotBlank()) {
                logger.i(TAG, "initView sutom button text = $customButtonText")
                binding.commitBtn.text = customButtonText
            }
        }
        // If permission is denied, no onGranted block runs, so neither ActivityUtil.handle nor
        // submit() is called.
        binding.commitBtn.setOnClickListener {
            PermissionManager.get().request(
                requireContext(),
                arrayOf(
                    PermissionType.MICROPHONE
                )
            ) {
                onGranted {
                    ActivityUtil.handle(
                        requireActivity(), null
                    )
                    submit()
                }
            }
        }

        // Both fields send the same AuthInputFocusEvent each time either one gains focus.
        binding.authInputNameEtv.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                logger.i(TAG, "initView :: onclick : track auth input event(name)")
                sensorsService.track(AuthInputFocusEvent())
            }
        }
        binding.authInputIdEtv.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                logger.i(TAG, "initView :: onclick : track auth input event(id)")
                sensorsService.track(AuthInputFocusEvent())
            }
        }
    }

    private fun submit() {
        // Tracked before any check, so submits that later fail are counted as well.
        sensorsService.track(AuthSubmitClickEvent())

        // Trimming makes a whitespace-only entry such as "   " become "", which the emptiness
        // check then rejects.
        val name = binding.authInputNameEtv.text?.toString()?.trim()
        val id = binding.authInputIdEtv.text?.toString()?.trim()

        // 首先验证是否接受 认证协议
        if (!binding.cbPrivacy.isChecked) {
            MessageUtil.showToast("请勾选并同意“认证协议”后再进行认证")
            return
        }
        // 验证姓名和身份证号是否已填写
        if (name == null || TextUtils.isEmpty(name) || id == null || TextUtils.isEmpty(id)) {
            logger.e(TAG, "submit :: name or id card number is empty")
            MessageUtil.showToast("请填写完整的资料")
            return
        }

        // Validation uses the trimmed ID, and the microphone permission is requested again before
        // the result is delivered.
        if (IdCardValidator.isValid(id)) {
            logger.i(TAG, "submit :: name = $name, id = $id")
            PermissionManager.get().request(requireContext(), arrayOf(PermissionType.MICROPHONE)) {
                onGranted {
                    // With no callback set, a successful submit ends here without effect.
                    callback?.onResult(name, id)
                }
            }

        } else {
            logger.e(TAG, "submit :: id card number verify failed")
            MessageUtil.showToast("请检查身份证号")
        }
    }
}
