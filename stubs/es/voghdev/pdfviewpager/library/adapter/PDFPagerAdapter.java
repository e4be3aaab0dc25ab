package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for PdfViewPager's PDFPagerAdapter (which renders pages with PdfRenderer): one plain
 * white page view per page of the PDF, labelled with its number. The pages are counted from the
 * file's bytes ("/Type /Page" objects). The file name is resolved against the app's cache dir,
 * where RemotePDFViewPager saves its downloads.
 */
public class PDFPagerAdapter extends PagerAdapter {

    /** A page object: "/Type /Page" not followed by more letters (which would be "/Pages"). */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private final Context mContext;
    private int mPageCount;

    public PDFPagerAdapter(Context context, String pdfPath) {
        mContext = context;
        File file = new File(pdfPath);
        if (!file.isAbsolute()) {
            file = new File(context.getCacheDir(), pdfPath);
        }
        mPageCount = countPages(file);
    }

    /** Page objects in the file; 1 for a non-empty file where none are visible, 0 if unreadable. */
    static int countPages(File file) {
        byte[] data;
        try {
            InputStream in = new FileInputStream(file);
            try {
                data = new byte[(int) file.length()];
                int off = 0;
                int n;
                while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) {
                    off += n;
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return 0;
        }
        // Pages kept in compressed object streams show no readable "/Type /Page", so such a file
        // counts as one page; PdfRenderer reports the true count.
        Matcher m = PAGE.matcher(new String(data, StandardCharsets.ISO_8859_1));
        int count = 0;
        while (m.find()) {
            count++;
        }
        return count == 0 && data.length > 0 ? 1 : count;
    }

    /** Drops the pages. */
    public void close() {
        mPageCount = 0;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mPageCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(mContext);
        page.setBackgroundColor(Color.WHITE);
        page.setGravity(Gravity.CENTER);
        page.setText((position + 1) + " / " + mPageCount);
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
