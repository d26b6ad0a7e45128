/*
 * Binds the activity_main layout, whose FrameLayout root holds three material buttons, an image
 * button and a text view, to final typed fields. Both inflate overloads funnel into bind, so every
 * instance has passed the same lookups, and bind can also wrap a view the caller inflated itself.
 * Each of the five children is found by id beneath the root and checked in field order. The first
 * absent view ends the call with a NullPointerException naming it. The fields are set once in the
 * private constructor and are never reassigned.
 */
package com.example.weaponexam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.weaponexam.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton btnErrors;

    @NonNull
    public final MaterialButton btnExam;

    @NonNull
    public final MaterialButton btnStats;

    @NonNull
    public final ImageButton btnToggleTheme;

    @NonNull
    public final TextView tvAuthor;

    private ActivityMainBinding(@NonNull FrameLayout rootView,
                                @NonNull MaterialButton btnErrors,
                                @NonNull MaterialButton btnExam,
                                @NonNull MaterialButton btnStats,
                                @NonNull ImageButton btnToggleTheme,
                                @NonNull TextView tvAuthor) {
        this.rootView = rootView;
        this.btnErrors = btnErrors;
        this.btnExam = btnExam;
        this.btnStats = btnStats;
        this.btnToggleTheme = btnToggleTheme;
        this.tvAuthor = tvAuthor;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating without attaching and then calling addView means bind always receives the new
        // root view. addView requires parent to be non-null whenever attachToParent is true.
        View view = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id carries the resource being searched for into the error path, so getResourceName can
        // turn it into a readable name.
        int id;
        id = R.id.btn_errors;
        MaterialButton btnErrors = ViewBindings.findChildViewById(rootView, id);
        if (btnErrors == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.btn_exam;
        MaterialButton btnExam = ViewBindings.findChildViewById(rootView, id);
        if (btnExam == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.btn_stats;
        MaterialButton btnStats = ViewBindings.findChildViewById(rootView, id);
        if (btnStats == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.btn_toggle_theme;
        // Unlike the three MaterialButton fields, this one is an ImageButton; a view under this id
        // of an incompatible type fails at this assignment with a ClassCastException.
        ImageButton btnToggleTheme = ViewBindings.findChildViewById(rootView, id);
        if (btnToggleTheme == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_author;
        TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
        if (tvAuthor == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root must itself be a FrameLayout, or this cast throws before any holder is
        // returned.
        return new ActivityMainBinding((FrameLayout) rootView, btnErrors, btnExam, btnStats,
                btnToggleTheme, tvAuthor);
    }
}
