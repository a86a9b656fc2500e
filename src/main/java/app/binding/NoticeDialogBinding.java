/*
 * Inflates or binds the notice dialog layout and exposes its LinearLayout root and two text
 * buttons, rate now and rate later. inflate builds the view tree and hands it to bind; bind alone
 * is used when the view already exists, and it throws when either button is absent.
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
 * Binding for the rate dialog.
 */
public final class NoticeDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView rateNowButton;
    @NonNull
    public final AppCompatTextView rateLaterButton;

    private NoticeDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView rateNowButton, @NonNull AppCompatTextView rateLaterButton) {
        this.rootView = rootView;
        this.rateNowButton = rateNowButton;
        this.rateLaterButton = rateLaterButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached and the caller decides
        // where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching keeps the returned view the layout's root, which bind casts
        // to LinearLayout.
        View view = inflater.inflate(R.layout.dialog_notice, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NoticeDialogBinding bind(@NonNull View view) {
        // Holds the id being searched, so the error names rateLaterButton only if rateNowButton
        // was already found.
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = R.id.rateNowButton;
        AppCompatTextView rateNowButton = ViewBindings.findChildViewById(view, id);
        if (rateNowButton == null) {
            break missingId;
        }

        id = R.id.rateLaterButton;
        AppCompatTextView rateLaterButton = ViewBindings.findChildViewById(view, id);
        if (rateLaterButton == null) {
            break missingId;
        }

        return new NoticeDialogBinding((LinearLayout) view, rateNowButton, rateLaterButton);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
