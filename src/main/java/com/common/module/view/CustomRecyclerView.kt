/*
 * Extends RecyclerView with a fixed vertical linear layout and an optional empty view whose
 * visibility is swapped with the list's. An adapter observer works out visibility again on change,
 * insert and remove. setAdapter moves that observer from the old adapter to the new one.
 * setEmptyData fills in the empty view's text, its image and its loader.
 */
package com.common.module.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.module.R

/**
 * A vertical list that shows its empty view (the layout_recycler_emptyview layout) instead of
 * itself whenever its adapter has no items.
 */
class CustomRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    private var emptyView: View? = null

    /**
     * Moves and range changes are not observed, because they never change the item count.
     */
    private val observer = object : AdapterDataObserver() {
        override fun onChanged() = updateEmptyView()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateEmptyView()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateEmptyView()
    }

    init {
        layoutManager = LinearLayoutManager(context)
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // Unregistering before the swap keeps an old adapter from toggling this view.
        getAdapter()?.unregisterAdapterDataObserver(observer)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(observer)
        updateEmptyView()
    }

    fun setEmptyView(view: View) {
        emptyView = view
        updateEmptyView()
    }

    /** Fills the empty view; isLoading shows its progress bar instead of the image. */
    fun setEmptyData(title: String, description: String, @DrawableRes image: Int, isLoading: Boolean) {
        // Nothing is filled in until setEmptyView has been called.
        val view = emptyView ?: return
        view.findViewById<TextView>(R.id.tvEmptyTitle).text = title
        view.findViewById<TextView>(R.id.tvEmptyDescription).text = description
        view.findViewById<ImageView>(R.id.ivEmptyImage).apply {
            setImageResource(image)
            visibility = if (isLoading) View.GONE else View.VISIBLE
        }
        view.findViewById<View>(R.id.pbLoader).visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun updateEmptyView() {
        // A null adapter counts as empty, so the empty view shows before any adapter is set.
        val isEmpty = (adapter?.itemCount ?: 0) == 0
        emptyView?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        // Even with no empty view set, an empty list is hidden.
        visibility = if (isEmpty) View.GONE else View.VISIBLE
    }
}
