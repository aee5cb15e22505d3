package com.daltavia.business.moment.ui.addtheme

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import com.daltavia.business.moment.databinding.MomentThemeAddActivityBinding
import com.daltavia.feature.moment.common.bean.MomentTheme
import app.core.base.utils.text.StringUtils
import app.modules.business.moment.MomentAnalytics
import app.modules.business.moment.repository.MomentRepository
import app.modules.business.moment.mvp.addtheme.MomentAddThemePresenter
import app.modules.business.moment.mvp.addtheme.MomentAddThemePresenterImpl
import app.modules.business.moment.mvp.addtheme.MomentAddThemeView
import app.media.common.CommonUtils2 as KeyboardUtils

/**
 * @desc: 创建专题页面
 */
class MomentAddThemeActivity : AppCompatActivity(), MomentAddThemeView {

  companion object {
    private val TAG = javaClass.simpleName
    private const val MAX_WORK_COUNT = 8
  }

  private val presenter: MomentAddThemePresenter =
    MomentAddThemePresenterImpl(this, MomentRepository())

  private var binding: MomentThemeAddActivityBinding? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = MomentThemeAddActivityBinding.inflate(layoutInflater)
    setContentView(binding?.rootLayout)

    initView()
  }

  override fun showLoading() {
    binding?.loadingView?.show()
  }

  override fun hideLoading() {
    binding?.loadingView?.hide()
  }

  private fun initView() {

    // 输入框没有文字的情况下提交按钮禁用
    setSubmitEnable(false)
    // The counter starts at "0/8" before any text change has run.
    binding?.submitButton?.text = "0/$MAX_WORK_COUNT"

    // 打开页面自动。。。得到焦点
    binding?.rootLayout?.post {
      // Posted so focus is requested after the layout is attached; a direct call in onCreate may
      // not take effect.
      binding?.editText?.requestFocus()
    }

    // 创建按钮点击事件
    binding?.editTitleText?.setOnClickListener {
      val text = binding?.editText?.text.toString()
      presenter.submit(text)
      // 关闭键盘
      KeyboardUtils.hideKeyboard(this, null)
    }
    // setOnClickListener makes the view clickable again, so the disabled state is reapplied here.
    setSubmitEnable(!StringUtils.isEmpty(binding?.editText?.text?.toString()))

    // 空白布局点击事件
    binding?.rootLayout?.setOnClickListener {
      // 关闭键盘
      KeyboardUtils.hideKeyboard(this, null)
    }

    // 返回按钮点击事件
    binding?.backIcon?.setOnClickListener {
      onBackPressed()
    }

    // 文本变化监听
    binding?.editText?.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      override fun afterTextChanged(s: Editable?) {
        checkCountAfterTextChanged(s.toString())
      }
    })
  }

  // 检测输入文字字数
  private fun checkCountAfterTextChanged(text: String?) {
    MomentAnalytics.logger.i(TAG, "checkCountAfterTextChanged:: text=$text")
    val count = text?.length ?: 0
    // Longer input keeps its first MAX_WORK_COUNT chars. For example, pasting 10 chars leaves 8,
    // and the counter reads "8/8".
    val editble = if (count > MAX_WORK_COUNT) {
      text?.substring(0, MAX_WORK_COUNT) ?: ""
    } else {
      text
    }

    if (count > MAX_WORK_COUNT) {
      // setText fires afterTextChanged again with at most 8 chars, so this branch is skipped on
      // that second pass and does not loop.
      binding?.editText?.setText(editble)
      // setText moves the cursor to the start, so it is put back at the end of the kept text.
      binding?.editText?.setSelection(editble?.length ?: 0)
    }
    // A blank or cut-down-to-nothing input leaves the create button dimmed.
    setSubmitEnable(!StringUtils.isEmpty(editble))
    binding?.submitButton?.text ="${editble?.length}/$MAX_WORK_COUNT"
  }

  // 创建按钮启用禁用
  private fun setSubmitEnable(enable: Boolean) {
    MomentAnalytics.logger.i(TAG, "setSubmitEnable:: enable=$enable")
    binding?.editTitleText?.alpha = if (enable) 1f else 0.5f
    binding?.editTitleText?.isClickable = enable
  }

  // 成功返回得到的专题
  override fun showThemeList(theme: MomentTheme?) {
    // The caller receives the theme under "moment_theme"; it may be null.
    setResult(Activity.RESULT_OK, Intent().putExtra("moment_theme", theme))
    finish()
  }
}
