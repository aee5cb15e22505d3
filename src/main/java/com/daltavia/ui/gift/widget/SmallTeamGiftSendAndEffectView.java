/*
 * Routes incoming gift messages either into per-recipient effect queues or into the super gift and
 * rose effects supplied by the parent view. showGiftEffect first normalises the message's gift,
 * then puts category 1 gifts into smallTeamGiftMap, and sends other gifts to the super gift view
 * when they pass the price rules. Each GiftEffectQueue gets whatever callback was last passed to
 * setSmallTeamDisplayGiftCall, so that callback must be set before the first category 1 gift
 * arrives. currentMemberSmallTeamAvatarGift reads a member's queue back, and resetGiftQueue
 * empties it.
 */
package com.daltavia.ui.gift.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.model.live.custom.CustomMsg;
import com.daltavia.ui.gift.bean.Gift;
import com.daltavia.ui.gift.bean.GiftConsumeRecord;
import com.daltavia.ui.live.group.model.BosomFriendBean;

import app.media.file.TextUtils2;
import app.common.ui.gift.effect.GiftEffectCallback;
import app.common.ui.gift.effect.GiftEffectQueue;

import java.util.HashMap;
import java.util.Map;

public class SmallTeamGiftSendAndEffectView extends GiftSendAndEffectView {
    public static final String TAG = SmallTeamGiftSendAndEffectView.class.getSimpleName();
    private  GiftEffectCallback giftEffectCallback;
    /**
     * The outer key is the recipient's member id and the inner key is a gift category;
     * showGiftEffect only ever inserts category 1, while resetGiftQueue also looks for key 2.
     */
    private Map<String, Map<Integer, GiftEffectQueue>> smallTeamGiftMap;

    public SmallTeamGiftSendAndEffectView(Context context) {
        super(context);
        smallTeamGiftMap = new HashMap<>();
    }

    public SmallTeamGiftSendAndEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        smallTeamGiftMap = new HashMap<>();
    }

    /**
     * Returns the gift held by the member's category 1 queue, or null for an empty id, for any
     * type other than 1, or when no queue exists yet.
     */
    public Gift currentMemberSmallTeamAvatarGift(String memberId, int type) {
        if (TextUtils.isEmpty(memberId)) {
            return null;
        }
        if (type != 1) {
            return null;
        }

        Map<Integer, GiftEffectQueue> integerGiftEffectQueueMap = smallTeamGiftMap.get(memberId);
        if (null != integerGiftEffectQueueMap) {
            GiftEffectQueue giftEffectQueue = integerGiftEffectQueueMap.get(type);
            if (giftEffectQueue != null) {
               return giftEffectQueue.getGift();
            }
        }

        return null;
    }

    /**
     * Resets the queues under keys 2 and 1, then empties the inner map but keeps the outer entry,
     * so the next category 1 gift for this member builds a fresh queue with the current callback.
     */
    public void resetGiftQueue(String memberId) {
        if (TextUtils.isEmpty(memberId)) {
            return;
        }
        Map<Integer, GiftEffectQueue> integerGiftEffectQueueMap = smallTeamGiftMap.get(memberId);
        if (null != integerGiftEffectQueueMap) {
            GiftEffectQueue giftEffectQueue = integerGiftEffectQueueMap.get(2);
            if (null != giftEffectQueue) {
                giftEffectQueue.reset();
            }
            GiftEffectQueue giftEffectQueue2 = integerGiftEffectQueueMap.get(1);
            if (null != giftEffectQueue2) {
                giftEffectQueue2.reset();
            }
            integerGiftEffectQueueMap.clear();
        }
    }

    /**
     * Only queues created after this call get the new callback, because showGiftEffect hands it to
     * a queue once, when the queue is constructed.
     */
    public void setSmallTeamDisplayGiftCall(GiftEffectCallback giftEffectCallback){
        this.giftEffectCallback = giftEffectCallback;
    }

    @Override
    public Gift showGiftEffect(CustomMsg customMsg, boolean isPriceLimit, boolean forbidEffectMusic) {
        // Proceeds only when the message carries a gift, either directly or inside its consume
        // record; otherwise the method returns null and shows nothing.
        if (customMsg != null && ((customMsg.giftConsumeRecord != null && customMsg.giftConsumeRecord.gift != null) || customMsg.gift != null)) {
            setVisibility(VISIBLE);
            Gift gift = customMsg.gift;
            GiftConsumeRecord giftConsumeRecord = customMsg.giftConsumeRecord;
            if (giftConsumeRecord != null && giftConsumeRecord.gift != null) {
                // The message keeps a gift scaled to the full count for the rose effect, while the
                // returned and queued gift is a single unit with the sender and target, plus the
                // record's date if it has no creation time.
                customMsg.gift = giftConsumeRecord.gift.liveGift(giftConsumeRecord.count);
                gift = customMsg.giftConsumeRecord.gift.liveGift(1);
                gift.setMember(customMsg.giftConsumeRecord.member);
                gift.setTarget(customMsg.giftConsumeRecord.target);
                if (TextUtils2.isEmptyText(gift.created_at) && !TextUtils2.isEmptyText(customMsg.giftConsumeRecord.created_at_date)) {
                    gift.created_at = customMsg.giftConsumeRecord.created_at_date;
                }
            }
            BosomFriendBean bosomFriendBean = customMsg.bosom_friend;
            if (bosomFriendBean != null) {
                gift.bosom_friend = bosomFriendBean;
            }
            //小队的用户头像礼物
            if(gift.category == 1){
                if(smallTeamGiftMap.get(gift.target.id) == null){
                    HashMap<Integer, GiftEffectQueue> giftEffectQueueMap = new HashMap<>();
                    smallTeamGiftMap.put(gift.target.id,giftEffectQueueMap);
                }
                Map<Integer, GiftEffectQueue> integerQueueMap = smallTeamGiftMap.get(gift.target.id);
                // The first gift for a recipient and category starts a queue; later ones are
                // appended to it.
                if(integerQueueMap.get(gift.category) == null){
                    GiftEffectQueue giftEffectQueue = new GiftEffectQueue(this.giftEffectCallback);
                    giftEffectQueue.addGift(gift);
                    integerQueueMap.put(gift.category,giftEffectQueue);
                }else{
                    GiftEffectQueue giftEffectQueue = integerQueueMap.get(gift.category);
                    giftEffectQueue.addGift(gift);
                }
            }else{
                // Without the price limit, only face_res gifts start the super effect. With it, a
                // gift also qualifies when it has a price of at least 10, is marked against, or is
                // a blind-date gift. For example, a price-5 gift with no flags then depends on
                // needShowLowPriceEffect.
                if (gift.face_res || (isPriceLimit && (gift.price >= 10 || gift.against || gift.isBlindDateGift() || gift.needShowLowPriceEffect(getContext(), 10)))) {
                    getSuperGiftView().setForbidEffectMusic(forbidEffectMusic);
                    getSuperGiftView().startEffect(gift);
                }

            }

            // Applies only to a gift set sent by the signed-in member, and stops that set's timer
            // for the target.
            if (null != customMsg.giftConsumeRecord && customMsg.giftConsumeRecord.set_gift_id > 0 && null != customMsg.account && customMsg.account.equals(ExtCurrentMember.mine(getContext()).id)) {
                getSendGiftsView().onStopGiftSetTime(customMsg.giftConsumeRecord.set_gift_id, customMsg.giftConsumeRecord.target.member_id);
            }
            // Video consumption and records without special_effect end here, so only those records
            // flagged special_effect, or messages without a record, reach the rose effect.
            if (customMsg.giftConsumeRecord != null && customMsg.giftConsumeRecord.isVideoConsume()) {
                return gift;
            }
            if (customMsg.giftConsumeRecord != null && !customMsg.giftConsumeRecord.special_effect) {
                return gift;
            }
            getShowRoseEffectView().showGiftEffect(getContext(), customMsg);
            return gift;
        }
        return null;
    }
}
