/*
 * Gives one object holding the exam question screen's views: a ScrollView root with three answer
 * buttons, a progress bar, and two text views for the question number and the question text. Both
 * inflate overloads inflate fragment_exam_question and pass the result to bind, which also serves
 * callers that already hold an inflated view. bind resolves six children by id in a fixed order
 * and throws a NullPointerException naming the first one missing. Only a complete set reaches the
 * private constructor, after which callers read the public final fields directly.
 */
package com.example.weaponexam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.weaponexam.R;

public final class FragmentExamQuestionBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Each answer button is its own field, with no array or list of them here, so handling answers
     * by index needs its own mapping from 0, 1 and 2 to answer1, answer2 and answer3.
     */
    @NonNull
    public final Button answer1;

    @NonNull
    public final Button answer2;

    @NonNull
    public final Button answer3;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView questionNumberText;

    @NonNull
    public final TextView questionText;

    private FragmentExamQuestionBinding(@NonNull ScrollView rootView,
                                        @NonNull Button answer1,
                                        @NonNull Button answer2,
                                        @NonNull Button answer3,
                                        @NonNull ProgressBar progressBar,
                                        @NonNull TextView questionNumberText,
                                        @NonNull TextView questionText) {
        this.rootView = rootView;
        this.answer1 = answer1;
        this.answer2 = answer2;
        this.answer3 = answer3;
        this.progressBar = progressBar;
        this.questionNumberText = questionNumberText;
        this.questionText = questionText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExamQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExamQuestionBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing false to the inflater keeps the returned view as the new root rather than the
        // parent, so bind below always gets the ScrollView. If attachToParent is true, parent must
        // be non-null for addView.
        View view = inflater.inflate(R.layout.fragment_exam_question, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentExamQuestionBinding bind(@NonNull View rootView) {
        // The single id variable is overwritten before every lookup, so whichever check fails
        // reports that lookup's resource name.
        int id;
        id = R.id.answer1;
        Button answer1 = ViewBindings.findChildViewById(rootView, id);
        if (answer1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.answer2;
        Button answer2 = ViewBindings.findChildViewById(rootView, id);
        if (answer2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.answer3;
        Button answer3 = ViewBindings.findChildViewById(rootView, id);
        if (answer3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // progress_bar is also an id in activity_stats; the lookup only searches under this
        // rootView, so the view found belongs to this layout.
        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.question_number_text;
        TextView questionNumberText = ViewBindings.findChildViewById(rootView, id);
        if (questionNumberText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.question_text;
        TextView questionText = ViewBindings.findChildViewById(rootView, id);
        if (questionText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast throws a ClassCastException if the given view is not a ScrollView, even when
        // all six children were found.
        return new FragmentExamQuestionBinding((ScrollView) rootView, answer1, answer2, answer3,
                progressBar, questionNumberText, questionText);
    }
}
