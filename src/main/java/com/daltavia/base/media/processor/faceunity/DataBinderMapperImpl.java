/*
 * Serves as the data-binding mapper for a module with no bound layouts of its own. Its dependency
 * list includes the mapper in com.daltavia.base.media.processor.common, so lookups this module
 * cannot answer can go on to that module too. Each lookup answers from static tables built once at
 * class load, falling back to null or 0.
 */
package com.daltavia.base.media.processor.faceunity;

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
   * Starts empty, and no code here adds to it, so every get returns 0 and the tag checks below
   * never run.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    AppMethodBeat.i(248849);
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
    AppMethodBeat.o(248849);
  }

  public static class BrNames {
    public static final SparseArray<String> namesById;
    static {
      // Each static block and method brackets its work with AppMethodBeat.i and o under a single
      // number, including before a throw.
      AppMethodBeat.i(248847);
      namesById = new SparseArray<>(1);
      // Id 0 maps to "_all". For any other id, SparseArray.get yields null.
      namesById.put(0, "_all");
      AppMethodBeat.o(248847);
    }
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> idsByName;
    static {
      AppMethodBeat.i(248848);
      idsByName = new HashMap<>(0);
      AppMethodBeat.o(248848);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(248850);
    // Five mappers follow, matching the initial capacity. The list and its mapper objects are new
    // on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltavia.apm.core.DataBinderMapperImpl());
    result.add(new com.daltavia.base.common.DataBinderMapperImpl());
    result.add(new com.daltavia.base.log.DataBinderMapperImpl());
    result.add(new com.daltavia.base.media.processor.common.DataBinderMapperImpl());
    AppMethodBeat.o(248850);
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    AppMethodBeat.i(248851);
    String tmpVal = BrNames.namesById.get(id);
    AppMethodBeat.o(248851);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    AppMethodBeat.i(248852);
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check only runs when the lookup holds a positive entry for layoutId. A 0 result, the
    // default for a missing key, goes straight to return null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(248852);
        throw e;
      }
    }
    AppMethodBeat.o(248852);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    AppMethodBeat.i(248853);
    // A null or empty array returns null before views[0] is indexed. Only the first view's tag is
    // checked after that.
    if(views == null || views.length == 0) {
      AppMethodBeat.o(248853);
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(248853);
        throw e;
      }
    }
    AppMethodBeat.o(248853);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(248854);
    // Checked before the map lookup, so a null tag returns 0 at once.
    if (tag == null) {
      AppMethodBeat.o(248854);
      return 0;
    }
    Integer tmpVal = LayoutIds.idsByName.get(tag);
    // Unboxes safely: a tag absent from idsByName, for example any tag while the map is empty,
    // becomes 0 rather than throwing.
    int tmpId = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(248854);
    return tmpId;
  }
}
