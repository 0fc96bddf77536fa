/*
 * Holds a single Volley RequestQueue for the app, built from the Context given to init, and hands
 * it to the request classes and the image loader. init must be called before addToRequestQueue or
 * getRequestQueue can return a usable queue. resetRequestQueue swaps in a fresh queue built from
 * the same Context.
 */
package com.mitano.library.VolleyInit;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class VolleyManager {
    public static VolleyManager instance;
    private RequestQueue requestQueue;
    private Context context;

    private VolleyManager () {
    }

    public static synchronized VolleyManager getInstance () {
        if (instance == null) {
            synchronized (VolleyManager.class) {
                if (instance == null) {
                    instance = new VolleyManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化ApplicationContext上下文
     *
     * @param context
     */
    public void init (Context context) {
        this.context = context;
        // The Context is kept so that resetRequestQueue can later build a new queue from it.
        requestQueue = Volley.newRequestQueue(context);
    }

    /**
     * 添加请求
     * @param req
     * @param <T>
     */
    public <T> void addToRequestQueue (Request<T> req) {
        // Every request gets the same tag, so all of them can be cancelled together with
        // RequestQueue.cancelAll on that tag.
        req.setTag("ChinaComVolleyManager");
        requestQueue.add(req);
    }

    public void resetRequestQueue () {
        if (context != null) {
            // The old queue is stopped before a new one replaces it. Before init, context is null
            // and the method does nothing.
            requestQueue.stop();
            requestQueue = Volley.newRequestQueue(context);
        }
    }

    public RequestQueue getRequestQueue () {
        return requestQueue;
    }
}
