/*
 * Holds one image question and its five expected labels, all set in the constructor and only read
 * through getters afterwards. The five answers keep their numbered order, and that order matters:
 * the practical screen's test types the labels into five fields in order one to five, while its
 * hint shows them as four, three, five, one, two.
 */
package com.vellelia.completequestions;

/**
 * An image question of the practical screen with the five labels expected for it.
 */
public class ObjectWrapper {
    /**
     * The image is named by its drawable resource id, not by any database key.
     */
    private int questionResourceId;
    private String answerOne;
    private String answerTwo;
    private String answerThree;
    private String answerFour;
    private String answerFive;

    public ObjectWrapper(int questionResourceId, String answerOne, String answerTwo,
                         String answerThree, String answerFour, String answerFive) {
        this.questionResourceId = questionResourceId;
        this.answerOne = answerOne;
        this.answerTwo = answerTwo;
        this.answerThree = answerThree;
        this.answerFour = answerFour;
        this.answerFive = answerFive;
    }

    public int getQuestionResourceId() {
        return questionResourceId;
    }

    public String getAnswerOne() {
        return answerOne;
    }

    public String getAnswerTwo() {
        return answerTwo;
    }

    public String getAnswerThree() {
        return answerThree;
    }

    public String getAnswerFour() {
        return answerFour;
    }

    public String getAnswerFive() {
        return answerFive;
    }
}
