/*
 * Inflates or wraps the sound picker layout and returns a binding that holds its three radio
 * buttons and its OK and cancel text views. showSoundPickerDialog inflates it with no parent, sets
 * the initial radio and then attaches listeners to these fields. Because bind throws on the first
 * missing child, every field of a returned binding is a real view from the same inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privitra.chessclock.R;

/**
 * Binding for the sound picker dialog.
 */
public final class SoundPickerDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatRadioButton rbSound1;
    @NonNull
    public final AppCompatRadioButton rbSound2;
    @NonNull
    public final AppCompatRadioButton rbSound3;
    @NonNull
    public final AppCompatTextView okButton;
    @NonNull
    public final AppCompatTextView cancelButton;

    private SoundPickerDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatRadioButton rbSound1, @NonNull AppCompatRadioButton rbSound2, @NonNull AppCompatRadioButton rbSound3, @NonNull AppCompatTextView okButton, @NonNull AppCompatTextView cancelButton) {
        this.rootView = rootView;
        this.rbSound1 = rbSound1;
        this.rbSound2 = rbSound2;
        this.rbSound3 = rbSound3;
        this.okButton = okButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SoundPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SoundPickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout params come from parent while the view is not yet added. attachToParent then
        // adds it explicitly, which requires a non-null parent.
        View view = inflater.inflate(R.layout.dialog_sound_picker, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SoundPickerDialogBinding bind(@NonNull View view) {
        // id is reassigned before each search, so the error path reports whichever child was
        // missing first. The radios are checked first, then OK, then cancel.
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = R.id.rbSound1;
        AppCompatRadioButton rbSound1 = ViewBindings.findChildViewById(view, id);
        if (rbSound1 == null) {
            break missingId;
        }

        id = R.id.rbSound2;
        AppCompatRadioButton rbSound2 = ViewBindings.findChildViewById(view, id);
        if (rbSound2 == null) {
            break missingId;
        }

        id = R.id.rbSound3;
        AppCompatRadioButton rbSound3 = ViewBindings.findChildViewById(view, id);
        if (rbSound3 == null) {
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

        // Reached only after all five children were found. The cast fails with ClassCastException
        // if the root is not a LinearLayout.
        return new SoundPickerDialogBinding((LinearLayout) view, rbSound1, rbSound2, rbSound3, okButton, cancelButton);
        }
        String missingId = view.getResources().getResourceName(id);
        // The thrown message carries the missing view's full resource name, not the bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
