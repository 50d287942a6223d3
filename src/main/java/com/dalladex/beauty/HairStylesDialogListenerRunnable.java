/*
 * Calls ResetColour(view, false) on the listener's owner, 300 ms after HairStylesDialogListener's
 * ResetColour(view, true) call.
 */
package com.dalladex.beauty;

class HairStylesDialogListenerRunnable implements Runnable {
    final HairStylesDialogListener listener;

    HairStylesDialogListenerRunnable(HairStylesDialogListener this$0) {
        this.listener = this$0;
    }

    @Override
    public void run() {
        this.listener.owner.ResetColour(this.listener.view, false);
    }
}
