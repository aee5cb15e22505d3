package app.modules.gift.base.common.panel;

import app.modules.gift.base.common.panel.model.GiftChannelType;
import app.modules.gift.base.common.panel.model.GiftInteractScene;
import app.modules.gift.base.common.panel.model.GiftMode;
import com.daltavia.business.gift.common.bean.GiftBean;
import com.daltavia.business.gift.common.panel.IGiftSubPanel;
import com.daltavia.ui.gift.bean.GiftConsumeRecord;

/**
 * What the host of a gift panel (a room, a chat, a call) can ask of it: hide it, hear the gifts it
 * sends, lay its lists out; the panel's setup is its {@link GiftPanelConfig}.
 */
public interface GiftPanelCallback {

    void hide();

    void setSendListener(GiftPanelListener listener);

    void setOrientation(IGiftSubPanel.Orientation orientation);

    /** Hears each gift the panel sent: the gift, how many, and the server's record of it. */
    interface GiftPanelListener {
        void onGiftSent(GiftBean gift, int count, GiftConsumeRecord record);
    }

    /** Asked before a gift goes out (the gift's target is set); false keeps it. */
    interface GiftSendEnableListener {
        boolean isSendEnable(GiftBean gift);
    }

    /**
     * A panel's setup: the tab it opens on, the channel and scene it serves, the room it is in and
     * how its lists are laid out. Null fields are unset.
     */
    class GiftPanelConfig {
        private GiftMode giftMode;
        private boolean live;
        private GiftChannelType channelType;
        private GiftInteractScene interactScene;
        private String liveId;
        private String roomMode;
        private String roomId;
        private IGiftSubPanel.Orientation orientation;
        private boolean fullScreen = true;

        public GiftMode getGiftMode() {
            return giftMode;
        }

        public void setGiftMode(GiftMode giftMode) {
            this.giftMode = giftMode;
        }

        public boolean isLive() {
            return live;
        }

        public void setLive(boolean live) {
            this.live = live;
        }

        public GiftChannelType getChannelType() {
            return channelType;
        }

        public void setChannelType(GiftChannelType channelType) {
            this.channelType = channelType;
        }

        public GiftInteractScene getInteractScene() {
            return interactScene;
        }

        public void setInteractScene(GiftInteractScene interactScene) {
            this.interactScene = interactScene;
        }

        public String getLiveId() {
            return liveId;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public String getRoomMode() {
            return roomMode;
        }

        public void setRoomMode(String roomMode) {
            this.roomMode = roomMode;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public IGiftSubPanel.Orientation getOrientation() {
            return orientation;
        }

        public void setOrientation(IGiftSubPanel.Orientation orientation) {
            this.orientation = orientation;
        }

        public boolean getFullScreen() {
            return fullScreen;
        }

        public void setFullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
        }

        /** The banners a panel shows are those of its interaction scene. */
        public String getBannerScene() {
            return interactScene == null ? null : interactScene.getValue();
        }
    }
}
