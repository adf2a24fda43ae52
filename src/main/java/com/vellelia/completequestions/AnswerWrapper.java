package com.vellelia.completequestions;

/**
 * Pairs a shown or typed answer with the expected one, for the spelling and unscramble screens.
 */
public class AnswerWrapper {
    private String yourAnswer;
    private String correctAnswer;

    public AnswerWrapper(String yourAnswer, String correctAnswer) {
        this.yourAnswer = yourAnswer;
        this.correctAnswer = correctAnswer;
    }

    public String getYourAnswer() {
        return yourAnswer;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }
}
