/*
 * A form for extra invoice details: two text fields and a remark. It is prefilled from launch
 * extras and returned to the caller. Both the back icon and the confirm button finish with result
 * code 100 and the current text under "AddreassPhone", "Account" and "Explainh". Only the confirm
 * path checks the fields first, and only when inivoiceMoreType is "1".
 */
package com.quararix.mk.passenger.module.invoice.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.common.util.ToolString;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseActivity;

public class InivoiceMoreMessageActivity extends BaseActivity {
    @BindView(R.id.common_iv_tool_bar_back)
    ImageView commonIvToolBarBack;
    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.common_tv_tool_bar_rightbtn)
    TextView commonTvToolBarRightbtn;
    @BindView(R.id.tv_addreass_phone)
    EditText tvAddreassPhone;
    @BindView(R.id.tv_account)
    EditText tvAccount;
    @BindView(R.id.tv_explainh)
    EditText tvExplainh;
    @BindView(R.id.dia_pay_four)
    TextView diaPayFour;
    /**
     * When this is "1", confirm requires both text fields to be filled. The back icon never
     * checks.
     */
    private String inivoiceMoreType="";
    private String bankAndAccount = "";//开户跟账号
    private String companyAddressAndPhone = "";//地址跟电话
    private String locmemo = "";//备注



    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_more_message;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {
        // getExtras() must not be null. locmemo must also be present, because the next line calls
        // equals on it; the other two values go through ToolString.isEmpty.
        inivoiceMoreType=getIntent().getExtras().getString("inivoiceMoreType");
        bankAndAccount=getIntent().getExtras().getString("bankAndAccount");
        companyAddressAndPhone=getIntent().getExtras().getString("companyAddressAndPhone");
        locmemo=getIntent().getExtras().getString("locmemo");
        // A non-empty remark is shown for editing; an empty one leaves the field blank with a
        // hint.
        if (!locmemo.equals("")){
            tvExplainh.setText(locmemo);
        }else {
            tvExplainh.setHint("填写备注说明");
        }
            commonTvToolBarTitle.setText("更多内容");
        //已有内容时回填到输入框
        if(!ToolString.isEmpty(bankAndAccount)){
            tvAddreassPhone.setText(bankAndAccount);
        }
        if(!ToolString.isEmpty(companyAddressAndPhone)){
            tvAccount.setText(companyAddressAndPhone);
        }
    }
    @OnClick({R.id.common_iv_tool_bar_back, R.id.dia_pay_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back icon also returns result 100 with whatever is typed, so the caller receives
            // the edits even when the user backs out.
            case R.id.common_iv_tool_bar_back:
                Intent moreIntentsl = new Intent();
                moreIntentsl.putExtra("AddreassPhone", tvAddreassPhone.getText().toString());
                moreIntentsl.putExtra("Account", tvAccount.getText().toString());
                moreIntentsl.putExtra("Explainh", tvExplainh.getText().toString());
                setResult(100, moreIntentsl);
                finish();
                break;
            case R.id.dia_pay_four:
                //开户行，账户
                if (inivoiceMoreType.equals("1")){
                    if (checkInfo()) return;
                }
                Intent moreIntent = new Intent();
                moreIntent.putExtra("AddreassPhone", tvAddreassPhone.getText().toString());
                moreIntent.putExtra("Account", tvAccount.getText().toString());
                moreIntent.putExtra("Explainh", tvExplainh.getText().toString());
                setResult(100, moreIntent);
                finish();
                break;
        }
    }

    /**
     * Returns true after showing a toast for the first empty field, checking the address-and-phone
     * field before the bank-and-account field. The text is trimmed first, so "   " counts as
     * empty. Returns false when both fields have text.
     */
    private boolean checkInfo() {
        if (ToolString.isEmpty(tvAddreassPhone.getText().toString().trim())) {
            ToastUtil.showLongToast(this, "请填写地址和电话");
            return true;
        }
        if (ToolString.isEmpty(tvAccount.getText().toString().trim())) {
            ToastUtil.showLongToast(this, "请填写开户行和账户");
            return true;
        }

        return false;
    }

}
