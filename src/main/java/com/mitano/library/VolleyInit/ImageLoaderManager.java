/*
 * Keeps one app-wide Volley ImageLoader. It fetches images through the shared VolleyManager
 * request queue and keeps decoded bitmaps in an LruBitmapCache, so repeated loads of the same URL
 * can be served from memory.
 */
package com.mitano.library.VolleyInit;

import com.android.volley.toolbox.ImageLoader;

/**
 * Description: 图片下载管理类
 */
public class ImageLoaderManager {
    public static ImageLoaderManager instance;
    private LruBitmapCache cache;
    private ImageLoader imageLoader;


    private ImageLoaderManager() {
        getCache();
        // VolleyManager.init must have run before the first getInstance call, because the queue is
        // read once here and kept for the loader's whole life.
        imageLoader = new ImageLoader(VolleyManager.getInstance().getRequestQueue(), cache);
    }

    public static synchronized ImageLoaderManager getInstance() {
        if (instance == null) {
            synchronized (ImageLoaderManager.class) {
                if (instance == null) {
                    instance = new ImageLoaderManager();
                }
            }
        }
        return instance;
    }

    private LruBitmapCache getCache() {
        if (cache == null) {
            cache = new LruBitmapCache();
        }
        return cache;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
