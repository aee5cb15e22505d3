/*
 * Data binding mapper for a module that declares no bound layouts of its own. Static blocks build
 * its lookup tables: the tag and layout tables are empty, and the BR table maps only 0 to "_all".
 * As a result, a layout lookup yields no binding, and any name yields layout id 0.
 * collectDependencies returns five other mappers for the data binding library to combine with this
 * one.
 */
package com.daltavia.sdk.analysis;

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
     * Layout ids whose root views must carry a tag. It is created empty, so get returns
     * SparseIntArray's default 0 for any id.
     */
    public static final SparseIntArray tagRequiredIds;

    static {
        AppMethodBeat.i(263045);
        tagRequiredIds = new SparseIntArray(0);
        AppMethodBeat.o(263045);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        AppMethodBeat.i(263046);
        ArrayList arrayList = new ArrayList(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.common.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.location.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.log.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.network.DataBinderMapperImpl());
        AppMethodBeat.o(263046);
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int i) {
        AppMethodBeat.i(263047);
        // For id 0 this gives "_all". Every other id is absent, so SparseArray.get returns null.
        String str = BrIdLookup.idToName.get(i);
        AppMethodBeat.o(263047);
        return str;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        AppMethodBeat.i(263048);
        int required = tagRequiredIds.get(i);
        if (required <= 0 || view.getTag() != null) {
            AppMethodBeat.o(263048);
            return null;
        }
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        AppMethodBeat.o(263048);
        throw runtimeException;
    }

    @Override
    public int getLayoutId(String str) {
        AppMethodBeat.i(263050);
        int i = 0;
        if (str == null) {
            AppMethodBeat.o(263050);
            return 0;
        }
        Integer num = LayoutIdLookup.nameToLayoutId.get(str);
        if (num != null) {
            i = num.intValue();
        }
        AppMethodBeat.o(263050);
        return i;
    }

    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> nameToLayoutId;

        static {
            AppMethodBeat.i(263044);
            nameToLayoutId = new HashMap<>(0);
            AppMethodBeat.o(263044);
        }
    }

    public static class BrIdLookup {
        public static final SparseArray<String> idToName;

        static {
            AppMethodBeat.i(263043);
            SparseArray<String> sparseArray = new SparseArray<>(1);
            idToName = sparseArray;
            sparseArray.put(0, "_all");
            AppMethodBeat.o(263043);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        AppMethodBeat.i(263049);
        if (viewArr == null || viewArr.length == 0) {
            AppMethodBeat.o(263049);
            return null;
        } else if (tagRequiredIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            AppMethodBeat.o(263049);
            return null;
        } else {
            RuntimeException runtimeException = new RuntimeException("view must have a tag");
            AppMethodBeat.o(263049);
            throw runtimeException;
        }
    }
}
