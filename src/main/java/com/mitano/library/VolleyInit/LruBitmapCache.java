/*
 * Memory cache for Volley's ImageLoader that evicts the least recently used bitmaps once their
 * summed size, counted in kilobytes, passes the limit given to the constructor.
 */
package com.mitano.library.VolleyInit;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader.ImageCache;

/**
 * Description: 图片请求缓存 - 迭代的LRU内存缓存，最近最少使用（删除）
 */
public class LruBitmapCache extends LruCache implements ImageCache {
    public LruBitmapCache() {
        this(getDefaultCacheSize());
    }

    public LruBitmapCache(int maxSize) {
        super(maxSize);
    }

    public static int getDefaultCacheSize() {
        // Heap ceiling in KB: with a 64 MB limit this is 65536, so the cache gets 8192 KB.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // Use 1/8th of the available memory for this memory cache.
        final int cacheSize = maxMemory / 8;
        return cacheSize;
    }

    /**
     * 计算单个对象的大小，以KB为单位
     */
    protected int getBitmapSize(String key, Bitmap bitmap) {
        // Integer division rounds down: a 100x100 ARGB_8888 bitmap has 400 row bytes, so
        // 400*100/1024 = 39 KB, and a bitmap under 1 KB counts as 0.
        return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
    }

    /**
     * The result is in the same KB units as the limit. Keys must be Strings and values Bitmaps, or
     * these casts throw ClassCastException.
     */
    @Override
    protected int sizeOf(Object key, Object value) {
        return getBitmapSize((String) key, (Bitmap) value);
    }

    @Override
    public Bitmap getBitmap(String vKey) {
        return (Bitmap) get(vKey);
    }

    @Override
    public void putBitmap(String vKey, Bitmap vBitmap) {
        put(vKey, vBitmap);
    }
}
