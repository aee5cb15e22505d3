/*
 * Declares the twelve typed views of an effect layout: two avatar views, five images, a name text,
 * a flower effect view and three containers. It also declares the static bind and inflate entry
 * points. The short overloads supply DataBindingUtil's default component and delegate to
 * deprecated overloads, which pass one fixed layout id to ViewDataBinding and cast the result to
 * this type.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.gift.widget.FlowerEffectView;
import com.daltavia.view.common.CustomAvatarWithRole;

public abstract class ViewSweetheartsEffectBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cardBg;
    @NonNull
    public final RelativeLayout cardLayout;
    @NonNull
    public final RelativeLayout effectLayout;
    @NonNull
    public final FlowerEffectView flowerEffectView;
    @NonNull
    public final ImageView heartImg;
    @NonNull
    public final ImageView leftAngelImg;
    @NonNull
    public final CustomAvatarWithRole leftAvatar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView rightAngelImg;
    @NonNull
    public final CustomAvatarWithRole rightAvatar;
    @NonNull
    public final ImageView rosesHeartImg;
    @NonNull
    public final ImageView textImg;

    /**
     * Assigns each view unchanged; which bindings slot feeds which parameter is decided by the
     * subclass, and i is ViewDataBinding's count of locally observed fields.
     */
    public ViewSweetheartsEffectBinding(Object obj, View view, int i, LinearLayout cardBg, RelativeLayout cardLayout, RelativeLayout effectLayout, FlowerEffectView flowerEffectView, ImageView heartImg, ImageView leftAngelImg, CustomAvatarWithRole leftAvatar, TextView nameText, ImageView rightAngelImg, CustomAvatarWithRole rightAvatar, ImageView rosesHeartImg, ImageView textImg) {
        super(obj, view, i);
        this.cardBg = cardBg;
        this.cardLayout = cardLayout;
        this.effectLayout = effectLayout;
        this.flowerEffectView = flowerEffectView;
        this.heartImg = heartImg;
        this.leftAngelImg = leftAngelImg;
        this.leftAvatar = leftAvatar;
        this.nameText = nameText;
        this.rightAngelImg = rightAngelImg;
        this.rightAvatar = rightAvatar;
        this.rosesHeartImg = rosesHeartImg;
        this.textImg = textImg;
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ViewSweetheartsEffectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSweetheartsEffectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSweetheartsEffectBinding bind(@NonNull View view, @Nullable Object obj) {
        // Succeeds only if the layout id resolves to this binding class, because the result is
        // cast.
        return (ViewSweetheartsEffectBinding) ViewDataBinding.bind(obj, view, 2131428626);
    }

    @Deprecated
    @NonNull
    public static ViewSweetheartsEffectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // A null obj is passed through as the component.
        return (ViewSweetheartsEffectBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131428626, viewGroup, z, obj);
    }

    @NonNull
    public static ViewSweetheartsEffectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root is detached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSweetheartsEffectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with false leaves the tree unattached and without parent layout params.
        return (ViewSweetheartsEffectBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131428626, null, false, obj);
    }
}
