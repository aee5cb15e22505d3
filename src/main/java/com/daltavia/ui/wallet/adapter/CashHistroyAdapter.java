/*
 * Binds withdrawal records (CashPreview) to rows of the shared item_bill_detail layout through
 * BillDetailHolder. Each row shows the date and time split from created_at, a fixed name and
 * withdraw icon, the server's status description, and the amount with a leading minus sign. The
 * status text's color is chosen by comparing status with the FAILD value of
 * CashPreview.CashStatus.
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
import com.daltavia.ui.wallet.model.CashPreview;

import app.media.file.DateUtils;
import app.core.feature.wallet.util.MoneyUtil;
import app.core.feature.bill.holder.BillDetailHolder;

import java.util.List;

public class CashHistroyAdapter extends RecyclerView.Adapter {
    public List<CashPreview> cashPreviews;
    public Context context;

    public CashHistroyAdapter(Context context, List<CashPreview> cashPreviews){
        this.context = context;
        this.cashPreviews = cashPreviews;
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(301037);
        int size = cashPreviews.size();
        AppMethodBeat.o(301037);
        return size;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(301038);
        BillDetailHolder billDetailHolder = (BillDetailHolder) holder;
        String createDate = cashPreviews.get(position).created_at;
        // Parsed with the pattern yyyy-MM-dd'T'HH:mm:ss, the same one the income adapter uses.
        // Each output field is formatted from its own parse call.
        String bill_date = DateUtils.format(DateUtils.parse(createDate, "yyyy-MM-dd'T'HH:mm:ss"), "yyyy-MM-dd");
        String bill_time = DateUtils.format(DateUtils.parse(createDate, "yyyy-MM-dd'T'HH:mm:ss"), "HH:mm:ss");
        billDetailHolder.tvBillDate.setText(bill_date+"");
        billDetailHolder.tvBillTime.setText(bill_time+"");
        billDetailHolder.tvBillName.setText("支付宝提现");
        billDetailHolder.imgBillIcon.setImageResource(R.drawable.daltavia_icon_bill_withdraw);

        // Made visible on every bind because the holder is shared with adapters that never set
        // this view.
        billDetailHolder.tvCashStatus.setVisibility(View.VISIBLE);
        billDetailHolder.tvCashStatus.setText(cashPreviews.get(position).status_desc+"");
        // Only a status equal to the FAILD value gets the first color; any other value gets the
        // second.
        if(CashPreview.CashStatus.FAILD.value.equals(cashPreviews.get(position).status)){
            billDetailHolder.tvCashStatus.setTextColor(Color.parseColor("#fb5c59"));
        }else{
            billDetailHolder.tvCashStatus.setTextColor(Color.parseColor("#585d6c"));
        }
        // The minus sign is always prepended here, whatever sign the amount itself has.
        billDetailHolder.tvBillPrice.setText("-" + MoneyUtil.formatMoney(cashPreviews.get(position).amount) + "元");
        AppMethodBeat.o(301038);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(301039);
        View view = View.inflate(context, R.layout.item_bill_detail, null);
        BillDetailHolder holder = new BillDetailHolder(view);
        AppMethodBeat.o(301039);
        return holder;
    }


}
