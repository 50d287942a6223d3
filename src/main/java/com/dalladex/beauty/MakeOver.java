/*
 * Loads temp_img.png from the "image_Uri" directory into baseView and sizes the capture layout to
 * match it. A category button fills the four item buttons; an item button, through
 * SelectImageFromDrawable, puts the item into overlayBitmap and resets the sliders. Every slider
 * change or arrow tap goes through updateOverlay, which derives the overlay's matrix and view
 * rotations from the slider values and the focus point. Applying, the pimple eraser and Done all
 * capture the layout with getScreenShot, so whatever is on screen, the open item included, becomes
 * the photo or the result. closeOverlay returns the screen to the category bar.
 */
package com.dalladex.beauty;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.dalladex.beauty.GlitchEffect.GlitchAdapter;
import com.dalladex.beauty.databinding.ActivityMakeoverBinding;

import java.io.File;
import java.io.FileInputStream;

/**
 * Makeup on the photo, the way HairStyles places its items: a category (blush, eyebrows,
 * eyelashes, eyelenses, eyeshadows, lipstick) offers its four bundled drawables <category>_1..4,
 * the chosen one is laid over the photo and set by colour, fade, zoom, rotate, tilt X/Y, move and
 * flip, then applied. The pimple eraser blends the photo in BlendMish. Done returns a capture of
 * the photo with its makeup under "erase_image".
 */
public class MakeOver extends AppCompatActivity {
    /**
     * Request code for BlendMish; onActivityResult ignores every other code.
     */
    static final int BLEND_MISH = 1;
    // The colour codes of HairStyles.AddColorCodes.
    static final String[] COLOUR_CODES = {"FFFFFF", "FF8000", "F0E68C", "00EEEE", "FF83FA", "E6CEA8", "A56B46",
            "B55239", "FFAEB9", "8D4A43", "EEE9E9", "91553D", "EEE0E5", "FF4040", "D02090", "8E8E38", "71635A",
            "D8BFD8", "71C671", "977961", "7D9EC0", "AB82FF", "FFB90F", "FFF5E1", "4876FF", "FFA07A", "BCD2EE",
            "7171C6", "C1FFC1", "B7A69E", "BCEE68", "404040"};

    ActivityMakeoverBinding binding;
    Handler handler = new Handler();
    /**
     * baseView shows the photo with every applied item; overlayView shows the item being placed,
     * drawn over the photo in the same layout.
     */
    ImageView baseView, overlayView;
    /**
     * originalBitmap stays the fitted photo and sets the sizes; overlayBitmap is null whenever no
     * item is open, which updateOverlay checks.
     */
    Bitmap originalBitmap, overlayBitmap;
    /**
     * The one highlighted button layout, tracked so that ResetColour can clear it before
     * highlighting another.
     */
    RelativeLayout selectedButtonLayout;
    View selectedColourButton;
    /**
     * The resource entry name of the last category button, used as the drawable prefix; for
     * example "lipstick" gives lipstick_1 to lipstick_4.
     */
    String categoryName;
    /**
     * The point, in layout pixels, where the item's centre is placed; it starts at the photo's
     * centre and moves 10 px per arrow tap.
     */
    float focusX, focusY;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityMakeoverBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        baseView = binding.hairstyleImageview;
        overlayView = binding.imageviewAddStyles;

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        try {
            File f = new File(getIntent().getStringExtra("image_Uri"), "temp_img.png");
            // decodeFile returns null rather than throwing when the file cannot be decoded; either
            // way the check below catches it.
            originalBitmap = BitmapFactory.decodeFile(f.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (originalBitmap == null) {
            super.finish();
            return;
        }
        // Fitted between the bars (120 dp), and the captured layout takes the photo's size.
        originalBitmap = GlitchAdapter.resizeImageToNewSize(originalBitmap, metrics.widthPixels,
                (int) (metrics.heightPixels - 120 * metrics.density));
        baseView.setImageBitmap(originalBitmap);
        // The layout takes the fitted photo's size, so getScreenShot captures exactly the photo's
        // pixels.
        binding.rootRelaytive.getLayoutParams().width = originalBitmap.getWidth();
        binding.rootRelaytive.getLayoutParams().height = originalBitmap.getHeight();
        // Only the four bundled items of each category are offered here, and no native ad.
        binding.gridView.setVisibility(View.GONE);
        binding.nativeAdNewLayout.setVisibility(View.GONE);

        View.OnClickListener categoryClick = view -> {
            // The button's id name is used as the category, so each button id must match a
            // drawable prefix.
            String category = getResources().getResourceEntryName(view.getId());
            // Tapping the open category again closes it, and tapping a different one switches to
            // it.
            if (binding.CategoryLayout.getVisibility() == View.VISIBLE && category.equals(categoryName)) {
                binding.CategoryLayout.setVisibility(View.INVISIBLE);
                ResetColour(view, false);
                return;
            }
            ResetColour(view, true);
            categoryName = category;
            setImageInbuiltImages();
            binding.CategoryLayout.setVisibility(View.VISIBLE);
        };
        for (View button : new View[]{binding.blush, binding.eyebrows, binding.eyelashes, binding.eyelenses,
                binding.eyeshadows, binding.lipstick}) {
            button.setOnClickListener(categoryClick);
        }

        // One listener serves all five sliders: any change redraws the whole overlay from all the
        // current values.
        SeekBar.OnSeekBarChangeListener sliders = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateOverlay();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        // Zoom is the scale times 10000 and rotate is 90 for upright, as in HairStyles; tilt is
        // 45 for flat; fade gives alpha 125..252 as in HairStyles.
        binding.seekbarZoom.setMax(30000);
        binding.seekbarRotate.setMax(180);
        // Tilt runs from 0 to 90 around 45, which gives -45 to 45 degrees.
        binding.seekbarX.setMax(90);
        binding.seekbarY.setMax(90);
        // Fade 255 gives alpha 252 (255 / 2 + 125 in integer arithmetic), and fade 0 gives 125.
        binding.fadeSeek.setMax(255);
        for (SeekBar seekBar : new SeekBar[]{binding.seekbarZoom, binding.seekbarRotate, binding.seekbarX,
                binding.seekbarY, binding.fadeSeek}) {
            seekBar.setOnSeekBarChangeListener(sliders);
        }
        binding.left.setOnClickListener(view -> moveOverlay(-10, 0));
        binding.right.setOnClickListener(view -> moveOverlay(10, 0));
        binding.top.setOnClickListener(view -> moveOverlay(0, -10));
        binding.bottom.setOnClickListener(view -> moveOverlay(0, 10));

        ArrayColourButtons();
        binding.colour.setOnClickListener(view -> {
            // visible is the new state, so the colour button is highlighted exactly while the
            // strip is shown.
            boolean visible = binding.hairColorScroll.getVisibility() != View.VISIBLE;
            binding.hairColorScroll.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            ResetColour(view, visible);
        });
        binding.flip.setOnClickListener(view -> {
            Matrix mirror = new Matrix();
            mirror.preScale(-1, 1);
            // The mirrored copy replaces overlayBitmap, so a second flip restores the original
            // orientation, and later slider changes act on the flipped image.
            overlayBitmap = Bitmap.createBitmap(overlayBitmap, 0, 0, overlayBitmap.getWidth(), overlayBitmap.getHeight(), mirror, true);
            overlayView.setImageBitmap(overlayBitmap);
        });
        binding.cancel.setOnClickListener(view -> closeOverlay(view));
        // Apply: the photo with the item becomes the photo, and the next item goes on top.
        binding.doneStyle.setOnClickListener(view -> {
            // The capture bakes the item into the photo at its current position, transform and
            // tint; closeOverlay then removes the live item so it is not drawn twice.
            baseView.setImageBitmap(getScreenShot());
            closeOverlay(view);
        });
        binding.pimpleEraser.setOnClickListener(view -> {
            // The item is baked in first, so BlendMish receives the photo exactly as it is shown.
            Bitmap photo = getScreenShot();
            baseView.setImageBitmap(photo);
            closeOverlay(view);
            Intent intent = new Intent(MakeOver.this, BlendMish.class);
            // BlendMish is given a directory holding temp_img.png, the same convention as this
            // activity's own input.
            intent.putExtra("image_Uri", EffectsActivity.saveToInternalStorage(this, photo, "temp_img.png"));
            startActivityForResult(intent, BLEND_MISH);
        });

        binding.back.setOnClickListener(view -> showResetdialogbox(view));
        binding.done.setOnClickListener(view -> {
            progressDialog = ProgressDialog.show(MakeOver.this, "Please Wait", "Image is processing");
            ResetColour(view, true);
            // The capture runs 500 ms later on the main thread, after the dialog has been shown.
            handler.postDelayed(() -> {
                Intent intent = new Intent();
                intent.putExtra("erase_image", EffectsActivity.saveToInternalStorage(this, getScreenShot(), "temp_img.png"));
                setResult(RESULT_OK, intent);
                ResetColour(view, false);
                progressDialog.dismiss();
                finish();
            }, 500);
        });
        binding.no.setOnClickListener(view -> binding.exitActivity.setVisibility(View.INVISIBLE));
        binding.yes.setOnClickListener(view -> {
            binding.exitActivity.setVisibility(View.INVISIBLE);
            // Tells the previous screen that the user came back from here; the value is the string
            // "true", not a boolean.
            getSharedPreferences("OnBackPressed", MODE_PRIVATE).edit()
                    .putString("isCommingfromPreviousActivity", "true").apply();
            finish();
        });
    }

    /**
     * Highlights the layout holding view (a RelativeLayout), or clears the highlight.
     */
    public void ResetColour(View view, boolean select) {
        // Only one layout is highlighted at a time, because every call first clears the previous
        // one.
        if (selectedButtonLayout != null) {
            selectedButtonLayout.setBackgroundResource(R.color.button_default);
        }
        if (select) {
            // The cast requires every view passed in here to sit directly inside a RelativeLayout.
            selectedButtonLayout = (RelativeLayout) view.getParent();
            selectedButtonLayout.setBackgroundResource(R.drawable.gradient_selected);
        }
    }

    public void setImageInbuiltImages() {
        ImageButton[] buttons = {binding.first, binding.second, binding.third, binding.fourth};
        for (int i = 0; i < buttons.length; i++) {
            // getIdentifier returns 0 for a missing drawable, so each category needs all four
            // items, _1 to _4.
            buttons[i].setImageResource(getResources().getIdentifier(categoryName + "_" + (i + 1), "drawable", getPackageName()));
        }
    }

    /**
     * XML onClick of the four item buttons; the tag is the item number.
     */
    public void SelectImageFromDrawable(View view) {
        // The tag is appended as text, so tags "1" to "4" pick <category>_1 to _4; categoryName
        // comes from the category tap that opened the list.
        int resourceId = getResources().getIdentifier(categoryName + "_" + view.getTag(), "drawable", getPackageName());
        // The item is resized to fit a square half the photo's width, before any zoom is applied.
        overlayBitmap = GlitchAdapter.resizeImageToNewSize(BitmapFactory.decodeResource(getResources(), resourceId),
                originalBitmap.getWidth() / 2, originalBitmap.getWidth() / 2);
        overlayView.setImageBitmap(overlayBitmap);
        // Multiplying by white leaves the colours unchanged, so a new item starts untinted and
        // drops the previous item's tint.
        overlayView.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        // Each new item starts centred on the photo.
        focusX = originalBitmap.getWidth() / 2f;
        focusY = originalBitmap.getHeight() / 2f;
        // The defaults are zoom 3000 (scale 0.3), rotate 90 (upright), tilt 45 (flat) and fade 255
        // (alpha 252). Each setProgress call may already redraw through the listener, and the
        // updateOverlay call below covers sliders whose value did not change.
        binding.seekbarZoom.setProgress(3000);
        binding.seekbarRotate.setProgress(90);
        binding.seekbarX.setProgress(45);
        binding.seekbarY.setProgress(45);
        binding.fadeSeek.setProgress(255);
        updateOverlay();
        // Passing the item button clears the category highlight without selecting anything.
        ResetColour(view, false);
        binding.CategoryLayout.setVisibility(View.INVISIBLE);
        binding.bottomButtons.setVisibility(View.INVISIBLE);
        binding.bottomSubButtons.setVisibility(View.VISIBLE);
        binding.linearSeekbars.setVisibility(View.VISIBLE);
    }

    void moveOverlay(float dx, float dy) {
        // Moves are in layout pixels and have no bounds, so the item can be moved off the photo.
        focusX += dx;
        focusY += dy;
        updateOverlay();
    }

    /**
     * Scale, then rotate about the item's centre, then put that centre on the focus point; the
     * tilt turns the view about the same point.
     */
    void updateOverlay() {
        if (overlayBitmap == null) {
            return;
        }
        // Example: progress 3000 gives a scale of 0.3, so a 200 px item spans 60 px with a half
        // width of 30; it is rotated about (30, 30) and then shifted so that this point lands on
        // the focus.
        float scale = Math.max(binding.seekbarZoom.getProgress(), 100) / 10000f;
        float halfWidth = overlayBitmap.getWidth() * scale / 2, halfHeight = overlayBitmap.getHeight() * scale / 2;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // Rotate progress 90 means 0 degrees, so the 0 to 180 range covers -90 to 90 degrees.
        matrix.postRotate(binding.seekbarRotate.getProgress() - 90, halfWidth, halfHeight);
        // The order matters: because the scale comes first, halfWidth and halfHeight describe the
        // scaled item, and both the rotation pivot and the shift use them.
        matrix.postTranslate(focusX - halfWidth, focusY - halfHeight);
        overlayView.setImageMatrix(matrix);
        // The view's pivot follows the focus, so the tilt turns the view about the item's centre
        // rather than about the view's own centre.
        overlayView.setPivotX(focusX);
        overlayView.setPivotY(focusY);
        overlayView.setRotationX(binding.seekbarX.getProgress() - 45);
        overlayView.setRotationY(binding.seekbarY.getProgress() - 45);
        // With integer division, 255 gives 252 and 0 gives 125, so the item never falls much below
        // half opacity.
        overlayView.setImageAlpha(binding.fadeSeek.getProgress() / 2 + 125);
    }

    void closeOverlay(View view) {
        // With overlayBitmap cleared, updateOverlay returns at once until the next item is chosen,
        // so slider changes do nothing in the meantime.
        overlayBitmap = null;
        overlayView.setImageBitmap(null);
        // Tilt lives on the view, not on the matrix, so it is cleared here along with the image.
        overlayView.setRotationX(0);
        overlayView.setRotationY(0);
        ResetColour(view, false);
        binding.bottomButtons.setVisibility(View.VISIBLE);
        binding.bottomSubButtons.setVisibility(View.INVISIBLE);
        binding.linearSeekbars.setVisibility(View.INVISIBLE);
        binding.hairColorScroll.setVisibility(View.INVISIBLE);
    }

    /**
     * One button per colour code in the colour strip; a tap tints the item by MULTIPLY.
     */
    public void ArrayColourButtons() {
        LinearLayout colourContainer = new LinearLayout(this);
        // Each colour button is 40 dp, converted to pixels with the screen density.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        for (String code : COLOUR_CODES) {
            ImageButton button = new ImageButton(this);
            button.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            button.setPadding(4, 4, 4, 4);
            button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            button.setBackgroundColor(Color.TRANSPARENT);
            button.setImageResource(R.drawable.hair_multiply);
            // Every button shows the same drawable tinted with its own code; for example "FF8000"
            // becomes "#FF8000" for Color.parseColor.
            button.setColorFilter(Color.parseColor("#" + code), PorterDuff.Mode.MULTIPLY);
            button.setOnClickListener(view -> {
                if (selectedColourButton != null) {
                    // Background 0 removes the frame from the previously chosen colour, so only
                    // one colour shows as selected.
                    selectedColourButton.setBackgroundResource(0);
                }
                selectedColourButton = view;
                view.setBackgroundResource(R.drawable.bg_button_shape);
                // The tint stays on overlayView until the next item resets it to white; once the
                // item is applied, the tint is part of the photo.
                overlayView.setColorFilter(Color.parseColor("#" + code), PorterDuff.Mode.MULTIPLY);
            });
            colourContainer.addView(button);
        }
        binding.hairColorScroll.addView(colourContainer);
    }

    /**
     * The photo and the item as they are shown, at the photo's size.
     */
    public Bitmap getScreenShot() {
        RelativeLayout rootLayout = binding.rootRelaytive;
        // With the background transparent, only the photo and the item give pixels; areas they do
        // not cover stay transparent in the capture.
        rootLayout.setBackgroundColor(Color.TRANSPARENT);
        // Uses the layout's measured size, which onCreate set to the photo's, so the layout must
        // already be laid out: createBitmap throws for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(rootLayout.getWidth(), rootLayout.getHeight(), Bitmap.Config.ARGB_8888);
        rootLayout.draw(new Canvas(bitmap));
        return bitmap;
    }

    public void showResetdialogbox(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Reset Image !!!");
        builder.setMessage("You will loose all the changes");
        builder.setPositiveButton("Ok", (dialog, which) -> new MakeOverDialogListener(MakeOver.this, view).onClick(dialog, which));
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an accepted BlendMish result changes the photo; a cancelled one leaves the photo as
        // it was captured before the launch.
        if (requestCode == BLEND_MISH && resultCode == RESULT_OK) {
            // BlendMish fits the photo to its own screen, so it is brought back to this size.
            try {
                // If the file cannot be decoded, blended is null and createScaledBitmap throws;
                // the catch then leaves the photo unchanged.
                Bitmap blended = BitmapFactory.decodeFile(new File(data.getStringExtra("erase_image_blendmish"), "temp_img.png").getPath());
                baseView.setImageBitmap(Bitmap.createScaledBitmap(blended, originalBitmap.getWidth(), originalBitmap.getHeight(), true));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open category list. Only otherwise does it show the exitActivity
        // panel, whose yes and no buttons are wired up in onCreate.
        if (binding.CategoryLayout.getVisibility() == View.VISIBLE) {
            binding.CategoryLayout.setVisibility(View.INVISIBLE);
            ResetColour(binding.back, false);
        } else {
            binding.exitActivity.setVisibility(View.VISIBLE);
        }
    }
}
