/*
 * Stores season images, profile images and sticker images as blobs in a local SQLite database,
 * with one table for images and one for stickers, and looks rows up by their name columns. Each
 * constructor call builds the helper and keeps it in a static field, so every instance and the
 * static Reset share one helper and one current database handle. Open sets that handle to a
 * writable database and must run before the two insert methods, which write through it; every
 * reading method reassigns the handle on each call. Name checks return "" when absent, blob reads
 * return null, and the single-value getters read the first row by fixed column position.
 */
package com.dalladex.beauty.Common;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DataBaseCreation {
    public static final String DATABASE_NAME = "BeautySeasonImages.db";
    public static final String TABLE_NAME = "BeautyImagesTable";
    public static final String TABLE_NAME_STICKERS = "BeautyStickersTable";
    /**
     * Set by each constructor call, so a later instance replaces the context held for all
     * instances.
     */
    public static Context mContext;
    public static int DATABASE_VERSION = 1;
    /**
     * Shared handle that Open and every reading method reassign. The insert methods and Reset use
     * whatever handle it holds when they are called.
     */
    public static SQLiteDatabase sqLiteDatabase;
    public static String S_ID = "id";
    public static String VERSION_NO = "version_no";
    public static String IMAGE_CAT_NAME = "image_cat_name";
    public static String IMAGE_SEASON = "season_image";
    public static String IMAGE_PROFILE = "profile_image";
    public static String IMAGE_SEASON_NAME = "image_season_name";
    public static String IMAGE_PROFILE_NAME = "image_profile_name";
    public static String IMAGES_SIZE = "stored_size";
    public static String IMAGE_SEASON_STICKER = "season_sticker_image";
    public static String IMAGE_SEASON_STICKER_NAME = "season_sticker_name";

    /**
     * Column positions the getters rely on: id 0, version_no 1, image_cat_name 2, season_image 3,
     * image_season_name 4, profile_image 5, image_profile_name 6, stored_size 7. Reordering
     * columns here changes what getString(4), getString(2), getInt(7) and getInt(1) return.
     */
    public static final String CREATE_IMAGES_TABLE = "CREATE TABLE "+TABLE_NAME+" ("+S_ID+" INTEGER PRIMARY KEY AUTOINCREMENT, "
            +VERSION_NO+" INTEGER,"+IMAGE_CAT_NAME+" TEXT,"+IMAGE_SEASON+" BLOB NOT NULL, " +IMAGE_SEASON_NAME+" TEXT,"+IMAGE_PROFILE+" BLOB NOT NULL, "+IMAGE_PROFILE_NAME+" TEXT,"+IMAGES_SIZE+" INTEGER )";

    /**
     * Column positions: id 0, version_no 1, image_cat_name 2, season_sticker_image 3,
     * season_sticker_name 4, stored_size 5. GetSeasonStickerImageNames reads position 4 and
     * getSizeSticker reads position 5, and the sticker blob is NOT NULL.
     */
    public static final String CREATE_STICKER_TABLE = "CREATE TABLE "+TABLE_NAME_STICKERS+" ("+S_ID+" INTEGER PRIMARY KEY AUTOINCREMENT, "
            +VERSION_NO+" INTEGER," +IMAGE_CAT_NAME+" TEXT,"+IMAGE_SEASON_STICKER+" BLOB NOT NULL, " +IMAGE_SEASON_STICKER_NAME+" TEXT,"+IMAGES_SIZE+" INTEGER )";

    /**
     * Replaced by each constructor call, so Reset, Close and every query go through the helper
     * created last.
     */
    public static DataBaseHelper dataBaseHelper;

    /**
     * Prints the two versions and otherwise ignores them, because onUpgrade drops both tables and
     * recreates them empty whatever the numbers. A constructor call must come first to create the
     * helper, and the database handle passed in is the shared one, so Open or a query must already
     * have set it.
     */
    public static void Reset(int old_version, int new_version)
    {
        System.out.println("@@@@@@@@@@ old_version "+old_version+" new_version "+new_version);
        dataBaseHelper.onUpgrade(sqLiteDatabase,old_version,new_version);
    }

    /**
     * Closes the helper's database while the shared handle still refers to it, so the insert
     * methods need Open to run again afterwards.
     */
    public void Close()
    {
        dataBaseHelper.close();
    }

    public DataBaseCreation(Context ctx)
    {
        mContext=ctx;
        dataBaseHelper=new DataBaseHelper(mContext);
    }

    private static class DataBaseHelper extends SQLiteOpenHelper
    {
        public DataBaseHelper(Context context)
        {
            // DATABASE_VERSION is 1, and a stored file with a lower version makes SQLiteOpenHelper
            // call onUpgrade on the first open.
            super(context,DATABASE_NAME, null,DATABASE_VERSION);

        }
        @Override
        public void onCreate(SQLiteDatabase db)
        {
            // Runs only when the database file is first created, and builds both tables in the
            // same call.
            db.execSQL(CREATE_IMAGES_TABLE);
            db.execSQL(CREATE_STICKER_TABLE);
        }
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldversion, int newversion)
        {
            // Every upgrade drops both tables whatever the versions, which loses all stored images
            // and stickers, and onCreate then rebuilds the tables empty.
            db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME_STICKERS);
            onCreate(db);
        }

    }

    /**
     * Returns the matching profile name, or "" when none exists. With no match, the initial "" is
     * returned. A null argument is bound as the
     * text "null" through String.valueOf.
     */
    public String ExistProfileName(String profile_name)
    {
        String ProfileName = "";
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        try {
            Cursor cursorImages = sqLiteDatabase.query(TABLE_NAME, null,
                    IMAGE_PROFILE_NAME + "=?", new String[]{String.valueOf(profile_name)}, null, null, null);
            if (cursorImages == null) {
                return ProfileName;
            }
            if (cursorImages.moveToFirst())
                ProfileName = cursorImages.getString(cursorImages.getColumnIndex(IMAGE_PROFILE_NAME));
            cursorImages.close();

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return ProfileName;
    }

    /**
     * Returns the stored season name equal to season_name. The result is "" when no row matches,
     * when the cursor is null or when the query throws; because the match is on that same column,
     * a non-empty result equals the argument.
     */
    public String ExistSeasonName(String season_name)
    {
        String SeasonName = "";
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        try {
            Cursor cursorImages = sqLiteDatabase.query(TABLE_NAME, null,
                    IMAGE_SEASON_NAME + "=?", new String[]{String.valueOf(season_name)}, null, null, null);
            if (cursorImages == null) {
                return SeasonName;
            }
            if (cursorImages.moveToFirst())
                SeasonName = cursorImages.getString(cursorImages.getColumnIndex(IMAGE_SEASON_NAME));
            cursorImages.close();

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return SeasonName;
    }

    /**
     * Runs the same lookup against the sticker table's name column, with "" meaning that no
     * sticker by that name is stored.
     */
    public String ExistStickerName(String sticker_name)
    {
        String StickerName = "";
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        try {
            Cursor cursorImages = sqLiteDatabase.query(TABLE_NAME_STICKERS, null,
                    IMAGE_SEASON_STICKER_NAME + "=?", new String[]{String.valueOf(sticker_name)}, null, null, null);
            if (cursorImages == null) {
                return StickerName;
            }
            if (cursorImages.moveToFirst())
                StickerName = cursorImages.getString(cursorImages.getColumnIndex(IMAGE_SEASON_STICKER_NAME));
            cursorImages.close();

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return StickerName;
    }

    /**
     * Writes through the shared handle, so Open must have run since the last Close. No uniqueness
     * is enforced on either name, so repeated calls store duplicate rows. The insert result is
     * discarded, so a row rejected for a null image in a NOT NULL column goes unreported.
     */
    public void InsertImages(int version_no,String image_path_cat,byte[] imagess,String image_name,byte[] profile_image,String profile_image_path,int val_size)
    {
        ContentValues values=new ContentValues();
        values.put(VERSION_NO,version_no);
        values.put(IMAGE_CAT_NAME,image_path_cat);
        values.put(IMAGE_SEASON,imagess);
        values.put(IMAGE_SEASON_NAME,image_name);
        values.put(IMAGE_PROFILE,profile_image);
        values.put(IMAGE_PROFILE_NAME,profile_image_path);
        values.put(IMAGES_SIZE,val_size);
        sqLiteDatabase.insert(TABLE_NAME,null,values);
    }

    /**
     * Follows the same rules as InsertImages for the sticker table: Open must have run first,
     * duplicate names are stored, and a null image array is rejected without any report.
     */
    public void InsertStickerImages(int version_no,String image_path_cat,byte[] imagess,String image_name,int val_size)
    {
        ContentValues values=new ContentValues();
        values.put(VERSION_NO,version_no);
        values.put(IMAGE_CAT_NAME,image_path_cat);
        values.put(IMAGE_SEASON_STICKER,imagess);
        values.put(IMAGE_SEASON_STICKER_NAME,image_name);
        values.put(IMAGES_SIZE,val_size);
        sqLiteDatabase.insert(TABLE_NAME_STICKERS,null,values);
    }

    /**
     * Matches catname against image_profile_name and returns the profile_image blob of the first
     * matching row, or null when none matches. Unlike the Exist methods there is no catch here, so
     * query errors reach the caller.
     */
    public  byte[]  RetrieveProfileImagesFromDB(String catname)
    {
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        Cursor cr = sqLiteDatabase.rawQuery("select * from " + TABLE_NAME + " where "+IMAGE_PROFILE_NAME+"=?", new String[]{String.valueOf(catname)});
        if (cr.moveToFirst())
        {
            byte[] imageInByte = cr.getBlob(cr.getColumnIndex(IMAGE_PROFILE));
            cr.close();
            return imageInByte;
        }
        cr.close();
        return null;
    }

    /**
     * Follows the same pattern keyed on image_season_name and returns the season_image blob of the
     * first match, or null.
     */
    public  byte[]  RetrieveSeasonImagesFromDB(String catname)
    {
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        Cursor cr = sqLiteDatabase.rawQuery("select * from " + TABLE_NAME + " where "+IMAGE_SEASON_NAME+"=?", new String[]{String.valueOf(catname)});
        if (cr.moveToFirst())
        {
            byte[] imageInByte = cr.getBlob(cr.getColumnIndex(IMAGE_SEASON));
            cr.close();
            return imageInByte;
        }
        cr.close();
        return null;
    }

    public  byte[]  RetrieveStickerImagesFromDB(String catname)
    {
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        // The column name is written out literally here. It equals IMAGE_SEASON_STICKER_NAME, so
        // renaming that constant also needs this string changed.
        Cursor cr = sqLiteDatabase.rawQuery("select * from " + TABLE_NAME_STICKERS + " where season_sticker_name=?", new String[]{String.valueOf(catname)});
        if (cr.moveToFirst())
        {
            byte[] imageInByte = cr.getBlob(cr.getColumnIndex(IMAGE_SEASON_STICKER));
            cr.close();
            return imageInByte;
        }
        cr.close();
        return null;
    }

    /**
     * Collects position 4, image_season_name, from every row in cursor order, and an empty table
     * gives an empty list. A row whose read throws is skipped without notice.
     */
    public ArrayList<String> GetSeasonImageNames()
    {
        System.out.println("%%%%%%%%%% crs.getString(4)");
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        ArrayList<String> arrayList=new ArrayList<String>();
        Cursor cr = sqLiteDatabase.rawQuery("select * from " + TABLE_NAME + " ", null);
        if (cr.moveToFirst())
        {
            do
            {
                System.out.println("%%%%%%%%%% crs.getString(4) : "+cr.getString(4));
                try {
                    arrayList.add(cr.getString(4));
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
     * Position 4 of the sticker table is season_sticker_name, so the list holds every stored
     * sticker name, including duplicates.
     */
    public ArrayList<String> GetSeasonStickerImageNames()
    {
        System.out.println("%%%%%%%%%% crs.getString(4)");
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        ArrayList<String> arrayList=new ArrayList<String>();
        Cursor cr = sqLiteDatabase.rawQuery("select * from " + TABLE_NAME_STICKERS + " ", null);
        if (cr.moveToFirst())
        {
            do
            {
                System.out.println("%%%%%%%%%% crs.getString(4) : "+cr.getString(4));
                try {
                    arrayList.add(cr.getString(4));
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
     * Must run before the insert methods. It returns this so that construction and opening can be
     * chained.
     */
    public DataBaseCreation Open()
    {
        sqLiteDatabase=dataBaseHelper.getWritableDatabase();
        return this;

    }

    /**
     * Empties both tables but keeps their structure and the database version. An SQLException
     * stops at the first failing statement and is swallowed, so the sticker table may be left
     * untouched.
     */
    public void deleteAllRecords()
    {
        SQLiteDatabase db = dataBaseHelper.getWritableDatabase();
        try {
            db.execSQL("delete from " + TABLE_NAME);
            db.execSQL("delete from " + TABLE_NAME_STICKERS);

            System.out.println("@@@@@@@@@@ deleting all records");
        }
        catch (SQLException e)
        {}
    }

    /**
     * Deletes from the images table only, removing every row whose image_season_name equals
     * Image_Name, and returns how many rows were removed, 0 when none match.
     */
    public Integer deleteRecordData (String Image_Name)
    {
        System.out.println("@@@@@@@@@@ deleteRecordData Image_Name "+Image_Name);
        SQLiteDatabase db = dataBaseHelper.getWritableDatabase();
        return db.delete(TABLE_NAME,
                IMAGE_SEASON_NAME + " = ?",
                new String[] { Image_Name });
    }

    /**
     * Returns image_cat_name (position 2) of the first row the unordered query yields. The result
     * is null for an empty table or for any exception.
     */
    public String getName()
    {
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        String NAME =null;
        try {
            Cursor crs = sqLiteDatabase.rawQuery("select * from " + TABLE_NAME + " ", null);
            if (crs.moveToFirst()) {
                NAME = crs.getString(2);
                System.out.println("@@@@@@@@@@ name cursor " + NAME);
            }
            crs.close();
        }
        catch (Exception e)
        {}

        return NAME;
    }

    /**
     * Returns the sticker table's image_cat_name, also at position 2, from the first row, or null.
     */
    public String getNameSticker()
    {
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        String NAME =null;
        try {
            Cursor crs = sqLiteDatabase.rawQuery("select * from " + TABLE_NAME_STICKERS + " ", null);
            if (crs.moveToFirst()) {
                NAME = crs.getString(2);
                System.out.println("@@@@@@@@@@ name cursor " + NAME);
            }
            crs.close();
        }
        catch (Exception e)
        {}

        return NAME;
    }

    /**
     * Position 7 is stored_size, and the first row's value is returned. The result is 0 when the
     * table is empty or the read fails, so 0 cannot tell an empty table from a stored 0.
     */
    public int getSize()
    {
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        int SIZE =0;
        try {
            Cursor crs = sqLiteDatabase.rawQuery("select * from " + TABLE_NAME + " ", null);
            if (crs.moveToFirst()) {
                SIZE = crs.getInt(7);
                System.out.println("@@@@@@@@@@ getSize cursor " + SIZE);
            }
            crs.close();
        }
        catch (Exception e)
        {}

        return SIZE;
    }

    /**
     * Sticker variant, where position 5 holds stored_size in that table.
     */
    public int getSizeSticker()
    {
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        int SIZE =0;
        try {
            Cursor crs = sqLiteDatabase.rawQuery("select * from " + TABLE_NAME_STICKERS + " ", null);
            if (crs.moveToFirst()) {
                SIZE = crs.getInt(5);
                System.out.println("@@@@@@@@@@ getSize cursor " + SIZE);
            }
            crs.close();
        }
        catch (Exception e)
        {}

        return SIZE;
    }

    /**
     * Position 1 is version_no of the first row, and an empty table gives 0. For example, after
     * InsertImages(3, ...) into an empty table this returns 3.
     */
    public int getVersion()
    {
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        int VERSION =0;
        try {
            Cursor crs = sqLiteDatabase.rawQuery("select * from " + TABLE_NAME + " ", null);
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

    /**
     * Does the same as getVersion on the sticker table, so the two tables can report different
     * versions.
     */
    public int getVersionStickers()
    {
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        int versionStickers =0;
        try {
            Cursor crs = sqLiteDatabase.rawQuery("select * from " + TABLE_NAME_STICKERS + " ", null);
            if (crs.moveToFirst()) {
                versionStickers = crs.getInt(1);
                System.out.println("@@@@@@@@@@ version cursor " + versionStickers);
            }
            crs.close();
        }
        catch (Exception e)
        {}

        return versionStickers;
    }

}
