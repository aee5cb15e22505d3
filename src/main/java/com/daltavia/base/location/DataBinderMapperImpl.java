/*
 * Resolves data-binding lookups for this module and lists four other mappers to be consulted as
 * dependencies. The tables are built in static initializers: the layout map and view-tag flags
 * start empty and the BR map holds only id 0, so lookups for other keys miss and both
 * getDataBinder overloads end by returning null. Every method and initializer wraps its work in
 * AppMethodBeat.i and AppMethodBeat.o with one id, and calls o before each return or throw.
 */
package com.daltavia.base.location;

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
   * Read by both getDataBinder overloads; a value above 0 for a layout id requires the bound view
   * to carry a tag, and an absent id reads as 0.
   */
  public static final SparseIntArray viewTagFlags;
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds;
    static {
      AppMethodBeat.i(247911);
      final HashMap<String, Integer> tmpMap = new HashMap<String, Integer>(0);
      layoutIds = tmpMap;
      AppMethodBeat.o(247911);
    }
  }
  public static class BrIdMap {
    public static final SparseArray<String> brIds;
    static {
      AppMethodBeat.i(247910);
      final SparseArray<String> tmpMap = new SparseArray<String>(1);
      // Only id 0 is put here, so convertBrIdToString(0) gives "_all" and an id such as 3 gives
      // null.
      tmpMap.put(0, "_all");
      brIds = tmpMap;
      AppMethodBeat.o(247910);
    }
  }
  static {
    AppMethodBeat.i(247912);
    viewTagFlags = new SparseIntArray(0);
    AppMethodBeat.o(247912);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(247913);
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltavia.base.common.DataBinderMapperImpl());
    result.add(new com.daltavia.base.log.DataBinderMapperImpl());
    result.add(new com.daltavia.base.storage.DataBinderMapperImpl());
    AppMethodBeat.o(247913);
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    AppMethodBeat.i(247914);
    String tmpVal = BrIdMap.brIds.get(id);
    AppMethodBeat.o(247914);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    AppMethodBeat.i(247915);
    if (viewTagFlags.get(layoutId) > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // AppMethodBeat.o runs before the throw so the trace opened above is also closed on this
        // path.
        RuntimeException e = new RuntimeException("view must have a tag");
          AppMethodBeat.o(247915);
          throw e;
      }
    }
    AppMethodBeat.o(247915);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(247917);
    if (tag == null) {
      AppMethodBeat.o(247917);
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // A missing tag yields a null Integer, which would throw on unboxing, so it is turned into 0.
    int tmpId = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(247917);
    return tmpId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    AppMethodBeat.i(247916);
    // Null or empty input returns before views[0] is read, which would otherwise fail on an empty
    // array.
    if(views == null || views.length == 0) {
      AppMethodBeat.o(247916);
        return null;
    }
    int tagId = viewTagFlags.get(layoutId);
    if (tagId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(247916);
        throw e;
      }
    }
    AppMethodBeat.o(247916);
    return null;
  }
}
