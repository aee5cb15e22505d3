/*
 * Shows a list of education options in a dialog and hands the chosen Option to a callback supplied
 * by the caller. Callers build it through the companion factory. The factory stores the
 * preselected education in the arguments bundle, but passes the option list and the callback
 * through setters, so those two live only in fields of this instance. initView wires the close
 * button and then builds the RecyclerView, whose adapter gets the list, this dialog and the
 * callback and is told which education to mark.
 */
package com.daltavia.ui.login.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.file.DensityUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.ui.login.adapter.EducationChoiceAdapter
import com.daltavia.ui.me.bean.Option
import me.daltavia.R

@NBSInstrumented
class EducationChoiceDialog : BaseBottomRegisterDialog(), View.OnClickListener {

    /**
     * Created in initRecyclerView; since it is lateinit, reading it before that call throws.
     */
    private lateinit var choiceAdapter: EducationChoiceAdapter
    /**
     * Kept in a field rather than in the arguments bundle, like dataList, so only the instance
     * built by the factory has it.
     */
    private var educationChoiceCallback: EducationChoiceCallback? = null
    private var dataList: List<Option>? = null

    companion object EducationChoiceDialogFactory {
        private const val BUNDLE_KEY_EDUCATION = "bundle_key_education"

        @JvmStatic
        fun newInstance(
            options: List<Option>?,
            education: String?,
            callback: EducationChoiceCallback?
        ): EducationChoiceDialog {
            // Static for Java callers through @JvmStatic; it only delegates to create.
            return create(options, education, callback)
        }

        fun create(
            options: List<Option>?,
            education: String?,
            callback: EducationChoiceCallback?
        ): EducationChoiceDialog {
            val dialog = EducationChoiceDialog()
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_EDUCATION, education)
            dialog.arguments = bundle
            dialog.setEducationChoiceCallback(callback)
            dialog.setDataList(options)
            // Elvis binds tighter than ==, so a null list counts as size 0. Four options get
            // 336dp, and every other count gets 256dp; for example, null, three or five options
            // all give 256dp.
            if (options?.size ?: 0 == 3) {
                dialog.setFixedHeight(DensityUtils.dpToPx(256f))
            } else if (options?.size ?: 0 == 4) {
                dialog.setFixedHeight(DensityUtils.dpToPx(336f))
            } else {
                dialog.setFixedHeight(DensityUtils.dpToPx(256f))
            }
            return dialog
        }
    }

    private fun initRecyclerView() {
        // Each lookup is null-safe, so if mView is null or lacks rv_age_list, the layout manager,
        // margin and adapter are silently not applied.
        mView?.findViewById<RecyclerView>(R.id.rv_age_list)?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        (mView?.findViewById<RecyclerView>(R.id.rv_age_list)?.layoutParams as? LinearLayout.LayoutParams)?.topMargin =
            DensityUtils.dpToPx(12f)
        choiceAdapter = EducationChoiceAdapter(requireContext(), dataList).apply {
            // The adapter gets both this dialog and the callback, matching the callback signature,
            // which passes the dialog back with the chosen Option.
            setDialogListener(this@EducationChoiceDialog, educationChoiceCallback)
        }
        // A missing argument becomes an empty string, so selectEducation never receives null.
        val education = arguments?.getString(BUNDLE_KEY_EDUCATION) ?: ""
        choiceAdapter.selectEducation(education)
        mView?.findViewById<RecyclerView>(R.id.rv_age_list)?.adapter = choiceAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after a rotation or a process restore, it has lost its options and callback.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_choice_bottom
    }

    override fun initView() {
        mView?.findViewById<TextView>(R.id.tv_title)?.text = "学历"
        mView?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener(this)
        initRecyclerView()
    }

    override fun onClick(v: View) {
        // Only the close button is registered with this listener, so any other id falls through
        // the when with no effect.
        when (v.id) {
            R.id.iv_close -> {
                dismiss()
            }
        }
    }

    fun setDataList(dataList: List<Option>?) {
        this.dataList = dataList
    }

    fun setEducationChoiceCallback(educationChoiceCallback: EducationChoiceCallback?) {
        this.educationChoiceCallback = educationChoiceCallback
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface EducationChoiceCallback {
        /**
         * Receives this dialog instance, so the receiver can act on it, for example dismiss it,
         * once a choice is made.
         */
        fun onChoiceSelected(dialog: EducationChoiceDialog, education: Option)
    }
}
