/*
 * Shows a centered, dimmed dialog with a level icon and an "LV.n" label for the level passed in,
 * records an exposure event with the given title, and closes on a tap on its root or its submit
 * button. onCreateView inflates the binding and then fills the views and wires the clicks. onStart
 * styles the window once the dialog exists. show drops this fragment from the manager before
 * adding it again, and any exception during that is only printed.
 */
package com.daltavia.ui.live.video.widget.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import app.core.base.sensors.SensorsTracker
import app.core.feature.live.video.gravity.GravityIconUtil
import me.daltavia.databinding.DialogGravityLevelItemBinding

class GravityLevelDialog(var level: Int?, var title: String? = null) :
    DialogFragment() {
    private var mBinding: DialogGravityLevelItemBinding? = null

    /**
     * Dismissing with state loss allowed means a tap after the host has saved its state still
     * closes the dialog instead of throwing.
     */
    private fun iniListener() {
        AppMethodBeat.i(286575)
        mBinding?.root?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding?.tvSubmit?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        AppMethodBeat.o(286575)
    }

    /**
     * With a null level the label reads "LV.null", and the icon is whatever GravityIconUtil
     * returns for null.
     */
    private fun initView() {
        AppMethodBeat.i(286576)
        mBinding?.ivGravityLevel?.setImageResource(GravityIconUtil.getLevelIcon(level))
        mBinding?.tvLevel?.text = "LV.$level"
        SensorsTracker.trackEvent(
            "common_popup_expose", SensorsModel.build().common_popup_type("LV.${level}引力等级升级弹窗")
                .title(this@GravityLevelDialog.title)
        )
        AppMethodBeat.o(286576)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AppMethodBeat.i(286577)
        // Inflating must come first: initView and iniListener reach the views through safe calls
        // and would silently do nothing while mBinding is null.
        mBinding = DialogGravityLevelItemBinding.inflate(inflater, container, false)
        initView()
        iniListener()
        AppMethodBeat.o(286577)
        return mBinding?.root
    }

    override fun onDestroyView() {
        AppMethodBeat.i(286578)
        super.onDestroyView()
        AppMethodBeat.o(286578)
    }

    override fun onStart() {
        AppMethodBeat.i(286579)
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        // The attributes are read only when both the dialog and its window exist; the dim is
        // changed here and written back below.
        val params = if (dialog != null && window != null) window.attributes else null
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        params?.let {
            it.dimAmount = 0.5f
        }
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setWindowAnimations(R.style.dialog_zoom)
        // Reassigning the attributes is what applies the 0.5 dim set above to the window.
        dialog?.window?.attributes = params
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        AppMethodBeat.o(286579)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        AppMethodBeat.i(286580)
        try {
            val transaction = manager.beginTransaction()
            // Removing this fragment in its own commit before super.show keeps a repeat show of
            // the same instance from adding it a second time.
            transaction.remove(this)
            transaction.commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppMethodBeat.o(286580)
    }
}
