/*
 * A gift panel that lists gifts in tabs, tracks which members a gift goes to, and sends gifts with
 * local rose accounting. Its tab views are mapped to GiftMode in init and filled by setGifts,
 * either with a server answer that open requests or with data a host passes in. A tapped gift is
 * selected and runs a SendGiftTask right away. That task calls sendGift, which checks the gift,
 * notifies the listener for each target and calls consume, one request per member. Successful
 * records reach the listener on the main thread, and failures give back the roses taken.
 * memberArrayList, roseCount, rusksackGifts, currentMode and selectedGift are shared by all these
 * paths, so open or initData must run before a send has targets.
 */
package com.daltavia.ui.gift.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrovan.yueai.R;
import com.daltavia.model.net.ApiResult;
import com.daltavia.ui.gift.bean.Gift;
import com.daltavia.ui.gift.bean.GiftConsumeRecord;
import com.daltavia.ui.gift.bean.GiftResponse;
import com.daltavia.ui.gift.bean.UpdateRucksackGift;
import com.daltavia.ui.live.video.bean.GravityInfoBean;
import com.daltavia.ui.me.bean.Member;

import app.common.feature.gift.model.SceneType;
import app.core.feature.gift.manager.GiftManager;
import app.net.error.ApiErrorHandler;
import app.network.api.ApiClient;
import app.util.PageRouter;
import core.common.ui.gift.panel.PanelDataCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The gift-sending panel: shows the gifts of each tab (classic, exclusive, avatar, backpack), as
 * the server lists them for its scene, for the chosen members; the gift the user sends goes to the
 * listener its host set and out as the gift request, whose record the listener gets back.
 */
public class SendGiftsView extends RelativeLayout {
    /**
     * Also the fallback for mTag when no scene type is given.
     */
    private static final String TAG = SendGiftsView.class.getSimpleName();

    /** The page that shows the panel; pageName is what the tabs and adapters compare. */
    public enum PageType {
        /**
         * pageName is also sent to the server as the conversation type in consume, ahead of the
         * scene type's value.
         */
        LIVE_ROOM("live_room"),
        VIDEO_ROOM("video_room"),
        PK_VIDEO_ROOM("pk_video_room"),
        PK_VIDEO_HALL_ROOM("pk_video_hall_room"),
        PK_AUDIO_ROOM("pk_audio_room"),
        SMALL_TEAM("small_team"),
        SINGLE_TEAM("single_team"),
        TEAM_CONVERSATION("team_conversation"),
        CONVERSATION("conversation"),
        CONVERSATION_CALL_GIFT("conversation_call_gift"),
        MINE("mine");

        public final String pageName;

        PageType(String pageName) {
            this.pageName = pageName;
        }
    }

    /** The panel's tabs. */
    public enum GiftMode {
        /**
         * Declaration order matters: init pairs the tab titles with GiftMode.values() by index, so
         * a new mode needs its title inserted at the same position.
         */
        DEFAULT,
        EXCLUSIVE,
        AVATAR,
        RUCKSACK
    }

    /**
     * What the panel reports to its host. Hosts name the same events differently, so every name
     * they use is here, and the panel calls each of them.
     */
    public interface SendGiftListener {
        /**
         * Every method does nothing by default, so a host overrides only the names it handles. In
         * this class, selectGift calls onGiftSelected; sendGift calls beforeSendGift, onGiftSent
         * and onSendSuccess for each member; onConsumed calls the five record variants; hide calls
         * onGiftPanelDismiss; setGravityLevel calls onGravityInfo; onSendGiftFailed fires on a
         * rose shortfall or a network failure.
         */
        default void onGiftSelected(Gift gift, Member member) {}

        default void beforeSendGift(Gift gift, Member member) {}

        default void onGiftSent(Gift gift, Member member) {}

        default void onSendSuccess(Gift gift, Member member) {}

        default void onSendGiftSuccess(String targetMemberId, GiftConsumeRecord record) {}

        default void onGiftSent(String targetMemberId, GiftConsumeRecord record) {}

        default void onSendGiftEffect(String targetMemberId, GiftConsumeRecord record) {}

        default void onGiftEffect(String targetMemberId, GiftConsumeRecord record) {}

        default void onGiftConsumed(String targetMemberId, GiftConsumeRecord record) {}

        default void onSendGiftFailed() {}

        default void onMemberCardClick(String memberId) {}

        default void onShowMemberCard(String memberId) {}

        default void onClickMember(String memberId) {}

        default void onMemberSelected(String memberId) {}

        default void onMemberClick(String memberId) {}

        default void onGravityLevelClick(GravityInfoBean bean) {}

        default void onGravityInfoClick(GravityInfoBean bean) {}

        default void onShowGravityDetail(GravityInfoBean bean) {}

        default void onGravityInfo(GravityInfoBean bean) {}

        default void onGravityClick(GravityInfoBean bean) {}

        default void onGiftPanelDismiss() {}

        default void onClickGravityInfo(GravityInfoBean bean) {}

        default void onShowGiftPanel(Gift gift, Member member) {}
    }

    /** The small team's name for the same listener. */
    public interface GiftSendListener extends SendGiftListener {
    }

    /** Asked before a gift goes out; false keeps it. */
    public interface SendGiftCannableListener {
        /**
         * Called once per send, before any member is notified or any request goes out, so a false
         * result stops the whole send.
         */
        boolean canSend(Gift gift);
    }

    /**
     * Adds nothing to the parent interface; an implementation of either can be passed to
     * setSendGiftCannable.
     */
    public interface SendGiftCannable extends SendGiftCannableListener {
    }

    /** Told when the panel opens or closes. */
    public interface VisibleListener {
        void onVisibleChanged(boolean visible);
    }

    /** The parts of the panel layout its hosts measure and check. */
    public static class PanelLayout {
        /**
         * findViewById returns null for an id the inflated layout lacks, so any of these fields
         * can be null; every method that uses them checks first.
         */
        public final View root;
        public final RelativeLayout daltaviaItemGift;
        public final RelativeLayout blindBoxRl;
        public final RelativeLayout daltaviaItemGiftBottom;
        public final FrameLayout daltaviaItemGiftTop;
        public final RelativeLayout targetLayout;
        public final RelativeLayout layoutGiftSet;
        public final TextView tvNewNickname;
        public final TextView tvBlindBoxNumber;
        public final TextView giftSetSend;
        public final TextView tvGiftSetTips;
        public final TextView amount;

        PanelLayout(View root) {
            this.root = root;
            // Set to root only when root is a RelativeLayout. Since init inflates with
            // attachToRoot true, root is this view itself.
            this.daltaviaItemGift = root instanceof RelativeLayout ? (RelativeLayout) root : null;
            this.blindBoxRl = root.findViewById(R.id.blind_box_rl);
            this.daltaviaItemGiftBottom = root.findViewById(R.id.daltavia_item_gift_bottom);
            this.daltaviaItemGiftTop = root.findViewById(R.id.daltavia_item_gift_top);
            this.targetLayout = root.findViewById(R.id.target_layout);
            this.layoutGiftSet = root.findViewById(R.id.layout_gift_set);
            this.tvNewNickname = root.findViewById(R.id.tv_new_nickname);
            this.tvBlindBoxNumber = root.findViewById(R.id.tv_blind_box_number);
            this.giftSetSend = root.findViewById(R.id.gift_set_send);
            this.tvGiftSetTips = root.findViewById(R.id.tv_gift_set_tips);
            this.amount = root.findViewById(R.id.daltavia_item_gift_amount);
        }
    }

    /** The gift-set countdowns, one per target member. */
    public class GiftSetTimerPresenter {
        /**
         * Maps member id to an elapsedRealtime deadline in milliseconds. Using the monotonic clock
         * means changes to the wall clock do not move a deadline.
         */
        private final Map<String, Long> deadlines = new HashMap<>();

        public void setGiftTimer(int seconds, String memberId) {
            if (memberId == null || seconds <= 0) {
                return;
            }
            // The long literal keeps the multiplication out of int range; for example, 30 seconds
            // gives a deadline of now plus 30000 ms.
            deadlines.put(memberId, SystemClock.elapsedRealtime() + seconds * 1000L);
            // Shows the countdown area with the starting seconds only; nothing here updates the
            // text as time passes.
            showGiftSet(true, seconds);
        }

        public boolean isRunning(String memberId) {
            Long deadline = memberId == null ? null : deadlines.get(memberId);
            if (deadline == null) {
                return false;
            }
            // An expired deadline is removed lazily, only when it is queried, so it stays in the
            // map until isRunning sees it.
            if (deadline <= SystemClock.elapsedRealtime()) {
                deadlines.remove(memberId);
                return false;
            }
            return true;
        }

        public void stop(String memberId) {
            if (memberId != null) {
                deadlines.remove(memberId);
            }
            // The area hides only when no member has a deadline left, expired or not; stopping one
            // member while another is still counted keeps it shown.
            if (deadlines.isEmpty()) {
                showGiftSet(false, 0);
            }
        }

        public void stopAll() {
            deadlines.clear();
            showGiftSet(false, 0);
        }
    }

    /**
     * One send of a gift: the panel sends it and lets subclasses refresh what the send changes
     * (the blind box, the gift-set countdown, the backpack).
     */
    public class SendGiftTask implements Runnable {
        /**
         * The fields are fixed at construction, so a task always sends the same gift in the same
         * mode, even if the panel's tab changes afterwards.
         */
        protected final Gift gift;
        protected final String starModel;
        protected final View repeatClickView;
        protected final int sendType;
        protected final GiftMode giftMode;
        protected final boolean isSug;
        protected final Boolean sendVip;

        public SendGiftTask(Gift gift, String starModel, View repeatClickView, int sendType, GiftMode giftMode, boolean isSug, Boolean sendVip) {
            this.gift = gift;
            this.starModel = starModel;
            this.repeatClickView = repeatClickView;
            this.sendType = sendType;
            this.giftMode = giftMode;
            this.isSug = isSug;
            this.sendVip = sendVip;
        }

        @Override
        public void run() {
            // A refused send ends the task here, so the hooks below run only after sendGift has
            // accepted the gift and issued the requests.
            if (!sendGift(gift, giftMode)) {
                return;
            }
            refreshBlindBox();
            if (gift.set_gift_id > 0) {
                onGiftTimerTick(gift.set_gift_id);
            }
            // A packet gift sent from another tab also draws from the backpack. For example, an
            // owned count of 5 sent to two members reports a rest count of 3.
            if (giftMode == GiftMode.RUCKSACK || gift.isPacketGift()) {
                UpdateRucksackGift update = new UpdateRucksackGift();
                update.setId(gift.package_gift_id);
                update.setRest_count(takeFromRucksack(gift));
                onRucksackGiftUpdated(update);
            }
        }

        /**
         * This hook and the two below do nothing here; subclasses override them to refresh the
         * affected parts.
         */
        public void refreshBlindBox() {
        }

        public void onGiftTimerTick(int time) {
        }

        public void onRucksackGiftUpdated(UpdateRucksackGift event) {
        }
    }

    public PanelLayout layout;
    /**
     * Holds only the tabs whose views turned out to be GiftPanelTabView, so any loop over it may
     * see fewer than four tabs.
     */
    public final Map<GiftMode, GiftPanelTabView> giftModeTabViewMap = new EnumMap<>(GiftMode.class);
    /**
     * The same list object is stored as the RUCKSACK entry of giftsByMode, so removals in
     * takeFromRucksack also show in giftsOf(RUCKSACK).
     */
    public List<Gift> rusksackGifts = new ArrayList<>();
    /** The scene the panel lists its gifts for; the backpack reloads under it. */
    public String mTag = TAG;
    /**
     * Sent with the buy-rose action and given to every tab; setViewType and setRealSceneName both
     * overwrite it.
     */
    public String giftsPanelSence;
    /**
     * The members a send goes to right now. Methods replace this list rather than edit it, and
     * sendGift loops over a copy.
     */
    public ArrayList<Member> memberArrayList = new ArrayList<>();
    public final GiftSetTimerPresenter mGiftSetTimerPresenter = new GiftSetTimerPresenter();
    public int currentPKRound = -1;

    private final Map<GiftMode, List<Gift>> giftsByMode = new EnumMap<>(GiftMode.class);
    /**
     * Every member that can be chosen; setSendGifView and onH5SendGiftSet draw new targets from
     * it.
     */
    private ArrayList<Member> candidateMembers = new ArrayList<>();
    private SendGiftListener sendGiftListener;
    private SendGiftCannableListener sendGiftCannable;
    private VisibleListener visibleListener;
    private PageType pageType;
    private SceneType sceneType;
    private GiftMode currentMode = GiftMode.DEFAULT;
    private Gift selectedGift;
    private String sceneId;
    private String recomId;
    private String aliasSceneType;
    private String newScene;
    private String newSubScene;
    private boolean notInRoom;
    private boolean multiTarget;
    /**
     * Set from the server in setGifts, lowered locally on each send and raised again when a
     * request fails.
     */
    private int roseCount;

    public SendGiftsView(Context context) {
        super(context);
        init();
    }

    public SendGiftsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // With attachToRoot true the inflater returns this view, so the layout's children become
        // children of the panel.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.daltavia_view_send_gift, this, true);
        layout = new PanelLayout(root);
        putTab(GiftMode.DEFAULT, root.findViewById(R.id.classic_tab));
        putTab(GiftMode.EXCLUSIVE, root.findViewById(R.id.exclusive_tab));
        putTab(GiftMode.AVATAR, root.findViewById(R.id.avatar_tab));
        putTab(GiftMode.RUCKSACK, root.findViewById(R.id.ruck_sack_tab));
        // The titles under the gifts switch the tabs, in the order of GiftMode.
        int[] titles = {R.id.tv_classic_tab, R.id.tv_exclusive_tab, R.id.tv_avatar_tab, R.id.tv_rucksack_tab};
        for (int i = 0; i < titles.length; i++) {
            // Captured per iteration, so each click switches to its own mode rather than the last
            // one.
            GiftMode mode = GiftMode.values()[i];
            root.findViewById(titles[i]).setOnClickListener(v -> selectMode(mode));
        }
        // giftsPanelSence is read at click time, so the action carries the scene name current when
        // the user taps.
        root.findViewById(R.id.buy_rose).setOnClickListener(v -> PageRouter.buyRoseFromAction(getContext(), "click_buy_rose%" + giftsPanelSence));
        if (layout.giftSetSend != null) {
            layout.giftSetSend.setOnClickListener(v -> sendSelectedGift());
        }
        // The panel starts hidden and appears only through show.
        setVisibility(GONE);
    }

    private void putTab(GiftMode mode, View view) {
        if (view instanceof GiftPanelTabView) {
            giftModeTabViewMap.put(mode, (GiftPanelTabView) view);
        }
    }

    /** The gifts of every tab and the user's roses, as the server lists them. */
    public void setGifts(GiftResponse response) {
        if (response == null) {
            return;
        }
        // Null lists from the response are stored as they are; giftsOf turns them into empty lists
        // when read.
        giftsByMode.put(GiftMode.DEFAULT, response.gift);
        giftsByMode.put(GiftMode.EXCLUSIVE, response.nameplate_gift);
        giftsByMode.put(GiftMode.AVATAR, response.avatar_gift);
        // The backpack list is never null because takeFromRucksack edits it in place.
        rusksackGifts = response.package_gift != null ? response.package_gift : new ArrayList<>();
        giftsByMode.put(GiftMode.RUCKSACK, rusksackGifts);
        roseCount = response.rose_count;
        if (layout.amount != null) {
            layout.amount.setText(String.valueOf(roseCount));
        }
        for (Map.Entry<GiftMode, GiftPanelTabView> tab : giftModeTabViewMap.entrySet()) {
            // Each tab gets its own copy, so a tab changing its list leaves giftsByMode untouched.
            List<Gift> gifts = new ArrayList<>(giftsOf(tab.getKey()));
            tab.getValue().fillData(gifts, giftItemListener);
            tab.getValue().notifyList(gifts);
            tab.getValue().handleNoData(gifts);
        }
    }

    /** A gift tapped in a tab is chosen and goes out at once (its cell's combo button repeats it). */
    private final PanelDataCallback giftItemListener = new PanelDataCallback() {
        @Override
        public void onGiftItemClick(Gift gift, int position, View repeatClickView) {
            if (gift == null) {
                return;
            }
            selectGift(gift);
            // The tap sends at once with sendType 0, no batch and no red packet, in whatever tab
            // is current.
            newSendGiftTask(gift, repeatClickView, 0, currentMode, false, false).run();
        }
    };

    /** Asks the server for the gifts of the scene the panel opens in; the answer fills the tabs. */
    private void requestGifts() {
        // Read after initData has stored the scene type, which is why open calls initData before
        // this method.
        String scene = sceneType != null ? sceneType.value : null;
        GiftManager.getGifts(false, scene, "", 1, giftsPanelSence, "", response -> {
            // The answer is posted to the main looper so that setGifts touches views only on the
            // UI thread, whichever thread delivers the callback.
            new Handler(Looper.getMainLooper()).post(() -> setGifts(response));
            // The callback is a Kotlin function type, so Java has to return Unit explicitly.
            return kotlin.Unit.INSTANCE;
        });
    }

    private List<Gift> giftsOf(GiftMode mode) {
        List<Gift> gifts = giftsByMode.get(mode);
        return gifts != null ? gifts : new ArrayList<>();
    }

    public void setVisibleListener(VisibleListener visibleListener) {
        this.visibleListener = visibleListener;
    }

    public SendGiftListener getSendGiftListener() {
        return sendGiftListener;
    }

    public void setSendGiftListener(SendGiftListener sendGiftListener) {
        this.sendGiftListener = sendGiftListener;
    }

    public void setSendGiftCannable(SendGiftCannableListener sendGiftCannable) {
        this.sendGiftCannable = sendGiftCannable;
    }

    public void setRecomId(String recomId) {
        this.recomId = recomId;
    }

    public String getRecomId() {
        return recomId;
    }

    public void setIsNotInRoom(boolean notInRoom) {
        this.notInRoom = notInRoom;
    }

    public void setAliasSceneType(String aliasSceneType) {
        this.aliasSceneType = aliasSceneType;
    }

    public void setNewScene(String newScene, String newSubScene) {
        this.newScene = newScene;
        this.newSubScene = newSubScene;
    }

    public PageType getPageType() {
        return pageType;
    }

    /** Names the page the panel really serves (an H5 page opening it as another page type), as the tabs compare it. */
    public void setRealSceneName(String sceneName) {
        // Call this after setViewType; setViewType resets the scene name to the page type's own
        // name.
        this.giftsPanelSence = sceneName;
        for (GiftPanelTabView tab : giftModeTabViewMap.values()) {
            tab.setGiftPanelType(giftsPanelSence);
        }
    }

    /** The page and the scene (room, team, conversation) the gifts are sent in. */
    public void setViewType(PageType pageType, String sceneId) {
        this.pageType = pageType;
        this.sceneId = sceneId;
        // A null page type leaves the tabs with a null scene name.
        this.giftsPanelSence = pageType != null ? pageType.pageName : null;
        for (GiftPanelTabView tab : giftModeTabViewMap.values()) {
            tab.setGiftPanelType(giftsPanelSence);
        }
    }

    /**
     * The members the gift can go to and those chosen; with no chosen member the first candidate
     * is the target.
     */
    public void initData(ArrayList<Member> members, ArrayList<Member> selectedMembers, SceneType sceneType, boolean multiTarget, boolean refresh) {
        this.sceneType = sceneType;
        // The tag follows the scene type's value, falling back to TAG.
        mTag = sceneType != null ? sceneType.value : TAG;
        this.multiTarget = multiTarget;
        candidateMembers = members != null ? new ArrayList<>(members) : new ArrayList<>();
        memberArrayList = new ArrayList<>();
        if (selectedMembers != null && !selectedMembers.isEmpty()) {
            // In single-target mode only the first chosen member counts. For example, chosen [A,
            // B] with multiTarget false gives targets [A].
            memberArrayList.addAll(multiTarget ? selectedMembers : selectedMembers.subList(0, 1));
        } else if (!candidateMembers.isEmpty()) {
            memberArrayList.add(candidateMembers.get(0));
        }
        showTarget();
        if (refresh) {
            for (Map.Entry<GiftMode, GiftPanelTabView> tab : giftModeTabViewMap.entrySet()) {
                // Refreshing reuses the cached gifts and does not ask the server again.
                tab.getValue().notifyList(new ArrayList<>(giftsOf(tab.getKey())));
            }
        }
    }

    public void open(ArrayList<Member> selectedMembers, ArrayList<Member> candidateMembers, SceneType sceneType, GiftMode giftMode, boolean multiTarget) {
        // The arguments are passed in a different order than this method takes them: candidates
        // first, then the chosen members.
        initData(candidateMembers, selectedMembers, sceneType, multiTarget, true);
        // selectMode also clears the selected gift, so an earlier choice never carries into a
        // fresh opening.
        selectMode(giftMode != null ? giftMode : GiftMode.DEFAULT);
        show();
        requestGifts();
    }

    public void openWithNoRequestData(ArrayList<Member> selectedMembers, SceneType sceneType, boolean multiTarget) {
        // When no candidates are known yet, the chosen members also become the candidates. No
        // request is made and the tabs keep their current lists.
        initData(candidateMembers.isEmpty() ? selectedMembers : candidateMembers, selectedMembers, sceneType, multiTarget, false);
        show();
    }

    /** The candidates change (members join or leave the mic); chosen ones who left are dropped. */
    public void setSendGifView(ArrayList<Member> members) {
        candidateMembers = members != null ? new ArrayList<>(members) : new ArrayList<>();
        ArrayList<Member> kept = new ArrayList<>();
        for (Member chosen : memberArrayList) {
            for (Member candidate : candidateMembers) {
                // Members are matched by member_id, not by object identity. For example, targets
                // [A, B] with new candidates [B, C] keep [B].
                if (candidate != null && chosen != null && candidate.member_id != null && candidate.member_id.equals(chosen.member_id)) {
                    kept.add(chosen);
                    break;
                }
            }
        }
        // If every target left, the first candidate takes their place; for example, targets [A]
        // with candidates [C, D] become [C]. With no candidates at all, the target list ends up
        // empty and sendGift refuses.
        if (kept.isEmpty() && !candidateMembers.isEmpty()) {
            kept.add(candidateMembers.get(0));
        }
        memberArrayList = kept;
        showTarget();
    }

    private void showTarget() {
        if (layout.tvNewNickname == null) {
            return;
        }
        StringBuilder names = new StringBuilder();
        for (Member member : memberArrayList) {
            // Members without a nickname are skipped, and an empty target list clears the text.
            if (member == null || member.nickname == null) {
                continue;
            }
            if (names.length() > 0) {
                names.append('、');
            }
            names.append(member.nickname);
        }
        layout.tvNewNickname.setText(names);
    }

    public GiftMode getCurrentMode() {
        return currentMode;
    }

    public void selectMode(GiftMode mode) {
        currentMode = mode;
        for (Map.Entry<GiftMode, GiftPanelTabView> tab : giftModeTabViewMap.entrySet()) {
            // Only the chosen mode's tab stays visible. A mode with no tab view hides every tab.
            tab.getValue().setVisibility(tab.getKey() == mode ? VISIBLE : GONE);
        }
        // After a switch, sendSelectedGift does nothing until a gift is picked in the new tab.
        selectedGift = null;
    }

    /** The user picked a gift in the current tab. */
    public void selectGift(Gift gift) {
        selectedGift = gift;
        // Shows the blind box area only when the picked gift is a blind-date gift.
        fillBlindBoxData(false);
        if (sendGiftListener != null && gift != null) {
            // Only the first target is reported, even when several members are chosen.
            sendGiftListener.onGiftSelected(gift, memberArrayList.isEmpty() ? null : memberArrayList.get(0));
        }
    }

    public Gift getSelectedGift() {
        return selectedGift;
    }

    public void sendSelectedGift() {
        if (selectedGift != null) {
            newSendGiftTask(selectedGift, null, 0, currentMode, false, false).run();
        }
    }

    /**
     * Sends the gift to every chosen member through the listener and the server. Nothing goes out without a
     * gift, without a target, or when the host's check refuses the gift.
     */
    public boolean sendGift(Gift gift, GiftMode mode) {
        if (gift == null || memberArrayList.isEmpty()) {
            return false;
        }
        if (sendGiftCannable != null && !sendGiftCannable.canSend(gift)) {
            return false;
        }
        // A backpack send needs one owned item per target and fails silently otherwise; for
        // example, 2 owned for 3 targets gives false without calling onSendGiftFailed.
        if (mode == GiftMode.RUCKSACK && restCount(gift) < memberArrayList.size()) {
            return false;
        }
        // The rose check runs only when roseCount is above zero. Example: price 10, count 3, two
        // targets gives 10 × 3 × 2 = 60, which exceeds a balance of 50, so the send stops.
        if (mode != GiftMode.RUCKSACK && !gift.isPacketGift() && roseCount > 0
                && gift.price * Math.max(gift.count, 1) * memberArrayList.size() > roseCount) {
            if (sendGiftListener != null) {
                sendGiftListener.onSendGiftFailed();
            }
            return false;
        }
        // The cost is per member and is zero for backpack gifts, packet gifts, or when the local
        // balance is zero. In that last case nothing is taken locally and the server decides.
        int cost = mode != GiftMode.RUCKSACK && !gift.isPacketGift() && roseCount > 0 ? gift.price * Math.max(gift.count, 1) : 0;
        for (Member member : new ArrayList<>(memberArrayList)) {
            // One Gift object is reused, so its target changes for each member before the listener
            // sees it.
            gift.setTarget(member);
            if (sendGiftListener != null) {
                sendGiftListener.beforeSendGift(gift, member);
                sendGiftListener.onGiftSent(gift, member);
                sendGiftListener.onSendSuccess(gift, member);
            }
            consume(gift, mode, member, cost);
        }
        if (cost > 0) {
            // The roses are taken as soon as the requests are queued, without waiting for replies.
            // With the example above and a balance of 100, cost 30 for two members leaves 40.
            roseCount -= cost * memberArrayList.size();
            if (layout.amount != null) {
                layout.amount.setText(String.valueOf(roseCount));
            }
        }
        return true;
    }

    /**
     * The gift request for one member; the server's consume record goes to the listener under
     * every name its hosts use (they play the gift's effect from it).
     */
    private void consume(Gift gift, GiftMode mode, Member member, int cost) {
        // The page type's name takes priority over the scene type's value; with neither set, null
        // is sent.
        String conversationType = pageType != null ? pageType.pageName : sceneType != null ? sceneType.value : null;
        // A backpack send always sends a quantity of 1 with the "package_gift" source; any other
        // send uses the gift's count, at least 1.
        ApiClient.getApi().sendGift(gift.gift_id, member.member_id, conversationType, sceneId, mode == GiftMode.RUCKSACK ? 1 : Math.max(gift.count, 1),
                mode == GiftMode.RUCKSACK ? "package_gift" : null, gift.package_gift_id, System.currentTimeMillis(), recomId)
                .enqueue(new Callback<GiftConsumeRecord>() {
                    @Override
                    public void onResponse(Call<GiftConsumeRecord> call, Response<GiftConsumeRecord> response) {
                        GiftConsumeRecord record = response.isSuccessful() ? response.body() : null;
                        if (record != null) {
                            // Only a successful reply with a body reaches the listener. It is
                            // posted to the main looper so the five callbacks run on the UI
                            // thread.
                            new Handler(Looper.getMainLooper()).post(() -> onConsumed(member.member_id, record));
                        } else if (!response.isSuccessful()) {
                            // The roses taken for this member when the gift went out come back.
                            roseCount += cost;
                            if (cost > 0 && layout.amount != null) {
                                layout.amount.setText(String.valueOf(roseCount));
                            }
                            // A refusal (too few roses opens the rose purchase page) goes to the app's error handling.
                            ApiErrorHandler.Companion.getInstance().analyzeApiResponse(getContext(), response, new ApiErrorHandler.ResultCallback<GiftConsumeRecord, Object>() {
                                @Override
                                public boolean handleByDefault(GiftConsumeRecord body, ApiResult result, int code) {
                                    return true;
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<GiftConsumeRecord> call, Throwable t) {
                        // A network failure refunds the same share and also reports
                        // onSendGiftFailed.
                        roseCount += cost;
                        if (cost > 0 && layout.amount != null) {
                            layout.amount.setText(String.valueOf(roseCount));
                        }
                        if (sendGiftListener != null) {
                            sendGiftListener.onSendGiftFailed();
                        }
                    }
                });
    }

    private void onConsumed(String targetId, GiftConsumeRecord record) {
        if (sendGiftListener == null) {
            return;
        }
        // All five record callbacks fire in this fixed order for every member, so a host
        // overriding several of them gets the record several times.
        sendGiftListener.onSendGiftSuccess(targetId, record);
        sendGiftListener.onGiftSent(targetId, record);
        sendGiftListener.onSendGiftEffect(targetId, record);
        sendGiftListener.onGiftEffect(targetId, record);
        sendGiftListener.onGiftConsumed(targetId, record);
    }

    private int restCount(Gift gift) {
        for (Gift owned : rusksackGifts) {
            // Backpack entries are matched by package_gift_id. A gift the user does not own counts
            // as 0, which makes any backpack send to it fail.
            if (owned != null && owned.package_gift_id == gift.package_gift_id) {
                return owned.count;
            }
        }
        return 0;
    }

    /** Takes one sending's worth from the backpack; returns what is left of that gift. */
    private int takeFromRucksack(Gift gift) {
        for (int i = 0; i < rusksackGifts.size(); i++) {
            Gift owned = rusksackGifts.get(i);
            if (owned != null && owned.package_gift_id == gift.package_gift_id) {
                // One item is taken for each target and the count never drops below zero. For
                // example, 5 owned sent to 2 members leaves 3.
                owned.count = Math.max(0, owned.count - memberArrayList.size());
                if (owned.count == 0) {
                    // A used-up gift leaves the list, and therefore the backpack tab as well,
                    // since both share that list.
                    rusksackGifts.remove(i);
                }
                GiftPanelTabView tab = giftModeTabViewMap.get(GiftMode.RUCKSACK);
                if (tab != null) {
                    tab.notifyList(new ArrayList<>(rusksackGifts));
                }
                // owned still refers to the entry after its removal, so a used-up gift reports 0.
                return owned.count;
            }
        }
        return 0;
    }

    /**
     * The send of [gift]: a backpack gift reloads the backpack after it, any other refreshes the
     * blind box and, sent to one member alone ([batch] and [redPacket] false), the gift set's timer.
     */
    private SendGiftTask newSendGiftTask(Gift gift, View repeatClickView, int sendType, GiftMode mode, boolean batch, boolean redPacket) {
        // The tapped cell is passed along only when it is a RepeatClickView; any other view
        // becomes null.
        RepeatClickView clickView = repeatClickView instanceof RepeatClickView ? (RepeatClickView) repeatClickView : null;
        // The task class is chosen by mode alone: backpack sends get one kind of task, every other
        // send gets the other, which also receives the batch and red-packet flags.
        if (mode == GiftMode.RUCKSACK) {
            return new RucksackRefreshTask(this, gift, null, clickView, sendType, mode, false, false);
        }
        return new GiftTimerTask(this, gift, null, clickView, sendType, mode, false, false, batch, redPacket);
    }

    /** A gift an H5 page asks to send: to the given member, or to every candidate in a batch. */
    public void onH5SendGiftSet(Gift gift, boolean isBatchSend, Member member, boolean isRedPacket) {
        if (gift == null) {
            return;
        }
        // A batch send replaces the targets with every candidate. Without a batch or a member, the
        // current targets stay as they are.
        if (isBatchSend && !candidateMembers.isEmpty()) {
            memberArrayList = new ArrayList<>(candidateMembers);
        } else if (member != null) {
            memberArrayList = new ArrayList<>();
            memberArrayList.add(member);
        }
        showTarget();
        // A packet gift always goes through the backpack path, whatever tab is current. A red
        // packet is sent with sendType 1.
        newSendGiftTask(gift, null, isRedPacket ? 1 : 0, gift.isPacketGift() ? GiftMode.RUCKSACK : currentMode, isBatchSend, isRedPacket).run();
    }

    /** The blind box area shows how many of the chosen blind-date gift go out. */
    public void fillBlindBoxData(boolean show) {
        if (layout.blindBoxRl == null) {
            return;
        }
        boolean blindBox = selectedGift != null && selectedGift.isBlindDateGift();
        // show forces the area visible; otherwise only a selected blind-date gift shows it.
        layout.blindBoxRl.setVisibility(show || blindBox ? VISIBLE : GONE);
        if (layout.tvBlindBoxNumber != null && selectedGift != null) {
            // Shows the gift's count, with a floor of 1, matching the quantity consume sends.
            layout.tvBlindBoxNumber.setText(String.valueOf(Math.max(selectedGift.count, 1)));
        }
    }

    private void showGiftSet(boolean show, int seconds) {
        // layout is null until init has run, and the timer presenter can call this method.
        if (layout == null || layout.layoutGiftSet == null) {
            return;
        }
        layout.layoutGiftSet.setVisibility(show ? VISIBLE : GONE);
        if (show && layout.tvGiftSetTips != null) {
            layout.tvGiftSetTips.setText(seconds + "s");
        }
    }

    /** A gift set the user sent arrived: its countdown for that member ends. */
    public void onStopGiftSetTime(int setGiftId, String memberId) {
        // Non-positive set ids are ignored, so gifts outside a set never stop a countdown.
        if (setGiftId > 0) {
            mGiftSetTimerPresenter.stop(memberId);
        }
    }

    public void setGiftTimerStop() {
        mGiftSetTimerPresenter.stopAll();
    }

    public void hideTopBanner() {
        if (layout.daltaviaItemGiftTop != null) {
            layout.daltaviaItemGiftTop.setVisibility(GONE);
        }
    }

    public void hideMemberInfo() {
        if (layout.targetLayout != null) {
            layout.targetLayout.setVisibility(GONE);
        }
    }

    /** Opens the panel again after the keep-giving dialog, for the same members and tab. */
    public void setDialogKeepGiving(Context context) {
        // Shows the panel again only while a target remains. The context is checked for null and
        // not otherwise used.
        if (context != null && !memberArrayList.isEmpty()) {
            show();
        }
    }

    public void show() {
        setVisibility(VISIBLE);
        if (visibleListener != null) {
            visibleListener.onVisibleChanged(true);
        }
    }

    /**
     * The room's gravity (charm) level as the room pushed it ([fromUser]: raised by the current
     * member's gift), handed on to the panel's listener.
     */
    public void setGravityLevel(GravityInfoBean bean, boolean fromUser) {
        if (bean != null && sendGiftListener != null) {
            // Of the several gravity callbacks, only onGravityInfo is called, and only when a
            // listener is set.
            sendGiftListener.onGravityInfo(bean);
        }
    }

    /** Shows the blind box's progress [progress] on the panel ([animate], [fromUser] as the push says). */
    public void setBlindBoxProgress(int progress, boolean animate, boolean fromUser) {
        if (layout == null || layout.tvBlindBoxNumber == null) {
            return;
        }
        layout.tvBlindBoxNumber.setText(String.valueOf(progress));
        if (layout.blindBoxRl != null) {
            // Zero or negative progress hides the blind box area, while the number is still
            // written.
            layout.blindBoxRl.setVisibility(progress > 0 ? VISIBLE : GONE);
        }
    }

    public void hide() {
        setVisibility(GONE);
        // Clearing the selection means the next opening starts with no gift selected.
        selectedGift = null;
        if (visibleListener != null) {
            visibleListener.onVisibleChanged(false);
        }
        if (sendGiftListener != null) {
            sendGiftListener.onGiftPanelDismiss();
        }
    }
}
