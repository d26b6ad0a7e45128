/*
 * Wraps the fragment_blank layout, whose FrameLayout root has no bound children, so the holder
 * carries only that root. Both inflate overloads build the tree and pass it to bind, which checks
 * the root for null and casts it.
 */
package com.example.weaponexam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.weaponexam.R;

public final class FragmentBlankBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentBlankBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_blank, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentBlankBinding bind(@NonNull View rootView) {
        // With no child lookups, this null check is the only guard here; a root that is not a
        // FrameLayout fails at the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentBlankBinding((FrameLayout) rootView);
    }
}
