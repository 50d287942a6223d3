/*
 * Fetches a JSON listing of seasonal frame, profile-picture frame and sticker image URLs, decides
 * whether the local store is current, and if not downloads the images and saves them. ReadJsonFile
 * parses the listing into the shared static lists and version. Its onPostExecute compares that
 * version and the stored name counts with the database, and starts DownloadSeasonAndProfileImages
 * when they differ. The download task reads those same static lists, so they must be filled before
 * it runs, and they are cleared when it finishes. MainCategory.isReadingAndDownloadingImages is
 * set true when each task starts and false when work ends or nothing is to be done.
 */
package com.dalladex.beauty.Common;

import android.content.Context;
import android.os.AsyncTask;

import com.dalladex.beauty.MainCategory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadSeasonAndProfilePicImages {
    /**
     * Version taken from the listing. Because it is static it keeps its last value across runs,
     * and it is 0 before any listing has been parsed.
     */
    public static int app_version;
    public static Context mContext;
    public static String season_name;

    /**
     * Filled by ReadJsonFile and read by DownloadSeasonAndProfileImages. Entries at the same index
     * are paired as one season image and one profile image.
     */
    public static ArrayList<String> season_image_urls = new ArrayList<>();
    /**
     * Replaced with the stored season names from the database and used only to compare counts with
     * the listing.
     */
    public static ArrayList<String> season_image_urls_match_array = new ArrayList<>();
    public static ArrayList<String> profilepic_image_urls = new ArrayList<>();

    public static ArrayList<String> season_sticker_urls = new ArrayList<>();
    public static ArrayList<String> season_sticker_urls_match = new ArrayList<>();

    public static String Season_frame_url_json = "http://203.0.113.10/beauty/jsonfile/beauty_seasonal.json";
    /**
     * Shared by both download loops, so each assignment overwrites the previous URL.
     */
    public static URL url1 = null, url2 = null;
    public static DataBaseCreation dataBaseCreation;

    /**
     * Building an instance starts the whole chain at once. The database helper must be assigned
     * first, because both tasks and both save methods use this static reference.
     */
    public DownloadSeasonAndProfilePicImages(final Context context) {
        dataBaseCreation = new DataBaseCreation(context);
        mContext = context;
        new ReadJsonFile().execute();
    }

    public static class ReadJsonFile extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(final Void... voids) {

            final HttpHandler httpHandler = new HttpHandler();
            // A null response skips parsing and the flag is cleared before returning.
            // onPostExecute still runs with the lists emptied in onPreExecute and whatever version
            // was held before.
            final String jsonStr = httpHandler.makeServiceCall(Season_frame_url_json);
            System.out.println("@@@@@@@@@@   jsonStr Not Exists " + jsonStr);
            if (jsonStr != null) {
                try {
                    final JSONObject jsonObj = new JSONObject(jsonStr);

                    // When several version entries are present, each one overwrites app_version,
                    // so the last one wins.
                    final JSONArray version_frame = jsonObj.getJSONArray("version_no");
                    for (int i = 0; i < version_frame.length(); i++) {
                        final JSONObject c = version_frame.getJSONObject(i);
                        app_version = c.getInt("version");
                        System.out.println("@@@@@@@@@@ version_po " + app_version);
                    }

                    final JSONObject categoryObj = jsonObj.getJSONObject("category");
                    season_name = categoryObj.getString("categoryname");

                    // Each list is cleared before it is filled, so a new parse replaces the lists
                    // rather than appending to them. A JSONException part way through leaves the
                    // earlier lists filled and the later ones empty or holding old values.
                    season_image_urls.clear();
                    final JSONArray FrameArray = jsonObj.getJSONArray("seasonframes_beauty");
                    for (int i = 0; i < FrameArray.length(); i++) {
                        final JSONObject c = FrameArray.getJSONObject(i);
                        final String season_frame_image_url = c.getString("season_image_url");
                        season_image_urls.add(season_frame_image_url);
                    }
                    profilepic_image_urls.clear();
                    final JSONArray Profile_pic_FrameArray = jsonObj.getJSONArray("profilepicframes_beauty");
                    for (int i = 0; i < Profile_pic_FrameArray.length(); i++) {
                        final JSONObject c = Profile_pic_FrameArray.getJSONObject(i);
                        final String profile_pic_frame_image_url = c.getString("profilepic_image_url");
                        profilepic_image_urls.add(profile_pic_frame_image_url);
                    }
                    season_sticker_urls.clear();
                    final JSONArray Sticker_FrameArray = jsonObj.getJSONArray("seasonstickers_beauty");
                    for (int i = 0; i < Sticker_FrameArray.length(); i++) {
                        final JSONObject c = Sticker_FrameArray.getJSONObject(i);
                        final String sticker_frame_image_url = c.getString("seasonstickers_image_url");
                        season_sticker_urls.add(sticker_frame_image_url);
                    }
                    // On success the flag stays true, so onPostExecute can decide whether a
                    // download follows.
                    return null;

                } catch (final JSONException e) {
                    e.printStackTrace();
                }
            }
            // no data or unparsable data: nothing will be downloaded
            MainCategory.isReadingAndDownloadingImages = false;

            return null;
        }

        @Override
        protected void onPostExecute(final Void aVoid) {
            // There are three outcomes. Equal versions with equal counts means done. Equal
            // versions with different counts means wipe and download again. Different versions
            // means reset and download again. For example, a listing of three frames and two
            // stickers against a database holding three frames and one sticker takes the wipe
            // path.
            if (dataBaseCreation.getVersion() == app_version) {
                // If any of the three lists is empty, whether from a failed fetch or an empty
                // array, nothing is downloaded.
                if (season_image_urls.size() != 0 && profilepic_image_urls.size() != 0 && season_sticker_urls.size() != 0) {

                    season_image_urls_match_array = dataBaseCreation.GetSeasonImageNames();
                    season_sticker_urls_match = dataBaseCreation.GetSeasonStickerImageNames();
                    // Only the counts are compared, not the names or the URLs.
                    if (season_image_urls.size() == season_image_urls_match_array.size() && season_sticker_urls.size() == season_sticker_urls_match.size()) {
                        MainCategory.isReadingAndDownloadingImages = false;
                    } else {
                        // Exceptions from the wipe, the reset or the task start are discarded.
                        try {
                            dataBaseCreation.deleteAllRecords();
                            DataBaseCreation.Reset(dataBaseCreation.getVersion(), app_version);
                            new DownloadSeasonAndProfileImages().execute();
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    MainCategory.isReadingAndDownloadingImages = false;
                }
            } else {
                try {
                    DataBaseCreation.Reset(dataBaseCreation.getVersion(), app_version);
                    new DownloadSeasonAndProfileImages().execute();
                } catch (Exception ignored) {
                }
            }
            super.onPostExecute(aVoid);
        }

        @Override
        protected void onPreExecute() {
            // The sticker list is not cleared here; doInBackground clears it before refilling it.
            season_image_urls.clear();
            profilepic_image_urls.clear();
            MainCategory.isReadingAndDownloadingImages = true;
            super.onPreExecute();
        }
    }

    public static class DownloadSeasonAndProfileImages extends AsyncTask<Void, Void, Void> {


        @Override
        protected Void doInBackground(final Void... voids) {
            // Pairs season and profile images by index, up to the shorter list. With four season
            // URLs and three profile URLs, indexes 0 to 2 are fetched and the fourth season image
            // is not downloaded.
            if (season_image_urls.size() != 0 && profilepic_image_urls.size() != 0) {
                final int size = Math.min(season_image_urls.size(), profilepic_image_urls.size());
                System.out.println("@@@@@@@@@@ size " + size);
                for (int i = 0; i < size; i++) {
                    System.out.println("@@@@@@@@@@ season_image_urls.get(i) " + season_image_urls.get(i) + " i " + i);
                    System.out.println("@@@@@@@@@@ profilepic_image_urls.get(i) " + profilepic_image_urls.get(i) + " i " + i);
                    // A malformed URL prints a trace. Any other failure at this index is skipped
                    // silently and the loop moves on.
                    try {
                        url1 = new URL(season_image_urls.get(i));
                        final byte[] seasonImage = downloadUrl(url1);
                        url2 = new URL(profilepic_image_urls.get(i));
                        // A failed download returns null, and that null is still passed to the
                        // save step.
                        byte[] profileImage = downloadUr2(url2);

                        try {
                            // Rows are named by index, season_0 with profile_0 and so on, so names
                            // repeat between runs and the save step uses them to skip rows already
                            // stored. The last argument is the full season list size, not the
                            // paired count.
                            SaveSeasonImageInDB(app_version, season_name, seasonImage, "season_" + i, profileImage, "profile_" + i, season_image_urls.size());
                        } catch (Exception ignored) {
                            MainCategory.isReadingAndDownloadingImages = false;
                        }

                    } catch (final MalformedURLException e) {
                        e.printStackTrace();
                    } catch (final Exception e) {
                    }


                }
            }
            if (season_sticker_urls.size() != 0) {
                final int size = season_sticker_urls.size();
                for (int i = 0; i < size; i++) {
                    try {
                        url1 = new URL(season_sticker_urls.get(i));
                        System.out.println("@@@@@@@@@@ url1 " + url1);
                        final byte[] seasonImage = downloadUrl3(url1);
                        try {
                            // Stickers are named season_sticker_0 upward, independently of the
                            // frame loop.
                            SaveSeasonStickerImageInDB(app_version, season_name, seasonImage, "season_sticker_" + i, season_sticker_urls.size());
                        } catch (Exception ignored) {
                            MainCategory.isReadingAndDownloadingImages = false;
                        }
                    } catch (final MalformedURLException e) {
                        e.printStackTrace();
                    } catch (final Exception e) {
                    }


                }

            }


            return null;
        }


        @Override
        protected void onPostExecute(final Void aVoid) {
            System.out.println("@@@@@@@@@@ onPostExecutr DownloadSeasonAndProfileImages ");

            // The lists are emptied, so a later download task run without a fresh parse finds
            // nothing to fetch.
            season_image_urls.clear();
            profilepic_image_urls.clear();
            season_sticker_urls.clear();
            MainCategory.isReadingAndDownloadingImages = false;
            super.onPostExecute(aVoid);
        }

        /**
         * Cancellation clears only the flag and leaves the lists as they were.
         */
        @Override
        protected void onCancelled() {
            System.out.println("@@@@@@@@@@ onPostExecutr DownloadSeasonAndProfileImages oncanceled ");

            MainCategory.isReadingAndDownloadingImages = false;
            super.onCancelled();
        }

        @Override
        protected void onPreExecute() {
            MainCategory.isReadingAndDownloadingImages = true;
            super.onPreExecute();
        }
    }

    /**
     * Inserts the sticker only when the name lookup does not return the same name, and returns
     * true after an insert. An existing name or an insert error gives false. The database is
     * opened and closed around the lookup and again around the insert, and Close runs once more on
     * the false path.
     */
    public static boolean SaveSeasonStickerImageInDB(final int versionNo, final String Category_name, final byte[] season_sticker_image, final String season_sticker_image_name, final int size) {


        dataBaseCreation.Open();
        final String season_sticker_img_name = dataBaseCreation.ExistStickerName(season_sticker_image_name);
        dataBaseCreation.Close();
        System.out.println("@@@@@@@@@@ season_sticker_img_name " + season_sticker_img_name);

        if (!season_sticker_img_name.equals(season_sticker_image_name)) {
            try {
                dataBaseCreation.Open();
                System.out.println("@@@@@@@@@@ db data not exists  ");
                System.out.println("@@@@@@@@@@ db data exists season_sticker_image " + season_sticker_image + " season_sticker_image_name " + season_sticker_image_name);
                dataBaseCreation.InsertStickerImages(versionNo, Category_name, season_sticker_image, season_sticker_image_name, size);
                dataBaseCreation.Close();
                return true;
            } catch (Exception ignored) {
            }
        } else {
            System.out.println("@@@@@@@@@@ db data exists season_sticker_img_name " + season_sticker_img_name);
        }
        dataBaseCreation.Close();
        return false;
    }

    /**
     * A row is inserted only when neither the season name nor the profile name is already stored.
     * If either one is found, the pair is skipped and false is returned. For example, with
     * season_2 stored but profile_2 absent, nothing is written for index 2.
     */
    public static boolean SaveSeasonImageInDB(final int versionNo, final String CAt_names, final byte[] frame_image, final String frame_image_name, final byte[] profile_pic_frame_image, final String profile_pic_image_name, final int size_seasons) {

        dataBaseCreation.Open();
        final String season_img_name = dataBaseCreation.ExistSeasonName(frame_image_name);
        final String profile_img_name = dataBaseCreation.ExistProfileName(profile_pic_image_name);
        dataBaseCreation.Close();

        System.out.println("@@@@@@@@@@ season_img_name " + season_img_name + " profile_img_name " + profile_img_name);

        if (!season_img_name.equals(frame_image_name) && !profile_img_name.equals(profile_pic_image_name)) {
            try {
                dataBaseCreation.Open();
                System.out.println("@@@@@@@@@@ db data not exists  ");
                System.out.println("@@@@@@@@@@ db data exists season_img_name " + season_img_name + " profile_img_name " + profile_img_name);
                dataBaseCreation.InsertImages(versionNo, CAt_names, frame_image, frame_image_name, profile_pic_frame_image, profile_pic_image_name, size_seasons);
                dataBaseCreation.Close();
                return true;
            } catch (Exception ignored) {
            }
        } else {
            System.out.println("@@@@@@@@@@ db data exists season_img_name " + season_img_name + " profile_img_name " + profile_img_name);
        }
        dataBaseCreation.Close();
        return false;
    }

    /**
     * Reads the whole response into memory in 8192-byte chunks until read reports end of stream,
     * closing the stream in the finally block. Any IOException, including a failure to open,
     * prints the trace and returns null. downloadUrl and downloadUrl3 follow the same steps.
     */
    public static byte[] downloadUr2(URL url2) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();

        try {
            final byte[] chunk = new byte[8192];
            int bytesRead;
            InputStream stream = url2.openStream();
            try {
                while ((bytesRead = stream.read(chunk)) > 0) {
                    out.write(chunk, 0, bytesRead);
                }
            } finally {
                stream.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return out.toByteArray();

    }

    public static byte[] downloadUrl(URL url1) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();

        try {
            final byte[] chunk = new byte[8192];
            int bytesRead;
            InputStream stream = url1.openStream();
            try {
                while ((bytesRead = stream.read(chunk)) > 0) {
                    out.write(chunk, 0, bytesRead);
                }
            } finally {
                stream.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return out.toByteArray();
    }

    public static byte[] downloadUrl3(URL url1) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();

        try {
            final byte[] chunk = new byte[8192];
            int bytesRead;
            InputStream stream = url1.openStream();
            try {
                while ((bytesRead = stream.read(chunk)) > 0) {
                    out.write(chunk, 0, bytesRead);
                }
            } finally {
                stream.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return out.toByteArray();
    }

}
