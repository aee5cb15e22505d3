package app.core.feature.bill.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import me.daltavia.R;

/**
 * One row of the wallet's bill lists (incomes, withdrawals, rose consumption): date, time, icon,
 * name, amount and, for withdrawals, the cash status.
 */
public class BillDetailHolder extends RecyclerView.ViewHolder {
    public TextView tvBillDate;
    public TextView tvBillTime;
    public ImageView imgBillIcon;
    public TextView tvBillName;
    public TextView tvBillPrice;
    public TextView tvCashStatus;

    public BillDetailHolder(@NonNull View itemView) {
        super(itemView);
        tvBillDate = itemView.findViewById(R.id.tv_bill_date);
        tvBillTime = itemView.findViewById(R.id.tv_bill_time);
        imgBillIcon = itemView.findViewById(R.id.img_bill_icon);
        tvBillName = itemView.findViewById(R.id.tv_bill_name);
        tvBillPrice = itemView.findViewById(R.id.tv_bill_price);
        tvCashStatus = itemView.findViewById(R.id.tv_cash_status);
    }
}
