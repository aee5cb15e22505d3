package com.daltavia.model.config;

import com.daltavia.core.configuration.bean.modular.ModularConfigBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The server's module switches (the v3 module configuration) as parsed from JSON: chat filters,
 * nickname rules, room popups, register and seat settings and the temperature monitor. Absent
 * values keep the defaults below.
 */
public class V3ModuleConfig implements Serializable {

    /** Nickname input rules. */
    public static class ConfigNickname implements Serializable {
        public int max_length;
        public String special_character;

        public int getMax_length() {
            return max_length;
        }

        public String getSpecial_character() {
            return special_character;
        }
    }

    /** The "say hello after register" page texts. */
    public static class RegisterAfterSayHello implements Serializable {
        public String title;
        public String subtitle;
        public boolean is_show_jump_button;
    }

    /** The APM switch: whether live traces are collected, and how often (seconds). */
    public static class ApmCfgSetting implements Serializable {
        public boolean apm_collect_switch;
        public int apm_collect_time = 60;
    }

    /** Who sees the "likes me" chat entry: the switch, the sex it is for, the member-id tails. */
    public static class ChatLikesMe implements Serializable {
        @SerializedName("switch")
        public Boolean on;
        public Integer sex;
        public List<Integer> member_suffix_id;

        public Boolean getSwitch() {
            return on;
        }
    }

    /** Audience mic requests in video rooms. */
    public static class VideoRoomSeatConfig implements Serializable {
        public long audience_auido_request_interval;
        public boolean is_open;

        public long getAudience_auido_request_interval() {
            return audience_auido_request_interval;
        }

        public boolean is_open() {
            return is_open;
        }
    }

    /** Whether live members are pinned on top of the conversation list. */
    public static class ConversationTopLiveSwitch implements Serializable {
        public boolean top_switch;

        public boolean getTop_switch() {
            return top_switch;
        }
    }

    /** How a home list group shows its members (by the member's A/B group). */
    public static class HomeInfoABGroup implements Serializable {
        /** Members nearer than this (km) show their distance instead of their city. */
        public int onlineDistance;
    }

    /** Device temperature sampling in live rooms. */
    public static class TemperatureMonitorConfig implements Serializable {

        /** 1: the temperature monitor runs in the rooms. */
        public int enable;

        /** When samples are uploaded: on unplugging the charger, or on any charging change. */
        public enum Strategy {
            UNPLUG("unplug"),
            BOTH("both");

            public final String value;

            Strategy(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }
        }

        /** Sampling during video rooms: which roles sample, the upload strategy and interval. */
        public static class VideoConfig implements Serializable {
            public List<String> roles;
            public String uploadStrategy;
            public long minUploadTime;
        }

        public VideoConfig videoConfig;
    }

    public List<String> chat_filter;
    public ConfigNickname config_nickname;
    public RegisterAfterSayHello register_after_say_hello;
    public VideoRoomSeatConfig video_room_seat_config;
    public ConversationTopLiveSwitch conversation_top_live_switch;
    public List<HomeInfoABGroup> home_info_ab_group_display;
    public TemperatureMonitorConfig temperature_monitor_config;
    public boolean seven_friend_on;
    public long voice_room_pop_show;
    public long voice_room_pop_interval;
    /** The per-module client configuration (player, beauty libraries, moment, ...). */
    public ModularConfigBean android_module_config;
    public ApmCfgSetting apm_cfg_setting;
    public ChatLikesMe chat_likes_me;
    /** The roses a member gives to start guarding someone, and to strengthen the guard (as the gift panel shows them). */
    public String start_guard_rose_count;
    public String strengthen_guard_rose_count;
    public int voice_room_close_flag;
    public String back_wechat_one_click_login;
    public int logout_check_duration;
    /** Whether the avatar upload page runs the age experiment ("B" group). */
    public String upload_avatar_age_ab;
    /** Whether the friends list opens as a dialog with its sort menu. */
    public boolean conversation_dialog_switch;
    /** The mine tab's invite entry. */
    public AppInviteEntrance app_invite_entrance;
    /** The current versions of the user service agreement and the privacy policy (a new one shows a red dot). */
    @SerializedName("protocol_version")
    public String protocolVersion;
    @SerializedName("policy_version")
    public String policyVersion;

    /** The most roses a member may hold and still be offered the send-gift dialog; empty offers it to all. */
    public String send_gift_alert_show_threshold;

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public String getPolicyVersion() {
        return policyVersion;
    }

    public ConfigNickname getConfig_nickname() {
        return config_nickname;
    }

    public VideoRoomSeatConfig getVideo_room_seat_config() {
        return video_room_seat_config;
    }

    public ConversationTopLiveSwitch getConversation_top_live_switch() {
        return conversation_top_live_switch;
    }

    public int getLogout_check_duration() {
        return logout_check_duration;
    }

    public void setLogout_check_duration(int logoutCheckDuration) {
        this.logout_check_duration = logoutCheckDuration;
    }

    /** The display of A/B group {@code group}, or null when the list has none at that index. */
    public HomeInfoABGroup getHomeInfoABGroup(int group) {
        if (home_info_ab_group_display == null || group < 0 || group >= home_info_ab_group_display.size()) {
            return null;
        }
        return home_info_ab_group_display.get(group);
    }

    public boolean conversationDialogSwitch() {
        return conversation_dialog_switch;
    }

    public boolean inUploadAvatarAgeAB() {
        return "B".equalsIgnoreCase(upload_avatar_age_ab);
    }

    /** How often the brand time-exceeded offer may show: count times, interval seconds apart. */
    public BrandExceed brand_exceed;

    public static class BrandExceed implements Serializable {
        public Integer count;
        public Integer interval;
    }

    /** The gift sets (heart, love, luxury): each set's medal icon and its send dialog's background. */
    public GiftSetBasicSetting set_gift_basic_setting;

    public GiftSetBasicSetting getSet_gift_basic_setting() {
        return set_gift_basic_setting;
    }

    public static class GiftSetBasicSetting implements Serializable {
        public GiftSet gift_heart;
        public GiftSet gift_love;
        public GiftSet gift_luxury;

        public GiftSet getGift_heart() {
            return gift_heart;
        }

        public GiftSet getGift_love() {
            return gift_love;
        }

        public GiftSet getGift_luxury() {
            return gift_luxury;
        }
    }

    public static class GiftSet implements Serializable {
        public String medal_url;
        public String dialog_bg;

        public String getDialog_bg() {
            return dialog_bg;
        }
    }

    /** The quick replies offered under a room's welcome (the matching room's input shows the first two). */
    public java.util.ArrayList<String> live_room_welcome_quick_reply;
}
