/*
 * Gives typed access to the player message dialog: a LinearLayout root, a message text and an OK
 * button. inflate builds the dialog_player view tree and forwards it to bind, which checks both
 * children before the private constructor stores them; bind also serves views inflated elsewhere.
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
 * Binding for the player message dialog.
 */
public final class PlayerDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final AppCompatTextView okButton;

    private PlayerDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView messageText, @NonNull AppCompatTextView okButton) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.okButton = okButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the new root without a parent; attaching it is up to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns this layout's root rather than parent,
        // matching what bind casts to LinearLayout.
        View view = inflater.inflate(R.layout.dialog_player, parent, false);
        if (attachToParent) {
            // parent cannot be null on this path.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PlayerDialogBinding bind(@NonNull View view) {
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = R.id.messageText;
        AppCompatTextView messageText = ViewBindings.findChildViewById(view, id);
        if (messageText == null) {
            break missingId;
        }

        id = R.id.okButton;
        // Only reached once messageText was found; if okButton is missing, id holds R.id.okButton
        // and the message below names it.
        AppCompatTextView okButton = ViewBindings.findChildViewById(view, id);
        if (okButton == null) {
            break missingId;
        }

        return new PlayerDialogBinding((LinearLayout) view, messageText, okButton);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
