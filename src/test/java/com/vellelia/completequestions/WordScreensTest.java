/*
 * Checks the spelling and unscramble screens, which show ten drawn words in upper case and take a
 * typed answer for each. The drawn words are read from the activity's private newList by
 * reflection. checkMarksAndReset drives both screens the same way: an incomplete form is refused,
 * and a full one starts BrainResultActivity with the count of wrong answers and an HTML list of
 * them. Reset then draws new words and clears the fields.
 */
package com.vellelia.completequestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The spelling and unscramble screens: ten shown words, ten typed answers, check and reset.
 */
public class WordScreensTest extends AppTest {
    /**
     * Ids of the ten views showing the words, in row order; TYPED holds the matching answer field
     * at the same index.
     */
    private static final int[] SHOWN = {R.id.teaser_one, R.id.teaser_two, R.id.teaser_three, R.id.teaser_four,
            R.id.teaser_five, R.id.teaser_six, R.id.teaser_seven, R.id.teaser_eight, R.id.teaser_nine, R.id.teaser_ten};
    private static final int[] TYPED = {R.id.teaser_one_answer, R.id.teaser_two_answer, R.id.teaser_three_answer,
            R.id.teaser_four_answer, R.id.teaser_five_answer, R.id.teaser_six_answer, R.id.teaser_seven_answer,
            R.id.teaser_eight_answer, R.id.teaser_nine_answer, R.id.teaser_ten_answer};

    @Test
    public void spellingMarksTheTypedWords() throws Exception {
        checkMarksAndReset(Robolectric.buildActivity(BiologySpellingActivity.class).setup().get());
    }

    @Test
    public void unscrambleMarksTheTypedWords() throws Exception {
        checkMarksAndReset(Robolectric.buildActivity(BiologyUnscrambleActivity.class).setup().get());
    }

    @Test
    public void spellingTakesTheProperSpellingOfEveryShownTerm() throws Exception {
        BiologySpellingActivity screen = Robolectric.buildActivity(BiologySpellingActivity.class).setup().get();
        // Resets up to 100 times until the draw includes the word shown as IMMUNOGBLOLIN; after
        // 100 tries the test goes on with whatever was drawn.
        for (int draw = 0; draw < 100 && drawnWords(screen).stream().noneMatch(word -> word.getYourAnswer().equals("Immunogblolin")); draw++) {
            screen.findViewById(R.id.reset_button).performClick();
        }
        List<AnswerWrapper> words = drawnWords(screen);
        for (int i = 0; i < 10; i++) {
            // That word gets its proper spelling typed and every other word its stored correct
            // answer, so a Score of 0 means none was marked wrong.
            boolean immunoglobulin = text(screen, SHOWN[i]).equals("IMMUNOGBLOLIN");
            ((TextView) screen.findViewById(TYPED[i])).setText(immunoglobulin ? "Immunoglobulin" : words.get(i).getCorrectAnswer());
        }
        screen.findViewById(R.id.check_answer).performClick();
        assertEquals(0, shadowOf(screen).getNextStartedActivity().getIntExtra("Score", -1));
    }

    @SuppressWarnings("unchecked")
    private static List<AnswerWrapper> drawnWords(Activity screen) throws Exception {
        Field field = screen.getClass().getDeclaredField("newList");
        field.setAccessible(true);
        return new ArrayList<>((List<AnswerWrapper>) field.get(screen));
    }

    private static List<String> correctAnswers(List<AnswerWrapper> words) {
        return words.stream().map(AnswerWrapper::getCorrectAnswer).collect(Collectors.toList());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void checkMarksAndReset(Activity screen) throws Exception {
        List<AnswerWrapper> words = drawnWords(screen);
        assertEquals(10, words.size());
        for (int i = 0; i < 10; i++) {
            assertEquals(words.get(i).getYourAnswer().toUpperCase(), text(screen, SHOWN[i]));
            // Rows 0 to 6 get the right answer in lower case with spaces around it, so marking
            // must ignore case and surrounding spaces. Rows 7 and 8 get wrong text, and row 9
            // stays empty for now.
            String typed = i < 7 ? "  " + words.get(i).getCorrectAnswer().toLowerCase() + " " : "wrong" + i;
            ((TextView) screen.findViewById(TYPED[i])).setText(i == 9 ? "" : typed);
        }
        screen.findViewById(R.id.check_answer).performClick();
        // One empty field is enough to refuse the check, and no result screen starts.
        assertEquals("You must answer all the questions before you submit your answer", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        ((TextView) screen.findViewById(TYPED[9])).setText("wrong9");
        screen.findViewById(R.id.check_answer).performClick();
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(BrainResultActivity.class.getName(), result.getComponent().getClassName());
        // Score counts the wrong answers, rows 7 to 9, which gives 3.
        assertEquals(3, result.getIntExtra("Score", -1));
        // Result lists only the wrong answers, in row order, each as your answer then the correct
        // one, followed by three breaks.
        assertEquals("<strong>Your Answer:</strong> wrong7<br/><strong>Correct Answer:</strong> " + words.get(7).getCorrectAnswer() + "<br/><br/><br/>"
                        + "<strong>Your Answer:</strong> wrong8<br/><strong>Correct Answer:</strong> " + words.get(8).getCorrectAnswer() + "<br/><br/><br/>"
                        + "<strong>Your Answer:</strong> wrong9<br/><strong>Correct Answer:</strong> " + words.get(9).getCorrectAnswer() + "<br/><br/><br/>",
                result.getStringExtra("Result"));
        // A completed check clears the typed fields.
        assertEquals("", text(screen, TYPED[0]));

        ((TextView) screen.findViewById(TYPED[0])).setText("typed");
        screen.findViewById(R.id.reset_button).performClick();
        List<AnswerWrapper> redrawn = drawnWords(screen);
        assertEquals(10, redrawn.size());
        // Reset must draw a different set of words, and the text typed before it must be cleared.
        assertNotEquals(correctAnswers(words), correctAnswers(redrawn));
        for (int i = 0; i < 10; i++) {
            assertEquals(redrawn.get(i).getYourAnswer().toUpperCase(), text(screen, SHOWN[i]));
        }
        assertTrue(text(screen, TYPED[0]).isEmpty());
    }
}
