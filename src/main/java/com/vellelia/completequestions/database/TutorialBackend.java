/*
 * Reads dictionary entries, questions and quiz items from the bundled SQLite database and turns
 * each row into a model object. Callers get the shared instance from getInstance, call init once
 * with a context to open the database, and then use the query methods. A query made before init
 * fails because db is still null. The context and database handle are static, so every holder of
 * the instance shares them, and closeDatabase closes the handle for all of them.
 */
package com.vellelia.completequestions.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.vellelia.completequestions.EntityObject;
import com.vellelia.completequestions.QuestionObject;
import com.vellelia.completequestions.QuizQuestionObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TutorialBackend extends DatabaseUltity {

    private static Context contexts;
    private static SQLiteDatabase db;
    /**
     * Null until the first getInstance call.
     */
    private static TutorialBackend instance = null;

    private TutorialBackend() { }

    /**
     * Returns the single shared instance of this class, creating it on first use
     * @return instance of this class
     */
    public static  TutorialBackend getInstance() {
        if (instance == null) {
            instance = new  TutorialBackend( );
        }
        return instance;
    }

    /**
     * Opens the database using the application context
     * @param context context of calling class
     */
    public void init(Context context) {
        // The application context is kept rather than the caller's, so the static field does not
        // hold on to a shorter-lived context such as an activity.
        contexts = context.getApplicationContext();
        // Each init call opens a fresh helper and replaces the shared handle.
        db = DatabaseUltity.getDb(contexts);
    }

    public Map<String, EntityObject> getDictionary() {
        String selectAllQuery = "select * from dictionary";
        Cursor miCursor = db.rawQuery(selectAllQuery, null);
        // Supplies the map keys, so rows get "0", "1", "2" and so on in cursor order, regardless
        // of their _id.
        int count = 0;

        Map<String, EntityObject> dictionaryContainer = new HashMap<>();

        if (miCursor.moveToFirst()) {
            do {
                // Column 0 is taken as the row id.
                int id = miCursor.getInt(0);
                String word = miCursor.getString(miCursor.getColumnIndex("word"));
                String meaning = miCursor.getString(miCursor.getColumnIndex("meaning"));
                EntityObject dictionary = new EntityObject(id, word, meaning);
                // A caller looks up position p with String.valueOf(p); the HashMap itself keeps no
                // iteration order.
                dictionaryContainer.put(String.valueOf(count ), dictionary);
                count ++;

            } while (miCursor.moveToNext());
        }
        // The cursor is closed before returning, so the result holds no reference to it.
        miCursor.close();
        return dictionaryContainer;
    }

    public EntityObject getSingleDictionaryObject(int id) {
        // The id is appended as a number, so 5 gives "where _id = 5".
        String selectAllQuery = "Select * from dictionary where _id = " + id;
        Cursor miCursor = db.rawQuery(selectAllQuery, null);

        // Stays null when no row has that id.
        EntityObject dictionary = null;

        // Only the first matching row is read.
        if (miCursor.moveToFirst()) {
            int idTemp = miCursor.getInt(0);
            String word = miCursor.getString(miCursor.getColumnIndex("word"));
            String meaning = miCursor.getString(miCursor.getColumnIndex("meaning"));
            dictionary = new EntityObject(idTemp, word, meaning);
        }
        miCursor.close();
        return dictionary;
    }

    public ArrayList<QuestionObject> allQuestions(){
        ArrayList<QuestionObject> questionList = new ArrayList<>();
        String selectAllQuery = "Select * from questions";
        Cursor miCursor = db.rawQuery(selectAllQuery, null);

        if(miCursor.moveToFirst()) {
            do {
                String question = miCursor.getString(miCursor.getColumnIndexOrThrow("question"));
                String adoptedDate = miCursor.getString(miCursor.getColumnIndexOrThrow("adopted"));
                String solution = miCursor.getString(miCursor.getColumnIndexOrThrow("solution"));
                String readmore = miCursor.getString(miCursor.getColumnIndexOrThrow("readmore"));
                String image = miCursor.getString(miCursor.getColumnIndexOrThrow("image"));
                // A missing readmore gets a fixed placeholder text; other null columns pass
                // through as null.
                if(readmore == null){
                    readmore = "No further information has been added";
                }

                QuestionObject mObject = new QuestionObject(question,adoptedDate,solution,readmore,image);
                questionList.add(mObject);
            } while(miCursor.moveToNext());
        }

        miCursor.close();
        return questionList;
    }

    public ArrayList<QuizQuestionObject> getAllQuizUnderSubjectId() {
        ArrayList<QuizQuestionObject> questionList = new ArrayList<>();
        // Returns at most 20 rows in random order, so each call can give a different set, and
        // fewer when the table holds fewer.
        String sAll = "Select * from quiz ORDER BY RANDOM() LIMIT 20";
        Cursor miCursor = db.rawQuery(sAll, null);

        if (miCursor.moveToFirst()) {
            do {
                // Column 0 is taken as the quiz id.
                int quizID = miCursor.getInt(0);
                String question = miCursor.getString(miCursor.getColumnIndexOrThrow("question"));
                String possibleanswers = miCursor.getString(miCursor.getColumnIndexOrThrow("possibleanswers"));
                String correctanswers = miCursor.getString(miCursor.getColumnIndexOrThrow("correctanswers"));
                String image = miCursor.getString(miCursor.getColumnIndexOrThrow("image"));


                QuizQuestionObject mObject = new QuizQuestionObject(quizID, question, possibleanswers, correctanswers, image);
                questionList.add(mObject);
            } while (miCursor.moveToNext());
        }
        miCursor.close();
        return questionList;
    }

    public void closeDatabase() {
        // Guards against calls before init. After closing, the query methods need another init
        // call before they work.
        if (db != null) {
            db.close();
        }
    }

}
