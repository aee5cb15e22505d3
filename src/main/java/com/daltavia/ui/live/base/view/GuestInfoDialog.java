/*
 * A dialog that loads one member's profile, shows it as editable selector rows, and posts the
 * user's changes back to the server. onCreate inflates the binding and reads a cached
 * configuration from preferences. getMemberInfo then fetches the member and renders at once if a
 * configuration is present; otherwise it fetches the configuration first. refreshView fills the
 * base-info and partner-requirement lists, and each row's callback writes its chosen value into
 * one of two shared maps: params for integers and stringParams for strings. The commit button
 * sends both maps in one update call. The room-id setters must run before rendering, because
 * refreshView checks them to decide whether to add the avatar row.
 */
package com.daltavia.ui.live.base.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;

import com.daltavia.base.dot.model.DotApiModel;
import com.daltavia.model.config.ConfigurationModel;
import com.daltavia.model.ext.ExtDateUtils;
import com.daltavia.ui.base.view.BlockListView;
import com.daltavia.ui.me.bean.Grade;
import com.daltavia.ui.me.bean.Option;
import com.daltavia.ui.me.bean.V2Member;

import app.di.AppUtils;
import app.media.file.ActivityUtils;
import app.media.file.DateUtils;
import app.util.PrefUtils;
import app.network.api.ApiClient;
import lib.core.analytics.dot.api.DotApiTracker;
import app.core.base.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.daltavia.R;
import me.daltavia.databinding.DaltaviaItemGuestInfoBinding;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

/**
 * describe 嘉宾信息录制弹框
 */
public class GuestInfoDialog extends Dialog {
    private static String TAG = GuestInfoDialog.class.getSimpleName();
    /**
     * Latest fetched member; updateMemberInfo reads its id, so a member must have loaded before
     * commit.
     */
    private V2Member member;
    /**
     * Source of every row's option list; read from preferences in onCreate and replaced by the
     * network result when that was null.
     */
    private ConfigurationModel configuration;
    /**
     * Integer-valued update fields keyed by server parameter name; only the row callbacks fill it,
     * so only rows the user actually picked are sent, and a later pick of the same row overwrites
     * the earlier one.
     */
    private Map<String, Integer> params = new HashMap<>(); // 存放服务器的value值
    /**
     * String-valued update fields; besides picked rows, updateMemberInfo always adds the remark.
     */
    private Map<String, String> stringParams = new HashMap<>();
    /**
     * View binding; it stays null until onCreate runs, so getMemberInfo must only be called after
     * the dialog is created.
     */
    private DaltaviaItemGuestInfoBinding self;
    /**
     * Kept so the configuration callback can check that the context is still alive.
     */
    private Context context;
    /**
     * When this id or roomId is non-empty, the avatar row is shown and the non-empty ids are sent
     * with its result.
     */
    private String videoRoomId;
    private String roomId;
    /**
     * Seeded from the member as yyyy-MM-dd and replaced by the date picked in the birthday row.
     */
    private String birthday;
    /**
     * Set in onCreate; the remark click handler opens the keyboard only when it is non-null.
     */
    private InputMethodManager inputMethodManager;

    /**
     * Every constructor stores context, which the liveness check in getConfiguration uses.
     */
    public GuestInfoDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public GuestInfoDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public GuestInfoDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * An empty id returns before the spinner is shown; otherwise the spinner hides after any
     * success, error or failure.
     */
    public void getMemberInfo(String memberId) {
        if (TextUtils.isEmpty(memberId)) {
            return;
        }
        self.loading.show();
        // A tracking event for "/members/info" on page "ucard" is recorded before the request is
        // sent.
        DotApiModel model = new DotApiModel().page("ucard");
        DotApiTracker.getInstance().trackApi("/members/info", model);
        ApiClient.getInstance().getMemberInfo(memberId, "default", null, null).enqueue(new Callback<V2Member>() {
            @Override
            public void onResponse(Call<V2Member> call, Response<V2Member> response) {
                if (response.isSuccessful()) {
                    // The body may be null; refreshView then returns without adding rows.
                    member = response.body();
                    if (configuration != null) {
                        refreshView(member);
                    } else {
                        // Passes the member along because rendering needs both the member and the
                        // configuration.
                        getConfiguration(member);
                    }
                }
                self.loading.hide();
            }

            @Override
            public void onFailure(Call<V2Member> call, Throwable throwable) {
                self.loading.hide();
            }
        });
    }

    /**
     * A failed request is ignored, so the rows are never rendered in that case.
     */
    private void getConfiguration(V2Member member) {
        ApiClient.getInstance().getConfigurations().enqueue(new Callback<ConfigurationModel>() {
            @Override
            public void onResponse(Call<ConfigurationModel> call, Response<ConfigurationModel> response) {
                // Stops before the views are touched once the hosting context is gone.
                if (!ActivityUtils.isContextAlive(context)) {
                    return;
                }
                if (response.isSuccessful()) {
                    // Stored so later getMemberInfo calls render directly without fetching again.
                    configuration = response.body();
                    if (configuration != null) {
                        refreshView(member);
                    }
                }
            }

            @Override
            public void onFailure(Call<ConfigurationModel> call, Throwable throwable) {
            }
        });
    }

    /**
     * The no-title feature is requested before setContentView, because Android rejects that
     * request after content is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        self = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.daltavia_item_guest_info, null, false);
        setContentView(self.getRoot());
        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Passes 0.8 and 0.8 to AppUtils.setDialogSize.
        AppUtils.setDialogSize(this, 0.8, 0.8);
        configuration = PrefUtils.getConfigurationModel(getContext());
        self.baseInfoList.setLeftImgVisible(false);
        self.friendsList.setLeftImgVisible(false);
    }

    /**
     * Each row shows the member's current value, or "" when the detail or proposal is missing. Its
     * callback records a value only when the user picks an option.
     */
    private void refreshView(V2Member member) {
        if (member == null) {
            return;
        }
        self.friendsList.setVisibility(View.VISIBLE);
        self.baseInfoList.setVisibility(View.VISIBLE);
        birthday = DateUtils.formatDate(member.birthday, "yyyy-MM-dd");

        // 添加 基础信息模块
        self.baseInfoList.addTwinStageItem("职业", member.detail != null ? member.detail.getProfession() : "", member.detail != null ? member.detail.getProfession_id() : null, configuration.getNewProfession(), new BlockListView.OptionSelectCallback() {
            @Override
            public void onOptionSelected(Option option) {
                params.put("member_detail[profession]", option.getValue());
            }
        });

        // Builds grade options whose value is the index; for index i, the text is
        // Grade.getGrade(i).valueName.
        List<Option> options = new ArrayList<>();
        for (int i = 0; i < Grade.values().length; i++) {
            options.add(new Option(i, Grade.getGrade(i).valueName));
        }
        Grade grade = Grade.getGrade(member.grade);
        self.baseInfoList.addItem("评分", grade != null ? grade.valueName : "", options, new BlockListView.OptionSelectCallback() {
            @Override
            public void onOptionSelected(Option option) {
                // Maps the picked index back to a Grade and sends its string value, or "" when the
                // lookup returns null.
                Grade grade = Grade.getGrade(option.getValue());
                stringParams.put("member[grade]", grade != null ? grade.value : "");
            }
        });

        if (!TextUtils.isEmpty(videoRoomId) || !TextUtils.isEmpty(roomId)) {
            List<Option> options2 = new ArrayList<>();
            options2.add(new Option(0, "未认证"));
            options2.add(new Option(1, "相同"));
            options2.add(new Option(2, "不同"));
            // The preset shows only "same" or "unverified"; the third option can be picked but is
            // never preselected.
            self.baseInfoList.addItem("头像与本人", member.video_auth_success ? "相同" : "未认证", options2, new BlockListView.OptionSelectCallback() {
                @Override
                public void onOptionSelected(Option option) {
                    // Records the avatar result and, with it, whichever room ids are non-empty.
                    params.put("avatar_result", option.getValue());
                    if (!TextUtils.isEmpty(videoRoomId)) {
                        stringParams.put("video_room_id", videoRoomId);
                    }
                    if (!TextUtils.isEmpty(roomId)) {
                        stringParams.put("room_id", roomId);
                    }
                }
            });
        }

        self.baseInfoList.addItem("月收入", member.detail != null ? member.detail.getSalary() : "", configuration.getSalarys(), new BlockListView.OptionSelectCallback() {
            @Override
            public void onOptionSelected(Option option) {
                params.put("member_detail[salary]", option.getValue());
            }
        });
        self.baseInfoList.addItem("家乡", !TextUtils.isEmpty(member.hometown) ? member.hometown : "", configuration.getProvince(), new BlockListView.OptionSelectCallback() {
            @Override
            public void onOptionSelected(Option option) {
                params.put("member[hometown_id]", option.getValue());
            }
        });
        self.baseInfoList.addItem("婚姻状况", member.detail != null ? member.detail.getMarriage() : "", configuration.getMarriages(), new BlockListView.OptionSelectCallback() {
            @Override
            public void onOptionSelected(Option option) {
                params.put("member_detail[marriage]", option.getValue());
            }
        });
        // Gives the three-stage picker today's date split on "-" and the month and day of the date
        // derived from the member's age.
        self.baseInfoList.addThreeStageItem("生日", DateUtils.formatDate(member.birthday, "yyyy-MM-dd"), member.age, Arrays.asList(DateUtils.getCurrentDate().split("-")), ExtDateUtils.getMonthAndDay(DateUtils.getDateByAge(member.age)), new BlockListView.DateSelectCallback() {
            @Override
            public void onDateSelected(String date) {
                birthday = date;
                stringParams.put("member[birthday]", birthday);
            }
        });


        // All partner fields default to "" when the member has no relationship proposal.
        String requireAge = "", location = "", requireHeight = "", lowestIncome = "", remark = "";
        if (member.relationship_proposal != null) {
            requireAge = member.relationship_proposal.getAge();
            location = member.relationship_proposal.getLocation();
            requireHeight = member.relationship_proposal.getHeight();
            lowestIncome = member.relationship_proposal.getSalary();
            remark = !TextUtils.isEmpty(member.relationship_proposal.remarks) ? member.relationship_proposal.remarks : "";
        }
        self.editRemark.setText(remark);
        if (!TextUtils.isEmpty(remark)) {
            // Moves the cursor to the end of a prefilled remark; an empty remark is left
            // untouched.
            self.editRemark.setSelection(remark.length());
        }

        // 添加择偶要求
        self.friendsList.addItem2("年龄要求", requireAge, configuration.getAge(), configuration.getAge(), new BlockListView.OptionSelectCallback() {
            @Override
            public void onOptionSelected(Option option) {
                params.put("member_relation_proposal[start_age]", option.getValue());
                // The end bound is parsed from the option text, so Integer.valueOf throws if that
                // text is not a decimal integer.
                params.put("member_relation_proposal[end_age]", Integer.valueOf(option.getText()));
            }
        });
        // A new list is built so that prepending the no-limit option (value 0) leaves the
        // configuration's province list unchanged.
        List<Option> options2 = new ArrayList<>();
        options2.add(0, new Option(0, "不限"));
        options2.addAll(configuration.getProvince());
        self.friendsList.addItem("地域要求", location, options2, new BlockListView.OptionSelectCallback() {
            @Override
            public void onOptionSelected(Option option) {
                params.put("member_relation_proposal[location_id]", option.getValue());
            }
        });
        self.friendsList.addItem2("身高要求", requireHeight, configuration.getHeights(), configuration.getHeights(), new BlockListView.OptionSelectCallback() {
            @Override
            public void onOptionSelected(Option option) {
                params.put("member_relation_proposal[start_height]", option.getValue());
                // The end height is parsed from the option text in the same way as the end age.
                params.put("member_relation_proposal[end_height]", Integer.valueOf(option.getText()));
            }
        });
        self.friendsList.addItem("最低收入", lowestIncome, configuration.getSalarys(), new BlockListView.OptionSelectCallback() {
            @Override
            public void onOptionSelected(Option option) {
                params.put("member_relation_proposal[lowest_salary]", option.getValue());
            }
        });
        // Submits whatever the maps hold at click time.
        self.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateMemberInfo();
            }
        });

        self.layoutRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Makes the remark field focusable, focuses it and toggles the soft keyboard;
                // nothing happens without an input manager.
                if (inputMethodManager != null) {
                    self.editRemark.setFocusable(true);
                    self.editRemark.requestFocus();
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
    }

    /**
     * Any HTTP response dismisses the dialog, whether or not it succeeded. A network failure only
     * hides the spinner, so the dialog stays open.
     */
    private void updateMemberInfo() {
        self.loading.show();
        String remark = "";
        // A whitespace-only remark is sent as ""; any other remark is sent untrimmed.
        if (!TextUtils.isEmpty(self.editRemark.getText().toString().trim()))
            remark = self.editRemark.getText().toString();
        stringParams.put("member_relation_proposal[remarks]", remark);

        ApiClient.getInstance().updateMember(member.id, params, stringParams).enqueue(new Callback<V2Member>() {
            @Override
            public void onResponse(Call<V2Member> call, Response<V2Member> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // The success toast appears only when the body is non-null.
                        ToastUtils.show("信息保存成功");
                    }
                } else
                    ApiClient.showResponseError(getContext(), response);
                self.loading.hide();
                dismiss();
            }

            @Override
            public void onFailure(Call<V2Member> call, Throwable throwable) {
                ApiClient.showRequestError(getContext(), "请求失败：", throwable);
                self.loading.hide();
            }
        });
    }

    /**
     * Must be set before rendering, since refreshView reads it only once.
     */
    public void setVideoRoomId(String videoRoomId) {
        this.videoRoomId = videoRoomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Adds nothing beyond the superclass start.
     */
    @Override
    public void onStart() {
        super.onStart();
    }
}
