/*
 * Holds the eight views of layout_boost_cupid_entry_view, among them the custom vertical view
 * pager, and provides the bind and inflate entry points. Calls without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads give the layout
 * id to the ViewDataBinding helpers, which build the concrete binding and cast it back.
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

import com.daltavia.ui.live.video.widget.presenterView.BoostCupidVerticalViewPager;

import me.daltavia.R;

/**
 * 爆点丘比特入口view
 */
public abstract class LayoutBoostCupidEntryViewBinding extends ViewDataBinding {

    /**
     * This field is the layout's root view; the subclass fills it from slot zero of the mapped
     * array.
     */
    @NonNull
    public final RelativeLayout baseLayout;

    @NonNull
    public final BoostCupidVerticalViewPager boostCupidVerticalViewPager;

    @NonNull
    public final TextView hopeNum;

    // 爆点丘比特指引图
    @NonNull
    public final ImageView ivBoostCupidGuide;

    @NonNull
    public final RelativeLayout layoutRedEnvelope;

    @NonNull
    public final LinearLayout layoutRedEnvelopeUser;

    @NonNull
    public final LinearLayout llUnSetBoard;

    @NonNull
    public final TextView tvUnSetBoost;

    /**
     * Views are stored in argument order with no checks; the count is forwarded to ViewDataBinding
     * for its observed-field listeners.
     */
    public LayoutBoostCupidEntryViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout baseLayout, BoostCupidVerticalViewPager boostCupidVerticalViewPager, TextView hopeNum, ImageView ivBoostCupidGuide, RelativeLayout layoutRedEnvelope, LinearLayout layoutRedEnvelopeUser, LinearLayout llUnSetBoard, TextView tvUnSetBoost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseLayout = baseLayout;
        this.boostCupidVerticalViewPager = boostCupidVerticalViewPager;
        this.hopeNum = hopeNum;
        this.ivBoostCupidGuide = ivBoostCupidGuide;
        this.layoutRedEnvelope = layoutRedEnvelope;
        this.layoutRedEnvelopeUser = layoutRedEnvelopeUser;
        this.llUnSetBoard = llUnSetBoard;
        this.tvUnSetBoost = tvUnSetBoost;
    }

    /**
     * The shared bind helper is given this layout's id, so the view passed in should come from
     * this layout.
     */
    public static LayoutBoostCupidEntryViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBoostCupidEntryViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutBoostCupidEntryViewBinding)bind(component, view, R.layout.layout_boost_cupid_entry_view);
    }

    @NonNull
    public static LayoutBoostCupidEntryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root is used only for
     * layout parameters.
     */
    @NonNull
    @Deprecated
    public static LayoutBoostCupidEntryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutBoostCupidEntryViewBinding)inflateInternal(inflater, R.layout.layout_boost_cupid_entry_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBoostCupidEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBoostCupidEntryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root is detached and has no parent-derived
        // layout parameters.
        return (LayoutBoostCupidEntryViewBinding)inflateInternal(inflater, R.layout.layout_boost_cupid_entry_view, null, false, component);
    }
}
