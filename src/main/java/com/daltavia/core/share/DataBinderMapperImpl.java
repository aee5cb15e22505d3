/*
 * Serves as the data-binding mapper for a module that declares no data-bound layouts of its own.
 * Its layout map and tag lookup are built empty, so both getDataBinder methods return null and
 * getLayoutId returns 0. What it does supply is the list of seven other mappers returned by
 * collectDependencies, and a BR name table whose only entry is "_all" at index 0.
 */
package com.daltavia.core.share;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource ID to a positive local index; the static block below creates it with
     * no entries.
     */
    public static final SparseIntArray layoutIdMap;

    static {
        AppMethodBeat.i(258815);
        layoutIdMap = new SparseIntArray(0);
        AppMethodBeat.o(258815);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        AppMethodBeat.i(258816);
        // Capacity 7 matches the seven mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.daltavia.base.common.DataBinderMapperImpl());
        result.add(new com.daltavia.base.log.DataBinderMapperImpl());
        result.add(new com.daltavia.base.media.imageloader.DataBinderMapperImpl());
        result.add(new com.daltavia.core.common.DataBinderMapperImpl());
        result.add(new com.daltavia.core.share.common.DataBinderMapperImpl());
        result.add(new com.daltavia.sdk.analysis.DataBinderMapperImpl());
        AppMethodBeat.o(258816);
        return result;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        AppMethodBeat.i(258818);
        // SparseIntArray.get gives 0 for an absent key, so only a positive index marks a layout
        // owned by this mapper; with the map empty the tag check is skipped and null is returned.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                RuntimeException e = new RuntimeException("view must have a tag");
                AppMethodBeat.o(258818);
                throw e;
            }
        }
        ViewDataBinding retVal = null;
        AppMethodBeat.o(258818);
        return retVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        AppMethodBeat.i(258819);
        // A null or empty array returns null before views[0] is read below.
        if(views == null || views.length == 0) {
            AppMethodBeat.o(258819);
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                RuntimeException e = new RuntimeException("view must have a tag");
                AppMethodBeat.o(258819);
                throw e;
            }
        }
        ViewDataBinding retVal = null;
        AppMethodBeat.o(258819);
        return retVal;
    }

    @Override
    public int getLayoutId(String tag) {
        AppMethodBeat.i(258820);
        // A null tag returns 0 without touching the map; 0 is also the result for a tag the map
        // does not hold.
        if (tag == null) {
            AppMethodBeat.o(258820);
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        int retVal = tmpVal == null ? 0 : tmpVal;
        AppMethodBeat.o(258820);
        return retVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        AppMethodBeat.i(258817);
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        AppMethodBeat.o(258817);
        return tmpVal;
    }

    public static class InnerBrLookup {
        /**
         * Index 0 maps to "_all"; convertBrIdToString returns null for any other index.
         */
        public static final SparseArray<String> sKeys;
        static {
            AppMethodBeat.i(258813);
            sKeys = new SparseArray<String>(1);
            sKeys.put(0, "_all");
            AppMethodBeat.o(258813);
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys;
        static {
            AppMethodBeat.i(258814);
            // Left empty, so getLayoutId returns 0 for every non-null tag.
            sKeys = new HashMap<String, Integer>(0);
            AppMethodBeat.o(258814);
        }
    }
}
