/*
 * Runs on a background thread and scans the cache directory once. It records each file's
 * last-modified time for eviction and adds the summed sizes and the file count to DiskCache's
 * shared counters.
 */
package com.mitano.app.zhengzhou.upload;

import java.io.File;

class CacheLoader implements Runnable {
    final DiskCache cache;

    CacheLoader(DiskCache cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
        int curTotalSize = 0, curFileCount = 0;
        File[] files = cache.cacheDir.listFiles();
        if (files != null) {
            // 累加加现在所有的缓存保存的缓存文件总数
            // 累加统计缓存的文件的总大小
            // 记录每个文件的缓存时间.
            for (File f : files) {
                // Totals are gathered locally first and added with addAndGet, so writes counted
                // while the scan runs are kept.
                curTotalSize += cache.fileSize(f);
                curFileCount++;
                cache.fileTimestamps.put(f, f.lastModified());
            }
            cache.totalSize.addAndGet(curTotalSize);
            cache.fileCount.addAndGet(curFileCount);
        }
    }

}
