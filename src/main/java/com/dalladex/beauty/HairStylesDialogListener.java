/*
 * Handles a dialog click: dismisses the dialog, calls the owner's ResetColour(view, true), and
 * shows owner.bitmapOriginal in hairStyleImageView.
 */
package com.dalladex.beauty;

import android.content.DialogInterface;
import android.view.View;

class HairStylesDialogListener implements DialogInterface.OnClickListener {
    final HairStyles owner;
    final View view;

    HairStylesDialogListener(HairStyles owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.owner.ResetColour(this.view, true);
        // Queues the matching ResetColour(view, false) call 300 ms later on the owner's handler.
        this.owner.handler.postDelayed(new HairStylesDialogListenerRunnable(this), 300);
        this.owner.hairStyleImageView.setImageBitmap(this.owner.bitmapOriginal);
    }
}
