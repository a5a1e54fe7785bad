package routines;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Regular expressions over bank transfer descriptions.
 */
public class RegEx {

	/**
	 * A tag such as ":RI3:": a colon, three capital letters or digits and a colon, with whitespace
	 * allowed between them.
	 */
	private static final Pattern TAG = Pattern.compile(":\\s*[A-Z0-9]\\s*[A-Z0-9]\\s*[A-Z0-9]\\s*:");

	/**
	 * Returns the trimmed text between the first match of tagPattern and the next tag, or the end
	 * of the text; null when tagPattern is not in the text.
	 */
	public static String catchIdentificativo(String text, String tagPattern) {
		Matcher tag = Pattern.compile(tagPattern).matcher(text);
		if (!tag.find()) {
			return null;
		}
		Matcher next = TAG.matcher(text);
		int end = next.find(tag.end()) ? next.start() : text.length();
		return text.substring(tag.end(), end).trim();
	}
}
