package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for PdfViewPager's RemotePDFViewPager: a ViewPager that, when created, downloads the
 * URL through OkHttp into the app's cache dir (under FileUtil.extractFileNameFromURL(url)) and
 * reports progress, success or failure to the listener on the main thread. The pages are shown
 * by the PDFPagerAdapter the caller sets afterwards.
 */
public class RemotePDFViewPager extends ViewPager {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final DownloadFile.Listener mListener;

    public RemotePDFViewPager(Context context, final String url, DownloadFile.Listener listener) {
        super(context);
        mListener = listener;
        final File target;
        Request request;
        try {
            target = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(url));
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            failure(e);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failure(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    save(response, target);
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            mListener.onSuccess(url, target.getAbsolutePath());
                        }
                    });
                } catch (IOException e) {
                    target.delete();
                    failure(e);
                } finally {
                    response.close();
                }
            }
        });
    }

    /** Writes the body to the file, reporting the bytes received after each chunk. */
    private void save(Response response, File target) throws IOException {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            throw new IOException("HTTP " + response.code());
        }
        final int total = (int) body.contentLength();
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buf = new byte[8192];
            int done = 0;
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                done += n;
                final int progress = done;
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        mListener.onProgressUpdate(progress, total);
                    }
                });
            }
        } finally {
            out.close();
        }
    }

    private void failure(final Exception e) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                mListener.onFailure(e);
            }
        });
    }

    /** Posts to the main thread (View.post would wait until the pager is attached). */
    private void runOnMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
