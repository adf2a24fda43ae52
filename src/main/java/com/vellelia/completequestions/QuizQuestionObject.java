/*
 * Holds one quiz question: a numeric courseid, the question text, possibleanswers kept as a single
 * string, the correctanswer and an image string. Values pass through the constructor or the
 * setters unchecked, so each getter returns the value last stored, including null.
 */
package com.vellelia.completequestions;

public class QuizQuestionObject {
	private int courseid;
	private String question;
	private String possibleanswers;
	private String correctanswer;
	private String image;
	
	/**
	 * The argument order matches the field order. The four strings share one type, so the compiler
	 * does not catch arguments given in the wrong order.
	 */
	public QuizQuestionObject(int courseid, String question,
			String possibleanswers, String correctanswer, String image) {
		super();
		this.courseid = courseid;
		this.question = question;
		this.possibleanswers = possibleanswers;
		this.correctanswer = correctanswer;
		this.image = image;
	}
	public int getCourseid() {
		return courseid;
	}
	public void setCourseid(int courseid) {
		this.courseid = courseid;
	}
	public String getQuestion() {
		return question;
	}
	public void setQuestion(String question) {
		this.question = question;
	}
	public String getPossibleanswers() {
		return possibleanswers;
	}
	public void setPossibleanswers(String possibleanswers) {
		this.possibleanswers = possibleanswers;
	}
	public String getCorrectanswer() {
		return correctanswer;
	}
	public void setCorrectanswer(String correctanswer) {
		this.correctanswer = correctanswer;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
}
