/*
 * Routes data-binding lookups for the gift api module. collectDependencies hands the framework the
 * mappers of the modules it builds on, while this module's own tables stay empty apart from one BR
 * entry. getLayoutId and convertBrIdToString read the two nested static tables, and both
 * getDataBinder overloads consult viewTagRequiredIds before returning null. Every method brackets
 * its body with AppMethodBeat.i and AppMethodBeat.o under one shared number, calling o on each
 * exit path, including before a throw, so trace entries and exits stay paired.
 */
package com.daltavia.business.gift.api;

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
     * Maps a layout id to a positive value when views of that layout must carry a tag. It is
     * created empty, so SparseIntArray.get returns its default 0 for any key and the tag checks
     * below are skipped while it stays that way.
     */
    public static final SparseIntArray viewTagRequiredIds;

    static {
        AppMethodBeat.i(250454);
        viewTagRequiredIds = new SparseIntArray(0);
        AppMethodBeat.o(250454);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        AppMethodBeat.i(250455);
        // The capacity of 17 matches the seventeen mappers added below, so the list never grows.
        // Each call builds fresh instances.
        ArrayList<DataBinderMapper> dataBinderMappers = new ArrayList<DataBinderMapper>(17);
        dataBinderMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dataBinderMappers.add(new com.daltavia.base.common.DataBinderMapperImpl());
        dataBinderMappers.add(new com.daltavia.base.log.DataBinderMapperImpl());
        dataBinderMappers.add(new com.daltavia.base.media.imageloader.DataBinderMapperImpl());
        dataBinderMappers.add(new com.daltavia.base.network.DataBinderMapperImpl());
        dataBinderMappers.add(new com.daltavia.base.storage.DataBinderMapperImpl());
        dataBinderMappers.add(new com.daltavia.business.gift.common.DataBinderMapperImpl());
        dataBinderMappers.add(new com.daltavia.business.gift.download.DataBinderMapperImpl());
        dataBinderMappers.add(new com.daltavia.business.gift.effect.DataBinderMapperImpl());
        dataBinderMappers.add(new com.daltavia.business.gift.view.panel.DataBinderMapperImpl());
        dataBinderMappers.add(new com.daltavia.core.account.DataBinderMapperImpl());
        dataBinderMappers.add(new com.daltavia.core.common.DataBinderMapperImpl());
        dataBinderMappers.add(new com.daltavia.core.common.bean.DataBinderMapperImpl());
        dataBinderMappers.add(new com.daltavia.core.effect.DataBinderMapperImpl());
        dataBinderMappers.add(new com.daltavia.core.router.android.DataBinderMapperImpl());
        dataBinderMappers.add(new com.daltavia.core.uikit.DataBinderMapperImpl());
        dataBinderMappers.add(new com.daltavia.sdk.analysis.DataBinderMapperImpl());
        AppMethodBeat.o(250455);
        return dataBinderMappers;
    }

    @Override
    public String convertBrIdToString(int localizedId) {
        AppMethodBeat.i(250456);
        // SparseArray.get yields null for an id with no entry. Only id 0 is present, so 0 gives
        // "_all" and, for example, 5 gives null.
        String localizedString = InnerBrLookup.sKeys.get(localizedId);
        AppMethodBeat.o(250456);
        return localizedString;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view,
                                         int layoutId) {
        AppMethodBeat.i(250457);
        int localizedLayoutId = viewTagRequiredIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // This is reached only for layouts mapped to a positive value. The trace exit is
            // logged just before the exception leaves.
            final Object tag = view.getTag();
            if (tag == null) {
                final RuntimeException runtimeException = new RuntimeException(
                        "view must have a tag");
                AppMethodBeat.o(250457);
                throw runtimeException;
            }
        }
        AppMethodBeat.o(250457);
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        AppMethodBeat.i(250459);
        // A null tag short-circuits to 0, so the HashMap is never queried with null.
        if (tag == null) {
            AppMethodBeat.o(250459);
            return 0;
        }
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The ternary keeps a missing key from unboxing null into an int. With the table empty,
        // every tag yields 0.
        int layoutId = (tmpVal == null) ? 0 : tmpVal;
        AppMethodBeat.o(250459);
        return layoutId;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views,
                                         int layoutId) {
        AppMethodBeat.i(250458);
        // A null or empty array returns null before views[0] is read, which would otherwise throw.
        if (views == null || views.length == 0) {
            AppMethodBeat.o(250458);
            return null;
        }
        int localizedLayoutId = viewTagRequiredIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked.
            final Object tag = views[0].getTag();
            if (tag == null) {
                final RuntimeException runtimeException = new RuntimeException(
                        "view must have a tag");
                AppMethodBeat.o(250458);
                throw runtimeException;
            }
        }
        AppMethodBeat.o(250458);
        return null;
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys;

        static {
            AppMethodBeat.i(250453);
            sKeys = new HashMap<String, Integer>(0);
            AppMethodBeat.o(250453);
        }
    }

    public static class InnerBrLookup {
        /**
         * A BR-id-to-name table holding the single entry 0 -> "_all".
         */
        public static final SparseArray<String> sKeys;

        static {
            AppMethodBeat.i(250452);
            sKeys = new SparseArray<String>(1);
            sKeys.put(0, "_all");
            AppMethodBeat.o(250452);
        }
    }
}
