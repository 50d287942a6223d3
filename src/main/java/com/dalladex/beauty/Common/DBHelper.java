/*
 * Keeps a SQLite file with two tables: ImagesTable rows hold a category, a file name and an image
 * blob, and CatrgotyTable holds category names. DatabaseHelper creates both tables the first time
 * the file is opened. Each read method fetches a handle and stores it in mDb, while insertImage
 * and insertString write through whatever mDb already holds, so open() or an earlier read must run
 * first.
 */
package com.dalladex.beauty.Common;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DBHelper {


    public static final String IMAGE_ID = "id";
    public static final String CAT_ID = "id_no";
    public static final String IMAGE = "image";
    public static final String CAT_NAME = "cat_name";

    public DBHelper(Context ctx) {
        this.mContext = ctx;
        mDbHelper = new DatabaseHelper(mContext);
    }

    private static final String KEY_CNAME = "cname";
    private static final String KEY_FNAME = "fname";
    private static final String DATABASE_NAME = "women.db";
    private static final String IMAGES_TABLE = "ImagesTable";
    private static final String CATEGORY_TABLE = "CatrgotyTable";

    private static final int DATABASE_VERSION = 1;

    /**
     * IMAGE is NOT NULL, so SQLite rejects a row whose byte array is null.
     */
    private static final String CREATE_IMAGES_TABLE = "CREATE TABLE "+ IMAGES_TABLE +" ("+ IMAGE_ID +" INTEGER PRIMARY KEY AUTOINCREMENT, " +
            ""+KEY_CNAME+" TEXT," +
            ""+KEY_FNAME+" TEXT," +
            ""+IMAGE+" BLOB NOT NULL )";

    private static final String CATEGORY_NAME_TABLE = "CREATE TABLE "+CATEGORY_TABLE+"("+CAT_ID+" INTEGER PRIMARY KEY AUTOINCREMENT, "+CAT_NAME+" TEXT )";

    private final Context mContext;
    private DatabaseHelper mDbHelper;
    private SQLiteDatabase mDb;

    /**
     * Any SQLException, such as one from a missing table, is swallowed.
     */
    private void DropTable(String ST){
        SQLiteDatabase salvageDB = mDbHelper.getWritableDatabase();
        String sql = "drop table " + ST;
        try {
            salvageDB.execSQL(sql);
        } catch (SQLException e) {
        }
    }

    /**
     * A table dropped here comes back only through Reset or a version change; until then, queries
     * on it fail.
     */
    public void DeleteSubTable(String name ){
        SQLiteDatabase salvageDB = mDbHelper.getWritableDatabase();
        String sql = "drop table " + name ;
        try {
            salvageDB.execSQL(sql);
        } catch (SQLException e) {
        }
    }


    /**
     * Returns the stored fname when a row matches. With no match, "" is returned.
     */
    public String Exist(String Vid) {
        // The query matches on fname and returns that same column, so the result equals the
        // argument or is ""; errors are printed and also give "". A null argument searches for the
        // text "null".
        String url = "";
        mDb = mDbHelper.getReadableDatabase();
        try {
            Cursor c = mDb.query(IMAGES_TABLE, null, KEY_FNAME + "=?", new String[] { String.valueOf(Vid) }, null, null, null);

            if (c == null)
            {
                return "";
            }

            if (c.moveToFirst()) {
                url = c.getString(c.getColumnIndex(KEY_FNAME));
            }

            c.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * Returns every category name the cursor yields, duplicates included; an empty table gives an
     * empty list.
     */
    public ArrayList<String> retriveCategoryNmae() {
        ArrayList<String> img = new ArrayList<String>();
        mDb = mDbHelper.getReadableDatabase();
        Cursor cursor = mDb.rawQuery("select " + CAT_NAME + " from " + CATEGORY_TABLE, null);
        if (cursor.moveToFirst()) {
            do {
                img.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return img;
    }

    /**
     * Returns only the first matching row's blob, or null when no row has this cname.
     */
    public byte[] getAllImageincategory(String category) {

        mDb = mDbHelper.getReadableDatabase();
        Cursor store = mDb.rawQuery(

                "select * from ImagesTable where " + KEY_CNAME + "=?", new String[] { String.valueOf(category) });

        if (store.moveToFirst()) {

            byte[] ques = store.getBlob(store.getColumnIndex(IMAGE));

            store.close();
            System.out.println("######## question " + ques);
            return ques;
        }
        store.close();
        return null;
    }

    public ArrayList<String> getcatnames(String category) {

        mDb = mDbHelper.getReadableDatabase();
        ArrayList<String> img = new ArrayList<String>();
        Cursor cursor = mDb.rawQuery(
                "select * from " + IMAGES_TABLE + " where " + KEY_CNAME + " =?", new String[] { String.valueOf(category) });

        if (cursor.moveToFirst()) {
            do {
                // Column 0 of select * is the autoincrement id, so the list holds ids as text.
                img.add(cursor.getString(0));
                System.out.println("@@@@@@@ catageory name is : " + img);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return img;
    }


    /**
     * onUpgrade drops both tables and rebuilds them empty, so every stored image and category is
     * lost.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(CREATE_IMAGES_TABLE);
            db.execSQL(CATEGORY_NAME_TABLE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + IMAGES_TABLE);
            db.execSQL("DROP TABLE IF EXISTS " + CATEGORY_TABLE);
            onCreate(db);
        }
    }

    // inserting Items into database
    public void insertImage(byte[] asBytes, String title, String category) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_CNAME, category);
        initialValues.put(KEY_FNAME, title);
        initialValues.put(IMAGE, asBytes);
        // mDb must already be set by open() or an earlier read; before either, it is null.
        mDb.insert(IMAGES_TABLE, null, initialValues);
    }

    public void insertString(String catname) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(CAT_NAME, catname);
        // Nothing checks for an existing name, so inserting the same one twice stores two rows.
        mDb.insert(CATEGORY_TABLE, null, initialValues);

    }


    // Retrieve image from database
    public byte[] retreiveImageFromDB(String names, int pos) {

        mDb = mDbHelper.getReadableDatabase();

        // The name searched is names with pos appended: names "img" and pos 3 look up fname
        // "img3".
        Cursor cur = mDb.rawQuery("select * from " + IMAGES_TABLE + " where " + KEY_FNAME + "=?",
                new String[] { names + pos });

        if (cur.moveToFirst()) {
            byte[] blob = cur.getBlob(cur.getColumnIndex(IMAGE));

            cur.close();
            return blob;
        }

        cur.close();
        return null;
    }

    // Retrieve image from database
    public byte[] retreiveImageFromDB1(String names) {

        mDb = mDbHelper.getReadableDatabase();

        // Same lookup as retreiveImageFromDB, but with the name used as given.
        Cursor cur = mDb.rawQuery("select * from " + IMAGES_TABLE + " where " + KEY_FNAME
                + "=?", new String[] { String.valueOf(names) });

        if (cur.moveToFirst()) {
            byte[] blob = cur.getBlob(cur.getColumnIndex(IMAGE));

            cur.close();
            return blob;
        }

        cur.close();
        return null;
    }



    /**
     * Call this before insertImage or insertString so that mDb holds a writable handle; it returns
     * this for chaining.
     */
    public DBHelper open() throws SQLException {
        mDb = mDbHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        mDbHelper.close();
    }

    public void Reset() {
        // Calls onUpgrade directly on mDb, which wipes and recreates both tables, so mDb must be
        // open.
        mDbHelper.onUpgrade(this.mDb, 1, 1);
    }

}
