/*
 * Binds invoice history rows: time, status and type text are set first, then the row is styled by
 * whether its status text contains 待. Rows in that branch hide the amount label and use the
 * shape_fdcd99 background; the others gray out the text, show the amount and use the _invoice
 * background variant. Within each branch, a type text containing 纸 picks a different type color
 * than any other type.
 */
package com.quararix.mk.passenger.module.invoice.viewbinder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.common.view.BaseRecyclerAdapter;
import com.quararix.mk.passenger.common.view.BaseViewHolder;
import com.quararix.mk.passenger.module.invoice.bean.historyListBean;

import java.util.List;

public class InvoiceHistoryAdapter extends BaseRecyclerAdapter<historyListBean.DataBean.ListBean> {
    /**
     * Needed for the ContextCompat color and drawable lookups in convert.
     */
    private Context mContext;

    public InvoiceHistoryAdapter(Context context, int layoutId, List<historyListBean.DataBean.ListBean> datas) {
        super(context, layoutId, datas);

        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, historyListBean.DataBean.ListBean item, final int position) {
        // The apply time goes through the shared Utils.formatTime1000 helper, the same one the
        // journey adapters use for start times.
        holder.setText(R.id.tv_time, Utils.formatTime1000(item.getApplyTime()));
        holder.setText(R.id.chakan, item.getInvoiceStatusStr());
        holder.setText(R.id.fapiao,item.getInvoiceTypeStr());

        TextView tvfapiao = holder.getView(R.id.fapiao);
        TextView tvzhuangtai = holder.getView(R.id.chakan);
        TextView tvtime = holder.getView(R.id.tv_time);
        ImageView img = holder.getView(R.id.img);
        TextView leixingview = holder.getView(R.id.leixing);
        RelativeLayout layout = holder.getView(R.id.rel_max);
        // getInvoiceStatusStr and getInvoiceTypeStr must be non-null here, since contains is
        // called on them directly.
        if (item.getInvoiceStatusStr().contains("待")){
            // Both branches set the leixing visibility, the background and the arrow image, so a
            // recycled row never keeps those from its previous item.
            holder.getView(R.id.leixing).setVisibility(View.GONE);
            layout.setBackgroundResource(R.drawable.shape_fdcd99);
            tvzhuangtai.setTextColor(ContextCompat.getColor(mContext, R.color.black_434343));
            img.setBackground(ContextCompat.getDrawable(mContext,R.drawable.btn_right));
            if (item.getInvoiceTypeStr().contains("纸")){
                tvfapiao.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff8400));
            }else {
                tvfapiao.setTextColor(ContextCompat.getColor(mContext, R.color.green_82c307));
            }
        } else{
            tvzhuangtai.setTextColor(ContextCompat.getColor(mContext, R.color.gray_bfbfbf));
            leixingview.setTextColor(ContextCompat.getColor(mContext, R.color.gray_bfbfbf));
            tvtime.setTextColor(ContextCompat.getColor(mContext, R.color.gray_bfbfbf));
            tvtime.setTextColor(ContextCompat.getColor(mContext, R.color.gray_bfbfbf));
            holder.getView(R.id.leixing).setVisibility(View.VISIBLE);
            // Shows the amount's string form followed by 元; in the other branch this label is
            // hidden.
            holder.setText(R.id.leixing, item.getAmount()+"元");
            layout.setBackgroundResource(R.drawable.shape_fdcd99_invoice);
            img.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ic_right_arrow_black));
            if (item.getInvoiceTypeStr().contains("纸")){
                tvfapiao.setTextColor(ContextCompat.getColor(mContext, R.color.invoice_FFD09D));
            } else{
                tvfapiao.setTextColor(ContextCompat.getColor(mContext, R.color.invoice_C1E0B6));
            }
        }





    }
}
