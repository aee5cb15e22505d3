/*
 * Describes one member's profile as private fields, each read through a getter and written through
 * a setter that has no checks or side effects. Boolean fields use the is prefix on the full field
 * name, so is_follow gets isIs_follow and setIs_follow. The nested CurrentLocationBean holds
 * location details the same way and is reached through current_location. Pairs such as id and
 * member_id, or is_vip and vip, are separate fields: setting one never changes the other.
 */
package com.daltavia.ui.live.video.bean;

import app.core.common.model.bean.BaseBean;

public class FromMember extends BaseBean {
    private static final long serialVersionUID = 1;
    private int age;
    private int avatar_status;
    private String avatar_url;
    private String conversation_id;
    /**
     * Typed as the inner class below, whose instances each carry a reference to an enclosing
     * FromMember.
     */
    private CurrentLocationBean current_location;
    private int height;
    /**
     * Independent of member_id below; no accessor copies one into the other.
     */
    private String id;
    private boolean is_follow;
    private boolean is_free_chat;
    private boolean is_matchmaker;
    private boolean is_trump;
    /**
     * Independent of the vip field; isIs_vip and isVip can return different values.
     */
    private boolean is_vip;
    private String location;
    private String member_id;
    private boolean mic_new;
    private String nickname;
    private int online;
    private boolean relation;
    private int rose_count;
    private int sex;
    private boolean vip;

    public int getAge() {
        return this.age;
    }

    public int getAvatar_status() {
        return this.avatar_status;
    }

    public String getAvatar_url() {
        return this.avatar_url;
    }

    public String getConversation_id() {
        return this.conversation_id;
    }

    public CurrentLocationBean getCurrent_location() {
        return this.current_location;
    }

    public int getHeight() {
        return this.height;
    }

    public String getId() {
        return this.id;
    }

    public String getLocation() {
        return this.location;
    }

    public String getMember_id() {
        return this.member_id;
    }

    public String getNickname() {
        return this.nickname;
    }

    public int getOnline() {
        return this.online;
    }

    public int getRose_count() {
        return this.rose_count;
    }

    public int getSex() {
        return this.sex;
    }

    public boolean isIs_follow() {
        return this.is_follow;
    }

    public boolean isIs_free_chat() {
        return this.is_free_chat;
    }

    public boolean isIs_matchmaker() {
        return this.is_matchmaker;
    }

    public boolean isIs_trump() {
        return this.is_trump;
    }

    public boolean isIs_vip() {
        return this.is_vip;
    }

    public boolean isMic_new() {
        return this.mic_new;
    }

    public boolean isRelation() {
        return this.relation;
    }

    public boolean isVip() {
        return this.vip;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar_status(int avatar_status) {
        this.avatar_status = avatar_status;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setConversation_id(String conversation_id) {
        this.conversation_id = conversation_id;
    }

    /**
     * Stores the given reference as is, so later changes to that object show through
     * getCurrent_location.
     */
    public void setCurrent_location(CurrentLocationBean currentLocationBean) {
        this.current_location = currentLocationBean;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public void setIs_free_chat(boolean is_free_chat) {
        this.is_free_chat = is_free_chat;
    }

    public void setIs_matchmaker(boolean is_matchmaker) {
        this.is_matchmaker = is_matchmaker;
    }

    public void setIs_trump(boolean is_trump) {
        this.is_trump = is_trump;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMic_new(boolean mic_new) {
        this.mic_new = mic_new;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setRelation(boolean relation) {
        this.relation = relation;
    }

    public void setRose_count(int rose_count) {
        this.rose_count = rose_count;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    /**
     * This is a non-static inner class, so creating one with new needs an enclosing FromMember, as
     * in outer.new CurrentLocationBean().
     */
    public class CurrentLocationBean extends BaseBean {
        private boolean hide;
        /**
         * Latitude and longitude are stored as int, so they hold whole numbers only.
         */
        private int latitude;
        private int longitude;
        private String province;
        private boolean refresh;

        public int getLatitude() {
            return this.latitude;
        }

        public int getLongitude() {
            return this.longitude;
        }

        public String getProvince() {
            return this.province;
        }

        public boolean isHide() {
            return this.hide;
        }

        public boolean isRefresh() {
            return this.refresh;
        }

        public void setHide(boolean hide) {
            this.hide = hide;
        }

        public void setLatitude(int latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(int longitude) {
            this.longitude = longitude;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRefresh(boolean refresh) {
            this.refresh = refresh;
        }
    }
}
