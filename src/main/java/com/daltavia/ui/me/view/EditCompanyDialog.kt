/*
 * Shows a full-screen dialog for editing a company name and either hands the result to a caller or
 * saves it to the server. onCreateView inflates the layout once, reads the prefill text and mode
 * flag from the arguments, then calls initView to fill the field and wire the click handlers. When
 * the finish button is pressed, a set listener receives the trimmed text directly. Otherwise
 * updateCompany sends it as a member update and reports success through onUpdateCompanySuccess.
 * The lifecycle overrides wrap the super calls with tracing hooks.
 */
package com.daltavia.ui.me.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.MemberSmall
import app.network.api.ApiService
import app.network.api.ApiClient
import app.core.base.utils.text.StringUtils
import app.core.base.toast.ToastUtils
import app.media.file.ActivityUtils
import app.core.util.Logger2
import me.daltavia.databinding.DialogEditCompanyBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@NBSInstrumented
class EditCompanyDialog : DialogFragment {

    companion object {
        /**
         * Tag used by the log lines in the updateCompany callbacks.
         */
        val TAG = EditCompanyDialog::class.java.simpleName
        /**
         * Argument key for the text that prefills the input field.
         */
        const val COMPANY_NAME = "company_name"
        /**
         * Argument key; when true, initView swaps the title and hint and hides the description.
         */
        const val IS_CUPID_EDIT = "is_cupid_edit"
    }

    /**
     * When set, this callback replaces the network update entirely.
     */
    interface CompanyListener {
        fun onCompanyConfirmed(companyName: String)
    }

    constructor()

    /**
     * Set once in onCreateView and kept after that; initView does nothing while it is null.
     */
    private var binding: DialogEditCompanyBinding? = null
    private var mCompany: String? = null
    private var isCupidEdit = false

    var listener: CompanyListener? = null
    /**
     * Called only after a successful server response, with the name that was sent.
     */
    var onUpdateCompanySuccess: ((String) -> Unit)? = null

    private fun initView() {
        AppMethodBeat.i(291493)
        binding?.let { binding ->
            if (!StringUtils.isEmpty(mCompany)) {
                binding.etCompany.setText(mCompany)
            }

            // Cupid mode overrides the layout's title and hint and removes the description text.
            if (isCupidEdit) {
                binding.apply {
                    tvEditCompanyTitle.text = "公司"
                    etCompany.hint = "请输入公司名称"
                    tvEditCompanyDesc.visibility = View.GONE
                }
            }

            binding.ivBack.setOnClickListener { dismiss() }
            // A tap on the root area outside the content closes the dialog.
            binding.layoutRoot.setOnClickListener { dismiss() }
            // Swallows clicks so touches inside the content don't reach the dismissing root
            binding.layoutContent.setOnClickListener {}
            // The listener's presence picks the branch: local hand-off or server update.
            binding.btnCompanyFinish.setOnClickListener {
                //输入完成逻辑
                if (listener != null) {
                    // For example, "  Acme  " becomes "Acme" and missing text becomes "". Unlike
                    // updateCompany, this branch does not reject an empty name.
                    val companyName = binding.etCompany.text?.toString()?.trim() ?: ""
                    listener?.onCompanyConfirmed(companyName)
                    // Allowing state loss keeps the dismiss from throwing if the host has already
                    // saved its state.
                    dismissAllowingStateLoss()
                } else {
                    updateCompany()
                }
            }
        }
        AppMethodBeat.o(291493)
    }

    private fun updateCompany() {
        AppMethodBeat.i(291498)
        val company = binding?.etCompany?.text?.toString()?.trim() ?: ""
        // An empty name shows a prompt toast and sends no request.
        if (StringUtils.isEmpty(company)) {
            ToastUtils.showToast("请输入公司名称")
            AppMethodBeat.o(291498)
            return
        }

        // Form body with the member_detail[company] field name as the key.
        val body = HashMap<String?, String?>().apply {
            put("member_detail[company]", company)
        }

        // If there is no current member, a null id and token are passed to the request.
        val member: BaseMemberBean? = ExtCurrentMember.mine(context)
        val apiService: ApiService = ApiClient.getInstance()
        // The call is asynchronous, so updateCompany returns before either callback runs.
        apiService.updateMemberInfo(member?.id, member?.token, HashMap(), body)
            .enqueue(object : Callback<MemberSmall?> {
                override fun onResponse(
                    call: Call<MemberSmall?>?,
                    response: Response<MemberSmall?>?
                ) {
                    AppMethodBeat.i(291488)
                    Logger2.d(TAG, "updateEditInfo :: onResponse ::")
                    // The response can arrive after the dialog's context is gone, so such late
                    // results are ignored.
                    if (!ActivityUtils.isContextValid(context)) {
                        AppMethodBeat.o(291488)
                        return
                    }
                    // A failed HTTP status goes to the shared error display. A null response is
                    // ignored.
                    if (response != null && response.isSuccessful) {
                        ToastUtils.showToast("修改成功")
                        val body = response.body()
                        Logger2.d(
                            TAG, """
                     updateEditInfo :: onResponse ::
                     body = $body
                     """.trimIndent()
                        )
                        // Passes the name captured before the request, not the field's current
                        // text.
                        onUpdateCompanySuccess?.invoke(company)
                        dismiss()
                    } else if (response != null) {
                        ApiClient.showErrorResponse(context, response)
                    }
                    AppMethodBeat.o(291488)
                }

                // Transport-level failure, with no HTTP response.
                override fun onFailure(call: Call<MemberSmall?>?, t: Throwable?) {
                    AppMethodBeat.i(291487)
                    //网络有问题
                    if (!ActivityUtils.isContextValid(context)) {
                        AppMethodBeat.o(291487)
                        return
                    }
                    ApiClient.showRequestFailure(context, "请求失败", t)
                    AppMethodBeat.o(291487)
                }
            })
        AppMethodBeat.o(291498)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(this::class.java.name)
        AppMethodBeat.i(291494)
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the full-screen theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen2)
        AppMethodBeat.o(291494)
        NBSFragmentSession.fragmentOnCreateEnd(this::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            this::class.java.name,
            "com.daltavia.ui.me.view.EditCompanyDialog",
            container
        )
        AppMethodBeat.i(291495)
        // Inflation, argument reading and initView run only while binding is null. A later
        // onCreateView reuses the existing views and keeps any edited text.
        binding ?: kotlin.run {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_edit_company, container, false
            )
            mCompany = arguments?.getString(COMPANY_NAME)
            // A missing argument bundle gives false.
            isCupidEdit = arguments?.getBoolean(IS_CUPID_EDIT) ?: false
            initView()
        }
        val result = binding?.root
        AppMethodBeat.o(291495)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            this::class.java.name,
            "com.daltavia.ui.me.view.EditCompanyDialog"
        )
        return result
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            this::class.java.name,
            "com.daltavia.ui.me.view.EditCompanyDialog",
            this
        )
        AppMethodBeat.i(291497)
        super.onStart()
        //设置背景暗度为0.3
        dialog?.window?.attributes?.dimAmount = 0.3f
        AppMethodBeat.o(291497)
        NBSFragmentSession.fragmentStartEnd(
            this::class.java.name,
            "com.daltavia.ui.me.view.EditCompanyDialog"
        )
    }

    /**
     * Only tracing is added here. The binding is not cleared, so it survives until the fragment is
     * gone.
     */
    override fun onDestroyView() {
        AppMethodBeat.i(291496)
        super.onDestroyView()
        AppMethodBeat.o(291496)
    }
}
