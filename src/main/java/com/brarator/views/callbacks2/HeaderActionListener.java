/*
 * Callback contract the parking-space list header uses to report taps on its price and time sort
 * labels.
 */
package com.brarator.views.callbacks2;

public interface HeaderActionListener {

    void onPriceClicked();

    void onTimeClicked();
}
