/*
 * Lets the user edit their profile and partner criteria, or the local filter for the same-city
 * screen, then saves the changes. The intent action picks the mode, and the mode decides which
 * sections are shown. onCreate loads the cached member and option configuration and calls initView
 * once with no member, which only wires the buttons. getMemberInfo then fetches the member and
 * calls initView again to build the rows. Each picker callback writes into integerParams,
 * stringParams or localParams and enables the save button. Saving either sends the two server maps
 * through apiUpdateMemberInfo or commits localParams to preferences through saveLocalParams. Tag
 * choices skip both paths and are sent at once through setTags.
 */
package com.daltavia.ui.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.base.location.model.LocationModel;
import com.daltavia.core.account.bean.BaseMemberBean;
import com.daltavia.event.EventBusManager;
import com.daltavia.model.config.ConfigurationModel;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.ui.base.view.BlockListView;
import com.daltavia.ui.base.view.CustomTextHintDialog;
import com.daltavia.ui.location.event.EventLocationChanged;
import com.daltavia.ui.me.bean.CurrentMember;
import com.daltavia.ui.me.bean.Detail;
import com.daltavia.ui.me.bean.MemberSmall;
import com.daltavia.ui.me.bean.Option;
import com.daltavia.ui.me.bean.RelationshipProposal;
import com.daltavia.ui.me.bean.V2Member;
import com.daltavia.view.common.Loading;

import app.core.base.sensors.SensorsTracker;
import app.core.base.toast.ToastUtils;
import app.core.base.location.LocationService;
import app.core.base.location.config.LocateMode;
import app.core.base.permission.callback.PermissionCallback;
import app.core.base.storage.prefs.AppContextProvider;
import app.media.common.CommonUtils2;
import app.media.file.ActivityUtils;
import app.media.file.StatusBarUtils;
import app.core.module.service.ServiceLocator;
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener;
import app.core.module.permission.PermissionManager;
import app.core.feature.filter.event.EventLocalFilterChanged;
import app.location.LocationManager;
import app.core.feature.member.api.MemberApi;
import app.core.data.db.DatabaseManager;
import app.core.util.Logger2;
import app.util.PrefUtils;
import app.util.AppUtils;
import app.util.ModuleRegistrar;
import app.network.api.ApiClient;
import app.settings.permission.PermissionSettingPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@NBSInstrumented
public class EditInfoActivity extends Activity {
    public NBSTraceUnit _nbs_trace;
    private Context context;
    /**
     * Cached member read in onCreate. Its token authenticates the update call, and its
     * relationshipProposal is replaced and saved back when the server returns a new one.
     */
    private CurrentMember currentMember;
    private CustomTextHintDialog exitDialog;
    private TextView mBtnSave;
    private ImageButton mImageBack;
    /**
     * Stays null until getMemberInfo succeeds. While it is null, initView returns before building
     * any rows and apiUpdateMemberInfo returns without sending anything.
     */
    private V2Member member;
    /**
     * All five permissions are checked together by hasPermissions and requested together, so one
     * missing permission counts as not granted.
     */
    private String[] locationPermissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE", "android.permission.ACCESS_NETWORK_STATE"};
    private Loading mLoadingLayout = null;
    private BlockListView mListCondition = null;
    private BlockListView mListMogolue = null;
    private BlockListView mListHobbies = null;
    private BlockListView mListBasic = null;
    private BlockListView mListDetail = null;
    private TextView conditionDesc = null;
    /**
     * Supplies the option list for every picker. If it is null, initView wires the buttons but
     * builds no rows.
     */
    private ConfigurationModel configuration = null;
    private final String TAG = EditInfoActivity.class.getSimpleName();
    /**
     * Maps server form keys to chosen option values and is sent whole on save. Picking the same
     * field again overwrites its key, so the last choice wins.
     */
    private Map<String, Integer> integerParams = new HashMap();
    /**
     * Holds the free-text fields (monologue, nickname, wechat) under their server form keys. They
     * are sent next to integerParams in the same update call.
     */
    private Map<String, String> stringParams = new HashMap();
    /**
     * Used only in same-city mode. It is seeded from preferences, and every entry is written back
     * on save, whether or not the user changed it.
     */
    private Map<String, String> localParams = new HashMap();
    /**
     * These five flags are set by the criteria pickers when the new choice differs from the loaded
     * proposal. After a successful save, any true flag raises the LocationManager refresh flags,
     * except in home-page mode.
     */
    private boolean locaConditionChanged = false;
    private boolean ageConditionChanged = false;
    private boolean heightConditionChanged = false;
    private boolean educationConditionChanged = false;
    private boolean incomeConditionChanged = false;
    /**
     * Set when the system settings page is opened after a repeated denial. onResume reads it once
     * and clears it, so location is fetched only on the first resume after returning.
     */
    private boolean onPermissionSetting = false;

    public EditInfoActivity() {
        AppMethodBeat.i(289966);
        AppMethodBeat.o(289966);
    }

    /**
     * Passes a one-shot location fix to LocationManager.uploadLocation, tagged with this screen's
     * name as the source.
     */
    private void saveLocationToCache(LocationModel locationModel) {
        AppMethodBeat.i(289985);
        LocationManager.uploadLocation(this.context, locationModel, false, "editinfoactivity");
        AppMethodBeat.o(289985);
    }

    /**
     * Posts the accumulated maps with the fetched member's id and the cached token. A 2xx reply
     * with a body refreshes the cached proposal, shows a toast, sets RESULT_OK and finishes. An
     * error reply or an empty body leaves the screen open with the edits kept. The loading view is
     * hidden on every callback path.
     */
    private void apiUpdateMemberInfo() {
        AppMethodBeat.i(289977);
        if (this.member == null) {
            AppMethodBeat.o(289977);
            return;
        }
        this.mLoadingLayout.show();
        Call<MemberSmall> updateMemberInfo = ApiClient.getService().updateMemberInfo(this.member.id, this.currentMember.token, this.integerParams, this.stringParams);
        updateMemberInfo.enqueue(new Callback<MemberSmall>() {
            @Override
            public void onResponse(Call<MemberSmall> call, Response<MemberSmall> response) {
                AppMethodBeat.i(289956);
                if (response.isSuccessful()) {
                    MemberSmall a2 = response.body();
                    if (a2 != null) {
                        Intent intent = new Intent();
                        // The cache is updated, and the caller gets the province extra, only when
                        // the reply carries a proposal. Without one, the result intent holds only
                        // base_info.
                        if (a2.relationship_proposal != null) {
                            EditInfoActivity.this.currentMember.relationshipProposal = a2.relationship_proposal;
                            ExtCurrentMember.save(EditInfoActivity.this.context, EditInfoActivity.this.currentMember);
                            intent.putExtra("province", a2.relationship_proposal.getLocation());
                        }
                        // A message from the server takes priority. The default success text
                        // appears only when msg is null or empty.
                        if (TextUtils.isEmpty(a2.msg)) {
                            ToastUtils.showText("保存成功");
                        } else {
                            ToastUtils.showText(a2.msg);
                        }
                        // Example: from the relationProposal action, changing only the age range
                        // sets ageConditionChanged, so all three LocationManager flags become
                        // true. From the home-page action, the same change leaves them untouched.
                        if (!EditInfoActivity.this.isFromHomePage() && (EditInfoActivity.this.locaConditionChanged || EditInfoActivity.this.ageConditionChanged || EditInfoActivity.this.heightConditionChanged || EditInfoActivity.this.educationConditionChanged || EditInfoActivity.this.incomeConditionChanged)) {
                            LocationManager.dataChanged = true;
                            LocationManager.provinceSynced = true;
                            LocationManager.locationRefreshed = true;
                        }
                        intent.putExtra("base_info", "base_info");
                        // The base_info extra is set on every successful save.
                        EditInfoActivity.this.setResult(RESULT_OK, intent);
                        // beforeFinish runs just before finish, as it does on the negative dialog
                        // path and the unchanged-back path.
                        CommonUtils2.beforeFinish(EditInfoActivity.this);
                        EditInfoActivity.this.finish();
                    }
                } else {
                    // A non-2xx reply is handed to the shared error handler and the screen stays
                    // open.
                    ApiClient.handleErrorResponse(EditInfoActivity.this.context, response);
                }
                // The view is still alive inside this callback even after finish was requested, so
                // the loading view is hidden here for every outcome.
                EditInfoActivity.this.mLoadingLayout.hide();
                AppMethodBeat.o(289956);
            }

            @Override
            public void onFailure(Call<MemberSmall> call, Throwable th) {
                AppMethodBeat.i(289955);
                ApiClient.handleRequestFailure(EditInfoActivity.this.context, "请求失败：", th);
                EditInfoActivity.this.mLoadingLayout.hide();
                AppMethodBeat.o(289955);
            }
        });
        AppMethodBeat.o(289977);
    }

    private void clearBlockListChildViews(BlockListView blockListView) {
        AppMethodBeat.i(289978);
        // Keep the header view at index 0
        if (blockListView.getChildCount() > 1) {
            // Example: with four children, removeViews(1, 3) drops the three rows and leaves only
            // the header.
            blockListView.removeViews(1, blockListView.getChildCount() - 1);
        }
        AppMethodBeat.o(289978);
    }

    /**
     * Returns the title used for page tracking and passed to several pickers. The relationProposal
     * action wins over home-page mode. Same-city, basic and any other action fall through to the
     * default profile title.
     */
    private String getCurrTitle() {
        AppMethodBeat.i(289979);
        if (getIntent() != null) {
            if ("edit.member.relationProposal".equals(getIntent().getAction())) {
                AppMethodBeat.o(289979);
                return "完善个人征友条件";
            } else if (isFromHomePage()) {
                AppMethodBeat.o(289979);
                return "首页筛选地区";
            }
        }
        AppMethodBeat.o(289979);
        return "完善个人资料";
    }

    /**
     * Shows the loading view and fetches the current member. A 2xx reply with a body replaces the
     * member and rebuilds every row through initView. On failure or an empty body the previous
     * rows stay. Called from onCreate and again whenever a location-changed event arrives.
     */
    private void getMemberInfo() {
        AppMethodBeat.i(289980);
        this.mLoadingLayout.show();
        MemberApi.fetchMember(this.context, new MemberApi.MemberFetchCallback() {
            @Override
            public void onResponse(Call<V2Member> call, Response<V2Member> response) {
                AppMethodBeat.i(289952);
                if (response.isSuccessful()) {
                    V2Member a2 = response.body();
                    if (a2 != null) {
                        EditInfoActivity.this.member = a2;
                        EditInfoActivity.this.initView();
                    }
                } else {
                    ApiClient.handleErrorResponse(EditInfoActivity.this.context, response);
                }
                EditInfoActivity.this.mLoadingLayout.hide();
                AppMethodBeat.o(289952);
            }

            @Override
            public void onFailure(Call<V2Member> call, Throwable th) {
                AppMethodBeat.i(289951);
                ApiClient.handleRequestFailure(EditInfoActivity.this.context, "请求失败", th);
                EditInfoActivity.this.mLoadingLayout.hide();
                AppMethodBeat.o(289951);
            }
        });
        AppMethodBeat.o(289980);
    }

    /**
     * Requests one location fix and uploads it through saveLocationToCache. Called after the
     * permission is granted, or on the first resume back from the settings page with all
     * permissions present.
     */
    private void getSingleTimeAddress() {
        AppMethodBeat.i(289981);
        LocationService.getInstance().locate(LocateMode.SINGLE_TIME, locationModel -> saveLocationToCache(locationModel));
        AppMethodBeat.o(289981);
    }

    /**
     * Clears the rows, hides sections by mode, wires back and save, and disables save. Only when
     * both member and configuration are present does it build the rows. It runs twice per screen
     * at least: once from onCreate without a member, and again after each successful fetch.
     */
    private void initView() {
        String emptyText;
        AppMethodBeat.i(289982);
        clearBlockListChildViews(this.mListMogolue);
        clearBlockListChildViews(this.mListHobbies);
        clearBlockListChildViews(this.mListBasic);
        clearBlockListChildViews(this.mListDetail);
        clearBlockListChildViews(this.mListCondition);
        // Hidden first so that only the criteria-only modes below make the description visible
        // again.
        this.conditionDesc.setVisibility(View.GONE);
        // The relationProposal, home-page and same-city actions show only the criteria list plus
        // its description. The basic action hides hobbies and criteria. Any other action shows
        // every list.
        if ("edit.member.relationProposal".equals(getIntent().getAction()) || isFromHomePage() || isFromSameCitySelect()) {
            // emptyText is empty in every branch, so appending it adds nothing. For example, age
            // 28 is shown as "28".
            emptyText = "";
            this.mListMogolue.setVisibility(View.GONE);
            this.mListHobbies.setVisibility(View.GONE);
            this.mListBasic.setVisibility(View.GONE);
            this.mListDetail.setVisibility(View.GONE);
            this.conditionDesc.setVisibility(View.VISIBLE);
            this.conditionDesc.setText(getString(R.string.edit_info_condition_desc, new Object[]{"异性"}));
        } else if ("edit.member.basic".equals(getIntent().getAction())) {
            emptyText = "";
            this.mListHobbies.setVisibility(View.GONE);
            this.mListCondition.setVisibility(View.GONE);
        } else {
            emptyText = "";
        }
        this.mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                AppMethodBeat.i(289931);
                EditInfoActivity.this.showExitDialog();
                AppMethodBeat.o(289931);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // In same-city mode, save writes the local filter to preferences and finishes without a
        // network call. Every other mode calls apiUpdateMemberInfo, which finishes only on a
        // successful reply.
        this.mBtnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                AppMethodBeat.i(289942);
                SensorsTracker.trackerInstance.trackClick(EditInfoActivity.this.getCurrTitle(), "保存");
                if (EditInfoActivity.this.isFromSameCitySelect()) {
                    EditInfoActivity.this.saveLocalParams();
                    EditInfoActivity.this.finish();
                    AppMethodBeat.o(289942);
                    NBSActionInstrumentation.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                EditInfoActivity.this.apiUpdateMemberInfo();
                AppMethodBeat.o(289942);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Every rebuild starts with save disabled. Values already placed in the maps stay there;
        // only the button state resets.
        onInfoNoChanged();
        // True on the first call from onCreate, because the member has not been fetched yet.
        if (this.member == null || this.configuration == null) {
            AppMethodBeat.o(289982);
            return;
        }
        // Missing detail or proposal objects are replaced by empty beans, so the getters below run
        // without null checks.
        Detail detail = this.member.detail != null ? this.member.detail : new Detail();
        final RelationshipProposal relationshipProposal = this.member.relationship_proposal != null ? this.member.relationship_proposal : new RelationshipProposal();
        this.mListMogolue.getHeaderLine().setVisibility(View.GONE);
        // Text of up to 140 characters is stored. Longer text shows a toast and leaves the
        // previous stored value. The save state follows only this field: typing back the original
        // text disables save even if other fields were changed.
        this.mListMogolue.addItem("交友心声", this.member.monologue, "在此输入您的交友心声（140个字以内）", new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                AppMethodBeat.i(289957);
                String monologue = editable.toString();
                if (monologue == null || monologue.length() <= 140) {
                    EditInfoActivity.this.stringParams.put("member_monologue[title]", monologue);
                } else {
                    ToastUtils.showText("交友心声不能超过140个字");
                }
                if (monologue == null || monologue.equals(EditInfoActivity.this.member.monologue)) {
                    EditInfoActivity.this.onInfoNoChanged();
                } else {
                    EditInfoActivity.this.onInfoChanged();
                }
                AppMethodBeat.o(289957);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        this.mListHobbies.getHeaderSecondTitle().setVisibility(View.VISIBLE);
        this.mListHobbies.getHeaderSecondTitle().setText("*让更多人匹配你");
        // Current tags are shown joined by "、". A selection is sent at once through setTags as
        // category 1; it is not put in the save maps and does not enable save.
        this.mListHobbies.addItem("性格", this.member.getTags("性格特点", "、"), "、", this.configuration.getCharacter(), new BlockListView.MultiSelectCallback() {
            @Override
            public void onOptionsSelected(List<Option> list) {
                AppMethodBeat.i(289960);
                EditInfoActivity.this.setTags(1, list);
                AppMethodBeat.o(289960);
            }
        });
        this.mListHobbies.addItem("爱好", this.member.getTags("个人爱好", "、"), "、", this.configuration.getInterest(), new BlockListView.MultiSelectCallback() {
            @Override
            public void onOptionsSelected(List<Option> list) {
                AppMethodBeat.i(289961);
                EditInfoActivity.this.setTags(2, list);
                AppMethodBeat.o(289961);
            }
        });
        // The pattern accepts 1 to 8 characters, each from the two CJK ideograph ranges it lists.
        // Five Chinese characters pass and are stored. "Tom" fails, shows a toast and returns
        // false. An accepted name equal to the original disables save.
        this.mListBasic.addItem("昵称", this.member.nickname, new BlockListView.NicknameValidator() {
            @Override
            public boolean validate(String nickname) {
                AppMethodBeat.i(289962);
                if (!Pattern.compile("^[一-鿿㐀-䶿]{1,8}$").matcher(nickname).matches()) {
                    ToastUtils.showText("请输入8个字以内的中文");
                    AppMethodBeat.o(289962);
                    return false;
                } else {
                    EditInfoActivity.this.stringParams.put("member_info[nickname]", nickname);
                    if (nickname == null || nickname.equals(EditInfoActivity.this.member.nickname)) {
                        EditInfoActivity.this.onInfoNoChanged();
                    } else {
                        EditInfoActivity.this.onInfoChanged();
                    }
                    AppMethodBeat.o(289962);
                    return true;
                }
            }
        });
        // Returns true whether or not the trimmed text passes AppUtils.isValidTextLength. Only a
        // passing value is stored and enables save; a failing one shows the error string.
        this.mListBasic.addItem("微信", this.member.wechat, new BlockListView.NicknameValidator() {
            @Override
            public boolean validate(String wechat) {
                AppMethodBeat.i(289963);
                if (AppUtils.isValidTextLength(wechat.trim())) {
                    EditInfoActivity.this.stringParams.put("member[wechat]", wechat.trim());
                    EditInfoActivity.this.onInfoChanged();
                } else {
                    ToastUtils.showRes(R.string.daltavia_wechatno_error_desc);
                }
                AppMethodBeat.o(289963);
                return true;
            }
        });
        // The chosen option's value goes under member_info[age]. The page title and the field name
        // are passed as the last two arguments, as the location and age criteria rows also do.
        this.mListBasic.addItem("年龄", this.member.age + emptyText, this.configuration.getAge(), new BlockListView.OptionSelectCallback() {
            @Override
            public void onOptionSelected(Option option) {
                AppMethodBeat.i(289964);
                EditInfoActivity.this.integerParams.put("member_info[age]", option.getValue());
                EditInfoActivity.this.onInfoChanged();
                AppMethodBeat.o(289964);
            }
        }, getCurrTitle(), "年龄");
        // The education hint is the first option's text only when the list has more than one
        // entry; otherwise it stays the empty text.
        String educationHint = (this.configuration == null || this.configuration.getEducations() == null || this.configuration.getEducations().size() <= 1) ? emptyText : this.configuration.getEducations().get(0).getText();
        final RelationshipProposal relationshipProposal2 = relationshipProposal;
        // Shows the member's current education, uses educationHint as its hint text, and writes
        // the chosen value under member_detail[education].
        this.mListBasic.addItem("学历", detail.getEducation(), educationHint, this.configuration.getEducations(), new BlockListView.OptionSelectCallback() {
            @Override
            public void onOptionSelected(Option option) {
                AppMethodBeat.i(289965);
                EditInfoActivity.this.integerParams.put("member_detail[education]", option.getValue());
                EditInfoActivity.this.onInfoChanged();
                AppMethodBeat.o(289965);
            }
        });
        // Like the other single-choice detail rows below, this writes the option value under its
        // member_detail key and enables save, whatever value was chosen.
        this.mListBasic.addItem("婚姻状况", detail.getMarriage(), this.configuration.getMarriages(), new BlockListView.OptionSelectCallback() {
            @Override
            public void onOptionSelected(Option option) {
                AppMethodBeat.i(289932);
                EditInfoActivity.this.integerParams.put("member_detail[marriage]", option.getValue());
                EditInfoActivity.this.onInfoChanged();
                AppMethodBeat.o(289932);
            }
        });
        // A height above zero is shown as the number. Zero or a negative height counts as unset
        // and shows the select placeholder. Both rows write member_info[height].
        if (this.member.height > 0) {
            this.mListBasic.addItem("身高", this.member.height + emptyText, this.configuration.getHeights(), new BlockListView.OptionSelectCallback() {
                @Override
                public void onOptionSelected(Option option) {
                    AppMethodBeat.i(289933);
                    EditInfoActivity.this.integerParams.put("member_info[height]", option.getValue());
                    EditInfoActivity.this.onInfoChanged();
                    AppMethodBeat.o(289933);
                }
            });
        } else if (this.member.height <= 0) {
            this.mListBasic.addItem("身高", "请选择", this.configuration.getHeights(), new BlockListView.OptionSelectCallback() {
                @Override
                public void onOptionSelected(Option option) {
                    AppMethodBeat.i(289934);
                    EditInfoActivity.this.integerParams.put("member_info[height]", option.getValue());
                    EditInfoActivity.this.onInfoChanged();
                    AppMethodBeat.o(289934);
                }
            });
        }
        this.mListBasic.addItem("月收入", detail.getSalary(), this.configuration.getSalarys(), new BlockListView.OptionSelectCallback() {
            @Override
            public void onOptionSelected(Option option) {
                AppMethodBeat.i(289935);
                EditInfoActivity.this.integerParams.put("member_detail[salary]", option.getValue());
                EditInfoActivity.this.onInfoChanged();
                AppMethodBeat.o(289935);
            }
        });
        // Added only when the configuration has profession entries. The two-stage picker gets the
        // current profession name and id, and stores only the final option value.
        if (this.configuration.getNewProfession().size() > 0) {
            this.mListBasic.addTwinStageItem("职业", detail.getProfession(), detail.getProfession_id(), this.configuration.getNewProfession(), new BlockListView.OptionSelectCallback() {
                @Override
                public void onOptionSelected(Option option) {
                    AppMethodBeat.i(289936);
                    EditInfoActivity.this.integerParams.put("member_detail[profession]", option.getValue());
                    EditInfoActivity.this.onInfoChanged();
                    AppMethodBeat.o(289936);
                }
            });
        }
        // Living-condition choice is stored under member_detail[living_condition].
        this.mListDetail.addItem("住房情况", detail.getLivingCondition(), this.configuration.getLivingConditions(), new BlockListView.OptionSelectCallback() {
            @Override
            public void onOptionSelected(Option option) {
                AppMethodBeat.i(289937);
                EditInfoActivity.this.integerParams.put("member_detail[living_condition]", option.getValue());
                EditInfoActivity.this.onInfoChanged();
                AppMethodBeat.o(289937);
            }
        });
        // Sent at once as tag category 3, like the character and hobby rows.
        this.mListDetail.addItem("魅力部位", this.member.getTags("魅力部位", "、"), "、", this.configuration.getCharmingParts(), new BlockListView.MultiSelectCallback() {
            @Override
            public void onOptionsSelected(List<Option> list) {
                AppMethodBeat.i(289938);
                EditInfoActivity.this.setTags(3, list);
                AppMethodBeat.o(289938);
            }
        });
        // Blood-type choice is stored under member_detail[blood_type].
        this.mListDetail.addItem("血型", detail.getBloodType(), this.configuration.getBloodTypes(), new BlockListView.OptionSelectCallback() {
            @Override
            public void onOptionSelected(Option option) {
                AppMethodBeat.i(289939);
                EditInfoActivity.this.integerParams.put("member_detail[blood_type]", option.getValue());
                EditInfoActivity.this.onInfoChanged();
                AppMethodBeat.o(289939);
            }
        });
        // Stored under member_detail[live_with_parent].
        this.mListDetail.addItem("婚后与父母同居", detail.getIsLivewithparent(), this.configuration.getLiveWithParent(), new BlockListView.OptionSelectCallback() {
            @Override
            public void onOptionSelected(Option option) {
                AppMethodBeat.i(289940);
                EditInfoActivity.this.integerParams.put("member_detail[live_with_parent]", option.getValue());
                EditInfoActivity.this.onInfoChanged();
                AppMethodBeat.o(289940);
            }
        });
        // Stored under member_detail[two_place_love].
        this.mListDetail.addItem("婚前同居", detail.getIsTwoPlaceLove(), this.configuration.getTwoPlaceLoves(), new BlockListView.OptionSelectCallback() {
            @Override
            public void onOptionSelected(Option option) {
                AppMethodBeat.i(289941);
                EditInfoActivity.this.integerParams.put("member_detail[two_place_love]", option.getValue());
                EditInfoActivity.this.onInfoChanged();
                AppMethodBeat.o(289941);
            }
        });
        // The unlimited option with value 0 is put ahead of the provinces. Picking it sends
        // location_id 0.
        List locationOptions = new ArrayList();
        locationOptions.add(0, new Option(0, "不限"));
        locationOptions.addAll(this.configuration.getProvince());
        // Same-city mode reads the saved filter from preferences. It shows "province city" only
        // when both names are non-empty, otherwise the select placeholder. Choices go to
        // localParams, not to the server maps.
        if (isFromSameCitySelect()) {
            String cityName = PrefUtils.getString(this.context, "local_key_city_name");
            String provinceName = PrefUtils.getString(this.context, "local_key_province_name");
            String locationText = (TextUtils.isEmpty(cityName) || TextUtils.isEmpty(provinceName)) ? "请选择" : provinceName + " " + cityName;
            this.mListCondition.setLeftImgVisible(false);
            this.mListCondition.setTitle("想优先看到的用户");
            this.mListCondition.getHeaderTextTitle().setTextSize(12.0f);
            this.mListCondition.getHeaderTextTitle().setTextColor(Color.parseColor("#7E7E7E"));
            this.mListCondition.getHeaderTopLayout().setBackgroundColor(Color.parseColor("#F3F3F3"));
            this.mListCondition.addItemCitySelect("所在地", locationText, provinceName, cityName, new BlockListView.OptionSelectCallback() {
                @Override
                public void onOptionSelected(Option option) {
                    AppMethodBeat.i(289943);
                    EditInfoActivity.this.onInfoChanged();
                    String text = option.getText();
                    String text2 = option.getText2();
                    String text3 = option.getText3();
                    // The option's text, text2 and text3 are stored as the location id, province
                    // name and city name, under the same keys that saveLocalParams commits.
                    EditInfoActivity.this.localParams.put("local_key_location_id", text);
                    EditInfoActivity.this.localParams.put("local_key_province_name", text2);
                    EditInfoActivity.this.localParams.put("local_key_city_name", text3);
                    AppMethodBeat.o(289943);
                }
            }, getCurrTitle(), "所在地");
        } else {
            // Province picker for the partner criteria. The flag becomes true only when the picked
            // text differs from the loaded proposal's location, so picking the same province again
            // leaves it false.
            this.mListCondition.addItem("所在地", relationshipProposal2.getLocation(), locationOptions, new BlockListView.OptionSelectCallback() {
                @Override
                public void onOptionSelected(Option option) {
                    AppMethodBeat.i(289944);
                    EditInfoActivity.this.integerParams.put("member_relation_proposal[location_id]", option.getValue());
                    EditInfoActivity.this.onInfoChanged();
                    EditInfoActivity.this.locaConditionChanged = (option.getText() == null || option.getText().equals(relationshipProposal2.getLocation())) ? false : true;
                    AppMethodBeat.o(289944);
                }
            }, getCurrTitle(), "所在地");
        }
        // Outside same-city mode this is the proposal's range, and ageStart and ageEnd stay empty,
        // so both picker hints become the bare unit "岁". In same-city mode, start "22" and end
        // "30" give "22-30"; either one empty gives the unlimited text.
        String ageText = relationshipProposal2.getAge();
        String ageStart = "";
        String ageEnd = "";
        if (isFromSameCitySelect()) {
            ageStart = PrefUtils.getString(this.context, "local_key_age_start");
            ageEnd = PrefUtils.getString(this.context, "local_key_age_end");
            ageText = (TextUtils.isEmpty(ageStart) || TextUtils.isEmpty(ageEnd)) ? "不限" : ageStart + "-" + ageEnd;
        }
        // Both ends of the range are chosen from the same age list.
        this.mListCondition.addItem2Bottom("年龄", ageText, getCurrTitle(), "年龄", this.configuration.getAge(), this.configuration.getAge(), ageStart + "岁", ageEnd + "岁", new BlockListView.OptionSelectCallback() {
            @Override
            public void onOptionSelected(Option option) {
                AppMethodBeat.i(289945);
                EditInfoActivity.this.onInfoChanged();
                if (EditInfoActivity.this.isFromSameCitySelect()) {
                    // The option carries the range start as its value and the range end as its
                    // text. Both are copied to localParams in same-city mode.
                    EditInfoActivity.this.localParams.put("local_key_age_start", option.getValue() + "");
                    EditInfoActivity.this.localParams.put("local_key_age_end", option.getText());
                }
                // These keys are written in every mode, but same-city saves never send the server
                // maps.
                EditInfoActivity.this.integerParams.put("member_relation_proposal[start_age]", Integer.valueOf(option.getValue()));
                // The option text must be a decimal integer here, otherwise Integer.valueOf throws
                // NumberFormatException.
                EditInfoActivity.this.integerParams.put("member_relation_proposal[end_age]", Integer.valueOf(option.getText()));
                // Example: value 25 and text "30" give "25-30". If the proposal's age is also
                // "25-30", the flag is false.
                EditInfoActivity.this.ageConditionChanged = !(option.getValue() + "-" + Integer.valueOf(option.getText())).equals(relationshipProposal2.getAge());
                AppMethodBeat.o(289945);
            }
        });
        // Height, education and income criteria appear only outside home-page and same-city modes.
        // Those two modes instead get a read-only current-position row and the "筛选" header text.
        if (!isFromHomePage() && !isFromSameCitySelect()) {
            this.mListCondition.addItem2("身高", relationshipProposal2.getHeight(), this.configuration.getHeights(), this.configuration.getHeights(), new BlockListView.OptionSelectCallback() {
                @Override
                public void onOptionSelected(Option option) {
                    AppMethodBeat.i(289946);
                    EditInfoActivity.this.integerParams.put("member_relation_proposal[start_height]", option.getValue());
                    EditInfoActivity.this.integerParams.put("member_relation_proposal[end_height]", Integer.valueOf(option.getText()));
                    EditInfoActivity.this.onInfoChanged();
                    // Same comparison as the age range. Value 160 with text "175" gives "160-175",
                    // which is checked against the proposal's height text.
                    EditInfoActivity.this.heightConditionChanged = !(option.getValue() + "-" + Integer.valueOf(option.getText())).equals(relationshipProposal2.getHeight());
                    AppMethodBeat.o(289946);
                }
            });
            this.mListCondition.addItem("最低学历", relationshipProposal2.getEducation(), this.configuration.getEducations(), new BlockListView.OptionSelectCallback() {
                @Override
                public void onOptionSelected(Option option) {
                    AppMethodBeat.i(289947);
                    EditInfoActivity.this.integerParams.put("member_relation_proposal[lowest_education]", option.getValue());
                    EditInfoActivity.this.onInfoChanged();
                    // The flag becomes true only for a non-null text that differs from the
                    // proposal's education.
                    EditInfoActivity.this.educationConditionChanged = (option.getText() == null || option.getText().equals(relationshipProposal2.getEducation())) ? false : true;
                    AppMethodBeat.o(289947);
                }
            });
            this.mListCondition.addItem("最低收入", relationshipProposal2.getSalary(), this.configuration.getSalarys(), new BlockListView.OptionSelectCallback() {
                @Override
                public void onOptionSelected(Option option) {
                    AppMethodBeat.i(289948);
                    EditInfoActivity.this.integerParams.put("member_relation_proposal[lowest_salary]", option.getValue());
                    EditInfoActivity.this.onInfoChanged();
                    // The flag becomes true only for a non-null text that differs from the
                    // proposal's salary.
                    EditInfoActivity.this.incomeConditionChanged = (option.getText() == null || option.getText().equals(relationshipProposal2.getSalary())) ? false : true;
                    AppMethodBeat.o(289948);
                }
            });
        } else {
            ((TextView) findViewById(R.id.tv_right)).setText("筛选");
            // Shows the member's location in gray. When any of the five permissions is missing, a
            // tappable hint and a divider appear, and tapping the hint starts the permission
            // request.
            BlockListView.BlockItemHolder addItem = this.mListCondition.addItem("当前位置", this.member.getLocationWithProvince());
            addItem.contentView.setTextColor(Color.parseColor("#BFBFBF"));
            if (ActivityUtils.hasPermissions(this, this.locationPermissions)) {
                addItem.subtitleView.setVisibility(View.GONE);
                addItem.dividerView.setVisibility(View.GONE);
            } else {
                addItem.subtitleView.setText(R.string.edit_info_location_hint_text);
                addItem.subtitleView.setVisibility(View.VISIBLE);
                addItem.dividerView.setVisibility(View.VISIBLE);
                addItem.subtitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        EditInfoActivity.this.onLocationPermissionClick(view);
                    }
                });
            }
        }
        AppMethodBeat.o(289982);
    }

    /**
     * This action also controls the event-bus registration in onCreate and onDestroy.
     */
    private boolean isFromHomePage() {
        AppMethodBeat.i(289983);
        boolean equals = "edit.member.select".equals(getIntent().getAction());
        AppMethodBeat.o(289983);
        return equals;
    }

    private boolean isFromSameCitySelect() {
        AppMethodBeat.i(289984);
        boolean equals = "edit.same.city.select".equals(getIntent().getAction());
        AppMethodBeat.o(289984);
        return equals;
    }

    /**
     * The button's clickable state doubles as the unsaved-changes flag that showExitDialog reads
     * through isClickable.
     */
    private void onInfoChanged() {
        AppMethodBeat.i(289990);
        this.mBtnSave.setAlpha(1.0f);
        this.mBtnSave.setClickable(true);
        AppMethodBeat.o(289990);
    }

    private void onInfoNoChanged() {
        AppMethodBeat.i(289991);
        this.mBtnSave.setAlpha(0.5f);
        this.mBtnSave.setClickable(false);
        AppMethodBeat.o(289991);
    }

    /**
     * Seeds localParams with the stored filter. This way, saving after changing only the age
     * writes the old location id and names back as they were.
     */
    private void receiveLocalParams() {
        AppMethodBeat.i(289994);
        this.localParams.put("local_key_location_id", PrefUtils.getString(this.context, "local_key_location_id"));
        this.localParams.put("local_key_province_name", PrefUtils.getString(this.context, "local_key_province_name"));
        this.localParams.put("local_key_city_name", PrefUtils.getString(this.context, "local_key_city_name"));
        this.localParams.put("local_key_age_start", PrefUtils.getString(this.context, "local_key_age_start"));
        this.localParams.put("local_key_age_end", PrefUtils.getString(this.context, "local_key_age_end"));
        AppMethodBeat.o(289994);
    }

    /**
     * Reads the first-refusal flag before asking. The first denial only records the refusal. A
     * later denial with fine location still refused opens the system settings page and sets
     * onPermissionSetting. A grant fetches one location fix.
     */
    private void requestLocationPermissions() {
        AppMethodBeat.i(289996);
        // A missing key counts as a first refusal.
        final boolean isFirstRefuse = AppContextProvider.getInstance().getBoolean("is_first_refuse_location_permission", true);
        PermissionManager.getInstance().request(this, this.locationPermissions, new PermissionCallback() {
            @Override
            public boolean onDenied(List<String> list) {
                AppMethodBeat.i(289949);
                // Written before the check, so the next denial sees false and opens settings.
                AppContextProvider.getInstance().put("is_first_refuse_location_permission", Boolean.FALSE);
                if (PermissionManager.getInstance().isDenied(EditInfoActivity.this.context, "android.permission.ACCESS_FINE_LOCATION")) {
                    Logger2.d(EditInfoActivity.this.TAG, "requestLocationPermissions :: onDenied : show hint dialog");
                    // Only open the system settings after an earlier refusal
                    if (!isFirstRefuse) {
                        PermissionSettingPage.create(EditInfoActivity.this.context).execute();
                        EditInfoActivity.this.onPermissionSetting = true;
                    }
                } else {
                    Logger2.e(EditInfoActivity.this.TAG, "requestLocationPermissions :: onDenied : error, this code should never be reached");
                }
                AppMethodBeat.o(289949);
                return true;
            }

            @Override
            public boolean onGranted(List<String> list) {
                AppMethodBeat.i(289950);
                EditInfoActivity.this.getSingleTimeAddress();
                // The return value comes from the base callback, after the location request has
                // already been started.
                boolean onGranted = super.onGranted(list);
                AppMethodBeat.o(289950);
                return onGranted;
            }
        });
        AppMethodBeat.o(289996);
    }

    /**
     * Commits all five keys, then posts EventLocalFilterChanged. The commit comes first so
     * subscribers read the new values. Keys that were never seeded or picked are written from null
     * map entries.
     */
    private void saveLocalParams() {
        AppMethodBeat.i(289997);
        String locationId = this.localParams.get("local_key_location_id");
        String provinceName = this.localParams.get("local_key_province_name");
        String cityName = this.localParams.get("local_key_city_name");
        String ageStart = this.localParams.get("local_key_age_start");
        String ageEnd = this.localParams.get("local_key_age_end");
        PrefUtils.saveStringCommit(this.context, "local_key_location_id", locationId);
        PrefUtils.saveStringCommit(this.context, "local_key_province_name", provinceName);
        PrefUtils.saveStringCommit(this.context, "local_key_city_name", cityName);
        PrefUtils.saveStringCommit(this.context, "local_key_age_start", ageStart);
        PrefUtils.saveStringCommit(this.context, "local_key_age_end", ageEnd);
        EventBusManager.post(new EventLocalFilterChanged());
        AppMethodBeat.o(289997);
    }

    /**
     * Sends the full selected tag set for the category (1 character, 2 hobbies, 3 charming parts)
     * right away, separately from the save button; an empty list sends an empty array.
     */
    private void setTags(int category, List<Option> list) {
        AppMethodBeat.i(289998);
        this.mLoadingLayout.show();
        BaseMemberBean mine = ExtCurrentMember.mine(this);
        // Example: selected options with values 3 and 7 give tagValues {3, 7}.
        int[] tagValues = new int[list.size()];
        for (int index = 0; index < list.size(); index++) {
            tagValues[index] = list.get(index).getValue();
        }
        // Uses a freshly read member for id and token rather than the currentMember field. The
        // result shows only a toast and does not change the save button state.
        ApiClient.getService().updateMemberTags(mine.id, mine.token, category, tagValues).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                AppMethodBeat.i(289954);
                if (response.isSuccessful()) {
                    ToastUtils.showText("修改成功");
                } else {
                    ApiClient.handleErrorResponse(EditInfoActivity.this.context, response);
                }
                EditInfoActivity.this.mLoadingLayout.hide();
                AppMethodBeat.o(289954);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable th) {
                AppMethodBeat.i(289953);
                ApiClient.handleRequestFailure(EditInfoActivity.this.context, "请求失败", th);
                EditInfoActivity.this.mLoadingLayout.hide();
                AppMethodBeat.o(289953);
            }
        });
        AppMethodBeat.o(289998);
    }

    @SensorsDataInstrumented
    private void onLocationPermissionClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        AppMethodBeat.i(289986);
        requestLocationPermissions();
        AppMethodBeat.o(289986);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(289987);
        showExitDialog();
        AppMethodBeat.o(289987);
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(289988);
        super.onCreate(bundle);
        setContentView(R.layout.daltavia_act_edit_info);
        StatusBarUtils.applyMiuiStatusBar(this);
        this.context = this;
        this.currentMember = ExtCurrentMember.mine(this);
        this.configuration = PrefUtils.getConfigurationModel(this.context);
        this.mImageBack = (ImageButton) findViewById(R.id.ImageBack);
        this.mBtnSave = (TextView) findViewById(R.id.IdSave);
        this.mLoadingLayout = (Loading) findViewById(R.id.IdLoading);
        // Starts hidden. Each request shows it and each callback hides it again.
        this.mLoadingLayout.hide();
        this.mListCondition = (BlockListView) findViewById(R.id.list_condition);
        this.mListMogolue = (BlockListView) findViewById(R.id.list_monologue);
        this.mListHobbies = (BlockListView) findViewById(R.id.list_hobbies);
        this.mListBasic = (BlockListView) findViewById(R.id.list_base_info);
        this.mListDetail = (BlockListView) findViewById(R.id.list_detail_info);
        this.conditionDesc = (TextView) findViewById(R.id.tvMyCondition);
        ModuleRegistrar.register(DatabaseManager.AdvertisementSdk.INSTANCE, this);
        // Only home-page mode listens for location changes, and onDestroy unregisters under the
        // same check.
        if (isFromHomePage()) {
            EventBusManager.register(this);
        }
        if (isFromSameCitySelect()) {
            receiveLocalParams();
        }
        initView();
        getMemberInfo();
        AppMethodBeat.o(289988);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(289989);
        super.onDestroy();
        if (isFromHomePage()) {
            EventBusManager.unregister(this);
        }
        AppMethodBeat.o(289989);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(289992);
        super.onPause();
        ActivityLifecycleListener lifecycleListener = ServiceLocator.get(ActivityLifecycleListener.class);
        if (lifecycleListener != null) {
            lifecycleListener.onPause(this);
        }
        SensorsTracker sensorsTracker = SensorsTracker.trackerInstance;
        sensorsTracker.trackPageEnd(sensorsTracker.getPageEvent(getCurrTitle()));
        AppMethodBeat.o(289992);
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        AppMethodBeat.i(289993);
        super.onResume();
        ActivityLifecycleListener lifecycleListener = ServiceLocator.get(ActivityLifecycleListener.class);
        if (lifecycleListener != null) {
            lifecycleListener.onResume(this);
        }
        SensorsTracker sensorsTracker = SensorsTracker.trackerInstance;
        sensorsTracker.trackPageStart(getCurrTitle());
        sensorsTracker.setCurrentPage(getCurrTitle());
        if (this.onPermissionSetting && ActivityUtils.hasPermissions(this, this.locationPermissions)) {
            getSingleTimeAddress();
        }
        this.onPermissionSetting = false;
        AppMethodBeat.o(289993);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveLocationChangedMsg(EventLocationChanged eventLocationChanged) {
        AppMethodBeat.i(289995);
        Logger2.d(LocationManager.TAG, this.TAG + " -> receiveLocationChangedMsg ::\nevent = " + eventLocationChanged);
        if (eventLocationChanged != null) {
            getMemberInfo();
        }
        AppMethodBeat.o(289995);
    }

    /**
     * When save is disabled there is nothing to keep, so the screen finishes at once. An exit
     * dialog that is already showing is not stacked. Otherwise the negative button discards the
     * edits and finishes, and the positive button saves the same way as the save button.
     */
    public void showExitDialog() {
        AppMethodBeat.i(289999);
        SensorsTracker.trackerInstance.trackBackClick();
        if (!this.mBtnSave.isClickable()) {
            CommonUtils2.beforeFinish(this);
            finish();
            AppMethodBeat.o(289999);
            return;
        }
        CustomTextHintDialog customTextHintDialog = this.exitDialog;
        if (customTextHintDialog != null && customTextHintDialog.isShowing()) {
            AppMethodBeat.o(289999);
            return;
        }
        this.exitDialog = new CustomTextHintDialog(this.context).setTitleText("是否保存当前修改").setOnClickListener(new CustomTextHintDialog.DialogClickListener() {
            @Override
            public void onNegativeClick(CustomTextHintDialog customTextHintDialog2) {
                AppMethodBeat.i(289958);
                CommonUtils2.beforeFinish(EditInfoActivity.this);
                EditInfoActivity.this.finish();
                AppMethodBeat.o(289958);
            }

            @Override
            public void onPositiveClick(CustomTextHintDialog customTextHintDialog2) {
                AppMethodBeat.i(289959);
                // Same-city mode commits the local filter and finishes. Other modes call
                // apiUpdateMemberInfo, which closes the screen only on a successful reply.
                if (EditInfoActivity.this.isFromSameCitySelect()) {
                    EditInfoActivity.this.saveLocalParams();
                    EditInfoActivity.this.finish();
                    AppMethodBeat.o(289959);
                    return;
                }
                EditInfoActivity.this.apiUpdateMemberInfo();
                AppMethodBeat.o(289959);
            }
        });
        this.exitDialog.show();
        AppMethodBeat.o(289999);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
