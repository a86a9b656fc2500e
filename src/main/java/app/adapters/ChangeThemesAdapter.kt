/*
 * Displays a list of theme image resources and keeps exactly one row highlighted, starting with
 * the row at initialPosition. Each bind sets the image, then picks the selected or unselected
 * background by comparing the holder's current adapter position with selectedPosition. A tap moves
 * selectedPosition to the tapped row and asks RecyclerView to rebind the old and the new row, so
 * the highlight moves between them. The listener is then told about the tapped position.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemChangeThemeBinding
import app.listeners.ThemesChangeClickListener
import app.resources.DrawableIds

class ChangeThemesAdapter(
    private val initialPosition: Int,
    private val themes: List<Int>,
    private val listener: ThemesChangeClickListener
) :
    RecyclerView.Adapter<ChangeThemesAdapter.ChangeThemeViewHolder>() {

    private var selectedPositions = mutableListOf<Int>()
    /**
     * If initialPosition is not a valid index, no adapter position matches it, so no row is
     * highlighted until the first tap.
     */
    private var selectedPosition = initialPosition
    private var previousPosition = 0

    class ChangeThemeViewHolder(val binding: ItemChangeThemeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangeThemeViewHolder {
        val binding = ItemChangeThemeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ChangeThemeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return themes.size
    }

    fun bindTheme(holder: ChangeThemeViewHolder, position: Int) {
        val theme = themes[position]
        holder.binding.themeImage.setImageResource(theme) // Set image resource using binding

        val isSelected = selectedPositions.contains(position)

        if (selectedPosition == holder.adapterPosition) {
            holder.binding.themeImage.setBackgroundResource(DrawableIds.bgThemeSelected)
        } else {
            holder.binding.themeImage.setBackgroundResource(DrawableIds.bgThemeUnselected)
        }

        holder.itemView.setOnClickListener {
            // previousPosition is saved before selectedPosition is overwritten so the old row can
            // be redrawn unselected. Because this assignment always runs before any read, the
            // starting value of 0 is never used.
            previousPosition = selectedPosition
            selectedPosition = holder.adapterPosition
            notifyItemChanged(previousPosition)
            notifyItemChanged(selectedPosition)
            // position is the value captured when this row was bound, whereas selectedPosition
            // above is read from adapterPosition at tap time.
            listener.onThemeSelected(position, !isSelected)
        }
    }

    override fun onBindViewHolder(holder: ChangeThemeViewHolder, position: Int) {
        bindTheme(holder, position)
    }
}
