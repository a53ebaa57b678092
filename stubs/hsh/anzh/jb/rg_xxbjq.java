// Stand-in for the hsh runtime library's linear layout wrapper, written from its callers; not the library itself.
package hsh.anzh.jb;

import android.content.Context;
import android.widget.LinearLayout;

public class rg_xxbjq extends AndroidViewGroup {
	public rg_xxbjq(Context context, LinearLayout layout) {
		super(context, layout);
	}
}
