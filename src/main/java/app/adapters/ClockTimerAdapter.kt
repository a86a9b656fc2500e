/*
 * Shows saved clock setups as an endless list. Whenever the list has items, the item count is
 * Int.MAX_VALUE, and each adapter position maps back to a list index by modulo. Binding fills the
 * time and increment texts according to the clock's mode, which is matched against localized
 * strings. The start button reports the list index, not the adapter position, to
 * ClockSelectListener. setClockTimers swaps in a new list and rebinds every row.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemBannerBinding
import app.listeners.ClockSelectListener
import app.resources.DrawableIds
import app.resources.StringIds
import com.privitra.chessclock.datalayers.database.models.AddClockDetailModel

class ClockTimerAdapter(
    private var context: Context,
    private var lstClockTimerList: ArrayList<AddClockDetailModel>,
    private val onStartTimerListListener: ClockSelectListener
) : RecyclerView.Adapter<ClockTimerAdapter.ClockTimerViewHolder>() {
    private var selectedIds = ArrayList<Int>()

    // Practically endless list; positions wrap around the timer list
    override fun getItemCount(): Int = if (lstClockTimerList.isEmpty()) 0 else Int.MAX_VALUE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClockTimerViewHolder {
        val binding: ItemBannerBinding = ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClockTimerViewHolder(binding)
    }

    /**
     * Maps an endless adapter position to a list index. For example, with 3 clocks, position 7
     * gives 7 % 3 = 1. An empty list gives -1.
     */
    fun getWrappedPosition(position: Int): Int =
        if (lstClockTimerList.isEmpty()) {
            -1
        } else {
            position % lstClockTimerList.size
        }

    override fun onBindViewHolder(holder: ClockTimerViewHolder, position: Int) {
        bindClockTimer(holder, position)
    }

    private fun bindClockTimer(holder: ClockTimerViewHolder, position: Int) {
        val timer = getWrappedPosition(position)
        // -1 from an empty list equals RecyclerView.NO_POSITION, so nothing is bound in that case.
        if (timer == RecyclerView.NO_POSITION) return
        val clock = lstClockTimerList[timer]
        holder.binding.tvMode.text = clock.mode
        holder.binding.tvIncrementType.text = clock.incrementType
        // Increments are stored in seconds and shown as minutes and seconds. For example, 90 gives
        // 1 and 30 for the two-field format. Simple-increment clocks overwrite this text below.
        holder.binding.tvPlayer1Increment.text = formatMinutes(clock.player1Increment)
        holder.binding.tvPlayer2Increment.text = formatMinutes(clock.player2Increment)
        // Modes are compared with localized strings, so a stored mode only matches text in the
        // current locale.
        if (clock.mode == context.getString(StringIds.classic)) {
            holder.binding.ivClockMode.setImageResource(DrawableIds.ic_classic)
            holder.binding.tvTime.text = "${formatTime(clock.player1Time)} vs ${formatTime(clock.player2Time)}"
            if (clock.incrementType == context.getString(StringIds.simple)) {
                holder.binding.tvPlayer1Increment.text = context.getString(StringIds.no_increment)
                holder.binding.tvPlayer2Increment.text = context.getString(StringIds.no_increment)
            }
            // Classic and stage rows set the increment row visible again. A recycled holder may
            // have hidden it while showing a delay or countdown clock.
            holder.binding.llIncrement.visibility = View.VISIBLE
        }
        if (clock.mode == context.getString(StringIds.stage)) {
            holder.binding.ivClockMode.setImageResource(DrawableIds.ic_state)
            holder.binding.llIncrement.visibility = View.VISIBLE
            // Stage mode lists all three stages. The third has no move limit, so it shows ∞ in
            // place of a move count.
            holder.binding.tvTime.text =
                "1° (${clock.stage1Move}) ${formatTime(clock.stage1Time)} | " + "2° (${clock.stage2Move}) ${formatTime(clock.stage2Time)} | " + "3° (∞) ${formatTime(clock.stage3Time)}"
            if (clock.incrementType == context.getString(StringIds.simple)) {
                holder.binding.tvPlayer1Increment.text = context.getString(StringIds.no_increment)
                holder.binding.tvPlayer2Increment.text = context.getString(StringIds.no_increment)
            }
            // A TextView scrolls a marquee only while selected, which lets this long stage line
            // scroll.
            holder.binding.tvTime.isSelected = true
            holder.binding.tvTime.isFocusable = true
        }
        if (clock.mode == context.getString(StringIds.delay)) {
            holder.binding.ivClockMode.setImageResource(DrawableIds.ic_delay)
            holder.binding.tvTime.text = "${formatTime(clock.player1Time)} vs ${formatTime(clock.player2Time)}"
            // Delay clocks show no increment row.
            holder.binding.llIncrement.visibility = View.GONE
        }
        if (clock.mode == context.getString(StringIds.countdown)) {
            holder.binding.ivClockMode.setImageResource(DrawableIds.ic_countdown)
            holder.binding.tvTime.text = "${formatTime(clock.player1Time)} vs ${formatTime(clock.player2Time)}"
            holder.binding.llIncrement.visibility = View.GONE
        }

        // isChecked is fixed at bind time. The click handler sends its inverse, and
        // notifyItemChanged rebinds the row so the next click reads fresh state.
        val isChecked = selectedIds.contains(timer)
        holder.binding.btnStart.setOnClickListener {
            onTimerClicked(timer, isChecked, position, it)
        }
    }

    /**
     * Replaces the list reference rather than copying it. The full rebind also updates the item
     * count, which drops to 0 for an empty list.
     */
    fun setClockTimers(lstClockTimerList: ArrayList<AddClockDetailModel>) {
        this.lstClockTimerList = lstClockTimerList
        notifyDataSetChanged()
    }

    /**
     * Hours appear only when nonzero. For example, 3725 s gives 1, 2 and 5 for the three-field
     * format, while 125 s gives 2 and 5 for the two-field one.
     */
    private fun formatTime(totalSeconds: Int): String {
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            context.getString(StringIds._00_00_00).format(hours, minutes, seconds)
        } else {
            context.getString(StringIds._00_00).format(minutes, seconds)
        }
    }

    private fun formatMinutes(totalSeconds: Int): String {
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return context.getString(StringIds._00_00).format(minutes, seconds)
    }

    /**
     * The listener receives the wrapped list index, so every repeat of a clock in the endless list
     * reports the same index.
     */
    private fun onTimerClicked(timer: Int, isChecked: Boolean, position: Int, it: View) {
        onStartTimerListListener.onClockSelected(timer, !isChecked)
        notifyItemChanged(position)
    }

    class ClockTimerViewHolder(itemBannerBinding: ItemBannerBinding) : RecyclerView.ViewHolder(itemBannerBinding.root) {
        val binding = itemBannerBinding
    }
}
