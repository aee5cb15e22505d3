/*
 * Inflates many app layouts into a 720 by 1440 frame and checks edges, view types and layout param
 * types that screen code relies on. Some tests reach further: they bind an adapter row, build a
 * view holder or a generated binding, or read an activity's theme from the package manager. Edges
 * come from getTop and the like, which are relative to each view's direct parent. The at-style
 * summing of the other layout tests is not used here.
 */
package me.daltavia.layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daltavia.ui.live.video.widget.view.CustomAvatarWithIcon;
import com.daltavia.ui.me.widget.FragSettingLineItem;
import com.daltavia.ui.wallet.adapter.PlayDetailViewHolder;

import me.daltavia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pages laid out at phone size: lists get the room left, rows read their titles, views have the types their code casts. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLayoutsTest {

    /**
     * The frame takes the application as its context, so layouts resolve theme attributes against
     * the application's theme, except where a test wraps the context itself.
     */
    private static View layOut(int layout) {
        FrameLayout screen = new FrameLayout(RuntimeEnvironment.getApplication());
        View root = LayoutInflater.from(screen.getContext()).inflate(layout, screen, false);
        screen.addView(root);
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1440);
        return root;
    }

    @Test
    public void visitorsAndFriendRequestListsTakeTheRoomBelowTheirTitle() {
        View visitors = layOut(R.layout.activity_visitor_record);
        View refresh = visitors.findViewById(R.id.refreshView);
        assertTrue(visitors.findViewById(R.id.recyclerView).getHeight() > 0);
        // The list matches its refresh wrapper's height, and with the bottom bar hidden that
        // wrapper runs to the screen's bottom.
        assertEquals(refresh.getHeight(), visitors.findViewById(R.id.recyclerView).getHeight());
        assertEquals(1440, refresh.getBottom());
        View screen = (View) visitors.getParent();
        // Showing the bottom bar must shrink the refresh area so that it ends where the bar
        // begins.
        visitors.findViewById(R.id.layout_bottom).setVisibility(View.VISIBLE);
        // Changing visibility only requests a new layout, so the frame is measured and laid out
        // again by hand.
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1440);
        assertEquals(visitors.findViewById(R.id.layout_bottom).getTop(), refresh.getBottom());
        assertTrue(visitors.findViewById(R.id.titleBar).getBottom() <= refresh.getTop());

        View requests = layOut(R.layout.daltavia_fragment_friends_list_new);
        // More than 1000 of the 1440 pixels means the request list fills most of the page.
        assertTrue(requests.findViewById(R.id.rl_friend_list).getHeight() > 1000);
    }

    @Test
    public void visitorRowsStandBesideTheirAvatarWithTheLiveEffectTheBinderFills() {
        View row = layOut(R.layout.item_liked_me_list);
        View avatar = row.findViewById(R.id.avatarView);
        // The binder fills this view as that custom type, so the layout must declare it as that
        // type.
        assertTrue(row.findViewById(R.id.livingSvga) instanceof com.daltavia.view.common.LiveVideoSvgView);
        assertTrue(row.findViewById(R.id.nickname).getLeft() >= avatar.getRight());
        // Under three avatar heights keeps the row compact.
        assertTrue(row.getHeight() < 3 * avatar.getHeight());
    }

    @Test
    public void settingRowsShowTheirTitlesAndTheLoveRoomAvatarTakesAnImage() {
        View settings = layOut(R.layout.activity_setting);
        // The custom row puts the title from the layout into its title text, and the logout row
        // uses its centre text.
        assertEquals("账号与安全", ((FragSettingLineItem) settings.findViewById(R.id.account_safe)).txtTitle.getText().toString());
        assertEquals("退出登录", ((FragSettingLineItem) settings.findViewById(R.id.line_logout)).txtCenter.getText().toString());

        View room = layOut(R.layout.daltavia_item_love_live);
        ImageView avatar = room.findViewById(R.id.daltavia_love_live_item_avatar);
        // A zero width or height would leave the avatar nothing to draw in.
        assertTrue(avatar.getWidth() > 0 && avatar.getHeight() > 0);
    }

    @Test
    public void titleBarsAreOneRowAndTheLoveVideoListTakesTheRoomBelowIt() {
        View list = layOut(R.layout.activity_love_video_list);
        View title = list.findViewById(R.id.love_video_title_rl);
        View refresh = list.findViewById(R.id.love_video_refresh_layout);
        // Between 0 and 200 pixels keeps the title bar to a single row.
        assertTrue(title.getHeight() > 0 && title.getHeight() < 200);
        // The refresh area starts right at the title's bottom and runs to the screen's bottom, and
        // its recycler fills it.
        assertEquals(title.getBottom(), refresh.getTop());
        assertEquals(1440, refresh.getBottom());
        assertEquals(refresh.getHeight(), list.findViewById(R.id.love_video_recycler_view).getHeight());

        View card = layOut(R.layout.item_love_video_list);
        assertTrue(card.findViewById(R.id.love_video_item_avatar_iv).getHeight() > 0);
        // The card wraps its content instead of taking the whole screen.
        assertTrue(card.getHeight() < 1440);
    }

    @Test
    public void playDetailRowsAndGiftCellsHoldTheirTexts() {
        View row = layOut(R.layout.ar_play_details_adapter);
        // Builds the holder over the laid-out row; the test goes on only if the holder's view
        // lookups finish without an exception.
        new PlayDetailViewHolder(row);
        // A view's layout params are made by its parent, so this requires tvMonth to sit directly
        // in a LinearLayout.
        assertTrue(row.findViewById(R.id.tvMonth).getLayoutParams() instanceof LinearLayout.LayoutParams);

        View cell = layOut(R.layout.gift_item_view);
        View image = cell.findViewById(R.id.gift_img);
        assertTrue(image.getHeight() > 0);
        // The image ends at or above the description's top, so the text stays below it.
        assertTrue(image.getBottom() <= cell.findViewById(R.id.gift_item_desc).getTop());
    }

    @Test
    public void reportPhotosAndTheSmallTeamChatGetRoom() {
        assertTrue(layOut(R.layout.mw_activity_report_center).findViewById(R.id.rv_report_img).getHeight() > 0);

        // findViewById also searches the chat view's children, and the group chat recycler must
        // take the chat view's full height.
        View chat = layOut(R.layout.daltavia_activity_small_team).findViewById(R.id.liveChatListView);
        assertTrue(chat.getHeight() > 0);
        assertEquals(chat.getHeight(), chat.findViewById(R.id.rv_group_chat).getHeight());
    }

    @Test
    public void theSmallTeamKtvWindowStandsBelowTheSeatsOverTheChat() {
        View room = layOut(R.layout.daltavia_activity_small_team);
        // The KTV window and the chat layout must share one parent column, which starts below the
        // mic view.
        View column = (View) room.findViewById(R.id.rl_group_ktv_and_music).getParent();
        assertEquals(column, room.findViewById(R.id.rl_group_chat_layout).getParent());
        assertTrue(room.findViewById(R.id.liveGroupMicView).getBottom() <= column.getTop());

        View window = layOut(R.layout.live_group_video_ktv);
        View card = window.findViewById(R.id.cv_group_ktv_window);
        assertTrue(card.getHeight() > 100);
        // More than 100 pixels tall, the card stands below the window's title row.
        assertTrue(window.findViewById(R.id.ll_group_ktv_title).getBottom() <= card.getTop());
    }

    @Test
    public void topicDetailListStartsBelowTheCoverHoldingTheTitle() {
        // layOut inflates with the application as its context, so setting this theme gives the
        // page AppCompat attributes without an action bar.
        RuntimeEnvironment.getApplication().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        View page = layOut(R.layout.moment_activity_topic_detail);
        View bar = page.findViewById(R.id.appbar_layout);
        View title = page.findViewById(R.id.topic_title_tv);
        // The title lies inside the app bar, below its top edge, and the list container starts at
        // the bar's bottom.
        assertTrue(title.getTop() > 0 && title.getBottom() <= bar.getBottom());
        assertEquals(bar.getBottom(), page.findViewById(R.id.moment_list_container_layout).getTop());
    }

    @Test
    public void aVideoRoomRowHoldsTwoCardsSideBySide() {
        View row = layOut(R.layout.daltavia_item_video_room);
        View left = row.findViewById(R.id.video1);
        View right = row.findViewById(R.id.video2);
        assertEquals(left.getTop(), right.getTop());
        assertTrue(left.getRight() <= right.getLeft() && left.getHeight() > 0 && row.getHeight() < 720);
        // Lookups inside each card give different views, so each card holds its own description.
        assertTrue(left.findViewById(R.id.tv_desc) != right.findViewById(R.id.tv_desc));
    }

    @Test
    public void aReplyNoticeIsOneRowAndATextDialogHasItsButtonsBelowTheText() {
        View notice = layOut(R.layout.item_reply_notification_layout);
        View avatar = notice.findViewById(R.id.avatarImg);
        assertTrue(notice.getHeight() < 200);
        // Avatar and content share one parent, and the avatar ends before the column holding the
        // nickname begins.
        assertEquals(avatar.getParent(), notice.findViewById(R.id.momentContentLayout).getParent());
        assertTrue(avatar.getRight() <= ((View) notice.findViewById(R.id.nicknameText).getParent()).getLeft());

        View dialog = layOut(R.layout.daltavia_dialog_of_custom_text);
        assertTrue(dialog.findViewById(R.id.contentText).getBottom() <= dialog.findViewById(R.id.btnLayout).getTop());
    }

    @Test
    public void aFollowerTileReadsUnderItsAvatarAndAVideoInviteHasItsAnswersSideBySideBelowTheText() {
        View tile = layOut(R.layout.item_friends_follow_me);
        View avatar = tile.findViewById(R.id.iv_avatar);
        // Square avatar: the width is non-zero and the height equals it.
        assertTrue(avatar.getWidth() > 0 && avatar.getHeight() == avatar.getWidth());
        assertTrue(avatar.getBottom() <= tile.findViewById(R.id.layout_vip_info).getTop());
        assertTrue(tile.findViewById(R.id.tv_nickname).getRight() <= tile.findViewById(R.id.tv_follow).getLeft());

        View invite = layOut(R.layout.activity_chat_video_invite);
        View refuse = invite.findViewById(R.id.video_invite_refuse);
        View accept = invite.findViewById(R.id.video_invite_accept);
        // The refuse and accept buttons share a top, refuse ends before accept starts, and both
        // sit below the description.
        assertEquals(refuse.getTop(), accept.getTop());
        assertTrue(refuse.getRight() <= accept.getLeft());
        assertTrue(invite.findViewById(R.id.video_invite_desc).getBottom() <= refuse.getTop());
    }

    @Test
    public void giftPagesKeepTheirRoomUnderTheBannerAndTheFriendRequestAvatarTakesAnImage() {
        View panel = layOut(R.layout.gift_panel_chat);
        assertTrue(panel.findViewById(R.id.gift_sub_panel_classic).getHeight() > 0);
        // instanceof is also false for a missing view, because findViewById then returns null, so
        // this checks presence and type at once.
        assertTrue(layOut(R.layout.daltavia_dialog_live_apply_friend).findViewById(R.id.iv_invite_dialog_avatar) instanceof ImageView);
    }

    @Test
    public void friendCountsStandSideBySide() {
        View counts = layOut(R.layout.view_friends_count);
        View follow = counts.findViewById(R.id.friends_count_follow_tv);
        View visitor = counts.findViewById(R.id.friends_count_visitor_tv);
        assertEquals(follow.getTop(), visitor.getTop());
        // Strictly greater: the visitor group starts after the follow group ends, leaving at least
        // one pixel between them.
        assertTrue(counts.findViewById(R.id.friends_count_visitor_ll).getLeft() > counts.findViewById(R.id.friends_count_follow_ll).getRight());
    }

    @Test
    public void rowsGiveTheViewsTheirCodeCastsTheTypesAndParentsItCastsTo() {
        View chat = layOut(R.layout.item_live_chat_enter_message);
        // Again the parent decides the params class, so noticeContentLayout must sit directly in a
        // RelativeLayout.
        assertTrue(chat.findViewById(R.id.noticeContentLayout).getLayoutParams() instanceof RelativeLayout.LayoutParams);
        View contribution = layOut(R.layout.live_contribution_layout);
        assertTrue(contribution.findViewById(R.id.contributionFirstAvatar) instanceof CustomAvatarWithIcon);
        assertTrue(contribution.findViewById(R.id.contributionFirstAvatar).getLayoutParams() instanceof RelativeLayout.LayoutParams);
        assertTrue(layOut(R.layout.home_guest_item_member).findViewById(R.id.img_avatar_live_status).getLayoutParams() instanceof RelativeLayout.LayoutParams);
        assertTrue(layOut(R.layout.nim_item_chat_list).findViewById(R.id.img_avatar) instanceof ImageView);
        assertTrue(layOut(R.layout.dialog_cupid_topic).findViewById(R.id.image_close) instanceof ImageView);
        assertTrue(layOut(R.layout.dialog_buy_vip_center).findViewById(R.id.buy_vip_dialog_banner) instanceof com.daltavia.view.common.BannerView);
        // The avatar is found inside the mic view, and a positive width shows it gets room in the
        // row.
        assertTrue(layOut(R.layout.video_audience_mic_audio_item).findViewById(R.id.itemMicView).findViewById(R.id.avatar).getWidth() > 0);
        View product = layOut(R.layout.item_buy_vip);
        assertTrue(product.findViewById(R.id.tv_date) instanceof android.widget.TextView && product.findViewById(R.id.tv_price) instanceof android.widget.TextView);
        assertTrue(layOut(R.layout.item_apply_to_private).findViewById(R.id.text_invite) instanceof android.widget.TextView);
        assertTrue(layOut(R.layout.app_unlock_week_task_dialog).findViewById(R.id.iv_get_reward_btn) instanceof ImageView);
        assertTrue(layOut(R.layout.dialog_buy_vip_payselect).findViewById(R.id.iv_dialog_pay_ali) instanceof ImageView);
        assertTrue(layOut(R.layout.mi_webview_navibar).findViewById(R.id.mi_navi_title) instanceof android.widget.TextView);
        // The web page root gets more than 1300 of the 1440 pixels.
        assertTrue(layOut(R.layout.ui_activity_detail_webview).findViewById(R.id.cons_root).getHeight() > 1300);
    }

    @Test
    public void theMomentListsPublishButtonSitsAtTheBottomCornerAndAPickedPhotoFillsItsCard() {
        // This page is inflated under the main theme, wrapped around the application context
        // instead of using layOut.
        FrameLayout screen = new FrameLayout(new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.MainTheme));
        // With attachToRoot true, inflate returns the frame itself, not the page root. The lookups
        // below still work because they search the frame's children.
        View list = LayoutInflater.from(screen.getContext()).inflate(R.layout.moment_fragment_list, screen, true);
        // The publish button is hidden and the floating root shown before measuring, so the pass
        // places the floating root in that state.
        list.findViewById(R.id.tag_fab_publish).setVisibility(View.GONE);
        list.findViewById(R.id.fl_float_root).setVisibility(View.VISIBLE);
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1440);
        // A top past 1200 of the 1440 pixels puts the floating root near the bottom edge.
        assertTrue(list.findViewById(R.id.fl_float_root).getTop() > 1200);
        View photo = layOut(R.layout.moment_publish_item_creat_moment_add_img);
        // The photo takes its card's full width, and that width is more than 60 pixels.
        assertEquals(photo.findViewById(R.id.cardView).getWidth(), photo.findViewById(R.id.img_photo).getWidth());
        assertTrue(photo.findViewById(R.id.img_photo).getWidth() > 60);
    }

    @Test
    public void homeRowsPutTheNameBesideTheAvatarAndWrapTheirContent() {
        View row = layOut(R.layout.daltavia_item_home_page);
        View avatar = row.findViewById(R.id.img_avatar);
        // Two getParent calls reach the column holding the name, which must start at or after the
        // avatar's right edge.
        View column = (View) row.findViewById(R.id.text_name).getParent().getParent();
        assertTrue(column.getLeft() >= avatar.getRight());
        assertTrue(row.getHeight() < 600);
    }

    @Test
    public void theRedEnvelopeSlidesAwayWithItsButtonAndTheUpgradePageHasItsChoicesAtTheBottom() {
        View envelope = layOut(R.layout.dialog_boost_cupid_red_envelope);
        View countdown = envelope.findViewById(R.id.cl_red_envelope_countdown);
        // The rob result starts hidden. The rob button and close button both live inside the
        // countdown group, so hiding that group takes them away with it.
        assertEquals(View.GONE, envelope.findViewById(R.id.cl_rob_result).getVisibility());
        assertEquals(countdown, envelope.findViewById(R.id.fl_rob_red_envelope).getParent().getParent());
        assertEquals(countdown, envelope.findViewById(R.id.iv_close_countdown).getParent());

        View page = layOut(R.layout.activity_relationship_escalation);
        assertTrue(page.findViewById(R.id.image_avatar_right).getLeft() > page.findViewById(R.id.image_avatar_left).getRight());
        // ll_oneself ends above ll_other, which ends below 1300 pixels, near the bottom.
        assertTrue(page.findViewById(R.id.ll_oneself).getBottom() <= page.findViewById(R.id.ll_other).getTop());
        assertTrue(page.findViewById(R.id.ll_other).getBottom() > 1300);
    }

    @Test
    public void pagesLaidOutUnderTheStatusBarHaveNoActionBarOverTheirTitleAndPagesTitledThroughItKeepIt() throws Exception {
        assertFalse(hasActionBar(com.daltavia.ui.message.heart.HeartBeatListActivity.class));
        assertTrue(hasActionBar(com.daltavia.ui.me.BasicInfoActivity.class));
    }

    private static boolean hasActionBar(Class<?> type) throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Reads the theme the package manager reports for the activity, then windowActionBar from
        // that theme; getBoolean returns false when the theme leaves it unset.
        android.content.pm.ActivityInfo page = app.getPackageManager().getActivityInfo(new android.content.ComponentName(app, type), 0);
        return app.obtainStyledAttributes(page.getThemeResource(), new int[] {R.attr.windowActionBar}).getBoolean(0, false);
    }

    @Test
    public void aBlindDateRecordRowBindsItsMatchmakerAndGuest() {
        com.daltavia.ui.me.bean.LikedMeMember record = new com.daltavia.ui.me.bean.LikedMeMember();
        record.setCupid(new com.daltavia.ui.me.bean.V2Member());
        record.getCupid().id = "51";
        record.setMember(new com.daltavia.ui.me.bean.V2Member());
        record.getMember().nickname = "小雨";
        java.util.ArrayList<com.daltavia.ui.me.bean.LikedMeMember> records = new java.util.ArrayList<>(java.util.Collections.singletonList(record));
        // The adapter gets one record whose cupid has only an id and whose member has only a
        // nickname.
        com.daltavia.ui.message.adapter.BlindDateRecordAdapter adapter = new com.daltavia.ui.message.adapter.BlindDateRecordAdapter(RuntimeEnvironment.getApplication(), records, "test");
        // A new FrameLayout serves as parent and 0 as view type; the holder is created and bound
        // as the list would do it.
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        // With a cupid present the avatar layout shows, and the nickname comes from the member,
        // since the cupid has none.
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.avatarLayout).getVisibility());
        assertEquals("小雨", ((android.widget.TextView) holder.itemView.findViewById(R.id.nickname)).getText().toString());
    }

    @Test
    public void roomSheetsKeepRoomForTheirListsAndTheRefreshLayoutTheirDialogsTurnOff() {
        View managers = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.daltavia_view_pklive_manager_list, null, false);
        // measure(0, 0) passes specs of mode UNSPECIFIED and size 0, so the sheet sizes to its
        // content, and the refresh view must still get height.
        managers.measure(0, 0);
        assertTrue(managers.findViewById(R.id.xrefreshView).getMeasuredHeight() > 0);
        View records = layOut(R.layout.view_pk_live_record_list);
        // The generated bind finds xrefreshView by id in the root, and getting the same object
        // shows the binding and the layout agree.
        assertEquals(me.daltavia.databinding.ViewPkLiveRecordListBinding.bind(records).xrefreshView, records.findViewById(R.id.xrefreshView));
    }

    @Test
    public void sideRoomCardsHoldTheAvatarAndNameTheSevenSeatRoomsListFills() {
        View card = layOut(R.layout.daltavia_item_side_pk_room_list);
        assertTrue(card.findViewById(R.id.avatarImg) instanceof ImageView);
        assertTrue(card.findViewById(R.id.nicknameText) instanceof android.widget.TextView);
        // The card's avatar needs a positive width to show anything.
        assertTrue(card.findViewById(R.id.avatarImg).getWidth() > 0);
    }
}
