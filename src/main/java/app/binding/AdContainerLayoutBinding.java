/*
 * Wraps the banner-slot layout, whose root LinearLayout holds one FrameLayout. Only bind is
 * offered, so the layout is always reached through an include and bound from an existing view, as
 * the records and settings bindings do.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privitra.chessclock.R;

/**
 * Binding for the banner slot of the list screens.
 */
public final class AdContainerLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The frame found under R.id.adContainer inside this layout; the home screen's field of the
     * same name is a different binding type.
     */
    @NonNull
    public final FrameLayout adContainer;

    private AdContainerLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdContainerLayoutBinding bind(@NonNull View view) {
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = R.id.adContainer;
        // The only lookup here; if it returns null, the code breaks to the error naming this id.
        FrameLayout adContainer = ViewBindings.findChildViewById(view, id);
        if (adContainer == null) {
            break missingId;
        }

        // The root must be a LinearLayout for this cast to succeed.
        return new AdContainerLayoutBinding((LinearLayout) view, adContainer);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
