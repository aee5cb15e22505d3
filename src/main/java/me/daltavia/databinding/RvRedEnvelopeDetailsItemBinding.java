/*
 * Gives typed access to the views of a detail row layout: a RelativeLayout root, a LinearLayout
 * group, one image and two text views. Every static factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and casts what
 * comes back to this type. The object is the concrete subclass that the data binding library maps
 * to the layout. Factories without a component parameter pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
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

import me.daltavia.R;

public abstract class RvRedEnvelopeDetailsItemBinding extends ViewDataBinding {
    /**
     * Root of the row; its tag is cleared by the concrete subclass once the views are mapped.
     */
    @NonNull
    public final RelativeLayout baseLayout;
    @NonNull
    public final ImageView ivRose;
    @NonNull
    public final LinearLayout llGiftNum;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRoseNumber;

    /**
     * Parameters follow alphabetical field order rather than the layout's view order, which the
     * concrete subclass matches when it casts its array slots.
     */
    public RvRedEnvelopeDetailsItemBinding(Object obj, View view, int i, RelativeLayout relativeLayout, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        // The int passes to ViewDataBinding as how many local fields are observed; it is 0 from
        // the concrete subclass.
        super(obj, view, i);
        this.baseLayout = relativeLayout;
        this.ivRose = imageView;
        this.llGiftNum = linearLayout;
        this.tvName = textView;
        this.tvRoseNumber = textView2;
    }

    @Deprecated
    @NonNull
    public static RvRedEnvelopeDetailsItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        RvRedEnvelopeDetailsItemBinding rvRedEnvelopeDetailsItemBinding = (RvRedEnvelopeDetailsItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.rv_red_envelope_details_item, viewGroup, z, obj);
        return rvRedEnvelopeDetailsItemBinding;
    }

    public static RvRedEnvelopeDetailsItemBinding bind(@NonNull View view) {
        // The given view has to be this layout's root; the default component is used.
        RvRedEnvelopeDetailsItemBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
        return bind;
    }

    @Deprecated
    public static RvRedEnvelopeDetailsItemBinding bind(@NonNull View view, @Nullable Object obj) {
        RvRedEnvelopeDetailsItemBinding rvRedEnvelopeDetailsItemBinding = (RvRedEnvelopeDetailsItemBinding) ViewDataBinding.bind(obj, view, R.layout.rv_red_envelope_details_item);
        return rvRedEnvelopeDetailsItemBinding;
    }

    @NonNull
    public static RvRedEnvelopeDetailsItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        RvRedEnvelopeDetailsItemBinding inflate = inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
        return inflate;
    }

    @Deprecated
    @NonNull
    public static RvRedEnvelopeDetailsItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Parent null and attach false: the root is returned detached and without parent layout
        // params.
        RvRedEnvelopeDetailsItemBinding rvRedEnvelopeDetailsItemBinding = (RvRedEnvelopeDetailsItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.rv_red_envelope_details_item, null, false, obj);
        return rvRedEnvelopeDetailsItemBinding;
    }

    @NonNull
    public static RvRedEnvelopeDetailsItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The usual choice when the caller attaches the view later: give the container and false
        // for z.
        RvRedEnvelopeDetailsItemBinding inflate = inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
        return inflate;
    }
}
