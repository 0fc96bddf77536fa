/*
 * Tracks the files in one cache directory and keeps their total size and count within limits by
 * deleting the entries with the oldest timestamps. Counters and the timestamp map start empty and
 * are filled by a CacheLoader thread started from the constructor, so totals read straight after
 * construction may not yet include existing files. ACache calls touch on reads, recordFile after
 * writes, delete on removal and clearAll.
 */
package com.mitano.app.zhengzhou.upload;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class DiskCache  {
    final ACache owner;

    /**
     * Holds the last use time of each file and is the only input to eviction order. It is wrapped
     * as a synchronized map because the loader thread writes to it.
     */
    final Map<File, Long> fileTimestamps;
    protected File cacheDir;
    private final long maxSize;
    private final int maxCount;
    final AtomicLong totalSize;
    final AtomicInteger fileCount;

    DiskCache(ACache owner, File cacheDir, long maxSize, int maxCount) {

        this.owner = owner;
        fileTimestamps = Collections.synchronizedMap(new HashMap<File, Long>());
        this.cacheDir = cacheDir;
        this.maxSize = maxSize;
        this.maxCount = maxCount;
        totalSize = new AtomicLong();
        fileCount = new AtomicInteger();
        loadExisting();
    }

    File touch(String key) {
        File file = getFile(key);
        Long currentTime = System.currentTimeMillis();
        // The new time goes to both the file and the map, so the order survives a restart through
        // lastModified.
        file.setLastModified(currentTime);
        fileTimestamps.put(file, currentTime);
        return file;
    }

    /**
     * 记录已有的缓存文件，以便在检查缓存失效时统计
     * <br/>用一个Map: Map<File,Long>来维护缓存的文件的缓存时间
     */
    private void loadExisting() {
        new Thread(new CacheLoader(this)).start();
    }

    /**
     * 清除所有缓存.
     */
    void clearAll() {
        fileTimestamps.clear();
        totalSize.set(0);
        fileCount.set(0);
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    /**
     *  判断缓存是否已经失效
     *  如果该缓存文件总数>maxCount , 或者所有缓存文件的总大小>maxSize
     *  则清除文件
     */
    void recordFile(File file) {
        // 把当前保存的文件信息，来统一检查缓存文件总数是否超过上线
        // 移除已经失效的文件，以控制缓存文件总数<=maxCount
        int curfc = fileCount.get();
        // Before counting the new file, removes one oldest entry per step until the count plus one
        // fits within maxCount.
        while (curfc + 1 > maxCount) {
            long freedSize = evictOldest();
            totalSize.addAndGet(-freedSize);
            // Incremental trimming
            // 剔除旧的文件后，重新计算当前的文件
            curfc = fileCount.addAndGet(-1);
        }
        // Adds one to the count for every call, including calls for a key that was already stored.
        fileCount.addAndGet(1);
        // 计算已经保存的文件总大小，以控制缓存占用空间 <=maxSize
        long newSize = fileSize(file);
        long size = totalSize.get();
        // Evicts oldest files until the new file fits or none is left; e.g. 49 MB used plus a 2 MB
        // file under a 50 MB limit triggers eviction.
        while (size + newSize > maxSize && !fileTimestamps.isEmpty()) {
            long freedSize = evictOldest();
            size = totalSize.addAndGet(-freedSize);
            // Incremental trimming
        }
        // 记录当前的文件
        totalSize.addAndGet(newSize);
        Long currentTime = System.currentTimeMillis();
        file.setLastModified(currentTime);
        fileTimestamps.put(file, currentTime);
    }

    long fileSize(File file) {
        return file.length();
    }

    File getFile(String key) {
        // The file name is the decimal hashCode of the key; for example, key "a" becomes file
        // "97", and keys with equal hash codes share one file.
        return new File(cacheDir, "" + key.hashCode());
    }

    /**
     *  查找已存文件中，缓存时间最久的文件。
     *  @return 返回缓存时间最久的文件大小，并移除该文件
     *  当调用者发现缓存达到上限后，需要清除缓存，
     *  重复调用该方法，直到缓存大小或文件数量符合要求为止.
     *  如果找不到，则返回0.
     */
    private long evictOldest() {
        long evictSize = 0;
        File oldest;
        // An empty map returns 0, so callers subtracting the result leave their totals as they
        // are.
        if (fileTimestamps.isEmpty()) {
            return 0;
        } else {
            Long oldestTimestamp = null;
            oldest = null;
            final Set<Map.Entry<File, Long>> allFileEntrys = fileTimestamps.entrySet();
            // Iterating a Collections.synchronizedMap view requires holding the map's own lock, so
            // other threads cannot change it during the scan.
            synchronized (fileTimestamps) {
                for (Map.Entry<File, Long> entry : allFileEntrys) {
                    if (oldest == null) {
                        oldest = entry.getKey();
                        oldestTimestamp = entry.getValue();
                    } else {
                        Long entryTimestamp = entry.getValue();
                        if (entryTimestamp < oldestTimestamp) {
                            oldest = entry.getKey();
                            oldestTimestamp = entryTimestamp;
                        }
                    }
                }
            }
        }
        evictSize = fileSize(oldest);
        // The map entry is dropped even if the file is missing or cannot be deleted, so repeated
        // calls always move on.
        oldest.delete();
        fileTimestamps.remove(oldest);

        return evictSize;
    }

    // 按文件名删除缓存文件.
    final boolean delete(String key) {
        // The file's map entry, size and count go with it.
        File file = getFile(key);
        // The size is read before deleting, because a deleted file reports length 0.
        long size = fileSize(file);
        if (file.delete()) {
            // Counters change only if the file was tracked, so deleting an untracked file returns
            // true without changing the totals.
            if (fileTimestamps.remove(file) != null) {
                totalSize.addAndGet(-size);
                fileCount.addAndGet(-1);
            }
            return true;
        }
        return false;
    }
}
