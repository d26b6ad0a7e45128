/*
 * Gives typed access to the views of the fragment_exam_result layout: a ConstraintLayout root, a
 * material button and a result text view. inflate reads the layout and forwards the tree to bind.
 * bind finds both children by id and throws a NullPointerException naming any that is missing,
 * checking the button first. Only then does it build the holder.
 */
package com.example.weaponexam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.weaponexam.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentExamResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnToMain;

    @NonNull
    public final TextView resultText;

    private FragmentExamResultBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull MaterialButton btnToMain,
                                      @NonNull TextView resultText) {
        this.rootView = rootView;
        this.btnToMain = btnToMain;
        this.resultText = resultText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExamResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and keeps no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExamResultBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The inflater never attaches here, so it returns the new root; addView below attaches
        // only on request and needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_exam_result, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentExamResultBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.btn_to_main;
        // findChildViewById returns null rather than throwing when nothing under rootView has this
        // id, which is why each result is checked.
        MaterialButton btnToMain = ViewBindings.findChildViewById(rootView, id);
        if (btnToMain == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.result_text;
        TextView resultText = ViewBindings.findChildViewById(rootView, id);
        if (resultText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Requires the given view to be a ConstraintLayout; any other root type throws at this
        // cast.
        return new FragmentExamResultBinding((ConstraintLayout) rootView, btnToMain, resultText);
    }
}
