/*
 * Gives each RecyclerView item half the spacing on its left and on its right, so neighbours end up
 * one full spacing apart; integer division drops an odd remainder.
 */
package com.privitra.chessclock.activities

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.right = spacing / 2 // Apply margin
        outRect.left = spacing / 2
    }
}
