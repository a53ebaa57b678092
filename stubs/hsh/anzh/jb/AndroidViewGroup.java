// Stand-in for the hsh runtime library's view group wrapper, written from its callers; not the library itself.
package hsh.anzh.jb;

import android.content.Context;
import android.view.View;

public class AndroidViewGroup extends AndroidView {
	public AndroidViewGroup(Context context, View view) {
		super(context, view);
	}
}
