/*
 * Provides the data-binding mapper for a network module that defines no bound layouts or variables
 * beyond the shared "_all". collectDependencies names the mappers of five other modules, and the
 * lookups here answer only from this module's own static tables. With every table empty except id
 * 0, lookups return null bindings, null names and layout id 0.
 */
package com.daltavia.base.network;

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
   * A SparseIntArray returns 0 for a missing key, and this one holds none, so localizedLayoutId
   * below is always 0 here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    AppMethodBeat.i(248891);
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
    AppMethodBeat.o(248891);
  }

  public static class BrNames {
    public static final SparseArray<String> namesById;
    static {
      AppMethodBeat.i(248889);
      namesById = new SparseArray<>(1);
      // The single entry: id 0 becomes "_all", and every other id converts to null.
      namesById.put(0, "_all");
      AppMethodBeat.o(248889);
    }
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> idsByName;
    static {
      AppMethodBeat.i(248890);
      idsByName = new HashMap<>(0);
      AppMethodBeat.o(248890);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(248892);
    // Sized for the five mappers added. A new list of new instances is returned on each call, so
    // callers may keep or change it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltavia.base.common.DataBinderMapperImpl());
    result.add(new com.daltavia.base.location.DataBinderMapperImpl());
    result.add(new com.daltavia.base.log.DataBinderMapperImpl());
    result.add(new com.daltavia.base.storage.DataBinderMapperImpl());
    AppMethodBeat.o(248892);
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    AppMethodBeat.i(248893);
    String tmpVal = BrNames.namesById.get(id);
    AppMethodBeat.o(248893);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    AppMethodBeat.i(248894);
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Throwing needs both a positive lookup entry and an untagged view. As built, neither
    // getDataBinder overload gets past this to return anything but null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(248894);
        throw e;
      }
    }
    AppMethodBeat.o(248894);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    AppMethodBeat.i(248895);
    // Rejects null or empty input before views[0] is read.
    if(views == null || views.length == 0) {
      AppMethodBeat.o(248895);
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(248895);
        throw e;
      }
    }
    AppMethodBeat.o(248895);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(248896);
    if (tag == null) {
      AppMethodBeat.o(248896);
      return 0;
    }
    // HashMap.get gives null for an unknown tag, and the ternary turns that into 0 instead of
    // failing on unboxing.
    Integer tmpVal = LayoutIds.idsByName.get(tag);
    int tmpId = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(248896);
    return tmpId;
  }
}
