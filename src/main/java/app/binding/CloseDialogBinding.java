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
 * Binding for the offline notice dialog.
 */
public final class CloseDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView closeButton;

    private CloseDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView closeButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CloseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only guides the layout params of the new root, because the inflater is told not to
     * attach. The explicit addView attaches the root when attachToParent is true, and that needs a
     * non-null parent.
     */
    @NonNull
    public static CloseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_close, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CloseDialogBinding bind(@NonNull View view) {
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = R.id.closeButton;
        AppCompatTextView closeButton = ViewBindings.findChildViewById(view, id);
        if (closeButton == null) {
            break missingId;
        }

        // The cast assumes the layout root is a LinearLayout. Any other root type throws
        // ClassCastException here.
        return new CloseDialogBinding((LinearLayout) view, closeButton);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
