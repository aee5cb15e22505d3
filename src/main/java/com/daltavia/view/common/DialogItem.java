/*
 * Holds the views of one dialog list row, taken from its data-bound layout. These are the avatar,
 * nickname, age, height, province, rose count, matchmaker and VIP icons, and a check area with a
 * tick. The fields are final and set once when the holder is made, so an adapter reads them
 * directly on each bind.
 */
package com.daltavia.view.common;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import me.daltavia.databinding.DaltaviaItemDialogViewBinding;

public class DialogItem extends RecyclerView.ViewHolder {

    /**
     * 对话框
     */
    public final RelativeLayout layoutItem;
    public final TextView textNumber;
    public final ImageView imageAvatar;
    public final ImageView imgMatchmaker;
    public final TextView textNickname;
    public final TextView textAge;
    public final TextView textHeight;
    public final TextView textProvince;
    public final ImageView imageRose;
    public final TextView textRosesAmount;
    public final RelativeLayout layoutCheck;
    public final ImageView imageTick;
    public final ImageView ImgVip;

    /**
     * The binding root becomes the holder's itemView. The binding itself is not kept, so only the
     * fields below reach its views.
     */
    public DialogItem(DaltaviaItemDialogViewBinding binding) {
        super(binding.getRoot());

        layoutItem = binding.daltaviaDialogItemLayout;
        textNumber = binding.daltaviaDialogItemNumber;
        imageAvatar = binding.daltaviaDialogItemAvatar;
        imgMatchmaker = binding.daltaviaDialogMatchmakerIcon;
        textNickname = binding.daltaviaDialogItemNickname;
        textAge = binding.daltaviaDialogItemAge;
        textHeight = binding.daltaviaDialogItemHeight;
        textProvince = binding.daltaviaDialogItemProvince;
        imageRose = binding.daltaviaDialogItemRose;
        textRosesAmount = binding.daltaviaDialogItemRosesAmount;
        layoutCheck = binding.daltaviaDialogItemCheck;
        imageTick = binding.daltaviaDialogItemTick;
        ImgVip = binding.daltaviaDialogItemVip;
    }
}
