/*
 * Lists saved game records with mode, winner, loser and increment details. Each row has select,
 * edit and delete icons. Every icon reports the row position to FavoriteListener. The select
 * icon's image depends on whether the position is in selectedIds.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemFavoritesBinding
import app.listeners.FavoriteListener
import app.resources.DrawableIds
import app.resources.StringIds
import com.privitra.chessclock.datalayers.database.models.AddRecordDetailsModel

class FavoritesAdapter(
    private val context: Context,
    private val lstFavoriteList: ArrayList<AddRecordDetailsModel>,
    private val onFavoriteListener: FavoriteListener
) : RecyclerView.Adapter<FavoritesAdapter.FavoriteViewHolder>() {
    /**
     * Holds row positions that show the select-all icon. bindFavorite reads it, and onCheckChanged
     * removes from it.
     */
    private var selectedIds = ArrayList<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        val itemBinding = ItemFavoritesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FavoriteViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        bindFavorite(holder, position)
    }

    private fun bindFavorite(holder: FavoriteViewHolder, position: Int) {
        holder.binding.tvMode.text = lstFavoriteList[position].mode
        holder.binding.tvWinnerName.text = lstFavoriteList[position].winnerName
        holder.binding.tvLoserName.text = lstFavoriteList[position].loserName
        // Selected and focusable names let a marquee TextView scroll long player names.
        holder.binding.tvWinnerName.isSelected = true
        holder.binding.tvWinnerName.isFocusable = true
        holder.binding.tvLoserName.isSelected = true
        holder.binding.tvLoserName.isFocusable = true
        holder.binding.tvIncrementType.text = lstFavoriteList[position].incrementType
        // The increment is stored in seconds. For example, 65 gives 1 and 5 for the minutes and
        // seconds format.
        holder.binding.tvIncrementTime.text = formatTime(lstFavoriteList[position].incrementTime)

        // An empty increment type hides both increment views; the simple type below hides only the
        // time. Both show again when a recycled row binds another record.
        holder.binding.tvIncrementType.visibility = View.VISIBLE
        holder.binding.tvIncrementTime.visibility = View.VISIBLE
        if (lstFavoriteList[position].incrementType == "") {
            holder.binding.tvIncrementType.visibility = View.GONE
            holder.binding.tvIncrementTime.visibility = View.GONE
        }
        if (lstFavoriteList[position].incrementType == context.getString(StringIds.simple)) {
            holder.binding.tvIncrementTime.visibility = View.GONE
        }

        // This value is captured for all three click handlers. It stays valid only until the row
        // is rebound.
        val isChecked = selectedIds.contains(position)
        if (isChecked) {
            holder.binding.ivSelect.setImageResource(DrawableIds.ic_select_all)
        } else {
            holder.binding.ivSelect.setImageResource(DrawableIds.ic_deselect_all)
        }

        holder.binding.ivSelect.setOnClickListener {
            onCheckChanged(isChecked, position, it)
        }
        holder.binding.ivEdit.setOnClickListener {
            onEditClicked(position, isChecked, it)
        }
        holder.binding.ivDelete.setOnClickListener {
            onDeleteClicked(position, isChecked, it)
        }

    }

    /**
     * On a List<Int>, remove(position) removes the value equal to position, not the element at
     * that index. The listener gets the pre-click state.
     */
    private fun onCheckChanged(isChecked: Boolean, position: Int, it: View?) {
        if (isChecked) selectedIds.remove(position)
        notifyItemChanged(position)
        onFavoriteListener.onFavouriteRemoved(position, isChecked)
    }

    /**
     * Delete is reported through onModeSelected along with the record's mode. The row is then
     * rebound so its handlers capture fresh state.
     */
    private fun onDeleteClicked(position: Int, isChecked: Boolean, it: View) {
        onFavoriteListener.onModeSelected(lstFavoriteList[position].mode, position, !isChecked)
        notifyItemChanged(position)
    }

    /**
     * Editing changes no local state, so the row is not refreshed here.
     */
    private fun onEditClicked(position: Int, isChecked: Boolean, it: View?) {
        onFavoriteListener.onFavouriteOpened(position, !isChecked)
    }

    private fun formatTime(totalSeconds: Int): String {
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return context.getString(StringIds._00_00).format(minutes, seconds)
    }

    override fun getItemCount(): Int = lstFavoriteList.size

    class FavoriteViewHolder(itemFavoritesClockBinding: ItemFavoritesBinding) :
        RecyclerView.ViewHolder(itemFavoritesClockBinding.root) {
        val binding = itemFavoritesClockBinding
    }
}
