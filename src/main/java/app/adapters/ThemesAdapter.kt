/*
 * Shows theme images as a single-choice picker in which one row at a time carries the selected
 * background. selectedPosition starts at initialPosition and is the only state that decides the
 * highlight. Each bind compares it with the row's adapter position. A tap moves it, rebinds the
 * affected rows and notifies the listener.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemThemesBinding
import app.listeners.ThemesClickListener
import app.resources.DrawableIds

class ThemesAdapter(
    private val initialPosition: Int, private val themes: List<Int>, private val listener: ThemesClickListener,
) : RecyclerView.Adapter<ThemesAdapter.ThemeViewHolder>() {

    private var selectedPositions = mutableListOf<Int>()

    /**
     * If initialPosition lies outside the list, no row is highlighted until the first tap.
     */
    private var selectedPosition = initialPosition
    private var previousPosition = 0

    class ThemeViewHolder(val binding: ItemThemesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        val binding = ItemThemesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ThemeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return themes.size
    }

    fun bindTheme(holder: ThemeViewHolder, position: Int) {
        val theme = themes[position]
        val isSelected = selectedPositions.contains(position)

        holder.binding.themeImage.setImageResource(theme)

        // This compares against adapterPosition rather than the position parameter, so the check
        // uses the row's current place in the adapter.
        if (selectedPosition == holder.adapterPosition) {
            holder.binding.themeImage.setBackgroundResource(DrawableIds.bgThemeSelected)
        } else {
            holder.binding.themeImage.setBackgroundResource(DrawableIds.bgThemeUnselected)
        }

        // The old and the new selected rows are both told to rebind, so the highlight moves from
        // one to the other. Tapping the already selected row makes both calls target that same
        // row.
        holder.itemView.setOnClickListener {
            previousPosition = selectedPosition
            selectedPosition = holder.adapterPosition
            notifyItemChanged(previousPosition)
            notifyItemChanged(selectedPosition)
            // The position passed here is the one captured when this row was last bound.
            listener.onThemeSelected(position, !isSelected)
        }

    }


    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        bindTheme(holder, position)
    }
}
