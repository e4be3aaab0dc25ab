/*
 * Adapts Retrofit's Callback into three hooks for responses whose body extends BasePOJO.
 * onComplete runs first on every outcome, then exactly one of onSuccess or onFail. A body from a
 * successful HTTP response that is flagged as successful goes to onSuccess. Any other body, a
 * missing body, or a transport or conversion error goes to onFail with a readable message, and the
 * last two pass null data.
 */
package com.quararix.mk.passenger.common.http;

import android.util.Log;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.bean.BasePOJO;
import com.quararix.mk.passenger.common.util.ResUtil;
import com.google.gson.JsonIOException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public abstract class MKCallback<T extends BasePOJO> implements Callback<T> {

    public abstract void onSuccess(T data);

    public abstract void onFail(String msg, T data);

    public abstract void onComplete();

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Called before the body is inspected, so onComplete precedes onSuccess or onFail for a
        // delivered response as well.
        onComplete();
        T body = response.body();
        if (body != null) {
            if (response.isSuccessful()) {
                // Either isSuccess() or a status equal to 1 counts as success, so a body with
                // isSuccess false and status 0 goes to onFail with the server's own message.
                if (body.isSuccess() || body.getStatus() == 1) {
                    onSuccess(body);
                } else {
                    onFail(body.getMessage(), body);
                }
            } else {
                // An error status that still produced a parsed body reports that body's message
                // rather than a generic one.
                onFail(body.getMessage(), body);
            }
        } else {
            // With no body, the generic network-failure string resource is reported and the data
            // passed is null.
            onFail(ResUtil.getString(R.string.tip_network_failed), body);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Transport and conversion errors report onComplete first, then onFail with null data.
        onComplete();
        exceptionHandler(t);
    }

    public void exceptionHandler(Throwable throwable) {
        String errorMsg;
        // The checks run in order and the first matching type picks the message; any other
        // throwable gets the generic network-error text.
        if (throwable instanceof UnknownHostException) {
            errorMsg = "网络不可用";
        } else if (throwable instanceof SocketTimeoutException) {
            errorMsg = "网络连接超时";
        } else if (throwable instanceof HttpException) {
            errorMsg = convertStatusCode((HttpException) throwable);
        } else if (throwable instanceof ParseException || throwable instanceof JSONException
                || throwable instanceof JsonIOException) {
            errorMsg = "数据解析错误";
        } else {
            errorMsg = "网络异常";
        }
        // onFail runs before logging, with null data, and then the full stack trace is written at
        // info level under the tag Throwable.
        onFail(errorMsg, null);
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        Log.i("Throwable", sw.toString());
    }

    /**
     * HTTP错误码转换为相应提示
     *
     * @param exception HTTP错误
     * @return 错误提示
     */
    private static String convertStatusCode(HttpException exception) {
        String msg;
        // For example, 503 gives the server-processing message, 404 gives the cannot-handle
        // message, and 302 falls through to the exception's own message.
        if (exception.code() >= 500 && exception.code() < 600) {
            msg = "服务器处理请求错误";
        } else if (exception.code() >= 400 && exception.code() < 500) {
            msg = "服务器无法处理请求";
        } else {
            msg = exception.message();
        }
        return msg;
    }

}
