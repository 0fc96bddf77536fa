/*
 * Small disk cache where each key maps to one file, named by the key's hashCode and holding one
 * Java-serialized object. put writes, getAsObject reads back, and getString adds an age check
 * based on the file's modification time. Failures are printed and end as null or a silent no-op.
 */
package com.mitano.app.zhengzhou.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 列表缓存：每个键一个文件，放在 cacheDir/ListCache 下，值是序列化的对象或字符串。
 */
public class ListCache {

	private final File dir;

	private ListCache(File dir) {
		this.dir = dir;
		dir.mkdirs();
	}

	public static ListCache get(Context context) {
		return new ListCache(new File(context.getCacheDir(), "ListCache"));
	}

	private File file(String key) {
		// Two keys with equal hashCode share one file, so the later put replaces the earlier
		// value.
		return new File(dir, String.valueOf(key.hashCode()));
	}

	public synchronized void put(String key, Serializable value) {
		try {
			ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)));
			out.writeObject(value);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public synchronized Object getAsObject(String key) {
		File f = file(key);
		if (!f.exists()) {
			return null;
		}
		try {
			ObjectInputStream in = new ObjectInputStream(new FileInputStream(f));
			Object value = in.readObject();
			in.close();
			return value;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * @param maxAge 秒；-1 表示不论存了多久
	 */
	public String getString(String key, int maxAge) {
		File f = file(key);
		// A missing file has lastModified 0, so any maxAge of 0 or more gives null; for example,
		// maxAge 60 rejects a file written 61 s ago because 61000 > 60000.
		if (maxAge >= 0 && System.currentTimeMillis() - f.lastModified() > maxAge * 1000L) {
			return null;
		}
		Object value = getAsObject(key);
		// A stored value that is not a String reads as null here.
		return value instanceof String ? (String) value : null;
	}
}
