/*
 * Abstract binding for the layout_item_unvisible_card_v2 resource. It holds one ConstraintLayout
 * container and five UnvisibleCardPriceView references, set once by a subclass constructor. The
 * static helpers either inflate the layout or wrap a view that is already inflated. All of them
 * reach ViewDataBinding with that same layout id, and the result is cast to this type. The shorter
 * overloads only fill in DataBindingUtil's default component before delegating.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.live.video.widget.view.UnvisibleCardPriceView;

import me.daltavia.R;

public abstract class LayoutItemUnvisibleCardV2Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCardsContainer;
    @NonNull
    public final UnvisibleCardPriceView priceView1;
    @NonNull
    public final UnvisibleCardPriceView priceView2;
    @NonNull
    public final UnvisibleCardPriceView priceView3;
    @NonNull
    public final UnvisibleCardPriceView priceView4;
    @NonNull
    public final UnvisibleCardPriceView priceView5;

    /**
     * Parameter order is fixed: container first, then price views 1 through 5. A subclass must
     * pass its mapped views in exactly this order, or the fields end up holding the wrong views.
     */
    public LayoutItemUnvisibleCardV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCardsContainer, UnvisibleCardPriceView priceView1, UnvisibleCardPriceView priceView2, UnvisibleCardPriceView priceView3, UnvisibleCardPriceView priceView4, UnvisibleCardPriceView priceView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCardsContainer = clCardsContainer;
        this.priceView1 = priceView1;
        this.priceView2 = priceView2;
        this.priceView3 = priceView3;
        this.priceView4 = priceView4;
        this.priceView5 = priceView5;
    }

    @NonNull
    public static LayoutItemUnvisibleCardV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload, supplying the global default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemUnvisibleCardV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and does not
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemUnvisibleCardV2Binding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating a new one, again with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemUnvisibleCardV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding. The cast holds only if that
        // layout maps to a subclass of this type.
        return (LayoutItemUnvisibleCardV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_unvisible_card_v2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutItemUnvisibleCardV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated with a null parent and not attached, so its layout params are not
        // resolved against any container.
        return (LayoutItemUnvisibleCardV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_unvisible_card_v2, null, false, component);
    }

    @Deprecated
    public static LayoutItemUnvisibleCardV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view inflated elsewhere, checked against this layout id.
        return (LayoutItemUnvisibleCardV2Binding) bind(component, view, R.layout.layout_item_unvisible_card_v2);
    }
}
