/*
 * Encodes and reads the expiry header that ACache puts in front of cached strings. The header is a
 * 13-digit zero-padded save time in milliseconds, a '-', a lifetime in seconds and a space.
 * checkExpired and stripHeader both depend on hasHeader recognising that layout.
 */
package com.mitano.app.zhengzhou.upload;

/**
 * 缓存数据编解码工具类
 */

class CacheValueCodec {
    /**
     * 返回第一个某个字符出现的索引位置.
     *
     * @param buffer
     * @param ch
     * @return
     */
    private static int indexOf(byte[] buffer, char ch) {
        int index = -1;
        for (int i = 0; i < buffer.length; i++) {
            // A byte is compared with a char, so this matches only single-byte characters such as
            // the ASCII space the header uses.
            if (buffer[i] == ch) {
                index = i;
                break;
            }
        }
        return index;
    }

    private static String formatHeader(int statTime) {
        String header = System.currentTimeMillis() + "";
        // Left-pads with zeros to exactly 13 digits, so '-' always lands at index 13.
        while (header.length() < 13) {
            header = "0" + header;
        }
        header = header + "-" + statTime + " ";
        return header;
    }

    /**
     * 判断缓存的String数据是否到期
     *
     * @param str
     * @return true：到期了， false：还没有到期
     */
    static boolean checkExpired(String str) {
        return isExpired(str.getBytes());
    }

    private static boolean isExpired(byte[] bytes) {
        String[] strs = splitHeader(bytes);
        if (strs != null && strs.length == 2) {
            String saveTimeStr = strs[0];
            // Leading zeros are stripped before parsing the save time.
            while (saveTimeStr.startsWith("0")) {
                saveTimeStr = saveTimeStr
                        .substring(1, saveTimeStr.length());
            }
            long saveTime = Long.valueOf(saveTimeStr);
            long deleteAfter = Long.valueOf(strs[1]);
            // Example: saved at 1,000,000 ms with a lifetime of 60 seconds, the value expires once
            // the clock passes 1,060,000 ms.
            if (System.currentTimeMillis() > saveTime + deleteAfter * 1000) {
                return true;
            }
        }
        // Data without a recognisable header counts as not expired.
        return false;
    }

    private static byte[] copyRange(byte[] original, int start, int end) {
        int length = end - start;
        if (length < 0) {
            throw new IllegalArgumentException(start + " > " + end);
        }
        byte[] result = new byte[length];
        // Works like Arrays.copyOfRange: if end runs past the array, the extra bytes of the result
        // stay zero.
        System.arraycopy(original, start,
                result, 0, Math.min(original.length - start, length));
        return result;
    }

    /**
     * 包装缓存的值（附加缓存头）
     * 包装后的字符串的结构是： 缓存时间13Bytes[毫秒值]-缓存时长Bytes[秒值]+空格1Byte+原始缓存字符串[ExtLength]
     *
     * @param expiredTime
     * @param value
     * @return
     */
    static String withHeader(int expiredTime, String value) {
        return formatHeader(expiredTime) + value;
    }

    /**
     * 判断缓存的String数据是否有缓存头信息
     * 检测标志：0~12字节是时间毫秒值，第13个字节是减号-，直到第一个空格' '是缓存时长
     *
     * @param headerBytes
     * @return true：有缓存头， false：没有缓存头
     */
    private static boolean hasHeader(byte[] headerBytes) {
        // The shortest header is 13 digits, '-', one lifetime digit and a space, which is 16
        // bytes, so 15 bytes or fewer cannot hold one.
        if (headerBytes == null
                || headerBytes.length <= 15) {
            return false;
        }
        if (headerBytes[13] != '-') {
            return false;
        }
        int index = indexOf(headerBytes, ' ');
        // The first space must come after index 14, so the lifetime has at least one character.
        if (index <= 14) {
            return false;
        }
        return true;
    }

    /***
     * 将缓存信息分割成两部分：
     * [0] --- saveTime
     * [1] --- deleteAfter
     *
     * @param headerBytes
     * @return
     */
    private static String[] splitHeader(byte[] headerBytes) {
        if (!hasHeader(headerBytes)) {
            return null;
        }
        int index = indexOf(headerBytes, ' ');

        // Bytes 0 to 12 hold the save time; byte 13, the '-', is skipped by starting the lifetime
        // copy at 14.
        String saveTimeStr = new String(copyRange(headerBytes, 0, 13));

        String deleteAfterStr = new String(copyRange(headerBytes, 14, index));

        return new String[]{saveTimeStr, deleteAfterStr};
    }

    /**
     * 去掉所有缓存头标志，返回真正的数据部分
     *
     * @param value
     * @return
     */
    static String stripHeader(String value) {
        if (value != null
                && hasHeader(value.getBytes())) {
            // Drops everything up to and including the first space, which ends the header.
            return value.substring(value.indexOf(' ') + 1, value.length());
        }
        return value;
    }
}
