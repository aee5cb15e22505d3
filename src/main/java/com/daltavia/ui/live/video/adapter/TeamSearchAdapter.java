/*
 * Shows teams as RecyclerView rows with avatar, name, description, owner nickname, city and member
 * count, and reports row taps through OnTeamClickListener. onCreateViewHolder inflates a
 * data-bound row with the adapter's own context, and onBindViewHolder passes the team at that
 * position to bindTeam. Teams with no owner member hide their row but stay in the list, so they
 * still count in getItemCount. The hideFirstDivider flag decides whether the first row shows its
 * divider.
 */
package com.daltavia.ui.live.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.me.bean.Team;

import app.media.file.TextUtils2;
import app.util.ImageLoader;

import java.util.List;

import me.daltavia.databinding.DaltaviaItemTeamBinding;

/**
 * Uses the raw RecyclerView.Adapter type, so onBindViewHolder must cast to TeamViewHolder; the
 * cast holds because onCreateViewHolder creates only that type.
 */
public class TeamSearchAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Kept by reference and must not be null for getItemCount; null entries are allowed and bind
     * as hidden rows.
     */
    public List<Team> teams;
    public OnTeamClickListener onTeamClickListener;
    public boolean hideFirstDivider;

    public TeamSearchAdapter(Context context, List<Team> teams) {
        this.context = context;
        this.teams = teams;
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(283240);
        int size = teams.size();
        AppMethodBeat.o(283240);
        return size;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(283242);
        Team team = teams.get(position);
        bindTeam((TeamViewHolder) holder, team, position);
        AppMethodBeat.o(283242);
    }

    public final void bindTeam(TeamViewHolder holder, Team team, int position) {
        AppMethodBeat.i(283241);
        // Teams without an owner member are skipped. Their row is hidden and its click listener
        // cleared, so a recycled holder does not show or open an earlier team.
        if (team == null || team.member == null) {
            holder.binding.layoutItem.setVisibility(View.GONE);
            holder.binding.layoutTeam.setOnClickListener(null);
            AppMethodBeat.o(283241);
            return;
        }

        holder.binding.layoutItem.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadCircleUrl(context, holder.binding.imgTeamAvatar, team.avatar_url, R.drawable.daltavia_img_avatar_bg);
        // Empty or null text fields are set as empty strings, so recycled rows never keep an
        // earlier team's name, description or owner.
        holder.binding.textTeamName.setText(!TextUtils.isEmpty(team.name) ? team.name : "");
        holder.binding.textTeamDesc.setText(!TextUtils.isEmpty(team.desc) ? team.desc : "");
        holder.binding.textTeamOwnerInfo.setText(!TextUtils.isEmpty(team.member.nickname) ? team.member.nickname : "");
        // A new listener on each bind captures this team; onTeamClickListener is read at tap time,
        // so setting it after binding still works, and while it is null a tap runs only the
        // instrumentation.
        holder.binding.layoutTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AppMethodBeat.i(283238);
                if (onTeamClickListener != null) {
                    onTeamClickListener.onTeamClick(team);
                }
                AppMethodBeat.o(283238);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The unread badge is always hidden in these rows.
        holder.binding.textItemUnread.setVisibility(View.GONE);
        // A null city is shown as empty text. Visibility set
        // here is replaced at line 433.
        holder.binding.textTeamLocation.setText(team.getLocationCity() != null ? "" + team.getLocationCity() : "");
        holder.binding.textTeamLocation.setVisibility(TextUtils2.isEmptyText(team.location) ? View.GONE : View.VISIBLE);
        // The count gets a fixed suffix, e.g. total_count 12 shows as 12人.
        holder.binding.textTeamCount.setText(team.total_count + "人");

        // team.member is never null at this point because of the early return, so the owner and
        // count views are always VISIBLE. The location view also needs a location and a city
        // text to be shown.
        holder.binding.textTeamOwnerInfo.setVisibility(team.member != null ? View.VISIBLE : View.GONE);
        holder.binding.textTeamLocation.setVisibility(team.member != null && !TextUtils2.isEmptyText(team.location) && !TextUtils.isEmpty(holder.binding.textTeamLocation.getText()) ? View.VISIBLE : View.GONE);
        holder.binding.textTeamCount.setVisibility(team.member != null ? View.VISIBLE : View.GONE);
        // The divider shows only at position 0 and only while hideFirstDivider is false; with the
        // flag true, no row shows it.
        holder.binding.textDivider.setVisibility(!hideFirstDivider && position == 0 ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(283241);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(283243);
        // Inflates with the context given to the constructor rather than the parent's context.
        DaltaviaItemTeamBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.daltavia_item_team, parent, false);
        TeamViewHolder holder = new TeamViewHolder(binding);
        AppMethodBeat.o(283243);
        return holder;
    }

    /**
     * Sends no refresh; the flag applies when rows are next bound.
     */
    public void setHideFirstDivider(boolean hideFirstDivider) {
        this.hideFirstDivider = hideFirstDivider;
    }

    public interface OnTeamClickListener {
        void onTeamClick(Team team);
    }

    public void setOnTeamClickListener(OnTeamClickListener onTeamClickListener) {
        this.onTeamClickListener = onTeamClickListener;
    }

    public class TeamViewHolder extends RecyclerView.ViewHolder {

        public DaltaviaItemTeamBinding binding;

        public TeamViewHolder(DaltaviaItemTeamBinding binding) {
            super(binding.getRoot());
            AppMethodBeat.i(283239);
            this.binding = binding;
            AppMethodBeat.o(283239);
        }
    }
}
