/*
 * A Volley request type that posts a prepared form map and turns each encrypted reply into a typed
 * object. Volley calls getParams to encode the POST body and calls parseNetworkResponse on a
 * worker thread. That method reads the body as UTF-8, decrypts it with AesCrypto using the stored
 * context, decodes it with ResponseDecoder, logs the JSON and lets Gson build an instance of
 * responseType. deliverResponse then passes that instance to the success listener on Volley's
 * delivery thread. Any failure while parsing becomes a ParseError sent to the error listener.
 */
package com.mitano.lib_userplatform.request;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.HttpHeaderParser;
import com.mitano.lib_userplatform.common.AesCrypto;
import com.mitano.lib_userplatform.common.LogInfo;
import com.mitano.lib_userplatform.common.ResponseDecoder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.Map;

//自定义请求，为volley定制，用于传输和gson
public class GsonRequest<T> extends Request<T> {
    /**
     * Each request builds its own Gson instance to parse its single reply.
     */
    private final Gson gson = new Gson();
    private final Class<T> responseType;
    private final Map<String, String> params;
    private final Listener<T> listener;
    /**
     * Kept for the lifetime of the request, because decryption happens later on Volley's worker
     * thread and needs it then.
     */
    private Context context;

    /**
     * volley请求类
     *
     * @param context       用于解密的上下文
     * @param method        请求的类型 （get or post）
     * @param url           请求的url
     * @param params        请求的参数
     * @param responseType  需要gson解析的实体类
     * @param listener      成功返回结果的监听器
     * @param errorListener 失败返回的监听器
     */
    @SuppressWarnings("unchecked")
    public GsonRequest(Context context,int method, String url, Map<String, String> params, Class<T> responseType,
                       Listener listener, ErrorListener errorListener) {
        // Volley stores the error listener itself; only the success listener is kept here.
        super(method, url, errorListener);
        this.responseType = responseType;
        this.params = params;
        // The listener parameter is raw, so this unchecked assignment accepts any Listener. The
        // callback receives the object parsed as responseType.
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void deliverResponse(T response) {
        // A null listener is allowed; the parsed result is then simply dropped.
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // When params is null, Volley's default is used instead, so the POST body is built only
        // from a supplied map.
        return params != null ? params : super.getParams();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        // 解析服务器返回的数据(解密与解码)
        Response<T> volleyResponse;
        try {
            // Steps run in a fixed order: bytes to text, text decrypted, plaintext decoded, and
            // only then parsed as JSON. Gson only ever sees the result of both transformations.
            String dataStr = new String(response.data, "UTF-8");
            String sourceStr = AesCrypto.decrypt(dataStr,context);
            String jsonStr = ResponseDecoder.decode(sourceStr);
            LogInfo.outJson(jsonStr);
            // With no responseType there is nothing to parse into, so null is returned instead of
            // a success or error Response.
            volleyResponse = responseType == null ? null
                    : Response.success(gson.fromJson(jsonStr, responseType), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            volleyResponse = Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            volleyResponse = Response.error(new ParseError(e));
        } catch (Exception e) {
            volleyResponse = Response.error(new ParseError(e));
        }
        return volleyResponse;
    }

}
