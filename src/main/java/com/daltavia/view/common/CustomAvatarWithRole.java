/*
 * Builds an avatar out of one data-bound layout: a square picture with a role image over it, an
 * animated effect view, a background frame, admin and guard badges and a new-male marker. Sizes
 * are read once from XML attributes in init, which also grows the background so it is at least as
 * large as the avatar and as any larger role image or effect. Setters return this so calls can be
 * chained. The effect setter falls back to a static role image when the effect fails.
 */
package com.daltavia.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.obrovan.yueai.R;
import com.daltavia.ui.base.view.CustomSVGAImageView;

import app.media.file.TextUtils2;
import app.util.ImageLoader;
import app.core.util.Logger2;

import me.daltavia.databinding.DaltaviaViewCustomAvatarBinding;

public class CustomAvatarWithRole extends RelativeLayout {

    private String TAG = CustomAvatarWithRole.class.getSimpleName();
    private final double AVATAR_ROLE_SIZE_RATIO = 1.45;
    public DaltaviaViewCustomAvatarBinding binding;

    public CustomAvatarWithRole(Context context) {
        super(context);
        init(null, 0);
    }

    public CustomAvatarWithRole(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CustomAvatarWithRole(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyleAttr) {
        // Attaches the inflated layout directly to this RelativeLayout, so every size set below
        // edits the layout params of views inside this one.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.daltavia_view_custom_avatar, this, true);

        // Any attribute that is not set falls back to the default given in its getDimension call.
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, me.daltavia.R.styleable.CustomAvatarWithRole, defStyleAttr, 0);

        /** 主头像大小 */
        int avatarSize = (int) a.getDimension(me.daltavia.R.styleable.CustomAvatarWithRole_avatarSize, 0);
        // A size of 0, the default when the attribute is absent, leaves the size from the layout
        // XML unchanged; the same rule holds for every size below.
        if (avatarSize > 0) {
            binding.imgAvatar.getLayoutParams().width = avatarSize;
            binding.imgAvatar.getLayoutParams().height = avatarSize;
        }

        /** 坐骑 SVG 大小 */
        int avatarRoleSvgaSize = (int) a.getDimension(me.daltavia.R.styleable.CustomAvatarWithRole_avatarRoleSvgaSize, avatarSize);
        // Defaults to the avatar size, so an unset role size makes the role image the same size as
        // the avatar.
        if (avatarRoleSvgaSize > 0) {
            binding.imgRole.getLayoutParams().width = avatarRoleSvgaSize;
            binding.imgRole.getLayoutParams().height = avatarRoleSvgaSize;
        }

        /** 坐骑动效大小，未设置时同坐骑 SVG 大小 */
        int svgRoleSize = (int) a.getDimension(me.daltavia.R.styleable.CustomAvatarWithRole_svgRoleSize, 0);
        // When the effect size is unset it takes the role image size, and when both are unset the
        // layout's own size stays.
        if (svgRoleSize > 0) {
            binding.manageSvgIv.getLayoutParams().width = svgRoleSize;
            binding.manageSvgIv.getLayoutParams().height = svgRoleSize;
        } else if (avatarRoleSvgaSize > 0) {
            binding.manageSvgIv.getLayoutParams().width = avatarRoleSvgaSize;
            binding.manageSvgIv.getLayoutParams().height = avatarRoleSvgaSize;
        }

        /** 头像背景大小 */
        int avatarBackgroundSize = (int) a.getDimension(me.daltavia.R.styleable.CustomAvatarWithRole_avatarBackgroundSize, avatarSize);
        // Example: avatar 40, role 58, effect unset (0), background unset so 40. The first test
        // holds (40 < 58 and 58 > 40), so the background becomes max(58, 0) = 58, then max(58, 40)
        // = 58, which leaves room for the role image. With every size 0 no test passes and the
        // background keeps its layout size.
        if ((avatarBackgroundSize < avatarRoleSvgaSize && avatarRoleSvgaSize > avatarSize)
                || (avatarBackgroundSize < svgRoleSize && svgRoleSize > avatarSize)
                || (avatarBackgroundSize < avatarSize)) {
            // 背景过小时取头像与坐骑尺寸中的最大值
            avatarBackgroundSize = Math.max(avatarRoleSvgaSize, svgRoleSize);
            avatarBackgroundSize = Math.max(avatarBackgroundSize, avatarSize);
        }
        if (avatarBackgroundSize > 0) {
            binding.customAvatarLayout.getLayoutParams().width = avatarBackgroundSize;
            binding.customAvatarLayout.getLayoutParams().height = avatarBackgroundSize;
        }

        int adminIconSize = (int) a.getDimension(me.daltavia.R.styleable.CustomAvatarWithRole_adminIconSize, 0);
        if (adminIconSize > 0) {
            binding.adminIcon.getLayoutParams().width = adminIconSize;
            binding.adminIcon.getLayoutParams().height = adminIconSize;
        }

        /** 守护图标大小 */
        int guardIconSize = (int) a.getDimension(me.daltavia.R.styleable.CustomAvatarWithRole_guardIconSize, 0);
        if (guardIconSize > 0) {
            binding.guardIcon.getLayoutParams().width = guardIconSize;
            binding.guardIcon.getLayoutParams().height = guardIconSize;
        }

        a.recycle();
    }

    public View getView() {
        return binding.getRoot();
    }

    public CustomAvatarWithRole setEmptyAvatar(@DrawableRes int drawable) {
        binding.imgAvatar.setImageResource(drawable);
        return this;
    }

    /**
     * An empty URL hides the role image and resets it to the default gift drawable. Otherwise the
     * URL is loaded with loadCircleUrl, using that drawable as placeholder, and the view is shown.
     */
    public CustomAvatarWithRole setAvatarRole(final String url) {
        if (TextUtils2.isEmptyText(url)) {
            binding.imgRole.setImageResource(R.drawable.daltavia_icon_default_gift);
            binding.imgRole.setVisibility(GONE);
        } else {
            ImageLoader.getInstance().loadCircleUrl(getContext(), binding.imgRole, url, R.drawable.daltavia_icon_default_gift);
            binding.imgRole.setVisibility(VISIBLE);
        }
        return this;
    }

    public CustomAvatarWithRole setAvatarRole(@DrawableRes int drawable) {
        binding.imgRole.setImageResource(drawable);
        binding.imgRole.setVisibility(VISIBLE);
        return this;
    }

    public CustomAvatarWithRole setAvatarBackground(@DrawableRes int drawable) {
        binding.customAvatarLayout.setBackgroundResource(drawable);
        return this;
    }

    public CustomAvatarWithRole setGuardIcon(@DrawableRes int drawable) {
        binding.guardIcon.setImageResource(drawable);
        return this;
    }

    /**
     * visibility takes a View constant such as VISIBLE or GONE; a null text is shown as an empty
     * string.
     */
    public CustomAvatarWithRole setAdminIcon(CharSequence text, int visibility) {
        binding.adminIcon.setVisibility(visibility);
        binding.adminIcon.setText(text == null ? "" : text);
        return this;
    }

    public CustomAvatarWithRole setAvatar(final String url) {
        if (TextUtils2.isEmptyText(url)) {
            binding.imgAvatar.setImageResource(R.drawable.daltavia_img_avatar_bg);
        } else {
            ImageLoader.getInstance().loadCircleUrl(getContext(), binding.imgAvatar, url, R.drawable.daltavia_img_avatar_bg);
        }
        return this;
    }

    public ImageView getAvatarImage() {
        return binding.imgAvatar;
    }

    public CustomAvatarWithRole setAvatarSvgaRole(final String url) {
        if (TextUtils2.isEmptyText(url)) {
            binding.imgRole.setImageResource(R.drawable.daltavia_icon_default_gift);
            binding.imgRole.setVisibility(GONE);
        } else {
            ImageLoader.getInstance().loadUrlWithPlaceholder(getContext(), binding.imgRole, url, R.drawable.daltavia_icon_default_gift);
            binding.imgRole.setVisibility(VISIBLE);
        }
        return this;
    }

    /**
     * An empty url returns without touching any view, so an effect that is already running is left
     * as it is. Otherwise the effect view is shown and given -1 loops. On error it is hidden and
     * gifUrl is shown as the static role image; on success the static role image is hidden.
     */
    public CustomAvatarWithRole setStartSvgIcon(final String url, String gifUrl) {
        if (TextUtils2.isEmptyText(url)) {
            return this;
        }
        binding.manageSvgIv.setVisibility(VISIBLE);
        binding.manageSvgIv.setmLoops(-1);
        binding.manageSvgIv.showEffectWithPath(url, null, null, new CustomSVGAImageView.EffectCallback() {
            @Override
            public void onError(String message) {
                binding.manageSvgIv.setVisibility(GONE);
                setAvatarRole(gifUrl);
            }

            @Override
            public void onSuccess(@NonNull CustomSVGAImageView view) {
                setAvatarRole((String) null);
            }
        });
        return this;
    }

    /**
     * The static role image is left as it is, so a caller that wants it shown after stopping must
     * set it again.
     */
    public CustomAvatarWithRole setStopSvgIcon() {
        binding.manageSvgIv.setVisibility(GONE);
        binding.manageSvgIv.stopEffect();
        return this;
    }

    /**
     * The badge and its ring are shown or hidden together, so through this method their visibility
     * never differs.
     */
    public void isNewMale(boolean newMaleTag) {
        Logger2.d(TAG, "isNewMale :: newMale=" + newMaleTag);
        if (newMaleTag) {
            binding.ivNewMale.setVisibility(View.VISIBLE);
            binding.ivNewMaleRing.setVisibility(View.VISIBLE);
        } else {
            binding.ivNewMale.setVisibility(View.GONE);
            binding.ivNewMaleRing.setVisibility(View.GONE);
        }
    }

    /**
     * These setters write pixel sizes straight into the existing layout params and bypass the
     * attribute defaults and background sizing done in init.
     */
    public CustomAvatarWithRole setAvatarRoleSize(int size) {
        binding.imgRole.getLayoutParams().width = size;
        binding.imgRole.getLayoutParams().height = size;
        return this;
    }

    public CustomAvatarWithRole setAvatarSize(int size) {
        binding.imgAvatar.getLayoutParams().width = size;
        binding.imgAvatar.getLayoutParams().height = size;
        return this;
    }

    public CustomAvatarWithRole setAvatarRoleScaleType(ImageView.ScaleType scaleType) {
        binding.imgRole.setScaleType(scaleType);
        return this;
    }
}
