package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privitra.chessclock.R;

/**
 * Binding for the game record dialog.
 */
public final class GameRecordDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView modeIcon;
    @NonNull
    public final AppCompatTextView modeText;
    /**
     * closeButton here is an image view, unlike the text-view closeButton of the close dialog
     * binding, so code shared between the two must not assume one type.
     */
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final AppCompatTextView winnerText;
    @NonNull
    public final AppCompatTextView movesText;
    @NonNull
    public final AppCompatTextView durationText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView timeText;
    /**
     * The labels are required children too. A layout lacking incrementLabel or incrementTimeLabel
     * fails bind just like one lacking a value view.
     */
    @NonNull
    public final AppCompatTextView incrementLabel;
    @NonNull
    public final AppCompatTextView incrementTypeText;
    @NonNull
    public final AppCompatTextView incrementTimeLabel;
    @NonNull
    public final AppCompatTextView incrementTimeText;

    private GameRecordDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView modeIcon, @NonNull AppCompatTextView modeText, @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView winnerText, @NonNull AppCompatTextView movesText, @NonNull AppCompatTextView durationText, @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView incrementLabel, @NonNull AppCompatTextView incrementTypeText, @NonNull AppCompatTextView incrementTimeLabel, @NonNull AppCompatTextView incrementTimeText) {
        this.rootView = rootView;
        this.modeIcon = modeIcon;
        this.modeText = modeText;
        this.closeButton = closeButton;
        this.winnerText = winnerText;
        this.movesText = movesText;
        this.durationText = durationText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.incrementLabel = incrementLabel;
        this.incrementTypeText = incrementTypeText;
        this.incrementTimeLabel = incrementTimeLabel;
        this.incrementTimeText = incrementTimeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with parent but attachToRoot false lets the root pick up layout params from parent
     * while staying detached. addView then attaches it only when attachToParent is true, and that
     * needs a non-null parent.
     */
    @NonNull
    public static GameRecordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_game_record, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static GameRecordDialogBinding bind(@NonNull View view) {
        // id always holds the id of the lookup in progress. For example, if everything up to
        // dateText is found but timeText is not, the chain breaks with id equal to R.id.timeText
        // and the message names it, even if later views are missing too.
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = R.id.modeIcon;
        AppCompatImageView modeIcon = ViewBindings.findChildViewById(view, id);
        if (modeIcon == null) {
            break missingId;
        }

        id = R.id.modeText;
        AppCompatTextView modeText = ViewBindings.findChildViewById(view, id);
        if (modeText == null) {
            break missingId;
        }

        id = R.id.closeButton;
        AppCompatImageView closeButton = ViewBindings.findChildViewById(view, id);
        if (closeButton == null) {
            break missingId;
        }

        id = R.id.winnerText;
        AppCompatTextView winnerText = ViewBindings.findChildViewById(view, id);
        if (winnerText == null) {
            break missingId;
        }

        id = R.id.movesText;
        AppCompatTextView movesText = ViewBindings.findChildViewById(view, id);
        if (movesText == null) {
            break missingId;
        }

        id = R.id.durationText;
        AppCompatTextView durationText = ViewBindings.findChildViewById(view, id);
        if (durationText == null) {
            break missingId;
        }

        id = R.id.dateText;
        AppCompatTextView dateText = ViewBindings.findChildViewById(view, id);
        if (dateText == null) {
            break missingId;
        }

        id = R.id.timeText;
        AppCompatTextView timeText = ViewBindings.findChildViewById(view, id);
        if (timeText == null) {
            break missingId;
        }

        id = R.id.incrementLabel;
        AppCompatTextView incrementLabel = ViewBindings.findChildViewById(view, id);
        if (incrementLabel == null) {
            break missingId;
        }

        id = R.id.incrementTypeText;
        AppCompatTextView incrementTypeText = ViewBindings.findChildViewById(view, id);
        if (incrementTypeText == null) {
            break missingId;
        }

        id = R.id.incrementTimeLabel;
        AppCompatTextView incrementTimeLabel = ViewBindings.findChildViewById(view, id);
        if (incrementTimeLabel == null) {
            break missingId;
        }

        id = R.id.incrementTimeText;
        AppCompatTextView incrementTimeText = ViewBindings.findChildViewById(view, id);
        if (incrementTimeText == null) {
            break missingId;
        }

        // Reached only when all twelve lookups returned non-null. The cast requires the root to be
        // a LinearLayout.
        return new GameRecordDialogBinding((LinearLayout) view, modeIcon, modeText, closeButton, winnerText, movesText, durationText, dateText, timeText, incrementLabel, incrementTypeText, incrementTimeLabel, incrementTimeText);
        }
        // Runs only after a break, and resolves the numeric id into its resource name for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
