/*
 * Shows theme drawables and gives one of them a selected background, starting at defaultPosition.
 * A tap records the tapped row as the selection. It then refreshes the previous and new rows so
 * their backgrounds swap, and tells ThemesClickListener which position was chosen.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemThemesBinding
import app.listeners.ThemesClickListener
import app.resources.DrawableIds

class ThemePickerAdapter(
    private val defaultPosition: Int,
    private val lstClassicThemes: List<Int>,
    private val onThemesClickListener: ThemesClickListener
) : RecyclerView.Adapter<ThemePickerAdapter.ThemePickerViewHolder>() {
    /**
     * Holds the adapter position whose background uses the selected shape.
     */
    private var selectedPosition: Int = defaultPosition
    private var previousPosition: Int = 0
    private var checkedPositions = ArrayList<Int>()

    override fun getItemCount(): Int = lstClassicThemes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemePickerViewHolder {
        val itemBinding = ItemThemesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ThemePickerViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ThemePickerViewHolder, position: Int) {
        bindTheme(holder, position)
    }

    private fun bindTheme(holder: ThemePickerViewHolder, position: Int) {
        val isChecked = checkedPositions.contains(position)
        val themeId = lstClassicThemes[position]
        holder.binding.themeImage.setImageResource(themeId)
        // Recycled holders are repainted on every bind, so a row that lost the selection switches
        // back to the unselected shape.
        if (selectedPosition == holder.adapterPosition) {
            holder.binding.themeImage.setBackgroundResource(DrawableIds.shape_theme_selected)
        } else {
            holder.binding.themeImage.setBackgroundResource(DrawableIds.shape_theme_unselected)
        }

        holder.itemView.setOnClickListener {
            onThemeClicked(holder, position, isChecked, it)
        }

    }

    private fun onThemeClicked(holder: ThemePickerViewHolder, position: Int, isChecked: Boolean, it: View) {
        // Both the old and the new rows must be refreshed, or the old row would keep its selected
        // background.
        previousPosition = selectedPosition
        selectedPosition = holder.adapterPosition
        notifyItemChanged(previousPosition)
        notifyItemChanged(selectedPosition)
        // Reports the position captured at bind time together with the inverse of the bind-time
        // check state.
        onThemesClickListener.onThemeSelected(position, !isChecked)
    }

    class ThemePickerViewHolder(itemThemesBinding: ItemThemesBinding) : RecyclerView.ViewHolder(itemThemesBinding.root) {
        val binding = itemThemesBinding
    }
}
