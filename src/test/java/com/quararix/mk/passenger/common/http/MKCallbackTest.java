/*
 * Drives an MKCallback subclass directly with Retrofit responses and failures, without a network.
 * The Recorder appends each callback's name to one string, so the test sees both which callbacks
 * ran and in what order. A body counts as success by its flag or by status 1; any other body is a
 * failure carrying its message. A missing body, and each kind of exception, fail with a fixed
 * user-facing text.
 */
package com.quararix.mk.passenger.common.http;

import com.google.gson.JsonIOException;
import com.quararix.mk.passenger.common.bean.BasePOJO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class MKCallbackTest {

    /**
     * Records what the callback was told.
     */
    static class Recorder extends MKCallback<BasePOJO> {
        /**
         * The names are concatenated in call order, so "complete,success" shows that onComplete
         * ran before onSuccess.
         */
        String outcome = "";
        String message;
        BasePOJO data;

        @Override
        public void onSuccess(BasePOJO data) {
            outcome += "success";
            this.data = data;
        }

        @Override
        public void onFail(String msg, BasePOJO data) {
            outcome += "fail";
            this.message = msg;
            this.data = data;
        }

        @Override
        public void onComplete() {
            outcome += "complete,";
        }
    }

    /**
     * Builds a reply body from just the three fields the callback inspects.
     */
    private static BasePOJO body(boolean success, int status, String message) {
        BasePOJO pojo = new BasePOJO();
        pojo.setSuccess(success);
        pojo.setStatus(status);
        pojo.setMessage(message);
        return pojo;
    }

    @Test
    public void successFlagOrStatusOneIsSuccess() {
        // Two ways to succeed: the flag set with status 0, and the flag clear with status 1.
        for (BasePOJO pojo : new BasePOJO[]{body(true, 0, null), body(false, 1, null)}) {
            Recorder recorder = new Recorder();
            // The Call argument is null, so the result comes from the Response alone.
            recorder.onResponse(null, Response.success(pojo));
            assertEquals("complete,success", recorder.outcome);
            assertSame(pojo, recorder.data);
        }
    }

    @Test
    public void otherBodiesFailWithTheirMessage() {
        Recorder recorder = new Recorder();
        BasePOJO pojo = body(false, 0, "验证码错误");
        recorder.onResponse(null, Response.success(pojo));
        assertEquals("complete,fail", recorder.outcome);
        assertEquals("验证码错误", recorder.message);
        assertSame(pojo, recorder.data);
    }

    @Test
    public void noBodyFailsWithTheNetworkTip() {
        Recorder recorder = new Recorder();
        // An HTTP 500 error response has a null body(), so the failure gets the generic network
        // text and no data.
        recorder.onResponse(null, Response.<BasePOJO>error(500, ResponseBody.create(MediaType.parse("text/plain"), "")));
        assertEquals("complete,fail", recorder.outcome);
        assertEquals("网络请求失败，请稍后重试", recorder.message);
        assertNull(recorder.data);
    }

    @Test
    public void exceptionsCompleteThenFailWithTheirMessages() {
        // Each throwable is paired with the message onFail must receive. The two HttpExceptions
        // differ only in their status code, 503 and 404, and each maps to its own text.
        Object[][] cases = {
                {new UnknownHostException(), "网络不可用"},
                {new SocketTimeoutException(), "网络连接超时"},
                {new HttpException(Response.error(503, ResponseBody.create(null, ""))), "服务器处理请求错误"},
                {new HttpException(Response.error(404, ResponseBody.create(null, ""))), "服务器无法处理请求"},
                {new JsonIOException("bad"), "数据解析错误"},
                {new IllegalStateException(), "网络异常"},
        };
        for (Object[] c : cases) {
            Recorder recorder = new Recorder();
            recorder.onFailure(null, (Throwable) c[0]);
            assertEquals("complete,fail", recorder.outcome);
            assertEquals(c[1], recorder.message);
        }
    }
}
