// Stand-in for the hsh runtime library's screen base, written from its callers; not the library itself.
package hsh.anzh.jb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

public abstract class AndComActivity extends Activity {
	private static Object[] startArgs;
	private static int startRequestCode;

	public abstract AndroidViewGroup GetAndroidActivityContainer();

	protected boolean onInitAndroidActivity() {
		rg_zyglq.context = getApplicationContext();
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Object[] args = startArgs;
		int requestCode = startRequestCode;
		startArgs = null;
		startRequestCode = 0;
		if (onInitAndroidActivity())
			rg_n10667(getIntent(), args, requestCode);
	}

	@Override
	protected void onResume() {
		super.onResume();
		rg_n10680();
	}

	@Override
	protected void onDestroy() {
		rg_n10679();
		super.onDestroy();
	}

	public void rg_n10667(Intent intent, Object[] args, int requestCode) {
	}

	public void rg_n10680() {
	}

	public void rg_n10679() {
	}

	public static void rg_n2179(Activity activity, int argb) {
		activity.getWindow().setStatusBarColor(argb);
	}

	public static void rg_n2174(Activity activity, String title) {
		activity.setTitle(title);
	}

	public static void rg_n2319(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void sStartNewActivity(Activity activity, Class<?> screen, Object[] args, int requestCode, int flags) {
		startArgs = args;
		startRequestCode = requestCode;
		activity.startActivity(new Intent(activity, screen).addFlags(flags));
	}

	public static void rg_n2289(Activity activity) {
		activity.finish();
	}
}
