package com.vellelia.completequestions;

/**
 * This file will be use to give instruction the various section of the app
 */
public class Helper {
    /**
     * Contains HTML strong tags, which display literally unless the text is rendered as HTML.
     */
    public static String instruction = "This section contains more than 50 biology theory " +
            "questions and solutions. It will help app users who have downloaded " +
            "our <strong>Complete Biology App</strong> the opportunity to test " +
            "their knowledge in biology. More questions will be added at interval.";
}
