/*
 * Wraps the inflated exam layout so callers reach its root FrameLayout and its nav host container
 * through typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * looks up the nav host by id once and fails at once if it is absent. Once built, the binding
 * never changes its references.
 */
package com.example.weaponexam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.weaponexam.R;

/**
 * Holds the views of the exam screen: the required nav host that shows the question and result
 * fragments. The layout root must be a FrameLayout.
 */
public final class ActivityExamBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView navHostFragment;

    private ActivityExamBinding(@NonNull FrameLayout rootView,
                                @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent there is nothing to attach to, and the inflater makes no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Always inflates unattached so the returned view is the layout root rather than the
        // parent, which bind needs; attaching is done by hand, so parent must be non-null whenever
        // attachToParent is true.
        View view = inflater.inflate(R.layout.activity_exam, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityExamBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.nav_host_fragment;
        // Searches the descendants of rootView for the id, so a nav host nested deeper in the
        // layout is still found.
        FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
        if (navHostFragment == null) {
            // The message uses the full resource name rather than the raw int, so a missing view
            // can be traced.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Throws ClassCastException unless the layout root is a FrameLayout.
        return new ActivityExamBinding((FrameLayout) rootView, navHostFragment);
    }
}
