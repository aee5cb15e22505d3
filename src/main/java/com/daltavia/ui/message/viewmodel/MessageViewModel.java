package com.daltavia.ui.message.viewmodel;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.daltavia.core.common.utils.lifecycle.WrapLivedata;
import com.daltavia.ui.gift.bean.Gift;
import com.daltavia.ui.me.bean.RelationshipStatus;
import com.daltavia.ui.me.bean.V2Member;
import com.daltavia.ui.message.bean.ConversationUIBean;
import com.daltavia.ui.message.bean.MessageUIBean;

import java.util.List;

/**
 * The chat screen's state, shared by its shadows and the chat settings: the conversation, its
 * messages, the other member and the relation with them, the gift and brand gift on show, the
 * friend card count, the topics, report results and new intents. The shadows fill and observe it.
 */
public class MessageViewModel extends ViewModel {

    public final WrapLivedata<ConversationUIBean> mConversationLiveData = new WrapLivedata<>();
    public final WrapLivedata<List<MessageUIBean>> messagesLiveData = new WrapLivedata<>();
    public final WrapLivedata<V2Member> mOtherMemberInfo = new WrapLivedata<>();
    public final WrapLivedata<RelationshipStatus> mRelationLiveData = new WrapLivedata<>();
    public final MutableLiveData<Gift> mGiftLiveData = new MutableLiveData<>();
    public final WrapLivedata<Gift> mBrandGiftLiveData = new WrapLivedata<>();
    public final WrapLivedata<Integer> mFriendCardCount = new WrapLivedata<>();
    /** The other member's online or live state changed; observers read it from the status cache. */
    public final WrapLivedata<Long> mMemberStatusLiveData = new WrapLivedata<>();
    public final WrapLivedata<List<String>> mTopicsLiveData = new WrapLivedata<>();
    public final MutableLiveData<Integer> mReportResultLiveData = new MutableLiveData<>();
    public final MutableLiveData<Intent> intentLiveData = new MutableLiveData<>();
    public final WrapLivedata<Intent> mOnNewIntentLiveData = new WrapLivedata<>();

    public WrapLivedata<ConversationUIBean> getConversationLiveData() {
        return mConversationLiveData;
    }

    public WrapLivedata<ConversationUIBean> conversationLiveData() {
        return mConversationLiveData;
    }

    public WrapLivedata<ConversationUIBean> getConversationData() {
        return mConversationLiveData;
    }

    public WrapLivedata<ConversationUIBean> conversationData() {
        return mConversationLiveData;
    }

    /** The conversation on screen, or null before it is loaded. */
    public ConversationUIBean currentConversation() {
        return mConversationLiveData.getValue();
    }

    public WrapLivedata<ConversationUIBean> getConversation() {
        return mConversationLiveData;
    }

    public WrapLivedata<Integer> getFriendCardCount() {
        return mFriendCardCount;
    }

    public WrapLivedata<List<MessageUIBean>> getMessageListLiveData() {
        return messagesLiveData;
    }

    public WrapLivedata<V2Member> memberInfoLiveData() {
        return mOtherMemberInfo;
    }

    public WrapLivedata<V2Member> getTargetMember() {
        return mOtherMemberInfo;
    }

    public WrapLivedata<RelationshipStatus> relationshipLiveData() {
        return mRelationLiveData;
    }

    public WrapLivedata<RelationshipStatus> getRelationship() {
        return mRelationLiveData;
    }

    public WrapLivedata<Gift> getBrandGift() {
        return mBrandGiftLiveData;
    }

    public WrapLivedata<List<String>> topicsData() {
        return mTopicsLiveData;
    }

    public MutableLiveData<Integer> reportResultLiveData() {
        return mReportResultLiveData;
    }

    /** New intents of the chat screen: the raw ones go to intentLiveData, this one is observed with versions. */
    public WrapLivedata<Intent> getOnNewIntent() {
        return mOnNewIntentLiveData;
    }

    /** A report of a message finished with the server's result code. */
    public void onReportResult(int result) {
        mReportResultLiveData.postValue(result);
    }
}
