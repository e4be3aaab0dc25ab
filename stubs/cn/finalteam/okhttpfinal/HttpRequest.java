package cn.finalteam.okhttpfinal;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for OkHttpFinal's HttpRequest (a wrapper over OkHttp): file downloads handed to
 * OkHttp, with the callbacks posted to the main thread.
 */
public class HttpRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** Downloads url into target; onStart, onProgress (when the percentage changes), then onDone or onFailure. */
    public static void download(String url, final File target, final FileDownloadCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onStart();
            }
        });
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            fail(callback);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                try {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    write(body, target, callback);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onDone();
                        }
                    });
                } catch (IOException e) {
                    target.delete();
                    fail(callback);
                } finally {
                    response.close();
                }
            }
        });
    }

    /** Copies the body into the file, reporting the percentage and the speed so far. */
    private static void write(ResponseBody body, File target, final FileDownloadCallback callback)
            throws IOException {
        long total = body.contentLength();
        long start = SystemClock.elapsedRealtime();
        long done = 0;
        int lastPercent = -1;
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                done += n;
                final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    final long speed = done * 1000 / Math.max(1, SystemClock.elapsedRealtime() - start);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onProgress(percent, speed);
                        }
                    });
                }
            }
        } finally {
            out.close();
        }
    }

    private static void fail(final FileDownloadCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure();
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
