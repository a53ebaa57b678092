// Stand-in for the hsh runtime library's button wrapper, written from its callers; not the library itself.
package hsh.anzh.jb;

import android.content.Context;
import android.widget.Button;

public class rg_ann extends AndroidView {
	public rg_ann(Context context, Button button) {
		super(context, button);
	}

	public void rg_n3139(int argb) {
		view.setBackgroundColor(argb);
	}
}
