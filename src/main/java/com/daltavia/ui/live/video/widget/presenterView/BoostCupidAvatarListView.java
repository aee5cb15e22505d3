/*
 * Custom RelativeLayout that shows a row of circular avatars inside a container from a
 * data-binding layout. Each constructor calls init, so the binding exists before any call to
 * addNormalGiftItem. That method clears the container and rebuilds it: one item per avatar bean,
 * loaded from its URL, followed by placeholder items for the slots still needed, all falling back
 * to the same default drawable.
 */
package com.daltavia.ui.live.video.widget.presenterView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.obrovan.yueai.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.live.video.bean.BoostCupidAvatarBean;

import app.util.ImageLoader;

import java.util.List;

import me.daltavia.databinding.BoostCupidAvatarListBinding;
import me.daltavia.databinding.BoostCupidAvatarListItemBinding;

public class BoostCupidAvatarListView extends RelativeLayout {

    private BoostCupidAvatarListBinding binding;

    public BoostCupidAvatarListView(Context context) {
        super(context);
        AppMethodBeat.i(285493);
        init();
        AppMethodBeat.o(285493);
    }

    public BoostCupidAvatarListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(285494);
        init();
        AppMethodBeat.o(285494);
    }

    public BoostCupidAvatarListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(285495);
        init();
        AppMethodBeat.o(285495);
    }

    private void init() {
        AppMethodBeat.i(285497);
        // attachToRoot is true, so the inflated layout becomes a child of this view and the
        // binding's container lives inside it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.boost_cupid_avatar_list, this, true);
        AppMethodBeat.o(285497);
    }

    /**
     * For example, three beans and needGet 2 give five items: three loaded from their URLs and two
     * showing only the default avatar. A null or empty list, or a needGet of zero or less, adds
     * nothing for that part.
     */
    public void addNormalGiftItem(List<BoostCupidAvatarBean> avatarList, int needGet) {
        AppMethodBeat.i(285496);
        // Clearing first makes repeated calls replace the items rather than append to them.
        binding.llBoostCupidAvatarContainer.removeAllViews();
        if (avatarList != null && avatarList.size() > 0) {
            for (int i = 0; i < avatarList.size(); i++) {
                // The container is given as parent but not attached, so the item gets matching
                // layout params and is added explicitly below.
                BoostCupidAvatarListItemBinding avatarListItemBinding = DataBindingUtil
                        .inflate(LayoutInflater.from(getContext()), R.layout.boost_cupid_avatar_list_item, binding.llBoostCupidAvatarContainer,
                                false);
                // Concatenating with an empty string turns a null avatar URL into the text "null"
                // instead of passing null.
                ImageLoader.getInstance().loadCircleUrl(getContext(), avatarListItemBinding.ivImg, "" + avatarList.get(i).getAvatar_url(),
                        R.drawable.ic_boost_cupid_default_avatar);
                binding.llBoostCupidAvatarContainer.addView(avatarListItemBinding.getRoot());
            }
        }
        if (needGet > 0) {
            for (int i = 0; i < needGet; i++) {
                BoostCupidAvatarListItemBinding avatarListItemBinding = DataBindingUtil
                        .inflate(LayoutInflater.from(getContext()), R.layout.boost_cupid_avatar_list_item, binding.llBoostCupidAvatarContainer,
                                false);
                // An empty URL is passed, so these placeholder items depend on the default
                // drawable.
                ImageLoader.getInstance().loadCircleUrl(getContext(), avatarListItemBinding.ivImg, "", R.drawable.ic_boost_cupid_default_avatar);
                binding.llBoostCupidAvatarContainer.addView(avatarListItemBinding.getRoot());
            }
        }
        AppMethodBeat.o(285496);
    }
}
