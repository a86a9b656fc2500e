/*
 * Single-method callback that passes a boolean load result to its listener.
 */
package com.privitra.chessclock.datalayers.serverad;

public interface OnAdLoaded {
    void adLoad(boolean isLoaded);
}
