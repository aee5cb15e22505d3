/*
 * Declares the typed view fields of a star layout, two RelativeLayouts and five ImageViews, and
 * the static entry points that bind or inflate it. The short overloads fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those pass one fixed layout id to
 * ViewDataBinding and cast the result to this type, so which concrete class is built depends on
 * how that id resolves.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewSuperGift999StarBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutStar;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView star0;
    @NonNull
    public final ImageView star1;
    @NonNull
    public final ImageView star2;
    @NonNull
    public final ImageView star3;
    @NonNull
    public final ImageView star4;

    /**
     * Only stores the views it is given, and the subclass chooses which bindings slot feeds each
     * parameter; i goes to ViewDataBinding as the count of locally observed fields, which the
     * subclass sets to 0.
     */
    public ViewSuperGift999StarBinding(Object obj, View view, int i, RelativeLayout layoutStar, RelativeLayout root, ImageView star0, ImageView star1, ImageView star2, ImageView star3, ImageView star4) {
        super(obj, view, i);
        this.layoutStar = layoutStar;
        this.root = root;
        this.star0 = star0;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
    }

    /**
     * Attaches a binding to a view already inflated from this layout, using the default component.
     */
    public static ViewSuperGift999StarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSuperGift999StarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSuperGift999StarBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast succeeds only when the layout id resolves to this binding type.
        return (ViewSuperGift999StarBinding) ViewDataBinding.bind(obj, view, 2131428625);
    }

    @Deprecated
    @NonNull
    public static ViewSuperGift999StarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ViewSuperGift999StarBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131428625, viewGroup, z, obj);
    }

    @NonNull
    public static ViewSuperGift999StarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent and no attach, the inflated root gets no layout params from a parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSuperGift999StarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes a null parent and false, so the result is a detached view tree.
        return (ViewSuperGift999StarBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131428625, null, false, obj);
    }
}
