/*
 * Gates the app behind a one-time agreement dialog and then hands off to the home screen. initData
 * checks the "first_save_protocol" preference: if it is not "agreed", the agreement dialog is
 * shown, and its confirm button stores the flag and calls goHome; otherwise goHome runs at once.
 * goHome initialises the application and calls GPSUtils.openGPS. It starts a background auto-login
 * when a token is stored and opens OptHomeActivity one second later, without waiting for that
 * login. A second dialog explains the permission request and leads into checkPermissions, whose
 * result callback also ends in goHome.
 */
package com.quararix.mk.passenger.module.launch.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quararix.mk.passenger.MKApplication;
import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.bean.PassengerBean;
import com.quararix.mk.passenger.common.dialog.BaseDialog;
import com.quararix.mk.passenger.common.eventbus.EventBusItem;
import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.common.http.MKClient;
import com.quararix.mk.passenger.common.util.DESUtils;
import com.quararix.mk.passenger.common.util.GPSUtils;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseActivity;
import com.quararix.mk.passenger.module.base.ui.CommonWebViewActivity;
import com.quararix.mk.passenger.module.home.ui.OptHomeActivity;
import com.quararix.mk.passenger.module.login.LoginService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class LaunchActivity extends BaseActivity {

    private RecyclerView mRecycler_view;
    private BaseDialog dialog1;
    private BaseDialog dialog2;
    private TextView zf_tv_ts1;
    private TextView zf_tv_ts2;
    private TextView tvmessage1, tvmessage2;
    private ImageView zf_img1;
    private ImageView zf_img2;
    private TextView tvcancel1;
    private TextView tvcancel2;
    private TextView tvok1;
    private TextView tvok2;
    private View view2;
    long mWaitTimeArrived;
    /**
     * Passed to requestPermissions and checked in onRequestPermissionsResult, so only this
     * activity's own request triggers goHome there.
     */
    private static final int PERMISSON_REQUESTCODE = 0;
    private boolean isNeedCheck = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lacunch;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {
        // Fullscreen is set before any dialog is built. Agreement counts only when the stored
        // value equals "agreed"; any other stored value, or none, shows the dialog.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //判断是否同意用户协议
        if (!PrefsUtil.getInstance().getString("first_save_protocol", "").
                equals("agreed")) {
            createDialog();
        } else {
            goHome();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    /**
     * 动态申请权限
     *
     * @param permissions
     */
    private void checkPermissions(String... permissions) {

        // The "FIRST_GET_PERMISSION" flag is written before the request, so the system prompt is
        // attempted only while the flag is still unset. On later calls the method goes straight to
        // goHome.
        if (!PrefsUtil.getInstance().getString("FIRST_GET_PERMISSION","").equals("1")){
            PrefsUtil.getInstance().edit().putString("FIRST_GET_PERMISSION","1").apply();

            List<String> needRequestPermissonList = findDeniedPermissions(permissions);
            // The missing permissions are requested together under PERMISSON_REQUESTCODE, so the
            // answer arrives in onRequestPermissionsResult.
            if (null != needRequestPermissonList && needRequestPermissonList.size() > 0) {
                //多个权限同时申请
                ActivityCompat.requestPermissions(this, needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]), PERMISSON_REQUESTCODE);
            }
        }else {
            goHome();
        }
    }

    /**
     * 获取权限集中需要申请权限的列表
     *
     * @param permissions
     * @return
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<>();
        for (String perm : permissions) {
            // A permission is listed if it is not granted, or if the system reports that a
            // rationale should be shown. For example, a permission the user denied once before
            // passes the second test.
            if (ContextCompat.checkSelfPermission(getApplication(), perm) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                needRequestPermissonList.add(perm);
            }
        }
        return needRequestPermissonList;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the request code is checked. goHome runs whatever grantResults holds, so a denied
        // permission does not stop the launch.
        if (requestCode == PERMISSON_REQUESTCODE) {
            Log.d(TAG, "onRequestPermissionsResult: 授权完成");
            isNeedCheck = false;
            goHome();
        }

    }

    /**
     * 跳转到主页
     */
    public void goHome() {
        ((MKApplication) getApplication()).init();
        GPSUtils.openGPS(getApplication());
        //如果已经登录了 就自动登录
        if (!PrefsUtil.getInstance().getString("token", "").equals("")) {
            openApp();
        }
        // Navigation is posted 1000 ms later on a Handler tied to this thread and does not wait
        // for openApp's callback.
        Integer delayMillis = 1000;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                OptHomeActivity.runActivity(LaunchActivity.this);

            }
        }, delayMillis);

    }

    /**
     * Reads the last saved coordinates and encrypts each with DESUtils.encrypt, then passes them
     * with TAG to autoLogin. Note the order: the encrypted longitude goes before the encrypted
     * latitude. The callback then either clears or rewrites the stored session.
     */
    private void openApp() {
        String latitude = PrefsUtil.getInstance().getString("location_latitude", "");
        String longitude = PrefsUtil.getInstance().getString("location_longitude", "");

        //加密
        String mobileAES = DESUtils.encrypt(latitude);
        String codeAES = DESUtils.encrypt(longitude);

        LoginService.getInstance().autoLogin(TAG, codeAES, mobileAES, new MKCallback<AotoLoginBean>() {
            @Override
            public void onFail(String message, AotoLoginBean AotoLoginBean) {
                //清空数据库
                PrefsUtil.getInstance().edit().putString("token", "").apply();
                // On failure the token is blanked, so the next launch skips auto-login, and all
                // PassengerBean rows are removed through LitePal.
                LitePal.deleteAll(PassengerBean.class);
            }

            @Override
            public void onSuccess(AotoLoginBean AotoLoginBean) {

                // A success without a data bean changes nothing. Otherwise companyId, token, name,
                // gender and service phone are each saved with their own apply, and then an
                // EventBusItem built with 1 is posted on the default bus.
                if (AotoLoginBean.getDataBean() != null) {
                    String token = AotoLoginBean.getDataBean().getToken();
                    PrefsUtil.getInstance().edit().putInt("companyId", AotoLoginBean.getDataBean().getCompanyId()).apply();
                    PrefsUtil.getInstance().edit().putString("token", token).apply();
                    PrefsUtil.getInstance().edit().putString("name", AotoLoginBean.getDataBean().getName()).apply();
                    PrefsUtil.getInstance().edit().putString("gender", AotoLoginBean.getDataBean().getGender()).apply();
                    PrefsUtil.getInstance().edit().putString("serviecTel", AotoLoginBean.getDataBean().getServiecTel()).apply();
                    EventBus.getDefault().post(new EventBusItem<>(1));
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void createDialog() {
        // Reuses the dialog_choose_wallet layout as the agreement prompt: its list and image are
        // hidden, and the title, both buttons and the tick row are shown.
        dialog1 = new BaseDialog(this);
        dialog1.config(R.layout.dialog_choose_wallet, false);
        mRecycler_view = dialog1.findViewById(R.id.dialog_recycler_view);
        mRecycler_view.setVisibility(View.GONE);
        zf_tv_ts1 = dialog1.findViewById(R.id.zf_tv_ts);
        tvmessage1 = dialog1.findViewById(R.id.zf_tv_message);
        tvmessage1.setTextColor(ContextCompat.getColor(this, R.color.cp_color_gray_deep));
        zf_img1 = dialog1.findViewById(R.id.zf_img);
        zf_img1.setVisibility(View.GONE);
        tvcancel1 = dialog1.findViewById(R.id.zf_tv_cancel);
        tvok1 = dialog1.findViewById(R.id.zf_tv_ok);
        tvok1.setVisibility(View.VISIBLE);
        tvcancel1.setTextColor(ContextCompat.getColor(this, R.color.cp_color_gray));
        zf_tv_ts1.setVisibility(View.VISIBLE);
        zf_tv_ts1.setTextSize(20);

        final ImageView iv_gou = dialog1.findViewById(R.id.iv_gou);
        View ll_ty = dialog1.findViewById(R.id.ll_ty);

        ll_ty.setVisibility(View.VISIBLE);
        // Tapping the row toggles iv_gou's selected state. That state is the only record of
        // consent until confirm is pressed.
        ll_ty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_gou.setSelected(!iv_gou.isSelected());
            }
        });
        final SpannableStringBuilder style = new SpannableStringBuilder();
        String labelStr = "亲爱的用户，感谢您信任并使用麦卡出行！\r\n\r\n我们依据相关法律制定了《用户协议》和《隐私政策》，请您在点击同意之前仔细阅读并充分理解相关条款，其中的重点条款已为您标注，方便您了解自己的权力。";

        style.append(labelStr);
        //设置部分文字点击事件
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                CommonWebViewActivity.runActivity(LaunchActivity.this, MKClient.H5_USERPROTOCOL, getString(R.string.user_agreement01));
            }
        };
        // Offsets count chars of labelStr, and each \r\n counts as two. So 34 to 40 covers the
        // first bracketed title including its brackets (chars 34 to 39), and 41 to 47 covers the
        // second, skipping the one character at 40. Editing any text before them shifts both
        // links.
        style.setSpan(clickableSpan1, 34, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                CommonWebViewActivity.runActivity(LaunchActivity.this, MKClient.H5_PERSONALINFO, getString(R.string.user_agreement02));
            }
        };

        style.setSpan(clickableSpan2, 41, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpans.
        tvmessage1.setMovementMethod(LinkMovementMethod.getInstance());
        tvmessage1.setText(style);

        tvcancel1.setText("退出");
        tvok1.setText("同意并继续");

        tvcancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining calls Utils.exit instead of continuing.
                Utils.exit(LaunchActivity.this);
            }
        });
        tvok1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm proceeds only once the tick is set. The flag is saved before goHome, so
                // the dialog is skipped on the next launch.
                if (!iv_gou.isSelected()) {
                    Toast.makeText(LaunchActivity.this, "请同意用户协议和隐私政策", Toast.LENGTH_SHORT).show();
                } else {
                    dialog1.dismiss();
                    PrefsUtil.getInstance().edit().putString("first_save_protocol", "agreed").apply();
                    goHome();
                }
            }
        });

        // Back presses and outside touches do not dismiss the dialog, so the user must press one
        // of the two buttons.
        dialog1.setCancelable(false);
        dialog1.show();
    }

    private void createDialog2() {
        // Builds an information-only variant of the same layout: the divider view and OK button
        // are hidden. That leaves one button, which dismisses the dialog and then runs
        // checkPermissions with needPermissions.
        dialog2 = new BaseDialog(this);
        dialog2.config(R.layout.dialog_choose_wallet, false);
        zf_tv_ts2 = dialog2.findViewById(R.id.zf_tv_ts);
        tvmessage2 = dialog2.findViewById(R.id.zf_tv_message);
        tvmessage2.setTextColor(ContextCompat.getColor(this, R.color.cp_color_gray_deep));
        view2 = dialog2.findViewById(R.id.view);
        tvcancel2 = dialog2.findViewById(R.id.zf_tv_cancel);
        tvcancel2.setTextColor(ContextCompat.getColor(this, R.color.orange_ff8400));
        tvok2 = dialog2.findViewById(R.id.zf_tv_ok);
        view2.setVisibility(View.GONE);
        tvok2.setVisibility(View.GONE);
        zf_tv_ts2.setVisibility(View.VISIBLE);
        zf_tv_ts2.setTextSize(20);
        tvmessage2.setText("麦卡出行需要获取您的位置信息、媒体信息、拨打电话、录音权限");
        tvcancel2.setText("知道了");
        tvcancel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog2.dismiss();
                checkPermissions(needPermissions);
            }
        });

        dialog2.show();
    }

    /**
     * 需要进行检测的权限数组
     */
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.CHANGE_CONFIGURATION,
            Manifest.permission.INTERNET,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.WRITE_SETTINGS,
            Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.LOCATION_HARDWARE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.RESTART_PACKAGES,
            Manifest.permission.READ_LOGS,
    };

}
