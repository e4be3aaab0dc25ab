/*
 * Lets the rider request an invoice for part of an available balance. When the fragment resumes it
 * clears the amount field and asks the presenter for the amount that can be invoiced; the
 * presenter answers through getBalanceSuccess, or through getBalanceFailed or getFailed. The
 * "next" button asks the presenter to check the typed amount, sending the type code "2" and an
 * empty second argument. A successful check arrives in getAmountSuccess, which opens
 * InivoiceIssueTabActivity with the returned data and the same two arguments. Two text watchers on
 * the amount field first filter the input and then recolour the button.
 */
package com.quararix.mk.passenger.module.invoice.ui;

import android.content.pm.ActivityInfo;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.common.view.DecimalInputTextWatcher;
import com.quararix.mk.passenger.module.base.ui.BaseFragment;
import com.quararix.mk.passenger.module.invoice.bean.BalanceBean;
import com.quararix.mk.passenger.module.invoice.bean.InivoiceBean;
import com.quararix.mk.passenger.module.invoice.presenter.BalancePresenter;
import com.quararix.mk.passenger.module.invoice.view.BalanceView;

public class BalanceInivoiceFragment extends BaseFragment<BalancePresenter> implements BalanceView.View{


    @BindView(R.id.banlance)
    TextView banlance;               //可用余额
    @BindView(R.id.lin_)
    LinearLayout lin;
    @BindView(R.id.text_balance)
    EditText textBalance;
    @BindView(R.id.tv_transportation)
    TextView tvTransportation;
    @BindView(R.id.text_next)
    TextView textNext;
    /**
     * Not set in this file; the generated BalanceInivoiceFragment_ViewBinding clears the bound
     * fields itself when it is unbound.
     */
    Unbinder unbinder;
    private String textbalance = "";

    @Override
    protected BalancePresenter getPresenter() {
        return new BalancePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_balance_inivoice;
    }

    @Override
    public void initData() {

        // ADJUST_PAN moves the window so the focused amount field stays visible above the
        // keyboard, instead of shrinking the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getActivity().setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Android calls watchers in the order they were added. This filtering watcher therefore
        // runs on each edit before the colour watcher below, which then sees the text after
        // filtering.
        textBalance.addTextChangedListener(new DecimalInputTextWatcher(textBalance,6,2));
        if (textbalance.startsWith(".")) {
            textBalance.setText("0.");
            textBalance.setSelection(2);
        }
        textBalance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text turns the button green with white text, including text that
                // is only spaces. Deleting the last character returns it to grey on light grey.
                // This only changes how the button looks; onViewClicked makes its own check.
                if (s.toString().length() > 0) {
                    textNext.setBackgroundResource(R.color.green_82c307);
                    textNext.setTextColor(ContextCompat.getColor(getActivity(), R.color.all_white));
                } else {
                    textNext.setBackgroundResource(R.color.F7F7F7);
                    textNext.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_7b7b7b));
                }
            }
        });

    }
    @Override
    public void onResume() {
        super.onResume();
        // Clearing the field fires afterTextChanged with empty text, so the button goes back to
        // grey on each resume. The balance is then fetched again, so returning from the issue
        // screen shows a fresh figure.
        textBalance.setText("");
        mPresenter.canInvoiceAmount();
    }

    @OnClick(R.id.text_next)
    public void onViewClicked() {
        // The amount is trimmed before it is checked and before it is sent. An input of "  "
        // therefore shows the toast instead of making a request.
        if (!textBalance.getText().toString().trim().equals("")) {
            mPresenter.checkInvoicedAmount("2", "", textBalance.getText().toString().trim());
        } else {
            ToastUtil.showLongToast(getActivity(), "请输入开票金额");
        }
    }


    @Override
    public void getBalanceSuccess(BalanceBean.DataBean data) {
        // A null payload leaves the balance and mailing prompt showing what they showed before.
        if (data != null) {
            banlance.setText(data.getCanInvoiceAmount());
            tvTransportation.setText(data.getMailingPrompt());
        }
    }
    @Override
    public void getBalanceFailed(String msg) {
        ToastUtil.showLongToast(getActivity(), msg.toString());
    }
    @Override
    public void getFailed(String msg) {
        ToastUtil.showLongToast(getActivity(), msg);
    }

    @Override
    public void getAmountSuccess(InivoiceBean.DataBean data) {
        // Uses the same "2" and "" arguments that were passed to checkInvoicedAmount.
        InivoiceIssueTabActivity.runActivity(getActivity(), data,"2", "");
    }
}
