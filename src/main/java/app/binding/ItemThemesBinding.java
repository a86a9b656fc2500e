/*
 * Gives callers typed access to an inflated theme thumbnail: its FrameLayout root and the one
 * image child inside it. Both inflate overloads funnel into bind, which checks that the child
 * exists before calling the private constructor, so every instance holds non-null views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privitra.chessclock.R;

/**
 * Binding for a theme thumbnail of a theme list.
 */
public final class ItemThemesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final AppCompatImageView themeImage;

    private ItemThemesBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView themeImage) {
        this.rootView = rootView;
        this.themeImage = themeImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemThemesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemThemesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here makes the inflater return the layout's own root instead of parent,
        // which bind must cast to FrameLayout; parent still shapes the layout parameters.
        View view = inflater.inflate(R.layout.item_themes, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, as addView is called on it.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemThemesBinding bind(@NonNull View view) {
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = R.id.themeImage;
        AppCompatImageView themeImage = ViewBindings.findChildViewById(view, id);
        if (themeImage == null) {
            break missingId;
        }

        // The cast throws ClassCastException if view is not a FrameLayout.
        return new ItemThemesBinding((FrameLayout) view, themeImage);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
