/*
 * Wraps the dialog_checkmate layout, whose root must be a LinearLayout, and holds typed references
 * to its title, message, ok and cancel text views so callers skip repeated lookups. Callers either
 * use one of the two inflate methods, which both end in bind, or hand an existing view straight to
 * bind. bind resolves every child before the private constructor runs, so a finished binding never
 * holds a null field. One missing child fails the whole call.
 */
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
 * Binding for the checkmate dialog.
 */
public final class CheckmateDialogBinding implements ViewBinding {
    /**
     * The view returned by getRoot. The cast in bind fixes its type, so a layout whose root is not
     * a LinearLayout throws ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final AppCompatTextView okButton;
    @NonNull
    public final AppCompatTextView cancelButton;

    private CheckmateDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView messageText, @NonNull AppCompatTextView okButton, @NonNull AppCompatTextView cancelButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.okButton = okButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckmateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater with attachToRoot false, so the root can take layout
     * params from the parent without being added to it. Adding happens afterwards and only when
     * attachToParent is true, and then parent must not be null.
     */
    @NonNull
    public static CheckmateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_checkmate, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CheckmateDialogBinding bind(@NonNull View view) {
        // id is updated before each lookup, so after a break it holds the first id that was not
        // found. For example, if messageText is absent the checks stop there and the error names
        // messageText, not okButton or cancelButton.
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = R.id.titleText;
        AppCompatTextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            break missingId;
        }

        id = R.id.messageText;
        AppCompatTextView messageText = ViewBindings.findChildViewById(view, id);
        if (messageText == null) {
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

        return new CheckmateDialogBinding((LinearLayout) view, titleText, messageText, okButton, cancelButton);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
