/*
 * Adds a question number and an image id to FailedObject's given and correct answers, and makes
 * the whole object Parcelable so a list of them can travel in an intent extra. writeToParcel and
 * the private Parcel constructor must keep one field order: two ints, then two strings.
 */
package com.vellelia.completequestions;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A skipped or wrongly answered quiz question, sent to QuizResultActivity as "FailedResult".
 */
public class QuestionResult extends FailedObject implements Parcelable {
    /**
     * Shown on the result screen as "Question n" before the answers.
     */
    private int questionId;
    /**
     * Image resource of the question, kept in the parcel with the other fields.
     */
    private int imageId;

    public QuestionResult(int questionId, int imageId, String yourAnswer, String correctAnswer) {
        super(yourAnswer, correctAnswer);
        this.questionId = questionId;
        this.imageId = imageId;
    }

    /**
     * Reads in the order writeToParcel writes: questionId, imageId, given answer, correct answer;
     * changing one order without the other would swap values.
     */
    private QuestionResult(Parcel in) {
        this(in.readInt(), in.readInt(), in.readString(), in.readString());
    }

    public int getQuestionId() {
        return questionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(questionId);
        dest.writeInt(imageId);
        dest.writeString(getInputAnswer());
        dest.writeString(getCorrectAnswer());
    }

    /**
     * Android looks up this static CREATOR to rebuild each element when
     * getParcelableArrayListExtra unpacks the list.
     */
    public static final Creator<QuestionResult> CREATOR = new Creator<QuestionResult>() {
        @Override
        public QuestionResult createFromParcel(Parcel in) {
            return new QuestionResult(in);
        }

        @Override
        public QuestionResult[] newArray(int size) {
            return new QuestionResult[size];
        }
    };
}
