/*
 * Collects an electronic invoice request from the user and submits it through the presenter.
 * initData sets up company mode, fixes the content text, shows the amount taken from the host
 * activity and asks the presenter for invoice history. A history reply fills in the title, tax
 * number, email and two extra fields. Taps go to onViewClicked, which switches between company and
 * personal mode, opens a screen for extra fields whose result returns through onActivityResult, or
 * validates the form and opens a confirmation dialog whose submit button sends every field to the
 * presenter. headerType, the three extra-field strings and invoiceHistoryData are the state these
 * paths share.
 */
package com.quararix.mk.passenger.module.invoice.ui;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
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
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.common.util.ToolString;
import com.quararix.mk.passenger.module.base.ui.BaseFragment;
import com.quararix.mk.passenger.module.invoice.bean.invoiceHistoryBean;
import com.quararix.mk.passenger.module.invoice.presenter.ElectronicPresenter;
import com.quararix.mk.passenger.module.invoice.view.InivoiceIssueView;
import com.quararix.mk.passenger.module.invoice.viewbinder.ContentListAdapter;

import java.util.List;

//电子发票
public class ElectronicFragment extends BaseFragment<ElectronicPresenter> implements InivoiceIssueView.View {

    /**
     * Bound from the layout by ElectronicFragment_ViewBinding and set back to null by its unbind,
     * so these views can only be used between those two calls.
     */
    TextView textTitle;
    TextView tvQiye;
    TextView tvGeren;
    RelativeLayout rlPay;
    EditText taitou;
    EditText shiuhao;
    TextView neirong;
    TextView jine;
    TextView couponNumber;
    TextView couponMore;
    RelativeLayout rlShiuhaon;
    RelativeLayout rlCoupon;
    LinearLayout linPay;
    EditText youjian;
    Button btnRecharge;
    ImageView imQiye;
    ImageView imGeren;
    /**
     * Cast in initData, so the cast throws unless the host is an InivoiceIssueTabActivity; it
     * supplies the amount, order number and byMode sent on submit.
     */
    private InivoiceIssueTabActivity mActivity;
    private ContentListAdapter mContentListAdapter;
    private ListView mListView;
    private BaseDialog dialog;
    /**
     * Extra company fields: set from history or from the extra-fields screen, and cleared to empty
     * when the personal header is picked; submit sends memo, Account and AddreassPhone in that
     * order.
     */
    private String AddreassPhone = "";
    private String Account = "";
    private String memo = "";
    /**
     * Kept apart from dialog, which holds the confirmation layout, so the content picker and the
     * summary each have their own window.
     */
    private BaseDialog dialog_list;
    /**
     * "0" marks a company header and "1" a personal one. It is empty until initData runs, and
     * checkInfo rejects an empty value.
     */
    String headerType = "";
    List<String> data;
    /**
     * amount counts the non-empty fields in the last saved result of the extra-fields screen;
     * importAmount counts those taken from history when company is picked.
     */
    int amount = 0;
    int importAmount = 0;
    /**
     * The last non-null history reply; while it is null, initQiye fills nothing from history.
     */
    public invoiceHistoryBean.DataBean invoiceHistoryData;

    @Override
    protected ElectronicPresenter getPresenter() {
        return new ElectronicPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_electronic_inivoice;
    }

    /**
     * Needs the bound views, since it writes to imQiye, neirong and jine, and needs the host's
     * data, since it reads the invoice amount from it.
     */
    @Override
    public void initData() {
        dialog_list = new BaseDialog(getActivity());
        dialog = new BaseDialog(getActivity());
        mActivity = (InivoiceIssueTabActivity) getActivity();
        // Starts in company mode, matching the checked company icon set just below.
        headerType = "0";
        imQiye.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.btn_checked_orange));
        imGeren.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.btn_unchecked_gray));
        neirong.setText("*运输服务*客运服务费");
        // The reply arrives through getinvoiceHistorySuccess or getinvoiceHistoryFailed.
        mPresenter.invoiceHistory("0");

        textTitle.setText("电子发票与纸质发票具有同等法律效力，支持报销入账");
        // The amount is shown as the host supplies it and is read back from this view on submit.
        jine.setText(mActivity.data.getInvoiceAmount());
    }

    /**
     * Views of the confirmation dialog, looked up again on every initDialog call.
     */
    TextView tv_rise;
    TextView tv_neirong;
    RelativeLayout rl_paragraph;
    TextView tv_paragraph;
    TextView tv_mail;//邮件
    TextView tv_invoice;//发票类型
    TextView tv_hint2;
    ImageView im_close;//关闭dialog
    TextView dia_pay_four;//确认提交

    /**
     * Copies the current form into a read-only summary and wires the close and submit buttons; it
     * is reached only from the submit tap after checkInfo passes.
     */
    public void initDialog() {
        dialog.config(R.layout.dialog_electronic, Gravity.BOTTOM, BaseDialog.AnimInType.BOTTOM, false);
        im_close = dialog.findViewById(R.id.im_close);
        tv_invoice = dialog.findViewById(R.id.tv_invoice);
        tv_rise = dialog.findViewById(R.id.tv_rise);//发票抬头
        tv_neirong = dialog.findViewById(R.id.tv_neirong);//发票内容
        rl_paragraph = dialog.findViewById(R.id.rl_paragraph);
        tv_paragraph = dialog.findViewById(R.id.tv_paragraph);//纳税人识别号
        tv_mail = dialog.findViewById(R.id.tv_mail);//邮件
        tv_hint2 = dialog.findViewById(R.id.tv_hint2);
        dia_pay_four = dialog.findViewById(R.id.dia_pay_four);//确认提交
        dialog.show();
        tv_rise.setText(taitou.getText().toString());
        // The tax row shows only for a company header; choosing personal has already emptied
        // shiuhao.
        if (headerType.equals("0")) {
            tv_paragraph.setText(shiuhao.getText().toString());
            rl_paragraph.setVisibility(View.VISIBLE);
        } else {
            rl_paragraph.setVisibility(View.GONE);
        }
        tv_mail.setText(youjian.getText().toString());
        tv_neirong.setText(neirong.getText().toString());

        im_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dia_pay_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the live form fields again at tap time, not the dialog copies; the fixed
                // "0" and empty strings fill the parameters this screen does not collect. The
                // result comes back through getInivoiceIssueSuccess or getInivoiceIssueFailed.
                mPresenter.normalInvoice(mActivity.byMode,
                        mActivity.orderNoStr,
                        jine.getText().toString().trim(),
                        headerType,
                        taitou.getText().toString().trim(),
                        "0",
                        shiuhao.getText().toString().trim(),
                        neirong.getText().toString().trim(),
                        memo,
                        Account,
                        AddreassPhone,
                        "",
                        youjian.getText().toString().trim(),
                        "",
                        "",
                        "",
                        "");
            }
        });
    }

    /**
     * 发票内容选择弹出框
     */
    private void showAirLayout(List<String> data) {

        // Called from getcontentListSuccess with the list the presenter returned; the close icon
        // and each item both dismiss the same dialog_list.
        dialog_list.config(R.layout.dialog_content, Gravity.BOTTOM, BaseDialog.AnimInType.BOTTOM, false);
        ImageView closeView = dialog_list.findViewById(R.id.iv_close);
        mListView = dialog_list.findViewById(R.id.lv);
        // config inflates a new list view, so each call gives it an adapter over the list that
        // the item clicks below read.
        mContentListAdapter = new ContentListAdapter(getActivity(), data);
        mListView.setAdapter(mContentListAdapter);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_list.dismiss();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen entry replaces the invoice content text, then the list closes.
                String result = data.get(position).toString();
                if (result != null) {
                    neirong.setText(result);
                }
                dialog_list.dismiss();
            }
        });

        dialog_list.show();
    }

    /**
     * 检查信息
     *
     * @return 信息不完整时返回 true
     */
    private boolean checkInfo() {
        // Checks in a fixed order and stops at the first gap with a single toast. For example, a
        // company header with a title but no tax number gets only the tax message, even when the
        // email is blank too.
        if (ToolString.isEmpty(headerType)) {
            ToastUtil.showLongToast(getActivity(), "请选择个人或企业");
            return true;
        } else if (ToolString.isEmpty(taitou.getText().toString().trim())) {
            ToastUtil.showLongToast(getActivity(), "请填发票抬头");
            return true;
        } else if (headerType.equals("0") && ToolString.isEmpty(shiuhao.getText().toString().trim())) {
            ToastUtil.showLongToast(getActivity(), "请填写税号");
            return true;
        } else if (ToolString.isEmpty(neirong.getText().toString().trim())) {
            ToastUtil.showLongToast(getActivity(), "请填写发票内容");
            return true;
        } else if (ToolString.isEmpty(jine.getText().toString().trim())) {
            ToastUtil.showLongToast(getActivity(), "请填写金额");
            return true;
        } else if (ToolString.isEmpty(youjian.getText().toString().trim())) {
            ToastUtil.showLongToast(getActivity(), "请填写电子邮件");
            return true;
        } else {
            return false;
        }
    }

    /**
     * 点击监听
     */
    public void onViewClicked(View view) {
        // A choice's icon, row and label all reach the same branch, so tapping any of the three
        // has the same effect.
        switch (view.getId()) {
            case R.id.im_qiye://选中企业
            case R.id.rl_qiye:
            case R.id.tv_qiye:
               initQiye();
                break;
            case R.id.im_geren://选中个人
            case R.id.rl_geren:
            case R.id.tv_geren:
                // Personal mode hides the tax and extra-field rows and empties their values, so
                // submit sends them blank.
                headerType = "1";//个人
                neirong.setText("*运输服务*客运服务费");
                imGeren.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.btn_checked_orange));
                imQiye.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.btn_unchecked_gray));
                rlShiuhaon.setVisibility(View.GONE);
                rlCoupon.setVisibility(View.GONE);
                shiuhao.setText("");
                AddreassPhone = "";
                Account = "";
                memo = "";//个人不显示
                break;
            case R.id.coupon_number:
            case R.id.rl_coupon://更多信息
                // Opens the extra-fields screen with the current values; onActivityResult reads
                // its answer only when the result code is 100.
                Intent intent = new Intent(getActivity(), InivoiceMoreMessageActivity.class);
                intent.putExtra("inivoiceMoreType", "0");
                intent.putExtra("bankAndAccount", AddreassPhone);
                intent.putExtra("companyAddressAndPhone", Account);
                intent.putExtra("locmemo", memo);
                startActivityForResult(intent,100);
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            case R.id.btn_recharge://提交
                // A failed check stops here after its toast, so only a complete form reaches the
                // confirmation dialog.
                if (checkInfo()) return;
                initDialog();
                break;
        }
    }

    /**
     * 选中企业，带入历史发票信息
     */
    private void initQiye() {
        // Resets importAmount before counting, so repeated taps on company never add up. With an
        // address in history but no bank line, the summary reads 3 in all, 1 filled. Without
        // history, the tax number and extra fields keep whatever they held.
        headerType = "0";//企业
        importAmount=0;
        neirong.setText("*运输服务*客运服务费");
        imQiye.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.btn_checked_orange));
        imGeren.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.btn_unchecked_gray));
        rlShiuhaon.setVisibility(View.VISIBLE);
        rlCoupon.setVisibility(View.VISIBLE);
        if (invoiceHistoryData != null) {
            shiuhao.setText(invoiceHistoryData.getTaxNumber());
            if (invoiceHistoryData.getCompanyAddressAndPhone()!=null
                    && !invoiceHistoryData.getCompanyAddressAndPhone().equals("")){
                AddreassPhone = invoiceHistoryData.getCompanyAddressAndPhone();
                importAmount++;
            }
            if (invoiceHistoryData.getBankAndAccount()!=null
                    && !invoiceHistoryData.getBankAndAccount().equals("")){
                Account = invoiceHistoryData.getBankAndAccount();
                importAmount++;
            }

        }
        if (importAmount > 0) {
            couponNumber.setText("共3项  已填写" + importAmount + "项");
            couponNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_434343));
        } else {
            couponNumber.setText("填写地址、开户行等(非必填)");
            couponNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_d7d7d7));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The count starts again from zero on every saved result, so returning twice never adds up
        // the earlier total. Any other result code keeps the three extra fields and the summary text
        // as they were. With values "a", "" and "m" the count is 2, shown as 2 of 3 filled.
        if (resultCode == 100) {
            amount=0;
            AddreassPhone = intent.getStringExtra("AddreassPhone");
            Account = intent.getStringExtra("Account");
            memo = intent.getStringExtra("Explainh");

            if (!AddreassPhone.equals("")) {
                amount++;
            }
            if (!Account.equals("")) {
                amount++;
            }
            if (!memo.equals("")) {
                amount++;
            }
            if (amount > 0) {
                couponNumber.setText("共3项  已填写" + amount + "项");
                couponNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_434343));
            } else {
                couponNumber.setText("填写地址、开户行等(非必填)");
                couponNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_d7d7d7));
            }
        }
    }

    /**
     * Drops the list view kept from the last content picker.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mListView = null;
    }

    @Override
    public void getInivoiceIssueSuccess(int code) {
        ToastUtil.showLongToast("开票成功，可在开票历史中查看");
        getActivity().finish();
        dialog.dismiss();
    }

    @Override
    public void getInivoiceIssueFailed(String s) {
        // Shows the presenter's message and leaves the form and the confirmation dialog open, so
        // the user can submit again.
        ToastUtil.showLongToast(getActivity(), s.toString());
    }

    @Override
    public void getcontentListSuccess(List<String> data) {
        this.data = data;
        showAirLayout(this.data);
    }

    @Override
    public void getcontentListFailed(String s) {

    }

    @Override
    public void getinvoiceHistorySuccess(invoiceHistoryBean.DataBean data) {
        // A null reply leaves the form and invoiceHistoryData untouched.
        if (data != null) {
            invoiceHistoryData = data;
            invoiceHistory(data);
        }
    }

    @Override
    public void getinvoiceHistoryFailed(String s) {

    }

    /**
     * 获取历史发票的数据  显示
     */
    private void invoiceHistory(invoiceHistoryBean.DataBean data) {

        if (!ToolString.isEmpty(data.getInvoiceHeader())) {
            taitou.setText(data.getInvoiceHeader());
        }
        AddreassPhone = data.getCompanyAddressAndPhone();
        Account = data.getBankAndAccount();
        if (!ToolString.isEmpty(data.getTaxNumber())) {
            shiuhao.setText(data.getTaxNumber());
        }
        // A local count, separate from the amount field that onActivityResult uses.
        int amount = 0;
        if (!ToolString.isEmpty(data.getBankAndAccount())) {
            amount++;
        }
        if (!ToolString.isEmpty(data.getCompanyAddressAndPhone())) {
            amount++;
        }

        if (amount > 0) {
            couponNumber.setText("共3项  已填写" + amount + "项");
        } else {
            couponNumber.setHint("填写备注，地址等(选填)");
        }
        if (!ToolString.isEmpty(data.getEmail())) {
            youjian.setText(data.getEmail());
        }
    }
}
