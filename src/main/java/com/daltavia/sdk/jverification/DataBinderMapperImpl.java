/*
 * Data binding mapper for a module without bound layouts. Static blocks build an empty tag table,
 * an empty name-to-layout map and a BR table mapping only 0 to "_all". Layout lookups therefore
 * yield no binding or id 0, and collectDependencies points the library at the base adapters mapper
 * alone.
 */
package com.daltavia.sdk.jverification;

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
     * Starts empty, so getDataBinder reads 0 for every id unless entries are added.
     */
    public static final SparseIntArray tagRequiredIds;

    static {
        AppMethodBeat.i(263053);
        tagRequiredIds = new SparseIntArray(0);
        AppMethodBeat.o(263053);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        AppMethodBeat.i(263054);
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        AppMethodBeat.o(263054);
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int i) {
        AppMethodBeat.i(263055);
        // Returns "_all" for id 0 and null for any other id, since the table holds one entry.
        String str = BrIdLookup.idToName.get(i);
        AppMethodBeat.o(263055);
        return str;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        AppMethodBeat.i(263056);
        int required = tagRequiredIds.get(i);
        if (required <= 0 || view.getTag() != null) {
            AppMethodBeat.o(263056);
            return null;
        }
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        AppMethodBeat.o(263056);
        throw runtimeException;
    }

    @Override
    public int getLayoutId(String str) {
        AppMethodBeat.i(263058);
        int i = 0;
        if (str == null) {
            AppMethodBeat.o(263058);
            return 0;
        }
        Integer num = LayoutIdLookup.nameToLayoutId.get(str);
        if (num != null) {
            i = num.intValue();
        }
        AppMethodBeat.o(263058);
        return i;
    }

    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> nameToLayoutId;

        static {
            AppMethodBeat.i(263052);
            nameToLayoutId = new HashMap<>(0);
            AppMethodBeat.o(263052);
        }
    }

    public static class BrIdLookup {
        public static final SparseArray<String> idToName;

        static {
            AppMethodBeat.i(263051);
            SparseArray<String> sparseArray = new SparseArray<>(1);
            idToName = sparseArray;
            sparseArray.put(0, "_all");
            AppMethodBeat.o(263051);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        AppMethodBeat.i(263057);
        if (viewArr == null || viewArr.length == 0) {
            AppMethodBeat.o(263057);
            return null;
        } else if (tagRequiredIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            AppMethodBeat.o(263057);
            return null;
        } else {
            RuntimeException runtimeException = new RuntimeException("view must have a tag");
            AppMethodBeat.o(263057);
            throw runtimeException;
        }
    }
}
