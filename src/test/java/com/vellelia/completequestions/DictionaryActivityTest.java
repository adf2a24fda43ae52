/*
 * Builds DictionaryActivity against the shipped database, reads the dictionary table directly, and
 * compares the shown words with it before and after several searches. It then taps a filtered row
 * and builds the meaning screen from the intent that tap produced.
 */
package com.vellelia.completequestions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.vellelia.completequestions.database.DatabaseUltity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public class DictionaryActivityTest extends AppTest {
    /**
     * Set once the activity is built; both helpers read this list.
     */
    private ListView list;

    /**
     * Gets each row's view through the adapter and reads the shown text, so it checks what the
     * list renders; a TreeSet ignores order and repeated words.
     */
    private TreeSet<String> shownWords() {
        TreeSet<String> words = new TreeSet<>();
        ListAdapter rows = list.getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            words.add(((TextView) rows.getView(i, null, list).findViewById(R.id.dictionary_text)).getText().toString());
        }
        return words;
    }

    private TreeSet<String> awaitShown(int count) throws Exception {
        // Filtering is asynchronous, so this waits until the adapter reports count rows before
        // reading them.
        return await(() -> list.getAdapter().getCount() == count ? shownWords() : null);
    }

    @Test
    public void filtersByPrefixAndOpensAMeaning() throws Exception {
        DictionaryActivity screen = Robolectric.buildActivity(DictionaryActivity.class).setup().get();
        Map<String, String> table = new TreeMap<>();
        Cursor rows = DatabaseUltity.getDb(screen).rawQuery("select word, meaning from dictionary", null);
        while (rows.moveToNext()) {
            table.put(rows.getString(0), rows.getString(1));
        }
        rows.close();
        list = (ListView) screen.findViewById(R.id.dictionary_words);
        // Before any search, every word in the table is listed.
        assertEquals(table.keySet(), shownWords());

        EditText search = (EditText) screen.findViewById(R.id.search_dictionary);
        // Mixed-case "cH" must match Chlorophyll and Chromosome, so matching ignores case and uses
        // the start of the word.
        search.setText("cH");
        assertEquals(new TreeSet<>(Arrays.asList("Chlorophyll", "Chromosome")), awaitShown(2));
        search.setText("OSM");
        assertEquals(new TreeSet<>(Collections.singleton("Osmosis")), awaitShown(1));
        // Clearing the box brings back the whole table.
        search.setText("");
        assertEquals(table.keySet(), awaitShown(table.size()));

        // "d" must leave a single word, and the tap at position 0 then refers to the filtered
        // list.
        search.setText("d");
        awaitShown(1);
        list.performItemClick(null, 0, 0);
        Intent meaning = shadowOf(screen).getNextStartedActivity();
        assertEquals(DictionaryMeaningActivity.class.getName(), meaning.getComponent().getClassName());
        // The captured intent is fed to a real build of the meaning screen, so the extra key and
        // the id lookup are checked end to end.
        DictionaryMeaningActivity shown = Robolectric.buildActivity(DictionaryMeaningActivity.class, meaning).setup().get();
        assertEquals("Diffusion", ((TextView) shown.findViewById(R.id.dictionary_word)).getText().toString());
        assertEquals(table.get("Diffusion"), ((TextView) shown.findViewById(R.id.dictionary_meaning)).getText().toString());
    }
}
