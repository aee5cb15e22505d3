/*
 * Answers data-binding lookups for a module that, as built here, defines no layouts of its own and
 * relies on three dependency mappers for the rest. Static tables are created when their holder
 * class loads and are then only read by the lookup methods. Each method opens with AppMethodBeat.i
 * and calls AppMethodBeat.o with the same id before every return or throw, keeping the trace marks
 * paired.
 */
package com.daltavia.base.media.imageloader;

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
     * Maps a layout id to a local id. An absent key reads as 0, and this table starts with no
     * entries.
     */
    public static final SparseIntArray tagLayoutIds;

    static {
        AppMethodBeat.i(248514);
        tagLayoutIds = new SparseIntArray(0);
        AppMethodBeat.o(248514);
    }

    /**
     * The single entry maps binding id 0 to "_all"; every other id has no name.
     */
    public static class BrIdNames {
        public static final SparseArray<String> brIdNames;

        static {
            AppMethodBeat.i(248512);
            SparseArray<String> sparseArray = new SparseArray<>(1);
            brIdNames = sparseArray;
            sparseArray.put(0, "_all");
            AppMethodBeat.o(248512);
        }
    }

    /**
     * Tag-to-layout-id table. It starts empty, so each tag lookup misses.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds;

        static {
            AppMethodBeat.i(248513);
            HashMap<String, Integer> hashMap = new HashMap<>(0);
            layoutIds = hashMap;
            AppMethodBeat.o(248513);
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        AppMethodBeat.i(248515);
        // Three mappers, matching the capacity. The list order is the order of the add calls. Each
        // call returns a fresh list with fresh instances.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.common.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.log.DataBinderMapperImpl());
        AppMethodBeat.o(248515);
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        AppMethodBeat.i(248516);
        // For example, 0 yields "_all" while 3 yields null.
        String str = BrIdNames.brIdNames.get(localId);
        AppMethodBeat.o(248516);
        return str;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        AppMethodBeat.i(248517);
        // With an empty table, any layoutId, for example 42, reads as 0 and leads to the null
        // return.
        int localizedLayoutId = tagLayoutIds.get(layoutId);
        // The throw needs both a positive local id and a view with no tag. A tagged view or an
        // unknown layout returns null. The view's tag is not read when the id is 0, so a null view
        // then causes no error.
        if (localizedLayoutId <= 0 || view.getTag() != null) {
            AppMethodBeat.o(248517);
            return null;
        }
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        AppMethodBeat.o(248517);
        throw runtimeException;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        AppMethodBeat.i(248518);
        // A null or zero-length array returns null here, before views[0] could be indexed.
        if (views == null || views.length == 0) {
            AppMethodBeat.o(248518);
            return null;
        }
        int localizedLayoutId = tagLayoutIds.get(layoutId);
        // The decision rests on the first view alone; the tags of later views have no effect.
        if (localizedLayoutId <= 0 || views[0].getTag() != null) {
            AppMethodBeat.o(248518);
            return null;
        }
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        AppMethodBeat.o(248518);
        throw runtimeException;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        AppMethodBeat.i(248519);
        // A null tag returns 0 without consulting the map, the same value an unmatched tag gives.
        if (tag == null) {
            AppMethodBeat.o(248519);
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        if (tmpVal == null) {
            AppMethodBeat.o(248519);
            return 0;
        }
        int intValue = tmpVal.intValue();
        AppMethodBeat.o(248519);
        return intValue;
    }
}
