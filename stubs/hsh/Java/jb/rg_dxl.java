// Stand-in for the hsh runtime library's object helpers, written from its callers; not the library itself.
package hsh.Java.jb;

public class rg_dxl {
	public static String rg_n17986(Object object) {
		return object == null ? "" : object.toString();
	}
}
