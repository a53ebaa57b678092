// Stand-in for the hsh runtime library's log, written from its callers; not the library itself.
package hsh.anzh.jb;

import android.util.Log;

public class rg_chygn {
	public static void rg_n10375(String text) {
		Log.i("rg_chygn", text);
	}
}
