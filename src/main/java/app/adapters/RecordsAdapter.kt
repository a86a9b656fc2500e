/*
 * Lists game records, mixing date header rows with clock record rows; the row type is chosen by
 * the record's subtype. Record rows show a coloured result line, move count, duration, time of
 * day, a mode icon and a favourite toggle. A shared selectionMode flag decides whether a row shows
 * the favourite button or a selection checkbox. A long press turns selection mode on and toggles
 * that record, and later taps toggle records while the mode lasts. Favourite and selection changes
 * are written into the record objects themselves and reported to recordListener.
 */
package app.adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.listeners.RecordClickListener
import app.resources.ColorIds
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringIds
import app.resources.ViewIds
import app.ui.getModeIconRes
import com.privitra.chessclock.datalayers.database.models.RecordDataModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecordsAdapter(private val records: List<RecordDataModel>,
                     private val recordListener: RecordClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This flag is shared by every record row and is read only at bind time, so a change shows
     * only after the rows are rebound.
     */
    private var selectionMode = false



    /**
     * It is assigned in onCreateViewHolder from the parent. Record rows read it in bind, which
     * RecyclerView calls only after a holder has been created, so it is set by then.
     */
    lateinit var context: Context

    /**
     * This only stores the flag. The caller has to trigger a rebind for visible rows to switch
     * between the favourite button and the checkbox.
     */
    fun setSelectionMode(enabled: Boolean) {
        selectionMode = enabled
    }

    override fun getItemCount(): Int {
        return records.size
    }

    override fun getItemViewType(position: Int): Int {
        // The when covers both RecordDataModel subtypes, so each position maps to exactly one of
        // the two view-type constants.
        return when (records[position]) {
            is RecordDataModel.ClockRecord -> VIEW_TYPE_RECORD
            is RecordDataModel.RecordWithDate -> VIEW_TYPE_DATE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when (viewType) {
            VIEW_TYPE_RECORD -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(LayoutIds.itemRecord, parent, false)
                ClockRecordViewHolder(view)
            }

            VIEW_TYPE_DATE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.itemRecordDate, parent, false)
                DateViewHolder(view)
            }

            else -> {
                // getItemViewType returns only the two types above, so this branch is not reached
                // through it; it falls back to the record layout.
                val view =
                    LayoutInflater.from(parent.context).inflate(LayoutIds.itemRecord, parent, false)
                ClockRecordViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because the holder type was chosen from the view type of the record at
        // this same position.
        when (holder) {
            is ClockRecordViewHolder -> holder.bind(records[position] as RecordDataModel.ClockRecord, position)
            is DateViewHolder -> holder.bind(records[position] as RecordDataModel.RecordWithDate)
        }
    }

    inner class ClockRecordViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val resultText: AppCompatTextView = itemView.findViewById(ViewIds.tvResult)
        private val movesText: AppCompatTextView = itemView.findViewById(ViewIds.tvMoves)
        private val durationText: AppCompatTextView = itemView.findViewById(ViewIds.tvDuration)
        private val dateText: AppCompatTextView = itemView.findViewById(ViewIds.tvTime)
        private val modeIcon: AppCompatImageView = itemView.findViewById(ViewIds.ivMode)
        private val modeText: AppCompatTextView = itemView.findViewById(ViewIds.tvMode)
        private val favoriteButton: AppCompatImageView = itemView.findViewById(ViewIds.ivFavorite)
        private val selectionIcon: AppCompatImageView = itemView.findViewById(ViewIds.ivSelection)

        fun bind(record: RecordDataModel.ClockRecord, position: Int) {
            val winnerName = record.winnerName
            val winType = record.winType
            val loserName = record.loserName

            // This builds "winner winType loser" with each part in its own colour, and start marks
            // where each segment begins. For example, a 5-character winnerName is coloured over
            // 0..5, the space sits at index 5, and winType starts at 6.
            val spannableString = SpannableStringBuilder()
            var start = spannableString.length
            spannableString.append(winnerName)
            // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing over text appended at its end,
            // so the following space stays uncoloured.
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, ColorIds.colorWinner)), start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.append(" ")

            start = spannableString.length
            spannableString.append(winType)
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,
                ColorIds.colorWinType)
            ), start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.append(" ")

            start = spannableString.length
            spannableString.append(loserName)
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,
                ColorIds.colorLoser)
            ), start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            resultText.text = spannableString
            movesText.text = context.getString(StringIds.movesFormat, record.totalMoves)
            durationText.text = context.getString(StringIds.durationFormat, record.duration)
            // record.time is treated as epoch milliseconds. The pattern "hh:mm a" gives 12-hour
            // time with an AM/PM marker (14:05 becomes 02:05 PM), and that string is inserted into
            // the timeFormat resource.
            dateText.text = context.getString(StringIds.timeFormat, SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date(record.time)))

            modeText.text = record.mode


            // The chosen icon depends on both the mode text and the record's theme.
            val iconRes = context.getModeIconRes(record.mode, record.theme)
            modeIcon.setImageResource(iconRes)


            resultText.isSelected = true
            resultText.isFocusable = true

            // Favorite icon
            favoriteButton.setImageResource(
                if (record.isFavorite) DrawableIds.icFavoriteOn else DrawableIds.icFavoriteOff
            )

            // A tap flips the flag on the record object and swaps the icon directly, without a
            // rebind, then reports the new value together with the record id.
            favoriteButton.setOnClickListener {
                val isFav = !record.isFavorite
                record.isFavorite = isFav
                favoriteButton.setImageResource(
                    if (isFav) DrawableIds.icFavoriteOn else DrawableIds.icFavoriteOff
                )
                recordListener.onFavoriteChanged(isFav, record.id)

            }

            // INVISIBLE keeps the favourite button's space in the layout, while GONE removes the
            // checkbox's space when not selecting.
            if (selectionMode) {
                favoriteButton.visibility = View.INVISIBLE
                selectionIcon.visibility = View.VISIBLE
            } else {
                favoriteButton.visibility = View.VISIBLE
                selectionIcon.visibility = View.GONE
            }

            selectionIcon.setImageResource(
                if (record.isSelection) DrawableIds.icChecked else DrawableIds.icUnchecked
            )

            // A long press always enables selection mode and then toggles this record;
            // notifyDataSetChanged rebinds every row so they all switch to checkboxes. Returning
            // true consumes the long press, so the plain click listener does not also fire.
            itemView.setOnLongClickListener {
                selectionMode = true
                record.isSelection = !record.isSelection
                recordListener.onRecordSelected(record, record.isSelection)
                notifyDataSetChanged()
                true
            }

            // Outside selection mode, a tap leaves the record unchanged but still rebinds the
            // whole list.
            itemView.setOnClickListener {
                if (selectionMode) {
                    record.isSelection = !record.isSelection
                    recordListener.onRecordSelected(record, record.isSelection)
                }
                notifyDataSetChanged()

            }
        }
    }

    class DateViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val dateText: TextView = itemView.findViewById(ViewIds.tvDate)

        fun bind(record: RecordDataModel.RecordWithDate) {
            // The pattern gives a two-digit day, the full month name in the default locale and a
            // four-digit year.
            val sdf = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            dateText.text = sdf.format(Date(record.recordDate))
        }
    }


    companion object {
        /**
         * These values are returned by getItemViewType and matched in onCreateViewHolder.
         */
        private const val VIEW_TYPE_RECORD = 0
        private const val VIEW_TYPE_DATE = 1
    }
}
