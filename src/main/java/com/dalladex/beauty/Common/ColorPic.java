/*
 * Builds a colour from three sliders. Each change repaints the preview from the current slider
 * positions, and OK turns the same colour into a hex string for the caller. The colour is never
 * stored, only recomputed by getPickedColor, so the preview and the returned value always agree.
 */
package com.dalladex.beauty.Common;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.dalladex.beauty.R;

/**
 * Colour picker started for result (BgEraser, request code 30): red, green and blue sliders over a
 * preview. OK answers RESULT_OK with "erase_image" = the colour as RRGGBB hex, without '#'.
 */
public class ColorPic extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {

    SeekBar seekRed, seekGreen, seekBlue;
    View colorPreview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_pic);

        colorPreview = findViewById(R.id.color_preview);
        seekRed = findViewById(R.id.seek_red);
        seekGreen = findViewById(R.id.seek_green);
        seekBlue = findViewById(R.id.seek_blue);
        seekRed.setOnSeekBarChangeListener(this);
        seekGreen.setOnSeekBarChangeListener(this);
        seekBlue.setOnSeekBarChangeListener(this);
        // Paints the starting colour before any slider moves, since onProgressChanged fires only
        // on a change.
        colorPreview.setBackgroundColor(getPickedColor());

        findViewById(R.id.color_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Masking with 0xFFFFFF drops the alpha byte that Color.rgb sets to FF, so %06X
                // gives exactly six digits; for example red 255, green 128 and blue 0 give
                // "FF8000".
                intent.putExtra("erase_image", String.format("%06X", getPickedColor() & 0xFFFFFF));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private int getPickedColor() {
        // Each slider's progress is used directly as a channel value in the 0..255 range, and
        // Color.rgb makes the colour fully opaque.
        return Color.rgb(seekRed.getProgress(), seekGreen.getProgress(), seekBlue.getProgress());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Whichever slider moved, all three are read again.
        colorPreview.setBackgroundColor(getPickedColor());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
