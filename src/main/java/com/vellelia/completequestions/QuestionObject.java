/*
 * Holds one question entry as five strings: question, adoptedDate, solution, readmore and image.
 * They are set through the constructor and can be replaced one at a time through setters. No value
 * is checked or converted, so getters return exactly what was last stored, including null or "".
 */
package com.vellelia.completequestions;

public class QuestionObject {
	private String question;
	private String adoptedDate;
	private String solution;
	private String readmore;
	private String image;
	
	
	/**
	 * Stores the arguments in declaration order. Because all five are strings, swapping two of
	 * them compiles but puts the values in the wrong fields.
	 */
	public QuestionObject(String question, String adoptedDate, String solution, String readmore, String image) {
		super();
		this.question = question;
		this.adoptedDate = adoptedDate;
		this.solution = solution;
		this.readmore = readmore;
		this.image = image;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getAdoptedDate() {
		return adoptedDate;
	}

	public void setAdoptedDate(String adoptedDate) {
		this.adoptedDate = adoptedDate;
	}

	public String getSolution() {
		return solution;
	}

	public void setSolution(String solution) {
		this.solution = solution;
	}

	public String getReadmore() {
		return readmore;
	}

	public void setReadmore(String readmore) {
		this.readmore = readmore;
	}
	
	

}
