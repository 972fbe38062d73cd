/*
 * Formats a pattern by asking a PatternFieldResolver about each run of letters. A run of the same
 * letter is resolved once with its length; a Number result is zero-padded to that length, and any
 * other result is appended through toString. Text in single quotes is copied as written, and other
 * characters are copied with their repeats. For example, "aa-b" with a resolver that returns 5 for
 * a and 12 for b gives "05-12".
 */
package text.format;

import java.text.NumberFormat;
import java.util.Locale;

public class PatternFormatter {
	
	public static String formatPattern(String pattern, PatternFieldResolver resolver) {
		// Locale.ROOT with grouping off prints plain digits with no separators. Padding only adds
		// digits, so 12345 with a count of 2 still prints as 12345.
		NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.ROOT);
		numberFormat.setGroupingUsed(false);
		
		StringBuilder sb = new StringBuilder();
		
		boolean inQuote = false;
		int count = 0;
		
		int maxIndex = pattern.length() - 1;
		for (int i = 0; i <= maxIndex; i++) {
			char ch = pattern.charAt(i);
			// count holds the length of the current run of one character and resets to 1 when the
			// character changes.
			if (i > 0 && ch == pattern.charAt(i-1)) {
				count++;
			} else {
				count = 1;
			}
			
			// literal handling
			if (ch == '\'') {
				if (inQuote) {
					// '' stands for a single quote
					if (count == 2) {
						sb.append(ch);
					}
					inQuote = false;
					count = 0;
				} else {
					inQuote = true;
				}
				continue;
			} else if (inQuote) {
				sb.append(ch);
				continue;
			} else if (i < maxIndex && ch == pattern.charAt(i+1)) {
				// the same character follows, keep counting
				continue;
			}
			
			// normal handling
			if (ch >= 'a' && ch <= 'z' || ch >= 'A' && ch <= 'Z') {
				// field handling
				Object val = resolver.resolve(ch, count);
				// A null from the resolver marks the letter as unsupported and stops the whole
				// format.
				if (val == null) {
					throw new IllegalArgumentException("Illegal pattern character '" + ch + "'");
				}
				if (val instanceof Number) {
					// Pads to at least count digits, so 5 with a count of 3 gives 005.
					numberFormat.setMinimumIntegerDigits(count);
					sb.append(numberFormat.format(val));
				} else {
					sb.append(val);
				}
				continue;
			} else {
				// Non-letters such as '-' are copied once for each repeat, so "--" stays "--".
				for (int j = 0; j < count; j++) {
					sb.append(ch);					
				}
				continue;
			}
		}
		return sb.toString();
	}

}
