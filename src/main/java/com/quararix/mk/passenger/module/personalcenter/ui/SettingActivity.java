/*
 * Shows a list of settings rows and a sign-out confirmation. initRecyclerView builds the list from
 * typed SettingItemBean entries; onItemClick reads the type of the tapped entry and opens the
 * matching screen or web page. The sign-out button only opens a dialog, and confirming it calls
 * PersonalCenterService.logout. On success the app posts an EventBus event, deletes the locally
 * stored passenger rows, overwrites the saved token, opens login and closes this screen.
 */
package com.quararix.mk.passenger.module.personalcenter.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.bean.BasePOJO;
import com.quararix.mk.passenger.common.bean.PassengerBean;
import com.quararix.mk.passenger.common.dialog.BaseDialog;
import com.quararix.mk.passenger.common.eventbus.EventBusItem;
import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.common.http.MKClient;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.base.listener.OnItemClickListener;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseToolbarActivity;
import com.quararix.mk.passenger.module.base.ui.CommonWebViewActivity;
import com.quararix.mk.passenger.module.base.viewholder.SpaceViewBinder;
import com.quararix.mk.passenger.module.home.bean.SpaceBean;
import com.quararix.mk.passenger.module.login.ui.LoginActivity;
import com.quararix.mk.passenger.module.personalcenter.PersonalCenterService;
import com.quararix.mk.passenger.module.personalcenter.bean.SettingItemBean;
import com.quararix.mk.passenger.module.personalcenter.viewbinder.SettingItemViewBinder;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class SettingActivity extends BaseToolbarActivity implements OnItemClickListener {

    RecyclerView                    mRecyclerView;

    private MultiTypeAdapter        mAdapter;
    private BaseDialog              dialog;
    TextView tvmessage,tvcancel,tvok;
    View view;

    /**
     * Indexed the same way as the adapter, so a clicked position picks its entry here. onItemClick
     * casts every clicked entry to SettingItemBean.
     */
    private ArrayList<Object> mItems = new ArrayList<>();

    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used; the sign-out request goes straight to PersonalCenterService.
        return null;
    }

    @Override
    public void initData() {
        initToolBar(getString(R.string.personalcenter_setting));
        initRecyclerView();
    }

    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        // Both item types are registered so the adapter can draw setting rows and spacer rows.
        mAdapter.register(SettingItemBean.class, new SettingItemViewBinder(this));
        mAdapter.register(SpaceBean.class, new SpaceViewBinder());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // item types: usual address, user agreement, personal info, about, status test, user manage
        mItems = new ArrayList<>();
        // The order of these entries is the order on screen; type 6 is not added.
        mItems.add(new SettingItemBean(1));
        mItems.add(new SettingItemBean(2));
        mItems.add(new SettingItemBean(3));
        mItems.add(new SettingItemBean(4));
        mItems.add(new SettingItemBean(5));
        mItems.add(new SettingItemBean(7));
        // The list is replaced and fully redrawn once, when the screen is set up.
        mAdapter.setItems(mItems);
        mAdapter.notifyDataSetChanged();
    }

    void signout() {
        createDialog();
    }

    private void createDialog() {
        // A new dialog is built on every tap and replaces the previous one held in the field.
        dialog = new BaseDialog(this);
        dialog.config(R.layout.dialog_choose_wallet, false);
        dialog.findViewById(R.id.zf_img).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.zf_img).setBackgroundResource(R.drawable.ic_warning);
        tvmessage = dialog.findViewById(R.id.zf_tv_message);
        view = dialog.findViewById(R.id.view);
        tvcancel = dialog.findViewById(R.id.zf_tv_cancel);
        tvok = dialog.findViewById(R.id.zf_tv_ok);
        // The divider view and the confirm button are switched on here, along with the texts set
        // below.
        view.setVisibility(View.VISIBLE);
        tvok.setVisibility(View.VISIBLE);
        tvmessage.setText("您确定要退出吗？");
        tvcancel.setText("我再想想");
        tvok.setText("马上退出");
        tvcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // logout only starts the request, so the dialog closes at once and the result
                // arrives later in the callback.
                logout();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void logout() {
        PersonalCenterService.getInstance().logout(TAG, new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO basePOJO) {
                // 5: signed out
                EventBus.getDefault().post(new EventBusItem<>(5));
                // Every stored PassengerBean row is removed, not only the current user's.
                LitePal.deleteAll(PassengerBean.class);
                PrefsUtil.saveToken("");
                LoginActivity.runActivity(SettingActivity.this);
                // finish removes this settings screen, so leaving the login screen does not return
                // here.
                finish();
            }

            @Override
            public void onFail(String message, BasePOJO basePOJO) {
                // On failure the user stays signed in and only sees a toast; the dialog is already
                // closed.
                ToastUtil.showShortToast(SettingActivity.this, message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Dispatch uses the entry's type, not its position, so reordering the list does not change
        // what a row opens.
        switch (((SettingItemBean) mItems.get(position)).getType()) {
            case 1:
                // With no saved token the user is sent to login instead of the address list.
                if (Utils.isEmpty(PrefsUtil.getToken())) {
                    LoginActivity.runActivity(SettingActivity.this);
                } else {
                    UsualAddressListActivity.runActivity(SettingActivity.this);
                }
                break;
            case 2:
                CommonWebViewActivity.runActivity(this, MKClient.H5_USERPROTOCOL, getString(R.string.user_agreement01));
                break;
            case 3:
                CommonWebViewActivity.runActivity(this, MKClient.H5_PERSONALINFO, getString(R.string.user_agreement02));
                break;
            case 4:
                // The about page address carries the app version from Utils.getVersion as a query
                // value.
                CommonWebViewActivity.runActivity(this, "https://h5.rideapp.example/#/about?versionname=" + Utils.getVersion(this), getString(R.string.about));
                break;
            case 5:
                StatusTestActivity.runActivity(SettingActivity.this);
                break;
            case 7:
                UserManageActivity.runActivity(this);
                break;
            // Types with no case here are ignored.
            default:
                break;
        }
    }
}
