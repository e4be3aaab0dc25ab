/*
 * Shows one issued invoice, fetched by its id. initData reads the userInvoiceId extra, shows a
 * progress dialog and asks InvoiceDetailPresenter for the detail. The presenter answers through
 * getSuccess, which stores the bean in dataBean and fills the screen, or through getFailed, which
 * shows the message and closes the screen. setData also decides which clickable views keep their
 * listeners. onViewClicked then uses the stored dataBean to send the remaining clicks to the trip
 * list, the electronic invoice viewer or customer service.
 */
package com.quararix.mk.passenger.module.invoice.ui;

import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.common.util.ToolString;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.base.ui.BaseActivity;
import com.quararix.mk.passenger.module.invoice.bean.InvoiceDetailBen;
import com.quararix.mk.passenger.module.invoice.presenter.InvoiceDetailPresenter;
import com.quararix.mk.passenger.module.invoice.view.InvoiceDetailView;
import com.quararix.mk.passenger.module.taxi.dialog.TaxiDialog;

public class InvoiceDetailActivity extends BaseActivity<InvoiceDetailPresenter> implements InvoiceDetailView.View {
    TextView dianziyi;
    TextView common_tv_tool_bar_title;
    TextView dianzitime;
    TextView chakan;
    TextView edYoujian;
    TextView edTaitou;
    TextView edShiuhao;
    TextView edNeir;
    TextView edJine;
    TextView edShij;
    TextView fapiaoxingc;
    TextView fapiaoxingctime;
    TextView chakan1;
    Button btnRecharge;
    RelativeLayout mrInvoice_detail;
    RelativeLayout rlShuohao;
    RelativeLayout rel_c;
    TextView tvKf;
    /**
     * The empty default is replaced in initData by the intent extra, which is null when the caller
     * did not supply one.
     */
    String userInvoiceId = "";
    private String phoneNumber;

    @Override
    protected InvoiceDetailPresenter getPresenter() {
        return new InvoiceDetailPresenter();
    }

    /**
     * Receives clicks from every view wired in InvoiceDetailActivity_ViewBinding. Several ids
     * share a branch, so the label, time and row areas act as one target. Relies on dataBean
     * having been set by getSuccess.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_iv_tool_bar_back:
                finish();
                break;
            case R.id.chakan1:
            case R.id.fapiaoxingc:
            case R.id.fapiaoxingctime:
            case R.id.rel_invoice_detail://查看报销的行程
                InvoicedOrderListActivity.runActivity(this,dataBean.getUserInvoiceId());
                break;
            case R.id.chakan:
            case R.id.dianziyi:
            case R.id.dianzitime:
            case R.id.rel_c:
                //查看电子发票
                String url = dataBean.getUrl();
                // Repeats setData's url check, because views whose listeners were kept can still
                // land here.
                if (url != null && url.length() != 0) {
                    ElectronicDetailActivity.runActivity( this,  dataBean.getUrl());
                }

                break;
            case R.id.tv_kf:
                contactCustomer();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        userInvoiceId = getIntent().getStringExtra("userInvoiceId");
        mProgressDialogUtil.showProgressDialog();
        mPresenter.getinvoiceDetail(userInvoiceId);
    }


    /**
     * Delegates to the TaxiDialog singleton, passing this activity.
     */
    public void contactCustomer() {
        TaxiDialog mTaxiDialog = TaxiDialog.getInstance();
        mTaxiDialog.contactCustomer(this);
    }

    /**
     * Last successful detail; read by onViewClicked and by setData's url and status checks.
     */
    InvoiceDetailBen.DataBean dataBean;

    @Override
    public void getSuccess(InvoiceDetailBen.DataBean bean) {
        // Assigned before setData because setData reads the url and status from dataBean, not from
        // its argument.
        dataBean = bean;
        setData(bean);

    }

    @Override
    public void getFailed(String message) {
        // finish only schedules the activity's destruction, so closing the progress dialog
        // afterwards still runs on this call.
        ToastUtil.showLongToast(this, message.toString());
        finish();
        mProgressDialogUtil.closeProgressDialog();
    }

    public void setData(InvoiceDetailBen.DataBean bean) {
        // A null bean changes nothing on screen, including the progress dialog.
        if (bean != null) {
            mProgressDialogUtil.closeProgressDialog();
            // invoiceType "1" selects the paper title and an orange label; any other value is
            // treated as electronic, with a green label. In both cases the status text follows in
            // grey and btnRecharge is hidden.
            if (bean.getInvoiceType().equals("1")) {
                btnRecharge.setVisibility(View.GONE);
                String s = "<font color=\"#FF8400\">纸质发票</font>" + "<font color=\"#434343\">" + bean.getInvoiceStatusStr() + "</font>";
                common_tv_tool_bar_title.setText("纸质发票详情");
                dianziyi.setText(Html.fromHtml(s));
                // Hidden here, but the url check below can show chakan again; for example, a paper
                // invoice with a url and status 2 ends with chakan visible.
                chakan.setVisibility(View.GONE);
            } else {
                btnRecharge.setVisibility(View.GONE);
                String s = "<font color=\"#82c307\">电子发票</font>" + "<font color=\"#434343\">" + bean.getInvoiceStatusStr() + "</font>";
                common_tv_tool_bar_title.setText("电子发票详情");
                dianziyi.setText(Html.fromHtml(s));
            }
            // With a missing url, or a url with status 0, all four views that open the electronic
            // invoice lose their listeners and chakan is hidden; nothing here restores those
            // listeners later.
            String url = dataBean.getUrl();
            if (url == null || url.length() == 0) {
                dianziyi.setOnClickListener(null);
                dianzitime.setOnClickListener(null);
                chakan.setOnClickListener(null);
                rel_c.setOnClickListener(null);
                chakan.setVisibility(View.GONE);
            } else {
                if (dataBean.getInvoiceStatus() == 0) {
                    dianziyi.setOnClickListener(null);
                    dianzitime.setOnClickListener(null);
                    chakan.setOnClickListener(null);
                    rel_c.setOnClickListener(null);
                    chakan.setVisibility(View.GONE);
                } else {
                    chakan.setVisibility(View.VISIBLE);
                }

            }
            edTaitou.setText(bean.getInvoiceHeader());
            dianzitime.setText(Utils.formatTime1000(bean.getApplyTime()));
            // With 3 orders, the trip row and chakan1 show and fapiaoxingc reads one invoice
            // containing 3 trips. With 0, the row is hidden and all four trip-list triggers lose
            // their listeners.
            if (bean.getOrderCount() > 0) {
                mrInvoice_detail.setVisibility(View.VISIBLE);
                chakan1.setVisibility(View.VISIBLE);
                fapiaoxingc.setText("1张发票，含" + bean.getOrderCount() + "个行程");
            } else {
                mrInvoice_detail.setVisibility(View.GONE);
                mrInvoice_detail.setOnClickListener(null);
                fapiaoxingc.setOnClickListener(null);
                fapiaoxingctime.setOnClickListener(null);
                chakan1.setOnClickListener(null);
                chakan1.setVisibility(View.GONE);
                fapiaoxingc.setText("1张发票");
            }

            // An empty tax number hides the whole rlShuohao row instead of showing blank text.
            if (ToolString.isEmpty(bean.getTaxNumber())) {
                rlShuohao.setVisibility(View.GONE);
            } else {
                edShiuhao.setText(bean.getTaxNumber());
            }
            edYoujian.setText(bean.getEmail());
            edNeir.setText(bean.getInvoiceContent());
            edJine.setText(bean.getAmount());
            // The same apply time, formatted by Utils.formatTime1000, is shown in three views.
            fapiaoxingctime.setText(Utils.formatTime1000(bean.getApplyTime()));
            edShij.setText(Utils.formatTime1000(bean.getApplyTime()));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_detail;
    }
}
