/*
 * Shows V2Member rows in a RecyclerView, each with a circular avatar, nickname, a one-line summary
 * and a checkbox, and lets the user keep one row selected. bindItem fills a recycled
 * SweetheartViewHolder and installs listeners that record the selection in checkMap by list index,
 * with checkedBox pointing at the last toggled box. getCheckList later turns the checked indices
 * into member ids. The numbered AppMethodBeat.i/o pairs bracket each method for Matrix tracing.
 */
package com.daltavia.ui.live.audio.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.me.bean.V2Member;

import app.media.file.TextUtils2;
import app.util.ImageLoader;
import app.core.util.Logger2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.daltavia.databinding.DaltaviaItemSelfChooseDialogBinding;

public class ChooseSweetheartAdapter extends RecyclerView.Adapter {


    public Context context;
    public List<V2Member> members;
    public final String TAG = ChooseSweetheartAdapter.class.getSimpleName();

    public class SweetheartViewHolder extends RecyclerView.ViewHolder {
        public TextView baseInfoText;
        public ImageView avatarImage;
        public TextView nicknameText;
        public CheckBox selectCheckBox;
        public LinearLayout itemLayout;


        public SweetheartViewHolder(DaltaviaItemSelfChooseDialogBinding itemBinding) {
            super(itemBinding.getRoot());
            AppMethodBeat.i(270011);
            this.baseInfoText = itemBinding.baseInfoText;
            this.avatarImage = itemBinding.ivItemViewInviteAvater;
            this.nicknameText = itemBinding.tvItemViewInviteNickname;
            this.selectCheckBox = itemBinding.cbItemViewInviteSelect;
            this.itemLayout = itemBinding.layoutVideoinviteDialog;
            AppMethodBeat.o(270011);
        }
    }

    /**
     * The checkbox toggled most recently. The next toggle on a different box unchecks this one
     * first. It is a view, not an index, so after recycling it belongs to whatever position its
     * holder is bound to.
     */
    public CheckBox checkedBox;
    /**
     * Selection state by list position, kept outside the views so it survives recycling. A true
     * value is only stored right after clear(), so the map holds at most one true entry.
     */
    public Map<Integer, Boolean> checkMap = new HashMap<>();

    /**
     * Collects the member id for every index mapped to true, so the result has zero or one
     * element. Indices at or past members.size() are skipped: index 5 after the list shrank to 3
     * members gives an empty list instead of an exception.
     */
    public List<String> getCheckList() {
        AppMethodBeat.i(270013);
        List<String> checkList = new ArrayList<>();
        for (int key : checkMap.keySet()) {
            Logger2.d(TAG, "getCheckList :: key = " + key + ", checked = " + checkMap.get(key));
            if (checkMap.get(key)) {
                Logger2.d(TAG, "getCheckList :: index = " + key);
                if (members.size() > key) {
                    checkList.add(members.get(key).id);
                }
            }
        }
        Logger2.d(TAG, "getCheckList :: checkList size = " + checkList.size());
        AppMethodBeat.o(270013);
        return checkList;
    }


    public ChooseSweetheartAdapter(Context context, List<V2Member> members) {
        AppMethodBeat.i(270012);
        this.context = context;
        this.members = members;
        AppMethodBeat.o(270012);
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(270014);
        int size = members.size();
        AppMethodBeat.o(270014);
        return size;
    }

    /**
     * Runs on every bind, so listeners are replaced each time. The index captured by the listeners
     * is the position bound last.
     */
    public final void bindItem(final SweetheartViewHolder holder, final V2Member member, final int index) {
        AppMethodBeat.i(270015);

        // 设置头像
        ImageLoader.getInstance().loadCircleUrl(context,
                holder.avatarImage, member.getAvatar_url(), R.drawable.daltavia_img_avatar_bg);


        // 设置名字
        String memberName = TextUtils2.isEmptyText(member.nickname) ? "" : member.nickname;
        holder.nicknameText.setText(memberName);

        // 设置基本信息
        String memberBaseInfo = "";

        // Each part after age carries its own " | " prefix, and zero or empty values drop out. Age
        // 25, height 170, no location and salary "8k" give "25 | 170 | 8k". Age 0 with height 170
        // gives " | 170".
        String age = member.age == 0 ? "" : member.age + "";
        String height = member.height == 0 ? "" : " | " + member.height;
        String memberLocation = TextUtils2.isEmptyText(member.location) ? "" : " | " + member.location;

        String memberSalary = "";
        if (member.detail != null && !TextUtils2.isEmptyText(member.detail.getSalary())) {
            memberSalary = " | " + member.detail.getSalary();
        }

        memberBaseInfo = memberBaseInfo.concat(age).concat(height).concat(memberLocation).concat(memberSalary);

        holder.baseInfoText.setText(memberBaseInfo);

        // 设置监听

        // 点击item的时候触发checkbox的点击
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AppMethodBeat.i(270009);
                // A tap anywhere on the row flips the checkbox, which then goes through the same
                // onCheckedChanged logic as a direct tap.
                holder.selectCheckBox.setChecked(!holder.selectCheckBox.isChecked());
                AppMethodBeat.o(270009);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 监听checkbox
        holder.selectCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppMethodBeat.i(270010);
                // checkedBox != null，则表示已经有选中的了，并且选中的还不是当前的这个box
                if (checkedBox != null && holder.selectCheckBox != checkedBox) {
                    checkedBox.setChecked(false);
                    checkMap.clear();
                }
                // Checking B while A is selected therefore leaves checkMap as {B: true}.
                // Unchecking stores false for the index instead of removing the key.
                if (isChecked) {
                    checkMap.clear();
                }

                checkMap.put(index, isChecked);
                checkedBox = holder.selectCheckBox;
                AppMethodBeat.o(270010);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        // 这里由于复用的原因，导致重新滑回来的时候，要重新设置checkbox的状态
        if (checkMap.containsKey(index)) {
            holder.selectCheckBox.setChecked(checkMap.get(index));
        } else {
            holder.selectCheckBox.setChecked(false);
        }

        AppMethodBeat.o(270015);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(270016);
        bindItem((SweetheartViewHolder) holder, members.get(position), position);
        AppMethodBeat.o(270016);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(270017);
        // attachToRoot is false because RecyclerView attaches the row view itself.
        DaltaviaItemSelfChooseDialogBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.daltavia_item_self_choose_dialog, parent, false);
        SweetheartViewHolder holder = new SweetheartViewHolder(itemBinding);
        AppMethodBeat.o(270017);
        return holder;
    }
}
