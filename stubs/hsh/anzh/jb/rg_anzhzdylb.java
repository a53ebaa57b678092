// Stand-in for the hsh runtime library's list view, written from its callers; not the library itself.
package hsh.anzh.jb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class rg_anzhzdylb extends ListView {
	public rg_anzhzdylb(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
