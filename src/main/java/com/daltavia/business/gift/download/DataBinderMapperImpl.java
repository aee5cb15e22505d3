/*
 * Supplies the data binding library with this module's lookup tables and with the other modules'
 * mappers to consult. Its own tables describe no layouts: the layout-name map and the
 * tag-requirement array start empty, and the binding-id names hold only id 0 as "_all". While they
 * stay that way, both getDataBinder overloads return null and getLayoutId returns 0, so layout
 * resolution falls to the mappers returned by collectDependencies. Every method wraps its body in
 * AppMethodBeat.i and AppMethodBeat.o with one number per method, and calls o on each return and
 * throw path.
 */
package com.daltavia.business.gift.download;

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
     * A positive value for a layout id means a view of that layout must carry a tag. The array is
     * empty here, so get returns the SparseIntArray default 0 for any id.
     */
    public static final SparseIntArray tagRequiredIds;

    public static class BrNames {
        public static final SparseArray<String> brIdNameMap;

        static {
            AppMethodBeat.i(250903);
            // Capacity 1 fits the single entry. Only id 0 is named, so any other id reads back as
            // null from convertBrIdToString.
            brIdNameMap = new SparseArray<>(1);
            brIdNameMap.put(0, "_all");
            AppMethodBeat.o(250903);
        }
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIdMap;

        static {
            AppMethodBeat.i(250904);
            layoutIdMap = new HashMap<>(0);
            AppMethodBeat.o(250904);
        }
    }

    static {
        AppMethodBeat.i(250905);
        tagRequiredIds = new SparseIntArray(0);
        AppMethodBeat.o(250905);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        AppMethodBeat.i(250906);
        // Each call builds a new list holding new mapper instances. The capacity 12 matches the
        // twelve entries added below.
        List<DataBinderMapper> arrayList = new ArrayList<>(12);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.apm.core.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.common.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.log.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.media.imageloader.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.network.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.storage.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.business.gift.common.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.core.common.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.core.common.bean.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.core.effect.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.sdk.analysis.DataBinderMapperImpl());
        AppMethodBeat.o(250906);
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int brId) {
        AppMethodBeat.i(250907);
        // SparseArray.get yields null for an absent key, so 0 gives "_all" and, for example, 7
        // gives null.
        String str = BrNames.brIdNameMap.get(brId);
        AppMethodBeat.o(250907);
        return str;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        AppMethodBeat.i(250908);
        // With tagRequiredIds empty, get gives 0, the first half of the test holds and the method
        // returns null without reading the tag. The exception is reached only for a layout mapped
        // to a positive value whose view has no tag.
        if (tagRequiredIds.get(layoutId) <= 0 || view.getTag() != null) {
            AppMethodBeat.o(250908);
            return null;
        }
        RuntimeException missingTagException = new RuntimeException("view must have a tag");
        AppMethodBeat.o(250908);
        throw missingTagException;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        AppMethodBeat.i(250910);
        // Null and unknown names both give 0. For example, "gift_rose_effect" gives 0 while
        // layoutIdMap is empty.
        if (str == null) {
            AppMethodBeat.o(250910);
            return 0;
        }
        Integer num = LayoutIds.layoutIdMap.get(str);
        int intValue = num != null ? num.intValue() : 0;
        AppMethodBeat.o(250910);
        return intValue;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
        AppMethodBeat.i(250909);
        // A null or empty array returns null before indexing, so viewArr[0] below cannot go out of
        // bounds. Only the first view's tag is checked.
        if (viewArr == null || viewArr.length == 0) {
            AppMethodBeat.o(250909);
            return null;
        }
        if (tagRequiredIds.get(layoutId) <= 0 || viewArr[0].getTag() != null) {
            AppMethodBeat.o(250909);
            return null;
        }
        RuntimeException missingTagException = new RuntimeException("view must have a tag");
        AppMethodBeat.o(250909);
        throw missingTagException;
    }
}
