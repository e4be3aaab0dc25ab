package cn.finalteam.okhttpfinal;

/**
 * Stand-in for OkHttpFinal's FileDownloadCallback: the hooks {@link HttpRequest#download} calls
 * on the main thread. Subclasses override the ones they need; these do nothing.
 */
public class FileDownloadCallback {

    public void onStart() {
    }

    /** progress is a percentage (0-100), networkSpeed in bytes per second. */
    public void onProgress(int progress, long networkSpeed) {
    }

    public void onFailure() {
    }

    public void onDone() {
    }
}
