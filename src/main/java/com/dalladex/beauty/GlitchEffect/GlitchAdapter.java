/*
 * Shows a fixed list of 16 effect thumbnails in a RecyclerView, marks one as selected with a tick,
 * and covers locked items with a subscribe badge. Binding loads each drawable by a name built from
 * the position and sizes the image and tick to a thumbnail size computed once in the constructor.
 * It also wires two clicks: a thumbnail tap reports a 1-based effect number to the GlitchActivity
 * and moves the tick, and a badge tap opens SubscriptionActivity. selectedPosition and
 * selectedTicView are the selection state that binding reads and clicks update.
 */
package com.dalladex.beauty.GlitchEffect;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalladex.beauty.Common.MyApplicationClass;
import com.dalladex.beauty.R;
import com.dalladex.beauty.SubscriptionActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class GlitchAdapter extends RecyclerView.Adapter<GlitchAdapter.ViewHolder> {
    Context context;
    /**
     * Tick view currently shown, kept so the next click can hide it before showing another; null
     * until the selected row is bound or a row is clicked.
     */
    ImageView selectedTicView;
    GlitchActivity activity;
    int screenWidth;
    int screenHeight;
    float density;
    /**
     * Blank bitmap used only for its dimensions, which set the size of every thumbnail and tick
     * view.
     */
    Bitmap thumbnailBitmap;
    /**
     * Adapter position whose tick is visible; 0 makes the first item selected from the start.
     */
    int selectedPosition = 0;

    /**
     * Holds the three views of one row: thumbnail, selection tick and subscription badge.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView,tickView;
        ImageView subscribeView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            tickView= itemView.findViewById(R.id.tic_view);
            subscribeView = itemView.findViewById(R.id.subscribe_view);
        }
    }

    @NonNull
    @Override
    public GlitchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_layout_exposure, parent, false);
        return new GlitchAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GlitchAdapter.ViewHolder holder, int position) {
        System.out.println("########## position "+ position);
        // Drawables are numbered from 1, so position 0 loads glitch_icon1 and position 15 loads
        // glitch_icon16.
        int index = position + 1;
        int drawableResourceId = context.getResources().getIdentifier("glitch_icon"+ index, "drawable", context.getPackageName());
        // Glide decodes the icon as a bitmap limited to 300×300 before placing it in the view.
        RequestBuilder requestBuilder = Glide.with(context).asBitmap().override(300,300);
        requestBuilder.load(drawableResourceId).into(holder.imageView);

        // Every row gets the fixed thumbnail size (250×250, set in the constructor) whatever the
        // icon's own size.
        holder.imageView.getLayoutParams().width = thumbnailBitmap.getWidth();
        holder.imageView.getLayoutParams().height = thumbnailBitmap.getHeight();
        holder.imageView.requestLayout();

        holder.tickView.getLayoutParams().width = thumbnailBitmap.getWidth();
        holder.tickView.getLayoutParams().height = thumbnailBitmap.getHeight();
        holder.tickView.requestLayout();

        // A recycled row must have its tick reset: the selected row shows it and records its view
        // for later hiding, and every other row hides it.
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.tickView.setVisibility(View.VISIBLE);
            selectedTicView = holder.tickView;
            selectedPosition = holder.getAdapterPosition();
        } else {
            holder.tickView.setVisibility(View.GONE);
        }
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Effects are numbered from 1 on the activity side, so position 2 selects effect
                // 3. The position is read at click time because the holder may have moved since it
                // was bound.
                activity.OnClickGlitch(holder.getAdapterPosition()+1);
                selectedPosition = holder.getAdapterPosition();
                // Hiding the previous tick first keeps a single tick visible.
                if (selectedTicView != null) {
                    selectedTicView.setVisibility(View.GONE);
                }
                // The tick is reached through the layout rather than the holder: the image's
                // parent must be a CardView whose child at index 1 is the tick.
                CardView cardview = (CardView) holder.imageView.getParent();
                selectedTicView = ((ImageView) cardview.getChildAt(1));
                selectedTicView.setVisibility(View.VISIBLE);
            }

        });
        // Without a premium subscription only position 0 is open; every later position shows the
        // subscribe badge.
        if (((!MyApplicationClass.isSubscriptionPremiumUser) && (position >= 1))){
            holder.subscribeView.setVisibility(View.VISIBLE);
        }else{
            holder.subscribeView.setVisibility(View.GONE);
        }
        holder.subscribeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SubscriptionActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed count: positions 0–15, matching drawables glitch_icon1 to glitch_icon16 and effect
        // numbers 1 to 16.
        return 16;
    }

    public GlitchAdapter(Context context, GlitchActivity activity) {
        this.context = context;
        this.activity = activity;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = context.getResources().getDisplayMetrics().density;
        // Fitting 300×300 into 250×250 gives the ratio 250/300 on both sides, so the thumbnail
        // size becomes 250×250.
        this.thumbnailBitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        this.thumbnailBitmap = resizeImageToNewSize(thumbnailBitmap,250,250);
        this.selectedPosition=0;
    }

    /**
     * Scales sourceImage to fit inside width×height without changing its aspect ratio, using the
     * smaller of the two ratios; 600×300 into 250×250 uses 250/600 and yields 250×125. If the
     * sizes already match, the image is scaled to its own size. Any exception is printed and the
     * source bitmap is returned.
     */
    public static Bitmap resizeImageToNewSize(Bitmap sourceImage, int width, int height) {
        Bitmap destImage = sourceImage;
        try {
            float destWidth = width;
            float destHeight = height;
            float sourceWidth = sourceImage.getWidth();
            float sourceHeight = sourceImage.getHeight();
            float ratio = 0.0f;
            if (sourceHeight != height || sourceWidth != width) {
                float widthRatio = destWidth / sourceWidth;
                float heightRatio = destHeight / sourceHeight;
                if (widthRatio < heightRatio) {
                    ratio = widthRatio;
                } else {
                    ratio = heightRatio;
                }
                sourceHeight = ratio * sourceHeight;
                sourceWidth = ratio * sourceWidth;
            }
            destImage = Bitmap.createScaledBitmap(sourceImage, (int) sourceWidth, (int) sourceHeight, true);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return destImage;
    }
}
