/*
 * Shows the user's usual addresses in a swipe-menu list and lets them delete one by swiping,
 * delete all through a confirm dialog, or open ChooseAddressActivity to add one. Each request goes
 * through UsualAddressListPresenter, which answers through the IUsualAddressListView callbacks.
 * Those callbacks close the progress dialog and switch between the list, no-data and network-error
 * layouts. mItems is the single list the adapter shows, so reloads clear and refill it in place.
 * An EventBus subscriber reloads the list when an event of type 7 arrives.
 */
package com.quararix.mk.passenger.module.personalcenter.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.dialog.BaseDialog;
import com.quararix.mk.passenger.common.eventbus.EventBusItem;
import com.quararix.mk.passenger.common.util.ProgressDialogUtil;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.base.listener.OnItemClickListener;
import com.quararix.mk.passenger.module.base.ui.BaseRefreshActivity;
import com.quararix.mk.passenger.module.home.bean.LocalPoiItemBean;
import com.quararix.mk.passenger.module.home.ui.ChooseAddressActivity;
import com.quararix.mk.passenger.module.home.viewbinder.UsualAddressItemViewBinder;
import com.quararix.mk.passenger.module.personalcenter.presenter.UsualAddressListPresenter;
import com.quararix.mk.passenger.module.personalcenter.view.IUsualAddressListView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心--常用地址列表页
 */
public class UsualAddressListActivity extends BaseRefreshActivity<UsualAddressListPresenter> implements IUsualAddressListView,
    SwipeMenuItemClickListener,
    OnItemClickListener {

    @BindView(R.id.recyclerview)
    SwipeMenuRecyclerView mRecyclerView;

    private BaseDialog dialog;
    private MultiTypeAdapter mAdapter;
    /**
     * Handed to the adapter once in initRecyclerView and never reassigned. Because it is only
     * mutated in place, adapter positions from the swipe menu index straight into it.
     */
    private ArrayList<LocalPoiItemBean> mItems = new ArrayList<>();
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * These four views belong to the current confirm dialog. They are looked up again each time
     * createDialog builds a new one.
     */
    View view;
    TextView tvmessage;
    TextView tvcancel;
    TextView tvok;

    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, UsualAddressListActivity.class));
        // This must come right after startActivity so that the slide animation applies to that
        // transition.
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration happens before super.onCreate, so the subscriber is already in place while
        // the base class sets the screen up.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registration in onCreate, so a destroyed activity stops
        // receiving reload events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected UsualAddressListPresenter getPresenter() {
        return new UsualAddressListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_usualaddress;
    }

    @Override
    public void initData() {
        mProgressDialogUtil = new ProgressDialogUtil(this);
        // Pull-to-refresh is switched off, so the list loads here and again after deletes or
        // events. The loading layout stays up until the success or failure callback replaces it.
        mRefreshLayout.setEnabled(false);
        initToolBar(getString(R.string.usual_address));
        setToolbarRightBtn(getString(R.string.add_usualaddress));
        initRecyclerView();
        getUsualAddressList();
        showLoadingLayout();
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @OnClick(R.id.common_tv_tool_bar_rightbtn)
    void addUsualAddress() {
        ChooseAddressActivity.runActivity(this, ChooseAddressActivity.ADDRESSTYPE_USUAL);
    }

    @OnClick(R.id.btn_clearhistory)
    void clearHistory() {
        createDialog();
    }
    /**
     * A fresh BaseDialog is built on every tap, reusing the wallet dialog layout with its warning
     * icon, confirm button and divider made visible. Confirming shows the progress dialog before
     * the request and then dismisses the confirm dialog. The progress dialog stays up until
     * deleteAllUsualAddressSuccess or deleteAllUsualAddressFailed closes it.
     */
    private void createDialog() {
        dialog = new BaseDialog(UsualAddressListActivity.this);
        dialog.config(R.layout.dialog_choose_wallet, false);
        dialog.findViewById(R.id.zf_img).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.zf_img).setBackgroundResource(R.drawable.ic_warning);
        tvmessage = dialog.findViewById(R.id.zf_tv_message);
        view =  dialog.findViewById(R.id.view);
        tvcancel = dialog.findViewById(R.id.zf_tv_cancel);
        tvok = dialog.findViewById(R.id.zf_tv_ok);
        view.setVisibility(View.VISIBLE);
        tvok.setVisibility(View.VISIBLE);
        tvmessage.setText("您确定要清除历史记录吗？");
        tvcancel.setText("取消");
        tvok.setText("确定");
        tvcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mProgressDialogUtil.showProgressDialog();
                mPresenter.deleteAllUsualAddress();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // The 70dp width is converted to pixels for this device.
            int width = Utils.dip2px(UsualAddressListActivity.this, 70);
            SwipeMenuItem deleteItem = new SwipeMenuItem(UsualAddressListActivity.this)
                .setBackground(R.color.red_ff0000).setTextTypeface(Typeface.DEFAULT_BOLD)
                .setText(getString(R.string.delete)).setTextColor(ContextCompat.getColor(UsualAddressListActivity.this, R.color.all_white)).setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            // This is the only menu item, and it sits on the right. A menu click can therefore
            // only mean delete, and onItemClick(SwipeMenuBridge) does not check which item was
            // hit.
            rightMenu.addMenuItem(deleteItem);
        }
    };


    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(LocalPoiItemBean.class, new UsualAddressItemViewBinder(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        // Swipe-menu clicks are routed to onItemClick(SwipeMenuBridge) below.
        mRecyclerView.setSwipeMenuItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
    }

    private void getUsualAddressList() {
        mPresenter.getUsualAddressList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem item) {
        int eventType = item.getEventType();
        // 常用地址有变动时重新拉取列表
        if (eventType == 7) {
            // The progress dialog is not shown for this reload. Its callbacks still call
            // closeProgressDialog.
            mPresenter.getUsualAddressList();
        }
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge) {
        // The menu is closed before the row is acted on. Either way, the list is then rebuilt by
        // the reload.
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
        int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
        int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
        // adapterPosition indexes mItems because the adapter's items are this same list.
        LocalPoiItemBean localPoiItemBean = mItems.get(adapterPosition);
        mProgressDialogUtil.showProgressDialog();
        // Success does not close the progress dialog here. deleteUsualAddressSuccess starts a
        // reload, and the reload's callback closes it.
        mPresenter.deleteUsualAddress(localPoiItemBean.getAddrId());
    }

    @Override
    public void getUsualAddressListSuccess(ArrayList<LocalPoiItemBean> itemBeans) {
        mProgressDialogUtil.closeProgressDialog();
        // A null or empty result shows the no-data layout without touching mItems. For example,
        // deleting the last address triggers a reload that returns an empty list, which lands
        // here.
        if (!Utils.isEmpty(itemBeans)) {
            mItems.clear();
            mItems.addAll(itemBeans);
            mAdapter.notifyDataSetChanged();
            hideLoadingLayout();
        } else {
            showNoDataLayout();
        }
    }

    @Override
    public void getUsualAddressListFailed() {
        mProgressDialogUtil.closeProgressDialog();
        showNetworkErrorLayout();
    }

    @Override
    public void deleteUsualAddressSuccess() {
        // The progress dialog opened by the swipe delete stays up through this reload.
        getUsualAddressList();
    }

    @Override
    public void deleteUsualAddressFailed(String msg) {
        mProgressDialogUtil.closeProgressDialog();
        ToastUtil.showShortToast(this, msg);
    }

    @Override
    public void deleteAllUsualAddressSuccess() {
        mProgressDialogUtil.closeProgressDialog();
        // The list is emptied locally instead of being refetched, since the server reported that
        // every address was removed.
        mItems.clear();
        mAdapter.notifyDataSetChanged();
        showNoDataLayout();
    }

    @Override
    public void deleteAllUsualAddressFailed(String msg) {
        mProgressDialogUtil.closeProgressDialog();
        ToastUtil.showShortToast(this, msg);
    }

    @Override
    public void onRefreshData() {
        getUsualAddressList();
    }
}
