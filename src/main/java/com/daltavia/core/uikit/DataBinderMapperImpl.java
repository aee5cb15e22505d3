/*
 * Creates the generated data-binding objects for nine layouts of this module and reports which
 * tags and BR indexes it knows. Each layout resource ID is mapped through layoutIdMap to a local
 * index from 1 to 9. getDataBinder switches on that index, checks that the root view's tag equals
 * that layout's expected tag string, and constructs the matching binding class. getLayoutId does
 * the reverse step, turning such a tag back into the layout resource ID, and collectDependencies
 * lists sixteen other mappers.
 */
package com.daltavia.core.uikit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.databinding.UikitActivityFaceBeautyBindingImpl;
import com.daltavia.core.uikit.databinding.UikitComponentMediaCropBindingImpl;
import com.daltavia.core.uikit.databinding.UikitComponentMediaPreviewBindingImpl;
import com.daltavia.core.uikit.databinding.UikitComponentMediaSelectorBindingImpl;
import com.daltavia.core.uikit.databinding.UikitFragmentTextHintBindingImpl;
import com.daltavia.core.uikit.databinding.UikitViewLoadingBindingImpl;
import com.daltavia.core.uikit.databinding.UikitViewPlaceholderBindingImpl;
import com.daltavia.core.uikit.databinding.UikitViewTitleBarBindingImpl;
import com.daltavia.core.uikit.databinding.UikitViewVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indexes start at 1; 0 is what layoutIdMap returns for a layout not listed, and getDataBinder
     * handles only values above 0.
     */
    private static final int LAYOUT_UIKITACTIVITYFACEBEAUTY = 1;
    private static final int LAYOUT_UIKITCOMPONENTMEDIACROP = 2;
    private static final int LAYOUT_UIKITCOMPONENTMEDIAPREVIEW = 3;
    private static final int LAYOUT_UIKITCOMPONENTMEDIASELECTOR = 4;
    private static final int LAYOUT_UIKITFRAGMENTTEXTHINT = 5;
    private static final int LAYOUT_UIKITVIEWLOADING = 6;
    private static final int LAYOUT_UIKITVIEWPLACEHOLDER = 7;
    private static final int LAYOUT_UIKITVIEWTITLEBAR = 8;
    private static final int LAYOUT_UIKITVIEWVIDEO = 9;
    /**
     * Filled once in the static block below with all nine layouts; each key is a layout resource
     * ID and each value one of the LAYOUT_ constants above.
     */
    public static final SparseIntArray layoutIdMap;

    static {
        // The static block runs once at class load, so the map is complete before any method of
        // this class reads it.
        AppMethodBeat.i(258887);
        // Initial capacity 9 matches the nine put calls that follow.
        layoutIdMap = new SparseIntArray(9);
        layoutIdMap.put(R.layout.uikit_activity_face_beauty, LAYOUT_UIKITACTIVITYFACEBEAUTY);
        layoutIdMap.put(R.layout.uikit_component_media_crop, LAYOUT_UIKITCOMPONENTMEDIACROP);
        layoutIdMap.put(R.layout.uikit_component_media_preview, LAYOUT_UIKITCOMPONENTMEDIAPREVIEW);
        layoutIdMap.put(R.layout.uikit_component_media_selector, LAYOUT_UIKITCOMPONENTMEDIASELECTOR);
        layoutIdMap.put(R.layout.uikit_fragment_text_hint, LAYOUT_UIKITFRAGMENTTEXTHINT);
        layoutIdMap.put(R.layout.uikit_view_loading, LAYOUT_UIKITVIEWLOADING);
        layoutIdMap.put(R.layout.uikit_view_placeholder, LAYOUT_UIKITVIEWPLACEHOLDER);
        layoutIdMap.put(R.layout.uikit_view_title_bar, LAYOUT_UIKITVIEWTITLEBAR);
        layoutIdMap.put(R.layout.uikit_view_video, LAYOUT_UIKITVIEWVIDEO);
        AppMethodBeat.o(258887);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        AppMethodBeat.i(258888);
        // Capacity 16 matches the sixteen mappers added, from the base adapters mapper through the
        // analysis mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.yalantis.ucrop.DataBinderMapperImpl());
        result.add(new com.daltavia.base.common.DataBinderMapperImpl());
        result.add(new com.daltavia.base.log.DataBinderMapperImpl());
        result.add(new com.daltavia.base.media.camera.DataBinderMapperImpl());
        result.add(new com.daltavia.base.media.imageloader.DataBinderMapperImpl());
        result.add(new com.daltavia.base.media.processing.DataBinderMapperImpl());
        result.add(new com.daltavia.base.media.processor.common.DataBinderMapperImpl());
        result.add(new com.daltavia.base.network.DataBinderMapperImpl());
        result.add(new com.daltavia.base.storage.DataBinderMapperImpl());
        result.add(new com.daltavia.core.common.DataBinderMapperImpl());
        result.add(new com.daltavia.core.common.bean.DataBinderMapperImpl());
        result.add(new com.daltavia.core.effect.DataBinderMapperImpl());
        result.add(new com.daltavia.core.navigation.DataBinderMapperImpl());
        result.add(new com.daltavia.core.router.android.DataBinderMapperImpl());
        result.add(new com.daltavia.sdk.analysis.DataBinderMapperImpl());
        AppMethodBeat.o(258888);
        return result;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        AppMethodBeat.i(258890);
        // For example, R.layout.uikit_view_loading gives 6 here and reaches the loading case
        // below, while a layout not in the map gives 0 and the method goes straight to returning
        // null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is compared below against the expected layout string, so a mapped layout
            // whose root has no tag is rejected with RuntimeException rather than given a null
            // result.
            final Object tag = view.getTag();
            if(tag == null) {
                RuntimeException e = new RuntimeException("view must have a tag");
                AppMethodBeat.o(258890);
                throw e;
            }
            // Each case accepts only the one tag string ending in _0 for its layout; any other
            // tag, such as layout/uikit_view_loading_1 for index 6, ends in
            // IllegalArgumentException.
            switch(localizedLayoutId) {
                case  LAYOUT_UIKITACTIVITYFACEBEAUTY: {
                    if ("layout/uikit_activity_face_beauty_0".equals(tag)) {
                        // The binding is built from the passed component and the tagged root view;
                        // every case below follows the same pattern with its own binding class.
                        ViewDataBinding retVal = new UikitActivityFaceBeautyBindingImpl(component, view);
                        // AppMethodBeat.o is called before each return and each throw so the
                        // matching AppMethodBeat.i(258890) is closed on every exit path.
                        AppMethodBeat.o(258890);
                        return retVal;
                    }
                    // The message names the layout and appends the received tag in its string
                    // form.
                    IllegalArgumentException e = new IllegalArgumentException("The tag for uikit_activity_face_beauty is invalid. Received: " + tag);
                    AppMethodBeat.o(258890);
                    throw e;
                }
                case  LAYOUT_UIKITCOMPONENTMEDIACROP: {
                    if ("layout/uikit_component_media_crop_0".equals(tag)) {
                        ViewDataBinding retVal = new UikitComponentMediaCropBindingImpl(component, view);
                        AppMethodBeat.o(258890);
                        return retVal;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for uikit_component_media_crop is invalid. Received: " + tag);
                    AppMethodBeat.o(258890);
                    throw e;
                }
                case  LAYOUT_UIKITCOMPONENTMEDIAPREVIEW: {
                    if ("layout/uikit_component_media_preview_0".equals(tag)) {
                        ViewDataBinding retVal = new UikitComponentMediaPreviewBindingImpl(component, view);
                        AppMethodBeat.o(258890);
                        return retVal;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for uikit_component_media_preview is invalid. Received: " + tag);
                    AppMethodBeat.o(258890);
                    throw e;
                }
                case  LAYOUT_UIKITCOMPONENTMEDIASELECTOR: {
                    if ("layout/uikit_component_media_selector_0".equals(tag)) {
                        ViewDataBinding retVal = new UikitComponentMediaSelectorBindingImpl(component, view);
                        AppMethodBeat.o(258890);
                        return retVal;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for uikit_component_media_selector is invalid. Received: " + tag);
                    AppMethodBeat.o(258890);
                    throw e;
                }
                case  LAYOUT_UIKITFRAGMENTTEXTHINT: {
                    if ("layout/uikit_fragment_text_hint_0".equals(tag)) {
                        ViewDataBinding retVal = new UikitFragmentTextHintBindingImpl(component, view);
                        AppMethodBeat.o(258890);
                        return retVal;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for uikit_fragment_text_hint is invalid. Received: " + tag);
                    AppMethodBeat.o(258890);
                    throw e;
                }
                case  LAYOUT_UIKITVIEWLOADING: {
                    if ("layout/uikit_view_loading_0".equals(tag)) {
                        ViewDataBinding retVal = new UikitViewLoadingBindingImpl(component, view);
                        AppMethodBeat.o(258890);
                        return retVal;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for uikit_view_loading is invalid. Received: " + tag);
                    AppMethodBeat.o(258890);
                    throw e;
                }
                case  LAYOUT_UIKITVIEWPLACEHOLDER: {
                    if ("layout/uikit_view_placeholder_0".equals(tag)) {
                        ViewDataBinding retVal = new UikitViewPlaceholderBindingImpl(component, view);
                        AppMethodBeat.o(258890);
                        return retVal;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for uikit_view_placeholder is invalid. Received: " + tag);
                    AppMethodBeat.o(258890);
                    throw e;
                }
                case  LAYOUT_UIKITVIEWTITLEBAR: {
                    if ("layout/uikit_view_title_bar_0".equals(tag)) {
                        ViewDataBinding retVal = new UikitViewTitleBarBindingImpl(component, view);
                        AppMethodBeat.o(258890);
                        return retVal;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for uikit_view_title_bar is invalid. Received: " + tag);
                    AppMethodBeat.o(258890);
                    throw e;
                }
                case  LAYOUT_UIKITVIEWVIDEO: {
                    if ("layout/uikit_view_video_0".equals(tag)) {
                        ViewDataBinding retVal = new UikitViewVideoBindingImpl(component, view);
                        AppMethodBeat.o(258890);
                        return retVal;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for uikit_view_video is invalid. Received: " + tag);
                    AppMethodBeat.o(258890);
                    throw e;
                }
            }
        }
        // Reached when layoutId maps to no local index, because each of the nine cases either
        // returns or throws.
        ViewDataBinding retVal = null;
        AppMethodBeat.o(258890);
        return retVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        AppMethodBeat.i(258891);
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            AppMethodBeat.o(258891);
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; after that check this variant returns null for
            // every layout, including the nine mapped ones, since it has no switch.
            final Object tag = views[0].getTag();
            if(tag == null) {
                RuntimeException e = new RuntimeException("view must have a tag");
                AppMethodBeat.o(258891);
                throw e;
            }
        }
        ViewDataBinding retVal = null;
        AppMethodBeat.o(258891);
        return retVal;
    }

    @Override
    public int getLayoutId(String tag) {
        AppMethodBeat.i(258892);
        // Null tags return 0, the same result as a tag not found in InnerLayoutIdLookup.
        if (tag == null) {
            AppMethodBeat.o(258892);
            return 0;
        }
        // For example, "layout/uikit_view_title_bar_0" yields R.layout.uikit_view_title_bar, which
        // getDataBinder then maps to index 8.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        int retVal = tmpVal == null ? 0 : tmpVal;
        AppMethodBeat.o(258892);
        return retVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        AppMethodBeat.i(258889);
        // SparseArray.get returns null for an index with no entry, so only index 0 yields a name
        // here.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        AppMethodBeat.o(258889);
        return tmpVal;
    }

    public static class InnerBrLookup {
        /**
         * Holds one entry, index 0 mapped to "_all".
         */
        public static final SparseArray<String> sKeys;
        static {
            AppMethodBeat.i(258885);
            sKeys = new SparseArray<String>(1);
            sKeys.put(0, "_all");
            AppMethodBeat.o(258885);
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Keyed by the same tag strings the switch in getDataBinder accepts, so a tag that passes
         * there also resolves here to its layout resource ID.
         */
        public static final HashMap<String, Integer> sKeys;
        static {
            AppMethodBeat.i(258886);
            // Capacity 9 matches the nine entries put below.
            sKeys = new HashMap<String, Integer>(9);
            sKeys.put("layout/uikit_activity_face_beauty_0", R.layout.uikit_activity_face_beauty);
            sKeys.put("layout/uikit_component_media_crop_0", R.layout.uikit_component_media_crop);
            sKeys.put("layout/uikit_component_media_preview_0", R.layout.uikit_component_media_preview);
            sKeys.put("layout/uikit_component_media_selector_0", R.layout.uikit_component_media_selector);
            sKeys.put("layout/uikit_fragment_text_hint_0", R.layout.uikit_fragment_text_hint);
            sKeys.put("layout/uikit_view_loading_0", R.layout.uikit_view_loading);
            sKeys.put("layout/uikit_view_placeholder_0", R.layout.uikit_view_placeholder);
            sKeys.put("layout/uikit_view_title_bar_0", R.layout.uikit_view_title_bar);
            sKeys.put("layout/uikit_view_video_0", R.layout.uikit_view_video);
            AppMethodBeat.o(258886);
        }
    }
}
