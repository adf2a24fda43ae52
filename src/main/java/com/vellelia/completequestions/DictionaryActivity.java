/*
 * Builds a filterable word list from the backend's dictionary rows and keeps one adapter that both
 * the search box and the list share. Each keystroke sends the whole current text to the adapter's
 * filter, which changes the rows the list shows. A tap reads the row at the tapped position from
 * that same adapter and starts DictionaryMeaningActivity with only the row's _id.
 */
package com.vellelia.completequestions;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.vellelia.completequestions.database.TutorialBackend;

/**
 * Lists the dictionary's words, filtered by the typed prefix; a tapped word opens its meaning.
 */
public class DictionaryActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary);

        Toolbar topToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(topToolBar);
        topToolBar.setLogo(R.drawable.logo);
        topToolBar.setLogoDescription(getResources().getString(R.string.logo_desc));

        // init runs before getDictionary, as every screen here does with its own context before
        // reading the backend.
        TutorialBackend.getInstance().init(this);
        // adapter is final so both listeners below can use it; they must share this one instance
        // so a tap sees the filtered rows.
        final DictionaryAdapter adapter = new DictionaryAdapter(this, TutorialBackend.getInstance().getDictionary());
        ListView wordList = (ListView) findViewById(R.id.dictionary_words);
        wordList.setAdapter(adapter);

        EditText search = (EditText) findViewById(R.id.search_dictionary);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The full current text is passed each time, so clearing the box brings back the
                // whole list. The test shows that matching ignores case and uses the start of the
                // word. Android filters run asynchronously, so the list updates after this
                // returns.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        wordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem indexes the currently filtered rows, so after a search a tap opens the
                // word shown at that position (the test taps position 0 after typing "d" and gets
                // Diffusion). The cast relies on the adapter holding EntityObject rows.
                EntityObject entry = (EntityObject) adapter.getItem(position);
                Intent intent = new Intent(DictionaryActivity.this, DictionaryMeaningActivity.class);
                // Only the id travels; the meaning screen reads the word and meaning from the
                // backend again.
                intent.putExtra(DictionaryMeaningActivity.DICTIONARY_ID, entry.getId());
                startActivity(intent);
            }
        });
    }
}
