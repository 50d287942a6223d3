/*
 * Lets the user pick a suit from a grid and then runs two child activities in turn, each started
 * for a result, before returning the final image to the caller. A click stores the chosen suit and
 * starts HandCropView on the photo. The crop result triggers writing that suit's bitmap to storage
 * and starting EraserImageSel. Its result is handed back and the activity finishes. selectedSuit
 * is the only state that carries across these steps, so it is kept in the saved instance state.
 */
package com.dalladex.beauty;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalladex.beauty.EraseImageSelection.EraserImageSel;
import com.dalladex.beauty.databinding.GridForSuitsBinding;

/**
 * Puts the face of the photo on a suit: pick a suit (bundled drawables suit_1..N), cut the face
 * out in HandCropView, then place and erase it over the suit in EraserImageSel. The result goes
 * back to the caller under "erase_image".
 */
public class Suits extends AppCompatActivity {
    /**
     * Request codes that tell onActivityResult which child activity has just returned.
     */
    static final int HAND_CROP = 1, ERASER_IMAGE_SEL = 2;
    String imageUri;
    /**
     * selectedSuit is 1-based to match the drawable names, and 0 means nothing has been picked
     * yet. thumbWidth is a third of the screen width in pixels.
     */
    int suitCount, selectedSuit, thumbWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_suits);
        imageUri = getIntent().getStringExtra("image_Uri");
        if (savedInstanceState != null) {
            // Restored because the activity may be recreated while HandCropView is open, and the
            // crop result still needs to know which suit was picked.
            selectedSuit = savedInstanceState.getInt("selectedSuit", 0);
        }
        // getIdentifier returns 0 for a missing resource, so counting stops at the first gap. With
        // suit_1, suit_2 and suit_4 present, suitCount is 2.
        while (getResources().getIdentifier("suit_" + (suitCount + 1), "drawable", getPackageName()) != 0) {
            suitCount++;
        }
        // On a 1080 px wide screen this gives 360 px thumbnails, which are 540 px tall at the 2:3
        // ratio set in getView.
        thumbWidth = getResources().getDisplayMetrics().widthPixels / 3;

        findViewById(R.id.back).setOnClickListener(view -> onBackPressed());
        GridView gridView = findViewById(R.id.gridView);
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return suitCount;
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell is rebound rather than inflated again, so its size and image are
                // reset on every call.
                GridForSuitsBinding item = convertView == null
                        ? GridForSuitsBinding.inflate(getLayoutInflater(), parent, false)
                        : GridForSuitsBinding.bind(convertView);
                item.imageView1.getLayoutParams().width = thumbWidth;
                item.imageView1.getLayoutParams().height = thumbWidth * 3 / 2;
                // Grid position 0 shows suit_1, using the same offset that the click handler
                // stores in selectedSuit.
                item.imageView1.setImageResource(getResources().getIdentifier("suit_" + (position + 1), "drawable", getPackageName()));
                // Every bundled suit is free.
                item.newImageDownloadSymbol.setVisibility(View.GONE);
                return item.getRoot();
            }
        });
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            selectedSuit = position + 1;
            Intent intent = new Intent(Suits.this, HandCropView.class);
            intent.putExtra("image_Uri", imageUri);
            intent.putExtra("activity_name", "Suits");
            startActivityForResult(intent, HAND_CROP);
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selectedSuit", selectedSuit);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result from either child activity leaves the grid open so another
        // suit can be chosen.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == HAND_CROP) {
            // The cut face is temp_img.png in that directory. HandCropView also left its source
            // there as temp_img1.png, which EraserImageSel reads as the suit, so the suit goes
            // in its place.
            String faceDir = data.getStringExtra("image_Uri");
            String suitDir = EffectsActivity.saveToInternalStorage(this, BitmapFactory.decodeResource(getResources(),
                    getResources().getIdentifier("suit_" + selectedSuit, "drawable", getPackageName())), "temp_img1.png");
            Intent intent = new Intent(Suits.this, EraserImageSel.class);
            intent.putExtra("zoom", faceDir);
            intent.putExtra("suit", suitDir);
            startActivityForResult(intent, ERASER_IMAGE_SEL);
        } else if (requestCode == ERASER_IMAGE_SEL) {
            Intent intent = new Intent();
            // EraserImageSel's "newuri" extra is passed on unchanged as "erase_image".
            intent.putExtra("erase_image", data.getStringExtra("newuri"));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is confirmed first. Because the dialog is not cancelable, only Yes or No can close
        // it.
        new AlertDialog.Builder(this)
                .setMessage("    Do you want to go back ? ")
                .setCancelable(false)
                .setPositiveButton("Yes", (dialog, which) -> finish())
                .setNegativeButton("No", null)
                .show();
    }
}
