/*
 * Hosts one authentication attempt for a scene chosen by its public fields, which the injection
 * class below fills from route parameters before any auth call is made. The scene string decides
 * the path: RP_BIO_ONLY shows an input fragment whose callback forwards the entered name and ID
 * number to presenter.startAuth, while every other scene calls presenter.retryAuth at once and
 * again on each retry tap. The presenter reports back through the AuthView methods, toggling the
 * loading and error groups and ending the screen with exit.
 */
package com.daltavia.feature.auth.ui

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import app.module.auth.api.contract.AuthPresenter
import app.module.auth.api.contract.AuthView
import app.module.auth.api.model.type.AuthServiceType
import app.core.util.Logger2
import app.module.framework.auth.type.AuthType
import app.core.module.router.ArouterHelper
import com.daltavia.feature.auth.R
import com.daltavia.feature.auth.databinding.AuthApiActivityAuthStartBinding
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * 【认证操作页】用于承载认证操作界面的Activity容器。
 */
class AuthEntryPointActivity : AppCompatActivity(), AuthView {

    private val TAG = AuthEntryPointActivity::class.java.simpleName

    /**
     * 认证服务类型
     */
    var authServiceTypeValue: String? = null

    /**
     * 认证场景的表示字符串，对应 [AuthType]
     */
    var authSceneValue: String = AuthType.FV_BIO_ONLY.value

    var face: Boolean = true

    /**
     * 来源，随认证请求一同传给 presenter
     */
    var source: Int = 0

    var authTip: String? = ""

    var buttonText: String? = ""


    /**
     * Holds the view binding, which stays null until onCreate inflates it, so the binding getter
     * throws if called earlier.
     */
    private var _binding: AuthApiActivityAuthStartBinding? = null

    /**
     * Resolved lazily on first access, passing this activity twice as the Koin parameters.
     */
    val presenter: AuthPresenter by inject { parametersOf(this, this) }
    val logger = Logger2.getLogger()

    /**
     * Both getters re-parse the stored strings on every read, so a later change to authSceneValue
     * also changes what setError does.
     */
    private val authScene: AuthType get() = AuthType.from(authSceneValue)
    private val authServiceType: AuthServiceType get() = AuthServiceType.from(authServiceTypeValue)

    private val binding get() = _binding!!


    // ---------------------------------------------------------------------------------------------
    // 生命周期
    // ---------------------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.v(TAG, "onCreate ::")

        ArouterHelper.register(this)
        _binding = AuthApiActivityAuthStartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    override fun onDestroy() {
        super.onDestroy()

    }


    // ---------------------------------------------------------------------------------------------
    // 视图交互操作
    // ---------------------------------------------------------------------------------------------

    /**
     * 初始化界面
     */
    private fun initView() {
        logger.i(TAG, "initView ::")
        binding.backBtn.setOnClickListener {
            logger.i(TAG, "initView :: click back")
            presenter.cancel()
        }

        if (authScene == AuthType.RP_BIO_ONLY) {
            // RP_BIO_ONLY 场景显示输入框
            logger.i(TAG, "initView :: display input UI")
            // The scene needs name and ID input, so the fragment replaces the input container and
            // no auth starts until its callback fires.
            supportFragmentManager.beginTransaction().replace(
                R.id.input_container,
                AuthInputFragment.newInstance(authTip = authTip, buttonText = buttonText, object : AuthInputFragment.ResultCallback {
                    override fun onResult(realName: String, idCardNo: String) {
                        logger.i(TAG, "initView :: start auth with input")
                        // source is passed positionally after the named arguments.
                        presenter.startAuth(authScene, authServiceType, realName = realName, idCardNo = idCardNo, source)
                    }
                }),
                "input"
            ).commitAllowingStateLoss()
        } else {
            logger.i(TAG, "initView :: start auth")
            // Without an input step, the attempt starts as soon as the view is built, and the
            // retry button repeats the same call.
            presenter.retryAuth(authScene, authServiceType, source = source)
            binding.retryBtn.setOnClickListener {
                presenter.retryAuth(authScene, authServiceType, source = source)
            }
        }
    }

    override fun onBackPressed() {
        logger.i(TAG, "onBackPressed ::")
        // The back key calls cancel(true), while the on-screen back button calls cancel() with no
        // argument.
        presenter.cancel(true)
        super.onBackPressed()
    }

    override fun exit(success: Boolean) {
        logger.v(TAG, "exit :: success = $success")
        // A successful exit returns RESULT_OK to the caller, and any other outcome returns
        // RESULT_CANCELED.
        setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }

    override fun setLoading(show: Boolean) {
        logger.v(TAG, "setLoading :: show = $show")
        binding.loadingGroup.isVisible = show
    }

    override fun setError(show: Boolean) {
        logger.v(TAG, "showError :: show = $show")
        // In the input scene the error group is never shown, because the retry button is only
        // wired up in the other branch.
        if (authScene != AuthType.RP_BIO_ONLY) {
            binding.errorGroup.isVisible = show
        }
    }
}
