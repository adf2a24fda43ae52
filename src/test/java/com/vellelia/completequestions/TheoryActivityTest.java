/*
 * Opens TheoryActivity and checks its single text view against the local questions table. The
 * instruction must come first, HTML must be rendered rather than shown as tags, and each question
 * must appear with its solution and read-more line.
 */
package com.vellelia.completequestions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.text.Html;
import android.widget.TextView;

import com.vellelia.completequestions.database.DatabaseUltity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TheoryActivityTest extends AppTest {

    @Test
    public void showsTheInstructionAndEveryQuestionWithItsSolution() {
        TheoryActivity screen = Robolectric.buildActivity(TheoryActivity.class).setup().get();
        String shown = ((TextView) screen.findViewById(R.id.theory_text)).getText().toString();

        // Comparing rendered text keeps the check free of the tags that the instruction source
        // holds.
        assertTrue(shown, shown.startsWith(Html.fromHtml(Helper.instruction).toString()));
        assertFalse(shown, shown.contains("<strong>"));
        Cursor rows = DatabaseUltity.getDb(screen).rawQuery("select question, solution, readmore from questions", null);
        int withoutReadmore = 0;
        while (rows.moveToNext()) {
            assertTrue(shown.contains(Html.fromHtml(rows.getString(0)).toString()));
            assertTrue(shown.contains("Solution: " + rows.getString(1)));
            // A null readmore has no text of its own to find, so these rows are counted and the
            // end checks that at least one got the fallback line.
            if (rows.isNull(2)) {
                withoutReadmore++;
            } else {
                assertTrue(shown.contains("Read more: " + rows.getString(2)));
            }
        }
        rows.close();
        assertTrue(withoutReadmore > 0);
        assertTrue(shown.contains("Read more: No further information has been added"));
    }
}
