package com.dalladex.beauty.EraseImageSelection;

import android.content.Context;
import android.graphics.Bitmap;

import com.dalladex.beauty.Utils.EraserCanvas;

import java.util.ArrayList;

/**
 * The eraser canvas of EraserImageSel. It edits like EraserCanvas, but takes zoom mode from the static
 * flags of EraserImageSel and keeps its history in static lists, which EraserImageSel clears in
 * onDestroy. Zoom mode also places the image over the suit.
 */
public class EraserImageSelCanvas extends EraserCanvas {

    public static ArrayList<Action> UndoArray = new ArrayList<Action>();
    public static ArrayList<Action> RedoArray = new ArrayList<Action>();

    public EraserImageSelCanvas(Context context, Bitmap bitmap) {
        super(context, bitmap);
        // A new image starts a new history; the canvas records into the static lists.
        UndoArray.clear();
        RedoArray.clear();
        super.UndoArray = UndoArray;
        super.RedoArray = RedoArray;
    }

    @Override
    protected boolean isZoomMode() {
        return EraserImageSel.ZoomEnabled;
    }
}
