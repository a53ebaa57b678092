// Stand-in for the hsh runtime library's list base, written from its callers; not the library itself.
package hsh.anzh.jb;

import android.content.Context;
import android.view.View;

public class rg_kpqzjjchl extends AndroidViewGroup {
	public interface re_n2622 {
		int dispatch(rg_kpqzjjchl sender, int rf, int position);
	}

	private re_n2622 rowTapListener;
	private int rowTapRf;

	public rg_kpqzjjchl(Context context, View view) {
		super(context, view);
	}

	public void rl_kpqzjjchl_n2622(re_n2622 listener, int rf) {
		rowTapListener = listener;
		rowTapRf = rf;
	}

	protected void onRowTapped(int position) {
		if (rowTapListener != null)
			rowTapListener.dispatch(this, rowTapRf, position);
	}
}
