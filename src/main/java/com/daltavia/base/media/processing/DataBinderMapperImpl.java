/*
 * Supplies data-binding lookups for a module whose static tables, as built here, define no layouts
 * and name only binding id 0. Lookups it cannot answer are left to the four mappers that
 * collectDependencies returns. Each table is built in a static block the first time its class is
 * used and is only read afterwards. Every method pairs AppMethodBeat.i with AppMethodBeat.o under
 * one id, and each exit path, whether a return or a throw, records the exit mark first.
 */
package com.daltavia.base.media.processing;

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
     * Layout-id table read by both getDataBinder overloads. It is empty, and SparseIntArray.get
     * gives 0 for keys it lacks.
     */
    public static final SparseIntArray tagLayoutIds;

    static {
        AppMethodBeat.i(248612);
        tagLayoutIds = new SparseIntArray(0);
        AppMethodBeat.o(248612);
    }

    /**
     * Name table for binding ids. Its one entry ties id 0 to "_all".
     */
    public static class BrIdNames {
        public static final SparseArray<String> brIdNames;

        static {
            AppMethodBeat.i(248610);
            SparseArray<String> sparseArray = new SparseArray<>(1);
            brIdNames = sparseArray;
            sparseArray.put(0, "_all");
            AppMethodBeat.o(248610);
        }
    }

    /**
     * Layout ids by tag string. It is created with no entries, so getLayoutId falls back to 0 for
     * every tag.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds;

        static {
            AppMethodBeat.i(248611);
            HashMap<String, Integer> hashMap = new HashMap<>(0);
            layoutIds = hashMap;
            AppMethodBeat.o(248611);
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        AppMethodBeat.i(248613);
        // The capacity of 4 equals the number of mappers added below. The camera mapper in this
        // document also lists this processing mapper as one of its dependencies.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.common.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.log.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.media.processor.common.DataBinderMapperImpl());
        AppMethodBeat.o(248613);
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        AppMethodBeat.i(248614);
        // Input 0 returns "_all". Any id missing from the table, such as 12, returns null.
        String str = BrIdNames.brIdNames.get(localId);
        AppMethodBeat.o(248614);
        return str;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        AppMethodBeat.i(248615);
        // Because the table is empty, a request such as layoutId 5 reads back 0 here.
        int localizedLayoutId = tagLayoutIds.get(layoutId);
        // A non-positive local id or an existing view tag returns null. The tag is read only once
        // the id is positive, so a null view with an unknown layout returns null without failing.
        // Only a positive id on an untagged view reaches the exception.
        if (localizedLayoutId <= 0 || view.getTag() != null) {
            AppMethodBeat.o(248615);
            return null;
        }
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        AppMethodBeat.o(248615);
        throw runtimeException;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        AppMethodBeat.i(248616);
        // Guarding null and empty arrays first keeps views[0] from being indexed when there is no
        // element.
        if (views == null || views.length == 0) {
            AppMethodBeat.o(248616);
            return null;
        }
        int localizedLayoutId = tagLayoutIds.get(layoutId);
        // Only views[0] decides the outcome; no other element of the array is checked.
        if (localizedLayoutId <= 0 || views[0].getTag() != null) {
            AppMethodBeat.o(248616);
            return null;
        }
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        AppMethodBeat.o(248616);
        throw runtimeException;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        AppMethodBeat.i(248617);
        // Null returns 0 early; a tag absent from the map returns the same 0 below.
        if (tag == null) {
            AppMethodBeat.o(248617);
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        if (tmpVal == null) {
            AppMethodBeat.o(248617);
            return 0;
        }
        int intValue = tmpVal.intValue();
        AppMethodBeat.o(248617);
        return intValue;
    }
}
