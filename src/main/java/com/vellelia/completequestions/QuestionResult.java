package com.vellelia.completequestions;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A skipped or wrongly answered quiz question, sent to QuizResultActivity as "FailedResult".
 */
public class QuestionResult implements Parcelable {
    private int questionId;
    private int imageId;
    private String yourAnswer;
    private String correctAnswer;

    public QuestionResult(int questionId, int imageId, String yourAnswer, String correctAnswer) {
        this.questionId = questionId;
        this.imageId = imageId;
        this.yourAnswer = yourAnswer;
        this.correctAnswer = correctAnswer;
    }

    private QuestionResult(Parcel in) {
        this(in.readInt(), in.readInt(), in.readString(), in.readString());
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(questionId);
        dest.writeInt(imageId);
        dest.writeString(yourAnswer);
        dest.writeString(correctAnswer);
    }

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
