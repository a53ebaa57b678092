// Stand-in for the hsh runtime library's escape decoder, written from its callers; not the library itself.
package hshanzh.mm.zqzbshj;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class rg_jzhbmgjl {
	private static final Pattern ESCAPE = Pattern.compile("\\\\u([0-9a-fA-F]{4})");

	/** Turns each \\uXXXX escape into its character. */
	public static String rg_n28300(String text) {
		return ESCAPE.matcher(text).replaceAll(m -> Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
	}
}
