package es.voghdev.pdfviewpager.library.remote;

/**
 * Stand-in for PdfViewPager's DownloadFile: here only the holder of the Listener that
 * {@link es.voghdev.pdfviewpager.library.RemotePDFViewPager} reports its download to.
 */
public interface DownloadFile {

    /** Download events, delivered on the main thread. */
    interface Listener {

        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        /** progress = bytes received so far, total = content length (-1 when unknown). */
        void onProgressUpdate(int progress, int total);
    }
}
