/*
 * Volley request that reads the response body as UTF-8 text and turns it into an org.json
 * JSONObject for the success listener. Malformed JSON becomes a ParseError for the error listener.
 * It sets its own retry policy in the constructor and sends the supplied map as form params.
 */
package com.mitano.library.request;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:
 * json->jsonobject
 * <p/>
 * 一个json->jsonobject的方法
 */
public class JsonObjectRequest extends Request {
    private Response.Listener<JSONObject> listener;
    private Map<String, String> params;

    public JsonObjectRequest (int method, String url,
                              Response.Listener<JSONObject> listener,
                              Response.ErrorListener errorListener, Map params) {
        super(method, url, errorListener);
        // Each attempt waits 10000 ms and one retry is allowed. With multiplier 1.0 the retry's
        // timeout grows to 10000 + 10000*1.0 = 20000 ms.
        setRetryPolicy(new DefaultRetryPolicy(
                10000,//超时时间
                1,//最大错误重传次数
                1.0f));//重试退避倍率因子
        this.listener = listener;
        this.params = params;
    }

    @Override
    protected void deliverResponse(Object o) {
        // A successful parse below only ever yields a JSONObject, so this cast holds. Subclasses
        // can override deliverJsonResponse to change how the result is handed on.
        deliverJsonResponse((JSONObject) o);
    }

    protected void deliverJsonResponse(JSONObject o) {
        // There is no null check, so the listener passed to the constructor is required.
        listener.onResponse(o);
    }

    @Override
    protected Map<String, String> getParams () {
        // The map is returned exactly as given, including when it is null.
        return params;
    }


    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response){
        try {
            String jsonString = new String(response.data,
                    "UTF-8");
            return Response.success(new JSONObject(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }
}
