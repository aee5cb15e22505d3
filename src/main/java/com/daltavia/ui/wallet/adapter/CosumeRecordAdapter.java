/*
 * Binds Consume records to rows of the shared item_bill_detail layout, each showing a gift spend
 * with a fixed rose icon and a count followed by a fixed unit text. The date view first gets the
 * raw created_at string. When created_at_date holds a parsed Date, the date view is overwritten
 * with the formatted date and the time view is filled in, so rows without a parsed date fall back
 * to the raw text.
 */
package com.daltavia.ui.wallet.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrovan.yueai.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.me.bean.Consume;

import app.media.file.DateUtils;
import app.core.feature.bill.holder.BillDetailHolder;

import java.util.Date;
import java.util.List;

public class CosumeRecordAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Consume> consumes;

    public CosumeRecordAdapter(Context context, List<Consume> consumes){
        this.context = context;
        this.consumes = consumes;
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(301040);
        int size = consumes.size();
        AppMethodBeat.o(301040);
        return size;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(301041);
        BillDetailHolder billDetailHolder = (BillDetailHolder) holder;
        // The raw string is a fallback for rows whose created_at_date is null; a null created_at
        // itself shows as the text "null".
        billDetailHolder.tvBillDate.setText(consumes.get(position).created_at+"");
        billDetailHolder.tvBillName.setText(consumes.get(position).desc+"");
        Date createDate = consumes.get(position).created_at_date;
        // The time view is cleared first so that a recycled row with no parsed date shows no time.
        billDetailHolder.tvBillTime.setText("");
        if(createDate != null){
            String bill_date = DateUtils.format(createDate, "yyyy-MM-dd");
            String bill_time = DateUtils.format(createDate, "HH:mm:ss");
            billDetailHolder.tvBillDate.setText(bill_date+"");
            billDetailHolder.tvBillTime.setText(bill_time+"");
        }
        billDetailHolder.imgBillIcon.setImageResource(R.drawable.icon_rose);
        // gift_price is concatenated as it is, with no money formatting, so a value of 3 reads as
        // "-3" followed by the unit text.
        billDetailHolder.tvBillPrice.setText("-" + consumes.get(position).gift_price + "支");
        billDetailHolder.tvBillPrice.setTextColor(Color.parseColor("#fb5c59"));
        AppMethodBeat.o(301041);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(301042);
        View view = View.inflate(context, R.layout.item_bill_detail, null);
        BillDetailHolder holder = new BillDetailHolder(view);
        AppMethodBeat.o(301042);
        return holder;
    }


}
