// Stand-in for the hsh runtime library's JSON object helper, written from its callers; not the library itself.
package hsh.Java.gn.JSON;

import org.json.JSONException;
import org.json.JSONObject;

public class rg_JSONdxl {
	public static JSONObject rg_n25653(String text) {
		try {
			return new JSONObject(text);
		} catch (JSONException e) {
			return new JSONObject();
		}
	}
}
