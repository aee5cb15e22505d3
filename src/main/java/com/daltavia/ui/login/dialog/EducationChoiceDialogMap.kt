/*
 * Shows the same kind of education picker as a dialog fragment, but its options are maps from Int
 * keys to String labels rather than Option objects. The companion factory puts the preselected
 * education into the arguments bundle, sets the list and the callback on fields, and then sizes
 * the dialog by option count. onCreateView inflates the layout into rootView and sets the title
 * and the close listener. Only then does it build the RecyclerView, because initRecyclerView reads
 * rootView. The adapter receives the list, this dialog and the callback, and is told which
 * education to mark.
 */
package com.daltavia.ui.login.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.file.DensityUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.ui.login.adapter.EducationChoiceAdapterMap
import me.daltavia.R

@NBSInstrumented
class EducationChoiceDialogMap : BaseBottomDialogFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView before initRecyclerView runs; any access before inflation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rootView: View
    private lateinit var choiceAdapter: EducationChoiceAdapterMap
    private var educationChoiceCallback: EducationChoiceMapCallback? = null
    /**
     * Not stored in the arguments, so it exists only in the instance the factory built.
     */
    private var dataList: List<Map<Int, String>>? = null

    companion object EducationChoiceDialogMapFactory {
        private const val BUNDLE_KEY_EDUCATION = "bundle_key_education"

        @JvmStatic
        fun newInstance(
            options: List<Map<Int, String>>?,
            education: String?,
            callback: EducationChoiceMapCallback?
        ): EducationChoiceDialogMap {
            // Static for Java callers through @JvmStatic; it only delegates to create.
            return create(options, education, callback)
        }

        fun create(
            options: List<Map<Int, String>>?,
            education: String?,
            callback: EducationChoiceMapCallback?
        ): EducationChoiceDialogMap {
            val dialog = EducationChoiceDialogMap()
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_EDUCATION, education)
            dialog.arguments = bundle
            dialog.setEducationChoiceCallback(callback)
            dialog.setDataList(options)
            // A null list counts as size 0. Three options give 256dp and four give 336dp; anything
            // else, for example an empty list or six entries, uses setHeightPercent(0.4f) instead
            // of a fixed height.
            if (options?.size ?: 0 == 3) {
                dialog.setFixedHeight(DensityUtils.dpToPx(256f))
            } else if (options?.size ?: 0 == 4) {
                dialog.setFixedHeight(DensityUtils.dpToPx(336f))
            } else {
                dialog.setHeightPercent(0.4f)
            }
            return dialog
        }
    }

    private fun initRecyclerView() {
        // These lookups are not null-safe. The layout must contain rv_age_list, and the cast
        // expects LinearLayout params, otherwise this throws.
        rootView.findViewById<RecyclerView>(R.id.rv_age_list).layoutManager =
            LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        (rootView.findViewById<RecyclerView>(R.id.rv_age_list).layoutParams as LinearLayout.LayoutParams).topMargin =
            DensityUtils.dpToPx(12f)
        choiceAdapter = EducationChoiceAdapterMap(mActivity, dataList).apply {
            setDialogListener(this@EducationChoiceDialogMap, educationChoiceCallback)
        }
        // A missing argument falls back to an empty string, so selectEducation never receives
        // null.
        val education = arguments?.getString(BUNDLE_KEY_EDUCATION) ?: ""
        choiceAdapter.selectEducation(education)
        rootView.findViewById<RecyclerView>(R.id.rv_age_list).adapter = choiceAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after a rotation or a process restore, it has lost its options and callback.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * Each call inflates a fresh view, replaces rootView and builds a new adapter from the current
     * dataList and callback.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.dialog_choice_bottom, container, false)
        rootView.findViewById<TextView>(R.id.tv_title).text = "选择学历"
        rootView.findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
        initRecyclerView()
        return rootView
    }

    override fun onClick(v: View) {
        // Only the close button is registered with this listener, so any other id is ignored.
        when (v.id) {
            R.id.iv_close -> {
                dismiss()
            }
        }
    }

    fun setDataList(dataList: List<Map<Int, String>>?) {
        this.dataList = dataList
    }

    fun setEducationChoiceCallback(educationChoiceCallback: EducationChoiceMapCallback?) {
        this.educationChoiceCallback = educationChoiceCallback
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface EducationChoiceMapCallback {
        /**
         * Both parameters are nullable, so receivers must handle a null dialog or a null map.
         */
        fun onChoiceSelected(dialog: EducationChoiceDialogMap?, education: Map<Int, String>?)
    }
}
