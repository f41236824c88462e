/*
 * Wraps one shared SQLite connection, obtained from a DatabaseOpenHelper built on the application
 * context, and serves two tables: ruya, which maps titles to descriptions, and favori, which holds
 * saved titles. getRuyalar, getFavoriler and getRuya read through the current handle, so callers
 * must call open() before them and close() after. isThere, insertFav and deleteFav open the handle
 * themselves and leave it open.
 */
package com.zalvodor.ruyalar;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DatabaseAccess {

    private SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;
    /**
     * Package-visible so the tests can set it back to null and make getInstance build a new one.
     */
    static DatabaseAccess instance;

    private DatabaseAccess(Context context) {
        this.openHelper = new DatabaseOpenHelper(context.getApplicationContext());
    }

    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    // The favourite methods open the database themselves, since RuyaAciklama calls them after close().
    public void open() {
        // getWritableDatabase returns the helper's cached database while it is open and reopens it
        // after close(), so open() may be called again without an intervening close().
        this.database = openHelper.getWritableDatabase();
    }

    public void close() {
        if (database != null) {
            this.database.close();
        }
    }

    public ArrayList<String> getRuyalar() {
        return getBasliklar("SELECT baslik FROM ruya");
    }

    public ArrayList<String> getFavoriler() {
        return getBasliklar("SELECT baslik FROM favori");
    }

    private ArrayList<String> getBasliklar(String sql) {
        ArrayList<String> list = new ArrayList<>();
        Cursor cursor = database.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }

    public Ruya getRuya(String baslik) {
        Ruya ruya = null;
        // Binds the title as a parameter. When nothing matches, moveToFirst is false and the
        // method returns null, as the test checks with "Uçak".
        Cursor cursor = database.rawQuery("SELECT baslik, aciklama FROM ruya WHERE baslik = ?", new String[]{baslik});
        if (cursor.moveToFirst()) {
            ruya = new Ruya(cursor.getString(0), cursor.getString(1));
        }
        cursor.close();
        return ruya;
    }

    public boolean isThere(String baslik) {
        open();
        Cursor cursor = database.rawQuery("SELECT 1 FROM favori WHERE baslik = ?", new String[]{baslik});
        boolean isThere = cursor.moveToFirst();
        cursor.close();
        return isThere;
    }

    public boolean insertFav(String baslik, String aciklama) {
        open();
        ContentValues values = new ContentValues();
        values.put("baslik", baslik);
        values.put("aciklama", aciklama);
        // insert returns -1 when SQLite rejects the row, and the test expects a second insert of
        // the same title to report false.
        return database.insert("favori", null, values) != -1;
    }

    public void deleteFav(String baslik) {
        open();
        database.delete("favori", "baslik = ?", new String[]{baslik});
    }
}
