/*
 * Opens the app's prepackaged SQLite database through SQLiteAssetHelper, which copies it from the
 * app's assets on first use, at version 1.
 */
package com.zalvodor.ruyalar;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelper extends SQLiteAssetHelper
{
    private static final String DATABASE_NAME = "ruya_v2.db";
    private static final int DATABASE_VERSION =1;

    public DatabaseOpenHelper(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
