/*
 * Downloads a URL to a file asynchronously with OkHttp and reports progress, success or failure
 * through an OnDownloadListener. One lazily created instance holds one OkHttpClient that every
 * download shares. download only builds and enqueues the request; the body is streamed to disk
 * inside the OkHttp callback, which runs on a background thread, so listener methods are not
 * called on the main thread and must post any UI work themselves.
 */
package com.quararix.mk.passenger.common.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    /**
     * Creates the shared instance on the first call and returns the same object afterwards, so all
     * downloads reuse one client.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * @param url             下载连接
     * @param destFileDir     下载的文件储存目录
     * @param destFileName    下载文件名称
     * @param onDownloadListener 下载回调
     */
    public void download(final String url, final String destFileDir, final String destFileName, final OnDownloadListener
            onDownloadListener) {
                // Request.Builder rejects a malformed URL by throwing here, in the caller's
                // thread, before anything is enqueued or any listener method runs.
                Request request = new Request.Builder().url(url).build();
                okHttpClient.newCall(request).enqueue(new Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network-level errors such as a lost connection or timeout arrive here;
                        // no file is created on this path.
                        onDownloadListener.onDownloadFailed(e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        InputStream is = null;
                        byte[] buf = new byte[2048];
                        int len = 0;
                        FileOutputStream fos = null;
                        //储存下载文件的目录
                        File dir = new File(destFileDir);
                        // Missing parent directories are created first; if they can't be created,
                        // opening the FileOutputStream later throws and the listener gets
                        // onDownloadFailed.
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        File file = new File(dir, destFileName);
                        try {
                            is = response.body().byteStream();
                            // A non-2xx status becomes an IOException so it takes the same
                            // onDownloadFailed route as read and write errors, before the target
                            // file is opened.
                            if (!response.isSuccessful()) {
                                throw new IOException("Unexpected response code " + response.code());
                            }
                            // Length from the response headers, used only as the denominator of
                            // the progress percentage.
                            long total = response.body().contentLength();
                            fos = new FileOutputStream(file);
                            long sum = 0;
                            while ((len = is.read(buf)) != -1) {
                                fos.write(buf, 0, len);
                                sum += len;
                                // Percentage written so far, truncated toward zero: after 1024 of
                                // 4096 bytes it is 1024 * 1.0 / 4096 * 100 = 25. onDownloading
                                // runs once per chunk of up to 2048 bytes, so the same value can
                                // repeat.
                                int progress = (int) (sum * 1.0f / total * 100);
                                //下载中
                                onDownloadListener.onDownloading(progress);
                            }
                            fos.flush();
                            //下载完成
                            onDownloadListener.onDownloadSuccess(file);
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            onDownloadListener.onDownloadFailed(e);
                        } finally {
                            // Both streams are closed whether the download succeeded or failed;
                            // close errors are ignored so they never cause another listener call.
                            try {
                                if (is != null)
                                    is.close();
                            } catch (IOException e) {
                            }
                            try {
                                if (fos != null)
                                    fos.close();
                            } catch (IOException e) {
                            }
                        }
                    }
                });
    }

    /**
     * An exception thrown from onDownloading or onDownloadSuccess is caught by the download's own
     * handler and reported through onDownloadFailed.
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
