/*
 * Handles data-binding lookups for a module that, as built here, holds no layouts of its own, and
 * names six dependency mappers that cover other layouts. The lookup tables are static, filled in
 * class-load blocks, and then only read. getDataBinder looks up the layout id and returns null or
 * throws. getLayoutId and convertBrIdToString are plain table reads with defaults for misses. Each
 * method brackets its work with AppMethodBeat.i and AppMethodBeat.o under a single id, and every
 * return or throw records the exit first.
 */
package com.daltavia.base.media.processor.bytedance;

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
     * Local ids by layout id. While the table is empty, get falls back to 0 for every key.
     */
    public static final SparseIntArray tagLayoutIds;

    static {
        AppMethodBeat.i(248723);
        tagLayoutIds = new SparseIntArray(0);
        AppMethodBeat.o(248723);
    }

    /**
     * Binding-id names. Only id 0 is present, named "_all".
     */
    public static class BrIdNames {
        public static final SparseArray<String> brIdNames;

        static {
            AppMethodBeat.i(248721);
            SparseArray<String> sparseArray = new SparseArray<>(1);
            brIdNames = sparseArray;
            sparseArray.put(0, "_all");
            AppMethodBeat.o(248721);
        }
    }

    /**
     * Tag-to-id map. It begins empty, so every tag misses and getLayoutId returns 0.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds;

        static {
            AppMethodBeat.i(248722);
            HashMap<String, Integer> hashMap = new HashMap<>(0);
            layoutIds = hashMap;
            AppMethodBeat.o(248722);
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        AppMethodBeat.i(248724);
        // Six mappers, as the capacity states, in the order they are added. Every call builds a
        // new list, so changes a caller makes to it are not seen by later calls.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(6);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.bytedance.labcv.core.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.apm.core.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.common.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.log.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.media.processor.common.DataBinderMapperImpl());
        AppMethodBeat.o(248724);
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        AppMethodBeat.i(248725);
        // Example: 0 returns "_all"; 9 returns null, SparseArray's result for an absent key.
        String str = BrIdNames.brIdNames.get(localId);
        AppMethodBeat.o(248725);
        return str;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        AppMethodBeat.i(248726);
        // A layout id absent from the table, such as 8, reads as 0 and leads to the null return.
        int localizedLayoutId = tagLayoutIds.get(layoutId);
        // The throw happens only when the local id is positive and the view has no tag. An id of 0
        // or below returns null before the view is read, so even a null view then causes no error.
        if (localizedLayoutId <= 0 || view.getTag() != null) {
            AppMethodBeat.o(248726);
            return null;
        }
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        AppMethodBeat.o(248726);
        throw runtimeException;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        AppMethodBeat.i(248727);
        // A null or empty array returns null before the table is read and before views[0] is
        // indexed.
        if (views == null || views.length == 0) {
            AppMethodBeat.o(248727);
            return null;
        }
        int localizedLayoutId = tagLayoutIds.get(layoutId);
        // Only the first view's tag counts; any other views in the array are ignored.
        if (localizedLayoutId <= 0 || views[0].getTag() != null) {
            AppMethodBeat.o(248727);
            return null;
        }
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        AppMethodBeat.o(248727);
        throw runtimeException;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        AppMethodBeat.i(248728);
        // A null tag returns 0 without a map lookup, the same result as a tag the map lacks.
        if (tag == null) {
            AppMethodBeat.o(248728);
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        if (tmpVal == null) {
            AppMethodBeat.o(248728);
            return 0;
        }
        int intValue = tmpVal.intValue();
        AppMethodBeat.o(248728);
        return intValue;
    }
}
