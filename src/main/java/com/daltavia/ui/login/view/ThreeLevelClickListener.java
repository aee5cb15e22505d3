/*
 * Opens a three-wheel dialog for a row whose text has the form "first-second-third". One wheel
 * comes from tempList and is preselected by a birth year, one from the keys of profession, and one
 * from the texts of the Option list mapped to the chosen key. The current row text is parsed to
 * choose the key: first by the middle part, then by searching every list for the last part, then
 * by a fixed position. The year list and key list are handed to ThreeLevelPickListener so confirm
 * can resolve indexes. The key wheel follows the map's insertion order.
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

import app.media.file.DateUtils;
import app.media.file.TextUtils2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

@NBSInstrumented
public class ThreeLevelClickListener implements View.OnClickListener {

    public final BaseInfoBlockListView blockListView;
    public final BaseInfoBlockListView.ItemHolder holder;
    public final int age;
    public final List tempList;
    public final LinkedHashMap profession;
    public final BaseInfoBlockListView.StringCallback callback;
    public final String title;


    public ThreeLevelClickListener(BaseInfoBlockListView blockListView, BaseInfoBlockListView.ItemHolder holder,
                                   int age, List tempList, LinkedHashMap profession, BaseInfoBlockListView.StringCallback callback,
                                   String title) {
        this.blockListView = blockListView;
        this.holder = holder;
        this.age = age;
        this.tempList = tempList;
        this.profession = profession;
        this.callback = callback;
        this.title = title;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AppMethodBeat.i(288995);
        String currentProfession = "";
        String professionStr = currentProfession + this.holder.valueView.getText();
        String[] professionArray = professionStr.split("-");
        // With no positive age, the year wheel starts at "1995"; otherwise
        // DateUtils.getBirthYear(age) gives the year to look up. A year missing from tempList
        // gives indexOf a result of -1.
        String selectedYear = age > 0 ? (String.valueOf(DateUtils.getBirthYear(age))) : "1995";
        // For "1990-A-B", the parent is "A" and the child is "B". For "1990-A", both are "A". Text
        // without "-" leaves both empty.
        String selectedProfessionParent = professionArray.length > 1 ? professionArray[1] : "";
        String selectedProfessionChild = professionArray.length > 1 ? professionArray[professionArray.length - 1] : "";
        String selectedFirstName = "";

        // A copy of tempList serves as the year wheel and as the pick listener's first level.
        List<String> wheel3 = new ArrayList<>(tempList);
        List<String> wheel2 = new ArrayList<>();
        List<String> wheel3Items = new ArrayList<>();
        List<Option> wheel3Options = new ArrayList<>();
        //过滤出二级默认选项
        Iterator<String> iterator = profession.keySet().iterator();
        while (iterator.hasNext()) {
            String firstName = iterator.next();
            // Every key is added in map order. A key equal to the parsed parent also supplies the
            // child list and the selected key.
            wheel2.add(firstName);

            if (selectedProfessionParent.equals(firstName)) {
                List<Option> options = (List<Option>) profession.get(firstName);
                if (options != null) {
                    wheel3Options.clear();
                    wheel3Options.addAll(options);
                }
                selectedFirstName = firstName;
            }
        }

        //如果没有默认选项 找出三级默认选项对应选项
        if (TextUtils2.isEmptyText(selectedFirstName)) {
            // The key list is cleared and refilled in the second pass so the keys are not added
            // twice.
            wheel2.clear();
            Iterator<String> iteratorNew = profession.keySet().iterator();
            while (iteratorNew.hasNext()) {
                String firstName = iteratorNew.next();
                wheel2.add(firstName);
                List<Option> options = (List<Option>) profession.get(firstName);
                // Once a key has been chosen, later lists are not searched. Within one list the
                // loop keeps going, but a repeated match sets the same values.
                if (options != null && TextUtils2.isEmptyText(selectedFirstName)) {
                    for (int i = 0; i < options.size(); i++) {
                        Option option = options.get(i);
                        if (selectedProfessionChild.equals(option.getText())) {
                            wheel3Options.clear();
                            wheel3Options.addAll(options);
                            selectedFirstName = firstName;
                        }
                    }
                }
            }
        }
        // This case also covers a matched key whose list is null. The second key is then chosen,
        // or the first when there is only one, and its whole list becomes the child wheel.
        if (wheel3Options.size() == 0) {
            wheel3Options.clear();
            selectedFirstName = wheel2.get(wheel2.size() > 1 ? 1 : 0);
            wheel3Options.addAll((Collection) profession.get(selectedFirstName));
        }
        //二级默认选项
        for (Option option : wheel3Options) {
            wheel3Items.add(option.getText());
        }

        // wheel3 and wheel2 become the listener's first and second levels, so SELECT_INDEX maps
        // into years and SELECT_INDEX2 into keys.
        CustomDialog dialog = new CustomDialog(blockListView.context, CustomDialog.DialogMode.WHEEL_THREE_SELECT,
                new ThreeLevelPickListener(this, wheel3, wheel2));

        if (dialog.getDialogView() == null) {
            AppMethodBeat.o(288995);
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        dialog.textHeader.setText("修改" + title);
        // The map is passed with the keys. ThreeLevelPickListener reads the child options from
        // customDialog.twoLevelList, not from wheel3Options.
        dialog.setOneLevelWheeSelectItems(wheel2, wheel2.indexOf(selectedFirstName), profession);
        // The child wheel starts where the parsed child text is found in the chosen key's options.
        dialog.setWheeSelectItems3(wheel3Items, BaseInfoBlockListView.findOptionIndex(blockListView, wheel3Options, selectedProfessionChild));
        dialog.setWheeSelectItems(wheel3, wheel3.indexOf(selectedYear));

        AppMethodBeat.o(288995);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
