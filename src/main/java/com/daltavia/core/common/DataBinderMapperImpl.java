/*
 * Data-binding mapper for the common core module, which owns one bindable layout,
 * core_common_toast. The resource id maps to local case 1 through layoutIdLookup, and the tag
 * string maps back to the resource id through CommonLayoutKeys. The single-view getDataBinder
 * checks the root view's tag before building CoreCommonToastBindingImpl, and getLayoutId does the
 * reverse lookup. collectDependencies lists eight other modules' mappers.
 */
package com.daltavia.core.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.common.databinding.CoreCommonToastBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers must be above 0, because 0 is what the lookup returns on a miss.
   */
  private static final int LAYOUT_CORECOMMONTOAST = 1;

  public static final SparseIntArray layoutIdLookup;

  static {
    AppMethodBeat.i(255981);
    layoutIdLookup = new SparseIntArray(1);
    // This pairs with the switch in the single-view getDataBinder; a layout put here without a
    // case there would fall through to null.
    layoutIdLookup.put(R.layout.core_common_toast, LAYOUT_CORECOMMONTOAST);
    AppMethodBeat.o(255981);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(255982);
    // The capacity of 8 matches the eight mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltavia.base.common.DataBinderMapperImpl());
    result.add(new com.daltavia.base.log.DataBinderMapperImpl());
    result.add(new com.daltavia.base.network.DataBinderMapperImpl());
    result.add(new com.daltavia.base.storage.DataBinderMapperImpl());
    result.add(new com.daltavia.core.common.bean.DataBinderMapperImpl());
    result.add(new com.daltavia.core.router.android.DataBinderMapperImpl());
    result.add(new com.daltavia.sdk.analysis.DataBinderMapperImpl());
    AppMethodBeat.o(255982);
    return result;
  }

  @Override
  public String convertBrIdToString(final int localizedId) {
    AppMethodBeat.i(255983);
    String localizedName = CommonBrKeys.sKeys.get(localizedId);
    AppMethodBeat.o(255983);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    AppMethodBeat.i(255984);
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // An id of 0 means the layout belongs to some other module, so null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        RuntimeException exception = new RuntimeException("view must have a tag");
        AppMethodBeat.o(255984);
        throw exception;
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CORECOMMONTOAST: {
          // The tag must match exactly. A view tagged with any other string, such as one ending in
          // _1, reaches the IllegalArgumentException, and a null tag has already thrown above.
          if ("layout/core_common_toast_0".equals(tag)) {
            ViewDataBinding binding_1 = new CoreCommonToastBindingImpl(component, view);
            AppMethodBeat.o(255984);
            return binding_1;
          }
          IllegalArgumentException exception = new IllegalArgumentException("The tag for core_common_toast is invalid. Received: " + tag);
          AppMethodBeat.o(255984);
          throw exception;
        }
      }
    }
    AppMethodBeat.o(255984);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(255986);
    if (tag == null) {
      AppMethodBeat.o(255986);
      return 0;
    }
    Integer tmpVal = CommonLayoutKeys.sKeys.get(tag);
    // An unknown tag yields 0, the same value as a null tag.
    int tmpResult = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(255986);
    return tmpResult;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    AppMethodBeat.i(255985);
    if(views == null || views.length == 0) {
      AppMethodBeat.o(255985);
      return null;
    }
    // The toast layout does resolve to case 1 here, but the switch below has no cases, so this
    // overload still returns null for it.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        RuntimeException exception = new RuntimeException("view must have a tag");
        AppMethodBeat.o(255985);
        throw exception;
      }
      switch(localizedLayoutId) {
      }
    }
    AppMethodBeat.o(255985);
    return null;
  }
  public static class CommonBrKeys {
    public static final SparseArray<String> sKeys;

    static {
      AppMethodBeat.i(255979);
      sKeys = new SparseArray<String>(1);
      sKeys.put(0, "_all");
      AppMethodBeat.o(255979);
    }
  }

  public static class CommonLayoutKeys {
    public static final HashMap<String, Integer> sKeys;

    static {
      AppMethodBeat.i(255980);
      sKeys = new HashMap<String, Integer>(1);
      // This string must equal the tag checked in getDataBinder, so that getLayoutId and binder
      // creation agree on the same layout.
      sKeys.put("layout/core_common_toast_0", R.layout.core_common_toast);
      AppMethodBeat.o(255980);
    }
  }
}
