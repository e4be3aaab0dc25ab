/*
 * Shows orders that can be invoiced as selectable rows and keeps the hosting screen's select-all
 * control, counters and next button in step with the selection. Selection lives in each bean's
 * isSelect flag. Every onBindViewHolder call recomputes the select-all state, re-attaches
 * listeners to the shared views passed through journeyAdapterData, recounts the selected orders,
 * rebuilds their comma-separated order numbers and total, and points the next button at the
 * fragment's initcheckInvoicedAmount. Any click changes flags and calls notifyDataSetChanged, so
 * rebinding is what refreshes the summary. journeyAdapterData must be called before the first
 * bind, since binding dereferences those views.
 */
package com.quararix.mk.passenger.module.invoice.viewbinder;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.invoice.bean.JourneyBean;
import com.quararix.mk.passenger.module.invoice.ui.JourneyInivoiceFragment;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.litepal.LitePalApplication;

public class JourneyAdapter2 extends RecyclerView.Adapter<JourneyAdapter2.MyViewHolder> {

    /**
     * Held by reference; the selection flags written by the click handlers land in these beans, so
     * they survive view recycling.
     */
    private List<JourneyBean.DataBean.InvoicedOrderVOListBean> data;
    /**
     * Rebuilt from zero on every bind, never accumulated across binds.
     */
    private double total_price;
    /**
     * Used only to hand the selected order numbers to initcheckInvoicedAmount.
     */
    private JourneyInivoiceFragment context;
    private LinearLayout llSelectAll;
    private TextView nummxc;
    private TextView tvTotalPrice;
    public JourneyAdapter2(JourneyInivoiceFragment context, List<JourneyBean.DataBean.InvoicedOrderVOListBean> data) {
        this.context = context;
        this.data = data;
    }
    /**
     * Recomputed on each bind from the flags, and flipped by the select-all clicks before they
     * rewrite every flag.
     */
    private boolean isSelectAll = false;

    private ImageView ivSelectAll;
    TextView tvCheck;
    /**
     * Stores views owned by the host screen; each bind sets their text, icons and click listeners,
     * so they must be non-null.
     */
    public void journeyAdapterData(LinearLayout llSelectAll, ImageView ivSelectAll,TextView tvCheck,TextView nummxc,TextView tvTotalPrice,TextView mtvnext){
        this.llSelectAll = llSelectAll;
        this.tvCheck=tvCheck;
        this.ivSelectAll = ivSelectAll;
        this.nummxc=nummxc;
        this.mtvnext=mtvnext;
        this.tvTotalPrice=tvTotalPrice;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application context from LitePalApplication rather than the parent's
        // context.
        return new MyViewHolder(LayoutInflater.from(LitePalApplication.getContext()).inflate(R.layout.item_journey, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    TextView mtvnext;
    String journeyStr;
    String sbStr = "";
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final JourneyBean.DataBean.InvoicedOrderVOListBean goodsBean = data.get(position);

        String startTime = Utils.formatTime1000(goodsBean.getStartServiceTime());
        // The formatted start time is parsed back into a Date; if parsing fails, date1 stays null
        // and is still passed to getMonthAgo.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = null;
        try {
            date1 = simpleDateFormat.parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The month header shows only when this row's month differs from the row above; for months
        // March, March, April the headers appear on rows 0 and 2.
        if (position>0){
            JourneyBean.DataBean.InvoicedOrderVOListBean goodsBean1 = data.get(position-1);
            // String.valueOf never returns null, so this test passes whenever the previous bean is
            // non-null.
            if (goodsBean1 != null && (String.valueOf(goodsBean1.getStartServiceTime()) != null || !String.valueOf(goodsBean1.getStartServiceTime()).equals(""))){
                String s = Utils.formatTime1000(goodsBean1.getStartServiceTime());
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                try {
                    date = simpleDateFormat1.parse(s);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // getMonthAgo(date1) must return non-null, since equals is called on its result.
                if (Utils.getMonthAgo(date1).equals(Utils.getMonthAgo(date))) {
                    holder.text_journey.setVisibility(View.GONE);
                } else {
                    holder.text_journey.setText(Utils.getMonthAgo(date1) + "月");
                    holder.text_journey.setVisibility(View.VISIBLE);
                }
            }
            }else{
                // The first row always shows its month header.
                holder.text_journey.setText(Utils.getMonthAgo(date1) + "月");
                holder.text_journey.setVisibility(View.VISIBLE);
            }

        holder.tv_time.setText(Utils.formatTime1000(goodsBean.getStartServiceTime()));
        holder.tv_type.setText(goodsBean.getBookingServiceTypeName());
        holder.tv_start.setText(goodsBean.getStartServiceAddr());
        holder.tv_end.setText(goodsBean.getEndServiceAddr());
        holder.tv_money.setText(goodsBean.getCanInvoiceAmount() + "元");

        //让我们每一次都去检查是否已经点击了全选按钮
        final boolean isSelect = goodsBean.getIsSelect();
        // isSelectAll ends true only when every bean is selected; the first unselected bean sets
        // it false and stops the scan.
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).getIsSelect()) {
                isSelectAll = false;
                break;
            } else {
                isSelectAll = true;
            }
        }
        // The row colors set here are replaced by the per-row block below, so only the select-all
        // icon actually follows this branch.
        if (isSelectAll)  {
            ivSelectAll.setBackgroundResource(R.mipmap.icon_checkedall);
            holder.tv_money.setTextColor(ContextCompat.getColor(LitePalApplication.getContext(), R.color.orange_ff8400));
            holder.tv_type.setTextColor(ContextCompat.getColor(LitePalApplication.getContext(), R.color.all_black));
        } else {
            ivSelectAll.setBackgroundResource(R.mipmap.icon_unchecked);
            holder.tv_money.setTextColor(ContextCompat.getColor(LitePalApplication.getContext(), R.color.all_black));
            holder.tv_type.setTextColor(ContextCompat.getColor(LitePalApplication.getContext(), R.color.gray_9b9b9a));
        }

        // The icon, tvCheck and llSelectAll get the same handler: flip isSelectAll, copy it to
        // every bean, then rebind all rows. Because each bind reattaches these listeners, the last
        // bound row's listener is the one in effect, and all of them behave the same.
        ivSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelectAll = !isSelectAll;
                if (isSelectAll) {
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setIsSelect(true);
                    }
                } else {
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setIsSelect(false);
                    }
                }
                notifyDataSetChanged();
            }
        });
        tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelectAll = !isSelectAll;
                if (isSelectAll) {
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setIsSelect(true);
                    }
                } else {
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setIsSelect(false);
                    }
                }
                notifyDataSetChanged();
            }
        });

        llSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelectAll = !isSelectAll;
                if (isSelectAll) {
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setIsSelect(true);
                    }
                } else {
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setIsSelect(false);
                    }
                }
                notifyDataSetChanged();
            }
        });

        // The checkbox image and row colors follow the row's own flag.
        if (isSelect) {
            holder.ivSelect.setImageResource(R.drawable.btn_checked_orange);
            holder.tv_money.setTextColor(ContextCompat.getColor(LitePalApplication.getContext(), R.color.orange_ff8400));
            holder.tv_type.setTextColor(ContextCompat.getColor(LitePalApplication.getContext(), R.color.all_black));
        } else {
            holder.ivSelect.setImageResource(R.drawable.btn_checked_gray);
            holder.tv_money.setTextColor(ContextCompat.getColor(LitePalApplication.getContext(), R.color.all_black));
            holder.tv_type.setTextColor(ContextCompat.getColor(LitePalApplication.getContext(), R.color.gray_9b9b9a));
        }

        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The net effect is to flip the flag captured at bind time; the if only repeats
                // the false case. Rebinding all rows then refreshes the select-all icon, the
                // count, the total and the next button.
                goodsBean.setIsSelect(!isSelect);
                if (isSelect) {
                    goodsBean.setIsSelect(false);
                }
                notifyDataSetChanged();
            }
        });

        // Tapping anywhere on the row toggles it the same way as the checkbox.
        holder.mRelAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goodsBean.setIsSelect(!isSelect);
                if (isSelect) {
                    goodsBean.setIsSelect(false);
                }
                notifyDataSetChanged();
            }
        });
        // Counts selected beans and joins their order numbers; for example, selected orders A and
        // B give sb "A,B," and newStr "A,B" once the trailing comma is cut.
        int idx = 0;
        StringBuffer sb = new StringBuffer();

        String newStr = "";
        for (int i = 0; i < data.size(); i++) {
            JourneyBean.DataBean.InvoicedOrderVOListBean bean = data.get(i);
            if (bean.getIsSelect()) {
                //统计选中的行程数并记录订单号
                idx++;
                sb.append(bean.getOrderNo());
                sb.append(",");
            }

            // The count label is rewritten on each pass, so what stays is the final count, drawn
            // in red when at least one trip is selected and in black at zero.
            sbStr = sb.toString();
            if (!sbStr.equals("")){
                newStr = sbStr.substring(0,sbStr.length()-1);



            }
            if (idx == 0) {


                journeyStr =  "<font color=\"#000000\">" + idx + "</font><font color=\"#000000\">个行程"+"</font>";

            }else {
                journeyStr =  "<font color=\"#FF0000\">" + idx + "</font><font color=\"#000000\">个行程"+"</font>";

            }

            nummxc.setText(Html.fromHtml(journeyStr));

        }
        // The total starts as the plain 共 0 元 text and is replaced only when a selected bean is
        // found; amounts are summed as doubles and shown with two decimals, so 12.5 and 30 give
        // 42.50.
        total_price = 0;
        tvTotalPrice.setText("共 0 元");
        for (int i = 0; i < data.size(); i++) {
            JourneyBean.DataBean.InvoicedOrderVOListBean bean = data.get(i);
            if (bean.getIsSelect()) {
                // canInvoiceAmount must parse as a number; null or non-numeric text throws here.
                double canInvoiceAmount =  Double.parseDouble(bean.getCanInvoiceAmount());
                total_price = total_price + canInvoiceAmount;
                String  priceStr = "<font color=\"#000000\">共</font><font color=\"#FF0000\">" + new DecimalFormat("0.00").format(total_price) + "</font><font color=\"#000000\">元"+"</font>";
                tvTotalPrice.setText(Html.fromHtml(priceStr));
            }
        }
        // The next button looks active only when something is selected, but its listener is
        // attached in both cases, so a click with no selection passes an empty string.
        if (newStr.equals("")){
            mtvnext.setBackgroundResource(R.color.F7F7F7);
            mtvnext.setTextColor(ContextCompat.getColor(LitePalApplication.getContext(), R.color.gray_7b7b7b));
        }else {
            mtvnext.setBackgroundResource(R.color.green_82c307);
            mtvnext.setTextColor(ContextCompat.getColor(LitePalApplication.getContext(), R.color.all_white));
        }
        final String finalNewStr = newStr;
        mtvnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.initcheckInvoicedAmount(finalNewStr);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Looks up row views once per inflated row; text_journey is the R.id.text_yue month header and
     * tv_type comes from R.id.type.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView  ivSelect;
        TextView text_journey;
        TextView tv_time;
        TextView tv_type;
        TextView tv_start;
        TextView tv_end;
        TextView tv_money;
        RelativeLayout mRelAll;
        public MyViewHolder(View view) {
            super(view);
            text_journey = view.findViewById(R.id.text_yue);
            ivSelect = view.findViewById(R.id.iv_select);
            tv_time = view.findViewById(R.id.tv_time);
            tv_start = view.findViewById(R.id.tv_start);
            tv_end = view.findViewById(R.id.tv_end);
            tv_type= view.findViewById(R.id.type);
            tv_money = view.findViewById(R.id.tv_money);
            mRelAll = view.findViewById(R.id.rel_all);
        }

    }
}
