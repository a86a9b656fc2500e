/*
 * Shows theme drawables in a list and draws a selected background behind one of them. The
 * highlight starts at defaultPosition. Tapping a row moves the highlight, repaints the old and new
 * rows, and reports the tap to ThemesClickListener.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemThemesBinding
import app.listeners.ThemesClickListener
import app.resources.DrawableIds

class ClassicThemesAdapter(
    private val defaultPosition: Int,
    private val lstClassicThemes: List<Int>,
    private val onThemesClickListener: ThemesClickListener
) : RecyclerView.Adapter<ClassicThemesAdapter.ClassicThemeViewHolder>() {
    /**
     * Adapter position of the highlighted row. It starts at defaultPosition, and every tap
     * replaces it.
     */
    private var selectedPosition: Int = defaultPosition
    private var previousPosition: Int = 0
    private var checkedPositions = ArrayList<Int>()

    override fun getItemCount(): Int = lstClassicThemes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassicThemeViewHolder {
        val itemBinding = ItemThemesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClassicThemeViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ClassicThemeViewHolder, position: Int) {
        bindTheme(holder, position)
    }

    private fun bindTheme(holder: ClassicThemeViewHolder, position: Int) {
        val themeId = lstClassicThemes[position]
        holder.binding.themeImage.setImageResource(themeId)

        val isChecked = checkedPositions.contains(position)
        // The holder's adapterPosition is compared with the selection, not the bound position. The
        // two normally match at bind time.
        if (selectedPosition == holder.adapterPosition) {
            holder.binding.themeImage.setBackgroundResource(DrawableIds.shape_theme_selected)
        } else {
            holder.binding.themeImage.setBackgroundResource(DrawableIds.shape_theme_unselected)
        }

        holder.itemView.setOnClickListener {
            onThemeClicked(holder, position, isChecked, it)
        }
    }

    private fun onThemeClicked(holder: ClassicThemeViewHolder, position: Int, isChecked: Boolean, it: View) {
        // Saving the old selection before overwriting it lets both rows be refreshed. The old row
        // loses its selected background and the new one gains it. Tapping the highlighted row
        // again simply refreshes that row twice.
        previousPosition = selectedPosition
        selectedPosition = holder.adapterPosition
        notifyItemChanged(previousPosition)
        notifyItemChanged(selectedPosition)
        // The position passed to the listener is the one captured when the row was last bound.
        onThemesClickListener.onThemeSelected(position, !isChecked)
    }

    class ClassicThemeViewHolder(itemThemesBinding: ItemThemesBinding) :
        RecyclerView.ViewHolder(itemThemesBinding.root) {
        val binding = itemThemesBinding
    }
}
