/*
 * Serves as the data binding mapper for this module, whose own tables hold only the name for BR id
 * 0, so layout and binder lookups here answer 0 or null. collectDependencies passes the binding
 * runtime two further mappers, from the base adapters and log modules. Both getDataBinder
 * overloads only insist on a view tag when INTERNAL_LAYOUT_ID_LOOKUP holds a positive entry for
 * the layout id.
 */
package com.daltavia.base.common;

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
   * Missing keys read as 0 through SparseIntArray.get, which the binders treat as "no tag
   * required".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    AppMethodBeat.i(247466);
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
    AppMethodBeat.o(247466);
  }

  public DataBinderMapperImpl() {}

  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(247467);
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltavia.base.log.DataBinderMapperImpl());
    AppMethodBeat.o(247467);
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    AppMethodBeat.i(247469);
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // With the table empty as built in the static block, the lookup gives 0, the tag check is
    // skipped and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(247469);
        throw e;
      }
    }
    AppMethodBeat.o(247469);
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    AppMethodBeat.i(247468);
    // Only id 0 has a name, "_all"; other ids return null from SparseArray.get.
    String localizedName = InnerBrLookup.sKeys.get(localId);
    AppMethodBeat.o(247468);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    AppMethodBeat.i(247470);
    // A null or empty array returns null before the lookup; otherwise only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      AppMethodBeat.o(247470);
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(247470);
        throw e;
      }
    }
    AppMethodBeat.o(247470);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(247471);
    if (tag == null) {
      AppMethodBeat.o(247471);
      return 0;
    }
    // An unknown tag gives 0, the same value returned for a null tag.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    int tmpCode = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(247471);
    return tmpCode;
  }
  /**
   * Starts empty with capacity 0, so every tag lookup misses as built here.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys;

    static {
      AppMethodBeat.i(247465);
      sKeys = new HashMap<String, Integer>(0);
      AppMethodBeat.o(247465);
    }
  }

  /**
   * Holds only BR id 0 mapped to "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys;

    static {
      AppMethodBeat.i(247464);
      sKeys = new SparseArray<String>(1);
      sKeys.put(0, "_all");
      AppMethodBeat.o(247464);
    }
  }
}
