/*
 * Opens a two-wheel dialog for a row shown as "key child". One wheel holds the keys of profession
 * and the other holds the texts of the Option list mapped to the selected key. The row text is
 * split on spaces: the first word picks the key and the last word is the child to preselect. When
 * the first word matches no key, the lists are searched for the child, and a fixed position is
 * used as the last resort. The dialog runs in WHEEL_RANGE_SELECT mode with a TwoLevelPickListener
 * that is given the key list.
 */
package com.daltavia.ui.login.view;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.base.view.CustomDialog;
import com.daltavia.ui.me.bean.Option;

import app.media.file.TextUtils2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

@NBSInstrumented
public class TwoLevelClickListener implements View.OnClickListener {

    public final BaseInfoBlockListView blockListView;
    public final BaseInfoBlockListView.ItemHolder holder;
    public final LinkedHashMap profession;
    public final BaseInfoBlockListView.OptionCallback callback;
    public final String title;


    public TwoLevelClickListener(BaseInfoBlockListView blockListView, BaseInfoBlockListView.ItemHolder holder,
                                 LinkedHashMap profession, BaseInfoBlockListView.OptionCallback callback,
                                 String title) {
        this.blockListView = blockListView;
        this.holder = holder;
        this.profession = profession;
        this.callback = callback;
        this.title = title;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AppMethodBeat.i(288993);
        String currentProfession = "";
        String professionStr = currentProfession + this.holder.valueView.getText();
        // "A B" gives first "A" and second "B". A single word "A" makes both parts "A", and empty
        // text gives one empty part, so both indexes are always valid.
        String[] professionArray = professionStr.split(" ");
        String firstLevelProfession = professionArray[0];
        String secondLevelProfession = professionArray[professionArray.length - 1];
        String selectedFirstName = "";

        List<String> wheel1 = new ArrayList<>();
        List<String> wheel3Items = new ArrayList<>();
        List<Option> wheel2Options = new ArrayList<>();
        //过滤出二级默认选项
        Iterator<String> iterator = profession.keySet().iterator();
        while (iterator.hasNext()) {
            String firstName = iterator.next();
            // Every key is added in map order. A key equal to the first word also supplies the
            // child list.
            wheel1.add(firstName);

            if (firstLevelProfession.equals(firstName)) {
                List<Option> options = (List<Option>) profession.get(firstName);
                if (options != null) {
                    wheel2Options.clear();
                    wheel2Options.addAll(options);
                }
                selectedFirstName = firstName;
            }
        }

        //如果没有默认选项 找出三级默认选项对应选项
        if (TextUtils2.isEmptyText(selectedFirstName)) {
            // The key list is refilled in the second pass so the keys are not added twice.
            wheel1.clear();
            Iterator<String> iteratorNew = profession.keySet().iterator();
            while (iteratorNew.hasNext()) {
                String firstName = iteratorNew.next();
                wheel1.add(firstName);
                List<Option> options = (List<Option>) profession.get(firstName);
                // After a key has been chosen, the remaining lists are skipped.
                if (options != null && TextUtils2.isEmptyText(selectedFirstName)) {
                    for (int i = 0; i < options.size(); i++) {
                        Option option = options.get(i);
                        if (secondLevelProfession.equals(option.getText())) {
                            wheel2Options.clear();
                            wheel2Options.addAll(options);
                            selectedFirstName = firstName;
                        }
                    }
                }
            }
        }
        // This case also covers a matched key whose list is null. The second key is then chosen,
        // or the first when only one exists.
        if (wheel2Options.size() == 0) {
            wheel2Options.clear();
            selectedFirstName = wheel1.get(wheel1.size() > 1 ? 1 : 0);
            wheel2Options.addAll((Collection) profession.get(selectedFirstName));
        }
        //二级默认选项
        for (Option option : wheel2Options) {
            wheel3Items.add(option.getText());
        }

        // In this mode, TwoLevelPickListener reads SELECT_INDEX2 as the key index and
        // SELECT_INDEX3 as the index into the dialog's twoLevelList.
        CustomDialog dialog = new CustomDialog(blockListView.context, CustomDialog.DialogMode.WHEEL_RANGE_SELECT,
                new TwoLevelPickListener(this, wheel1));

        if (dialog.getDialogView() == null) {
            AppMethodBeat.o(288993);
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        dialog.textHeader.setText("修改" + title);
        dialog.setOneLevelWheeSelectItems(wheel1, wheel1.indexOf(selectedFirstName), profession);
        // The child wheel starts where the last word is found among the chosen key's options.
        dialog.setWheeSelectItems3(wheel3Items, BaseInfoBlockListView.findOptionIndex(blockListView, wheel2Options, secondLevelProfession));

        AppMethodBeat.o(288993);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
