/*
 * getInstance caches a single helper and returns its writable database; onCreate runs when the
 * database file is first created.
 */
package com.zendetro.jiaoma.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zendetro.jiaoma.helper.DbUtil;

/**
 * 本地数据库(DbUtil.DB_NAME)。建有搜索历史表searchhistory：每个(关键词, 类型)一行，inserttime为最近一次搜索的时间。
 * 招标搜索历史表tsh由TenderingSearchHistoryActivity自行创建。
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static DatabaseHelper helper;
    private final Context appContext;

    /**
     * Private, so getInstance is the way to get a database; the helper keeps the application
     * context it was built with.
     */
    private DatabaseHelper(Context appContext) {
        super(appContext, DbUtil.DB_NAME, null, DbUtil.DB_VERSION);
        this.appContext = appContext;
    }

    /**
     * 一个应用实例共用一个连接
     */
    public static synchronized SQLiteDatabase getInstance(Context context) {
        // Rebuilds when nothing is cached or the caller's application context is a different
        // object, closing the old helper first so its connection is released.
        if (helper == null || helper.appContext != context.getApplicationContext()) {
            if (helper != null) {
                helper.close();
            }
            helper = new DatabaseHelper(context.getApplicationContext());
        }
        return helper.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The composite key blocks a second row with the same word and type, so refreshing
        // inserttime for a repeated search needs an update or a replace, not a plain insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS searchhistory " +
                "(word varchar(200)," +
                "type integer," +
                "inserttime varchar(100), " +
                "constraint pk primary key (word,type));");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
