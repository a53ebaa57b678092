// Stand-in for the hsh runtime library's timer, written from its callers; not the library itself.
package hsh.anzh.jb;

import android.os.Handler;
import android.os.Looper;

public class rg_shzhl {
	public interface re_n10383 {
		int dispatch(rg_shzhl sender, int rf);
	}

	public int rg_n10384;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private re_n10383 tickListener;
	private int tickRf;
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			handler.postDelayed(this, rg_n10384);
			if (tickListener != null)
				tickListener.dispatch(rg_shzhl.this, tickRf);
		}
	};

	public void rl_shzhl_n10383(re_n10383 listener, int rf) {
		tickListener = listener;
		tickRf = rf;
	}

	public void rg_n10390() {
		handler.removeCallbacks(tick);
		handler.postDelayed(tick, rg_n10384);
	}

	public void rg_n10391() {
		handler.removeCallbacks(tick);
	}
}
