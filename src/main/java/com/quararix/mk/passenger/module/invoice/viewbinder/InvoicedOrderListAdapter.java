package com.quararix.mk.passenger.module.invoice.viewbinder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.common.view.BaseRecyclerAdapter;
import com.quararix.mk.passenger.common.view.BaseViewHolder;
import com.quararix.mk.passenger.module.invoice.bean.JourneyBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Rows show a month header only when the month differs from the row above.
 */
public class InvoicedOrderListAdapter extends BaseRecyclerAdapter<JourneyBean.DataBean.InvoicedOrderVOListBean> {

    public InvoicedOrderListAdapter(Context context, int layoutId, List<JourneyBean.DataBean.InvoicedOrderVOListBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * The month of the item's start time. The formatted time is parsed back to a Date; if parsing
     * fails, date stays null and is still passed to getMonthAgo.
     */
    private String monthOf(JourneyBean.DataBean.InvoicedOrderVOListBean item) {
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(Utils.formatTime1000(item.getStartServiceTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Utils.getMonthAgo(date);
    }

    @Override
    protected void convert(BaseViewHolder holder, JourneyBean.DataBean.InvoicedOrderVOListBean item, final int position) {
        holder.setText(R.id.tv_time, Utils.formatTime1000(item.getStartServiceTime()));
        holder.setText(R.id.tv_start, item.getStartServiceAddr());
        holder.setText(R.id.tv_end, item.getEndServiceAddr());
        holder.setText(R.id.tv_money, item.getCanInvoiceAmount()+"元");
        TextView yueText = holder.getView(R.id.text_yue);


        String month = monthOf(item);
        // Position 0 always shows its header. Otherwise this compares against the row above.
        if (position!=0 && TextUtils.equals(month, monthOf(mDatas.get(position - 1)))) {

            yueText.setVisibility(View.GONE);
        } else {
            yueText.setText(month + "月");
            yueText.setVisibility(View.VISIBLE);

        }
    }
}
