/*
 * Appends ending to term only when term does not already end with it, so ("a/", "/") stays "a/".
 */
package com.brivirix.signala;

public class SignalAUtils {
	public static String EnsureEndsWith(String term, String ending) {
		return term.endsWith(ending) ? term : term + ending;
	}
}
