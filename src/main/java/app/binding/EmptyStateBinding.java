package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privitra.chessclock.R;

/**
 * Binding for the title bar of the favourites list.
 */
public final class EmptyStateBinding implements ViewBinding {
    /**
     * The view returned by getRoot. It is the view passed to bind, unlike the public rootView
     * field.
     */
    @NonNull
    private final LinearLayout mainView;
    @NonNull
    public final AppCompatImageView container;
    @NonNull
    public final AppCompatTextView titleView;
    /**
     * Typed as View, so callers need a cast for anything beyond the View API.
     */
    @NonNull
    public final View sectionAction;
    /**
     * A child found by R.id.rootView below the root, not the root itself; getRoot returns
     * mainView.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final View header;
    @NonNull
    public final View sectionStatus;

    private EmptyStateBinding(@NonNull LinearLayout mainView, @NonNull AppCompatImageView container, @NonNull AppCompatTextView titleView, @NonNull View sectionAction, @NonNull View rootView, @NonNull View header, @NonNull View sectionStatus) {
        this.mainView = mainView;
        this.container = container;
        this.titleView = titleView;
        this.sectionAction = sectionAction;
        this.rootView = rootView;
        this.header = header;
        this.sectionStatus = sectionStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return mainView;
    }

    @NonNull
    public static EmptyStateBinding bind(@NonNull View view) {
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = R.id.container;
        AppCompatImageView container = ViewBindings.findChildViewById(view, id);
        if (container == null) {
            break missingId;
        }

        id = R.id.titleView;
        AppCompatTextView titleView = ViewBindings.findChildViewById(view, id);
        if (titleView == null) {
            break missingId;
        }

        id = R.id.sectionAction;
        View sectionAction = ViewBindings.findChildViewById(view, id);
        if (sectionAction == null) {
            break missingId;
        }

        // The lookup searches the children of the passed view, so it cannot return that view
        // itself even if both carry the same id.
        id = R.id.rootView;
        View rootView = ViewBindings.findChildViewById(view, id);
        if (rootView == null) {
            break missingId;
        }

        id = R.id.header;
        View header = ViewBindings.findChildViewById(view, id);
        if (header == null) {
            break missingId;
        }

        id = R.id.sectionStatus;
        View sectionStatus = ViewBindings.findChildViewById(view, id);
        if (sectionStatus == null) {
            break missingId;
        }

        return new EmptyStateBinding((LinearLayout) view, container, titleView, sectionAction, rootView, header, sectionStatus);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
