package com.daltavia.model.live.custom;

import com.daltavia.core.common.bean.live.BreakTheRoleMsg;
import com.daltavia.ui.live.group.model.STLiveMember;
import com.daltavia.ui.live.audio.seven.bean.RoomContribution;
import com.daltavia.ui.live.video.bean.BoostCupidDetailBean;
import com.daltavia.ui.message.bean.Intimacy;
import com.daltavia.ui.me.bean.Audit;
import com.daltavia.model.live.custom.bean.PayResultBean;
import com.daltavia.model.live.custom.bean.PeachOnlineMsg;
import com.daltavia.model.net.RankingListModel;
import com.daltavia.ui.gift.bean.Gift;
import com.daltavia.ui.gift.bean.GiftConsumeRecord;
import com.daltavia.ui.live.audio.seven.bean.Room;
import com.daltavia.ui.live.brand.EventBrandReplaceBean;
import com.daltavia.ui.live.video.ktv.bean.VideoKtvProgram;
import com.daltavia.ui.live.video.bean.SevenInviteMessage;
import com.daltavia.ui.live.audio.seven.bean.HoneyLoveGroup;
import com.daltavia.ui.live.audio.seven.bean.RankBean;
import com.daltavia.ui.live.group.model.BosomFriendBean;
import com.daltavia.ui.live.group.model.KaraokeMatch;
import com.daltavia.ui.live.group.model.RoleEnterMessage;
import com.daltavia.ui.live.group.model.SmallTeam;
import com.daltavia.ui.live.group.model.SmallTeamRankChanged;
import com.daltavia.ui.live.group.model.SmallTeamRedPacketMsg;
import com.daltavia.ui.live.group.model.SmallTeamTitleMsg;
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom;
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom;
import com.daltavia.ui.live.pk_live.bean.PkLiveStatus;
import com.daltavia.ui.live.video.bean.BoostCupidBestBean;
import com.daltavia.ui.live.video.bean.LiveContribution;
import com.daltavia.ui.live.video.bean.VideoRoomMsg;
import com.daltavia.ui.me.bean.ExtendInfo;
import com.daltavia.ui.me.bean.GuardianMessage;
import com.daltavia.ui.me.bean.SweetheartMessage;
import com.daltavia.ui.me.bean.V2Member;
import com.daltavia.ui.message.bean.v2.V2HttpMsgBean;
import com.daltavia.ui.packets.bean.RosePacketDetail;
import com.daltavia.ui.webview.entity.WebContainerPopWin;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.obrovan.core.liveroom.repo.bean.RtcMember;
import com.obrovan.core.liveroom.repo.datasource.server.response.FriendRelationshipBean;

import app.core.common.model.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The live room's custom IM message: one JSON object over the chat room, whose msgType says which
 * of the fields below it carries. Gson reads and writes it by the field names; a msgType the app
 * does not know reads as null.
 */
public class CustomMsg extends BaseBean implements MsgAttachment {
    private static final long serialVersionUID = 1;

    /** What a KTV room message does to the song list. */
    public enum EventType {
        CUT_SONG,
        ADD_SONG,
        DELETE_SONG,
        TOP_SONG
    }

    /** A friend on a mic inviting the receiver into the room. */
    public static class FriendOnWheat extends BaseBean {
        public String member_id;
        public String room_id;
        public String nickname;
        public String avatar_url;
        public String content;
        public boolean is_show;
        public boolean is_rewards;
    }

    /** A private chat message pushed through the live room's channel. */
    public static class ConversationMsg extends BaseBean {
        public V2HttpMsgBean renew_content;
        // A settings message: whether the VIP entry shows its red dot, and the VIP activity's text.
        public boolean vip_show_dot;
        public String vip_active_desc;
    }

    /** The party room a challenge was started in. */
    public static class VideoRoomInfo extends BaseBean {
        public long room_id;
        public long member_id;
        public String avatar_url;
        public String status;
    }

    /** Online audience and mic requests of a PK room. */
    public static class AudienceCount extends BaseBean {
        public int count;
        public int request;
        // Avatars of some of the audience (a strict room's online row).
        public ArrayList<String> avatar_urls;
    }

    // Who sends it, to whom, and what.
    public CustomMsgType msgType;
    public EventType eventType;
    public String account;
    public String toAccount;
    public String targetId;
    public String target_id;
    public String member_id;
    public String cupid_id;
    public String content;
    public String text;
    public String desc;
    public String title;
    public String msg_id;
    public long timeStamp;
    /** When a recommended-member reminder was received (local time, ms) and how long it waits before showing. */
    public long timestamp;
    public int sleep;
    public V2Member member;
    public V2Member target;
    public V2Member love_video_member;
    public V2Member male;
    public V2Member female;
    public String nobel;
    public BreakTheRoleMsg break_the_role_msg;
    /** Who gave and who got the nameplate a nameplate gift message announces. */
    public V2Member nameplate_member;
    public V2Member nameplate_target;
    public ExtendInfo ext;
    public boolean isAdmin;
    public boolean is_persist;
    /** The room's KTV program a song message carries. */
    public VideoKtvProgram songInfo;

    // The room it concerns.
    public String room_id;
    public String chat_room_id;
    public String live_id;
    public String small_team_id;
    public String mode;
    public String scene = "";
    public String scene_id = "";
    public String scene_type = "";
    public Room room;
    public SmallTeam smallTeam;
    public SmallTeam smallTeamKTV;
    public PkLiveRoom pk_room;
    // The PK round a PK message reports (scores, end time).
    public PkLiveStatus pk;
    public LoveVideoRoom love_room;
    public VideoRoomMsg videoRoomMsg;
    // The comment prompt after a video date (NEW_VIDEO_INVITE_SCORE).
    public com.daltavia.ui.live.video.bean.LiveCommentMessage commentMsg;
    // A 1v1 video date request and its state (VIDEO_BLIND_DATE_REQUEST).
    public com.daltavia.ui.live.video.bean.VideoBlindDateRequest videoBlindDateRequest;

    /** The video room the message's room part names, or null. */
    public com.daltavia.ui.live.video.bean.VideoRoom getVideoRoom() {
        return videoRoomMsg != null ? videoRoomMsg.videoRoom : null;
    }
    public AudienceCount audience_count;
    public STLiveMember teamMember;
    public List<RoomContribution> roomContribution;
    public ArrayList<String> speakings = new ArrayList<>();
    public List<RtcMember> rtcMembers;
    /** A peach-group member coming online (LOGIN_PEACH_MESSAGE). */
    public PeachOnlineMsg peach_msg;
    /** Where an elope invitation (ELOPE_INVITE) was sent from. */
    public String elopeFrom;

    // Gifts.
    public Gift gift;
    public GiftConsumeRecord giftConsumeRecord;
    public Boolean tenRose;
    public String gift_type;
    public String challenge_gift_detail;
    public boolean showReturnGift;
    public int giftTotalPrice;
    public String gift_id;
    public String gift_name;
    public String gift_pic_url;
    public String svg_url;
    public String svga_name;
    public String decorate;
    public int gift_rose;
    public int count;
    public int delay_time;
    public List<BlindBoxImBean> blind_box_messages;
    public String button_title;
    public String bg_image;
    public String h5_url;
    public String sensors_content;
    public int lotteries_type = 1;
    public BoostCupidBestBean best_boost_detail;
    public BoostCupidDetailBean boost_detail;
    public LiveContribution live_contribution;
    public RosePacketDetail red_packet;
    /** A wreath (garland) received: its animation, decoration and price. */
    public EventBrandReplaceBean receive_garland;
    public RoleEnterMessage special_effect;
    public GuardianMessage guardian;
    public RankingListModel ranking;
    public KaraokeMatch karaoke_match;
    /** The group room's new title theme, red packet rain, karaoke match result and team rank. */
    public SmallTeamTitleMsg titleTheme;
    public SmallTeamRedPacketMsg chakra;
    public String karaoke_match_result;
    /** The bubble colour of a gift message (mystery box). */
    public String bg_color;
    public SmallTeamRankChanged small_team_rank;
    /** A seven-seat blind date seat invitation. */
    public SevenInviteMessage roomInvite;
    /** A matchmaker apprentice test: who asks, for which test, and the pupil's answer. */
    public CheckContent checkContent;
    /** The member a member-scoped message is about (a noble badge change). */
    public String id;
    /** A member's new attraction rank in the seven-seat room. */
    public RankBean live_room_member_rank;
    /** The honey-love groups' roses after a change. */
    public List<HoneyLoveGroup> rose_count;
    /** When the honey-love session started (server seconds). */
    public long start_at;
    /** The honey-love group a session end is about. */
    public int group;

    // Gravity (the room's heat) progress.
    public long gravity;
    public int level;
    public float percent;
    public String left;
    public int current_progress;

    // Relations (couples, friends) asked and granted on stage.
    public BosomFriendBean bosom_friend;
    public SweetheartMessage relation_members;
    public FriendRelationshipBean friendRelationshipBean;
    public int category;
    public String category_name;
    public int apply_type;
    public int is_invitation_or_receive;
    public Integer friend_level;
    public String friend_level_name;
    public Long expired_at;
    public int pay_member_config;
    public int status;
    public String role;
    public String matchmaker_content;
    public int free_friend_request;
    public Intimacy intimacy;

    // Invitations, pushes and pop-ups.
    public FriendOnWheat friend_onWheat;
    public ConversationMsg push_msg;
    public WebContainerPopWin popup;
    public PayResultBean payFail;
    public Audit audit;
    /** A card offered for sale: its product and price. */
    public String product_id;
    public String price;
    public boolean isNewReception;
    public String marketPackage;
    public int chat_source;
    public boolean is_free;
    public String consume_type;
    public long ban_peroid;

    public CustomMsg() {
    }

    public CustomMsg(CustomMsgType msgType) {
        this.msgType = msgType;
    }

    /** A message that only carries [content] (the rooms pass counts this way). */
    public CustomMsg(String content) {
        this.content = content;
    }

    /** The message as the chat room carries it: this object as JSON. */
    @Override
    public String toJson(boolean send) {
        return toJson();
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }

    /** Reads a message from its JSON; null for text that is not a message. */
    public static CustomMsg parse(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, CustomMsg.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return toJson();
    }

    /** The content of an apprentice test message. */
    public static class CheckContent extends BaseBean {
        public String nickname;
        public String superior_id;
        public String cn_name;
        public int category;
        public boolean status;
    }
}
