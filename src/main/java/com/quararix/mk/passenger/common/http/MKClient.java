/*
 * Holds the app's endpoint URLs and lazily builds one shared OkHttpClient with four Retrofit
 * service proxies on top of it. Every request through that client passes an interceptor that
 * rewrites the URL with toServer and adds the token, device and app-version headers. The
 * interceptor also moves any HTTP_HEADER_TAG header value into the request tag, so cancelRequest
 * can later find the call by that value. The getters use double-checked locking on the class, and
 * all four services share the same client, so its timeouts, headers and cancellation apply to each
 * of them.
 */
package com.quararix.mk.passenger.common.http;

import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.common.util.Utils;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class MKClient {

    /**
     * Sent as the Content-Type header on every request by the interceptor below.
     */
    public static final String CONTENT_TYPE = "application/x-www-form-urlencoded";
    public static final String BASE_URL;
    public static final String AUTH_URL;
    public static final String BASE_URL_PAY;
    public static final String BASE_URL_H5;
    public static final String BASE_TAXI_URL;
    public static final String NEW_URL;
    public static final String H5_RECORDINGAUTHORIZATION;
    public static final String H5_CUSTOMER;
    public static final String H5_PRICE_CANCEL;
    public static final String H5_USERPROTOCOL;
    public static final String H5_PERSONALINFO;
    public static final String H5_FEEDBACK;
    public static final String H5_COMPLAINT;
    public static final String H5_COUPONS;
    public static final String H5_INVOICRULE;
    public static final String H5_ABOUT;
    public static final String H5_PRICE_RULE;
    public static final String H5_PRICE_RULE_NEW;

    static {
        //正式api
        BASE_URL = "https://api.ride-service.example/api/user/";
        //H5地址
        BASE_URL_H5 = "https://rest-h5.ride-service.example/#/";
        //支付接口
        BASE_URL_PAY = " https://api.ride-service.example/";
        // 拼车特快
        BASE_TAXI_URL = "https://api.ride-service.example/api/mycar/";
        // globe url
        NEW_URL = "https://api.ride-service.example/";
        // 授权token
        AUTH_URL = "https://api.ride-service.example/";

        H5_ABOUT = BASE_URL_H5 + "about";
        // H5 说明
        H5_RECORDINGAUTHORIZATION = BASE_URL_H5.replace("#/", "") + "html/views/user/audio-video-agreement.html";
        H5_CUSTOMER = BASE_URL_H5.replace("#/", "") + "html/views/user/customer-center.html";
        H5_PRICE_CANCEL = BASE_URL_H5.replace("#/", "") + "html/views/user/cancel-rules.html";
        H5_USERPROTOCOL = BASE_URL_H5.replace("#/", "") + "html/views/user/passenger-user-agreement.html";
        H5_PERSONALINFO = BASE_URL_H5.replace("#/", "") + "user/privacy.html";
        //意见反馈
        H5_FEEDBACK = BASE_URL_H5.replace("#/", "") + "html/feedback.html";
        //投诉建议
        H5_COMPLAINT = BASE_URL_H5.replace("#/", "") + "html/complaint.html";
        //优惠卡券说明
        H5_COUPONS = BASE_URL_H5.replace("#/", "") + "html/views/user/coupon-rules.html";
        //发票规则
        H5_INVOICRULE = BASE_URL_H5.replace("#/", "") + "html/views/user/invoicing-rules.html";
        //计价规则
        H5_PRICE_RULE = "https://rest-h5.ride-service.example/#/" + "pValuation";
        //计价规则2
        H5_PRICE_RULE_NEW = BASE_URL_H5 + "passengerValuation";
    }

    /**
     * Read and write timeouts in seconds, while connecting uses the shorter CONNECT_TIMEOUT.
     */
    public static final int DEFAULT_TIMEOUT = 25;
    public static final int CONNECT_TIMEOUT = 10;
    /**
     * Name of a request header that callers set to label a call; the interceptor turns its value
     * into the request tag and strips the header before sending.
     */
    public static final String HTTP_HEADER_TAG = "HTTP_HEADER_TAG";
    /**
     * Shared by every service proxy, and created once by getHttpClient.
     */
    private static OkHttpClient sOkHttpClient;
    private static IDownloadService sDownloadService;
    private static IDownloadService sDownloadServicepay;
    private static IDownloadServiceTaxi mTaxiDownloadService;
    private static IDownloadServiceTaxi sTaxiDownloadServicepay;

    public static OkHttpClient getHttpClient() {
        // Only the logging interceptor built on the first call is attached; later calls return the
        // existing client unchanged.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLogger());
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        if (sOkHttpClient == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a client.
            synchronized (MKClient.class) {
                if (sOkHttpClient == null) {
                    OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
                    builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
                    // As a network interceptor, the logger sees each request after the application
                    // interceptor below has added its headers and URL rewrite.
                    builder.addNetworkInterceptor(interceptor);
                    builder.addInterceptor(MKClient.interceptor);
                    sOkHttpClient = builder.build();
                }
            }
        }
        return sOkHttpClient;
    }

    private static final Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(final Chain chain) throws IOException {
            // These values are read on every request, so a token saved to prefs after login
            // applies to the next call without rebuilding the client.
            String token = PrefsUtil.getToken();
            String mobileBrand = Utils.getUUIDAndSave();
            String mobileImei = Utils.getUUIDAndSave();
            String mobileImsi = Utils.getUUIDAndSave();
            String mobileMac = Utils.getUUIDAndSave();
            String osVersion = Utils.getDeviceVersion();
            String appVersion = String.valueOf(Utils.getVersionName());
            String appChannel = Utils.getChannel();
            Request request = chain.request();
            // addHeader appends rather than replaces, so a header the caller already set is sent
            // twice. The tag comes from the HTTP_HEADER_TAG value, which is read before
            // removeHeader drops that header from what is sent.
            Request request1 = request
                    .newBuilder()
                    .url(toServer(request.url().toString()))
                    .addHeader("Content-Type", CONTENT_TYPE)
                    .addHeader("token", token)
                    .addHeader("Authorization", "Bearer " + token)
                    .addHeader("mobile-brand", mobileBrand)
                    .addHeader("mobile-imei", mobileImei)
                    .addHeader("mobile-imsi", mobileImsi)
                    .addHeader("mobile-mac", mobileMac)
                    .addHeader("os-platform", "android")
                    .addHeader("os-version", osVersion)
                    .addHeader("app-version", appVersion)
                    .addHeader("app-version-code", String.valueOf(Utils.getVersionCode()))
                    .addHeader("app-channel-num", appChannel)
                    .tag(request.header(HTTP_HEADER_TAG))
                    .removeHeader(HTTP_HEADER_TAG)
                    .build();
            return chain.proceed(request1);
        }
    };

    /**
     * Relative paths in IDownloadService resolve against BASE_URL. Scalars is registered before
     * Gson, so String and primitive types are handled as plain text and all other types go through
     * Gson.
     */
    public static IDownloadService getDownloadService() {
        if (sDownloadService == null) {
            synchronized (MKClient.class) {
                if (sDownloadService == null) {
                    sDownloadService = new Retrofit.Builder()
                            .baseUrl(BASE_URL)
                            .client(getHttpClient())
                            .addConverterFactory(ScalarsConverterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build().create(IDownloadService.class);
                }
            }
        }
        return sDownloadService;
    }

    /**
     * Same interface as getDownloadService, but rooted at the pay base URL with its own cached
     * instance.
     */
    public static IDownloadService getpayService() {
        if (sDownloadServicepay == null) {
            synchronized (MKClient.class) {
                if (sDownloadServicepay == null) {
                    sDownloadServicepay = new Retrofit.Builder()
                            .baseUrl(BASE_URL_PAY)
                            .client(getHttpClient())
                            .addConverterFactory(ScalarsConverterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build().create(IDownloadService.class);
                }
            }
        }
        return sDownloadServicepay;
    }

    /**
     * Taxi interface rooted at BASE_TAXI_URL, built on the same shared client.
     */
    public static IDownloadServiceTaxi getTaxiDownloadService() {
        if (mTaxiDownloadService == null) {
            synchronized (MKClient.class) {
                if (mTaxiDownloadService == null) {
                    mTaxiDownloadService = new Retrofit.Builder()
                            .baseUrl(BASE_TAXI_URL)
                            .client(getHttpClient())
                            .addConverterFactory(ScalarsConverterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build().create(IDownloadServiceTaxi.class);
                }
            }
        }
        return mTaxiDownloadService;
    }

    /**
     * Taxi interface rooted at the pay base URL, cached separately from the other taxi proxy.
     */
    public static IDownloadServiceTaxi getTaxipayService() {
        if (sTaxiDownloadServicepay == null) {
            synchronized (MKClient.class) {
                if (sTaxiDownloadServicepay == null) {
                    sTaxiDownloadServicepay = new Retrofit.Builder()
                            .baseUrl(BASE_URL_PAY)
                            .client(getHttpClient())
                            .addConverterFactory(ScalarsConverterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build().create(IDownloadServiceTaxi.class);
                }
            }
        }
        return sTaxiDownloadServicepay;
    }

    /**
     * Cancels every running and queued call whose tag or HTTP_HEADER_TAG header equals header;
     * header must not be null.
     * Snapshots of both lists are taken before any cancel.
     */
    public static void cancelRequest(String header) {
        // Using the shared client means its dispatcher holds the calls of all four services. A
        // call sent with HTTP_HEADER_TAG "order" carries the tag "order" after the interceptor, so
        // cancelRequest("order") matches it by tag.
        OkHttpClient client = getHttpClient();
        List<Call> calls = client.dispatcher().runningCalls();
        List<Call> queueCalls = client.dispatcher().queuedCalls();
        for (Call call : calls) {
            if (header.equals(call.request().tag())
                    || header.equals(call.request().header(HTTP_HEADER_TAG))) {
                if (!call.isCanceled()) {
                    call.cancel();
                }
            }
        }
        for (Call queueCall : queueCalls) {
            if (header.equals(queueCall.request().tag())
                    || header.equals(queueCall.request().header(HTTP_HEADER_TAG))) {
                if (!queueCall.isCanceled()) {
                    queueCall.cancel();
                }
            }
        }
    }

    /**
     * With the system property mk.server set (e.g. http://127.0.0.1:8080), every request and H5
     * page goes to that server instead, keeping its path and query; without it the URL stands.
     */
    public static String toServer(String url) {
        String server = System.getProperty("mk.server");
        if (server == null) {
            return url;
        }
        HttpUrl target = HttpUrl.parse(server);
        return HttpUrl.parse(url).newBuilder().scheme(target.scheme()).host(target.host())
                .port(target.port()).build().toString();
    }

    public static class HttpLogger implements HttpLoggingInterceptor.Logger {

        @Override
        public void log(String message) {
        }
    }
}
