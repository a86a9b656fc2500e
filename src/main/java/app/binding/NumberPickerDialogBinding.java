/*
 * Exposes the number picker dialog's LinearLayout root and nine children: a title, hour, minute
 * and second pickers, hour and minute labels, a moves picker, and OK and cancel buttons. The
 * inflate overloads create the view tree from the dialog_number_picker layout and pass it to bind,
 * which resolves the children in field order. All fields are final and non-null once construction
 * succeeds, so callers can read picker values or attach listeners without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privitra.chessclock.R;

/**
 * Binding for the number picker dialog (time, increment or moves).
 */
public final class NumberPickerDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final NumberPicker hourPicker;
    @NonNull
    public final AppCompatTextView hourLabel;
    @NonNull
    public final NumberPicker minutePicker;
    @NonNull
    public final AppCompatTextView minuteLabel;
    /**
     * Unlike hour and minute, the seconds picker has no label field, and neither does movesPicker;
     * any labels for them are not reachable through this binding.
     */
    @NonNull
    public final NumberPicker secondPicker;
    @NonNull
    public final NumberPicker movesPicker;
    @NonNull
    public final AppCompatTextView okButton;
    @NonNull
    public final AppCompatTextView cancelButton;

    private NumberPickerDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleText, @NonNull NumberPicker hourPicker, @NonNull AppCompatTextView hourLabel, @NonNull NumberPicker minutePicker, @NonNull AppCompatTextView minuteLabel, @NonNull NumberPicker secondPicker, @NonNull NumberPicker movesPicker, @NonNull AppCompatTextView okButton, @NonNull AppCompatTextView cancelButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.hourPicker = hourPicker;
        this.hourLabel = hourLabel;
        this.minutePicker = minutePicker;
        this.minuteLabel = minuteLabel;
        this.secondPicker = secondPicker;
        this.movesPicker = movesPicker;
        this.okButton = okButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false leaves the result detached; the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater returning the layout root, not parent, so bind receives the
        // view it must cast.
        View view = inflater.inflate(R.layout.dialog_number_picker, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NumberPickerDialogBinding bind(@NonNull View view) {
        // Tracks the id of the current lookup; after a break it still holds the first id that
        // found nothing.
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = R.id.titleText;
        AppCompatTextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            break missingId;
        }

        id = R.id.hourPicker;
        // A view with this id that is not a NumberPicker causes ClassCastException at this
        // assignment rather than a null result.
        NumberPicker hourPicker = ViewBindings.findChildViewById(view, id);
        if (hourPicker == null) {
            break missingId;
        }

        id = R.id.hourLabel;
        AppCompatTextView hourLabel = ViewBindings.findChildViewById(view, id);
        if (hourLabel == null) {
            break missingId;
        }

        id = R.id.minutePicker;
        NumberPicker minutePicker = ViewBindings.findChildViewById(view, id);
        if (minutePicker == null) {
            break missingId;
        }

        id = R.id.minuteLabel;
        AppCompatTextView minuteLabel = ViewBindings.findChildViewById(view, id);
        if (minuteLabel == null) {
            break missingId;
        }

        id = R.id.secondPicker;
        NumberPicker secondPicker = ViewBindings.findChildViewById(view, id);
        if (secondPicker == null) {
            break missingId;
        }

        id = R.id.movesPicker;
        NumberPicker movesPicker = ViewBindings.findChildViewById(view, id);
        if (movesPicker == null) {
            break missingId;
        }

        id = R.id.okButton;
        AppCompatTextView okButton = ViewBindings.findChildViewById(view, id);
        if (okButton == null) {
            break missingId;
        }

        id = R.id.cancelButton;
        AppCompatTextView cancelButton = ViewBindings.findChildViewById(view, id);
        if (cancelButton == null) {
            break missingId;
        }

        // Reached only after all nine lookups return non-null; the root must also be a
        // LinearLayout or the cast throws.
        return new NumberPickerDialogBinding((LinearLayout) view, titleText, hourPicker, hourLabel, minutePicker, minuteLabel, secondPicker, movesPicker, okButton, cancelButton);
        }
        // Example: if okButton is absent, seven lookups succeed, id equals R.id.okButton,
        // cancelButton is never searched, and the message ends with okButton's resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
