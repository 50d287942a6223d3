/*
 * Loads temp_img.png from the directory passed as "image_Uri", fits it to the screen and shows a
 * horizontal strip of effect thumbnails built by the inner adapter. Tapping an unlocked thumbnail
 * records the selection in the adapter and calls OnClickEffect, which recomputes effectBitmap from
 * bitmap through applyEffect. Done saves effectBitmap through saveToInternalStorage and returns
 * the directory under "erase_image". KERNELS, FACTORS and OFFSETS are parallel arrays indexed by
 * the same effect number as the adapter position, so all three must keep the same length and
 * order.
 */
package com.dalladex.beauty;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dalladex.beauty.Common.ConvolutionMatrix;
import com.dalladex.beauty.Common.MyApplicationClass;
import com.dalladex.beauty.GlitchEffect.GlitchAdapter;
import com.dalladex.beauty.databinding.ListItemLayoutExposureBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Applies one of the 3x3 convolution effects of ConvolutionMatrix to the image passed in by
 * directory, and returns the result the same way. Item 1 is the unchanged image; items 1-4 are
 * free, the rest open SubscriptionActivity for non-premium users.
 */
public class EffectsActivity extends AppCompatActivity {

    // Original, sharpen, smooth, gaussian blur, emboss, engrave, edge detect, mean removal.
    static final double[][][] KERNELS = {null,
            {{0, -2, 0}, {-2, 11, -2}, {0, -2, 0}},
            {{1, 1, 1}, {1, 5, 1}, {1, 1, 1}},
            {{1, 2, 1}, {2, 4, 2}, {1, 2, 1}},
            {{-1, 0, -1}, {0, 4, 0}, {-1, 0, -1}},
            {{-2, 0, 0}, {0, 2, 0}, {0, 0, 0}},
            {{0, 1, 0}, {1, -4, 1}, {0, 1, 0}},
            {{-1, -1, -1}, {-1, 9, -1}, {-1, -1, -1}}};
    /**
     * Each factor is passed to ConvolutionMatrix together with the kernel at the same index and
     * matches that kernel's weight sum, for example 16 for the 1-2-1 kernel and 13 for the smooth
     * kernel (8 + 5); it is 1 where the sum is 0 or 1.
     */
    static final double[] FACTORS = {1, 3, 13, 16, 1, 1, 1, 1};
    /**
     * Only smooth, emboss and engrave get a non-zero offset; index 0 is never read, because
     * applyEffect returns before looking at it.
     */
    static final double[] OFFSETS = {0, 0, 1, 0, 127, 95, 0, 0};
    /**
     * Adapter positions below this value are open to everyone, and the count includes position 0,
     * the unchanged image.
     */
    static final int FREE_EFFECTS = 4;

    /**
     * bitmap is the fitted source that every effect starts from; effectBitmap is what is shown and
     * saved, and it is bitmap itself until an effect is chosen.
     */
    Bitmap bitmap, effectBitmap;
    ImageView imageView;
    EffectsAdapter adapter;
    ProgressDialog progressDialog;
    /**
     * Created while the activity is built on the main thread, so the work posted through it also
     * runs there.
     */
    Handler handler = new Handler();

    public static Bitmap applyEffect(Bitmap src, int effect) {
        // Effect 0 has no kernel and returns the same Bitmap object, not a copy.
        if (KERNELS[effect] == null) {
            return src;
        }
        ConvolutionMatrix matrix = new ConvolutionMatrix(ConvolutionMatrix.SIZE);
        matrix.applyConfig(KERNELS[effect]);
        matrix.Factor = FACTORS[effect];
        matrix.Offset = OFFSETS[effect];
        return ConvolutionMatrix.computeConvolution3x3(src, matrix);
    }

    /**
     * Writes the bitmap as fileName in the private "Beauty" directory and returns the directory,
     * which is what the editors pass to each other, or null if the image could not be written.
     */
    static String saveToInternalStorage(Context context, Bitmap bitmapImage, String fileName) {
        // getDir creates the directory if it is missing, and the same name always resolves to the
        // same directory, so the editor that writes and the one that reads meet there.
        File directory = new ContextWrapper(context.getApplicationContext()).getDir("Beauty", Context.MODE_PRIVATE);
        // try-with-resources closes the stream on every path, including the early null return.
        try (FileOutputStream fos = new FileOutputStream(new File(directory, fileName))) {
            // PNG is lossless, so the quality value has no effect; a false return means the bitmap
            // could not be encoded.
            if (!bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // The directory is returned, not the file, because readers append "temp_img.png"
        // themselves, as onCreate does.
        return directory.getAbsolutePath();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_effects);
        imageView = findViewById(R.id.imageView);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        try {
            // A missing extra makes File fall back to the bare name, which fails to open; every
            // failure leaves bitmap null, which is handled just below.
            File f = new File(getIntent().getStringExtra("image_Uri"), "temp_img.png");
            try (FileInputStream fis = new FileInputStream(f)) {
                bitmap = BitmapFactory.decodeStream(fis);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            // With no image there is nothing to edit, so the activity closes without setting a
            // result, and the caller receives RESULT_CANCELED.
            super.finish();
            return;
        }
        // Fitted to the screen less 150 dp for the bars, as the other editors do.
        bitmap = GlitchAdapter.resizeImageToNewSize(bitmap, metrics.widthPixels,
                (int) (metrics.heightPixels - 150 * metrics.density));
        // Until a thumbnail is tapped, Done returns the fitted image unchanged.
        effectBitmap = bitmap;
        imageView.setImageBitmap(bitmap);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        // Thumbnails are a fifth of the screen width, so about five fit across.
        adapter = new EffectsAdapter(metrics.widthPixels / 5);
        recyclerView.setAdapter(adapter);

        findViewById(R.id.back).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.done).setOnClickListener(view -> {
            String imgPath = saveToInternalStorage(EffectsActivity.this, effectBitmap, "temp_img.png");
            Intent intent = new Intent();
            intent.putExtra("erase_image", imgPath);
            // When the save fails, the result is RESULT_CANCELED, and the intent still carries the
            // null path.
            setResult(imgPath != null ? RESULT_OK : RESULT_CANCELED, intent);
            finish();
        });
    }

    /**
     * Each effect is computed from the unchanged image, so effects replace each other.
     */
    public void OnClickEffect(int effect) {
        progressDialog = ProgressDialog.show(this, "Please Wait", "Image is processing");
        // Posting the work with a delay hands control back to the main thread first, so the dialog
        // can appear before the convolution occupies it.
        handler.postDelayed(() -> {
            effectBitmap = applyEffect(bitmap, effect);
            imageView.setImageBitmap(effectBitmap);
            progressDialog.dismiss();
        }, 100);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A subscription bought meanwhile unlocks the items.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Finishing from this dialog sets no result, so the caller receives RESULT_CANCELED.
        new AlertDialog.Builder(this)
                .setMessage("    Do you want to go back ? ")
                .setCancelable(false)
                .setPositiveButton("Yes", (dialog, which) -> finish())
                .setNegativeButton("No", null)
                .show();
    }

    /**
     * The strip of effects, each shown on a thumbnail of the image, in the item layout of
     * GlitchAdapter.
     */
    class EffectsAdapter extends RecyclerView.Adapter<EffectsAdapter.ViewHolder> {
        /**
         * Holds one cached thumbnail per effect. Each is computed the first time its position is
         * bound and reused afterwards, so scrolling does not run the convolution again.
         */
        Bitmap[] thumbnails = new Bitmap[KERNELS.length];
        int thumbSize;
        /**
         * Position 0, the unchanged image, starts ticked, which matches effectBitmap being bitmap
         * at the start.
         */
        int selectedPosition = 0;

        EffectsAdapter(int thumbSize) {
            this.thumbSize = thumbSize;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ListItemLayoutExposureBinding item;

            ViewHolder(ListItemLayoutExposureBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ListItemLayoutExposureBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (thumbnails[position] == null) {
                // The source is first resized to thumbSize by thumbSize, so the kernel runs on a
                // small image rather than the full one.
                thumbnails[position] = applyEffect(GlitchAdapter.resizeImageToNewSize(bitmap, thumbSize, thumbSize), position);
            }
            holder.item.imageView.setImageBitmap(thumbnails[position]);
            // Sizing the views here, rather than in the item layout, makes them follow the
            // fifth-of-screen thumbSize.
            holder.item.imageView.getLayoutParams().width = thumbSize;
            holder.item.imageView.getLayoutParams().height = thumbSize;
            holder.item.ticView.getLayoutParams().width = thumbSize;
            holder.item.ticView.getLayoutParams().height = thumbSize;
            holder.item.ticView.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
            // locked is computed when the item is bound and captured by the click listener, so a
            // new subscription counts only after the item is bound again, which onRestart causes.
            boolean locked = !MyApplicationClass.isSubscriptionPremiumUser && position >= FREE_EFFECTS;
            holder.item.subscribeView.setVisibility(locked ? View.VISIBLE : View.GONE);
            holder.item.subscribeView.setOnClickListener(v ->
                    startActivity(new Intent(EffectsActivity.this, SubscriptionActivity.class)));
            holder.item.imageView.setOnClickListener(v -> {
                if (locked) {
                    // A tap on a locked item acts like a tap on the subscribe overlay and opens
                    // SubscriptionActivity.
                    holder.item.subscribeView.performClick();
                    return;
                }
                int previous = selectedPosition;
                // getAdapterPosition gives the item's current position, rather than the position
                // value this bind received.
                selectedPosition = holder.getAdapterPosition();
                // Both the old and the new item are rebound, so only one tick shows; tapping the
                // same item again rebinds it twice and computes the effect again.
                notifyItemChanged(previous);
                notifyItemChanged(selectedPosition);
                OnClickEffect(selectedPosition);
            });
        }

        @Override
        public int getItemCount() {
            // One item per kernel entry, including the null entry for the unchanged image.
            return KERNELS.length;
        }
    }
}
