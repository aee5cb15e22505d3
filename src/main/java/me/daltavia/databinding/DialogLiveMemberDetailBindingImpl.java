/*
 * Gives code typed access to the views of one inflated dialog layout; it binds no data into them.
 * A static table assigns each view id a slot in a 95-entry array. The two-argument constructor
 * fills that array through ViewDataBinding.mapBindings and hands it to the three-argument
 * constructor, which casts each slot and passes it to the superclass in the order that constructor
 * declares. Construction then marks the binding dirty and requests a rebind. executeBindings only
 * clears that flag, and every read or write of the flag is done while holding the binding's own
 * monitor.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.BaseFlowLayout;
import com.daltavia.core.uikit.view.stateview.StateConstraintLayout;
import com.daltavia.core.uikit.view.stateview.StateLinearLayout;
import com.daltavia.view.common.CustomAvatarWithRole;
import com.daltavia.view.common.Loading;
import com.daltavia.core.uikit.view.stateview.StateTextView;

public class DialogLiveMemberDetailBindingImpl extends DialogLiveMemberDetailBinding {

    /**
     * No included sub-layouts, so mapBindings receives null here and resolves every slot from the
     * id table below or from binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the bindings array, one entry for each slot
     * from 3 to 94. Slots 0, 1 and 2 have no entry, so mapBindings locates those views by their
     * binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The entry and exit trace calls at the start and end of this block share one number,
        // which pairs them as a single traced section.
        AppMethodBeat.i(309568);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131233549, 3);
        sViewsWithIds.put(2131233548, 4);
        sViewsWithIds.put(2131233534, 5);
        sViewsWithIds.put(2131233508, 6);
        sViewsWithIds.put(2131233506, 7);
        sViewsWithIds.put(2131237940, 8);
        sViewsWithIds.put(2131233801, 9);
        sViewsWithIds.put(2131234540, 10);
        sViewsWithIds.put(2131237931, 11);
        sViewsWithIds.put(2131237937, 12);
        sViewsWithIds.put(2131234767, 13);
        sViewsWithIds.put(2131232584, 14);
        sViewsWithIds.put(2131237942, 15);
        sViewsWithIds.put(2131232993, 16);
        sViewsWithIds.put(2131237932, 17);
        sViewsWithIds.put(2131235000, 18);
        sViewsWithIds.put(2131232884, 19);
        sViewsWithIds.put(2131236435, 20);
        sViewsWithIds.put(2131234539, 21);
        sViewsWithIds.put(2131230953, 22);
        sViewsWithIds.put(2131233200, 23);
        sViewsWithIds.put(2131237949, 24);
        sViewsWithIds.put(2131237948, 25);
        sViewsWithIds.put(2131237947, 26);
        sViewsWithIds.put(2131237925, 27);
        sViewsWithIds.put(2131237938, 28);
        sViewsWithIds.put(2131237945, 29);
        sViewsWithIds.put(2131237944, 30);
        sViewsWithIds.put(2131237943, 31);
        sViewsWithIds.put(2131237939, 32);
        sViewsWithIds.put(2131237953, 33);
        sViewsWithIds.put(2131233795, 34);
        sViewsWithIds.put(2131233794, 35);
        sViewsWithIds.put(2131233767, 36);
        sViewsWithIds.put(2131233774, 37);
        sViewsWithIds.put(2131233783, 38);
        sViewsWithIds.put(2131233772, 39);
        sViewsWithIds.put(2131233778, 40);
        sViewsWithIds.put(2131233781, 41);
        sViewsWithIds.put(2131233777, 42);
        sViewsWithIds.put(2131233776, 43);
        sViewsWithIds.put(2131233792, 44);
        sViewsWithIds.put(2131233779, 45);
        sViewsWithIds.put(2131233780, 46);
        sViewsWithIds.put(2131233773, 47);
        sViewsWithIds.put(2131233769, 48);
        sViewsWithIds.put(2131233771, 49);
        sViewsWithIds.put(2131233770, 50);
        sViewsWithIds.put(2131233768, 51);
        sViewsWithIds.put(2131232405, 52);
        sViewsWithIds.put(2131234561, 53);
        sViewsWithIds.put(2131233775, 54);
        sViewsWithIds.put(2131231045, 55);
        sViewsWithIds.put(2131234757, 56);
        sViewsWithIds.put(2131233782, 57);
        sViewsWithIds.put(2131237715, 58);
        sViewsWithIds.put(2131233784, 59);
        sViewsWithIds.put(2131233787, 60);
        sViewsWithIds.put(2131233785, 61);
        sViewsWithIds.put(2131233786, 62);
        sViewsWithIds.put(2131233796, 63);
        sViewsWithIds.put(2131233799, 64);
        sViewsWithIds.put(2131233797, 65);
        sViewsWithIds.put(2131233798, 66);
        sViewsWithIds.put(2131233800, 67);
        sViewsWithIds.put(2131233788, 68);
        sViewsWithIds.put(2131233791, 69);
        sViewsWithIds.put(2131233789, 70);
        sViewsWithIds.put(2131233790, 71);
        sViewsWithIds.put(2131233766, 72);
        sViewsWithIds.put(2131231144, 73);
        sViewsWithIds.put(2131237930, 74);
        sViewsWithIds.put(2131237941, 75);
        sViewsWithIds.put(2131237950, 76);
        sViewsWithIds.put(2131237951, 77);
        sViewsWithIds.put(2131237952, 78);
        sViewsWithIds.put(2131237933, 79);
        sViewsWithIds.put(2131237928, 80);
        sViewsWithIds.put(2131237926, 81);
        sViewsWithIds.put(2131233764, 82);
        sViewsWithIds.put(2131233763, 83);
        sViewsWithIds.put(2131233765, 84);
        sViewsWithIds.put(2131237935, 85);
        sViewsWithIds.put(2131237927, 86);
        sViewsWithIds.put(2131236351, 87);
        sViewsWithIds.put(2131233793, 88);
        sViewsWithIds.put(2131234436, 89);
        sViewsWithIds.put(2131234877, 90);
        sViewsWithIds.put(2131236347, 91);
        sViewsWithIds.put(2131237929, 92);
        sViewsWithIds.put(2131235024, 93);
        sViewsWithIds.put(2131234758, 94);
        AppMethodBeat.o(309568);
    }
    /**
     * Holds slot 2, one of the views found by tag rather than by id; it is kept in this class and
     * not passed to the superclass.
     */
    @NonNull
    public final LinearLayout mboundView1;

    /**
     * Used when the layout has been inflated. mapBindings walks the view tree under root once and
     * returns 95 slots, which is the highest slot in the id table (94) plus one. The other
     * constructor then consumes that array.
     */
    public DialogLiveMemberDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 95, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309569);
        AppMethodBeat.o(309569);
    }
    public DialogLiveMemberDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is matched to a superclass parameter purely by position, so this order must
        // follow the superclass constructor exactly. For example, the first view argument is
        // whatever sits in slot 22 and the last is slot 0. A slot out of place gives a
        // ClassCastException or a field holding the wrong view. The leading 0 is the count of
        // observed local fields, and there are none here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[22]
            , (StateTextView) bindings[55]
            , (LinearLayout) bindings[73]
            , (ImageView) bindings[52]
            , (RelativeLayout) bindings[14]
            , (ImageView) bindings[19]
            , (ImageView) bindings[16]
            , (ImageView) bindings[23]
            , (View) bindings[7]
            , (View) bindings[6]
            , (View) bindings[5]
            , (View) bindings[4]
            , (View) bindings[3]
            , (TextView) bindings[83]
            , (View) bindings[82]
            , (View) bindings[84]
            , (View) bindings[72]
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[36]
            , (TextView) bindings[51]
            , (TextView) bindings[48]
            , (TextView) bindings[50]
            , (TextView) bindings[49]
            , (RelativeLayout) bindings[39]
            , (LinearLayout) bindings[47]
            , (TextView) bindings[37]
            , (View) bindings[54]
            , (ImageView) bindings[43]
            , (ImageView) bindings[42]
            , (ImageView) bindings[40]
            , (ImageView) bindings[45]
            , (TextView) bindings[46]
            , (ImageView) bindings[41]
            , (TextView) bindings[57]
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[38]
            , (StateConstraintLayout) bindings[59]
            , (ImageView) bindings[61]
            , (TextView) bindings[62]
            , (TextView) bindings[60]
            , (StateConstraintLayout) bindings[68]
            , (ImageView) bindings[70]
            , (TextView) bindings[71]
            , (TextView) bindings[69]
            , (ImageView) bindings[44]
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[88]
            , (ConstraintLayout) bindings[35]
            , (ConstraintLayout) bindings[34]
            , (StateConstraintLayout) bindings[63]
            , (ImageView) bindings[65]
            , (TextView) bindings[66]
            , (TextView) bindings[64]
            , (TextView) bindings[67]
            , (StateLinearLayout) bindings[9]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[89]
            , (ImageView) bindings[21]
            , (ImageView) bindings[10]
            , (StateTextView) bindings[53]
            , (ProgressBar) bindings[56]
            , (Loading) bindings[94]
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[13]
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[90]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[93]
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[91]
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[87]
            , (TextView) bindings[20]
            , (View) bindings[58]
            , (TextView) bindings[27]
            , (TextView) bindings[81]
            , (CustomAvatarWithRole) bindings[86]
            , (LinearLayout) bindings[80]
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[92]
            , (TextView) bindings[74]
            , (ImageView) bindings[11]
            , (BaseFlowLayout) bindings[17]
            , (View) bindings[79]
            , (LinearLayout) bindings[85]
            , (StateLinearLayout) bindings[12]
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[28]
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[32]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[75]
            , (TextView) bindings[15]
            , (TextView) bindings[31]
            , (ImageView) bindings[30]
            , (com.daltavia.core.uikit.view.stateview.StateLinearLayout) bindings[29]
            , (ImageView) bindings[26]
            , (com.daltavia.core.uikit.view.stateview.StateLinearLayout) bindings[25]
            , (ImageView) bindings[24]
            , (TextView) bindings[76]
            , (TextView) bindings[77]
            , (TextView) bindings[78]
            , (TextView) bindings[33]
            , (RelativeLayout) bindings[0]);
        AppMethodBeat.i(309570);
        // Every bit is set first, so the binding already counts as dirty before invalidateAll
        // below narrows the flag to its single bit.
        this.mDirtyFlags = -1L;
        // Clears this view's tag, and the same is done for mboundView1 and the bottom dialog
        // layout just below. Those three views are the ones located by tag (slots 0 to 2) rather
        // than by id.
        this.llDaltaviaDialogManage.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.daltaviaLivingBottomDialogLayout.setTag(null);
        // Records this binding on the root view, so a later lookup on the same root returns this
        // instance.
        setRootTag(root);
        // Sets the dirty bit and schedules executeBindings through requestRebind.
        invalidateAll();
        AppMethodBeat.o(309570);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309571);
        synchronized(this) {
                // The single dirty bit is set under the lock. requestRebind runs only after the
                // lock is released, and the rebind ends in executeBindings, which resets the flag
                // to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(309571);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until executeBindings clears the flag to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: for any call the id and value are ignored and true is returned.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable fields are
        // registered here and false is always returned.
        return false;
    }

    // dirty flag
    public long mDirtyFlags;

    @Override
    public  void executeBindings()  {
        synchronized(this) {
            // Only resets the dirty flag and sets no view property, so running it again and again
            // leaves the views unchanged.
            mDirtyFlags = 0;
        }
    }
}
