// Stand-in for the hsh runtime library's HTTP client, written from its callers; not the library itself.
// A GET through OkHttp. The system property citybus.server (e.g. http://127.0.0.1:8080), when set,
// replaces each URL's scheme and host.
package hsh.anzh.wl.OKHTTPfw;

import com.lzy.okgo.model.Response;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class rg_wlfwl {
	private static final OkHttpClient client = new OkHttpClient();

	public Response rg_n16788(String url, int method, Object arg2, Object arg3, int arg4, int arg5, Object arg6,
			boolean arg7, boolean arg8, Object arg9, Object arg10, Object arg11, Object arg12) {
		String server = System.getProperty("citybus.server");
		String target = server == null ? url : server + url.substring(url.indexOf('/', url.indexOf("//") + 2));
		Response rsp = new Response();
		// Android refuses network calls on the main thread, so the call runs on its own and is awaited.
		Thread call = new Thread(() -> {
			try (okhttp3.Response reply = client.newCall(new Request.Builder().url(target).build()).execute()) {
				if (reply.isSuccessful())
					rsp.setBody(reply.body().string());
			} catch (Exception e) {
				// a failure leaves the body null
			}
		});
		call.start();
		try {
			call.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return rsp;
	}
}
