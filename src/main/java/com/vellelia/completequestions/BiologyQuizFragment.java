/*
 * Shows a screen with two buttons: one starts BiologyQuizActivity and the other starts
 * QuizTopScorersActivity, each through an explicit Intent built from the hosting activity.
 */
package com.vellelia.completequestions;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class BiologyQuizFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_biology_quiz, container, false);
        // Both ids must exist in fragment_biology_quiz; a missing one makes findViewById return
        // null and the listener calls below fail.
        Button biologyQuizButton = (Button) view.findViewById(R.id.theory_flash_screen);
        Button topScorer = (Button) view.findViewById(R.id.top_scores);

        biologyQuizButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getActivity() gives the host as the Intent's context; the quiz screen loads its
                // own questions in its onCreate.
                Intent quizIntent = new Intent(getActivity(), BiologyQuizActivity.class);
                startActivity(quizIntent);

            }
        });

        topScorer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent scoreIntent = new Intent(getActivity(), QuizTopScorersActivity.class);
                startActivity(scoreIntent);

            }
        });

        // The fragment manager attaches this view to the container itself, which is why it was
        // inflated with attachToRoot false.
        return view;
    }
}
