/*
 * Builds the invoice request form for the host tab activity and sends it through the presenter.
 * initData selects the enterprise header and the first invoice kind, fills the mailing prompt and
 * amount from the host activity's data, and asks the presenter for the latest invoice history,
 * whose success callback refills the form and the extras count. Header and kind clicks rewrite the
 * shared fields headerType, invoiceType, inivoiceMoreType and the extras count. The extras row
 * opens another screen whose result replaces the three extra strings. Submitting runs checkInfo,
 * then shows a summary dialog whose confirm button calls normalInvoice; on success the callback
 * shows a toast and finishes the activity.
 */
package com.quararix.mk.passenger.module.invoice.ui;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.dialog.BaseDialog;
import com.quararix.mk.passenger.common.util.CityPicker;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.common.util.ToolString;
import com.quararix.mk.passenger.module.base.ui.BaseFragment;
import com.quararix.mk.passenger.module.invoice.bean.invoiceHistoryBean;
import com.quararix.mk.passenger.module.invoice.presenter.InivoiceIssuePresenter;
import com.quararix.mk.passenger.module.invoice.view.InivoiceIssueView;
import com.quararix.mk.passenger.module.invoice.viewbinder.ContentListAdapter;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Acts as the view for InivoiceIssuePresenter, which reports back through the success and failure
 * callbacks below, and as the CityPicker listener, which delivers the chosen region to getCity.
 */
public class PaperFragment extends BaseFragment<InivoiceIssuePresenter> implements InivoiceIssueView.View, CityPicker.CityPickerListener {


    RelativeLayout relTransportation;

    @BindView(R.id.im_qiye)
    ImageView imQiye;
    @BindView(R.id.tv_qiye)
    TextView tvQiye;
    @BindView(R.id.tv_transportation)
    TextView tvTransportation;
    @BindView(R.id.tv_geren)
    TextView tvGeren;
    @BindView(R.id.im_geren)
    ImageView imGeren;
    @BindView(R.id.ed_shoujianren)
    EditText edShoujianren;
    @BindView(R.id.ed_dianhua)
    EditText edDianhua;
    @BindView(R.id.ed_xiangxi)
    EditText edXiangxi;
    @BindView(R.id.dizhi)
    TextView tvDizhi;
    @BindView(R.id.ed_youjian)
    EditText edYoujian;
    @BindView(R.id.btn_recharge)
    Button btnRecharge;
    @BindView(R.id.recyclerrecharge)
    RecyclerView recyclerrecharge;
    @BindView(R.id.rl_pay)
    RelativeLayout rlPay;
    @BindView(R.id.ed_neirong)
    TextView edNeirong;
    @BindView(R.id.ed_jine)
    TextView edJine;
    @BindView(R.id.rl_shiuhaon)
    RelativeLayout rlShiuhaon;
    @BindView(R.id.ed_shuihao)
    EditText edShuihao;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.ed_taitoou)
    EditText edTaitoou;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.lin_pay)
    LinearLayout linPay;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.coupon_number)
    TextView couponNumber;
    @BindView(R.id.coupon_more)
    TextView couponMore;
    private CityPicker cityPicker;

    private BaseDialog dialog;
    private InivoiceIssueTabActivity mActivity;
    /**
     * Views inside the confirmation dialog; initDialog looks them up again after each config call,
     * so they point at the latest layout.
     */
    TextView tv_invoice, tv_rise, tv_paragraph, tv_mail, tv_shoujianren, address1, address2, dia_pay_four, tv_neirong;
    RelativeLayout rl_paragraph;
    ImageView im_close;

    String headerType = "";//个人：1;企业：0
    String invoiceType = "";//纯电子发票：1;电子纸质发票：2
    @BindView(R.id.invoice_type_im_qiye)
    ImageView invoiceTypeImQiye;
    @BindView(R.id.invoice_type_tv_qiye)
    TextView invoiceTypeTvQiye;
    @BindView(R.id.invoice_type_img_geren)
    ImageView invoiceTypeImgGeren;
    @BindView(R.id.invoice_type_tv_geren)
    TextView invoiceTypeTvGeren;
    @BindView(R.id.invoice_type_rl_pay)
    RelativeLayout invoiceTypeRlPay;
    /**
     * Last region string from getCity, with every "undefined" removed.
     */
    String regionAddr = "";
    /**
     * Address/phone, bank/account and memo travel together: the history fills the first two, the
     * extras screen's result replaces all three, the personal header clears all three, and
     * normalInvoice sends them as they stand.
     */
    private String AddreassPhone = "";
    private String Account = "";
    private String memo = "";
    /**
     * Count of non-empty extras from the last extras-screen result, 0 to 3; checkInfo reads it
     * together with dataAmount.
     */
    private int amount = 0;
    /**
     * Count of non-empty bank/account and address/phone values in the loaded history, 0 to 2 for a
     * single load; memo is not part of it.
     */
    private int dataAmount = 0;
    /**
     * Recounted from zero by each kind click and by initQiye, and used only to build the label
     * text.
     */
    private int importAmount = 0;//导入总数
    private BaseDialog dialog_list;//数据展示
    List<String> data;
    private ListView mListView;
    private ContentListAdapter mContentListAdapter;
    /**
     * Stays null until a history success brings non-null data, so every reader checks it for null
     * first.
     */
    public invoiceHistoryBean.DataBean invoiceHistoryData;
    /**
     * Sent to the extras screen as an extra. It is "1" for the first kind, "0" after a click on
     * the second kind, and "2" when the history or initQiye selects the second kind.
     */
    private String inivoiceMoreType = "1";

    @Override
    protected InivoiceIssuePresenter getPresenter() {
        return new InivoiceIssuePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_paper_inivoice;
    }

    @Override
    public void initData() {
        dialog_list = new BaseDialog(getActivity());
        // The cast requires the host to be InivoiceIssueTabActivity; its data, byMode and
        // orderNoStr fields are read later in this class.
        mActivity = (InivoiceIssueTabActivity) getActivity();
        dialog = new BaseDialog(getActivity());
        cityPicker = new CityPicker(getActivity(), this);
        // Default state is an enterprise header with the first kind. The history callback may
        // change the kind selection when it arrives.
        headerType = "0";
        imQiye.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.btn_checked_orange));
        imGeren.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.btn_unchecked_gray));
        invoiceType = "1";//纯电子发票
        invoiceTypeImQiye.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.btn_checked_orange));
        invoiceTypeImgGeren.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.btn_unchecked_gray));
        edNeirong.setText("*运输服务*客运服务费");
        // The request is asynchronous, so the form first shows these defaults and
        // getinvoiceHistorySuccess overwrites them afterwards.
        mPresenter.invoiceHistory("1");//最近一次开票历史记录
        // Renders the notice in two colours through HTML font tags.
        textTitle.setText(Html.fromHtml("<font color=\"#FF8400\">电子发票与纸质发票具有同等法律效力，支持报销入账，</font><font color=\"#FF0000\">推荐使用电子发票</font>"));
        tvTransportation.setText(mActivity.data.getMailingPrompt());
        edJine.setText(mActivity.data.getInvoiceAmount());
    }

    @OnClick({R.id.im_qiye, R.id.tv_qiye, R.id.tv_geren, R.id.im_geren, R.id.dizhi, R.id.btn_recharge, R.id.invoice_type_im_qiye, R.id.invoice_type_tv_qiye, R.id.invoice_type_rl_qiye, R.id.invoice_type_img_geren, R.id.invoice_type_tv_geren, R.id.invoice_type_rl_geren, R.id.rl_coupon, R.id.coupon_number})
    public void onViewClicked(View view) {
        // A single handler serves every bound click, and the view id picks the case.
        switch (view.getId()) {
            case R.id.invoice_type_im_qiye:
            case R.id.invoice_type_tv_qiye:
            case R.id.invoice_type_rl_qiye: {
                // Selecting the first kind recounts the extras from zero, so repeated clicks do
                // not add to the total.
                invoiceType = "1";
                importAmount = 0;
                invoiceTypeImQiye.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.btn_checked_orange));
                invoiceTypeImgGeren.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.btn_unchecked_gray));
                inivoiceMoreType = "1";
                //企业发票地址
                if (invoiceHistoryData != null) {
                    // A value counts only when the current field is non-empty and the history also
                    // has a value, which then replaces the field. Example: field "A" and history
                    // "B" gives "B" and a count of 1; an empty field stays empty and is not
                    // counted.
                    if (!AddreassPhone.equals("") && (invoiceHistoryData.getCompanyAddressAndPhone() != null && !invoiceHistoryData.getCompanyAddressAndPhone().equals(""))) {
                        if (invoiceHistoryData.getCompanyAddressAndPhone() != null && !invoiceHistoryData.getCompanyAddressAndPhone().equals("")) {
                            AddreassPhone = invoiceHistoryData.getCompanyAddressAndPhone();
                        }
                        importAmount++;
                    }
                    if (!Account.equals("") && (invoiceHistoryData.getBankAndAccount() != null && !invoiceHistoryData.getBankAndAccount().equals(""))) {
                        if (invoiceHistoryData.getBankAndAccount() != null && !invoiceHistoryData.getBankAndAccount().equals("")) {
                            Account = invoiceHistoryData.getBankAndAccount();
                        }
                        importAmount++;
                    }
                    // The memo comes only from the extras screen, so it counts whenever it is
                    // non-empty.
                    if (!memo.equals("")) {
                        importAmount++;
                    }
                }
                if (importAmount > 0) {
                    // With two values counted, the label reads "共3项  已填写2项" in dark text;
                    // otherwise the grey prompt marks the extras as required.
                    couponNumber.setText("共3项" + "  已填写" + importAmount + "项");
                    couponNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_434343));
                } else {
                    couponNumber.setText("填写地址、开户行等(必填)");
                    couponNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_d7d7d7));
                }
                break;
            }
            case R.id.invoice_type_img_geren:
            case R.id.invoice_type_tv_geren:
            case R.id.invoice_type_rl_geren: {
                // Same recount as for the first kind, but the empty-state prompt marks the extras
                // as optional.
                invoiceType = "2";
                importAmount = 0;
                invoiceTypeImgGeren.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.btn_checked_orange));
                invoiceTypeImQiye.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.btn_unchecked_gray));
                inivoiceMoreType = "0";
                if (invoiceHistoryData != null) {
                    if (!AddreassPhone.equals("") && (invoiceHistoryData.getCompanyAddressAndPhone() != null && !invoiceHistoryData.getCompanyAddressAndPhone().equals(""))) {
                        if (invoiceHistoryData.getCompanyAddressAndPhone() != null && !invoiceHistoryData.getCompanyAddressAndPhone().equals("")) {
                            AddreassPhone = invoiceHistoryData.getCompanyAddressAndPhone();
                        }
                        importAmount++;
                    }
                    if (!Account.equals("") && (invoiceHistoryData.getBankAndAccount() != null && !invoiceHistoryData.getBankAndAccount().equals(""))) {
                        if (invoiceHistoryData.getBankAndAccount() != null && !invoiceHistoryData.getBankAndAccount().equals("")) {
                            Account = invoiceHistoryData.getBankAndAccount();
                        }
                        importAmount++;
                    }
                    if (!memo.equals("")) {
                        importAmount++;
                    }
                }
                if (importAmount > 0) {
                    couponNumber.setText("共3项" + "  已填写" + importAmount + "项");
                    couponNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_434343));
                } else {
                    couponNumber.setText("填写地址、开户行等(非必填)");
                    couponNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_d7d7d7));
                }
                break;
            }
            case R.id.im_qiye:
            case R.id.tv_qiye:
            case R.id.rl_qiye: {
                // Enterprise header: initQiye restores the kind from the history and shows the
                // tax, extras and kind rows.
                initQiye();
                break;
            }
            case R.id.im_geren:
            case R.id.rl_geren:
            case R.id.tv_geren: {
                edNeirong.setText("*运输服务*客运服务费");
                // Personal header hides the enterprise-only rows and clears the tax number and all
                // three extras. checkInfo then skips the tax, kind and extras checks, because
                // those apply only to headerType "0".
                headerType = "1";

                imGeren.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.btn_checked_orange));
                imQiye.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.btn_unchecked_gray));
                rlShiuhaon.setVisibility(View.GONE);
                rlCoupon.setVisibility(View.GONE);
                invoiceTypeRlPay.setVisibility(View.GONE);
                edShuihao.setText("");
                AddreassPhone = "";
                Account = "";
                memo = "";
                invoiceType = "2";
                break;
            }
            case R.id.dizhi: {
                // The chosen region arrives later through getCity.
                cityPicker.show();
                break;
            }

            case R.id.rl_coupon:
            case R.id.coupon_number: {
                // Opens the extras screen with request code 100 and the current values.
                // onActivityResult reacts only to result code 100.
                Intent intent = new Intent(getActivity(), InivoiceMoreMessageActivity.class);
                intent.putExtra("inivoiceMoreType", inivoiceMoreType);
                intent.putExtra("bankAndAccount", AddreassPhone);
                intent.putExtra("companyAddressAndPhone", Account);
                intent.putExtra("locmemo", memo);
                startActivityForResult(intent, 100);
                // Replaces the default window animation with a slide in from the right.
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            }
            case R.id.btn_recharge: {
                // checkInfo returns true after it has shown a toast for the first missing field,
                // so the dialog is not shown.
                if (checkInfo()) {
                    return;
                }
                initDialog();

                break;
            }

            default:
                break;
        }
    }

    /**
     * 企业
     */
    public void initQiye() {

        // Restores the enterprise state. A history kind of "2" selects the second kind; "1", any
        // other value or no history selects the first.
        edNeirong.setText("*运输服务*客运服务费");
        // 没有历史记录时按纯电子发票处理
        String invoiceKind = invoiceHistoryData != null ? invoiceHistoryData.getInvoiceKind() : null;
        if ("1".equals(invoiceKind)) {
            invoiceType = "1";      //纯电子发票
            inivoiceMoreType = "1";
            invoiceTypeImQiye.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.btn_checked_orange));
            invoiceTypeImgGeren.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.btn_unchecked_gray));
        } else if ("2".equals(invoiceKind)) {
            invoiceType = "2";      //电子纸质发票
            inivoiceMoreType = "2";
            invoiceTypeImgGeren.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.btn_checked_orange));
            invoiceTypeImQiye.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.btn_unchecked_gray));
        } else {
            invoiceType = "1";      //纯电子发票
            inivoiceMoreType = "1";
            invoiceTypeImQiye.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.btn_checked_orange));
            invoiceTypeImgGeren.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.btn_unchecked_gray));
        }

        headerType = "0";
        // The count starts from zero because it is rebuilt below from the history and the memo.
        importAmount = 0;
        imQiye.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.btn_checked_orange));
        imGeren.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.btn_unchecked_gray));
        rlShiuhaon.setVisibility(View.VISIBLE);
        rlCoupon.setVisibility(View.VISIBLE);
        invoiceTypeRlPay.setVisibility(View.VISIBLE);
        // The tax number is reset to the history's value, or emptied when there is no history.
        edShuihao.setText(invoiceHistoryData != null ? invoiceHistoryData.getTaxNumber() : "");

        //企业发票地址
        if (invoiceHistoryData != null) {
            // Unlike the kind clicks, this overwrites the extras with any non-empty history value.
            // Example: history with both values and an empty memo gives a count of 2 and the label
            // "共3项  已填写2项".
            if (invoiceHistoryData.getCompanyAddressAndPhone() != null && !invoiceHistoryData.getCompanyAddressAndPhone().equals("")) {
                AddreassPhone = invoiceHistoryData.getCompanyAddressAndPhone();
                importAmount++;
            }
            if (invoiceHistoryData.getBankAndAccount() != null && !invoiceHistoryData.getBankAndAccount().equals("")) {
                Account = invoiceHistoryData.getBankAndAccount();
                importAmount++;
            }
            if (!memo.equals("")) {
                importAmount++;
            }
        }
        if (importAmount > 0) {
            couponNumber.setText("共3项" + "  已填写" + importAmount + "项");
            couponNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_434343));
        } else {
            couponNumber.setText("填写地址、开户行等(必填)");
            couponNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_d7d7d7));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three fields are replaced only by a result of 100. Any other result, including a
        // cancelled screen, keeps address/phone, bank/account and memo as they were.
        // The count label then keeps its previous text.
        if (resultCode == 100) {
            // The count is rebuilt from zero because the result replaces all three strings.
            // Example: address "x", account "" and memo "y" gives 2.
            amount = 0;
            AddreassPhone = data.getStringExtra("AddreassPhone");
            Account = data.getStringExtra("Account");
            memo = data.getStringExtra("Explainh");
            if (!AddreassPhone.equals("")) {
                amount += 1;
            }
            if (!Account.equals("")) {
                amount += 1;
            }
            if (!memo.equals("")) {
                amount += 1;
            }
            if (amount > 0) {
                couponNumber.setText("共3项" + "  已填写" + amount + "项");
                couponNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_434343));
            } else {
                couponNumber.setText("填写地址、开户行等(必填)");
                couponNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_d7d7d7));
            }
        }
    }


    /**
     * 内容弹出框
     */
    private void showAirLayout(final List<String> data) {
        // Configuring the dialog inflates the layout again, so the close button and list view are
        // looked up after each call.
        dialog_list.config(R.layout.dialog_content, Gravity.BOTTOM, BaseDialog.AnimInType.BOTTOM, false);
        ImageView iv_close = dialog_list.findViewById(R.id.iv_close);
        mListView = dialog_list.findViewById(R.id.lv);
        // config inflates a new list view, so each call gives it an adapter over the list that
        // the item clicks below read.
        mContentListAdapter = new ContentListAdapter(getActivity(), data);
        mListView.setAdapter(mContentListAdapter);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//关闭弹出框
                dialog_list.dismiss();
            }
        });
        //选择发票内容
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen line becomes the invoice content text, and the dialog then closes.
                String name = data.get(position).toString();
                if (name != null) {
                    edNeirong.setText(name);
                }
                dialog_list.dismiss();
            }

        });

        dialog_list.show();
    }

    public void initDialog() {
        // Each call configures the dialog again and fetches its views again, so the summary
        // reflects the fields as they are at the moment of the click.
        dialog.config(R.layout.dialog_paper, Gravity.BOTTOM, BaseDialog.AnimInType.BOTTOM, false);
        im_close = dialog.findViewById(R.id.im_close);
        tv_invoice = dialog.findViewById(R.id.tv_invoice);
        tv_rise = dialog.findViewById(R.id.tv_rise);
        tv_paragraph = dialog.findViewById(R.id.tv_paragraph);
        rl_paragraph = dialog.findViewById(R.id.rl_paragraph);
        tv_mail = dialog.findViewById(R.id.tv_mail);
        tv_shoujianren = dialog.findViewById(R.id.tv_shoujianr);
        address1 = dialog.findViewById(R.id.address1);
        address2 = dialog.findViewById(R.id.address2);
        dia_pay_four = dialog.findViewById(R.id.dia_pay_four);
        tv_neirong = dialog.findViewById(R.id.tv_neirong);

        // Copies trimmed field texts into the summary for the user to check before sending.
        tv_shoujianren.setText(edShoujianren.getText().toString().trim());
        tv_rise.setText(edTaitoou.getText().toString().trim());
        tv_mail.setText(edDianhua.getText().toString().trim());
        address1.setText(tvDizhi.getText().toString().trim());
        // The tax number row appears only for the enterprise header.
        if (headerType.equals("0")) {
            tv_paragraph.setText(edShuihao.getText().toString());
            rl_paragraph.setVisibility(View.VISIBLE);

        } else {
            rl_paragraph.setVisibility(View.GONE);
        }
        address2.setText(edXiangxi.getText().toString().trim());
        tv_neirong.setText(edNeirong.getText().toString());
        dialog.show();
        // The confirm button can be pressed repeatedly; each press sends a new request built from
        // the current fields.
        dia_pay_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The request reads the fields again when the confirm button is clicked, rather
                // than using the text copied into the dialog. It sends memo, bank/account and
                // address/phone as they stand now.
                mPresenter.normalInvoice(mActivity.byMode, mActivity.orderNoStr, edJine.getText().toString().trim(), headerType, edTaitoou.getText().toString().trim(), "1",
                        edShuihao.getText().toString().trim(), edNeirong.getText().toString().trim(), memo, Account, AddreassPhone, invoiceType, edYoujian.getText().toString().trim(),
                        edShoujianren.getText().toString().trim(), edDianhua.getText().toString().trim(), tvDizhi.getText().toString().trim(), edXiangxi.getText().toString().trim());

            }
        });
        // Closing only dismisses the dialog; the form keeps its contents.
        im_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 返回成功
     */
    @Override
    public void getInivoiceIssueSuccess(int result) {
        // The host activity is finished after the toast, and the dialog is then dismissed.
        ToastUtil.showLongToast("开票成功，可在开票历史中查看");
        getActivity().finish();
        dialog.dismiss();
    }


    /**
     * 返回错误提示
     */
    @Override
    public void getInivoiceIssueFailed(String result) {
        // Shows the presenter's error message; the form and the dialog stay open for another try.
        ToastUtil.showLongToast(getActivity(), result.toString());
    }

    @Override
    public void getcontentListSuccess(List<String> data) {
        // Keeps the list and shows it in the bottom selection dialog.
        this.data = data;
        showAirLayout(this.data);
    }

    @Override
    public void getcontentListFailed(String result) {
        ToastUtil.showLongToast(getActivity(), result);
    }

    @Override
    public void getinvoiceHistorySuccess(invoiceHistoryBean.DataBean data) {
        // Null data is ignored, so invoiceHistoryData stays null and the defaults from initData
        // remain.
        if (data != null) {
            invoiceHistoryData = data;
            invoiceHistory(data);
        }
    }

    /**
     * A failed history load leaves the form with its initData defaults.
     */
    @Override
    public void getinvoiceHistoryFailed(String result) {
    }

    /**
     * 填写默认的历史数据
     */
    private void invoiceHistory(invoiceHistoryBean.DataBean data) {
        //发票类型默认
        if ("1".equals(data.getInvoiceKind())) {
            // The same kind mapping as initQiye: "2" selects the second kind, and anything else
            // selects the first.
            invoiceType = "1";      //纯电子发票
            inivoiceMoreType = "1";
            invoiceTypeImQiye.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.btn_checked_orange));
            invoiceTypeImgGeren.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.btn_unchecked_gray));
        } else if ("2".equals(data.getInvoiceKind())) {
            invoiceType = "2";      //电子纸质发票
            inivoiceMoreType = "2";
            invoiceTypeImgGeren.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.btn_checked_orange));
            invoiceTypeImQiye.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.btn_unchecked_gray));
        } else {
            invoiceType = "1";      //纯电子发票
            inivoiceMoreType = "1";
            invoiceTypeImQiye.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.btn_checked_orange));
            invoiceTypeImgGeren.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.btn_unchecked_gray));
        }

        // Missing history values are kept as empty strings, because the kind-switch code calls
        // equals on AddreassPhone and Account without a null guard.
        AddreassPhone = data.getCompanyAddressAndPhone() != null ? data.getCompanyAddressAndPhone() : "";    //开户地址电话
        Account = data.getBankAndAccount() != null ? data.getBankAndAccount() : "";    //开户银行账号
        // Only non-empty history values overwrite the form, so fields without a stored value keep
        // what they already hold.
        if (!ToolString.isEmpty(data.getInvoiceHeader())) {    //发票抬头
            edTaitoou.setText(data.getInvoiceHeader());
        }
        if (!ToolString.isEmpty(data.getTaxNumber())) {    //纳税人识别号
            edShuihao.setText(data.getTaxNumber());
        }
        if (!ToolString.isEmpty(data.getName())) {    //收件人
            edShoujianren.setText(data.getName());
        }
        if (!ToolString.isEmpty(data.getPhone())) {    //收件人联系电话
            edDianhua.setText(data.getPhone());
        }
        if (!ToolString.isEmpty(data.getRegionAddr())) {    //邮寄地址省市区
            tvDizhi.setText(data.getRegionAddr());
        }
        // dataAmount is added to on each successful load, not reset here. One load with both
        // values adds 2, giving the label "共3项  已填写2项".
        if (!ToolString.isEmpty(data.getBankAndAccount())) {    //开户银行账号
            dataAmount += 1;
        }
        if (!ToolString.isEmpty(data.getCompanyAddressAndPhone())) {    //开户地址电话
            dataAmount += 1;
        }
        if (dataAmount > 0) {
            couponNumber.setText("共3项" + "  已填写" + dataAmount + "项");
        } else {
            // With nothing counted, only the hint changes, so any earlier label text stays
            // visible.
            couponNumber.setHint("填写备注，地址等(必填)");
        }
        if (!ToolString.isEmpty(data.getAddress())) {    //邮寄地址详细地址
            edXiangxi.setText(data.getAddress());
        }
        if (!ToolString.isEmpty(data.getEmail())) {    //收件邮箱
            edYoujian.setText(data.getEmail());
        }
    }

    //    判空
    private boolean checkInfo() {

        // The checks run in a fixed order and stop at the first failure, so only one toast appears
        // per click.
        if (ToolString.isEmpty(headerType)) {
            ToastUtil.showLongToast(getActivity(), "请选择个人或企业");
            return true;
        }
        // The kind is required only for the enterprise header.
        if (headerType.equals("0") && ToolString.isEmpty(invoiceType)) {
            ToastUtil.showLongToast(getActivity(), "请选择发票种类");
            return true;
        }

        if (ToolString.isEmpty(edTaitoou.getText().toString().trim())) {
            ToastUtil.showLongToast(getActivity(), "请填发票抬头");
            return true;
        }
        if (headerType.equals("0") && ToolString.isEmpty(edShuihao.getText().toString().trim())) {
            ToastUtil.showLongToast(getActivity(), "请填写税号");
            return true;
        }
        if (ToolString.isEmpty(edNeirong.getText().toString().trim())) {
            ToastUtil.showLongToast(getActivity(), "请填写发票内容");
            return true;
        }

        if (ToolString.isEmpty(edJine.getText().toString().trim())) {
            ToastUtil.showLongToast(getActivity(), "请填写金额");
            return true;
        }

        if (ToolString.isEmpty(edShoujianren.getText().toString().trim())) {
            ToastUtil.showLongToast(getActivity(), "请填写收件人");
            return true;
        }

        if (ToolString.isEmpty(edDianhua.getText().toString().trim())) {
            ToastUtil.showLongToast(getActivity(), "请填写联系电话");
            return true;
        }
        if (ToolString.isEmpty(tvDizhi.getText().toString().trim())) {
            ToastUtil.showLongToast(getActivity(), "请选择省、市、区");
            return true;
        }

        if (ToolString.isEmpty(edXiangxi.getText().toString().trim())) {
            ToastUtil.showLongToast(getActivity(), "请填写详细地址");
            return true;
        }

        if (ToolString.isEmpty(edYoujian.getText().toString().trim())) {
            ToastUtil.showLongToast(getActivity(), "请填写电子邮件");
            return true;
        }
        // An enterprise invoice needs at least one extra, either from an extras-screen result
        // (amount) or from the history (dataAmount); importAmount is not consulted.
        if (headerType.equals("0") && (amount == 0 && dataAmount == 0)) {
            ToastUtil.showLongToast(getActivity(), "请填写地址或开户行");
            return true;
        }

        return false;

    }

    @Override
    public void getCity(String city) {
        regionAddr = city;
        // Removes every occurrence of the literal "undefined". Example: "广东省广州市undefined" becomes
        // "广东省广州市".
        if (regionAddr.contains("undefined")) {
            regionAddr = regionAddr.replace("undefined", "");
        }
        tvDizhi.setText(regionAddr);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the list view reference when the fragment is destroyed.
        mListView = null;
    }

}
