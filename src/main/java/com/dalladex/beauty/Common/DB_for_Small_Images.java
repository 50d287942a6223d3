/*
 * Stores small images in a separate SQLite file with one table whose rows hold a category name, an
 * image name and a blob. All of its state is static: each constructor call replaces the shared
 * helper, and the read methods reassign the shared sqLiteDatabase, so every instance works on the
 * most recently built helper. InsertImages writes through that shared handle, which Open() or an
 * earlier read must set first.
 */
package com.dalladex.beauty.Common;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DB_for_Small_Images {

    /**
     * These column names are non-final, but CREATE_IMAGES_TABLE is built from them when the class
     * loads, so changing them later changes the queries and not the schema.
     */
    public static String S_ID="id";
    public static String IMAGE_NAME="image_name";
    public static String IMAGE_CAT_NAME="image_cat_name";
    public static String IMAGE_BLOB="image";

    public static final String DATABASE_NAME = "BeautySmallImages.db";
    public static final String TABLE_NAME = "SmallImagesTable";

    public static Context mContext;
    public static DataBaseHelper dataBaseHelper;
    public static SQLiteDatabase sqLiteDatabase;

    public DB_for_Small_Images(Context c){
        mContext = c;
        dataBaseHelper = new DataBaseHelper(mContext);
    }

    /**
     * Each new DataBaseHelper reads this value; raising it before construction makes
     * SQLiteOpenHelper call onUpgrade, which empties the table.
     */
    public static int DATABASE_VERSION = 1;

    public static final String CREATE_IMAGES_TABLE = "CREATE TABLE "+ TABLE_NAME +" ("+ S_ID +" INTEGER PRIMARY KEY AUTOINCREMENT, " +
            IMAGE_CAT_NAME +" TEXT," +IMAGE_NAME +" TEXT," + IMAGE_BLOB +" BLOB NOT NULL )";

    /**
     * The version numbers are only printed; the table is dropped and recreated through the shared
     * handle, which must already be open.
     */
    public static void Reset(int old_version, int new_version){
        System.out.println("@@@@@@@@@@ old_version " + old_version + " new_version " + new_version  );
        dataBaseHelper.onUpgrade(sqLiteDatabase, old_version, new_version);
    }

    public void Close()
    {
        dataBaseHelper.close();
    }

    /**
     * An SQLException is ignored; after a drop, queries fail until Reset or a version change
     * recreates the table.
     */
    public void DeleteSubTableSmall(String value ){
        sqLiteDatabase = dataBaseHelper.getWritableDatabase();
        String sql = "drop table " + value ;
        try {
            sqLiteDatabase.execSQL(sql);
        } catch (SQLException e) {
        }
    }

    public String ExistSmallImageName(String Name) {
        String url = "";
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        try {
            Cursor c = sqLiteDatabase.query(TABLE_NAME, null, IMAGE_NAME + "=?", new String[] { String.valueOf(Name) }, null, null, null);

            if (c == null)
            {
                return "";
            }

            try {
                // With no matching row, the cursor stays before the first row and getString
                // throws. The finally block closes the cursor and the outer catch prints the
                // error, so "" is returned.
                c.moveToFirst();
                url = c.getString(c.getColumnIndex(IMAGE_NAME));
            } finally {
                c.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }



    public ArrayList<String> GetCatNames(String value) {

        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        ArrayList<String> img = new ArrayList<String>();
        Cursor cursor = sqLiteDatabase.rawQuery(
                "select * from " + TABLE_NAME + " where " + IMAGE_CAT_NAME + " =?", new String[] { String.valueOf(value) });

        if (cursor.moveToFirst()) {
            do {
                // Column 0 is the id, so the list holds the row ids in this category as text, not
                // names.
                img.add(cursor.getString(0));
                System.out.println("@@@@@@@ catageory name is : " + img);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return img;
    }


    private static class DataBaseHelper extends SQLiteOpenHelper{

        public DataBaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);

        }

        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            sqLiteDatabase.execSQL(CREATE_IMAGES_TABLE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            onCreate(sqLiteDatabase);
        }
    }

    /**
     * Arguments come in the order category, image name, bytes; a null byte array fails the NOT
     * NULL constraint.
     */
    public void InsertImages(String cat_name, String category_name_image, byte[] readBytes) {
        ContentValues cv = new ContentValues();
        cv.put(IMAGE_CAT_NAME, cat_name);
        cv.put(IMAGE_NAME, category_name_image);
        cv.put(IMAGE_BLOB, readBytes);
        sqLiteDatabase.insert(TABLE_NAME, null, cv);
    }

    public DB_for_Small_Images Open()throws SQLException {
        sqLiteDatabase = dataBaseHelper.getWritableDatabase();
        return this;
    }

    public byte[] RetrieveSmartySmallImagesFromDB(String image_name) {
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();

        Cursor cursor = sqLiteDatabase.rawQuery("select * from " + TABLE_NAME + " where " + IMAGE_NAME + "=?", new String[] { String.valueOf(image_name) });

        if (cursor.moveToFirst()) {
            byte[] blob = cursor.getBlob(cursor.getColumnIndex(IMAGE_BLOB));
            cursor.close();
            return blob;
        }
        cursor.close();
        return null;
    }

    public  ArrayList<String>  GetSeasonImageNames() {
        System.out.println("%%%%%%%%%% crs.getString(4)");
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        ArrayList<String> img = new ArrayList<String>();
        Cursor crs = sqLiteDatabase.rawQuery("select * from "+ TABLE_NAME +" ", null);
        if (crs.moveToFirst()) {
            do{
                // A row whose column read throws is skipped instead of ending the loop.
                try {
                    System.out.println("%%%%%%%%%% crs.getString(4) : " + crs.getString(4));
                    img.add(crs.getString(4));
                }catch (Exception e){
                }
            }while (crs.moveToNext());
        }
        crs.close();
        return img;
    }

    public Integer deleteRecordData(String image_name_str) {
        System.out.println("@@@@@@@@@@ deleteRecordData Image_Name " + image_name_str   );
        // Returns the number of rows deleted, 0 when no name matches, and leaves the shared handle
        // untouched.
        return dataBaseHelper.getWritableDatabase().delete(TABLE_NAME, "image_name = ?", new String[]{image_name_str});
    }

    public String getName(){
        String title = null;
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        try {
            Cursor c = sqLiteDatabase.rawQuery("select * from "+TABLE_NAME+" ", null);
            if (c.moveToFirst()){
                // Column 2 is image_name, so this gives the first row's name, or null when the
                // table is empty or the query fails.
                title=c.getString(2);
                System.out.println("@@@@@@@@@@ name cursor " + title);
            }
            c.close();
        }catch (Exception e){

        }
        return title;
    }


}
