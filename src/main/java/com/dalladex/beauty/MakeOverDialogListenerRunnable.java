/*
 * Calls ResetColour(view, false) on the listener's owner, 300 ms after MakeOverDialogListener's
 * ResetColour(view, true) call.
 */
package com.dalladex.beauty;

class MakeOverDialogListenerRunnable implements Runnable {
    final MakeOverDialogListener this_;

        MakeOverDialogListenerRunnable(MakeOverDialogListener this$0) {
        this.this_ = this$0;
    }

    @Override
    public void run() {
        this.this_.owner.ResetColour(this.this_.view, false);
    }
}
