package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privitra.chessclock.R;

/**
 * Binding for the yes or no dialog.
 */
public final class ConfirmDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView confirmButton;
    @NonNull
    public final AppCompatTextView cancelButton;

    private ConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView confirmButton, @NonNull AppCompatTextView cancelButton) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself. Attaching is a separate addView step taken only when
     * attachToParent is true, and then parent must be non-null.
     */
    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ConfirmDialogBinding bind(@NonNull View view) {
        // confirmButton is checked first, so when both buttons are missing the error names
        // confirmButton.
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = R.id.confirmButton;
        AppCompatTextView confirmButton = ViewBindings.findChildViewById(view, id);
        if (confirmButton == null) {
            break missingId;
        }

        id = R.id.cancelButton;
        AppCompatTextView cancelButton = ViewBindings.findChildViewById(view, id);
        if (cancelButton == null) {
            break missingId;
        }

        return new ConfirmDialogBinding((LinearLayout) view, confirmButton, cancelButton);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
