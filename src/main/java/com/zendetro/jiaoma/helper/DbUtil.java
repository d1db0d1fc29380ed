/*
 * Static helpers over the app's SQLite database, which each method gets for itself from
 * DatabaseHelper.getInstance, so callers only pass a Context. One method checks whether a table
 * exists. The rest manage two word-history tables, searchhistory and tsh. Both tables are written
 * with replace and read back newest first, filtered by type. Reads from searchhistory return at
 * most five words, while reads from tsh return every match.
 */
package com.zendetro.jiaoma.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.zendetro.jiaoma.db.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class DbUtil {
    public static final int DB_VERSION = 1;
    public static final String DB_NAME = "jiaoma";

    /**
     * Counts rows in sqlite_master whose type is 'table' and whose name matches the trimmed table
     * name. A null name, or any exception from the query, gives false.
     */
    public static boolean tabbleIsExist(Context context, String tableName) {
        boolean result = false;
        if (tableName == null) {
            return false;
        }
        SQLiteDatabase db = DatabaseHelper.getInstance(context);
        Cursor cursor = null;
        try {
            String sql = "select count(*) from " +
                    "sqlite_master" + " where type ='table' and name = ? ";
            cursor = db.rawQuery(sql, new String[]{tableName.trim()});
            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    result = true;
                }
            }
        } catch (Exception e) {
            return  false;
        }
        return result;
    }


    /**
     * Null or empty words are ignored. The insert time is stored as millisecond text, and sorting
     * on it follows time order while every value has the same number of digits. If a row clashes
     * with an existing one under the table's constraints, replace swaps it in with the new time.
     */
    public static void updateSearchHistoryTotable(Context context, String word, int type) {
        if (TextUtils.isEmpty(word)) {
            return;
        }
        SQLiteDatabase db = DatabaseHelper.getInstance(context);
        ContentValues values = new ContentValues();
        values.put("word", word);
        values.put("type", type);
        values.put("inserttime", "" + System.currentTimeMillis());
        db.replace("searchhistory", null, values);
    }

    /**
     * Returns up to five words of the given type, newest first, or an empty list when none match.
     * In "limit 0,5" the 0 skips no rows and the 5 caps the count.
     */
    public static List<String> getSearchHistoryFromDb(Context context, int type) {

        SQLiteDatabase db = DatabaseHelper.getInstance(context);
        ArrayList<String> result = new ArrayList<>();
        Cursor c = null;
        c = db.rawQuery("select * from searchhistory" +
                        " where type = ? " +
                        "order by inserttime desc limit 0,5",
                new String[]{"" + type});
        while (c.moveToNext()) {
            String field = c.getString(c.getColumnIndex("word"));
            result.add(field);
        }
        c.close();
        return result;
    }


    /**
     * Deletes every searchhistory row of every type.
     */
    public static void clearAllSearchHistoryFromtable(Context mContext) {
        SQLiteDatabase db = DatabaseHelper.getInstance(mContext);
        db.delete("searchhistory", null, null);
    }

    /**
     * Same write as updateSearchHistoryTotable, but into the tsh table.
     */
    public static void updateTSHTable(Context context, String word, int type) {
        if (TextUtils.isEmpty(word)) {
            return;
        }
        SQLiteDatabase db = DatabaseHelper.getInstance(context);
        ContentValues values = new ContentValues();
        values.put("word", word);
        values.put("type", type);
        values.put("inserttime", "" + System.currentTimeMillis());
        db.replace("tsh", null, values);
    }

    /**
     * Returns every tsh word of the given type, newest first, with no row limit.
     */
    public static List<String> getTSHFromDb(Context context, int type) {

        SQLiteDatabase db = DatabaseHelper.getInstance(context);
        ArrayList<String> result = new ArrayList<>();
        Cursor c = null;
        c = db.rawQuery("select * from tsh" +
                        " where type = ? " +
                        "order by inserttime desc ",
                new String[]{"" + type});
        while (c.moveToNext()) {
            String field = c.getString(c.getColumnIndex("word"));
            result.add(field);
        }
        c.close();
        return result;
    }

    /**
     * Deletes every tsh row of every type.
     */
    public static void clearTSHFromtable(Context mContext) {
        SQLiteDatabase db = DatabaseHelper.getInstance(mContext);
        db.delete("tsh", null, null);
    }

}
