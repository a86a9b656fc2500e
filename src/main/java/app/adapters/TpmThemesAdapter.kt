/*
 * Shows a list of drawable resource ids as images in a RecyclerView and keeps one row marked as
 * chosen, starting at initialPosition. onBindViewHolder hands every row to bindTheme, which sets
 * the image, picks the background from selectedPosition and installs a click handler. A click
 * moves selectedPosition, asks for the old and new rows to be rebound, then reports the position
 * to the listener.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemThemesBinding
import app.listeners.ThemesClickListener
import app.resources.DrawableIds

/**
 * Single-selection theme list sharing ItemThemesBinding and ThemesClickListener; the first
 * highlighted row is initialPosition.
 */
class TpmThemesAdapter(
    private val initialPosition: Int, private val themes: List<Int>, private val listener: ThemesClickListener,
) : RecyclerView.Adapter<TpmThemesAdapter.TpmThemeViewHolder>() {

    private var selectedPositions = mutableListOf<Int>()

    /**
     * Index of the highlighted row; it is never range-checked, so an initialPosition outside the
     * list leaves every row unhighlighted.
     */
    private var selectedPosition = initialPosition
    /**
     * Written and read only inside the click handler, so its starting value of 0 is never used.
     */
    private var previousPosition = 0

    class TpmThemeViewHolder(val binding: ItemThemesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TpmThemeViewHolder {
        val binding = ItemThemesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TpmThemeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return themes.size
    }

    fun bindTheme(holder: TpmThemeViewHolder, position: Int) {
        // Each entry is a drawable resource id, passed straight to setImageResource below.
        val theme = themes[position]
        val isSelected = selectedPositions.contains(position)

        holder.binding.themeImage.setImageResource(theme)

        // Backgrounds are set on every bind because holders are reused; only the holder at
        // selectedPosition gets the selected one.
        if (selectedPosition == holder.adapterPosition) {
            holder.binding.themeImage.setBackgroundResource(DrawableIds.bgThemeSelected)
        } else {
            holder.binding.themeImage.setBackgroundResource(DrawableIds.bgThemeUnselected)
        }

        holder.itemView.setOnClickListener {
            // Capture the old selection first, then redraw only the previous and new rows so
            // exactly one stays highlighted.
            previousPosition = selectedPosition
            selectedPosition = holder.adapterPosition
            notifyItemChanged(previousPosition)
            notifyItemChanged(selectedPosition)
            // position is the value captured when this holder was bound, not the adapterPosition
            // read a few lines above.
            listener.onThemeSelected(position, !isSelected)
        }

    }


    override fun onBindViewHolder(holder: TpmThemeViewHolder, position: Int) {
        bindTheme(holder, position)
    }
}
