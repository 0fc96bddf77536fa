/*
 * SQLite helper for the "zhengzhou.db" database, schema version 1, whose newsstate table records
 * news ids; callers can list all rows, add one row or delete every row.
 */
package com.mitano.app.zhengzhou.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class NewsStateHelper extends SQLiteOpenHelper {
	
	private SQLiteDatabase db;

	public NewsStateHelper(Context context) {
		this(context, "zhengzhou.db", null, 1);
	}

	public NewsStateHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
	}

	public Cursor queryNews() {
		// Returns a cursor over every row; the caller must close it, and the database stays open.
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.query("newsstate", null, null, null, null, null,
				null, null);
		return cursor;
	}

	public void insertNews(ContentValues values) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.insert("newsstate", null, values);
		// Each insert opens and closes a writable database.
		db.close();
	}

	public void clearNews() {
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete("newsstate", null, null);
	}

	@Override
	public void close() {
		if (db != null) {
			db.close();
		}
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		// Kept only when this call creates the database, so close() has a handle to close just in
		// that case.
		this.db = database;
		System.out.println("Create Database");
		database.execSQL("create table newsstate("
				+ "_id integer primary key autoincrement," 
				+ "newsid text" + ")");
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		System.out.println("update Database");
	}
}
