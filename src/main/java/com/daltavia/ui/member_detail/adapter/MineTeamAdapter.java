/*
 * Lists a member's small teams in a RecyclerView, one data-bound row per team. Each row shows the
 * avatar, the nickname, an online note, a role label and the city. Tapping a row enters that
 * team's live room by its id. The list is held by reference, so callers change it and then notify
 * the adapter.
 */
package com.daltavia.ui.member_detail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obrovan.yueai.R;
import com.daltavia.ui.live.group.model.SmallTeam;

import app.util.ImageLoader;
import app.util.LiveRoomLauncher;

import java.util.List;

import me.daltavia.databinding.MemberInformationSmallTeamItemBinding;

/**
 * Raw adapter type, so binding casts the holder. This works because onCreateViewHolder returns
 * only TeamViewHolder.
 */
public class MineTeamAdapter  extends RecyclerView.Adapter {
    public Context context;
    public List<SmallTeam> teams;

    public MineTeamAdapter(Context context, List<SmallTeam> teams) {
        this.context = context;
        this.teams = teams;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MemberInformationSmallTeamItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.member_information_small_team_item, parent, false);
        return new TeamViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       // A null entry is skipped by bindTeam, which leaves the row's views unchanged.
       bindTeam((TeamViewHolder) holder, teams.get(position));
    }

    public final void bindTeam(TeamViewHolder holder, SmallTeam team) {
        if (team == null) {
            return;
        }
        ImageLoader.getInstance().loadCircleUrl(context, holder.binding.imgTeamAvatar, team.getAvatar_url(),
                R.drawable.daltavia_img_avatar_bg);
        // A null or empty nickname shows as an empty name.
        holder.binding.textTeamName.setText(!TextUtils.isEmpty(team.getNickname())?team.getNickname() : "");
        // Requires a non-null member entry and member. Only online == 1 shows the chatting note,
        // and any other value hides it.
        if (team.getSmall_teams_member().getMember().online == 1) {
            holder.binding.textTeamDesc.setText("正在聊天中");
            holder.binding.textTeamDesc.setVisibility(View.VISIBLE);
        } else {
            holder.binding.textTeamDesc.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind and captures this team, so a recycled row enters
        // the team it currently shows.
        holder.binding.layoutTeam.setOnClickListener(v -> {
            enterTeam(team);
        });
        // A role outside the four known cases hides the role label. The label is made visible
        // first, so the known cases show it.
        holder.binding.tvSmallTeamRole.setVisibility(View.VISIBLE);
        switch (team.getSmall_teams_member().getRole()) {
            case LEADER:
                holder.binding.tvSmallTeamRole.setText("队长");
                break;
            case MANAGER:
                holder.binding.tvSmallTeamRole.setText("副队长");
                break;
            case COMMON:
                holder.binding.tvSmallTeamRole.setText("成员");
                break;
            case AUDIENCE:
                holder.binding.tvSmallTeamRole.setText("观众");
                break;
            default:
                holder.binding.tvSmallTeamRole.setVisibility(View.GONE);
                break;
        }
        // When there is no location, the city text is cleared.
        if (team.getLocation() != null) {
            holder.binding.textTeamLocation.setText(team.getLocation().getCity());
        } else {
            holder.binding.textTeamLocation.setText("");
        }
    }
    private void enterTeam(SmallTeam team) {
        // The third argument is passed as null.
        LiveRoomLauncher.enterSmallTeam(context, team.getSmall_team_id(), null);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, or this call throws.
        return teams.size();
    }

    /**
     * Holds the binding so bindTeam reaches the row's views directly.
     */
    public class TeamViewHolder  extends RecyclerView.ViewHolder {
        public MemberInformationSmallTeamItemBinding binding;
        public TeamViewHolder(MemberInformationSmallTeamItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
