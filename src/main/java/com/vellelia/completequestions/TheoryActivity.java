/*
 * Builds one HTML page from the instruction text and every theory question in the backend, then
 * renders it into a single TextView. The backend is initialized with this activity before it is
 * read.
 */
package com.vellelia.completequestions;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.widget.TextView;

import com.vellelia.completequestions.database.TutorialBackend;

/**
 * Shows the theory section's instruction, then every theory question with its solution.
 */
public class TheoryActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theory);

        Toolbar topToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(topToolBar);
        topToolBar.setLogo(R.drawable.logo);
        topToolBar.setLogoDescription(getResources().getString(R.string.logo_desc));

        TutorialBackend.getInstance().init(this);
        // The instruction comes first, followed by two line breaks; with no questions the page
        // shows only the instruction.
        String theory = Helper.instruction + "<br/><br/>";
        for (QuestionObject question : TutorialBackend.getInstance().allQuestions()) {
            // Each question adds its text in bold with its adopted date in brackets, then the
            // solution and the read-more text, and a blank line after it.
            theory += "<strong>" + question.getQuestion() + "</strong> (" + question.getAdoptedDate() + ")<br/><strong>Solution:</strong> " + question.getSolution() + "<br/><strong>Read more:</strong> " + question.getReadmore() + "<br/><br/>";
        }
        ((TextView) findViewById(R.id.theory_text)).setText(Html.fromHtml(theory));
    }
}
