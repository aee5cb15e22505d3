/*
 * Acts as the data-binding mapper for a module without data-bound layouts: the layout map and tag
 * lookup are empty, so both getDataBinder methods return null and getLayoutId returns 0.
 * collectDependencies names one dependency, the base adapters mapper, and the BR table holds only
 * "_all" at index 0.
 */
package com.daltavia.core.share.common;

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
     * Keyed by layout resource ID with positive local indexes as values; no entries are put into
     * it here.
     */
    public static final SparseIntArray layoutIdMap;

    static {
        AppMethodBeat.i(258845);
        layoutIdMap = new SparseIntArray(0);
        AppMethodBeat.o(258845);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        AppMethodBeat.i(258846);
        // Sized 1 for the single mapper added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        AppMethodBeat.o(258846);
        return result;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        AppMethodBeat.i(258848);
        // An absent key yields 0, which fails the positive check, so with this empty map the
        // method falls through to returning null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                RuntimeException e = new RuntimeException("view must have a tag");
                AppMethodBeat.o(258848);
                throw e;
            }
        }
        ViewDataBinding retVal = null;
        AppMethodBeat.o(258848);
        return retVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        AppMethodBeat.i(258849);
        // Guards the views[0] read below against a null or empty array.
        if(views == null || views.length == 0) {
            AppMethodBeat.o(258849);
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                RuntimeException e = new RuntimeException("view must have a tag");
                AppMethodBeat.o(258849);
                throw e;
            }
        }
        ViewDataBinding retVal = null;
        AppMethodBeat.o(258849);
        return retVal;
    }

    @Override
    public int getLayoutId(String tag) {
        AppMethodBeat.i(258850);
        // Null tags short-circuit to 0, the same value returned for a tag not in the map.
        if (tag == null) {
            AppMethodBeat.o(258850);
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        int retVal = tmpVal == null ? 0 : tmpVal;
        AppMethodBeat.o(258850);
        return retVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        AppMethodBeat.i(258847);
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        AppMethodBeat.o(258847);
        return tmpVal;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys;
        static {
            AppMethodBeat.i(258843);
            // Only index 0 is filled; every other index returns null from convertBrIdToString.
            sKeys = new SparseArray<String>(1);
            sKeys.put(0, "_all");
            AppMethodBeat.o(258843);
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys;
        static {
            AppMethodBeat.i(258844);
            // Empty, so every lookup by tag misses and getLayoutId returns 0.
            sKeys = new HashMap<String, Integer>(0);
            AppMethodBeat.o(258844);
        }
    }
}
