/*
 * Connects this module's two data-binding layouts to their generated binding classes. LayoutIdMap
 * turns a root-view tag into a layout resource id. INTERNAL_LAYOUT_ID_LOOKUP turns that id into a
 * local index of 1 or 2. getDataBinder uses the index, checks the view tag, and then builds the
 * matching binding. collectDependencies returns the mappers of other modules so that layouts this
 * class does not know about can be resolved elsewhere.
 */
package com.daltavia.feature.auth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.feature.auth.databinding.AuthApiActivityAuthStartBindingImpl;
import com.daltavia.feature.auth.databinding.AuthApiFragmentAuthInputBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a local index. SparseIntArray.get returns 0 for absent keys, so
     * 0 means the layout does not belong here.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    public static class BrIdMap {
        /**
         * Maps binding variable ids to names; only id 0, named "_all", is registered.
         */
        public static final SparseArray<String> brNames;

        static {
            AppMethodBeat.i(261148);
            SparseArray<String> sparseArray = new SparseArray<>(1);
            brNames = sparseArray;
            sparseArray.put(0, "_all");
            AppMethodBeat.o(261148);
        }
    }

    public static class LayoutIdMap {
        /**
         * Maps the tag on a layout's root view to its resource id. These tag strings are the same
         * ones getDataBinder requires.
         */
        public static final HashMap<String, Integer> idsByTag;

        static {
            AppMethodBeat.i(261149);
            HashMap<String, Integer> hashMap = new HashMap<>(2);
            idsByTag = hashMap;
            hashMap.put("layout/auth_api_activity_auth_start_0", Integer.valueOf(R.layout.auth_api_activity_auth_start));
            idsByTag.put("layout/auth_api_fragment_auth_input_0", Integer.valueOf(R.layout.auth_api_fragment_auth_input));
            AppMethodBeat.o(261149);
        }
    }

    static {
        AppMethodBeat.i(261150);
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        INTERNAL_LAYOUT_ID_LOOKUP = sparseIntArray;
        sparseIntArray.put(R.layout.auth_api_activity_auth_start, 1);
        sparseIntArray.put(R.layout.auth_api_fragment_auth_input, 2);
        AppMethodBeat.o(261150);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        AppMethodBeat.i(261151);
        // The capacity of 12 matches the twelve mappers added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(12);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.common.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.log.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.network.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.core.account.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.core.common.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.core.permission.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.core.router.android.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.core.uikit.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.feature.auth.common.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.feature.auth.webank.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.sdk.analysis.DataBinderMapperImpl());
        AppMethodBeat.o(261151);
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int id) {
        AppMethodBeat.i(261152);
        // An unregistered id yields null from SparseArray.get.
        String str = BrIdMap.brNames.get(id);
        AppMethodBeat.o(261152);
        return str;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        AppMethodBeat.i(261153);
        // Layouts outside this module give 0 and fall through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root has no tag cannot be checked, so this throws instead of
            // returning null.
            if (tag == null) {
                RuntimeException runtimeException = new RuntimeException("view must have a tag");
                AppMethodBeat.o(261153);
                throw runtimeException;
            } else if (localizedLayoutId == 1) {
                // The tag must match exactly. Any other tag throws IllegalArgumentException, and
                // the message includes the tag actually received.
                if ("layout/auth_api_activity_auth_start_0".equals(tag)) {
                    AuthApiActivityAuthStartBindingImpl authApiActivityAuthStartBindingImpl = new AuthApiActivityAuthStartBindingImpl(dataBindingComponent, view);
                    AppMethodBeat.o(261153);
                    return authApiActivityAuthStartBindingImpl;
                }
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for auth_api_activity_auth_start is invalid. Received: " + tag);
                AppMethodBeat.o(261153);
                throw illegalArgumentException;
            } else if (localizedLayoutId == 2) {
                if ("layout/auth_api_fragment_auth_input_0".equals(tag)) {
                    AuthApiFragmentAuthInputBindingImpl authApiFragmentAuthInputBindingImpl = new AuthApiFragmentAuthInputBindingImpl(dataBindingComponent, view);
                    AppMethodBeat.o(261153);
                    return authApiFragmentAuthInputBindingImpl;
                }
                IllegalArgumentException illegalArgumentException2 = new IllegalArgumentException("The tag for auth_api_fragment_auth_input is invalid. Received: " + tag);
                AppMethodBeat.o(261153);
                throw illegalArgumentException2;
            }
        }
        AppMethodBeat.o(261153);
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        AppMethodBeat.i(261155);
        int layoutId = 0;
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            AppMethodBeat.o(261155);
            return 0;
        }
        // Unknown tags are absent from the map, so layoutId stays 0.
        Integer value = LayoutIdMap.idsByTag.get(tag);
        if (value != null) {
            layoutId = value.intValue();
        }
        AppMethodBeat.o(261155);
        return layoutId;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        AppMethodBeat.i(261154);
        // Returning early for a null or empty array avoids indexing views[0].
        if (views == null || views.length == 0) {
            AppMethodBeat.o(261154);
            return null;
        }
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                RuntimeException runtimeException = new RuntimeException("view must have a tag");
                AppMethodBeat.o(261154);
                throw runtimeException;
            }
        }
        AppMethodBeat.o(261154);
        return null;
    }
}
