/*
 * Parses integers leniently, returning a fallback instead of throwing.
 */
package com.quicksdk.apiadapter.yofun;

public class Utiles {
	/**
	 * The number the string holds, or defaultValue where it is null, empty or not a number.
	 */
	public static int stringToInt(String value, int defaultValue) {
		try {
			// Text outside int range, such as "3000000000", also throws and yields defaultValue.
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}
}
