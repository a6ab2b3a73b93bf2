/*
 * Sends one feedback form per postmsg call and reports the result back through an Android Handler.
 * All calls reuse one OkHttpClient, while a new Retrofit instance is built each time from the
 * current property value. The request runs asynchronously, and every outcome ends in send, which
 * packs a text under "msg" into a Message.
 */
package xts.app.sportsstatistics.unti;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Posts feedback to the feedback server. Its address is the system property "feedback.url",
 * this machine by default. The answer reaches the handler as what 1 with the server's text under
 * "msg", a failure as what 2 with a failure text.
 */
public class RetrofitManager {
    private static RetrofitManager retrofitManager;
    private final OkHttpClient client = new OkHttpClient();

    interface FeedbackApi {
        @FormUrlEncoded
        @POST("feedback")
        Call<ResponseBody> post(@Field("msg") String msg, @Field("name") String name, @Field("tel") String tel);
    }

    public static synchronized RetrofitManager getInstance() {
        if (retrofitManager == null) {
            retrofitManager = new RetrofitManager();
        }
        return retrofitManager;
    }

    public void postmsg(String msg, String name, String tel, final Handler handler) {
        // The property is read on each call, so a new address applies from the next post. Retrofit
        // requires the base address to end with "/".
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("feedback.url", "http://localhost:8080/"))
                .client(client)
                .build();
        retrofit.create(FeedbackApi.class).post(msg, name, tel).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    // A reply outside the 2xx range counts as a failure, and its status code goes
                    // into the text, e.g. "(500)".
                    send(handler, 2, "提交失败(" + response.code() + ")");
                    return;
                }
                try {
                    send(handler, 1, response.body().string());
                } catch (IOException e) {
                    // A body that cannot be read is reported the same way as a network failure.
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                send(handler, 2, "提交失败,请检查网络");
            }
        });
    }

    private void send(Handler handler, int what, String text) {
        // obtainMessage ties the message to this handler, so sendMessage delivers it on the
        // handler's own thread.
        Message message = handler.obtainMessage(what);
        Bundle bundle = new Bundle();
        bundle.putString("msg", text);
        message.setData(bundle);
        handler.sendMessage(message);
    }
}
