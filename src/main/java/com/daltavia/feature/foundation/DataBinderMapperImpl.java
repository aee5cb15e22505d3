/*
 * Serves as this module's data-binding mapper with no layouts of its own: every binder request
 * falls through to null and every tag maps to 0. Its only chained mapper is the shared
 * base-adapters one returned by collectDependencies. Each method opens with AppMethodBeat.i and
 * closes with AppMethodBeat.o using the same number, and o runs on every return or throw path.
 */
package com.daltavia.feature.foundation;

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
   * Empty, so get returns the default 0 for any layout and no binding is ever built here.
   */
  public static final SparseIntArray layoutToBindingId;

  static {
    AppMethodBeat.i(261342);
    layoutToBindingId = new SparseIntArray(0);
    AppMethodBeat.o(261342);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(261343);
    // Holds the single dependency added below, and the capacity matches it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    AppMethodBeat.o(261343);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    AppMethodBeat.i(261344);
    // Only id 0 is stored, as "_all"; any other id yields null.
    String localizedName = InnerBrLookup.sKeys.get(localId);
    AppMethodBeat.o(261344);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    AppMethodBeat.i(261345);
    int localizedLayoutId = layoutToBindingId.get(layoutId);
    // Always false while the table is empty, so the tag check below cannot run.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        AppMethodBeat.o(261345);
        throw runtimeException;
      }
    }
    AppMethodBeat.o(261345);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    AppMethodBeat.i(261346);
    // Guards the views[0] access below; a null or zero-length array returns null at once.
    if(views == null || views.length == 0) {
      AppMethodBeat.o(261346);
      return null;
    }
    int localizedLayoutId = layoutToBindingId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        AppMethodBeat.o(261346);
        throw runtimeException;
      }
    }
    AppMethodBeat.o(261346);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(261347);
    // Returns 0 before the map lookup, which is also the answer for any tag not in the empty map.
    if (tag == null) {
      AppMethodBeat.o(261347);
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    int _return = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(261347);
    return _return;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys;

    static {
      AppMethodBeat.i(261341);
      // Left empty, so getLayoutId finds no tag and answers 0.
      sKeys = new HashMap<String, Integer>(0);
      AppMethodBeat.o(261341);
    }
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys;

    static {
      AppMethodBeat.i(261340);
      sKeys = new SparseArray<String>(1);
      sKeys.put(0, "_all");
      AppMethodBeat.o(261340);
    }
  }
}
