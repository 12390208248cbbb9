/*
 * Opens the SQLite database named by the name constant at schema version 1 and, the first time it
 * is created, builds the address table with an autoincrement id and name, mobile and address
 * columns.
 */
package com.calbetia.androidfire.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库操作类
 */

public class DatabaseHelper extends SQLiteOpenHelper {
    //数据库名称
    private static final String name = "Xumei";
    private static final int version = 1;

    public DatabaseHelper(Context context) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS address (addressid integer primary key autoincrement, name varchar(20), mobile varchar(11), address text)";
        db.execSQL(sql);
    }

    /**
     * Called when a database stored at a lower version is opened; the empty body leaves the
     * existing table as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
