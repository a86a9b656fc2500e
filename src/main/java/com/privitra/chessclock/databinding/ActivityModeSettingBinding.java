/*
 * Maps the activity_mode_setting layout to typed fields: name inputs, time rows, increment
 * options, per-player increment values, three stage rows and a bottom bar. The inflate overloads
 * create the view tree, and bind resolves every required child by id in a fixed order. bind also
 * wraps the toolbar and ad container in nested bindings. If any child is absent, bind stops at the
 * first missing id and throws a NullPointerException naming it, so no partly filled binding is
 * ever returned. The object holds only these references and does nothing else with them.
 */
package com.privitra.chessclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.AdViewLayoutBinding;
import app.binding.ModeSettingToolbarBinding;
import com.privitra.chessclock.R;

/**
 * Binding for the mode settings screen.
 */
public final class ActivityModeSettingBinding implements ViewBinding {
    /**
     * The same object bind received, cast to LinearLayout; it is exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * A nested binding, so toolbar children are reached as toolbar fields rather than through this
     * class.
     */
    @NonNull
    public final ModeSettingToolbarBinding toolbar;
    /**
     * modeIcon and modeTitle are separate views, so the image and the text are set independently.
     */
    @NonNull
    public final AppCompatImageView modeIcon;
    @NonNull
    public final AppCompatTextView modeTitle;
    /**
     * Editable text fields; the binding only holds them, and reading or checking their text is
     * left to the caller.
     */
    @NonNull
    public final AppCompatEditText player1NameInput;
    @NonNull
    public final AppCompatEditText player2NameInput;
    /**
     * Each player's time has both its row container and the value text inside it bound, so the row
     * and the text can be addressed separately.
     */
    @NonNull
    public final LinearLayout player1TimeRow;
    @NonNull
    public final AppCompatTextView player1TimeValue;
    @NonNull
    public final LinearLayout player2TimeRow;
    @NonNull
    public final AppCompatTextView player2TimeValue;
    @NonNull
    public final AppCompatTextView incrementTitle;
    /**
     * Bound as a plain RadioGroup alongside the individual buttons, so a caller can either query
     * the group or reach each button.
     */
    @NonNull
    public final RadioGroup incrementRadioGroup;
    /**
     * Four options follow the same pattern: a LinearLayout container paired with its
     * AppCompatRadioButton, bound as two separate fields.
     */
    @NonNull
    public final LinearLayout delayOption;
    @NonNull
    public final AppCompatRadioButton rbDelay;
    @NonNull
    public final LinearLayout bronsteinOption;
    @NonNull
    public final AppCompatRadioButton rbBronstein;
    @NonNull
    public final LinearLayout fischerOption;
    @NonNull
    public final AppCompatRadioButton rbFischer;
    /**
     * Bound like the other options; this binding marks no option as checked or as the default.
     */
    @NonNull
    public final LinearLayout noneOption;
    @NonNull
    public final AppCompatRadioButton rbNone;
    /**
     * Increment label, container and value are bound per player, giving two parallel sets of
     * three.
     */
    @NonNull
    public final AppCompatTextView player1IncrementLabel;
    @NonNull
    public final LinearLayout player1IncrementContainer;
    @NonNull
    public final AppCompatTextView player1IncrementValue;
    @NonNull
    public final AppCompatTextView player2IncrementLabel;
    @NonNull
    public final LinearLayout player2IncrementContainer;
    @NonNull
    public final AppCompatTextView player2IncrementValue;
    /**
     * stageSection and stage1Section are distinct containers; the stage views below are looked up
     * from the root, not through these containers.
     */
    @NonNull
    public final LinearLayout stageSection;
    @NonNull
    public final LinearLayout stage1Section;
    /**
     * Stages 1 and 2 each bind a time value, move row, move value and move button; only stage 1
     * also has its own section container.
     */
    @NonNull
    public final AppCompatTextView stage1TimeValue;
    @NonNull
    public final LinearLayout stage1MoveRow;
    @NonNull
    public final AppCompatTextView stage1MoveValue;
    /**
     * The move controls are image views, not button widgets; any click handling belongs to the
     * caller.
     */
    @NonNull
    public final AppCompatImageView stage1MoveButton;
    @NonNull
    public final AppCompatTextView stage2TimeValue;
    @NonNull
    public final LinearLayout stage2MoveRow;
    @NonNull
    public final AppCompatTextView stage2MoveValue;
    @NonNull
    public final AppCompatImageView stage2MoveButton;
    /**
     * Stage 3 has a row, a time value and an extra text, but no move value or move button like
     * stages 1 and 2.
     */
    @NonNull
    public final LinearLayout stage3Row;
    @NonNull
    public final AppCompatTextView stage3TimeValue;
    @NonNull
    public final AppCompatTextView stage3Extra;
    /**
     * The bar container and the save control inside it are bound as separate fields.
     */
    @NonNull
    public final LinearLayout bottomBar;
    /**
     * The save control is an AppCompatTextView, not a Button subclass.
     */
    @NonNull
    public final AppCompatTextView saveButton;
    /**
     * Uses AdViewLayoutBinding, a different nested type from the AdContainerLayoutBinding held by
     * the other screens' bindings.
     */
    @NonNull
    public final AdViewLayoutBinding adContainer;

    /**
     * Private: every instance comes from bind, which has already null-checked each child. The
     * constructor only stores the root plus forty-one references.
     */
    private ActivityModeSettingBinding(@NonNull LinearLayout rootView, @NonNull ModeSettingToolbarBinding toolbar, @NonNull AppCompatImageView modeIcon, @NonNull AppCompatTextView modeTitle, @NonNull AppCompatEditText player1NameInput, @NonNull AppCompatEditText player2NameInput, @NonNull LinearLayout player1TimeRow, @NonNull AppCompatTextView player1TimeValue, @NonNull LinearLayout player2TimeRow, @NonNull AppCompatTextView player2TimeValue, @NonNull AppCompatTextView incrementTitle, @NonNull RadioGroup incrementRadioGroup, @NonNull LinearLayout delayOption, @NonNull AppCompatRadioButton rbDelay, @NonNull LinearLayout bronsteinOption, @NonNull AppCompatRadioButton rbBronstein, @NonNull LinearLayout fischerOption, @NonNull AppCompatRadioButton rbFischer, @NonNull LinearLayout noneOption, @NonNull AppCompatRadioButton rbNone, @NonNull AppCompatTextView player1IncrementLabel, @NonNull LinearLayout player1IncrementContainer, @NonNull AppCompatTextView player1IncrementValue, @NonNull AppCompatTextView player2IncrementLabel, @NonNull LinearLayout player2IncrementContainer, @NonNull AppCompatTextView player2IncrementValue, @NonNull LinearLayout stageSection, @NonNull LinearLayout stage1Section, @NonNull AppCompatTextView stage1TimeValue, @NonNull LinearLayout stage1MoveRow, @NonNull AppCompatTextView stage1MoveValue, @NonNull AppCompatImageView stage1MoveButton, @NonNull AppCompatTextView stage2TimeValue, @NonNull LinearLayout stage2MoveRow, @NonNull AppCompatTextView stage2MoveValue, @NonNull AppCompatImageView stage2MoveButton, @NonNull LinearLayout stage3Row, @NonNull AppCompatTextView stage3TimeValue, @NonNull AppCompatTextView stage3Extra, @NonNull LinearLayout bottomBar, @NonNull AppCompatTextView saveButton, @NonNull AdViewLayoutBinding adContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.modeIcon = modeIcon;
        this.modeTitle = modeTitle;
        this.player1NameInput = player1NameInput;
        this.player2NameInput = player2NameInput;
        this.player1TimeRow = player1TimeRow;
        this.player1TimeValue = player1TimeValue;
        this.player2TimeRow = player2TimeRow;
        this.player2TimeValue = player2TimeValue;
        this.incrementTitle = incrementTitle;
        this.incrementRadioGroup = incrementRadioGroup;
        this.delayOption = delayOption;
        this.rbDelay = rbDelay;
        this.bronsteinOption = bronsteinOption;
        this.rbBronstein = rbBronstein;
        this.fischerOption = fischerOption;
        this.rbFischer = rbFischer;
        this.noneOption = noneOption;
        this.rbNone = rbNone;
        this.player1IncrementLabel = player1IncrementLabel;
        this.player1IncrementContainer = player1IncrementContainer;
        this.player1IncrementValue = player1IncrementValue;
        this.player2IncrementLabel = player2IncrementLabel;
        this.player2IncrementContainer = player2IncrementContainer;
        this.player2IncrementValue = player2IncrementValue;
        this.stageSection = stageSection;
        this.stage1Section = stage1Section;
        this.stage1TimeValue = stage1TimeValue;
        this.stage1MoveRow = stage1MoveRow;
        this.stage1MoveValue = stage1MoveValue;
        this.stage1MoveButton = stage1MoveButton;
        this.stage2TimeValue = stage2TimeValue;
        this.stage2MoveRow = stage2MoveRow;
        this.stage2MoveValue = stage2MoveValue;
        this.stage2MoveButton = stage2MoveButton;
        this.stage3Row = stage3Row;
        this.stage3TimeValue = stage3TimeValue;
        this.stage3Extra = stage3Extra;
        this.bottomBar = bottomBar;
        this.saveButton = saveButton;
        this.adContainer = adContainer;
    }

    /**
     * Returns the concrete LinearLayout rather than a plain View, so no cast is needed at the call
     * site.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the three-argument form with a null parent and attachToParent false; the result
     * is attached nowhere, and placing it is left to the caller.
     */
    @NonNull
    public static ActivityModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false keeps view as the layout's own root, which bind needs;
        // attaching here would return the parent instead. A non-null parent still supplies layout
        // params.
        View view = inflater.inflate(R.layout.activity_mode_setting, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails here, so callers that attach must pass
            // a parent.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * view must be the inflated activity_mode_setting root; lookups go through its children, so
     * the root itself is never matched by id.
     */
    @NonNull
    public static ActivityModeSettingBinding bind(@NonNull View view) {
        // Updated before each lookup, so after a break it still holds the id that was not found.
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = R.id.toolbar;
        // findChildViewById walks each child's subtree; if two descendants share an id, the first
        // found in child order wins.
        View toolbarView = ViewBindings.findChildViewById(view, id);
        if (toolbarView == null) {
            break missingId;
        }
        // Only reached with a non-null view, so the nested bind never sees null.
        ModeSettingToolbarBinding toolbar = ModeSettingToolbarBinding.bind(toolbarView);

        id = R.id.modeIcon;
        AppCompatImageView modeIcon = ViewBindings.findChildViewById(view, id);
        if (modeIcon == null) {
            break missingId;
        }

        id = R.id.modeTitle;
        AppCompatTextView modeTitle = ViewBindings.findChildViewById(view, id);
        if (modeTitle == null) {
            break missingId;
        }

        id = R.id.player1NameInput;
        AppCompatEditText player1NameInput = ViewBindings.findChildViewById(view, id);
        if (player1NameInput == null) {
            break missingId;
        }

        id = R.id.player2NameInput;
        AppCompatEditText player2NameInput = ViewBindings.findChildViewById(view, id);
        if (player2NameInput == null) {
            break missingId;
        }

        id = R.id.player1TimeRow;
        LinearLayout player1TimeRow = ViewBindings.findChildViewById(view, id);
        if (player1TimeRow == null) {
            break missingId;
        }

        id = R.id.player1TimeValue;
        AppCompatTextView player1TimeValue = ViewBindings.findChildViewById(view, id);
        if (player1TimeValue == null) {
            break missingId;
        }

        id = R.id.player2TimeRow;
        LinearLayout player2TimeRow = ViewBindings.findChildViewById(view, id);
        if (player2TimeRow == null) {
            break missingId;
        }

        id = R.id.player2TimeValue;
        AppCompatTextView player2TimeValue = ViewBindings.findChildViewById(view, id);
        if (player2TimeValue == null) {
            break missingId;
        }

        id = R.id.incrementTitle;
        AppCompatTextView incrementTitle = ViewBindings.findChildViewById(view, id);
        if (incrementTitle == null) {
            break missingId;
        }

        // Like the other lookups, the group is found from the root, so where it sits in the tree
        // does not matter as long as its id stays unique.
        id = R.id.incrementRadioGroup;
        RadioGroup incrementRadioGroup = ViewBindings.findChildViewById(view, id);
        if (incrementRadioGroup == null) {
            break missingId;
        }

        id = R.id.delayOption;
        LinearLayout delayOption = ViewBindings.findChildViewById(view, id);
        if (delayOption == null) {
            break missingId;
        }

        // Lookups follow field order, and that order decides which id is reported when several are
        // missing: with both rbDelay and rbNone absent, the error names rbDelay.
        id = R.id.rbDelay;
        AppCompatRadioButton rbDelay = ViewBindings.findChildViewById(view, id);
        if (rbDelay == null) {
            break missingId;
        }

        id = R.id.bronsteinOption;
        LinearLayout bronsteinOption = ViewBindings.findChildViewById(view, id);
        if (bronsteinOption == null) {
            break missingId;
        }

        id = R.id.rbBronstein;
        AppCompatRadioButton rbBronstein = ViewBindings.findChildViewById(view, id);
        if (rbBronstein == null) {
            break missingId;
        }

        id = R.id.fischerOption;
        LinearLayout fischerOption = ViewBindings.findChildViewById(view, id);
        if (fischerOption == null) {
            break missingId;
        }

        id = R.id.rbFischer;
        AppCompatRadioButton rbFischer = ViewBindings.findChildViewById(view, id);
        if (rbFischer == null) {
            break missingId;
        }

        id = R.id.noneOption;
        LinearLayout noneOption = ViewBindings.findChildViewById(view, id);
        if (noneOption == null) {
            break missingId;
        }

        id = R.id.rbNone;
        AppCompatRadioButton rbNone = ViewBindings.findChildViewById(view, id);
        if (rbNone == null) {
            break missingId;
        }

        // Player 1's increment views are all looked up before player 2's, so a missing player 1
        // view is reported first.
        id = R.id.player1IncrementLabel;
        AppCompatTextView player1IncrementLabel = ViewBindings.findChildViewById(view, id);
        if (player1IncrementLabel == null) {
            break missingId;
        }

        id = R.id.player1IncrementContainer;
        LinearLayout player1IncrementContainer = ViewBindings.findChildViewById(view, id);
        if (player1IncrementContainer == null) {
            break missingId;
        }

        id = R.id.player1IncrementValue;
        AppCompatTextView player1IncrementValue = ViewBindings.findChildViewById(view, id);
        if (player1IncrementValue == null) {
            break missingId;
        }

        id = R.id.player2IncrementLabel;
        AppCompatTextView player2IncrementLabel = ViewBindings.findChildViewById(view, id);
        if (player2IncrementLabel == null) {
            break missingId;
        }

        id = R.id.player2IncrementContainer;
        LinearLayout player2IncrementContainer = ViewBindings.findChildViewById(view, id);
        if (player2IncrementContainer == null) {
            break missingId;
        }

        id = R.id.player2IncrementValue;
        AppCompatTextView player2IncrementValue = ViewBindings.findChildViewById(view, id);
        if (player2IncrementValue == null) {
            break missingId;
        }

        // The stage lookups follow the same all-or-nothing rule: a layout that omits the stage
        // rows cannot be bound by this class.
        id = R.id.stageSection;
        LinearLayout stageSection = ViewBindings.findChildViewById(view, id);
        if (stageSection == null) {
            break missingId;
        }

        id = R.id.stage1Section;
        LinearLayout stage1Section = ViewBindings.findChildViewById(view, id);
        if (stage1Section == null) {
            break missingId;
        }

        id = R.id.stage1TimeValue;
        AppCompatTextView stage1TimeValue = ViewBindings.findChildViewById(view, id);
        if (stage1TimeValue == null) {
            break missingId;
        }

        id = R.id.stage1MoveRow;
        LinearLayout stage1MoveRow = ViewBindings.findChildViewById(view, id);
        if (stage1MoveRow == null) {
            break missingId;
        }

        id = R.id.stage1MoveValue;
        AppCompatTextView stage1MoveValue = ViewBindings.findChildViewById(view, id);
        if (stage1MoveValue == null) {
            break missingId;
        }

        id = R.id.stage1MoveButton;
        AppCompatImageView stage1MoveButton = ViewBindings.findChildViewById(view, id);
        if (stage1MoveButton == null) {
            break missingId;
        }

        // Stage 2 has no section lookup of its own; stage2TimeValue is the first of its views
        // checked.
        id = R.id.stage2TimeValue;
        AppCompatTextView stage2TimeValue = ViewBindings.findChildViewById(view, id);
        if (stage2TimeValue == null) {
            break missingId;
        }

        id = R.id.stage2MoveRow;
        LinearLayout stage2MoveRow = ViewBindings.findChildViewById(view, id);
        if (stage2MoveRow == null) {
            break missingId;
        }

        id = R.id.stage2MoveValue;
        AppCompatTextView stage2MoveValue = ViewBindings.findChildViewById(view, id);
        if (stage2MoveValue == null) {
            break missingId;
        }

        id = R.id.stage2MoveButton;
        AppCompatImageView stage2MoveButton = ViewBindings.findChildViewById(view, id);
        if (stage2MoveButton == null) {
            break missingId;
        }

        id = R.id.stage3Row;
        LinearLayout stage3Row = ViewBindings.findChildViewById(view, id);
        if (stage3Row == null) {
            break missingId;
        }

        id = R.id.stage3TimeValue;
        AppCompatTextView stage3TimeValue = ViewBindings.findChildViewById(view, id);
        if (stage3TimeValue == null) {
            break missingId;
        }

        // stage3Extra is required like every other field; nothing here treats any child as
        // optional.
        id = R.id.stage3Extra;
        AppCompatTextView stage3Extra = ViewBindings.findChildViewById(view, id);
        if (stage3Extra == null) {
            break missingId;
        }

        id = R.id.bottomBar;
        LinearLayout bottomBar = ViewBindings.findChildViewById(view, id);
        if (bottomBar == null) {
            break missingId;
        }

        id = R.id.saveButton;
        AppCompatTextView saveButton = ViewBindings.findChildViewById(view, id);
        if (saveButton == null) {
            break missingId;
        }

        // The ad container comes last, so a layout missing only it still fails after all forty
        // earlier lookups succeed.
        id = R.id.adContainer;
        View adContainerView = ViewBindings.findChildViewById(view, id);
        if (adContainerView == null) {
            break missingId;
        }
        // Wrapped only after its null check, in the same way as the toolbar.
        AdViewLayoutBinding adContainer = AdViewLayoutBinding.bind(adContainerView);

        // The cast assumes the layout root is a LinearLayout; any other root type throws
        // ClassCastException before a binding is returned.
        return new ActivityModeSettingBinding((LinearLayout) view, toolbar, modeIcon, modeTitle, player1NameInput, player2NameInput, player1TimeRow, player1TimeValue, player2TimeRow, player2TimeValue, incrementTitle, incrementRadioGroup, delayOption, rbDelay, bronsteinOption, rbBronstein, fischerOption, rbFischer, noneOption, rbNone, player1IncrementLabel, player1IncrementContainer, player1IncrementValue, player2IncrementLabel, player2IncrementContainer, player2IncrementValue, stageSection, stage1Section, stage1TimeValue, stage1MoveRow, stage1MoveValue, stage1MoveButton, stage2TimeValue, stage2MoveRow, stage2MoveValue, stage2MoveButton, stage3Row, stage3TimeValue, stage3Extra, bottomBar, saveButton, adContainer);
        }
        // Example: with stage2MoveRow absent, the thirty-two earlier lookups pass. id stays at
        // R.id.stage2MoveRow, and the message ends in id/stage2MoveRow.
        String missingId = view.getResources().getResourceName(id);
        // NullPointerException is unchecked, so it propagates out of bind and both inflate
        // overloads without a throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
