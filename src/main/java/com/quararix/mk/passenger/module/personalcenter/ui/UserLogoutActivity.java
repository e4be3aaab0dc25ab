/*
 * Shows the account deletion screen: initData displays the stored phone number masked, and the
 * sign-out button opens a confirmation dialog. Confirming calls the unregister service. On a
 * successful result the app posts a logout event, deletes local PassengerBean rows, clears the
 * saved token, opens the login screen and finishes this activity. Any other response, or a failed
 * request, dismisses the dialog and shows a toast.
 */
package com.quararix.mk.passenger.module.personalcenter.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.bean.PassengerBean;
import com.quararix.mk.passenger.common.bean.Result;
import com.quararix.mk.passenger.common.dialog.BaseDialog;
import com.quararix.mk.passenger.common.eventbus.EventBusItem;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.CommonService;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseToolbarActivity;
import com.quararix.mk.passenger.module.login.ui.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的-用户信息管理-账户注销
 */
public class UserLogoutActivity extends BaseToolbarActivity {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Created again on each sign-out click; the callbacks below dismiss whichever dialog this
     * field holds when they run.
     */
    BaseDialog dialog;


    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, UserLogoutActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_logout;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {
        initToolBar("账户注销");

        String phone = PrefsUtil.getInstance().getString("phone_number", "");
        if (!Utils.isEmpty(phone)) {
            // Keeps the first three characters and everything from index 7 on, so 12345678901
            // becomes 123****8901; the value needs at least 7 characters for substring to succeed.
            tvPhone.setText("当前账号绑定手机：" + phone.substring(0, 3) + "****" + phone.substring(7));
        }

    }

    /**
     * The generated binding calls this when the sign-out button is clicked.
     */
    @OnClick({R.id.btn_signout})
    public void onViewClicked() {
        //弹出dialog 确定注销账号

        dialog = new BaseDialog(this);
        // The icon, divider view and confirm button are made visible explicitly before the dialog
        // is shown.
        dialog.config(R.layout.dialog_choose_wallet, false);
        dialog.findViewById(R.id.zf_img).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.zf_img).setBackgroundResource(R.drawable.ic_warning);
        TextView zf_tv_message = dialog.findViewById(R.id.zf_tv_message);
        View view = dialog.findViewById(R.id.view);
        TextView zf_tv_cancel = dialog.findViewById(R.id.zf_tv_cancel);
        TextView zf_tv_ok = dialog.findViewById(R.id.zf_tv_ok);

        view.setVisibility(View.VISIBLE);
        zf_tv_ok.setVisibility(View.VISIBLE);
        zf_tv_message.setText("您确定要注销账户吗？");
        zf_tv_cancel.setText("我再想想");
        zf_tv_ok.setText("马上注销");

        zf_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        zf_tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonService.getInstance().unregister(new Callback<Result>() {
                    @Override
                    public void onResponse(Call<Result> call, Response<Result> response) {
                        dialog.dismiss();
                        // Success needs both a parsed body and isSuccess; a response with a null
                        // body falls through to the failure toast.
                        if (response.body()!=null && response.body().isSuccess()) {

                            // 退出到登录界面
                            EventBus.getDefault().post(new EventBusItem<>(5));
                            // Local passenger rows and the saved token are removed before
                            // LoginActivity starts; finish then takes this screen off the back
                            // stack.
                            LitePal.deleteAll(PassengerBean.class);

                            PrefsUtil.saveToken("");
                            LoginActivity.runActivity(UserLogoutActivity.this);
                            finish();

                        }else {
                            // Uses the server's message first; the fixed text covers a missing
                            // body or a missing message.
                            if (response.body()!=null && response.body().getMessage()!=null){
                                ToastUtil.showLong(response.body().getMessage());
                            }else {
                                ToastUtil.showLong("注销账户失败");
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<Result> call, Throwable t) {
                        // A failed request also closes the dialog, so the user can try again.
                        dialog.dismiss();
                        ToastUtil.showLong("注销账户异常");

                    }

                });
            }
        });
        dialog.show();

    }
}
