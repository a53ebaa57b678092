package com.garlevex.gongjiao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LineDetailActivityTest {
	/**
	 * Screens.describe ends each row with the text colour as " #AARRGGBB" and then " bold", so
	 * these suffixes mark a bold white or a bold red station name.
	 */
	private static final String W = " #FFFFFFFF bold", RED = " #FFFF0000 bold";
	/** Direction 1 as open() writes the data. */
	private static final List<String> FIRST_DATA = Arrays.asList("A" + W, "B" + RED, "C" + W, "D" + W, "E" + RED, "F" + W);

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private File data;
	private HttpServer server;
	private ActivityController<LineDetailActivity> controller;

	@Before
	public void open() throws Exception {
		// The TemporaryFolder rule deletes this file after each test, so each test starts from the
		// data written here.
		data = folder.newFile("citybus.json");
		// vehicle 21 stands alone at B; 403759 alone at C; 22 and 800377 together at E; 23 runs the other way
		write("{\"bus_index\":\"21\",\"upanddown\":1,\"station_no\":2},"
				+ "{\"bus_index\":\"403759\",\"upanddown\":1,\"station_no\":3},"
				+ "{\"bus_index\":\"22\",\"upanddown\":1,\"station_no\":5},"
				+ "{\"bus_index\":\"800377\",\"upanddown\":1,\"station_no\":5},"
				+ "{\"bus_index\":\"23\",\"upanddown\":0,\"station_no\":4}");
		server = Screens.serve(data);
		// This is set before setup() so that the screen built on the next line already sees it.
		LineDetailActivity.sn = 1;
		controller = Robolectric.buildActivity(LineDetailActivity.class).setup();
	}

	@After
	public void stop() {
		// A delay of 0 closes the server at once and frees its port for the next test.
		server.stop(0);
	}

	private void write(String vehicles) throws IOException {
		// The server reads this file anew on every request, so a test can rewrite it and the next
		// reload gets the new vehicles without a restart.
		Files.write(data.toPath(), ("{\"lines\":[{\"line\":\"3\",\"stations\":[\"X\",\"Y\"],\"vehicles\":[]},"
				+ "{\"line\":\"8\",\"stations\":[\"A\",\"B\",\"C\",\"D\",\"E\",\"F\"],\"vehicles\":[" + vehicles + "]}]}")
				.getBytes(StandardCharsets.UTF_8));
	}

	private List<String> stations() {
		return Screens.rows((ListView) controller.get().findViewById(R.id.rg_n30076));
	}

	@Test
	public void listsTheLinesStationsRedWhereAVehicleStands() {
		// The station list is expected on an opaque blue background.
		assertEquals(0xFF0000FF, ((ColorDrawable) controller.get().findViewById(R.id.rg_n30076).getBackground()).getColor());
		assertEquals(FIRST_DATA, stations());
	}

	@Test
	public void theButtonSwitchesDirection() {
		controller.get().findViewById(R.id.rg_n30075).performClick();
		// Direction 0 lists the stations backwards, so the fourth position is C (F=1, E=2, D=3,
		// C=4). Vehicle 23, which stands at station_no 4 in direction 0, turns C red.
		assertEquals(Arrays.asList("F" + W, "E" + W, "D" + W, "C" + RED, "B" + W, "A" + W), stations());

		controller.get().findViewById(R.id.rg_n30075).performClick();
		assertEquals(FIRST_DATA, stations());
	}

	@Test
	public void stationsReloadEveryFiveSecondsUntilTheScreenCloses() throws Exception {
		// The new data is written after the screen's first load, so only a reload can show it.
		write("{\"bus_index\":\"21\",\"upanddown\":1,\"station_no\":1}");
		// Four seconds is short of the reload delay, so the list still shows the data from open().
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(FIRST_DATA, stations());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// At five seconds the reload runs and shows the vehicle at station 1, so A is red and B
		// and E are white again.
		assertEquals(Arrays.asList("A" + RED, "B" + W, "C" + W, "D" + W, "E" + W, "F" + W), stations());

		// Destroying the screen must stop its reload timer. The ten idle seconds below would
		// otherwise cover two reloads and turn F red.
		controller.pause().stop().destroy();
		write("{\"bus_index\":\"21\",\"upanddown\":1,\"station_no\":6}");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals(Arrays.asList("A" + RED, "B" + W, "C" + W, "D" + W, "E" + W, "F" + W), stations());
	}
}
