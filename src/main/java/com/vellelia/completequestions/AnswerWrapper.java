/*
 * Passes both answers straight to FailedObject; getYourAnswer returns the same stored value that
 * getInputAnswer gives.
 */
package com.vellelia.completequestions;

/**
 * Pairs a shown or typed answer with the expected one, for the spelling and unscramble screens.
 */
public class AnswerWrapper extends FailedObject {

    public AnswerWrapper(String yourAnswer, String correctAnswer) {
        super(yourAnswer, correctAnswer);
    }

    public String getYourAnswer() {
        return getInputAnswer();
    }
}
