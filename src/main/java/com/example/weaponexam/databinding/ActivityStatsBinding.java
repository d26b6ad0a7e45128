/*
 * Wraps the activity_stats layout, a ConstraintLayout holding a progress bar, a reset button and a
 * text view, in one object with direct, typed access to those views. inflate builds the view tree
 * from the layout and hands it to bind, and bind alone can also wrap an existing tree. Lookups run
 * progress bar, reset button, then stats text. Any missing view stops construction with a
 * NullPointerException that names its id.
 */
package com.example.weaponexam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.weaponexam.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityStatsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialButton resetStatsButton;

    @NonNull
    public final TextView statsText;

    private ActivityStatsBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ProgressBar progressBar,
                                 @NonNull MaterialButton resetStatsButton,
                                 @NonNull TextView statsText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.resetStatsButton = resetStatsButton;
        this.statsText = statsText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStatsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStatsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is always false here because LayoutInflater would otherwise return the
        // parent, not the new root. The optional addView below does the attaching, so bind always
        // gets the inflated root.
        View view = inflater.inflate(R.layout.activity_stats, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityStatsBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // reset_stats_button is also bound in activity_errors; the lookup only searches under this
        // rootView, so the two layouts do not clash.
        id = R.id.reset_stats_button;
        MaterialButton resetStatsButton = ViewBindings.findChildViewById(rootView, id);
        if (resetStatsButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.stats_text;
        TextView statsText = ViewBindings.findChildViewById(rootView, id);
        if (statsText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast requires the passed view to be a ConstraintLayout.
        return new ActivityStatsBinding((ConstraintLayout) rootView, progressBar, resetStatsButton,
                statsText);
    }
}
