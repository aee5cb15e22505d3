/*
 * Resolves data-binding layouts and binding-id names for a module whose lookup tables, as built
 * here, hold no layouts, and passes other layouts to the mappers returned by collectDependencies.
 * The three static tables are filled once when their class loads. getDataBinder, getLayoutId and
 * convertBrIdToString read them on each call. Every method wraps its body in AppMethodBeat.i and
 * AppMethodBeat.o with one id per method. Each return or throw path calls o first, so every enter
 * mark gets a matching exit mark.
 */
package com.daltavia.base.media.camera;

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
     * Keyed by layout id. SparseIntArray.get returns 0 for a missing key, so while this table
     * stays empty every lookup yields 0.
     */
    public static final SparseIntArray tagLayoutIds;

    static {
        AppMethodBeat.i(248238);
        tagLayoutIds = new SparseIntArray(0);
        AppMethodBeat.o(248238);
    }

    /**
     * Only binding id 0 is mapped, to "_all".
     */
    public static class BrIdNames {
        public static final SparseArray<String> brIdNames;

        static {
            AppMethodBeat.i(248236);
            SparseArray<String> sparseArray = new SparseArray<>(1);
            brIdNames = sparseArray;
            sparseArray.put(0, "_all");
            AppMethodBeat.o(248236);
        }
    }

    /**
     * Maps layout tag strings to layout ids. It is created empty, so getLayoutId finds no tag in
     * it.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds;

        static {
            AppMethodBeat.i(248237);
            HashMap<String, Integer> hashMap = new HashMap<>(0);
            layoutIds = hashMap;
            AppMethodBeat.o(248237);
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        AppMethodBeat.i(248239);
        // The capacity of 5 matches the five mappers added. A new list and new mapper instances
        // are built on every call, so a caller may keep or alter the list without affecting later
        // calls.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.common.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.log.DataBinderMapperImpl());
        // The processing mapper added here lists the common processor mapper from the next line
        // among its own dependencies, so that mapper is reached by two routes.
        arrayList.add(new com.daltavia.base.media.processing.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.media.processor.common.DataBinderMapperImpl());
        AppMethodBeat.o(248239);
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        AppMethodBeat.i(248240);
        // localId 0 gives "_all"; any other id, say 7, gives null because SparseArray.get returns
        // null for an absent key.
        String str = BrIdNames.brIdNames.get(localId);
        AppMethodBeat.o(248240);
        return str;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        AppMethodBeat.i(248241);
        int localizedLayoutId = tagLayoutIds.get(layoutId);
        // Because || short-circuits, the view is read only when the id is positive, so a null view
        // with an unknown layout returns null instead of failing. Only a known layout on an
        // untagged view reaches the throw.
        if (localizedLayoutId <= 0 || view.getTag() != null) {
            AppMethodBeat.o(248241);
            return null;
        }
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        AppMethodBeat.o(248241);
        throw runtimeException;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        AppMethodBeat.i(248242);
        // This check comes before views[0] is indexed, which would fail on an empty array.
        if (views == null || views.length == 0) {
            AppMethodBeat.o(248242);
            return null;
        }
        int localizedLayoutId = tagLayoutIds.get(layoutId);
        // Only the first view's tag is examined; the other views are never read.
        if (localizedLayoutId <= 0 || views[0].getTag() != null) {
            AppMethodBeat.o(248242);
            return null;
        }
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        AppMethodBeat.o(248242);
        throw runtimeException;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        AppMethodBeat.i(248243);
        // A null tag and an unknown tag both give 0, so a caller cannot tell them apart from the
        // result.
        if (tag == null) {
            AppMethodBeat.o(248243);
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        if (tmpVal == null) {
            AppMethodBeat.o(248243);
            return 0;
        }
        int intValue = tmpVal.intValue();
        AppMethodBeat.o(248243);
        return intValue;
    }
}
