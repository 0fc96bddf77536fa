/*
 * A small disk cache for string values, one instance per cache directory and process id, kept in a
 * static map. getString refreshes the entry's timestamp through DiskCache.touch, reads the whole
 * file and asks CacheValueCodec whether its header has expired. An expired entry is deleted and
 * comes back as null. putString writes the file first and only then calls DiskCache.recordFile,
 * which counts the file and evicts the oldest entries to stay within the limits. putWithExpiry
 * puts a time header in front of the value before storing it.
 */
package com.mitano.app.zhengzhou.upload;

import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 这是一个轻量级的Android缓存框架
 */
public class ACache {
    private DiskCache diskCache;
    /**
     * Keyed by the absolute directory path plus "_" and the process id, so the same directory
     * asked for twice in one process returns the same instance.
     */
    private static Map<String, ACache> mInstanceMap = new HashMap<String, ACache>();

    /**
     * 创建缓存实例
     *
     * @param cacheDir 文件存储路径
     * @param max_zise 存储最大尺寸
     * @param max_count 存储最多文件数
     */
    private ACache(File cacheDir, long max_zise, int max_count) {
        // Fails fast when the directory is missing and cannot be created, so DiskCache always gets
        // a usable directory.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new RuntimeException("can't make dirs in " + cacheDir.getAbsolutePath());
        }
        diskCache = new DiskCache(this, cacheDir, max_zise, max_count);
    }

    /**
     * 获取缓存实例
     *
     */
    public static ACache getInstance(Context ctx) {
        return getInstance(ctx, "ACache");
    }

    /**
     * 获取缓存实例
     * 缓存默认最大50M
     *
     */
    public static ACache getInstance(Context ctx, String cacheName) {
        File f = new File(ctx.getCacheDir(), cacheName);
        // The default limit is 50,000,000 bytes and the file count is effectively unlimited, so
        // only size triggers eviction.
        return get(f, 50 * 1000 * 1000, Integer.MAX_VALUE);
    }

    /**
     * 获取缓存实例
     *
     */
    public static ACache get(File cacheDir, long max_zise, int max_count) {
        ACache manager = mInstanceMap.get(cacheDir.getAbsoluteFile() + getProcessKey());
        if (manager == null) {
            manager = new ACache(cacheDir, max_zise, max_count);
            mInstanceMap.put(cacheDir.getAbsolutePath() + getProcessKey(), manager);
        }
        return manager;
    }

    private static String getProcessKey() {
        return "_" + android.os.Process.myPid();
    }

    public String getString(String key) {
        // touch runs before the existence check, so even a read refreshes the entry's place in the
        // oldest-first eviction order.
        File file = diskCache.touch(key);
        if (file.exists()) {
            BufferedReader in = null;
            String str = null;
            try {
                in = new BufferedReader(new FileReader(file));
                String readString = "";
                char[] buffer = new char[1024];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    // Read in blocks, so line breaks come back as stored.
                    readString += new String(buffer, 0, count);
                }
                // A value stored without a header is never treated as expired, and stripHeader
                // returns it unchanged.
                if (!CacheValueCodec.checkExpired(readString)) {
                    str = CacheValueCodec.stripHeader(readString);
                } else {
                    remove(key);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The result is null when the entry has expired or reading fails, and the file text
            // without its header otherwise.
            return str;
        }
        return null;
    }

    public void clear() {
        diskCache.clearAll();
    }

    public void putString(String key, String value) {
        File file = diskCache.getFile(key);
        BufferedWriter out = null;
        try {
            out = new BufferedWriter(new FileWriter(file), 1024);
            out.write(value);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs in finally, so the file is counted and limits are enforced even if the write
            // threw; its size is then taken from disk.
            diskCache.recordFile(file);
        }
    }

    /**
     * saveTime is in seconds. The header records the current time, and getString compares against
     * it when reading.
     */
    public void putWithExpiry(String key, String value, int saveTime) {
        putString(key, CacheValueCodec.withHeader(saveTime,value));
    }

    public boolean remove(String key) {
        return diskCache.delete(key);
    }
}
