/*
 * Collects the views of the activity_main layout into one object, built by bind either directly or
 * after inflate creates the tree. bind looks up each id in turn and wraps the toolbar and
 * adContainer includes in their own bindings. It throws, naming the first id it cannot find. The
 * root view is stored twice, as the private rootView and as the public rootLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.privitra.chessclock.R;

/**
 * Binding for the home screen.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Wraps the included toolbar layout, so its children are reached through this field rather
     * than looked up here.
     */
    @NonNull
    public final MainToolbarBinding toolbar;
    @NonNull
    public final View headerView;
    /**
     * Must be a ViewPager2 in the layout; any other widget under this id fails the typed lookup
     * with a ClassCastException.
     */
    @NonNull
    public final ViewPager2 vpClockTypes;
    @NonNull
    public final LinearLayout lpvIndicator;
    @NonNull
    public final LinearLayout footerView;
    @NonNull
    public final AppCompatTextView playButton;
    @NonNull
    public final AppCompatTextView favouritesButton;
    @NonNull
    public final AppCompatTextView recordsButton;
    /**
     * Wraps the included banner layout; its FrameLayout is reached as adContainer.adFrame.
     */
    @NonNull
    public final AdFrameLayoutBinding adContainer;
    /**
     * Never searched for in bind: it is the root view passed a second time, so it is always the
     * same object getRoot returns.
     */
    @NonNull
    public final LinearLayout rootLayout;

    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull MainToolbarBinding toolbar, @NonNull View headerView, @NonNull ViewPager2 vpClockTypes, @NonNull LinearLayout lpvIndicator, @NonNull LinearLayout footerView, @NonNull AppCompatTextView playButton, @NonNull AppCompatTextView favouritesButton, @NonNull AppCompatTextView recordsButton, @NonNull AdFrameLayoutBinding adContainer, @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.headerView = headerView;
        this.vpClockTypes = vpClockTypes;
        this.lpvIndicator = lpvIndicator;
        this.footerView = footerView;
        this.playButton = playButton;
        this.favouritesButton = favouritesButton;
        this.recordsButton = recordsButton;
        this.adContainer = adContainer;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and attaches by hand, so view is always the layout root whether or not
        // a parent is given.
        View view = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent has to be non-null for this call to succeed.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = R.id.toolbar;
        // The include is first found as a plain View and only then wrapped, so a missing include
        // is reported under this id.
        View toolbarView = ViewBindings.findChildViewById(view, id);
        if (toolbarView == null) {
            break missingId;
        }
        MainToolbarBinding toolbar = MainToolbarBinding.bind(toolbarView);

        id = R.id.headerView;
        View headerView = ViewBindings.findChildViewById(view, id);
        if (headerView == null) {
            break missingId;
        }

        id = R.id.vpClockTypes;
        ViewPager2 vpClockTypes = ViewBindings.findChildViewById(view, id);
        if (vpClockTypes == null) {
            break missingId;
        }

        id = R.id.lpvIndicator;
        LinearLayout lpvIndicator = ViewBindings.findChildViewById(view, id);
        if (lpvIndicator == null) {
            break missingId;
        }

        id = R.id.footerView;
        LinearLayout footerView = ViewBindings.findChildViewById(view, id);
        if (footerView == null) {
            break missingId;
        }

        id = R.id.playButton;
        AppCompatTextView playButton = ViewBindings.findChildViewById(view, id);
        if (playButton == null) {
            break missingId;
        }

        id = R.id.favouritesButton;
        AppCompatTextView favouritesButton = ViewBindings.findChildViewById(view, id);
        if (favouritesButton == null) {
            break missingId;
        }

        id = R.id.recordsButton;
        AppCompatTextView recordsButton = ViewBindings.findChildViewById(view, id);
        if (recordsButton == null) {
            break missingId;
        }

        id = R.id.adContainer;
        View adContainerView = ViewBindings.findChildViewById(view, id);
        if (adContainerView == null) {
            break missingId;
        }
        // Reached only if the include view exists; the ad frame inside it is resolved by
        // AdFrameLayoutBinding.bind.
        AdFrameLayoutBinding adContainer = AdFrameLayoutBinding.bind(adContainerView);

        // view fills both the rootView and rootLayout slots; the cast requires the root element to
        // be a LinearLayout.
        return new ActivityMainBinding((LinearLayout) view, toolbar, headerView, vpClockTypes, lpvIndicator, footerView, playButton, favouritesButton, recordsButton, adContainer, (LinearLayout) view);
        }
        // id still holds the lookup that failed, and it becomes a readable resource name for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
