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

    /**
     * An svga effect: a downloaded file (path, played when it has dynamic keys) or a bundled asset
     * (name); params are the dynamic keys, urls their values, types each key's kind, images whether
     * an image key is drawn as a circle, loops the times to play.
     */
    public static class SvgaInfo {
        private String name;
        private String path;
        private String[] params;
        private String[] urls;
        private Boolean images;
        private String[] types;
        private int loops = 1;

        public String getName() { return name; }

        public void setName(String name) { this.name = name; }

        public String getPath() { return path; }

        public void setPath(String path) { this.path = path; }

        public String[] getParams() { return params; }

        public void setParams(String[] params) { this.params = params; }

        public String[] getUrls() { return urls; }

        public void setUrls(String[] urls) { this.urls = urls; }

        public Boolean getImages() { return images; }

        public void setImages(Boolean images) { this.images = images; }

        public String[] getTypes() { return types; }

        public void setTypes(String[] types) { this.types = types; }

        public int getLoops() { return loops; }

        public void setLoops(int loops) { this.loops = loops; }
    }

    private GiftInfo gift;
    private MemberInfo member;
    private MemberInfo target;
    private String mp4FilePath;
    private boolean forbidEffectMusic;
    private SvgaInfo svga;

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

    /** The effect's svga, for the gifts whose effect is an svga animation. */
    public SvgaInfo getSvga() {
        return svga;
    }

    public void setSvga(SvgaInfo svga) {
        this.svga = svga;
    }
}
