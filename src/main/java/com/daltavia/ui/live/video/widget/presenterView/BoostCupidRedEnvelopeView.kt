/*
 * A LinearLayout that inflates its data-binding layout from every constructor and then shows a
 * red-envelope state through setView. With a non-empty avatar list it shows the contribution row,
 * with up to three medal slots filled from the first three avatar URLs. Otherwise it shows the
 * no-task icon and an unopened message. The title comes from the bean's current mission or a
 * fallback string.
 */
package com.daltavia.ui.live.video.widget.presenterView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.base.core.image.loader.ImageUtils
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.bean.BoostCupidDetailBean
import me.daltavia.databinding.LayoutBoostCupidReadEnvelopeBagViewBinding

class BoostCupidRedEnvelopeView : LinearLayout {
    constructor(context: Context) : super(context) {
        AppMethodBeat.i(285672)
        init()
        AppMethodBeat.o(285672)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        AppMethodBeat.i(285673)
        init()
        AppMethodBeat.o(285673)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        AppMethodBeat.i(285674)
        init()
        AppMethodBeat.o(285674)
    }

    /**
     * Set once in init; every later access goes through safe calls.
     */
    private var binding: LayoutBoostCupidReadEnvelopeBagViewBinding? = null

    private fun init() {
        AppMethodBeat.i(285677)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_boost_cupid_read_envelope_bag_view, this, true)
        AppMethodBeat.o(285677)
    }

    fun setView(bean: BoostCupidDetailBean?) {
        AppMethodBeat.i(285678)
        // The view is made visible on every call, even when the bean is null.
        this.visibility = View.VISIBLE
        // All medal slots are hidden first, so slots from an earlier call with more avatars do not
        // linger. With two avatars, for example, gold and silver become visible and bronze stays
        // gone. Entries after the third are ignored, and the inner size > 0 check always passes
        // here.
        if ((bean?.avatar_arr?.size ?: 0) > 0) {
            binding?.llContribution?.visibility = View.VISIBLE
            binding?.rlBronzeMedal?.visibility = View.GONE
            binding?.rlGoldMedal?.visibility = View.GONE
            binding?.tvContent?.visibility = View.GONE
            binding?.rlSilverMedal?.visibility = View.GONE
            binding?.ivReadIcon?.setImageResource(R.drawable.boots_cupid_read_envelope)
            if ((bean?.avatar_arr?.size ?: 0) > 0) {
                binding?.rlGoldMedal?.visibility = View.VISIBLE
                ImageUtils.loadImage(binding?.ivGoldMedal, bean?.avatar_arr?.get(0)?.avatar_url, R.drawable.daltavia_img_avatar_bg_home, true)
            }
            if ((bean?.avatar_arr?.size ?: 0) > 1) {
                binding?.rlSilverMedal?.visibility = View.VISIBLE
                ImageUtils.loadImage(binding?.ivSilverMedal, bean?.avatar_arr?.get(1)?.avatar_url, R.drawable.daltavia_img_avatar_bg_home, true)
            }
            if ((bean?.avatar_arr?.size ?: 0) > 2) {
                binding?.rlBronzeMedal?.visibility = View.VISIBLE
                ImageUtils.loadImage(binding?.ivBronzeMedal, bean?.avatar_arr?.get(2)?.avatar_url, R.drawable.daltavia_img_avatar_bg_home, true)
            }
        } else {
            binding?.ivReadIcon?.setImageResource(R.drawable.boost_cupid_red_envelope_no_task)
            binding?.llContribution?.visibility = View.GONE
            binding?.tvContent?.visibility = View.VISIBLE
            binding?.tvContent?.text = resources?.getString(R.string.boost_cupid_red_envelope_unopen)
        }
        // Set in both branches; a null bean or a null current_mission falls back to the unfinished
        // string.
        binding?.tvTitle?.text = bean?.current_mission ?: resources?.getString(R.string.boost_cupid_red_envelope_unfinish)
        AppMethodBeat.o(285678)
    }
}
