/*
 * Keeps map search history in the map_search_history table of the SQLite database zfb.db at schema
 * version 1. Each row holds a name with a latitude and longitude. insertHistory, loadHistory and
 * clearHistory each catch and print any exception, so failures never reach the caller; a failed
 * read yields an empty or partial list.
 */
package com.welronia.zhaofangbao.android.map.search;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.Nullable;

import com.welronia.zhaofangbao.android.map.model.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryDb extends SQLiteOpenHelper {
    public SearchHistoryDb(@Nullable Context context) {
        super(context, "zfb.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order matters, because loadHistory reads columns by index 0 to 3 as id, name,
        // latitude and longitude. The coordinates are declared as varchar but are read back with
        // getDouble.
        String sql = "create table map_search_history(id integer primary key autoincrement," +
                "name varchar(200)," +
                "latitude varchar(200)," +
                "longitude varchar(200)" +
                ")";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onDowngrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    @Override
    public String getDatabaseName() {
        return super.getDatabaseName();
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        return super.getReadableDatabase();
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        return super.getWritableDatabase();
    }


    /**
     * The caller builds the ContentValues keyed by column name (name, latitude, longitude). The id
     * is assigned by autoincrement.
     */
    public void insertHistory(ContentValues values) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.insert("map_search_history", null, values);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns every row in the order the query yields them, with no limit. An empty table gives an
     * empty list, and an error gives the rows read before it.
     */
    public List<SearchResult> loadHistory() {
        List<SearchResult> list = new ArrayList<>();
        try {
            SQLiteDatabase db = getWritableDatabase();
            Cursor cursor = db.query("map_search_history", null, null,null, null, null, null);
            if (cursor.moveToFirst()) {
                do {
                    SearchResult result = new SearchResult();
                    result.setId(cursor.getInt(0));
                    result.setName(cursor.getString(1));
                    result.setLatitude(cursor.getDouble(2));
                    result.setLongitude(cursor.getDouble(3));
                    list.add(result);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }
    /**
     * Deletes every row. The autoincrement id keeps counting on from the removed rows.
     */
    public void clearHistory() {
        try{
            SQLiteDatabase db = getWritableDatabase();
            db.delete("map_search_history", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
