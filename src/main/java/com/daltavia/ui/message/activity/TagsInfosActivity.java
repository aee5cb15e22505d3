/*
 * Lets the member pick character and hobby tags, then saves them in two chained requests. onCreate
 * loads the stored member and reads the page_from extra. It then fetches the member's profile. A
 * successful profile reply requests the configuration option lists, and that reply fills both
 * lists, pre-checking options the member already has. Save requires at least one checked option in
 * each list and sends characters first. Their success sends the interests, and that success marks
 * tagsFinished and closes the screen. A page_from of exactly "me_page" means the profile entry.
 * Any other value, including null, gets the registration layout, a hidden back button, an exit
 * confirmation and a jump to MainActivity after saving.
 */
package com.daltavia.ui.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.obrovan.yueai.MainActivity;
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
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper;
import com.daltavia.core.account.bean.BaseMemberBean;
import com.daltavia.model.config.ConfigurationModel;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.ui.base.BaseActivity;
import com.daltavia.ui.base.view.CustomTextHintDialog;
import com.daltavia.ui.me.bean.CurrentMember;
import com.daltavia.ui.me.bean.Option;
import com.daltavia.ui.me.bean.Tag;
import com.daltavia.ui.me.bean.V2Member;
import com.daltavia.ui.message.adapter.TagListAdapter;
import com.daltavia.view.common.Loading;

import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.core.base.sensors.SensorsTracker;
import app.core.base.toast.ToastUtils;
import app.media.file.StatusBarUtils;
import platform.core.common.analysis.event.EventMessage;
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener;
import app.core.module.service.ServiceLocator;
import app.core.util.Logger2;
import app.util.PrefUtils;
import app.core.feature.member.api.MemberApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@NBSInstrumented
public class TagsInfosActivity extends BaseActivity {
   /**
    * Null until the configuration reply arrives. It is index-aligned with charactersAdapter's
    * checked states, so a selected position maps straight back to an Option here.
    */
   private List<Option> characters;
   private TagListAdapter charactersAdapter;
   private Context context;
   private CurrentMember currentMember;
   private CustomTextHintDialog exitDialog;
   /**
    * Incremented by every setTags call and not read in the shown code.
    */
   private int flag;
   /**
    * Value of the page_from extra. Only "me_page" counts as the profile entry, and null falls into
    * the registration branches.
    */
   private String fromPage;
   private List<Option> interests;
   private TagListAdapter interestsAdapter;
   /**
    * Profile returned by fetchMyInfo. It stays null if that body is null, and then no option
    * starts checked.
    */
   private V2Member member;
   private TextView yTextTitle;
   private Loading yBarLoading;
   private ImageButton yBtnBack;
   private Button yBtnSave;
   private ListView yListCharacter;
   private ListView yListHobby;
   private TextView yTextBarRight;
   private String TAG = TagsInfosActivity.class.getSimpleName();
   /**
    * Keeps the registration success event to one send per activity instance, even if the interests
    * request succeeds more than once.
    */
   private boolean once = true;
   /**
    * Switched to "me_page_info_tags" in initView for the profile entry.
    */
   private String page = "info_tags";
   /**
    * Cleared and refilled on each save tap from the current hobby selection.
    */
   private List<Option> selectedInterests = new ArrayList<>();
   public NBSTraceUnit _nbs_trace;

   public TagsInfosActivity() {
      AppMethodBeat.i(293205);
      AsmActivityHelper.INSTANCE.recordAtConstructor(this);
      AppMethodBeat.o(293205);
   }

   /**
    * Called only after a successful member-info reply. The loading bar is hidden on failure and on
    * any response. A null body returns without touching either list, so the adapters are never
    * built and save taps do nothing.
    */
   private void apiGetConfigurations() {
      AppMethodBeat.i(293209);
      ApiClient.getApiService().getConfigurations().enqueue(new Callback<ConfigurationModel>() {
         @Override
         public void onFailure(Call<ConfigurationModel> call, Throwable throwable) {
            AppMethodBeat.i(293198);
            ApiClient.handleRequestError(TagsInfosActivity.this.context, "请求失败", throwable);
            TagsInfosActivity.this.yBarLoading.hide();
            AppMethodBeat.o(293198);
         }

         @Override
         public void onResponse(Call<ConfigurationModel> call, Response<ConfigurationModel> response) {
            AppMethodBeat.i(293199);
            TagsInfosActivity.this.yBarLoading.hide();
            if (response.isSuccessful()) {
               ConfigurationModel model = response.body();
               if (model == null) {
                  AppMethodBeat.o(293199);
                  return;
               }

               // Both lists are replaced before initData, because the adapters index into these
               // same list objects.
               TagsInfosActivity.this.characters = model.getCharacter();
               TagsInfosActivity.this.interests = model.getInterest();
               TagsInfosActivity.this.initData();
            } else {
               ApiClient.handleResponseError(TagsInfosActivity.this.context, response);
            }

            AppMethodBeat.o(293199);
         }
      });
      AppMethodBeat.o(293209);
   }

   private void apiGetMemberInfo() {
      AppMethodBeat.i(293210);
      // Shown here and hidden by whichever member-info or configuration callback finishes.
      this.yBarLoading.show();
      MemberApi.fetchMyInfo(this.context, new MemberApi.MemberFetchCallback() {
         @Override
         public void onFailure(Call<V2Member> call, Throwable throwable) {
            AppMethodBeat.i(293196);
            ApiClient.handleRequestError(TagsInfosActivity.this, "请求失败", throwable);
            TagsInfosActivity.this.yBarLoading.hide();
            AppMethodBeat.o(293196);
         }

         @Override
         public void onResponse(Call<V2Member> call, Response<V2Member> response) {
            AppMethodBeat.i(293197);
            if (response.isSuccessful()) {
               // The configuration request is queued before member is assigned. The pre-checks in
               // initData depend on member being set by the time that reply is handled. A
               // successful reply with a null body still loads the options, just with nothing
               // pre-checked.
               TagsInfosActivity.this.apiGetConfigurations();
               if (response.body() != null) {
                  TagsInfosActivity.this.member = response.body();
               }
            } else {
               ApiClient.handleResponseError(TagsInfosActivity.this, response);
            }

            TagsInfosActivity.this.yBarLoading.hide();
            AppMethodBeat.o(293197);
         }
      });
      AppMethodBeat.o(293210);
   }

   /**
    * Builds a checked-state list parallel to characters and gives both to a new adapter on the
    * character list. For example, with option texts [A, B, C] and member tag values [B], the
    * states become [false, true, false].
    */
   private void initCharacters() {
      AppMethodBeat.i(293211);
      List<Tag> memberTags = new ArrayList<>();
      if (this.member != null) {
         memberTags = this.member.getTags("性格特点");
      }

      // With no character options loaded, charactersAdapter stays null and the save handler
      // ignores taps.
      if (this.characters == null) {
         AppMethodBeat.o(293211);
      } else {
         List<Boolean> checkedStates = new ArrayList<>();
         String[] texts = new String[this.characters.size()];
         int index = 0;

         while(true) {
            if (index >= this.characters.size()) {
               this.charactersAdapter = new TagListAdapter(this.context, checkedStates, this.characters);
               this.yListCharacter.setAdapter(this.charactersAdapter);
               AppMethodBeat.o(293211);
               return;
            }

            // Each text is compared against every member tag value, so the work is options × tags.
            // Duplicate tag values only set the same flag again.
            texts[index] = this.characters.get(index).getText();
            checkedStates.add(false);

            // mark options the member already has
            for(int tagIndex = 0; tagIndex < memberTags.size(); ++tagIndex) {
               if (texts[index].equals(memberTags.get(tagIndex).getValue())) {
                  checkedStates.set(index, true);
               }
            }

            ++index;
         }
      }
   }

   private void initData() {
      AppMethodBeat.i(293212);
      // Interests are built before characters, and neither depends on the other's result.
      this.initInterests();
      this.initCharacters();
      AppMethodBeat.o(293212);
   }

   /**
    * Same procedure as initCharacters, but it uses the interest options and the member's tags from
    * the hobby group.
    */
   private void initInterests() {
      AppMethodBeat.i(293213);
      List<Tag> memberTags = new ArrayList<>();
      if (this.member != null) {
         memberTags = this.member.getTags("个人爱好");
      }

      if (this.interests == null) {
         AppMethodBeat.o(293213);
      } else {
         List<Boolean> checkedStates = new ArrayList<>();
         String[] texts = new String[this.interests.size()];
         int index = 0;

         while(true) {
            if (index >= this.interests.size()) {
               this.interestsAdapter = new TagListAdapter(this.context, checkedStates, this.interests);
               this.yListHobby.setAdapter(this.interestsAdapter);
               AppMethodBeat.o(293213);
               return;
            }

            texts[index] = this.interests.get(index).getText();
            checkedStates.add(false);

            // mark options the member already has
            for(int tagIndex = 0; tagIndex < memberTags.size(); ++tagIndex) {
               if (texts[index].equals(memberTags.get(tagIndex).getValue())) {
                  checkedStates.set(index, true);
               }
            }

            ++index;
         }
      }
   }

   private void initListenr() {
      AppMethodBeat.i(293214);
      // Routes the on-screen back button through onBackPressed, so the same exit confirmation
      // applies.
      this.yBtnBack.setOnClickListener(new View.OnClickListener() {
         @Override
         @SensorsDataInstrumented
         public void onClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AppMethodBeat.i(293200);
            TagsInfosActivity.this.onBackPressed();
            AppMethodBeat.o(293200);
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
         }
      });
      this.yBtnSave.setOnClickListener(new View.OnClickListener() {
         @Override
         @SensorsDataInstrumented
         public void onClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AppMethodBeat.i(293201);
            // The tracking event fires on every tap, even before the options have loaded.
            SensorsTracker.trackerInstance.trackEvent("个性标签", "保存");
            // Both adapters exist only after the configuration reply. Until then a tap only
            // records the tracking event.
            if (TagsInfosActivity.this.charactersAdapter != null && TagsInfosActivity.this.interestsAdapter != null) {
               // getSelected returns one Boolean per position in the same order as the option
               // list. The loops below rely on that to pick characters.get(index) and
               // interests.get(index).
               List charactersSelected = TagsInfosActivity.this.charactersAdapter.getSelected();
               List interestsSelected = TagsInfosActivity.this.interestsAdapter.getSelected();
               List<Option> selectedCharacters = new ArrayList<>();
               if (charactersSelected != null) {
                  for(int index = 0; index < charactersSelected.size(); ++index) {
                     if ((Boolean)charactersSelected.get(index)) {
                        selectedCharacters.add(TagsInfosActivity.this.characters.get(index));
                     }
                  }
               }

               // A field rather than a local, because the characters reply callback in setTags
               // reads it later to send the type 2 request. Clearing it makes each tap rebuild the
               // selection from scratch.
               TagsInfosActivity.this.selectedInterests.clear();
               if (interestsSelected != null) {
                  for(int index = 0; index < interestsSelected.size(); ++index) {
                     if ((Boolean)interestsSelected.get(index)) {
                        TagsInfosActivity.this.selectedInterests.add(TagsInfosActivity.this.interests.get(index));
                     }
                  }
               }

               // Hobbies are checked first, so with both lists empty only the hobby prompt appears
               // and nothing is sent.
               if (TagsInfosActivity.this.selectedInterests.size() == 0) {
                  ToastUtils.show("忘记选择爱好了吗");
               } else if (selectedCharacters.size() == 0) {
                  ToastUtils.show("忘记选择性格了吗");
               } else {
                  // Only characters are sent now. The interests go out from this request's success
                  // callback.
                  TagsInfosActivity.this.setTags(1, selectedCharacters);
                  ToastUtils.show("正在保存当前修改");
               }

               // The log line records the raw per-position states next to the filtered options,
               // for both lists.
               String tag = TagsInfosActivity.this.TAG;
               StringBuilder message = new StringBuilder();
               message.append("initListenr :: yBtnSave onClick :: charactersSelected = ");
               message.append(charactersSelected.toString());
               message.append(", selectedCharacters = ");
               message.append(selectedCharacters);
               message.append(", interestsSelected = ");
               message.append(interestsSelected);
               message.append(", selectedInterests = ");
               message.append(TagsInfosActivity.this.selectedInterests);
               Logger2.d(tag, message.toString());
            }

            AppMethodBeat.o(293201);
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
         }
      });
      AppMethodBeat.o(293214);
   }

   /**
    * Needs setContentView and fromPage to be set first, which onCreate does.
    */
   private void initView() {
      AppMethodBeat.i(293215);
      this.yBtnBack = (ImageButton)this.findViewById(R.id.y_btn_back);
      // Outside the profile entry, the back button is hidden and leaving goes through the system
      // back key and its confirmation dialog.
      if (!"me_page".equals(this.fromPage)) {
         this.yBtnBack.setVisibility(View.GONE);
      }

      this.yTextTitle = (TextView)this.findViewById(R.id.y_text_title);
      this.yTextTitle.setText("个性标签");
      this.yListCharacter = (ListView)this.findViewById(R.id.y_list_character);
      this.yListHobby = (ListView)this.findViewById(R.id.y_list_hobby);
      this.yBtnSave = (Button)this.findViewById(R.id.y_btn_save);
      this.yBarLoading = (Loading)this.findViewById(R.id.y_bar_loading);
      this.yBarLoading.hide();
      // The registration flow shows the tags navigation layout and hides the standard bar. The
      // profile entry keeps the bar and only changes the page name.
      if (!"me_page".equals(this.fromPage)) {
         this.findViewById(R.id.y_layout_tags_nav).setVisibility(View.VISIBLE);
         this.findViewById(R.id.y_layout_bar).setVisibility(View.GONE);
      } else {
         this.page = "me_page_info_tags";
      }

      AppMethodBeat.o(293215);
   }

   /**
    * type 1 carries characters and type 2 interests. A successful type 1 reply triggers the type 2
    * save and a successful type 2 reply finishes the flow; flag counts requests sent. For example, a
    * first save of 3 characters sends values of length 3, flag becomes 1, and its reply sends the
    * interests with flag 2.
    */
   private void setTags(final int type, List<Option> options) {
      AppMethodBeat.i(293221);
      // Each option's numeric value is copied in list order, so the request carries ids rather
      // than display texts.
      int[] values = new int[options.size()];

      for(int index = 0; index < options.size(); ++index) {
         values[index] = options.get(index).getValue();
      }

      // The counter is never reset; replies branch on their request type, so its value does not
      // decide the flow.
      ++this.flag;
      ApiService apiService = ApiClient.getApiService();
      // The member's id and token come from the member loaded in onCreate and go with each
      // request.
      BaseMemberBean member = this.currentMember;
      apiService.updateMemberTags(member.id, member.token, type, values).enqueue(new Callback<Void>() {
         @Override
         public void onFailure(Call<Void> call, Throwable throwable) {
            AppMethodBeat.i(293202);
            // A failure only reports the error. The chain stops and no retry is made, and a new
            // save tap starts again with characters.
            ApiClient.handleRequestError(TagsInfosActivity.this.context, "请求失败", throwable);
            AppMethodBeat.o(293202);
         }

         @Override
         public void onResponse(Call<Void> call, Response<Void> response) {
            AppMethodBeat.i(293203);
            if (response.isSuccessful()) {
               // tagsFinished is stored only after the interests request succeeds.
               if (type == 2) {
                  TagsInfosActivity.this.currentMember.tagsFinished = true;
                  ExtCurrentMember.save(TagsInfosActivity.this.context, TagsInfosActivity.this.currentMember);
               }
               if (type == 1) {
                  // selectedInterests is read when this reply arrives, so it sends whatever the
                  // most recent save tap collected.
                  TagsInfosActivity.this.setTags(2, TagsInfosActivity.this.selectedInterests);
               }

               if (type == 2) {
                  // Only the registration flow fires the success event, stores finish_tags_infos
                  // and opens MainActivity. The profile entry just closes.
                  if (!"me_page".equals(TagsInfosActivity.this.fromPage)) {
                     if (TagsInfosActivity.this.once) {
                        ActivityLifecycleListener tracker = ServiceLocator.get(ActivityLifecycleListener.class);
                        if (tracker != null) {
                           tracker.sendEvent(new EventMessage("member_register_success"));
                        }

                        TagsInfosActivity.this.once = false;
                     }

                     PrefUtils.saveBooleanCommit(TagsInfosActivity.this.context, "finish_tags_infos", true);
                     Intent intent = new Intent(TagsInfosActivity.this.context, MainActivity.class);
                     // MainActivity starts as the root of a fresh task and the registration screens are
                     // cleared.
                     intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                     intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                     intent.putExtra("is_from_register", true);
                     TagsInfosActivity.this.startActivity(intent);
                  }

                  // Both entries close this screen once the interests are saved.
                  TagsInfosActivity.this.finish();
               }
            } else {
               // A non-success reply on either request stops the chain, so a failed character save
               // never sends the interests.
               ApiClient.handleResponseError(TagsInfosActivity.this.context, response);
            }

            AppMethodBeat.o(293203);
         }
      });
      AppMethodBeat.o(293221);
   }

   @Override
   public void onBackPressed() {
      AppMethodBeat.i(293216);
      SensorsTracker.trackerInstance.trackBack();
      if ("me_page".equals(this.fromPage)) {
         super.onBackPressed();
      } else {
         if (this.exitDialog == null) {
            this.exitDialog = (new CustomTextHintDialog(this)).setTitleText("未完成注册，是否退出?").setNegativeText("狠心离开").setPositiveText("我再看看").setOnClickListener(new CustomTextHintDialog.DialogClickListener() {
               @Override
               public void onNegativeClick(CustomTextHintDialog dialog) {
                  AppMethodBeat.i(293204);
                  TagsInfosActivity.this.finish();
                  AppMethodBeat.o(293204);
               }

               @Override
               public void onPositiveClick(CustomTextHintDialog dialog) {
               }
            });
         }

         this.exitDialog.show();
      }

      AppMethodBeat.o(293216);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      NBSTraceEngine.startTracing(this.getClass().getName());
      AppMethodBeat.i(293217);
      // Order matters. The layout must exist before initView looks up views, and currentMember and
      // context must be set before the requests that use them.
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.daltavia_activity_tags_infos);
      StatusBarUtils.applyMiuiStatusBar(this);
      this.currentMember = ExtCurrentMember.mine(this);
      this.context = this;
      this.fromPage = this.getIntent().getStringExtra("page_from");
      this.initView();
      // The request is asynchronous, so the listeners attached just after it are in place long
      // before its replies fill the lists.
      this.apiGetMemberInfo();
      this.initListenr();
      AsmActivityHelper.INSTANCE.recordAtOnCreate(this);
      AppMethodBeat.o(293217);
      NBSAppInstrumentation.activityCreateEndIns();
   }

   @Override
   public void onPause() {
      AppMethodBeat.i(293219);
      super.onPause();
      ActivityLifecycleListener listener = ServiceLocator.get(ActivityLifecycleListener.class);
      if (listener != null) {
         listener.onPause(this);
      }

      SensorsTracker tracker = SensorsTracker.trackerInstance;
      // Closes the page-view span that onResume opens under the same page name.
      tracker.trackPageEnd(tracker.buildPageId("个性标签"));
      AsmActivityHelper.INSTANCE.recordAtOnPause(this);
      AppMethodBeat.o(293219);
   }

   @Override
   public void onResume() {
      NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
      AppMethodBeat.i(293220);
      super.onResume();
      ActivityLifecycleListener listener = ServiceLocator.get(ActivityLifecycleListener.class);
      if (listener != null) {
         listener.onResume(this);
      }

      SensorsTracker tracker = SensorsTracker.trackerInstance;
      // Sets the current page before the page view is recorded, so the view is logged under this
      // screen.
      tracker.setCurrentPage("个性标签");
      tracker.trackPageView("个性标签");
      AsmActivityHelper.INSTANCE.recordAtOnResume(this);
      AppMethodBeat.o(293220);
      NBSAppInstrumentation.activityResumeEndIns();
   }

   @Override
   public boolean dispatchTouchEvent(MotionEvent event) {
      NBSGestureInstrument.dispatchTouchEvent(event);
      return super.dispatchTouchEvent(event);
   }

   @Override
   public void getDataWithRefresh() {
   }

   @Override
   public void onDestroy() {
      AppMethodBeat.i(293218);
      super.onDestroy();
      AsmActivityHelper.INSTANCE.recordAtOnDestroy(this);
      AppMethodBeat.o(293218);
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      return super.onKeyDown(keyCode, event);
   }

   @Override
   public void onRestart() {
      NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
      super.onRestart();
      NBSAppInstrumentation.activityRestartEndIns();
   }

   @Override
   public void onStart() {
      NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
      super.onStart();
      NBSAppInstrumentation.activityStartEndIns();
   }

   @Override
   public void onStop() {
      NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
      super.onStop();
   }

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      AppMethodBeat.at(this, hasFocus);
   }
}
