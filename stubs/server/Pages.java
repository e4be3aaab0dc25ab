package server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The H5 pages that the app opens in its web views (MKClient.H5_*), as plain HTML.
 */
final class Pages {

    private static final Map<String, String> TITLES = new LinkedHashMap<>();

    static {
        TITLES.put("/html/views/user/passenger-user-agreement.html", "用户协议");
        TITLES.put("/user/privacy.html", "隐私政策");
        // the about page is a route of the H5 app at the root ("/#/about?versionname=..."); the
        // part after # stays in the browser
        TITLES.put("/", "关于我们");
        TITLES.put("/html/views/user/invoicing-rules.html", "开票规则");
        TITLES.put("/html/views/user/coupon-rules.html", "优惠券使用规则");
        TITLES.put("/html/views/user/recharge-agreement.html", "充值协议");
        TITLES.put("/html/views/user/recharge-rules.html", "余额使用规则");
    }

    /**
     * The page at this path, or null.
     */
    static String find(String path) {
        String title = TITLES.get(path);
        if (title == null) {
            return null;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + title + "的条款。</p></body></html>";
    }
}
