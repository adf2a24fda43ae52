/*
 * Holds one missed answer as a fixed pair of the entered text and the expected answer, both set
 * only by the constructor.
 */
package com.vellelia.completequestions;

public class FailedObject {
    private String inputAnswer;
    private String correctAnswer;


    public FailedObject(String inputAnswer, String correctAnswer){
        this.inputAnswer = inputAnswer;
        this.correctAnswer = correctAnswer;
    }

    public String getInputAnswer(){
        return inputAnswer;
    }

    public String getCorrectAnswer(){
        return correctAnswer;
    }
}
