package com.vellelia.completequestions;

import com.parse.ParseClassName;
import com.parse.ParseObject;

/**
 * A submitted quiz score on the Parse server: its "name" and its "score" in percent.
 */
@ParseClassName("Score")
public class Score extends ParseObject {
}
