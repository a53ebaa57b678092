// Stand-in for the hsh runtime library's view wrapper, written from its callers; not the library itself.
package hsh.anzh.jb;

import android.content.Context;
import android.view.View;

public class AndroidView {
	public interface re_n2903 {
		int dispatch(AndroidView view, int rf);
	}

	protected final View view;
	private re_n2903 clickListener;
	private int clickRf;

	public AndroidView(Context context, View view) {
		this.view = view;
	}

	public void onInitControlContent(Context context, Object unused) {
		view.setOnClickListener(v -> {
			if (clickListener != null)
				clickListener.dispatch(this, clickRf);
		});
	}

	public void rl_AndroidView_n2903(re_n2903 listener, int rf) {
		clickListener = listener;
		clickRf = rf;
	}
}
