/*
 * Holds typed references to the views of the activity_errors layout: a ScrollView root, a
 * LinearLayout container and a reset button. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or hand an already inflated view straight to bind.
 * bind looks up each required child by id and fails fast with a NullPointerException naming the
 * missing resource. Only when every lookup succeeds does it build the holder, whose fields never
 * change afterwards.
 */
package com.example.weaponexam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.weaponexam.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityErrorsBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout errorsContainer;

    @NonNull
    public final MaterialButton resetStatsButton;

    private ActivityErrorsBinding(@NonNull ScrollView rootView,
                                  @NonNull LinearLayout errorsContainer,
                                  @NonNull MaterialButton resetStatsButton) {
        this.rootView = rootView;
        this.errorsContainer = errorsContainer;
        this.resetStatsButton = resetStatsButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityErrorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityErrorsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing parent lets the inflater take layout params from it, while attachToRoot stays
        // false so the addView below is the only attach; a null parent with attachToParent true
        // fails at addView.
        View view = inflater.inflate(R.layout.activity_errors, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityErrorsBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.errors_container;
        LinearLayout errorsContainer = ViewBindings.findChildViewById(rootView, id);
        if (errorsContainer == null) {
            // id is reassigned before each lookup, so this message names the resource that was
            // actually missing.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.reset_stats_button;
        MaterialButton resetStatsButton = ViewBindings.findChildViewById(rootView, id);
        if (resetStatsButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast throws a ClassCastException unless the given view is itself a ScrollView.
        return new ActivityErrorsBinding((ScrollView) rootView, errorsContainer, resetStatsButton);
    }
}
