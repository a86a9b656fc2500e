/*
 * Binds a layout with two FrameLayout containers and a Toolbar under a LinearLayout root. bind
 * looks each child up by id, in order, and fails at the first absent one, so callers get either
 * every field set or an exception naming the missing view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privitra.chessclock.R;

/**
 * Binding for the banner section below a screen.
 */
public final class ToolbarSectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final Toolbar toolbar;

    private ToolbarSectionBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull FrameLayout bottomContainer, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.bottomContainer = bottomContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarSectionBinding bind(@NonNull View view) {
        // The searches go container, then bottomContainer, then toolbar, and id keeps the last one
        // tried for the error path.
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = R.id.container;
        FrameLayout container = ViewBindings.findChildViewById(view, id);
        if (container == null) {
            break missingId;
        }

        id = R.id.bottomContainer;
        FrameLayout bottomContainer = ViewBindings.findChildViewById(view, id);
        if (bottomContainer == null) {
            break missingId;
        }

        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            break missingId;
        }

        // This line is reached only with all three children found. The root cast throws
        // ClassCastException if the root is not a LinearLayout.
        return new ToolbarSectionBinding((LinearLayout) view, container, bottomContainer, toolbar);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
