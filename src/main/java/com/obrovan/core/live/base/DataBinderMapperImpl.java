/*
 * Links fifteen layouts of this module to their binding classes and lists the mappers of the
 * modules it depends on. layoutIdFlags turns a layout resource id into a case number from 1 to 15,
 * and getDataBinder switches on that number, checks the root view's tag against the expected
 * "layout/<name>_0" text, and constructs the matching binding. LayoutIdLookup holds the reverse
 * direction, from tag text to layout resource id, for getLayoutId. Layouts this module does not
 * list give null or 0, and every method brackets its body with AppMethodBeat.i and AppMethodBeat.o
 * under one fixed id, calling o on each exit path.
 */
package com.obrovan.core.live.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrovan.core.live.base.databinding.ItemFriendRelationMsgBindingImpl;
import com.obrovan.core.live.base.databinding.LiveAudienceClosedViewBindingImpl;
import com.obrovan.core.live.base.databinding.LiveBaseDialogRealnameAuthBindingImpl;
import com.obrovan.core.live.base.databinding.LiveBaseItemInviteUserBindingImpl;
import com.obrovan.core.live.base.databinding.LiveCupidClosedViewBindingImpl;
import com.obrovan.core.live.base.databinding.LiveDynamicMsgGiftItemBindingImpl;
import com.obrovan.core.live.base.databinding.LiveDynamicMsgItemBindingImpl;
import com.obrovan.core.live.base.databinding.LiveDynamicMsgLuckyBoxItemBindingImpl;
import com.obrovan.core.live.base.databinding.LiveDynamicMsgNoticeBindingImpl;
import com.obrovan.core.live.base.databinding.LiveDynamicMsgSingleTeamItemBindingImpl;
import com.obrovan.core.live.base.databinding.LiveDynamicMsgTipItemBindingImpl;
import com.obrovan.core.live.base.databinding.LiveItemSideFunRoomBindingImpl;
import com.obrovan.core.live.base.databinding.LiveItemSideRoomBindingImpl;
import com.obrovan.core.live.base.databinding.LiveUiAudienceMatchmakerAppraiseBindingImpl;
import com.obrovan.core.live.base.databinding.LiveViewSideVideoListBindingImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All tables are filled once in static initializers and are only read afterwards, so every
 * instance of this mapper gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to local binding indices used in getDataBinder.
    public static final SparseIntArray layoutIdFlags;

    /**
     * Holds only BR id 0 as "_all"; convertBrIdToString returns null for any other id, since
     * SparseArray.get is called without a default.
     */
    public static class BrIdLookup {
        public static final SparseArray<String> brNameById;

        static {
            AppMethodBeat.i(58273);
            SparseArray<String> sparseArray = new SparseArray<>(1);
            brNameById = sparseArray;
            sparseArray.put(0, "_all");
            AppMethodBeat.o(58273);
        }
    }

    /**
     * Maps tag text to layout resource id for getLayoutId. Each key is "layout/" plus the layout
     * name plus "_0", the same literal that getDataBinder compares the view tag against, so
     * renaming a layout means changing the key here, the literal in its switch case and the
     * R.layout reference together.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdByName;

        static {
            AppMethodBeat.i(58274);
            // Sized for the 15 entries below, one for each layout that layoutIdFlags also numbers.
            layoutIdByName = new HashMap<>(15);
            layoutIdByName.put("layout/item_friend_relation_msg_0", Integer.valueOf(R.layout.item_friend_relation_msg));
            layoutIdByName.put("layout/live_audience_closed_view_0", Integer.valueOf(R.layout.live_audience_closed_view));
            layoutIdByName.put("layout/live_base_dialog_realname_auth_0", Integer.valueOf(R.layout.live_base_dialog_realname_auth));
            layoutIdByName.put("layout/live_base_item_invite_user_0", Integer.valueOf(R.layout.live_base_item_invite_user));
            layoutIdByName.put("layout/live_cupid_closed_view_0", Integer.valueOf(R.layout.live_cupid_closed_view));
            layoutIdByName.put("layout/live_dynamic_msg_gift_item_0", Integer.valueOf(R.layout.live_dynamic_msg_gift_item));
            layoutIdByName.put("layout/live_dynamic_msg_item_0", Integer.valueOf(R.layout.live_dynamic_msg_item));
            layoutIdByName.put("layout/live_dynamic_msg_lucky_box_item_0", Integer.valueOf(R.layout.live_dynamic_msg_lucky_box_item));
            layoutIdByName.put("layout/live_dynamic_msg_notice_0", Integer.valueOf(R.layout.live_dynamic_msg_notice));
            layoutIdByName.put("layout/live_dynamic_msg_single_team_item_0", Integer.valueOf(R.layout.live_dynamic_msg_single_team_item));
            layoutIdByName.put("layout/live_dynamic_msg_tip_item_0", Integer.valueOf(R.layout.live_dynamic_msg_tip_item));
            layoutIdByName.put("layout/live_item_side_fun_room_0", Integer.valueOf(R.layout.live_item_side_fun_room));
            layoutIdByName.put("layout/live_item_side_room_0", Integer.valueOf(R.layout.live_item_side_room));
            layoutIdByName.put("layout/live_ui_audience_matchmaker_appraise_0", Integer.valueOf(R.layout.live_ui_audience_matchmaker_appraise));
            layoutIdByName.put("layout/live_view_side_video_list_0", Integer.valueOf(R.layout.live_view_side_video_list));
            AppMethodBeat.o(58274);
        }
    }

    static {
        // Assigns each layout a case number from 1 to 15, and these numbers are the case labels in
        // getDataBinder. Adding a layout therefore needs a new number here, a new case there and a
        // new tag entry in LayoutIdLookup. The numbers must stay above 0, because
        // SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 or less as an
        // unknown layout.
        AppMethodBeat.i(58275);
        SparseIntArray sparseIntArray = new SparseIntArray(15);
        layoutIdFlags = sparseIntArray;
        sparseIntArray.put(R.layout.item_friend_relation_msg, 1);
        layoutIdFlags.put(R.layout.live_audience_closed_view, 2);
        layoutIdFlags.put(R.layout.live_base_dialog_realname_auth, 3);
        layoutIdFlags.put(R.layout.live_base_item_invite_user, 4);
        layoutIdFlags.put(R.layout.live_cupid_closed_view, 5);
        layoutIdFlags.put(R.layout.live_dynamic_msg_gift_item, 6);
        layoutIdFlags.put(R.layout.live_dynamic_msg_item, 7);
        layoutIdFlags.put(R.layout.live_dynamic_msg_lucky_box_item, 8);
        layoutIdFlags.put(R.layout.live_dynamic_msg_notice, 9);
        layoutIdFlags.put(R.layout.live_dynamic_msg_single_team_item, 10);
        layoutIdFlags.put(R.layout.live_dynamic_msg_tip_item, 11);
        layoutIdFlags.put(R.layout.live_item_side_fun_room, 12);
        layoutIdFlags.put(R.layout.live_item_side_room, 13);
        layoutIdFlags.put(R.layout.live_ui_audience_matchmaker_appraise, 14);
        layoutIdFlags.put(R.layout.live_view_side_video_list, 15);
        AppMethodBeat.o(58275);
    }

    /**
     * Returns a new list of 21 mapper instances, all created afresh on each call; the capacity of
     * 21 equals the number of adds. The com.obrovan.base.player mapper appears here directly and
     * again in the exoplayer mapper's own dependency list.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        AppMethodBeat.i(58276);
        ArrayList<DataBinderMapper> result = new ArrayList<>(21);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.obrovan.base.player.DataBinderMapperImpl());
        result.add(new com.obrovan.base.player.exoplayer.DataBinderMapperImpl());
        result.add(new com.daltavia.apm.core.DataBinderMapperImpl());
        result.add(new com.daltavia.base.common.DataBinderMapperImpl());
        result.add(new com.daltavia.base.log.DataBinderMapperImpl());
        result.add(new com.daltavia.base.media.imageloader.DataBinderMapperImpl());
        result.add(new com.daltavia.base.network.DataBinderMapperImpl());
        result.add(new com.daltavia.base.player.DataBinderMapperImpl());
        result.add(new com.daltavia.base.storage.DataBinderMapperImpl());
        result.add(new com.daltavia.core.account.DataBinderMapperImpl());
        result.add(new com.daltavia.core.common.DataBinderMapperImpl());
        result.add(new com.daltavia.core.common.bean.DataBinderMapperImpl());
        result.add(new com.daltavia.core.effect.DataBinderMapperImpl());
        result.add(new com.daltavia.core.im.DataBinderMapperImpl());
        result.add(new com.daltavia.core.permission.DataBinderMapperImpl());
        result.add(new com.daltavia.core.router.android.DataBinderMapperImpl());
        result.add(new com.daltavia.core.rtc.DataBinderMapperImpl());
        result.add(new com.daltavia.core.uikit.DataBinderMapperImpl());
        result.add(new com.daltavia.feature.foundation.DataBinderMapperImpl());
        result.add(new com.daltavia.sdk.analysis.DataBinderMapperImpl());
        AppMethodBeat.o(58276);
        return result;
    }

    /**
     * The first call here initializes the nested BrIdLookup class, which is when its one-entry
     * table gets built.
     */
    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        AppMethodBeat.i(58277);
        String str = BrIdLookup.brNameById.get(localId);
        AppMethodBeat.o(58277);
        return str;
    }

    /**
     * Has three outcomes: null when layoutId has no case number, a RuntimeException when it has
     * one but the view has no tag, and otherwise either a binding built by the matching case or an
     * IllegalArgumentException when the tag text differs. For example,
     * R.layout.live_dynamic_msg_item gives case 7, which requires the tag
     * "layout/live_dynamic_msg_item_0" and then returns a new LiveDynamicMsgItemBindingImpl
     * wrapping that view.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        AppMethodBeat.i(58278);
        // Gives 0 for any layout resource id that is absent from layoutIdFlags, such as the ids of
        // layouts in other modules.
        int localizedLayoutId = layoutIdFlags.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the case number is known to be positive, so views of
            // layouts this mapper does not list are never queried.
            Object tag = view.getTag();
            if (tag != null) {
                // Each case tests with "literal".equals(tag), so a tag that is not a String, or
                // that belongs to another layout, fails without a cast and leads to the
                // IllegalArgumentException. There is no default branch, so a positive number
                // outside 1 to 15 leaves the switch and reaches the final return null.
                switch (localizedLayoutId) {
                    case 1:
                        if ("layout/item_friend_relation_msg_0".equals(tag)) {
                            ItemFriendRelationMsgBindingImpl itemFriendRelationMsgBindingImpl = new ItemFriendRelationMsgBindingImpl(bindingComponent, view);
                            AppMethodBeat.o(58278);
                            return itemFriendRelationMsgBindingImpl;
                        }
                        // The message names the expected layout and echoes the received tag: a
                        // view tagged "layout/live_item_side_room_0" under case 1 yields "The tag
                        // for item_friend_relation_msg is invalid. Received:
                        // layout/live_item_side_room_0".
                        IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for item_friend_relation_msg is invalid. Received: " + tag);
                        AppMethodBeat.o(58278);
                        throw illegalArgumentException;
                    // Cases 2 to 15 repeat the same pattern: test one tag literal, then either
                    // build one binding class or throw.
                    case 2:
                        if ("layout/live_audience_closed_view_0".equals(tag)) {
                            LiveAudienceClosedViewBindingImpl liveAudienceClosedViewBindingImpl = new LiveAudienceClosedViewBindingImpl(bindingComponent, view);
                            AppMethodBeat.o(58278);
                            return liveAudienceClosedViewBindingImpl;
                        }
                        IllegalArgumentException illegalArgumentException2 = new IllegalArgumentException("The tag for live_audience_closed_view is invalid. Received: " + tag);
                        AppMethodBeat.o(58278);
                        throw illegalArgumentException2;
                    case 3:
                        if ("layout/live_base_dialog_realname_auth_0".equals(tag)) {
                            LiveBaseDialogRealnameAuthBindingImpl liveBaseDialogRealnameAuthBindingImpl = new LiveBaseDialogRealnameAuthBindingImpl(bindingComponent, view);
                            AppMethodBeat.o(58278);
                            return liveBaseDialogRealnameAuthBindingImpl;
                        }
                        IllegalArgumentException illegalArgumentException3 = new IllegalArgumentException("The tag for live_base_dialog_realname_auth is invalid. Received: " + tag);
                        AppMethodBeat.o(58278);
                        throw illegalArgumentException3;
                    case 4:
                        if ("layout/live_base_item_invite_user_0".equals(tag)) {
                            LiveBaseItemInviteUserBindingImpl liveBaseItemInviteUserBindingImpl = new LiveBaseItemInviteUserBindingImpl(bindingComponent, view);
                            AppMethodBeat.o(58278);
                            return liveBaseItemInviteUserBindingImpl;
                        }
                        IllegalArgumentException illegalArgumentException4 = new IllegalArgumentException("The tag for live_base_item_invite_user is invalid. Received: " + tag);
                        AppMethodBeat.o(58278);
                        throw illegalArgumentException4;
                    case 5:
                        if ("layout/live_cupid_closed_view_0".equals(tag)) {
                            LiveCupidClosedViewBindingImpl liveCupidClosedViewBindingImpl = new LiveCupidClosedViewBindingImpl(bindingComponent, view);
                            AppMethodBeat.o(58278);
                            return liveCupidClosedViewBindingImpl;
                        }
                        IllegalArgumentException illegalArgumentException5 = new IllegalArgumentException("The tag for live_cupid_closed_view is invalid. Received: " + tag);
                        AppMethodBeat.o(58278);
                        throw illegalArgumentException5;
                    case 6:
                        // Only the exact "_0" suffix passes; the same layout name with any other
                        // suffix fails the equals test and throws.
                        if ("layout/live_dynamic_msg_gift_item_0".equals(tag)) {
                            LiveDynamicMsgGiftItemBindingImpl liveDynamicMsgGiftItemBindingImpl = new LiveDynamicMsgGiftItemBindingImpl(bindingComponent, view);
                            AppMethodBeat.o(58278);
                            return liveDynamicMsgGiftItemBindingImpl;
                        }
                        IllegalArgumentException illegalArgumentException6 = new IllegalArgumentException("The tag for live_dynamic_msg_gift_item is invalid. Received: " + tag);
                        AppMethodBeat.o(58278);
                        throw illegalArgumentException6;
                    case 7:
                        if ("layout/live_dynamic_msg_item_0".equals(tag)) {
                            LiveDynamicMsgItemBindingImpl liveDynamicMsgItemBindingImpl = new LiveDynamicMsgItemBindingImpl(bindingComponent, view);
                            AppMethodBeat.o(58278);
                            return liveDynamicMsgItemBindingImpl;
                        }
                        IllegalArgumentException illegalArgumentException7 = new IllegalArgumentException("The tag for live_dynamic_msg_item is invalid. Received: " + tag);
                        AppMethodBeat.o(58278);
                        throw illegalArgumentException7;
                    case 8:
                        if ("layout/live_dynamic_msg_lucky_box_item_0".equals(tag)) {
                            LiveDynamicMsgLuckyBoxItemBindingImpl liveDynamicMsgLuckyBoxItemBindingImpl = new LiveDynamicMsgLuckyBoxItemBindingImpl(bindingComponent, view);
                            AppMethodBeat.o(58278);
                            return liveDynamicMsgLuckyBoxItemBindingImpl;
                        }
                        IllegalArgumentException illegalArgumentException8 = new IllegalArgumentException("The tag for live_dynamic_msg_lucky_box_item is invalid. Received: " + tag);
                        AppMethodBeat.o(58278);
                        throw illegalArgumentException8;
                    case 9:
                        if ("layout/live_dynamic_msg_notice_0".equals(tag)) {
                            LiveDynamicMsgNoticeBindingImpl liveDynamicMsgNoticeBindingImpl = new LiveDynamicMsgNoticeBindingImpl(bindingComponent, view);
                            AppMethodBeat.o(58278);
                            return liveDynamicMsgNoticeBindingImpl;
                        }
                        IllegalArgumentException illegalArgumentException9 = new IllegalArgumentException("The tag for live_dynamic_msg_notice is invalid. Received: " + tag);
                        AppMethodBeat.o(58278);
                        throw illegalArgumentException9;
                    case 10:
                        // Case numbers follow the order of the static block, so case 10 pairs with
                        // R.layout.live_dynamic_msg_single_team_item there.
                        if ("layout/live_dynamic_msg_single_team_item_0".equals(tag)) {
                            LiveDynamicMsgSingleTeamItemBindingImpl liveDynamicMsgSingleTeamItemBindingImpl = new LiveDynamicMsgSingleTeamItemBindingImpl(bindingComponent, view);
                            AppMethodBeat.o(58278);
                            return liveDynamicMsgSingleTeamItemBindingImpl;
                        }
                        IllegalArgumentException illegalArgumentException10 = new IllegalArgumentException("The tag for live_dynamic_msg_single_team_item is invalid. Received: " + tag);
                        AppMethodBeat.o(58278);
                        throw illegalArgumentException10;
                    case 11:
                        if ("layout/live_dynamic_msg_tip_item_0".equals(tag)) {
                            LiveDynamicMsgTipItemBindingImpl liveDynamicMsgTipItemBindingImpl = new LiveDynamicMsgTipItemBindingImpl(bindingComponent, view);
                            AppMethodBeat.o(58278);
                            return liveDynamicMsgTipItemBindingImpl;
                        }
                        IllegalArgumentException illegalArgumentException11 = new IllegalArgumentException("The tag for live_dynamic_msg_tip_item is invalid. Received: " + tag);
                        AppMethodBeat.o(58278);
                        throw illegalArgumentException11;
                    case 12:
                        if ("layout/live_item_side_fun_room_0".equals(tag)) {
                            LiveItemSideFunRoomBindingImpl liveItemSideFunRoomBindingImpl = new LiveItemSideFunRoomBindingImpl(bindingComponent, view);
                            AppMethodBeat.o(58278);
                            return liveItemSideFunRoomBindingImpl;
                        }
                        IllegalArgumentException illegalArgumentException12 = new IllegalArgumentException("The tag for live_item_side_fun_room is invalid. Received: " + tag);
                        AppMethodBeat.o(58278);
                        throw illegalArgumentException12;
                    case 13:
                        if ("layout/live_item_side_room_0".equals(tag)) {
                            LiveItemSideRoomBindingImpl liveItemSideRoomBindingImpl = new LiveItemSideRoomBindingImpl(bindingComponent, view);
                            AppMethodBeat.o(58278);
                            return liveItemSideRoomBindingImpl;
                        }
                        IllegalArgumentException illegalArgumentException13 = new IllegalArgumentException("The tag for live_item_side_room is invalid. Received: " + tag);
                        AppMethodBeat.o(58278);
                        throw illegalArgumentException13;
                    case 14:
                        if ("layout/live_ui_audience_matchmaker_appraise_0".equals(tag)) {
                            LiveUiAudienceMatchmakerAppraiseBindingImpl liveUiAudienceMatchmakerAppraiseBindingImpl = new LiveUiAudienceMatchmakerAppraiseBindingImpl(bindingComponent, view);
                            AppMethodBeat.o(58278);
                            return liveUiAudienceMatchmakerAppraiseBindingImpl;
                        }
                        IllegalArgumentException illegalArgumentException14 = new IllegalArgumentException("The tag for live_ui_audience_matchmaker_appraise is invalid. Received: " + tag);
                        AppMethodBeat.o(58278);
                        throw illegalArgumentException14;
                    // Case 15 is the highest number in layoutIdFlags; a layout numbered 16 would
                    // need its own case here, or it would fall through to return null.
                    case 15:
                        if ("layout/live_view_side_video_list_0".equals(tag)) {
                            LiveViewSideVideoListBindingImpl liveViewSideVideoListBindingImpl = new LiveViewSideVideoListBindingImpl(bindingComponent, view);
                            AppMethodBeat.o(58278);
                            return liveViewSideVideoListBindingImpl;
                        }
                        IllegalArgumentException illegalArgumentException15 = new IllegalArgumentException("The tag for live_view_side_video_list is invalid. Received: " + tag);
                        AppMethodBeat.o(58278);
                        throw illegalArgumentException15;
                }
            } else {
                // Reached when the layout is known but the view carries no tag at all, which is
                // reported differently from a tag that is present but wrong.
                RuntimeException runtimeException = new RuntimeException("view must have a tag");
                AppMethodBeat.o(58278);
                throw runtimeException;
            }
        }
        // Reached for unknown layouts, whose case number is 0, and for a switch that matched no
        // case; null tells the caller that this mapper has no binding for the layout.
        AppMethodBeat.o(58278);
        return null;
    }

    /**
     * Builds no multi-view bindings. It returns null for a null or empty array, for an unknown
     * layout, or when the first view has a tag, and throws only when a known layout's first view
     * has no tag.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        AppMethodBeat.i(58279);
        // The operands are evaluated left to right and stop at the first true one, so views[0] is
        // read only after the array is known to be non-empty and the layout is known.
        if (views == null || views.length == 0 || layoutIdFlags.get(layoutId) <= 0 || views[0].getTag() != null) {
            AppMethodBeat.o(58279);
            return null;
        }
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        AppMethodBeat.o(58279);
        throw runtimeException;
    }

    /**
     * Looks the tag up in LayoutIdLookup, whose nested class is initialized on first use. For
     * example, "layout/live_item_side_room_0" gives R.layout.live_item_side_room, while null or
     * any unlisted tag gives 0.
     */
    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        AppMethodBeat.i(58280);
        int i = 0;
        if (tag == null) {
            AppMethodBeat.o(58280);
            return 0;
        }
        // A missing key returns a null Integer, which is not unboxed, so i keeps its starting
        // value of 0.
        Integer tmpVal = LayoutIdLookup.layoutIdByName.get(tag);
        if (tmpVal != null) {
            i = tmpVal.intValue();
        }
        AppMethodBeat.o(58280);
        return i;
    }
}
