/*
 * Handles a dialog click: dismisses the dialog, calls the owner's ResetColour(view, true), and
 * shows owner.originalBitmap in baseView.
 */
package com.dalladex.beauty;

import android.content.DialogInterface;
import android.view.View;

class MakeOverDialogListener implements DialogInterface.OnClickListener {
    final MakeOver owner;
    final View view;

    MakeOverDialogListener(MakeOver owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.owner.ResetColour(this.view, true);
        // Queues the matching ResetColour(view, false) call 300 ms later on the owner's handler.
        this.owner.handler.postDelayed(new MakeOverDialogListenerRunnable(this), 300);
        this.owner.baseView.setImageBitmap(this.owner.originalBitmap);
    }
}
