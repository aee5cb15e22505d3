/*
 * Shows FollowMember rows in a RecyclerView with avatar, nickname and a follow button. setData and
 * addDataList fill one shared list, leaving out nulls. onBindViewHolder passes to bindItem, which
 * stores the holder in bindingHolder before bindFollowMember and setFollowMemberInfo draw onto it.
 * A tap on the follow button flips the row's follow flag in place, redraws that row and reports
 * the new state to the listener.
 */
package com.daltavia.ui.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.ui.me.bean.FollowMember;
import com.daltavia.ui.me.bean.V2Member;

import java.util.ArrayList;
import java.util.List;

import app.core.common.model.bean.BaseBean;
import app.ui.listener.OnFriendItemListener;
import app.util.ImageLoader;
import me.daltavia.R;

/**
 * The rows of the friends lists (friends, members I follow, members who follow me): avatar,
 * nickname and a follow button. A tap on a row goes to the listener when item clicks are enabled.
 */
public class FriendsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Which list the rows belong to. */
    public enum AdapterType {
        FRIENDS,
        FOLLOW,
        BE_FOLLOW
    }

    /** The loaded list or search results; search rows show no follow button. */
    public enum ItemDisplayMode {
        NORMAL,
        SEARCH
    }

    /** The screens' listener. */
    public interface AdapterListener extends OnFriendItemListener {
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final View v;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            v = itemView;
        }
    }

    protected final Context context;
    private final AdapterType adapterType;
    private final OnFriendItemListener listener;
    /**
     * Any BaseBean may be held, but only FollowMember rows are drawn; never holds null, since both
     * fill methods skip nulls.
     */
    private final List<BaseBean> list = new ArrayList<>();
    private ItemDisplayMode displayMode = ItemDisplayMode.NORMAL;
    /**
     * Starts false, so row taps do nothing until enableItemClick(true) is called.
     */
    private boolean itemClickEnabled;
    /**
     * The holder being bound; bindItem sets it and setFollowMemberInfo draws onto it instead of
     * taking a holder parameter.
     */
    private MyViewHolder bindingHolder;

    public FriendsListAdapter(Context context, AdapterType adapterType, OnFriendItemListener listener) {
        this.context = context;
        this.adapterType = adapterType;
        this.listener = listener;
    }

    public AdapterType getAdapterType() {
        return adapterType;
    }

    public List<BaseBean> getData() {
        return list;
    }

    /** Replaces the rows; null empties the list. */
    public void setData(List<? extends BaseBean> data) {
        // Old rows are dropped first so they never mix with the new ones; one notifyDataSetChanged
        // then redraws everything.
        list.clear();
        if (data != null) {
            for (BaseBean bean : data) {
                if (bean != null) {
                    list.add(bean);
                }
            }
        }
        notifyDataSetChanged();
    }

    public List<BaseBean> getList() {
        return list;
    }

    public List<BaseBean> getDataList() {
        return list;
    }

    /** Appends the rows (nulls left out) below those shown. */
    public void addDataList(List<? extends BaseBean> data) {
        // Taken before appending so the insert range is exact: with 10 rows shown and 4 given, one
        // of them null, this reports notifyItemRangeInserted(10, 3); null or empty data reports a
        // count of 0.
        int start = list.size();
        if (data != null) {
            for (BaseBean bean : data) {
                if (bean != null) {
                    list.add(bean);
                }
            }
        }
        notifyItemRangeInserted(start, list.size() - start);
    }

    public ItemDisplayMode getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(ItemDisplayMode displayMode) {
        // Null falls back to NORMAL, so the mode is never null; rows already on screen keep their
        // old button until they are bound again.
        this.displayMode = displayMode == null ? ItemDisplayMode.NORMAL : displayMode;
    }

    public void enableItemClick(boolean enable) {
        itemClickEnabled = enable;
    }

    /** Friends can be removed from the list; the other lists cannot. */
    public boolean isEditable() {
        return adapterType == AdapterType.FRIENDS;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.daltavia_item_friends_list, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            bindItem((MyViewHolder) holder, position);
        }
    }

    public void bindItem(MyViewHolder holder, int position) {
        // Past the end or not a FollowMember: the holder is left untouched.
        if (position >= list.size() || !(list.get(position) instanceof FollowMember)) {
            return;
        }
        FollowMember member = (FollowMember) list.get(position);
        // Must be stored before the call below, because setFollowMemberInfo reads the holder from
        // this field.
        bindingHolder = holder;
        bindFollowMember(holder, member.getMember(), position, member);
    }

    public void bindFollowMember(MyViewHolder holder, V2Member v2Member, int position, FollowMember member) {
        // The follow button shows only in NORMAL mode; SEARCH rows hide it.
        setFollowMemberInfo(v2Member, position, member, displayMode == ItemDisplayMode.NORMAL);
    }

    /** Fills the row being bound: avatar, nickname, and the follow button when asked for. */
    public void setFollowMemberInfo(final V2Member v2Member, final int position, FollowMember member, boolean showFollowButton) {
        MyViewHolder holder = bindingHolder;
        // Null only if no row has gone through bindItem yet.
        if (holder == null) {
            return;
        }
        ImageView avatar = holder.v.findViewById(R.id.image_avatar);
        TextView nickname = holder.v.findViewById(R.id.text_nickname);
        TextView follow = holder.v.findViewById(R.id.text_follow);
        if (v2Member != null) {
            nickname.setText(v2Member.nickname);
            ImageLoader.getInstance().loadCircleUrl(context, avatar, v2Member.getAvatar_url(), R.drawable.daltavia_shape_avatar_bg2);
        } else {
            nickname.setText("");
        }
        follow.setVisibility(showFollowButton ? View.VISIBLE : View.GONE);
        follow.setText(member.is_follow() ? "已关注" : "关注");
        // Captures the position at bind time; onFollowButtonClick checks it against the list again
        // because the rows may have changed since.
        follow.setOnClickListener(v -> onFollowButtonClick(v2Member, position));
        holder.v.setOnClickListener(v -> {
            // A tap reaches the listener only when clicks are enabled, a listener is set and the
            // row has a member.
            if (itemClickEnabled && listener != null && v2Member != null) {
                listener.onItemClick(v2Member);
            }
        });
    }

    /** Flips the row's follow state and reports it, between the listener's start and hide. */
    public void onFollowButtonClick(V2Member v2Member, int position) {
        // Same guard as bindItem, since the captured position may now point past the end or at
        // another kind of row.
        if (position >= list.size() || !(list.get(position) instanceof FollowMember)) {
            return;
        }
        FollowMember member = (FollowMember) list.get(position);
        if (listener != null) {
            // The listener sees onStart, then onFollowChanged, then hideLoading, in that order.
            listener.onStart();
        }
        // The flag is flipped on the stored bean itself: a followed row becomes unfollowed, and
        // the listener then gets onFollowChanged(false, position).
        boolean follow = !member.is_follow();
        member.set_follow(follow);
        // Rebinding the row updates the button text before the listener hears of the change.
        notifyItemChanged(position);
        if (listener != null) {
            listener.onFollowChanged(follow, position);
            listener.hideLoading();
        }
    }
}
