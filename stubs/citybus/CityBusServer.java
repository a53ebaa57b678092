// Stand-in for the bus company's server. It computes each reply from its data file (see
// stubs/citybus.json), which it reads anew on every request, and writes each non-ASCII character as a \\uXXXX escape.
package citybus;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityBusServer {
	/** Starts the server on a free loopback port; its address is http://127.0.0.1:getAddress().getPort(). */
	public static HttpServer start(File data) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			Map<String, String> query = new HashMap<>();
			String rawQuery = exchange.getRequestURI().getQuery();
			for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
				String[] nameAndValue = pair.split("=", 2);
				query.put(nameAndValue[0], nameAndValue.length > 1 ? nameAndValue[1] : "");
			}
			JSONObject reply;
			try {
				String text = new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8);
				reply = reply(exchange.getRequestURI().getPath(), query, new JSONObject(text).getJSONArray("lines"));
			} catch (JSONException e) {
				reply = null;
			}
			StringBuilder ascii = new StringBuilder();
			for (char c : String.valueOf(reply).toCharArray())
				ascii.append(c < 128 ? String.valueOf(c) : String.format("\\u%04x", (int) c));
			byte[] body = ascii.toString().getBytes(StandardCharsets.US_ASCII);
			exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	private static JSONObject reply(String path, Map<String, String> query, JSONArray lines) throws JSONException {
		JSONObject reply = new JSONObject().put("info", "成功");
		if (path.equals("/gongjiao/linesearch.html")) {
			JSONArray content = new JSONArray();
			for (int i = 0; i < lines.length(); i++) {
				JSONArray stations = lines.getJSONObject(i).getJSONArray("stations");
				content.put(new JSONObject().put("line", lines.getJSONObject(i).getString("line"))
						.put("start", stations.getString(0)).put("end", stations.getString(stations.length() - 1)));
			}
			return reply.put("content", content);
		}
		boolean vehiclesOnly = path.equals("/gongjiao/carone.html");
		if (!vehiclesOnly && !path.equals("/mobile/gongjiao/onelinecar.html"))
			return null;
		JSONObject line = null;
		for (int i = 0; i < lines.length(); i++)
			if (lines.getJSONObject(i).getString("line").equals(query.get("line")))
				line = lines.getJSONObject(i);
		if (line == null)
			return new JSONObject().put("info", "无此线路");
		String direction = query.get("upanddown");
		JSONArray vehicles = new JSONArray(), positions = new JSONArray(), stations = new JSONArray();
		JSONArray all = line.getJSONArray("vehicles");
		for (int i = 0; i < all.length(); i++) {
			JSONObject vehicle = all.getJSONObject(i);
			if (String.valueOf(vehicle.get("upanddown")).equals(direction)) {
				vehicles.put(new JSONObject().put("bus_index", vehicle.getString("bus_index")));
				positions.put(new JSONObject().put("bus_index", vehicle.getString("bus_index")).put("station_no", vehicle.get("station_no")));
			}
		}
		if (vehiclesOnly)
			return reply.put("content1", vehicles);
		// direction 1 runs the stations in the data's order, direction 0 backwards
		JSONArray names = line.getJSONArray("stations");
		for (int i = 0; i < names.length(); i++)
			stations.put(new JSONObject().put("number", i + 1).put("name", names.getString("0".equals(direction) ? names.length() - 1 - i : i)));
		return reply.put("content", positions).put("content1", stations);
	}
}
