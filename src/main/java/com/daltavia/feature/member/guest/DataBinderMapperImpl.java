/*
 * Resolves the two guest-member layouts to their binding classes. layoutIdMap turns a layout value
 * into local number 1 or 2. The single-view getDataBinder switches on that number and checks that
 * the view's tag equals the expected string before building the binding. LayoutIdMap turns such a
 * tag string back into its layout value. collectDependencies lists seven more mappers that the
 * data-binding runtime can ask about layouts not found here.
 */
package com.daltavia.feature.member.guest;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.feature.member.guest.databinding.FragmentGuestTabMeBindingImpl;
import com.daltavia.feature.member.guest.databinding.MemberFragmentGuestSettingsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as not registered.
   */
  private static final int LAYOUT_FRAGMENTGUESTTABME = 1;

  private static final int LAYOUT_MEMBERFRAGMENTGUESTSETTINGS = 2;

  public static final SparseIntArray layoutIdMap;

  static {
    AppMethodBeat.i(261524);
    // Adding a layout needs an entry here, a case in the switch below and a tag in LayoutIdMap.
    layoutIdMap = new SparseIntArray(2);
    layoutIdMap.put(R.layout.fragment_guest_tab_me, LAYOUT_FRAGMENTGUESTTABME);
    layoutIdMap.put(R.layout.member_fragment_guest_settings, LAYOUT_MEMBERFRAGMENTGUESTSETTINGS);
    AppMethodBeat.o(261524);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(261525);
    // Seven mappers follow, matching this capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltavia.base.common.DataBinderMapperImpl());
    result.add(new com.daltavia.base.log.DataBinderMapperImpl());
    result.add(new com.daltavia.base.storage.DataBinderMapperImpl());
    result.add(new com.daltavia.core.common.DataBinderMapperImpl());
    result.add(new com.daltavia.core.router.android.DataBinderMapperImpl());
    result.add(new com.daltavia.core.uikit.DataBinderMapperImpl());
    AppMethodBeat.o(261525);
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    AppMethodBeat.i(261526);
    String tmpVal = BrIdNames.namesById.get(id);
    AppMethodBeat.o(261526);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    AppMethodBeat.i(261527);
    // Example: R.layout.member_fragment_guest_settings gives 2 and selects the second case; a
    // layout not in the table gives 0 and falls through to return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose view has no tag cannot be matched to a binding, so the call
      // fails instead of returning null.
      if(tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(261527);
        throw e;
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTGUESTTABME: {
          // Only this exact String passes; any other tag value, including a different suffix,
          // reaches the throw below.
          if ("layout/fragment_guest_tab_me_0".equals(tag)) {
            // The binding is built over the given view, using the supplied component.
            ViewDataBinding _result = new FragmentGuestTabMeBindingImpl(bindingComponent, view);
            AppMethodBeat.o(261527);
            return _result;
          }
          // The message includes the tag that was received, which shows what the view actually
          // carried.
          IllegalArgumentException e = new IllegalArgumentException("The tag for fragment_guest_tab_me is invalid. Received: " + tag);
          AppMethodBeat.o(261527);
          throw e;
        }
        case  LAYOUT_MEMBERFRAGMENTGUESTSETTINGS: {
          if ("layout/member_fragment_guest_settings_0".equals(tag)) {
            ViewDataBinding _result = new MemberFragmentGuestSettingsBindingImpl(bindingComponent, view);
            AppMethodBeat.o(261527);
            return _result;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for member_fragment_guest_settings is invalid. Received: " + tag);
          AppMethodBeat.o(261527);
          throw e;
        }
      }
    }
    // Only layouts missing from layoutIdMap get here, because both registered numbers have a case
    // that either returns or throws.
    AppMethodBeat.o(261527);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(261529);
    if (tag == null) {
      AppMethodBeat.o(261529);
      return 0;
    }
    // Example: "layout/fragment_guest_tab_me_0" returns R.layout.fragment_guest_tab_me; any other
    // string returns 0.
    Integer tmpVal = LayoutIdMap.idsByName.get(tag);
    int tmpInt = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(261529);
    return tmpInt;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    AppMethodBeat.i(261528);
    if(views == null || views.length == 0) {
      AppMethodBeat.o(261528);
      return null;
    }
    // This overload never builds a binding; after the tag check every path returns null or throws.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is tested, and only for a registered layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(261528);
        throw e;
      }
    }
    AppMethodBeat.o(261528);
    return null;
  }

  public static class BrIdNames {
    public static final SparseArray<String> namesById;
    static {
      AppMethodBeat.i(261522);
      namesById = new SparseArray<String>(1);
      // Id 0 is the only name; any other id reads as null.
      namesById.put(0, "_all");
      AppMethodBeat.o(261522);
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> idsByName;

    static {
      AppMethodBeat.i(261523);
      // The keys are the tags the single-view getDataBinder expects, each paired with its layout
      // value.
      idsByName = new HashMap<String, Integer>(2);
      idsByName.put("layout/fragment_guest_tab_me_0", R.layout.fragment_guest_tab_me);
      idsByName.put("layout/member_fragment_guest_settings_0", R.layout.member_fragment_guest_settings);
      AppMethodBeat.o(261523);
    }
  }
}
