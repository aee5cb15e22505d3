/*
 * Turns deep-link URIs into navigation: parseUri switches on the exact URI path and, for each
 * known path, reads query parameters and then starts an activity, posts an event-bus message, or
 * sends a network request whose callback opens a room or page. parseIntentUri feeds it the data of
 * the hosting activity's launch intent when that intent uses the app scheme, and checkSavedScheme
 * replays a URI stored earlier by saveSchemeUrl, then deletes it. Static helpers handle a separate
 * system-push scheme and share the static systemPushHandled flag, which stops its parameters being
 * read again once a parse has succeeded. All instance work goes through the constructor's Context,
 * and several routes behave differently when that context is an Activity or a
 * DetailWebViewActivity.
 */
package app.scheme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.obrovan.yueai.MainActivity;
import com.obrovan.yueai.R;
import com.daltavia.base.dot.model.DotApiModel;
import com.daltavia.base.sensors.model.SensorsModel;
import com.daltavia.core.account.bean.BaseMemberBean;
import com.daltavia.event.EventBusManager;
import com.daltavia.feature.moment.common.bean.Moment;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.model.live.custom.ImPayResult;
import com.daltavia.model.net.ApiResult;
import com.daltavia.ui.gift.bean.EventOpenBoostLottery;
import com.daltavia.ui.gift.bean.EventOpenLuckieBox;
import com.daltavia.ui.home.BlindDateMomentActivity;
import com.daltavia.ui.home.CommentReplyActivity;
import com.daltavia.ui.home.UserRecallDialogActivity;
import com.daltavia.ui.live.audio.seven.bean.Room;
import com.daltavia.ui.live.base.model.BaseLiveRoom;
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity;
import com.daltavia.ui.live.group.GroupDetailActivity;
import com.daltavia.ui.live.group.LiveGroupActivity;
import com.daltavia.ui.live.group.event.EventSkipPartyRoomWithCheck;
import com.daltavia.ui.live.group.model.CreateConditionCheckResult;
import com.daltavia.ui.live.group.model.SmallTeam;
import com.daltavia.ui.live.love_video.LoveVideoActivity;
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom;
import com.daltavia.ui.live.video.bean.VideoRoom;
import com.daltavia.ui.live.video.bean.VideoRoomExt;
import com.daltavia.ui.login.PhoneAuthActivity;
import com.daltavia.ui.me.BasicInfoActivity;
import com.daltavia.ui.me.EditInfoActivity;
import com.daltavia.ui.me.MsgBubbleShopActivity;
import com.daltavia.ui.me.NobleVipActivity;
import com.daltavia.ui.me.PrivateCustomeFragment;
import com.daltavia.ui.me.UploadAvatarActivity2;
import com.daltavia.ui.me.tags.EditInterestTagsActivity;
import com.daltavia.ui.message.SayHiListFragment;
import com.daltavia.ui.message.activity.ChatMatchActivity;
import com.daltavia.ui.message.bean.v2.ChatMatchEntity;
import com.daltavia.ui.pay.PayResultActivity;
import com.daltavia.ui.pay.ProductRosesActivity;
import com.daltavia.ui.share.bean.ShareFriendsData;
import com.daltavia.ui.wallet.MyWalletActivity;
import com.daltavia.ui.webview.DetailWebViewActivity;

import app.core.realname.RealNameAuthHelper;
import app.core.common.code.ApiCode;
import app.common.base.config.AppConfig;
import app.main.base.dot.api.DotReporter;
import app.core.base.storage.prefs.AppContextProvider;
import app.core.base.callback.ApiCallback;
import app.core.base.track.ActionTracker;
import app.core.base.sensors.SensorsTracker;
import app.core.base.toast.ToastUtils;
import app.di.AppUtils;
import app.di.PopupGuard;
import app.core.feature.config.cache.AppConfigCache;
import app.core.feature.webview.security.UrlValidator;
import base.core.common.navigation.DialogLauncher;
import lib.core.feature.base.json.JsonUtils;
import app.main.feature.home.utils.UserSession;
import app.common.feature.chat.privilege.helper.VipPrivilegeHelper;
import app.main.feature.live.group.create.GroupCreateHelper;
import app.main.feature.live.member.event.EventHalfMemberDetail;
import app.extlib.download.RoomNavigator;
import app.main.feature.live.room.event.EventShowFragment;
import app.core.ui.live.room.action.LiveRoomUtils;
import app.main.feature.live.video.auth.AuthRoomHelper;
import app.modules.feature.message.util.ChatRouter;
import app.main.feature.pay.DirectPaymentHelper;
import app.module.share.wechat.ShareBuilder;
import app.main.feature.teen.mode.TeenModeChecker;
import app.media.file.ActivityUtils;
import app.media.file.NumberUtils;
import app.media.file.TextUtils2;
import app.media.common.CommonUtils2;
import app.core.account.login.LoginState;
import core.module.common.account.auth.VerifyStatus;
import app.main.module.deeplink.DeepLinkInit;
import app.core.module.router.ArouterHelper;
import app.core.framework.router.RouteBuilder;
import app.module.framework.auth.type.AuthType;
import app.util.LiveRoomLauncher;
import app.core.util.Logger2;
import app.util.MainThreadRunner;
import app.util.PageRouter;
import app.util.PrefUtils;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Response;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class SchemeRouter {
    /**
     * Used as the log tag, passed to UrlValidator as the caller name, and sent as the
     * "upload_avatar_from" extra when the avatar upload page is opened.
     */
    public static final String TAG = SchemeRouter.class.getSimpleName();

    // 传给深度链接激活上报的标记
    public boolean trackEnabled = true;

    /**
     * Every route starts its activities from this context. parseIntentUri and trackPushAction do
     * nothing unless it is an Activity, and several routes finish it first when it is a
     * DetailWebViewActivity.
     */
    public Context context;
    /**
     * Created lazily by shareToWx on first use and reused by every later share from the same
     * router.
     */
    public ShareBuilder shareHelper;

    /**
     * Set to true only after parseSystemPushIntent has stored every push parameter; no method in
     * this class clears it. While it is true, parseSystemPushIntent returns empty extras and
     * attachSystemPushExtra adds nothing.
     */
    public static boolean systemPushHandled = false;

    public SchemeRouter(Context context) {
        this.context = context;
    }

    /**
     * 解析系统推送 Intent 中的参数
     */
    public static JSONObject parseSystemPushIntent(Intent intent) {
        // Stays empty and is still returned for a null intent, a different scheme, a path other
        // than "/active", an already handled push, or a failure while building the params.
        JSONObject extras = new JSONObject();
        Logger2.debug(TAG, "daltavia_push: Intent: " + intent);
        if (intent != null && !systemPushHandled) {
            String scheme = intent.getScheme();
            if ("daltavia_system_push".equals(scheme) && intent.getData() != null) {
                Uri uri = intent.getData();

                String path = uri.getPath();
                // Only the "/active" path carries push parameters; any other path on this scheme
                // leaves the extras empty and the flag unset.
                if (!TextUtils2.isEmptyText(path) && "/active".equals(path)) {
                    try {
                        JSONObject systemPuahParams = new JSONObject();
                        String market_type = uri.getQueryParameter("market_type");
                        String cid = uri.getQueryParameter("cid");
                        String aid = uri.getQueryParameter("aid");
                        String account_id = uri.getQueryParameter("account_id");

                        // A missing query parameter comes back as null, and org.json's put with a
                        // null value removes that key instead of storing it, so absent parameters
                        // do not appear in the nested object.
                        systemPuahParams.put("market_type", market_type)
                                .put("cid", cid)
                                .put("aid", aid)
                                .put("account_id", account_id);
                        extras.put("system_push_params", systemPuahParams);

                        Logger2.debug(TAG, String.format("daltavia_push params: market_type = %s, cid = %s, aid = %s, account_id = %s",
                                market_type, cid, aid, account_id));
                        // Placed after every put so that a failure leaves the flag false, which
                        // lets a later intent on the same scheme be parsed again.
                        systemPushHandled = true;
                    } catch (Exception e) {
                        Logger2.debug(TAG, "daltavia_push: exception = " + e.getMessage());
                    }
                }
            }
        }
        return extras;
    }

    /**
     * 将 daltavia_system_push 数据附加到启动 Intent
     */
    public static Intent attachSystemPushExtra(Intent launchIntent, Intent intent) {
        // Unlike parseSystemPushIntent, this reads the data before any null check, so the intent
        // must not be null.
        Uri uri = intent.getData();
        if (!systemPushHandled && uri != null) {
            String scheme = intent.getScheme();
            if ("daltavia_system_push".equals(scheme)) {
                // Only the URI is kept, wrapped in a fresh Intent so it can travel as a Parcelable
                // extra; getSystemPushExtra reads it back under the same key.
                launchIntent.putExtra("daltavia_system_push", new Intent().setData(uri));
            }
        }
        return launchIntent;
    }

    public static Intent getSystemPushExtra(Intent intent) {
        // Returns null when attachSystemPushExtra did not add the extra to this intent.
        return intent.getParcelableExtra("daltavia_system_push");
    }

    /**
     * 解析scheme,根据特定规则跳到对应的界面
     */
    public SchemeRouter parseUri(Uri uri) {
        // A null URI is logged and ignored; the router is still returned so chained calls keep
        // working.
        if (uri == null) {
            Logger2.error(TAG, "parseUri :: uri is null");
            return this;
        }

        Logger2.debug(TAG, "parseUri :: uri = " + uri);
        String path = uri.getPath();
        Logger2.debug(TAG, "parseUri :: path = " + path);
        // Teen mode blocks every route, not just some of them, and a URI with no path has nothing
        // to switch on.
        if (TeenModeChecker.isTeenMode(context) || TextUtils2.isEmptyText(path)) {
            Logger2.warn(TAG, "parseUri :: path is empty or current in teen mode, skipped");
            return this;
        }

        // Matching is exact string equality on the path, so a trailing slash or a different case
        // falls through to the default branch and only logs.
        switch (path) {
            case "/main_tab":
                // 主页 tab
                String tabTag = uri.getQueryParameter("tag");
                String page = uri.getQueryParameter("page");
                // Read before the tag check, but only used when a tag is present.
                boolean isShowOdeJoy = uri.getBooleanQueryParameter("is_show_ode_joy", false);
                if (!TextUtils2.isEmptyText(tabTag)) {
                    int tabIndex = UserSession.getTabIndex(tabTag);
                    // Stays -1 unless the tag is "moment" and page is given; for example
                    // tag=moment&page=2 gives index 2, while tag=me&page=2 keeps -1.
                    int index = -1;
                    if (!TextUtils2.isEmptyText(page) && "moment".equals(tabTag)) {
                        index = NumberUtils.parseInt(page);
                    }

                    Logger2.debug(TAG, "parseUri :: PATH_MAIN_TAB : tabTag = " + tabTag + ", tabIndex = " + tabIndex + ", index = " + index + ", isShowOdeJoy = " + isShowOdeJoy);
                    PageRouter.openMainTabWithIndex(context, tabIndex, index, isShowOdeJoy);
                }
                break;

            // Both paths share one handler that reads the team id from the "id" parameter.
            case "/enter_group":
            case "/small_team":
                // 进入小队房间/发起申请连麦
                String smallTeamId = uri.getQueryParameter("id");
                boolean applyMic = NumberUtils.parseBoolean(uri.getQueryParameter("apply_mic"), false);
                boolean minimize = NumberUtils.parseBoolean(uri.getQueryParameter("minimize"), false);
                // The running group room, if any, decides whether the link acts on the current
                // room or enters a new one.
                LiveGroupActivity liveGroupActivity = PopupGuard.findRunningActivity(LiveGroupActivity.class);
                String currSmallTeamId = liveGroupActivity == null ? null : liveGroupActivity.getSmallTeamId();
                boolean liveGroupExist = liveGroupActivity != null;
                Logger2.debug(TAG, "parseUri :: PATH_ENTER_GROUP : smallTeamId = " + smallTeamId
                        + ", currSmallTeamId = " + currSmallTeamId + ", applyMic = " + applyMic
                        + ", minimize = " + minimize + ", liveGroupExist = " + liveGroupExist);
                // Applying for the mic needs a running group room and either no id or the id of
                // that same room. For example apply_mic=true with id=A while in room A applies in
                // place, but with id=B the chain falls through to entering room B.
                if (applyMic && liveGroupActivity != null
                        && (TextUtils2.isEmptyText(smallTeamId) || (smallTeamId.equals(currSmallTeamId)))) {
                    // 直接在当前房间上麦
                    liveGroupActivity.applyMic();
                } else if (minimize && liveGroupActivity != null
                        && (TextUtils2.isEmptyText(smallTeamId) || smallTeamId.equals(currSmallTeamId))) {
                    // 最小化房间
                    MainThreadRunner.postToMain(() -> {
                        backFromGroup(liveGroupActivity);
                    });
                } else if (!TextUtils2.isEmptyText(smallTeamId)) {
                    // 其他情况, 1. 进入其他房间; 2.首次从外部跳转进入房间
                    LiveRoomLauncher.stopVideoLive(context);
                    LiveRoomLauncher.exitSmallTeamChat(context);
                    LiveRoomLauncher.stopLoveVideo(context);
                    LiveRoomLauncher.finishLiveRoomActivity(context);
                    LiveRoomLauncher.finishBaseLiveRoom(context);
                    LiveRoomLauncher.finishStrictVideo(context);
                    LiveRoomLauncher.enterSmallTeam(context, smallTeamId, null);
                }
                break;
            case "/video_rooms":
                // 进入视频房间
                String videoRoomId = uri.getQueryParameter("id");

                // A family-task link never reaches the normal room fetch below, because the branch
                // always ends the case with a break, even when the id is empty.
                if (uri.getQueryParameterNames() != null
                        && uri.getQueryParameterNames().contains("family_task")
                        && "true".equals(uri.getQueryParameter("family_task"))) {
                    if (!TextUtils2.isEmptyText(videoRoomId)) {
                        // While a matching room is active, entry waits 500 ms on an RxJava timer
                        // and then joins from the main thread via the top activity; the break that
                        // follows skips the event post.
                        if (LiveRoomUtils.isInMatchingRoom()) {
                            // 延迟 500ms 后进入视频房间
                            io.reactivex.Observable.timer(500L, TimeUnit.MILLISECONDS)
                                    .subscribe(new io.reactivex.functions.Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            MainThreadRunner.postToMain(() -> {
                                                LiveRoomLauncher.joinVideoRoom(AppUtils.getTopActivity(context), videoRoomId, VideoRoomExt.build());
                                            });
                                        }
                                    });
                            break;
                        }
                        // Outside a matching room the join is not done here; an event carrying the
                        // id is posted instead.
                        EventBusManager.post(new EventSkipPartyRoomWithCheck(videoRoomId));
                    }
                    break;
                }

                Logger2.debug(TAG, "parseUri :: PATH_VIDEO_ROOM : videoRoomId = " + videoRoomId);
                if (!TextUtils2.isEmptyText(videoRoomId)) {
                    // The room is entered only after the async fetch returns; see
                    // fetchVideoRoomInfo.
                    fetchVideoRoomInfo(videoRoomId);
                }
                break;
            case "/rooms":
                // 进入房间
                String roomId = uri.getQueryParameter("id");
                Logger2.debug(TAG, "parseUri :: PATH_ROOM : roomId = " + roomId);
                if (!TextUtils2.isEmptyText(roomId)) {
                    fetchRoomInfo(roomId);
                }
                break;
            case "/one_to_one":
                // 进入1对1
                String oneToOneMode = uri.getQueryParameter("mode");
                String oneToOneTargetId = uri.getQueryParameter("targetId");
                // Mode and target id go through unchecked, even when they are null.
                LoveVideoActivity.showMatch(context, oneToOneTargetId, oneToOneMode, 0, null);
                break;
            case "/member_detail":
                // 成员详情
                String memberId = uri.getQueryParameter("id");
                Logger2.debug(TAG, "parseUri :: PATH_MEMBER_DETAIL : memberId = " + memberId);
                // True only when web_source is exactly "single_group".
                boolean isSingleGroup = "single_group".equals(uri.getQueryParameter("web_source"));
                // The source page follows the first active room found in this order: video room,
                // seven room, love-video room, PK room, then no room. Only the video-room branch
                // can use the single-group variant, and only when that room has a member.
                if (AppUtils.getVideoRoom(context) != null) {
                    VideoRoom videoRoom = AppUtils.getVideoRoom(context);
                    String mVideoId = videoRoom.room_id;
                    if (isSingleGroup && videoRoom.member != null) {
                        PageRouter.openMemberDetail(context, memberId, "page_live_video_room", "", true, videoRoom.member.m_id, videoRoom.recom_id);
                    } else {
                        PageRouter.gotoMemberDetailWithSource(context, memberId, "page_live_video_room", mVideoId);
                    }
                } else if (AppUtils.getSevenRoom(context) != null) {
                    String mAudioId = AppUtils.getSevenRoom(context).room_id;
                    PageRouter.gotoMemberDetailByRoom(context, memberId, "page_love_video", mAudioId, null);
                } else if (AppUtils.getLoveVideoRoom(context) != null) {
                    String mLoveVideoId = AppUtils.getLoveVideoRoom(context).getRoom_id();
                    PageRouter.gotoMemberDetailWithSource(context, memberId, "page_live_love_room", mLoveVideoId);
                } else if (LiveRoomUtils.getPkLiveRoom() != null) {
                    String mPkLiveVideoRoomId = LiveRoomUtils.getPkLiveRoom().getRoom_id();
                    PageRouter.gotoMemberDetailWithSource(context, memberId, "page_pk_live_video_room", mPkLiveVideoRoomId);
                } else {
                    PageRouter.openMemberDetailWithFrom(context, memberId, null);
                }
                break;
            case "/webview":
                // 打开页面
                String href = uri.getQueryParameter("href");
                String titleType = uri.getQueryParameter("title_type");
                Logger2.debug(TAG, "parseUri :: PATH_WEB_VIEW : href = " + href);
                // One reserved href value is swapped for a fixed banner page instead of being
                // opened itself.
                if ("huawei".equals(href)) {
                    openWebView("http://img.app.example/banner/huawei/nov_one_yuan_purchase.html");
                } else {
                    // Only absolute http or https links are opened; any other href, including
                    // null, opens nothing but is still reported below.
                    if (href != null && (href.startsWith("http://") || href.startsWith("https://"))) {
                        // Recall links never open a web page; they show the recall dialog, and
                        // only when the link carries a non-empty uid.
                        if (href.contains("recall-new-year")) {
                            Uri href_uri = Uri.parse(href);
                            if (href_uri.getQueryParameterNames().contains("uid") && !TextUtils2.isEmptyText(href_uri.getQueryParameter("uid"))) {
                                UserRecallDialogActivity.Companion.start(context, href_uri.getQueryParameter("uid"));
                            }
                        } else {
                            openStyledWebView(href, titleType);
                        }
                    }
                }
                // Runs for every /webview link, whether or not a page or dialog was opened.
                reportDeepLink(href);
                break;
            case "/share_wx":
                // 微信分享
                String shareData = uri.getQueryParameter("share_data");
                Logger2.debug(TAG, "parseUri :: PATH_SHARE_WX : shareData = " + shareData);
                // Empty share data is ignored inside shareToWx.
                shareToWx(shareData);
                break;
            case "/pk_live_room":
                // 直播间
                String mode = uri.getQueryParameter("mode");
                String pkRoomId = uri.getQueryParameter("id");
                // Only the id and mode come from the URI; the other arguments are fixed.
                RoomNavigator.enterRoom(context, pkRoomId, mode, null, true, null, null);
                break;
            case "/half_member_detail":
                // 半身详情
                String roseId = uri.getQueryParameter("id");
                // Nothing is opened here; an event carrying the id is posted.
                EventBusManager.post(new EventHalfMemberDetail(roseId));
                break;
            case "/cashier":
                // 收银台
                String source = uri.getQueryParameter("pos");
                String index = uri.getQueryParameter("swiperIndex");
                String launchVip = uri.getQueryParameter("launch_vip");
                gotoCashier(uri, source, index, launchVip);
                break;
            case "/half_pay":
                // 半身支付
                VideoRoom videoRoom = AppUtils.getVideoRoom(context);
                Room sevenRoom = AppUtils.getSevenRoom(context);
                SmallTeam smallTeam = AppUtils.getSmallTeam2(context);
                String theRoomId = "";
                String pageName = "";
                BaseLiveRoom pkVideoRoom = LiveRoomUtils.getPkLiveRoom();
                LoveVideoRoom loveRoom = AppUtils.getLoveVideoRoom(context);
                if (videoRoom != null) {
                    theRoomId = videoRoom.room_id;
                    pageName = "page_live_video_room";
                } else if (sevenRoom != null) {
                    theRoomId = sevenRoom.room_id;
                    pageName = "page_live_love_room";
                } else if (smallTeam != null) {
                    theRoomId = smallTeam.getSmall_team_id();
                    pageName = "small_team_room";
                } else if (loveRoom != null) {
                    theRoomId = loveRoom.getRoom_id();
                    pageName = "page_love_video";
                } else if (pkVideoRoom != null) {
                    theRoomId = pkVideoRoom.getRoom_id();
                    pageName = "page_pk_live_video_room";
                }
                // With no active room, the page name and room id stay empty strings rather than
                // null.
                PageRouter.buyRoseWithCount(context, pageName, theRoomId, 0);
                break;
            case "/real_name_auth":
                RealNameAuthHelper.startAuth(context, AuthType.RP_BIO_ONLY);
                break;
            case "/first_pay":
                // Skipped when the context is no longer alive or a payment is already in progress,
                // so this link cannot stack a second payment popup.
                if (ActivityUtils.isAlive(context) && !PopupGuard.inPaying(context)) {
                    DirectPaymentHelper.show(context);
                    Logger2.debug(TAG, "parseUri :: /first_pay");
                }
                break;
            case "/setting_bubbles":
                // 气泡商店
                context.startActivity(new Intent(context, MsgBubbleShopActivity.class));
                break;
            case "/my_wallet":
                // 钱包界面
                context.startActivity(new Intent(context, MyWalletActivity.class));
                break;
            // The braces give this title its own scope, so the like-list case below can declare
            // another variable with the same name.
            case "/recent_visitor": {
                String title = uri.getQueryParameter("title");
                PageRouter.openVisitorRecord(context, title);
            }
            break;

            // Both list paths open the same say-hi list, with only the title taken from the URI.
            case "/like_list": //我喜欢的
            case "/people_like_me": //喜欢我的页面
                String title = uri.getQueryParameter("title");
                PageRouter.gotoSayHiList(context, title);
                break;

            case "/private_customer_service": //私信客服
                PrivateCustomeFragment.start(context);
                break;

            case "/conversations"://消息列表和聊天室
                String conversationId = uri.getQueryParameter("id");
                String intId = conversationId;
                // Half mode is on only for is_half exactly "1"; the last argument is then Boolean
                // true, otherwise null, never false.
                boolean isHalfRose = "1".equals(uri.getQueryParameter("is_half"));
                Logger2.debug(TAG, "parseUri :: PATH_CONVERSATIONS : conversationId = " + conversationId + ", intId = " + intId);
                ChatRouter.openConversation(context, intId, isHalfRose, null, isHalfRose ? Boolean.valueOf(isHalfRose) : null);
                break;
            case "/perfect_information"://编辑资料界面
                Intent intent = new Intent(context, EditInfoActivity.class);
                // The action string tells EditInfoActivity which edit mode to open.
                intent.setAction("edit.member.basic");
                context.startActivity(intent);
                break;
            case "/echo_page":
                // 回声房匹配
                ArouterHelper.build("/young_user_match_main").navigate();
                break;
            case "/bind_phone_number":
                // 绑定手机
                gotoPhoneAuth();
                break;
            case "/enter_group_detail":
                // 进入小队详情
                String teamId = uri.getQueryParameter("id");
                // A missing id shows a toast and opens nothing.
                if (TextUtils2.isEmptyText(teamId)) {
                    ToastUtils.show("操作失败，未获取到小队房间id");
                } else {
                    Intent detailIntent = new Intent(context, GroupDetailActivity.class);
                    detailIntent.putExtra("small_team_id", teamId);
                    context.startActivity(detailIntent);
                }
                break;
            case "/heartbeat_match_page":
                // 心动匹配
                openHeartbeatMatch();
                break;
            case "/common_html":
                // 自定义html
                String c_url = uri.getQueryParameter("url");
                String c_type = uri.getQueryParameter("type");
                // The tag id is read from the target URL before any parameters are appended to it,
                // and stays null when there is no URL.
                String hwtagid = c_url == null ? null : Uri.parse(c_url).getQueryParameter("tag_id");
                String launchVipParam = uri.getQueryParameter("launch_vip");
                c_url = appendQueryParam(c_url, "launch_vip", launchVipParam);
                String is_new_halfVip = uri.getQueryParameter("is_new_halfVip");
                if (!TextUtils2.isEmptyText(is_new_halfVip)) {
                    // Appended after launch_vip, so with both present the URL ends in
                    // ?launch_vip=1&is_new_halfVip=2.
                    c_url = appendQueryParam(c_url, "is_new_halfVip", is_new_halfVip);
                }
                if (!TextUtils2.isEmptyText(c_url)) {
                    openCommonHtml(c_url, c_type, hwtagid, launchVipParam);
                }
                // Reported even when the URL was empty and no page opened.
                reportDeepLink(c_url);
                break;
            case "/web_enter_fast_macth":
                // 快速匹配
                ArouterHelper.build("/message/quick_match").navigate();
                break;
            case "/web_go_real_name":
                // 实名认证
                startRealNameAuth();
                break;
            case "/web_go_bind_phone":
                // 绑定手机号
                gotoBindPhone();
                break;
            case "/web_go_real_video":
                // 视频真人认证
                RealNameAuthHelper.startVideoAuth(context, AuthType.FV_BIO_ONLY, false, 0);
                break;
            case "/auth_room":
                String authRoomId = uri.getQueryParameter("id");
                AuthRoomHelper.open(context, authRoomId);
                break;
            case "/moment_me":
                // Assumes a member object is always returned; only its id is used.
                BaseMemberBean mine = ExtCurrentMember.mine(context);
                PageRouter.gotoMomentMember(context, mine.id, "H5页");
                break;
            case "/cardiac_matching"://心动速配
                // The web page that fired the link is closed first, so going back from the match
                // screen does not return to it.
                if (context instanceof DetailWebViewActivity) {
                    ((DetailWebViewActivity) context).finish();
                }
                context.startActivity(new Intent(context, ChatMatchActivity.class));
                break;
            case "/moment_detail_new":
                openMomentDetail(uri);
                break;
            // The three market paths share handleMarketDeepLink, which picks its behaviour from
            // the source string passed here.
            case "/oppo":
                t_oppo:
                handleMarketDeepLink(uri, "oppo");
                break;
            case "/vivo":
                handleMarketDeepLink(uri, "vivo");
                break;
            case "/pangolin_main":
                handleMarketDeepLink(uri, "pangolin_main");
                break;
            case "/small_team_target_tab": {
                // Posted to the main thread because handleSmallTeamTarget finishes activities and
                // switches tabs.
                MainThreadRunner.postToMain(() -> {
                    handleSmallTeamTarget(uri);
                });
                break;
            }
            case "/pay_results":
                // 支付结果
                String out_trade_no = uri.getQueryParameter("out_trade_no");
                // With no trade number, the last stored pay result is used instead.
                if (TextUtils2.isEmptyText(out_trade_no)) {
                    String results = PrefUtils.getString(context, "new_vip_pay_result");
                    try {
                        if (!TextUtils2.isEmptyText(results)) {
                            // The stored result is cleared before parsing, so it is used at most
                            // once even if parsing throws.
                            PrefUtils.saveString("new_vip_pay_result", "");
                            ImPayResult imPayResult = JsonUtils.INSTANCE.fromJson(results, ImPayResult.class);
                            // A detail page is shown only for a parsed result that has a trade
                            // number and is_agreement equal to 1.
                            if (imPayResult != null
                                    && !TextUtils2.isEmptyText(imPayResult.getOut_trade_no())
                                    && imPayResult.is_agreement() == 1) {
                                PayResultActivity.showDetail(context, imPayResult.getOut_trade_no(), null, null, imPayResult.getPay_method());
                            }
                        }
                    } catch (Exception e) {

                    }
                } else {
                    // An explicit trade number always opens the detail page, with "other" as the
                    // pay method.
                    PayResultActivity.showDetail(context, out_trade_no, null, null, "other");
                }
                break;
            case "/boost_lottery": // 抽奖
                EventBusManager.post(new EventOpenBoostLottery());
                Logger2.debug(TAG, "parseUri :: /boost_lottery");
                break;
            case "/luckie_box": // 福袋
                EventBusManager.post(new EventOpenLuckieBox());
                Logger2.debug(TAG, "parseUri :: /luckie_box");
                break;
            case "/create_group"://创建小队房间
                String jumpStr = uri.getQueryParameter("jump_create_page");
                // Defaults to true, so a link without jump_create_page still asks to jump to the
                // create page.
                boolean jumpBool = NumberUtils.parseBoolean(jumpStr, true);
                String paramScene = uri.getQueryParameter("scene");
                Logger2.debug(TAG, "parseUri :: jumpStr = " + jumpStr + ", jumpBool = " + jumpBool + ", scene = " + paramScene);
                createGroup(jumpBool, paramScene);
                break;
            case "/blind_date_moment":
                // 相亲圈动态发布页
                Intent momentIntent = new Intent(context, BlindDateMomentActivity.class);
                context.startActivity(momentIntent);
                break;
            case "/dialog_webview":
                String c_dialog_url = uri.getQueryParameter("href");
                // Opened only when the validator allows the URL; unlike /webview, the report below
                // is sent only when the page is actually opened.
                if (UrlValidator.isAllowed(c_dialog_url, TAG)) {
                    //包装url
                    Intent webviewIntent = new Intent(context, QuickPayWebViewActivity.class);
                    // Launched as a transparent overlay with no status bar background and no page
                    // title.
                    webviewIntent.putExtra("url", CommonUtils2.wrapUrl(c_dialog_url));
                    webviewIntent.putExtra("statusbar_transparent", true);
                    webviewIntent.putExtra("background_transparent", true);
                    webviewIntent.putExtra("web_hide_h5_title", true);
                    context.startActivity(webviewIntent);
                    reportDeepLink(c_dialog_url);
                }
                break;
            case "/web_go_new_profile": {
                Intent profileIntent = new Intent(context, BasicInfoActivity.class);
                context.startActivity(profileIntent);
                break;
            }
            case "/blind_date_tab": {
                BaseMemberBean member = ExtCurrentMember.mine(context);
                String time = uri.getQueryParameter("time");
                Logger2.debug(TAG, "parseUri :: roomId = " + time);
                // Male members with time of at least 20 get the blind-date web page; for example
                // time=25 opens the web page, while time=10, or any female member, goes to the
                // live_love tab.
                if (member.isMale() && NumberUtils.parseInt(time) >= 20) {
                    PageRouter.openDetailWebPage(context, AppConfigCache.getBlindDateUrl(), null, null, null, null);
                    break;
                }
                PageRouter.openMainTab(context, UserSession.getTabIndex("live_love"));
                break;
            }
            case "/buy_noble": {
                context.startActivity(new Intent(context, NobleVipActivity.class).putExtra("nobel_vip_room", true));
                // The click event and page are recorded on the shared tracker after the page has
                // been started.
                ActionTracker tracker = ActionTracker.INSTANCE;
                tracker.setEvent(ActionTracker.EventName.VIDEO_AUDIO_BANNER_CLICK.getValue());
                tracker.setPage(ActionTracker.PageName.NOBLE_VIP_BANNER);
                break;
            }
            case "/product_roses": {
                Intent rosesIntent = new Intent(context, ProductRosesActivity.class);
                context.startActivity(rosesIntent);
                break;
            }
            case "/web_go_upload_avatar": {
                Intent avatarIntent = new Intent(context, UploadAvatarActivity2.class);
                avatarIntent.putExtra("upload_avatar_from", TAG);
                context.startActivity(avatarIntent);
                break;
            }
            case "/product_vips":
                PageRouter.gotoBuyVipFrom(context, null);
                break;
            case "/tran_to_greet":
                // In half mode the list is shown through a posted event instead of being launched
                // directly.
                if ("1".equals(uri.getQueryParameter("is_half"))) {
                    EventBusManager.getEventBus()
                            .post(new EventShowFragment(SayHiListFragment.class, "SayHiListFragment"));
                    break;
                }
                DialogLauncher.startFragment(context, SayHiListFragment.class);
                break;
            case "/comment_reply": {
                Intent replyIntent = new Intent(context, CommentReplyActivity.class);
                context.startActivity(replyIntent);
                break;
            }
            case "/seven_angel_tab":
                // Same tab as the fallback of /blind_date_tab, but without any member or time
                // check.
                PageRouter.openMainTab(context, UserSession.getTabIndex("live_love"));
                break;
            case "/edit_interest_tags":
                context.startActivity(new Intent(context, EditInterestTagsActivity.class));
                break;

            default:
                Logger2.warn(TAG, "parseUri :: no maching case found");
                break;
        }
        // Always returns this router, whatever branch ran, so calls can be chained.
        return this;
    }

    //处理小队目标tab
    private void handleSmallTeamTarget(Uri uri) {
        // The web page that fired the link is closed first, then any running group room is left,
        // before the tab switch.
        if (context instanceof DetailWebViewActivity) {
            ((DetailWebViewActivity) context).finish();
        }
        LiveGroupActivity findRunningActivity = PopupGuard.findRunningActivity(LiveGroupActivity.class);
        if (findRunningActivity != null) {
            findRunningActivity.exitChatRoom(true, true);
        }
        MainActivity mainActivity = PopupGuard.findRunningActivity(MainActivity.class);
        String targetTabId = uri.getQueryParameter("tab_id");
        // If the main activity is not running, nothing navigates to the target tab.
        if (mainActivity != null) {
            mainActivity.gotoHeartMoment(targetTabId);
        }
    }

    public void saveSchemeUrl(String url) {
        Logger2.debug(TAG, "saveSchemeUrl :: url = " + url);
        // Stored under the same key that checkSavedScheme reads and clearSavedSchemeUrl removes.
        AppContextProvider.getPrefs().putString("save_schema_uri", url);
    }

    public void trackPushAction() {
        // Only an activity launched by the app scheme on /main_tab with one fixed "from" tag is
        // tracked; every other case returns without reporting.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        Intent intent = activity.getIntent();
        String scheme = intent.getScheme();
        if (!"daltavia".equals(scheme)) {
            return;
        }
        Uri data = intent.getData();
        if (data == null) {
            return;
        }
        String path = data.getPath();
        String from = data.getQueryParameter("from");
        if ("/main_tab".equals(path) && "huawei20210408A".equals(from)) {
            // Always false here, so each tracked click is reported as not first time.
            boolean firstTime = false;
            SensorsModel sensorsModel = SensorsModel.Companion.build()
                    .push_content_type("华为push增长")
                    .push_action_type("客户端点击")
                    .push_is_first_time(firstTime)
                    .push_is_enter_app(true);
            SensorsTracker.INSTANCE.track("push_action", sensorsModel);
        }
    }

    /**
     * 发送到微信
     */
    public final void shareToWx(String shareData) {
        // Does nothing for empty data or when AppConfig reports the restricted state.
        if (TextUtils2.isEmptyText(shareData) || AppConfig.isRestricted(true)) {
            return;
        }
        try {
            // Malformed JSON throws here and is caught below, so a bad share_data only prints a
            // stack trace.
            ShareFriendsData data = new com.google.gson.Gson().fromJson(shareData, ShareFriendsData.class);
            if (shareHelper == null) {
                shareHelper = new ShareBuilder(context);
            }
            // Set on every call because the builder is reused between shares.
            shareHelper.setShareType(ShareBuilder.ShareType.OTHER);
            shareHelper.share(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openWebView(String url) {
        // A null theme maps to style 0, the same as "default".
        openStyledWebView(url, null);
    }

    public final void openStyledWebView(String url, String theme) {
        // Mapping: "none" gives -1, "default" gives 0, "transparent" gives 1, and any other value,
        // including null, keeps 0.
        int webViewStyle = 0;
        if ("none".equals(theme)) {
            webViewStyle = -1;
        } else if ("default".equals(theme)) {
            webViewStyle = 0;
        } else if ("transparent".equals(theme)) {
            webViewStyle = 1;
        }
        PageRouter.openDetailWebPage(context, url, webViewStyle, null, null, null);
    }

    public final void openCommonHtml(String url, String c_type, String hwtagid, String launchVip) {
        // Only the "topic" type switches the page to style 1; every other type uses 0.
        boolean is_candionload = "topic".equals(c_type);
        PageRouter.openDetailWebPage(context, url, (is_candionload ? 1 : 0), c_type, hwtagid, launchVip);
    }

    private void backFromGroup(LiveGroupActivity liveGroupActivity) {
        if (context instanceof DetailWebViewActivity) {
            ((DetailWebViewActivity) context).finish();
        }
        // The web page is finished before the room's back handling runs.
        liveGroupActivity.onBackPressed(true);
    }

    /**
     * 追加 query 参数
     */
    public final String appendQueryParam(String url, String key, String value) {
        // Returns the input unchanged, null included, when either the value or the URL is empty.
        if (!TextUtils2.isEmptyText(value) && !TextUtils2.isEmptyText(url)) {
            // Uses & when the URL already has a query and ? when it does not, so chained calls
            // build a valid query string.
            if (url.contains("?")) {
                url += "&" + key + "=" + value;
            } else {
                url += "?" + key + "=" + value;
            }
        }
        return url;
    }

    public SchemeRouter parseIntentUri() {
        // Needs an Activity to read its launch intent; any other context makes this a no-op.
        if (!(context instanceof Activity)) {
            return this;
        }
        Activity activity = (Activity) context;
        Intent intent = activity.getIntent();
        Uri uri;
        String scheme = intent.getScheme();
        // Only intents on the app scheme are routed; others are left alone.
        if (!"daltavia".equals(scheme)) {
            return this;
        }
        Logger2.debug(TAG, "check :: url = " + intent.toUri(Intent.URI_INTENT_SCHEME));
        uri = intent.getData();
        parseUri(uri);
        return this;
    }

    /**
     * This parameter is used instead of the context field.
     */
    public boolean checkLoggedIn(Context context) {
        BaseMemberBean mine = ExtCurrentMember.mine(context);
        // When no member id is set, the user is sent to MainActivity and the given context is cast
        // to Activity and finished, so callers must pass an Activity.
        if (TextUtils2.isEmptyText(mine.id)) {
            ToastUtils.show("请先登录账户");
            context.startActivity(new Intent(context, MainActivity.class));
            ((Activity) context).finish();
            return false;
        }
        return true;
    }

    public void checkSavedScheme() {
        String url = AppContextProvider.getPrefs().getString("save_schema_uri");
        Logger2.info(TAG, "checkSavedScheme :: url = " + url);
        // The saved URI is cleared only after parseUri returns, so a throw during routing leaves
        // it stored for the next check.
        if (!TextUtils2.isEmptyText(url)) {
            parseUri(Uri.parse(url));
            clearSavedSchemeUrl();
        }
    }

    public void clearSavedSchemeUrl() {
        Logger2.debug(TAG, "clearSavedSchemeUrl ::");
        AppContextProvider.getPrefs().remove("save_schema_uri");
    }

    // 创建小队房间
    public final void createGroup(final boolean jumpCreatePage, String scene) {

        Logger2.debug(TAG, "createGroup :: jumpCreatePage = " + jumpCreatePage + ", scene = " + scene);
        // An empty scene is replaced with a fixed default source label.
        final String source = TextUtils2.isEmptyText(scene) ? "路由" : scene;
        ApiClient.getApi().checkCreateGroupCondition(0)
                .enqueue(new ApiCallback<CreateConditionCheckResult>(context) {
                    @Override
                    public boolean onIResult(CreateConditionCheckResult body, ApiResult result, int code) {
                        Logger2.debug(TAG, "createGroup :: onIResult :: code = " + code + "\nresult = " + result + "\nbody = " + body);
                        // Only a success code with a body is handed to GroupCreateHelper; every
                        // other result is just logged, and the callback returns true in each case.
                        if (code == ApiCode.SUCCESS_CODE.getCode()) {
                            if (body == null) {
                                return true;
                            }

                            GroupCreateHelper.handleCheckResult(
                                    context,
                                    body, result, false, source, jumpCreatePage,
                                    null,
                                    true,
                                    null, null);
                        }
                        return true;
                    }
                });
    }

    public final void reportDeepLink(String url) {
        // Each call sends one analytics event carrying the given URL, which may be null.
        SensorsTracker.INSTANCE.track("android_deep_link_url", SensorsModel.Companion.build()
                .app_page_url(url));
    }

    public final void fetchRoomInfo(final String roomId) {
        Logger2.error(TAG, "SchemaIntentModule -> fetchRoomInfo ::");
        String playType = "default";
        // The request timestamp is in whole seconds.
        long time = System.currentTimeMillis() / 1000;
        ApiClient.getApi().getRoomInfo(roomId, false, time, playType).enqueue(new retrofit2.Callback<Room>() {
            @Override
            public void onResponse(Call<Room> call, Response<Room> response) {
                // Responses that arrive after the context has died are dropped, so no room is
                // opened from a finished screen.
                if (!ActivityUtils.isAlive(context)) {
                    return;
                }
                if (response.isSuccessful()) {
                    Room room = response.body();
                    Logger2.error(TAG, "SchemaIntentModule -> fetchRoomInfo :: room = " + room);
                    if (room != null) {
                        // Every other room kind is stopped or finished before the seven room
                        // opens, so only one live room stays active.
                        LiveRoomLauncher.stopVideoLive(context);
                        LiveRoomLauncher.exitSmallTeamChat(context);
                        LiveRoomLauncher.finishBaseLiveRoom(context);
                        LiveRoomLauncher.stopLoveVideo(context);
                        LiveRoomLauncher.finishLiveRoomActivity(context);
                        LiveRoomLauncher.finishStrictVideo(context);
                        LiveRoomLauncher.openSevenRoom(context, room, null);
                        Logger2.error(TAG, "SchemaIntentModule -> fetchRoomInfo :: onResponse :: startLive");
                    }
                } else {
                    // An unsuccessful HTTP response is handed to the shared error handler instead
                    // of opening anything.
                    ApiClient.handleResponseError(context, response);
                }
            }

            @Override
            public void onFailure(Call<Room> call, Throwable t) {
                if (!ActivityUtils.isAlive(context)) {
                    return;
                }
                // Network failures show a "request failed" message, unless the context has already
                // died.
                ApiClient.showRequestFailure(context, "请求失败", t);
            }
        });
    }

    public final void fetchVideoRoomInfo(final String videoRoomId) {
        Logger2.error(TAG, "SchemaIntentModule -> fetchVideoRoomInfo ::");

        // The system-invite string is passed as the source both here and when the room is started.
        LiveRoomLauncher.fetchVideoRoomInfo(context, videoRoomId, 1, "",
                context.getResources().getString(R.string.system_invite),
                "", 0, "",
                new LiveRoomLauncher.RoomInfoCallback() {
                    @Override
                    public void onRoomInfoLoaded(Response<VideoRoom> response) {
                        VideoRoom room = response.body();
                        Logger2.error(TAG, "SchemaIntentModule -> fetchVideoRoomInfo :: room = " + room);
                        // A successful response with no body opens nothing.
                        if (room != null) {
                            LiveRoomLauncher.stopVideoLive(context);
                            LiveRoomLauncher.exitSmallTeamChat(context);
                            LiveRoomLauncher.stopLoveVideo(context);
                            LiveRoomLauncher.finishLiveRoomActivity(context);
                            LiveRoomLauncher.finishBaseLiveRoom(context);
                            LiveRoomLauncher.finishStrictVideo(context);
                            LiveRoomLauncher.startVideoRoom(context, room,
                                    VideoRoomExt.build().setFromType(context.getResources().getString(R.string.system_invite)));
                            Logger2.error(TAG, "SchemaIntentModule -> fetchVideoRoomInfo :: onResponse :: startVideoRoom");
                        }
                    }

                    @Override
                    public void onRoomInfoFailed(Response<VideoRoom> response) {
                        // Failure responses go to the video-room error handler together with the
                        // room id.
                        ApiClient.handleVideoRoomError(context, videoRoomId, response, true);
                    }

                    @Override
                    public void onRoomInfoException(Throwable t) {
                        ApiClient.showRequestFailure(context, "请求失败", t);
                    }
                });
    }

    /**
     * 获取 scheme URL 指定 key 解码字符
     */
    public final String getDecodeParamValue(Uri uri, String key) {
        // getQueryParameter already decodes once, so this second decode only changes values that
        // were encoded twice; for example a%2520b arrives as a%20b and becomes a b.
        String value = uri.getQueryParameter(key);
        if (!TextUtils2.isEmptyText(value)) {
            try {
                // URLDecoder also turns + into a space; on a malformed % escape the once-decoded
                // value is returned and the error is only logged.
                value = URLDecoder.decode(value);
            } catch (IllegalArgumentException e) {
                Logger2.error(TAG, "getDecodeParamValue :: decode failed, key=" + key + ", exp = " + e.getMessage());
            }
            Logger2.error(TAG, "getDecodeParamValue :: key=" + key + ", value=" + value);
            return value;
        }
        // Absent and empty values both come back as null.
        return null;
    }

    /**
     * 跳转至绑定手机界面
     */
    public final void gotoBindPhone() {
        Intent intent = new Intent(context, PhoneAuthActivity.class);
        BaseMemberBean mine = ExtCurrentMember.mine(context);
        // A phone number already on the profile is passed in, so the page opens with it filled in.
        if (mine != null && !TextUtils2.isEmptyText(mine.phone)) {
            intent.putExtra("validated_phone", mine.phone);
        }
        context.startActivity(intent);
    }

    /**
     * 跳转至实名认证界面
     */
    public final void startRealNameAuth() {
        BaseMemberBean mine = ExtCurrentMember.mine(context);
        // Members who have already passed are told so and are not sent to authentication again.
        if (mine.zhima_auth == VerifyStatus.PASS) {
            ToastUtils.show("已认证");
        } else {
            // The face flag from the stored configuration decides which auth flow
            // RealNameAuthHelper runs.
            boolean isRP = PrefUtils.getConfigurationModel(context).getRealname_face();
            RealNameAuthHelper.startAuthWithFace(context, AuthType.RP_BIO_ONLY, isRP);
        }
    }

    /**
     * 跳转至手机号绑定界面
     */
    public final void gotoPhoneAuth() {
        // Unlike gotoBindPhone, no known phone number is passed.
        Intent intent = new Intent();
        intent.setClass(context, PhoneAuthActivity.class);
        context.startActivity(intent);
    }

    public final void gotoCashier(Uri uri, String source, String index, String launchVip) {
        Logger2.debug(TAG, "gotoCashier :: uri = " + uri);
        if (uri == null) return;
        HashMap<String, String> cashierExtraParams = new HashMap<>();
        String is_new_halfVip = uri.getQueryParameter("is_new_halfVip");
        // A missing or empty value is replaced with "3", so the cashier always receives this key.
        if (TextUtils2.isEmptyText(is_new_halfVip)) {
            is_new_halfVip = "3";
        }
        cashierExtraParams.put("is_new_halfVip", is_new_halfVip);
        String is_new_halfVip_age = uri.getQueryParameter("is_new_halfVip_age");
        // The age and distance keys are added only when present, so the map holds one to three
        // entries.
        if (!TextUtils2.isEmptyText(is_new_halfVip_age)) {
            cashierExtraParams.put("is_new_halfVip_age", is_new_halfVip_age);
        }
        String is_new_halfVip_distance = uri.getQueryParameter("is_new_halfVip_distance");
        if (!TextUtils2.isEmptyText(is_new_halfVip_distance)) {
            cashierExtraParams.put("is_new_halfVip_distance", is_new_halfVip_distance);
        }

        PageRouter.gotoCashier(context, source, index, launchVip, cashierExtraParams, 0);
    }

    public final void openMomentDetail(Uri uri) {
        // Read but never used afterwards.
        String momentId = uri.getQueryParameter("momentId");
        String from = uri.getQueryParameter("from");
        // The page report is sent before the request, so it is recorded even if the moment fails
        // to load.
        DotApiModel model = new DotApiModel();
        model.setPage("msg_help");
        DotReporter.getInstance().report("/moment/", model);
        ApiClient.getApi().getMomentDetail(momentId).enqueue(new retrofit2.Callback<Moment>() {
            @Override
            public void onResponse(Call<Moment> call, Response<Moment> response) {
                Moment moment = response.body();
                // An empty body, and below any network failure, are ignored without any message.
                if (moment == null) return;
                // The moment is marked as exposed before it is handed to the detail page.
                moment.exposure = true;
                ArrayList<Moment> list = new ArrayList<>();
                list.add(moment);
                RouteBuilder builder = ArouterHelper.build("/moment/detail");
                builder.withObject("moment", moment);
                builder.navigate();
            }

            @Override
            public void onFailure(Call<Moment> call, Throwable t) {
            }
        });
    }

    public final void handleMarketDeepLink(Uri uri, String activeSource) {
        String tab = uri.getQueryParameter("tab");
        String sub_tab = uri.getQueryParameter("sub_tab");
        String encodeUrl = uri.getQueryParameter("open_url");
        String decodeUrl = null;
        if (!TextUtils2.isEmptyText(encodeUrl)) {
            try {
                // Decoded explicitly as UTF-8; on failure decodeUrl stays null and the route
                // continues without a URL.
                decodeUrl = URLDecoder.decode(encodeUrl, "utf-8");
            } catch (Exception e) {
                Logger2.error(TAG, "handleMarketDeepLink :: decode openUrl failed, exp = " + e.getMessage());
                e.printStackTrace();
            }
        }
        Logger2.debug(TAG, "handleMarketDeepLink :: uri = " + uri + ", activeSource = " + activeSource + ", tab = " + tab + ", subTab = " + sub_tab + ", open_url = " + decodeUrl);
        switch (activeSource) {
            // This source and the vivo one restart the main screen with button name and back URL,
            // but they read the back URL under different keys, back_url and backurl.
            case "oppo": {

                Logger2.debug(TAG, "handleMarketDeepLink :: type = oppo");
                String opBtnName = getDecodeParamValue(uri, "btn_name");
                String backUrl = getDecodeParamValue(uri, "back_url");
                PageRouter.restartMainForDeepLink(context, tab, sub_tab, decodeUrl, opBtnName, backUrl, activeSource);
                break;
            }
            case "pangolin_main": {
                Logger2.debug(TAG, "handleMarketDeepLink :: type pingolin_main");
                // This source opens the main deep link without any button name or back URL.
                PageRouter.openMainDeepLink(context, tab, sub_tab, decodeUrl);
                break;
            }

            case "vivo": {
                Logger2.debug(TAG, "handleMarketDeepLink :: type = vivo");
                String opBtnName = getDecodeParamValue(uri, "btn_name");
                String backUrl = getDecodeParamValue(uri, "backurl");
                PageRouter.restartMainForDeepLink(context, tab, sub_tab, decodeUrl, opBtnName, backUrl, activeSource);
                break;
            }
            default:
                break;
        }
        // The active-source report below runs after the switch for every source, including ones
        // that match no case.
        String extra = uri.getQueryParameter("type");
        String from = uri.getQueryParameter("active_track_type");
        String subFrom = uri.getQueryParameter("sub_active_track_type");
        String loginInfo = LoginState.getInstance().getLoginInfo();
        String loginState = LoginState.getState();
        // The whole original URI is sent along with the current login info and state.
        DeepLinkInit.getInstance().trackActive(tab, extra, from, subFrom, trackEnabled, uri.toString(), loginInfo, loginState);
    }

    public final void openHeartbeatMatch() {
        // The response, success or error, is handed to VipPrivilegeHelper; a network failure is
        // ignored.
        ApiClient.getApi().getChatMatch(1, 2).enqueue(new retrofit2.Callback<ChatMatchEntity>() {
            @Override
            public void onResponse(Call<ChatMatchEntity> call, Response<ChatMatchEntity> response) {
                VipPrivilegeHelper.handleResponse(context, response);
            }

            @Override
            public void onFailure(Call<ChatMatchEntity> call, Throwable t) {
            }
        });
    }

    public void setTrackEnabled(boolean trackEnabled) {
        // Affects only handleMarketDeepLink calls made after it is set.
        this.trackEnabled = trackEnabled;
    }

}
