/*
 * Abstract binding for the live_list_fragment layout, holding the root ConstraintLayout and six
 * child views as final fields. The non-deprecated overloads fill in DataBindingUtil's default
 * component and pass it to the deprecated ones. Those call ViewDataBinding.bind or inflateInternal
 * with the layout id and cast the result to this type. A concrete subclass supplies the views to
 * the constructor in parameter order.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.base.view.CustomSVGAImageView;
import com.daltavia.ui.live.base.view.VideoRoomBannerPagerView;
import com.daltavia.ui.live.video.widget.presenterView.BoostCupidDetailView;
import com.daltavia.ui.live.video.widget.presenterView.BoostCupidEntryView;
import com.daltavia.ui.live.video.widget.presenterView.DayAndWeekListView;

import me.daltavia.R;

public abstract class LiveListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final BoostCupidDetailView boostCupidDetailView;
    @NonNull
    public final BoostCupidEntryView boostCupidEntryView;
    @NonNull
    public final DayAndWeekListView dayAndWeek;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final CustomSVGAImageView redEnvelopeView;
    @NonNull
    public final VideoRoomBannerPagerView topBannerView;
    @NonNull
    public final TextView tvRedEnvelopeCount;

    /**
     * The int goes to ViewDataBinding as the count of locally observed fields; each view reference
     * is stored once and is final.
     */
    public LiveListFragmentBinding(Object obj, View view, int i, BoostCupidDetailView boostCupidDetailView, BoostCupidEntryView boostCupidEntryView, DayAndWeekListView dayAndWeek, ConstraintLayout layoutRoot, CustomSVGAImageView redEnvelopeView, VideoRoomBannerPagerView topBannerView, TextView tvRedEnvelopeCount) {
        super(obj, view, i);
        this.boostCupidDetailView = boostCupidDetailView;
        this.boostCupidEntryView = boostCupidEntryView;
        this.dayAndWeek = dayAndWeek;
        this.layoutRoot = layoutRoot;
        this.redEnvelopeView = redEnvelopeView;
        this.topBannerView = topBannerView;
        this.tvRedEnvelopeCount = tvRedEnvelopeCount;
    }

    /**
     * Binds a view already inflated from live_list_fragment, using the default component.
     */
    public static LiveListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The boolean decides whether the inflated tree is attached to the parent; the parent may be
     * null.
     */
    @NonNull
    public static LiveListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveListFragmentBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the binding returned for this layout id is of this type.
        return (LiveListFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.live_list_fragment);
    }

    /**
     * Inflates the layout with the optional parent and attach flag and returns its binding.
     */
    @Deprecated
    @NonNull
    public static LiveListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (LiveListFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_list_fragment, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent, so the root comes back detached.
     */
    @NonNull
    public static LiveListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with attach false means the caller must add the returned root to a
        // hierarchy itself.
        return (LiveListFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_list_fragment, null, false, obj);
    }
}
