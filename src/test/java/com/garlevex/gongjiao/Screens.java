package com.garlevex.gongjiao;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import citybus.CityBusServer;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** What the tests and the start class share: the server stand-in for the app, and a list's rows as text. */
final class Screens {
	private Screens() {
	}

	/** Starts the server stand-in on a free port with this data file and points the app at it. */
	static HttpServer serve(File data) throws IOException {
		HttpServer server = CityBusServer.start(data);
		System.setProperty("citybus.server", "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort());
		return server;
	}

	/** Each row as the screen shows it, e.g. "[bus5] 5路车 #FFFFFFFF bold A<---->B #FF888888". */
	static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<>();
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++)
			rows.add(describe(adapter.getView(i, null, list)).trim());
		return rows;
	}

	private static String describe(View view) {
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			boolean bold = text.getTypeface() != null && (text.getTypeface().getStyle() & Typeface.BOLD) != 0;
			return " " + text.getText() + String.format(" #%08X", text.getCurrentTextColor()) + (bold ? " bold" : "");
		}
		if (view instanceof ImageView)
			return " [" + view.getResources().getResourceEntryName(shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId()) + "]";
		StringBuilder out = new StringBuilder();
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			out.append(describe(((ViewGroup) view).getChildAt(i)));
		return out.toString();
	}
}
