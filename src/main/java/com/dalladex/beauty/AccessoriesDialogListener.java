/*
 * Handles a dialog click: dismisses the dialog, calls the owner's ResetColour(view, true), and
 * shows owner.userBitmap in hairstyleView.
 */
package com.dalladex.beauty;

import android.content.DialogInterface;
import android.view.View;

class AccessoriesDialogListener implements DialogInterface.OnClickListener {
    final Accessories owner;
    final View view;

    AccessoriesDialogListener(Accessories owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.owner.ResetColour(this.view, true);
        // Queues the matching ResetColour(view, false) call 300 ms later on the owner's handler.
        this.owner.handler.postDelayed(new AccessoriesDialogListenerRunnable(this), 300);
        this.owner.hairstyleView.setImageBitmap(this.owner.userBitmap);
    }
}
