/*
 * Shows a dialog describing a new app version, downloads the package on request and hands it to
 * the installer. Version data arrives as a serialized bean in the fragment arguments; initData
 * fills the views and, only when that bean exists, wires the click listeners. The OK button starts
 * a background SyncThread that writes a temp file, reports progress through the shared progress
 * field and posts message codes to the handler. The handler runs the UI changes: it shows
 * progress, restores buttons on failure and installs on success. A bean status of 3 hides every
 * way of closing the dialog.
 */
package com.quararix.mk.passenger.module.updatemanager;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 检查更新的对话框 Fragment
 */
public class UpdateDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Message codes the download thread posts to the handler, which switches on them to update the
     * views.
     */
    private final static int DOWN_UPDATE = 1001;
    private final static int NO_SDCARD = 1002;
    private final static int DOWN_OVER = 1003;
    private final static int DOWN_FAIL = 1004;
    private Activity mActivity;
    /**
     * Written by the download thread just before each DOWN_UPDATE message and read by the handler
     * when that message arrives.
     */
    private int progress;
    /**
     * Checked after each chunk is written; setting it true ends the download loop without renaming
     * the temp file.
     */
    private boolean    isCancel;// 标记是否停止线程
    private String     savePath;
    private String     apkFilePath;                                     //apk保存完整路径
    private String     tmpFilePath = "";                                //临时下载文件路径
    private String     apkurl;                                          //apk下载路径
    private File       ApkFile;
    private UpdateAppBean mUpdateApp;                                   //新版本信息

    private TextView      mContentTextView;
    private TextView      mTitleTextView;
    private ImageView     mIvClose;
    private LinearLayout  mLlClose;
    private Button        mUpdateOkButton;
    private NumberProgressBar mNumberProgressBar;

    public UpdateDialogFragment() {
    }

    /**
     * Arguments are set only for a non-null bundle; initData expects them to hold the bean under
     * "update_dialog_values".
     */
    public static UpdateDialogFragment newInstance(Bundle bundle) {
        UpdateDialogFragment dialog      = new UpdateDialogFragment();
        if (bundle != null) {
            dialog.setArguments(bundle);
        }
        return dialog;
    }


    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is built, to take effect.
        setStyle(STYLE_NO_TITLE, R.style.UpdateAppDialog);
        mActivity = getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        //重新设定宽高大小
        getDialog ().setCanceledOnTouchOutside (false);
        // Returning true consumes the key; returning false lets the back key close the dialog as
        // usual.
        getDialog ().setOnKeyListener (new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // With status 3 the back key opens the home screen instead of closing the
                    // dialog, so the dialog stays up.
                    if (mUpdateApp != null && mUpdateApp.getData ().getStatus () == 3) {
                        Intent home = new Intent (Intent.ACTION_MAIN);
                        home.addCategory (Intent.CATEGORY_HOME);
                        startActivity (home);
                        return true;
                    }
                }
                return false;
            }
        });
        Window dialogWindow = getDialog ().getWindow ();
        dialogWindow.setGravity (Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes ();
        // The height is 80% of the screen height; for example, 1920 pixels gives 1536.
        lp.height = (int) (getContext ().getResources ().getDisplayMetrics ().heightPixels * 0.8f);
        dialogWindow.setAttributes (lp);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate (R.layout.lib_update_app_dialog, container);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated (view, savedInstanceState);
        // The views must be found before initData writes text and visibility into them.
        initView (view);
        initData ();
    }

    private void initView(View view) {
        mContentTextView = (TextView) view.findViewById (R.id.tv_update_info);
        mTitleTextView = (TextView) view.findViewById (R.id.tv_title);
        mUpdateOkButton = (Button) view.findViewById (R.id.btn_ok);
        mNumberProgressBar = (NumberProgressBar) view.findViewById (R.id.npb);
        mIvClose = (ImageView) view.findViewById (R.id.iv_close);
        mLlClose = (LinearLayout) view.findViewById (R.id.ll_close);
    }

    private void initData() {
        Bundle bundle = getArguments ();
        mUpdateApp = (UpdateAppBean) bundle.getSerializable ("update_dialog_values");
        if (mUpdateApp != null) {
            String versionName = mUpdateApp.getData ().getAppVersion ();//新版本的版本名
            String appSize = mUpdateApp.getData ().getAppSize ();     //新版本的大小
            String content = mUpdateApp.getData ().getLogUpdate ();   //新版本更新内容
            apkurl = mUpdateApp.getData ().getSoftUrl ();             //新版本下载地址

            StringBuilder info = new StringBuilder ();
            // For example, a size of "12.5" adds the line "新版本大小：12.5M" above the change log.
            if (!TextUtils.isEmpty (appSize)) {
                info.append ("新版本大小：")
                        .append (appSize)
                        .append ("M")
                        .append ("\n");
            }
            if (!TextUtils.isEmpty (content)) {
                info.append (content);
            }

            mContentTextView.setText (info.toString ());

            //判断是否强制更新
            if (mUpdateApp.getData ().getStatus() == 3) {
                mLlClose.setVisibility (View.GONE);
                mTitleTextView.setText (String.format ("请升级到%s版本", versionName));
            } else {
                mTitleTextView.setText (String.format ("是否升级到%s版本？", versionName));
                mLlClose.setVisibility (View.VISIBLE);
            }

            // Without a bean no listener is set, so the buttons do nothing.
            initEvents ();
        }
    }

    private void initEvents() {
        mUpdateOkButton.setOnClickListener (this);
        mIvClose.setOnClickListener (this);
    }

    @Override
    public void onClick(View v) {
        //防止快速点击
        if (AppUtils.isFastDoubleClick ()) {
            return;
        }

        int id = v.getId ();
        if (id == R.id.btn_ok) {

            //启动一个线程(获取新版本安装包)
            new SyncThread ().start ();

        } else if (id == R.id.iv_close) {
            this.dismiss ();

        }

    }

    private void isDismiss() {
        //非强制更新退出Dialog
        if (mUpdateApp.getData ().getStatus() != 3) {
            dismiss ();
        }
    }

    //安装apk文件
    private void installApk() {
        //下载成功后,改变按钮状态
        mUpdateOkButton.setVisibility (View.VISIBLE);

        File apkfile = new File (apkFilePath);
        AppUpdateUtils.installApp(mActivity, apkfile);

    }

    //下载文件线程
    private class SyncThread extends Thread {

        @Override
        public void run() {
            try {
                // Both names join a fixed prefix with the version name, so each version gets its
                // own .apk file and its own .tmp file in the same folder.
                String apkname = "ruiyx"+"" + mUpdateApp.getData ().getAppVersion () + ".apk";
                String tmpname = "ruiyx"+"" + mUpdateApp.getData ().getAppVersion () + ".tmp";


                //判断是否挂载了SD卡
                String storageState = Environment.getExternalStorageState ();
                if (storageState.equals (Environment.MEDIA_MOUNTED)) {
                    //Android 7+ 经FileProvider安装：存于应用私有目录，其他应用无法替换安装包
                    savePath = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? mActivity.getCacheDir () : Environment.getExternalStorageDirectory ()).getAbsolutePath () + "/ruiyx/updateapk/";
                    File file = new File (savePath);
                    if (!file.exists ()) {
                        file.mkdirs ();
                    }
                    apkFilePath = savePath + apkname;
                    tmpFilePath = savePath + tmpname;
                }

                //没有挂载SD卡，无法下载文件
                if (apkFilePath == null || apkFilePath == "") {
                    handler.sendEmptyMessage (NO_SDCARD);
                    return;
                }
                ApkFile = new File (apkFilePath);
                //是否已下载更新文件
                if (ApkFile.exists ()) {
                    handler.sendEmptyMessage (DOWN_OVER);
                    return;
                }

                //输出临时下载文件
                File tmpFile = new File (tmpFilePath);
                FileOutputStream fos = new FileOutputStream (tmpFile);
                URL url = new URL (apkurl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection ();
                conn.connect ();
                // The total length the server reports, used as the divisor for the percentage.
                int length = conn.getContentLength ();
                InputStream is = conn.getInputStream ();
                byte[] buffer = new byte[1024];
                int count = 0;
                int len;
                do {
                    len = is.read (buffer);
                    count += len;
                    //计算进度条的当前位置
                    progress = (int) (((float) count / length) * 100);
                    //更新进度条
                    handler.sendEmptyMessage (DOWN_UPDATE);

                    // read returns -1 at the end of the stream; only then is the temp file
                    // renamed, and a failed rename is reported as DOWN_FAIL.
                    if (len <= 0) {
                        //下载完成
                        //将下载过的临时文件重命名为APK文件
                        if (tmpFile.renameTo (ApkFile)) {
                            handler.sendEmptyMessage (DOWN_OVER);
                        } else {
                            handler.sendEmptyMessage (DOWN_FAIL);
                        }
                        break;
                    }
                    // Only the bytes actually read in this chunk are written, which may be fewer
                    // than the buffer holds.
                    fos.write (buffer, 0, len);
                } while (!isCancel);     //取消后停止下载
                fos.close ();
                is.close ();

            } catch (MalformedURLException e) {
                e.printStackTrace ();
                handler.sendEmptyMessage (DOWN_FAIL);
            } catch (IOException e) {
                e.printStackTrace ();
                handler.sendEmptyMessage (DOWN_FAIL);
            }
        }
    }

    /**
     * The handler is created when the fragment is constructed, so its messages run on that thread,
     * and every view change from the download happens here.
     */
    Handler handler = new Handler () {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage (msg);
            switch (msg.what) {
                case NO_SDCARD:
                    isDismiss ();
                    Toast.makeText (mActivity, "无法下载安装文件，请检查SD卡是否挂载", Toast.LENGTH_SHORT).show ();
                    break;
                // While downloading, both the OK button and the close area are hidden so the user
                // cannot start a second download or close the dialog.
                case DOWN_UPDATE:
                    mNumberProgressBar.setProgress (progress);
                    mNumberProgressBar.setVisibility (View.VISIBLE);
                    mUpdateOkButton.setVisibility (View.GONE);
                    mLlClose.setVisibility (View.GONE);                       //下载新版本时隐藏关闭图片
                    break;
                // The dialog is closed first (unless status is 3), then the installer is started
                // with the saved .apk.
                case DOWN_OVER:
                    isDismiss ();
                    installApk ();
                    break;
                case DOWN_FAIL:
                    mUpdateOkButton.setVisibility (View.VISIBLE);
                    // The close area comes back only for a status other than 3, matching the
                    // choice made in initData.
                    if (mUpdateApp.getData ().getStatus () != 3) {
                        mLlClose.setVisibility (View.VISIBLE);
                    }
                    Toast.makeText (mActivity, "下载失败，请重试", Toast.LENGTH_SHORT).show ();
                    break;
            }
        }
    };
}
