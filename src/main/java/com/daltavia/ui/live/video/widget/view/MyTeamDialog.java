/*
 * Dialog that lists the current member's teams and invites the member given as targetId to
 * whichever team is tapped. onCreate inflates the layout, sizes the dialog through AppUtils and
 * calls init, which wires the close button, attaches an adapter backed by teamList and starts the
 * team request. The response fills teamList in place through refreshView; a tap goes to
 * apiInviteJoinTeam, which closes the dialog only when the server answers with status "waitting".
 * Only the constructor that takes a String sets targetId, so with the others every invite returns
 * early.
 */
package com.daltavia.ui.live.video.widget.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.ui.live.video.adapter.TeamSearchAdapter;
import com.daltavia.ui.me.bean.CurrentMember;
import com.daltavia.ui.me.bean.Team;
import com.daltavia.ui.me.bean.TeamRequest;

import app.core.base.toast.ToastUtils;
import app.di.AppUtils;
import app.network.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import me.daltavia.databinding.DaltaviaItemMyTeamBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyTeamDialog extends AlertDialog {

    private CurrentMember currentMember;
    private DaltaviaItemMyTeamBinding binding;
    private List<Team> teamList;
    private TeamSearchAdapter adapter;
    /**
     * Null unless the (Context, String) constructor was used; apiInviteJoinTeam does nothing while
     * it is empty.
     */
    private String targetId;

    public MyTeamDialog(@NonNull Context context, String _targetid) {
        super(context);
        targetId = _targetid;
    }

    public MyTeamDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }

    public MyTeamDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(287144);
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; setContentView attaches it, and binding is
        // assigned in the same expression.
        View view = (binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.daltavia_item_my_team, null, false)).getRoot();
        setContentView(view);
        AppUtils.setDialogSize(this, 0.8, 0.7);
        // Runs after setContentView because init reads binding and fills the list.
        init();
        AppMethodBeat.o(287144);
    }

    @Override
    public void onStart() {
        AppMethodBeat.i(287145);
        super.onStart();
        AppMethodBeat.o(287145);
    }

    private void init(){
        AppMethodBeat.i(287143);
        // Read before getMyTeam because both requests need the member id, and a null member skips
        // them.
        currentMember = ExtCurrentMember.mine(getContext());
        binding.imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AppMethodBeat.i(287134);
                dismiss();
                AppMethodBeat.o(287134);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The adapter holds this same list instance, so refreshView must change it in place and
        // then notify for new rows to appear.
        teamList = new ArrayList<>();
        adapter = new TeamSearchAdapter(getContext() ,teamList);
        adapter.setHideFirstDivider(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerview.setVisibility(View.VISIBLE);
        binding.recyclerview.setLayoutManager(layoutManager);
        binding.recyclerview.setAdapter(adapter);
        //adapter监听点击
        adapter.setOnTeamClickListener(new TeamSearchAdapter.OnTeamClickListener() {
            @Override
            public void onTeamClick(Team team) {
                AppMethodBeat.i(287135);
                apiInviteJoinTeam(team);
                AppMethodBeat.o(287135);
            }
        });

        getMyTeam();
        AppMethodBeat.o(287143);
    }

    private void apiInviteJoinTeam(Team team) {

        AppMethodBeat.i(287141);
        // Missing team, member or target ends the call before the loader is shown, so nothing
        // needs hiding.
        if (team == null || currentMember == null || TextUtils.isEmpty(targetId)) {
            AppMethodBeat.o(287141);
            return;
        }
        // Shown here and hidden in both callbacks, whatever the result.
        binding.load.show();
        ApiClient.getApi().inviteJoinTeam(team.id,currentMember.id,targetId).enqueue(new Callback<TeamRequest>() {

            @Override
            public void onFailure(Call<TeamRequest> call, Throwable t) {
                AppMethodBeat.i(287136);
                binding.load.hide();
                ApiClient.showError(getContext(),"\u8bf7\u6c42\u5931\u8d25", t);
                AppMethodBeat.o(287136);
            }

            @Override
            public void onResponse(Call<TeamRequest> call, Response<TeamRequest> response) {
                AppMethodBeat.i(287137);
                binding.load.hide();
                if (response.isSuccessful()) {
                    TeamRequest teamRequest = response.body();
                    if (teamRequest != null) {
                        // Only this status counts as success; a successful response with any other
                        // status or a null body leaves the dialog open with no message.
                        if ("waitting".equals(teamRequest.status)) {
                            ToastUtils.showMessage("\u9080\u8bf7\u6210\u529f");
                            dismiss();
                        }
                    }
                } else {
                    // Non-2xx responses go to the shared error handler; the dialog stays open.
                    ApiClient.handleResponseError(getContext(), response);
                }
                AppMethodBeat.o(287137);
            }
        });
        AppMethodBeat.o(287141);
    }

    private void getMyTeam() {

        AppMethodBeat.i(287142);
        if (currentMember == null) {
            AppMethodBeat.o(287142);
            return;
        }
        binding.load.show();
        // Loads teams for the current member id; the callback fills the list or reports the error.
        ApiClient.getApi().getMyTeams(currentMember.id).enqueue(new Callback<List<Team>>() {

            @Override
            public void onFailure(Call<List<Team>> call, Throwable t) {
                AppMethodBeat.i(287138);
                ApiClient.showError(getContext(),"\u8bf7\u6c42\u5931\u8d25", t);
                binding.load.hide();
                AppMethodBeat.o(287138);
            }

            @Override
            public void onResponse(Call<List<Team>> call, Response<List<Team>> response) {
                AppMethodBeat.i(287139);
                if (response.isSuccessful()) {
                    List<Team> myTeams = response.body();
                    // A null body leaves the current list unchanged.
                    if (myTeams != null)
                    refreshView(myTeams);
                } else {
                    ApiClient.handleResponseError(getContext(), response);
                }
                // Hidden after either branch so the loader does not stay up on errors.
                binding.load.hide();
                AppMethodBeat.o(287139);
            }
        });
        AppMethodBeat.o(287142);
    }

    /**
     * Replaces the whole list; a null argument is ignored, while an empty list clears every row.
     */
    public void refreshView(List<Team> teams) {
        AppMethodBeat.i(287146);
        if (teams == null) {
            AppMethodBeat.o(287146);
            return;
        }
        teamList.clear();
        teamList.addAll(teams);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(287146);
    }
}
