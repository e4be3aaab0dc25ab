/*
 * Shows an electronic invoice PDF whose address arrives in the "url" extra, and lets the user save
 * a copy. initData reads the address, shows a progress dialog and builds a RemotePDFViewPager with
 * this activity as its DownloadFile.Listener. That listener is how the viewer's result reaches
 * onSuccess or onFailure. onSuccess attaches a PDFPagerAdapter, puts the pager into the root
 * layout and closes the dialog. The download icon, or a long press on the root, saves another copy
 * to the root of external storage through HttpRequest.download, with progress shown on a
 * NumberProgressBar. onDestroy closes the adapter when one was created.
 */
package com.quararix.mk.passenger.module.invoice.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.FileDownloadCallback;
import cn.finalteam.okhttpfinal.HttpRequest;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.ProgressDialogUtil;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseActivity;
import com.quararix.mk.passenger.module.updatemanager.NumberProgressBar;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class ElectronicDetailActivity extends BaseActivity implements DownloadFile.Listener {


    @BindView(R.id.common_iv_tool_bar_back)
    ImageView commonIvToolBarBack;
    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.common_tv_tool_bar_rightbtn)
    TextView commonTvToolBarRightbtn;
    @BindView(R.id.common_tv_tool_bar_divider)
    View commonTvToolBarDivider;
    @BindView(R.id.common_rl_tool_bar)
    RelativeLayout commonRlToolBar;
    @BindView(R.id.download_)
    ImageView download;

    @BindView(R.id.remote_pdf_root)
    RelativeLayout root;
    RemotePDFViewPager remotePDFViewPager;
    PDFPagerAdapter adapter;
    /**
     * Filled from the intent in initData. It must be set before setDownloadButtonListener runs,
     * because both the viewer and the download use it.
     */
    private String pdfUrl = "";
    @BindView(R.id.npb)
    NumberProgressBar mNumberProgressBar;
    /**
     * 该对象工具类，封装了加载等待效果
     */
    private ProgressDialogUtil mProgressDialogUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_electronic_detail;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {

        this.setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        commonTvToolBarTitle.setText("查看电子发票");
        // The key must match the one written by runActivity.
        pdfUrl = getIntent().getStringExtra("url");

        // Has to exist before setDownloadButtonListener, which shows the dialog straight away.
        mProgressDialogUtil = new ProgressDialogUtil(this);

        setDownloadButtonListener();
        // Returning true consumes the long press, so a long press on the PDF area starts the same
        // download as the icon.
        root.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                downloadFile3();
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter is only created in onSuccess, so it is null when loading failed or had not
        // finished.
        if (adapter != null) {
            adapter.close();
        }
    }

    protected void setDownloadButtonListener() {
        mProgressDialogUtil.showProgressDialog();
        // Passing this activity as the listener is what routes the loaded file to onSuccess or
        // onFailure. The pager is not in the layout yet; updateLayout adds it.
        remotePDFViewPager = new RemotePDFViewPager(this, pdfUrl, this);
        // Gives the code-created pager a resource id before it joins the view hierarchy.
        remotePDFViewPager.setId(R.id.pdfViewPager1);
    }

    /**
     * Starts the viewer for one PDF address, using the same "url" key that initData reads, and
     * plays the slide-in animation.
     */
    public static void runActivity(Activity activity, String url) {
        Intent it = new Intent(activity, ElectronicDetailActivity.class);
        it.putExtra("url", url);
        activity.startActivity(it);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }


    public void updateLayout() {
        // Clears whatever root currently holds so that the pager becomes its only child.
        root.removeAllViewsInLayout();       
        root.addView(remotePDFViewPager, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mProgressDialogUtil.closeProgressDialog();
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        // The adapter is built from the file name taken from the URL, not from the full
        // destination path.
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        updateLayout();

    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
        // Closing the dialog here stops the screen from staying behind the loading spinner when
        // the PDF cannot be fetched.
        mProgressDialogUtil.closeProgressDialog();
        Toast.makeText(getBaseContext(), "加载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
    }

    @OnClick({R.id.common_iv_tool_bar_back, R.id.download_})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_iv_tool_bar_back:
                finish();
                break;
            case R.id.download_://下载

               downloadFile3();
                break;
        }
    }


    private void downloadFile3() {
        Calendar c = new GregorianCalendar();
        // The yyyyMMddHHmmss pattern gives a 14-digit timestamp, so saves made in different
        // seconds get different names. Two saves in the same second get the same file name.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        String strDate = sdf.format(c.getTime());
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/receipt" + strDate + ".pdf");
        HttpRequest.download(pdfUrl, file, new FileDownloadCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onProgress(int progress, long networkSpeed) {
                super.onProgress(progress, networkSpeed);
                // The bar first becomes visible with the first progress callback, not at onStart.
                mNumberProgressBar.setVisibility(View.VISIBLE);
                mNumberProgressBar.setProgress(progress);
            }

            @Override
            public void onFailure() {
                super.onFailure();
                Toast.makeText(getBaseContext(), "下载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDone() {
                super.onDone();
                // Hides the bar again once the file has been written, then tells the user where to
                // find it.
                mNumberProgressBar.setVisibility(View.GONE);
                Toast.makeText(getBaseContext(), "下载成功,请到文件夹根目录下查看！", Toast.LENGTH_LONG).show();

            }
        });
    }
}
