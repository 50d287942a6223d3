/*
 * Stores named image blobs in one SQLite table, TrendyImagesTable, with an auto-increment id, a
 * text name and a required blob. The inner helper creates the table on first open and drops and
 * recreates it on upgrade. The outer class keeps one helper and one shared database field. Open
 * must run before InsertImages, because only Open assigns the writable handle that InsertImages
 * uses. The lookup methods fetch their own readable handle and overwrite that same field.
 */
package com.dalladex.beauty.Common;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseForTrendy {

    public Context mContext;
    public SQLiteDatabase sqLiteDatabase;
    public DataBaseHelper dataBaseHelper;
    public String T_ID = "id";
    public String IMAGE_NAME = "image_name";
    public String IMAGE = "image";
    //Database name
    public String DATABASE_NAME = "BeautyTrendyImages.db";
    public int DATABASE_VERSION = 1;


    public String TABLE_NAME = "TrendyImagesTable";
    /**
     * The blob column is NOT NULL, so an insert with a null image array is rejected instead of
     * stored. Names are not unique, so the same name can be stored twice.
     */
    public String CREATE_IMAGES_TABLE = "CREATE TABLE " + TABLE_NAME + " (" + T_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            IMAGE_NAME + " TEXT," + IMAGE + " BLOB NOT NULL )";

    public DataBaseForTrendy(final Context context) {

        this.mContext = context;
        dataBaseHelper = new DataBaseHelper(mContext);
    }

    public class DataBaseHelper extends SQLiteOpenHelper {

        public DataBaseHelper(final Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(final SQLiteDatabase db) {
            db.execSQL(CREATE_IMAGES_TABLE);
        }

        @Override
        public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            // Any upgrade discards every stored image rather than migrating it.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            onCreate(db);
        }
    }

    public void Close() {
        dataBaseHelper.close();
    }

    /**
     * Returns the stored name when a row with exactly that name exists, and an empty string
     * otherwise. Query or cursor errors are printed and also yield the empty string. Only the
     * first matching row is read.
     */
    public String ExistTrendyName(final String img_name) {
        String username = "";
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        try {

            String table = TABLE_NAME;
            String[] columns = null;
            String selection = IMAGE_NAME + "=?";
            String[] selectionArgs = {String.valueOf(img_name)};

            final Cursor cursor = sqLiteDatabase.query(table, columns, selection, selectionArgs, null, null, null);


            if (cursor == null) {
                return "";
            } else {
                if (cursor.moveToFirst()) {
                    username = cursor.getString(cursor.getColumnIndex(IMAGE_NAME));
                    System.out.println("@@@@ Exist username " + username);
                }
                cursor.close();
            }

        } catch (Exception e) {
            e.printStackTrace();

        }


        return username;
    }

    public void InsertImages(final String mFileName, final byte[] img) {

        final ContentValues values = new ContentValues();

        values.put(IMAGE_NAME, mFileName);
        values.put(IMAGE, img);

        // Uses the handle assigned by Open. The insert result, which is the new row id or -1 on
        // failure, is discarded.
        sqLiteDatabase.insert(TABLE_NAME, null, values);
    }

    public DataBaseForTrendy Open() {
        sqLiteDatabase = dataBaseHelper.getWritableDatabase();
        return this;
    }

    /**
     * The version numbers are only printed, since onUpgrade ignores them. Any call therefore
     * empties the table, using the handle from the last Open or lookup.
     */
    public void Reset(final int old_version, final int new_version) {
        System.out.println("@@@@@@@@@@ old_version " + old_version + " new_version " + new_version);
        dataBaseHelper.onUpgrade(sqLiteDatabase, old_version, new_version);
    }

    public byte[] RetrieveTrendyImagesFromDB(final String s) {
        byte[] img;
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        System.out.println("######## catname " + s);
        // SQLite matches column names case-insensitively, so IMAGE_NAME here refers to the
        // image_name column. Returns the first matching blob, or null when nothing matches.
        Cursor cursor = sqLiteDatabase.rawQuery("select * from TrendyImagesTable where IMAGE_NAME=?", new String[]{String.valueOf(s)});
        if (cursor.moveToFirst()) {
            img = cursor.getBlob(cursor.getColumnIndex(IMAGE));
            cursor.close();
            return img;
        }
        cursor.close();
        return null;
    }

    /**
     * Returns the name of whichever row the unordered select yields first. An empty table, or any
     * error (which is swallowed), gives null.
     */
    public String getName() {
        String name = null;
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        try {
            Cursor cursor = sqLiteDatabase.rawQuery("select * from " + TABLE_NAME + " ", null);

            if (cursor.moveToFirst()) {
                name = cursor.getString(cursor.getColumnIndex(IMAGE_NAME));
                System.out.println("@@@@@@@@@@ name cursor " + name);
            }
            cursor.close();
        } catch (Exception e) {
        }
        return name;
    }

    public Integer deleteRecordData(final String image_name) {
        System.out.println("@@@@@@@@@@ deleteRecordData Image_Name" + " " + image_name);
        SQLiteDatabase db = dataBaseHelper.getWritableDatabase();
        // Returns the number of rows removed, so every duplicate sharing the name goes at once; 0
        // means there was no match.
        return db.delete(TABLE_NAME, "image_name = ?", new String[]{image_name});
    }

}
