package com.daltavia.business.gift.common.bean;

/**
 * What a gift effect view shows: the gift, who sent it to whom, and the effect's own file; the
 * beans of the single effects (flowers, angel, sweethearts, the same gift again) add their parts.
 */
public class EffectBaseBean {

    /** The gift as an effect reads it. */
    public interface GiftInfo {
        /** Its price in roses. */
        int price();

        String imageUrl();

        /** Whether it is the super version of the gift. */
        boolean isSuper();

        /** Whether its effect is shown over a dark backdrop. */
        boolean needDarkBackground();
    }

    /** The sender or receiver of the gift. */
    public interface MemberInfo {
        String id();

        /** Their avatar picture, shown beside the effect. */
        String avatarUrl();
    }

    private GiftInfo gift;
    private MemberInfo member;
    private MemberInfo target;
    private String mp4FilePath;
    private boolean forbidEffectMusic;

    public GiftInfo getGift() {
        return gift;
    }

    public void setGift(GiftInfo gift) {
        this.gift = gift;
    }

    public MemberInfo getMember() {
        return member;
    }

    public void setMember(MemberInfo member) {
        this.member = member;
    }

    public MemberInfo getTarget() {
        return target;
    }

    public void setTarget(MemberInfo target) {
        this.target = target;
    }

    /** The effect's video, for the gifts whose effect is an mp4. */
    public String getMp4FilePath() {
        return mp4FilePath;
    }

    public void setMp4FilePath(String mp4FilePath) {
        this.mp4FilePath = mp4FilePath;
    }

    /** Whether the effect plays without its music. */
    public boolean getForbidEffectMusic() {
        return forbidEffectMusic;
    }

    public void setForbidEffectMusic(boolean forbidEffectMusic) {
        this.forbidEffectMusic = forbidEffectMusic;
    }
}
