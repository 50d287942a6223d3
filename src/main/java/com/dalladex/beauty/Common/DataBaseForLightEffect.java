/*
 * Keeps two sets of light-effect images, back and front, as blobs in their own SQLite database
 * file, with one table each holding a version, image, name and size. As in the other database
 * class, the helper and the current database handle live in static fields. Each constructor
 * replaces the helper, Open stores a writable handle that the two insert methods use, and every
 * read reassigns the handle. Lookups match on the name columns and return "" or null when absent,
 * while the size, version and list getters read only the back table.
 */
package com.dalladex.beauty.Common;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class DataBaseForLightEffect {
    private static final String DATABASE_NAME = "LightEffectDB.db";
    private static final String TABLE_NAME_BACK = "LightEffectBigTableBack";
    private static final String TABLE_NAME_FRONT = "LightEffectBigTableFront";
    private static Context mContext;
    private static int DATABASE_VERSION = 1;
    private static SQLiteDatabase sqLiteDatabase;
    private static String S_ID = "id";
    private static String VERSION_NO = "version_no";
    private static String IMAGE_LIGHT_EFFECT_BACK = "light_effect_image_back";
    private static String IMAGE_LIGHT_EFFECT_FRONT = "light_effect_image_front";
    private static String IMAGE_NAME_BACK = "image_name_back";
    private static String IMAGE_NAME_FRONT = "image_name_front";
    private static String IMAGES_SIZE = "storage_size";

    /**
     * Column positions: id 0, version_no 1, light_effect_image_back 2, image_name_back 3,
     * storage_size 4. getSize reads position 4, while getVersion and LightEffectBackTableImages
     * read position 1.
     */
    public static final String CREATE_LIGHT_EFFECT_BIG_TABLE_BACK = "CREATE TABLE "+ TABLE_NAME_BACK
            +" ("+ S_ID +" INTEGER PRIMARY KEY AUTOINCREMENT, "
            + VERSION_NO +" INTEGER,"+ IMAGE_LIGHT_EFFECT_BACK +" BLOB NOT NULL, " + IMAGE_NAME_BACK +" TEXT,"+ IMAGES_SIZE +" INTEGER )";

    /**
     * Uses the same layout as the back table. Only name lookups and inserts touch this table,
     * never a positional getter.
     */
    public static final String CREATE_LIGHT_EFFECT_BIG_TABLE_FRONT = "CREATE TABLE "+ TABLE_NAME_FRONT
            +" ("+ S_ID +" INTEGER PRIMARY KEY AUTOINCREMENT, "
            + VERSION_NO +" INTEGER,"+ IMAGE_LIGHT_EFFECT_FRONT +" BLOB NOT NULL, " + IMAGE_NAME_FRONT +" TEXT,"+ IMAGES_SIZE +" INTEGER )";

    /**
     * Supplies the version passed to the helper. DATABASE_VERSION is 1, so raising it makes the
     * next open call onUpgrade, which wipes both tables.
     */
    static int getDatabaseVersion()
    {
        return DATABASE_VERSION;
    }

    /**
     * Replaced by each constructor call and shared by Reset, Close and every query.
     */
    private static DataBaseHelper dataBaseHelper;

    /**
     * Drops and recreates both tables whatever the versions passed. It needs a prior constructor
     * call, and the shared handle must already be set by Open or a query.
     */
    public static void Reset(int old_version, int new_version)
    {
        System.out.println("@@@@@@@@@@ old_version "+old_version+" new_version "+new_version);
        dataBaseHelper.onUpgrade(sqLiteDatabase,old_version,new_version);
    }

    public void Close()
    {
        dataBaseHelper.close();
    }

    public DataBaseForLightEffect(Context ctx)
    {
        mContext=ctx;
        dataBaseHelper=new DataBaseHelper(mContext);
    }

    private static class DataBaseHelper extends SQLiteOpenHelper
    {
        public DataBaseHelper(@Nullable Context context)
        {
            // A file stored with a lower version than getDatabaseVersion() makes SQLiteOpenHelper
            // run onUpgrade on the first open.
            super(context,DATABASE_NAME, null,getDatabaseVersion());

        }
        @Override
        public void onCreate(SQLiteDatabase db)
        {
            db.execSQL(CREATE_LIGHT_EFFECT_BIG_TABLE_BACK);
            db.execSQL(CREATE_LIGHT_EFFECT_BIG_TABLE_FRONT);
        }
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldversion, int newversion)
        {
            // Each upgrade discards every stored back and front image before onCreate rebuilds the
            // empty tables.
            db.execSQL("DROP TABLE IF EXISTS "+ TABLE_NAME_BACK);
            db.execSQL("DROP TABLE IF EXISTS "+ TABLE_NAME_FRONT);
            onCreate(db);
        }

    }

    /**
     * Returns the matching back-image name, or "" when none exists. With no match, the empty
     * cursor is closed and "" is returned. A null argument is bound as the text
     * "null".
     */
    public String ExistLightEffectBackName(String lightEffectBack_name)
    {
        String LightEffectBackName = "";
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        try {
            Cursor cursorImages = sqLiteDatabase.query(TABLE_NAME_BACK, null,
                    IMAGE_NAME_BACK + "=?", new String[]{String.valueOf(lightEffectBack_name)}, null, null, null);
            if (cursorImages == null) {
                return LightEffectBackName;
            }
            // An empty cursor is closed here so that the early return does not leave it open.
            if (!cursorImages.moveToFirst()) {
                cursorImages.close();
                return LightEffectBackName;
            }
            LightEffectBackName = cursorImages.getString(cursorImages.getColumnIndex(IMAGE_NAME_BACK));
            cursorImages.close();

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return LightEffectBackName;
    }

    /**
     * Runs the same lookup on the front table, returning "" when no row matches, the cursor is
     * null or the query throws.
     */
    public String ExistLightEffectFrontName(String lightEffectFront_name)
    {
        String LightEffectFrontName = "";
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        try {
            Cursor cursorImages = sqLiteDatabase.query(TABLE_NAME_FRONT, null,
                    IMAGE_NAME_FRONT + "=?", new String[]{String.valueOf(lightEffectFront_name)}, null, null, null);
            if (cursorImages == null) {
                return LightEffectFrontName;
            }
            if (!cursorImages.moveToFirst()) {
                cursorImages.close();
                return LightEffectFrontName;
            }
            LightEffectFrontName = cursorImages.getString(cursorImages.getColumnIndex(IMAGE_NAME_FRONT));
            cursorImages.close();

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return LightEffectFrontName;
    }

    /**
     * Inserts through the handle stored by Open, which therefore must have run first. A null image
     * is rejected by the NOT NULL column and the failure is not reported, and nothing prevents
     * duplicate names.
     */
    public void InsertBigBackImages(int version_no,byte[] imagess,String image_name,int val_size)
    {
        ContentValues values=new ContentValues();
        values.put(VERSION_NO,version_no);
        values.put(IMAGE_LIGHT_EFFECT_BACK,imagess);
        values.put(IMAGE_NAME_BACK,image_name);
        values.put(IMAGES_SIZE,val_size);
        sqLiteDatabase.insert(TABLE_NAME_BACK,null,values);
    }

    /**
     * Front-table counterpart with the same preconditions, and it also allows duplicate names.
     */
    public void InsertBigFrontImages(int version_no,byte[] imagess,String image_name,int val_size)
    {
        ContentValues values=new ContentValues();
        values.put(VERSION_NO,version_no);
        values.put(IMAGE_LIGHT_EFFECT_FRONT,imagess);
        values.put(IMAGE_NAME_FRONT,image_name);
        values.put(IMAGES_SIZE,val_size);
        sqLiteDatabase.insert(TABLE_NAME_FRONT,null,values);
    }

    /**
     * Reads position 1 of every back row, which is version_no, so each entry is that row's version
     * as text. For example, two rows inserted with version 2 give ["2", "2"], and an empty table
     * gives an empty list.
     */
    public ArrayList<String> LightEffectBackTableImages()
    {
        System.out.println("%%%%%%%%%% crs.getString(1)");
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        ArrayList<String> arrayList=new ArrayList<String>();
        Cursor cr = sqLiteDatabase.rawQuery("select * from " + TABLE_NAME_BACK + " ", null);
        if (cr.moveToFirst())
        {
            do
            {
                System.out.println("%%%%%%%%%% crs.getString(4) : "+cr.getString(1));
                try {
                    arrayList.add(cr.getString(1));
                }
                catch (Exception e)
                {

                }
            }
            while (cr.moveToNext());
        }
        cr.close();

        return arrayList;
    }

    /**
     * Must precede the insert methods. It returns this so that construction and opening can be
     * chained.
     */
    public DataBaseForLightEffect Open()
    {

        sqLiteDatabase=dataBaseHelper.getWritableDatabase();
        return this;

    }

    /**
     * Returns the back-image blob of the first row whose image_name_back equals catname, or null.
     * Query errors are not caught here.
     */
    public  byte[]  RetrieveBigBackImagesFromDB(String catname)
    {
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        System.out.println("####### catname "+catname);
        Cursor cr = sqLiteDatabase.rawQuery("select * from " + TABLE_NAME_BACK + " where "+IMAGE_NAME_BACK+"=?", new String[]{String.valueOf(catname)});
        if (cr.moveToFirst())
        {
            byte[] imageInByte = cr.getBlob(cr.getColumnIndex(IMAGE_LIGHT_EFFECT_BACK));
            cr.close();
            return imageInByte;
        }
        cr.close();
        return null;
    }

    /**
     * Front-table counterpart: it returns the first matching front blob or null.
     */
    public  byte[]  RetrieveBigFrontImagesFromDB(String catname)
    {
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        Cursor cr = sqLiteDatabase.rawQuery("select * from " + TABLE_NAME_FRONT + " where "+IMAGE_NAME_FRONT+"=?", new String[]{String.valueOf(catname)});
        if (cr.moveToFirst())
        {
            byte[] imageInByte = cr.getBlob(cr.getColumnIndex(IMAGE_LIGHT_EFFECT_FRONT));
            cr.close();
            return imageInByte;
        }
        cr.close();
        return null;
    }

    /**
     * Empties both tables and keeps their structure. An SQLException ends the method at the
     * failing statement without notice.
     */
    public void deleteAllRecords()
    {
        SQLiteDatabase db = dataBaseHelper.getWritableDatabase();
        try {
            db.execSQL("delete from " + TABLE_NAME_BACK);
            db.execSQL("delete from " + TABLE_NAME_FRONT);

            System.out.println("@@@@@@@@@@ deleting all records");
        }
        catch (SQLException e)
        {}
    }

    /**
     * Reads storage_size (position 4) from the back table's first row only, and the front table is
     * never consulted. The result is 0 for an empty table or any failure.
     */
    public int getSize()
    {
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        int SIZE =0;
        System.out.println("@@@@@@@@@@ getSize cursor "+SIZE);
        try {
            Cursor crs = sqLiteDatabase.rawQuery("select * from " + TABLE_NAME_BACK, null);
            if (crs.moveToFirst()) {
                SIZE = crs.getInt(4);
                System.out.println("@@@@@@@@@@ getSize cursor " + SIZE);
            }
            crs.close();
        }
        catch (Exception e)
        {}

        return SIZE;
    }

    /**
     * Returns version_no of the back table's first row, or 0 when that table is empty or the read
     * fails.
     */
    public int getVersion()
    {
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        int VERSION =0;
        try {
            Cursor crs = sqLiteDatabase.rawQuery("select * from " + TABLE_NAME_BACK, null);
            if (crs.moveToFirst()) {
                VERSION = crs.getInt(1);
                System.out.println("@@@@@@@@@@ version cursor " + VERSION);
            }
            crs.close();
        }
        catch (Exception e)
        {}

        return VERSION;
    }
}
