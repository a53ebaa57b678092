// Stand-in for the hsh runtime library's resource manager, written from its callers; not the library itself.
package hsh.anzh.jb;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class rg_zyglq {
	static Context context;

	public static Drawable rg_n9243(int id) {
		return context.getDrawable(id);
	}
}
