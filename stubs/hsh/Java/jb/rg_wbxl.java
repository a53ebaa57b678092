// Stand-in for the hsh runtime library's text helpers, written from its callers; not the library itself.
package hsh.Java.jb;

public class rg_wbxl {
	public static int rg_n20520(String text) {
		try {
			return Integer.parseInt(text.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
