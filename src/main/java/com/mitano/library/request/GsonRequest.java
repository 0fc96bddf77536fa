/*
 * Volley request that reads the response body as UTF-8 JSON and uses Gson to map it onto an
 * instance of the given class. That object then goes to an optional success listener. Params, when
 * given, replace Volley's default body params. Decoding failures become ParseError results, which
 * Volley routes to the error listener.
 */
package com.mitano.library.request;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Description:
 * json->ModelObject
 */
public class GsonRequest<T> extends Request<T> {
    private final Gson gson = new Gson();
    private final Class<T> clazz;
    private final Response.Listener<T> responseListener;
    private final Map<String, String> params;

    public GsonRequest(int method, String url, Map<String, String> params,
                       Class<T> clazz, Response.Listener listener,
                       Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.clazz = clazz;
        this.params = params;
        this.responseListener = listener;
    }

    @Override
    protected void deliverResponse(T response) {
        // With a null listener the parsed object is dropped without any callback.
        if (responseListener != null) {
            responseListener.onResponse(response);
        }
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Null params fall back to the default from the Volley base class.
        return params != null ? params : super.getParams();
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        Response result = null;
        try {
            String jsonString = new String(response.data,
                    "UTF-8");
            // Without a target class nothing is parsed, and this returns null instead of a
            // Response.
            if (this.clazz == null) {
                return null;
            }
            // Cache headers from the HTTP response are kept with the result so Volley can cache
            // it. A body whose JSON cannot be mapped onto clazz throws JsonSyntaxException and
            // ends in the branch below.
            result = Response.success(this.gson.fromJson(jsonString, this.clazz),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            result = Response.error(new ParseError(e));
        }catch (JsonSyntaxException e) {
            result = Response.error(new ParseError(e));
        }
        return result;
    }
}
