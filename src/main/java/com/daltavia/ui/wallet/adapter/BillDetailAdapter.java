/*
 * Binds a list of Incomes entries to rows built from the shared item_bill_detail layout and
 * BillDetailHolder. Each row's created_at string is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss
 * and split into a date view and a time view. The description is shown as given, and the amount
 * gets a sign and a fixed currency suffix. The list is kept by reference, so a caller that changes
 * it must notify the adapter itself.
 */
package com.daltavia.ui.wallet.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obrovan.yueai.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.me.bean.Incomes;

import app.media.file.DateUtils;
import app.core.feature.wallet.util.MoneyUtil;
import app.core.feature.bill.holder.BillDetailHolder;

import java.util.List;

public class BillDetailAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Incomes> incomes;

    public BillDetailAdapter(Context context, List<Incomes> incomes) {
        this.context = context;
        this.incomes = incomes;
    }

    /**
     * Resolves a drawable resource by name in the app's own package at run time;
     * Resources.getIdentifier returns 0 when no drawable has that name.
     */
    public int getDrawableId(String icon){
        AppMethodBeat.i(301033);
        int identifier = context.getResources().getIdentifier(icon, "drawable", context.getPackageName());
        AppMethodBeat.o(301033);
        return identifier;
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(301034);
        int size = incomes.size();
        AppMethodBeat.o(301034);
        return size;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(301035);
        BillDetailHolder billDetailHolder = (BillDetailHolder) holder;
        String createDate = incomes.get(position).created_at;
        // The same string is parsed once per output pattern; a value ending in T08:30:15 yields
        // the time text 08:30:15, and its leading yyyy-MM-dd part becomes the date text.
        String bill_date = DateUtils.format(DateUtils.parse(createDate, "yyyy-MM-dd'T'HH:mm:ss"), "yyyy-MM-dd");
        String bill_time = DateUtils.format(DateUtils.parse(createDate, "yyyy-MM-dd'T'HH:mm:ss"), "HH:mm:ss");
        // Appending an empty string turns a null result into the text "null" rather than passing
        // null to setText.
        billDetailHolder.tvBillDate.setText(bill_date+"");
        billDetailHolder.tvBillTime.setText(bill_time+"");
        // The icon is set directly from the resource, then loaded again through Glide into the
        // same view, resolved by name and circle-cropped.
        billDetailHolder.imgBillIcon.setImageResource(R.drawable.daltavia_icon_income_redbag);
        Glide.with(context).load(getDrawableId("daltavia_icon_income_redbag")).apply(RequestOptions.circleCropTransform()).into(billDetailHolder.imgBillIcon);
        billDetailHolder.tvBillName.setText(incomes.get(position).desc+"");
        billDetailHolder.tvBillPrice.setTextColor(Color.parseColor("#fb5c59"));
        try {
            // Zero and positive amounts get a leading "+", and negative amounts get no added
            // prefix. If formatting throws, the exception is printed and setText is skipped, so a
            // recycled row keeps its previous price text.
            if (incomes.get(position).money >= 0) {
                billDetailHolder.tvBillPrice.setText("+" + MoneyUtil.formatMoney(incomes.get(position).money) + "元");
            } else {
                billDetailHolder.tvBillPrice.setText(MoneyUtil.formatMoney(incomes.get(position).money) + "元");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(301035);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(301036);
        // Inflated with a null parent, so the row view gets no layout parameters from the
        // RecyclerView.
        View view = View.inflate(context, R.layout.item_bill_detail, null);
        BillDetailHolder holder = new BillDetailHolder(view);
        AppMethodBeat.o(301036);
        return holder;
    }


}
