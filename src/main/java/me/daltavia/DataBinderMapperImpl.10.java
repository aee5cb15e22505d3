package me.daltavia;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import java.util.HashMap;
import me.daltavia.databinding.DaltaviaViewVideoFloatViewBindingImpl;
import me.daltavia.databinding.DaltaviaViewVideoLiveCountDownBindingImpl;
import me.daltavia.databinding.DaltaviaViewVideoLiveQueuingListBindingImpl;
import me.daltavia.databinding.DaltaviaViewVideoPlayerBindingImpl;
import me.daltavia.databinding.DaltaviaViewVideoTimerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * These indices must stay within 351..400 so the block switch in getDataBinder routes them to
     * createVideoViewBinding, and each must match the index stored for its layout in
     * layoutIdToIndex.
     */
    private static final int LAYOUT_YIDUIVIEWVIDEOFLOATVIEW = 351;
    private static final int LAYOUT_YIDUIVIEWVIDEOLIVECOUNTDOWN = 352;
    private static final int LAYOUT_YIDUIVIEWVIDEOLIVEQUEUINGLIST = 353;
    private static final int LAYOUT_YIDUIVIEWVIDEOPLAYER = 354;
    private static final int LAYOUT_YIDUIVIEWVIDEOTIMER = 355;

    public static final SparseIntArray layoutIdToIndex;

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Every exit below, whether a return or a throw, calls AppMethodBeat.o with the same
        // number passed to i here, so each new exit path needs that call too.
        AppMethodBeat.i(309389);
        // SparseIntArray.get returns 0 for a missing key, so any layout id without an index skips
        // the block below and the method returns null.
        int id = layoutIdToIndex.get(layoutId);
        if (id > 0) {
            Object tag = view.getTag();
            // A null tag is rejected here, so the creator methods only ever receive a non-null
            // tag.
            if (tag == null) {
                RuntimeException runtimeException = new RuntimeException("view must have a tag");
                AppMethodBeat.o(309389);
                throw runtimeException;
            }
            // Layouts are split over the creator methods in blocks of 50 indices
            switch ((id - 1) / 50) {
                case 0:
                    ViewDataBinding viewDataBindingCreateBindingForLayout = createBindingForLayout(component, view, id, tag);
                    AppMethodBeat.o(309389);
                    return viewDataBindingCreateBindingForLayout;
                case 1:
                    ViewDataBinding viewDataBindingCreateBindingForLayout2 = createBindingForLayout2(component, view, id, tag);
                    AppMethodBeat.o(309389);
                    return viewDataBindingCreateBindingForLayout2;
                case 2:
                    ViewDataBinding viewDataBindingCreateBindingForLayout3 = createBindingForLayout3(component, view, id, tag);
                    AppMethodBeat.o(309389);
                    return viewDataBindingCreateBindingForLayout3;
                case 3:
                    ViewDataBinding viewDataBindingCreateBindingForLayout4 = createBindingForLayout4(component, view, id, tag);
                    AppMethodBeat.o(309389);
                    return viewDataBindingCreateBindingForLayout4;
                case 4:
                    ViewDataBinding viewDataBindingCreateBindingForLayout5 = createBindingForLayout5(component, view, id, tag);
                    AppMethodBeat.o(309389);
                    return viewDataBindingCreateBindingForLayout5;
                case 5:
                    ViewDataBinding viewDataBindingBindLayoutByTag = bindLayoutByTag(component, view, id, tag);
                    AppMethodBeat.o(309389);
                    return viewDataBindingBindLayoutByTag;
                case 6:
                    ViewDataBinding viewDataBindingCreateBinding = createBinding(component, view, id, tag);
                    AppMethodBeat.o(309389);
                    return viewDataBindingCreateBinding;
                case 7:
                    ViewDataBinding viewDataBindingCreateVideoViewBinding = createVideoViewBinding(component, view, id, tag);
                    AppMethodBeat.o(309389);
                    return viewDataBindingCreateVideoViewBinding;
                // Indices past the last block fall through and the method returns null.
                default:
                    break;
            }
        }
        AppMethodBeat.o(309389);
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        int iIntValue;
        AppMethodBeat.i(309391);
        if (tag == null) {
            AppMethodBeat.o(309391);
            return 0;
        }
        Integer num = LayoutIdMap.layoutIds.get(tag);
        if (num == null) {
            iIntValue = 0;
        } else {
            iIntValue = num.intValue();
        }
        AppMethodBeat.o(309391);
        return iIntValue;
    }

    /**
     * Builds the binding for one of the five video layouts once its tag has been checked. It
     * throws IllegalArgumentException when the tag does not match the expected layout string.
     */
    public final ViewDataBinding createVideoViewBinding(DataBindingComponent component, View view, int id, Object tag) {
        AppMethodBeat.i(309399);
        switch (id) {
            case LAYOUT_YIDUIVIEWVIDEOFLOATVIEW:
                // The tag must match this exact string, including the "_0" suffix. Calling equals
                // on the literal also rejects a tag that is not a String at all.
                if (!"layout/daltavia_view_video_float_view_0".equals(tag)) {
                    IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for daltavia_view_video_float_view is invalid. Received: " + tag);
                    AppMethodBeat.o(309399);
                    throw illegalArgumentException;
                }
                DaltaviaViewVideoFloatViewBindingImpl daltaviaViewVideoFloatViewBindingImpl = new DaltaviaViewVideoFloatViewBindingImpl(component, view);
                AppMethodBeat.o(309399);
                return daltaviaViewVideoFloatViewBindingImpl;
            case LAYOUT_YIDUIVIEWVIDEOLIVECOUNTDOWN:
                if (!"layout/daltavia_view_video_live_count_down_0".equals(tag)) {
                    IllegalArgumentException illegalArgumentException2 = new IllegalArgumentException("The tag for daltavia_view_video_live_count_down is invalid. Received: " + tag);
                    AppMethodBeat.o(309399);
                    throw illegalArgumentException2;
                }
                DaltaviaViewVideoLiveCountDownBindingImpl daltaviaViewVideoLiveCountDownBindingImpl = new DaltaviaViewVideoLiveCountDownBindingImpl(component, view);
                AppMethodBeat.o(309399);
                return daltaviaViewVideoLiveCountDownBindingImpl;
            case LAYOUT_YIDUIVIEWVIDEOLIVEQUEUINGLIST:
                if (!"layout/daltavia_view_video_live_queuing_list_0".equals(tag)) {
                    IllegalArgumentException illegalArgumentException3 = new IllegalArgumentException("The tag for daltavia_view_video_live_queuing_list is invalid. Received: " + tag);
                    AppMethodBeat.o(309399);
                    throw illegalArgumentException3;
                }
                DaltaviaViewVideoLiveQueuingListBindingImpl daltaviaViewVideoLiveQueuingListBindingImpl = new DaltaviaViewVideoLiveQueuingListBindingImpl(component, view);
                AppMethodBeat.o(309399);
                return daltaviaViewVideoLiveQueuingListBindingImpl;
            case LAYOUT_YIDUIVIEWVIDEOPLAYER:
                if (!"layout/daltavia_view_video_player_0".equals(tag)) {
                    IllegalArgumentException illegalArgumentException4 = new IllegalArgumentException("The tag for daltavia_view_video_player is invalid. Received: " + tag);
                    AppMethodBeat.o(309399);
                    throw illegalArgumentException4;
                }
                DaltaviaViewVideoPlayerBindingImpl daltaviaViewVideoPlayerBindingImpl = new DaltaviaViewVideoPlayerBindingImpl(component, view);
                AppMethodBeat.o(309399);
                return daltaviaViewVideoPlayerBindingImpl;
            case LAYOUT_YIDUIVIEWVIDEOTIMER:
                if (!"layout/daltavia_view_video_timer_0".equals(tag)) {
                    IllegalArgumentException illegalArgumentException5 = new IllegalArgumentException("The tag for daltavia_view_video_timer is invalid. Received: " + tag);
                    AppMethodBeat.o(309399);
                    throw illegalArgumentException5;
                }
                DaltaviaViewVideoTimerBindingImpl daltaviaViewVideoTimerBindingImpl = new DaltaviaViewVideoTimerBindingImpl(component, view);
                AppMethodBeat.o(309399);
                return daltaviaViewVideoTimerBindingImpl;
            // An index that falls in this block but matches none of the constants gives null
            // rather than an exception.
            default:
                AppMethodBeat.o(309399);
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        AppMethodBeat.i(309390);
        // A null or empty array gives null before any lookup.
        if (views == null || views.length == 0) {
            AppMethodBeat.o(309390);
            return null;
        }
        // Only the first view's tag is checked. Past that check this overload always returns null,
        // because none of these layouts is built from several root views.
        if (layoutIdToIndex.get(layoutId) > 0 && views[0].getTag() == null) {
            RuntimeException runtimeException = new RuntimeException("view must have a tag");
            AppMethodBeat.o(309390);
            throw runtimeException;
        }
        AppMethodBeat.o(309390);
        return null;
    }

    public static class LayoutIdMap {
        /**
         * Keys must be the same strings the tag checks in createVideoViewBinding expect, or
         * getLayoutId and binding creation will disagree about a layout.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>();

        static {
            layoutIds.put("layout/daltavia_view_video_float_view_0", Integer.valueOf(R.layout.daltavia_view_video_float_view));
            layoutIds.put("layout/daltavia_view_video_live_count_down_0", Integer.valueOf(R.layout.daltavia_view_video_live_count_down));
            layoutIds.put("layout/daltavia_view_video_live_queuing_list_0", Integer.valueOf(R.layout.daltavia_view_video_live_queuing_list));
            layoutIds.put("layout/daltavia_view_video_player_0", Integer.valueOf(R.layout.daltavia_view_video_player));
            layoutIds.put("layout/daltavia_view_video_timer_0", Integer.valueOf(R.layout.daltavia_view_video_timer));
        }
    }
}
