/*
 * Shows a wrapping layout of interest tags and lets the user toggle them when the host is
 * EditInterestTagsActivity. newInstance packs the tag list and a selection limit into the
 * arguments, initArgumentData unpacks them, and onViewCreated builds the RecyclerView with an
 * adapter over that same list. A tap flips a tag's selected flag and reports the change to the
 * activity, whose selected count is checked against the limit. cancelSelected lets the activity
 * clear a flag from its side.
 */
package com.daltavia.ui.me.tags

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.me.adapter.InterestTagsAdapter
import com.daltavia.ui.me.bean.InterestTag

import app.core.base.toast.ToastUtils

import app.core.util.Logger2

import me.daltavia.R

class InterestTagsCommonFragment : BaseFragment() {

    private var mInterestTags: ArrayList<InterestTag>? = null
    /**
     * JvmName stops this getter from clashing on the JVM with getInterestTags(), which returns the
     * same list.
     */
    @get:JvmName("interestTagsValue") val interestTags: ArrayList<InterestTag>?
        get() = mInterestTags
    private var mTagAdapter: InterestTagsAdapter? = null
    /**
     * Upper bound on selected tags: 8 unless the arguments supply another value.
     */
    private var maxCount : Int = 8

    override fun getLayoutId(): Int {
        return R.layout.daltavia_fragment_interest_tags
    }

    override fun initDataAndView() {
    }

    private fun initRecyclerView(){
        Logger2.d(TAG, "initRecyclerView :: data size ${mInterestTags?.size}")

        // With no context nothing is built, and the RecyclerView gets no adapter.
        mContext?.let {context->
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.flexWrap = FlexWrap.WRAP
            requireView().findViewById<RecyclerView>(R.id.interest_tag_list).layoutManager = layoutManager
            mTagAdapter = InterestTagsAdapter(context, mInterestTags)
            requireView().findViewById<RecyclerView>(R.id.interest_tag_list).adapter = mTagAdapter
            mTagAdapter?.setListener(object : InterestTagsAdapter.OnTagClickListener {
                override fun onTagClick(position: Int, tag: InterestTag?) {
                    mContext?.let {
                        if (it is EditInterestTagsActivity) {
                            if (tag?.selected == true) {
                                tag?.selected = false
                                mTagAdapter?.notifyItemChanged(position)
                                it.removeInterestTag(tag)
                            } else {
                                // The limit is checked against the activity's count. With maxCount
                                // 8 and 8 tags already selected, the tap only shows a toast and
                                // leaves the tag unselected.
                                if (it.getSelectedTagCount() >= maxCount) {
                                    ToastUtils.showToast("最多添加${maxCount}个标签哦")
                                    return
                                }
                                tag?.selected = true
                                mTagAdapter?.notifyItemChanged(position)
                                it.addInterestTag(tag)
                            }
                        }
                    }
                }
            })
        }
    }

    fun cancelSelected(position : Int, tag: InterestTag?){
        // Elvis binds tighter than >=, so a null list compares against 0 and every position is
        // rejected.
        if(position < 0 || position >= mInterestTags?.size ?: 0){
            return
        }
        // Only clears the flag and redraws the row; unlike a tap, it does not call back into the
        // activity.
        tag?.selected = false
        mTagAdapter?.notifyItemChanged(position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initArgumentData(bundle: Bundle?) {
        // Must run before onViewCreated, because initRecyclerView reads these fields.
        mInterestTags = bundle?.getSerializable(ARGUMENTS_KEY_INTEREST_TAG)
                as? ArrayList<InterestTag> ?: null
        // newInstance stores maxCount with putSerializable; the stored value is still an Integer,
        // so getInt reads it.
        maxCount = bundle?.getInt(ARGUMENTS_KEY_MAX_COUNT, 8) ?: 8
    }

    fun getInterestTags() : ArrayList<InterestTag>?{
        return mInterestTags
    }


    companion object {
        const val TAG = "InterestTagCommonFragment"
        const val ARGUMENTS_KEY_INTEREST_TAG = "arguments_interest_tag"
        const val ARGUMENTS_KEY_MAX_COUNT = "arguments_max_count"

        fun newInstance(interestTags : ArrayList<InterestTag>?, maxCount : Int): InterestTagsCommonFragment {
            val bundle = Bundle()
            bundle.putSerializable(ARGUMENTS_KEY_INTEREST_TAG, interestTags)
            bundle.putSerializable(ARGUMENTS_KEY_MAX_COUNT, maxCount)
            val interestTagsCommonFragment = InterestTagsCommonFragment()
            interestTagsCommonFragment.arguments = bundle
            return interestTagsCommonFragment
        }
    }
}
