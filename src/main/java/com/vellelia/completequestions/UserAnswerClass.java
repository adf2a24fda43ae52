package com.vellelia.completequestions;

/**
 * An answer the user gave in the quiz, keyed by question in BiologyQuizActivity.
 */
public class UserAnswerClass {
}
