/*
 * Wraps the home screen's banner slot: a root LinearLayout holding one FrameLayout found under
 * adFrame. There is no inflate method, so it is always built by bind from a view that already
 * exists, as ActivityMainBinding does for its adContainer include.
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
 * Binding for the banner slot of the home screen.
 */
public final class AdFrameLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Reached from the home screen binding as adContainer.adFrame.
     */
    @NonNull
    public final FrameLayout adFrame;

    private AdFrameLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFrame) {
        this.rootView = rootView;
        this.adFrame = adFrame;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdFrameLayoutBinding bind(@NonNull View view) {
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = R.id.adFrame;
        // A null result breaks out to the error below, which names adFrame.
        FrameLayout adFrame = ViewBindings.findChildViewById(view, id);
        if (adFrame == null) {
            break missingId;
        }

        // Casts the given view to LinearLayout, so the included layout's root must be one.
        return new AdFrameLayoutBinding((LinearLayout) view, adFrame);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
