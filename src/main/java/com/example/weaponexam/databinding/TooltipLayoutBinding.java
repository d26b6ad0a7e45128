/*
 * Wraps tooltip_layout, a LinearLayout root with one text view, so that view can be used without
 * searching the tree each time. Both inflate overloads end in bind, which requires the text view
 * and casts the root.
 */
package com.example.weaponexam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.weaponexam.R;

public final class TooltipLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tooltipText;

    private TooltipLayoutBinding(@NonNull LinearLayout rootView,
                                 @NonNull TextView tooltipText) {
        this.rootView = rootView;
        this.tooltipText = tooltipText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the new root; with attachToParent
        // true, parent must be non-null or addView throws.
        View view = inflater.inflate(R.layout.tooltip_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TooltipLayoutBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.tooltip_text;
        TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
        // The message uses getResourceName on the searched id, so a missing tooltip_text is
        // reported by name rather than as a bare number.
        if (tooltipText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Throws a ClassCastException if the given view is not a LinearLayout.
        return new TooltipLayoutBinding((LinearLayout) rootView, tooltipText);
    }
}
