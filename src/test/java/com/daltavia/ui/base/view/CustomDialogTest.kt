/*
 * Builds CustomDialog in three modes on the application context and reads its public selection
 * fields directly. It covers the single wheel's index, the second and third level indexes, and the
 * list that a first-level choice fills. It also covers the Boolean list that the check boxes write
 * into.
 */
package com.daltavia.ui.base.view

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.daltavia.ui.me.bean.Option
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The picker dialog keeps its selections in the fields the listeners read on confirm. */
@RunWith(RobolectricTestRunner::class)
class CustomDialogTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun wheelSelectionIsReadOnConfirmAndTheDialogCloses() {
        // The value -2 shows that onConfirm never ran.
        var confirmed = -2
        val dialog = CustomDialog(context, CustomDialog.DialogMode.WHEEL_SELECT, object : CustomDialog.DialogActionListener {
            override fun onConfirm(dialog: CustomDialog) {
                confirmed = dialog.SELECT_INDEX
            }
        })
        // Index 5 lies outside the three items and leaves SELECT_INDEX at 0; the later index 2 is
        // kept as given.
        dialog.setWheeSelectItems(listOf("160", "170", "180"), 5)
        assertEquals(0, dialog.SELECT_INDEX)
        dialog.setWheeSelectItems(listOf("160", "170", "180"), 2)
        dialog.show()
        dialog.btnPositive.performClick()
        assertEquals(2, confirmed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun firstLevelChoiceFillsTheSecondLevel() {
        val dialog = CustomDialog(context, CustomDialog.DialogMode.WHEEL_THREE_SELECT, null)
        val levels = linkedMapOf(
            "IT" to listOf(Option(1, "engineer"), Option(2, "designer")),
            "Health" to listOf(Option(3, "doctor"))
        )
        // Choosing index 1 (Health) stores 1 in SELECT_INDEX2 and puts Health's options in
        // twoLevelList, giving [doctor]; the third level index starts at 0.
        dialog.setOneLevelWheeSelectItems(listOf("IT", "Health"), 1, levels)
        assertEquals(1, dialog.SELECT_INDEX2)
        assertEquals(listOf("doctor"), dialog.twoLevelList.map { it.text })
        assertEquals(0, dialog.SELECT_INDEX3)
    }

    @Test
    fun checkBoxesWriteIntoTheCallersSelection() {
        val dialog = CustomDialog(context, CustomDialog.DialogMode.MULTIPLE_SELECT, null)
        // The caller's mutable list is handed in and changed in place; clicking box A turns
        // [false, true] into [true, true].
        val selected = mutableListOf(false, true)
        dialog.setMultiChoiceItems(listOf("A", "B"), selected)
        val root = dialog.getDialogView()
        val boxes = ArrayList<android.widget.CheckBox>()
        // Walks the dialog's view tree depth first, so the boxes are collected in layout order.
        fun collect(v: android.view.View) {
            if (v is android.widget.CheckBox) boxes.add(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(root)
        assertTrue(boxes[1].isChecked)
        boxes[0].performClick()
        assertEquals(listOf(true, true), selected)
    }
}
