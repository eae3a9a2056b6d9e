/*
 * Cancels the shared Toaster toast if one has been created.
 */
package com.brarator.views.callbacks2;

final class ToastDismissRunnable implements Runnable {

    @Override
    public void run() {
        if (Toaster.toast != null) {
            Toaster.toast.cancel();
        }
    }

}
