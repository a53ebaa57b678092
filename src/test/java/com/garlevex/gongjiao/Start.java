package com.garlevex.gongjiao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: runs the app in Robolectric, its host, against the server stand-in
 * with stubs/citybus.json, and prints the line list; with -Drow=N it taps row N and prints the
 * screen that the tap starts. `mvn test` leaves it out by its name.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		HttpServer server = Screens.serve(new File("stubs/citybus.json"));
		try {
			Activity screen = Robolectric.buildActivity(LineListActivity.class).setup().get();
			print(screen, R.id.rg_n30129);
			String row = System.getProperty("row");
			if (row != null) {
				((ListView) screen.findViewById(R.id.rg_n30129)).performItemClick(null, Integer.parseInt(row), 0);
				Intent next = shadowOf(screen).getNextStartedActivity();
				Class<? extends Activity> nextScreen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
				print(Robolectric.buildActivity(nextScreen, next).setup().get(), R.id.rg_n30076);
			}
		} finally {
			server.stop(0);
		}
	}

	private static void print(Activity screen, int listId) {
		System.out.println("== " + screen.getTitle());
		for (String row : Screens.rows((ListView) screen.findViewById(listId)))
			System.out.println(row);
	}
}
