package com.garlevex.gongjiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LineListActivityTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private HttpServer server;

	@Before
	public void serve() throws Exception {
		File data = folder.newFile("citybus.json");
		Files.write(data.toPath(), ("{\"lines\":["
				+ "{\"line\":\"7\",\"stations\":[\"甲\",\"乙\",\"丙\"],\"vehicles\":[]},"
				+ "{\"line\":\"10\",\"stations\":[\"丁\",\"戊\"],\"vehicles\":[]},"
				+ "{\"line\":\"K1\",\"stations\":[\"己\",\"庚\"],\"vehicles\":[]}]}").getBytes(StandardCharsets.UTF_8));
		server = Screens.serve(data);
	}

	@After
	public void stop() {
		server.stop(0);
	}

	@Test
	public void listsEveryLineWithItsIconAndEnds() {
		LineListActivity screen = Robolectric.buildActivity(LineListActivity.class).setup().get();
		ListView list = screen.findViewById(R.id.rg_n30129);

		assertEquals("莱阳公交", screen.getTitle().toString());
		assertEquals(0xFF0000FF, screen.getWindow().getStatusBarColor());
		assertEquals(0xFFFF00FF, ((ColorDrawable) list.getBackground()).getColor());
		assertEquals(Arrays.asList(
				"[bus7] 7路车 #FFFFFFFF bold 甲<---->丙 #FF888888",
				"[bus0] 10路车 #FFFFFFFF bold 丁<---->戊 #FF888888",
				"[bus0] K1路车 #FFFFFFFF bold 己<---->庚 #FF888888"), Screens.rows(list));
	}

	@Test
	public void tappingARowOpensThatLine() {
		LineListActivity screen = Robolectric.buildActivity(LineListActivity.class).setup().get();

		((ListView) screen.findViewById(R.id.rg_n30129)).performItemClick(null, 2, 2);

		// Tapping position 2, the third row (K1), sets sn to that position.
		assertEquals(2, LineDetailActivity.sn);
		// ShadowLog collects what the app writes to the Android log, and the tap is expected to
		// log the position as text.
		assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("2")));
		assertEquals(LineDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void serverTroubleShowsAToastAndEndsTheProcessOnOpeningEitherScreenButNotOnAReload() {
		// With sn set to 0, the screen is built while the server still answers, so its first load
		// succeeds and its reload timer starts.
		LineDetailActivity.sn = 0;
		Robolectric.buildActivity(LineDetailActivity.class).setup();
		// From here on, every request fails, including the reload that the timer still has queued.
		server.stop(0);
		// refuses System.exit so that the test run survives it
		System.setSecurityManager(new SecurityManager() {
			// Leaving this empty allows every other permission, including the
			// setSecurityManager(null) in the finally block.
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				// A call to System.exit turns into this exception, so assertThrows below can show
				// that opening a screen tried to end the process.
				throw new SecurityException("exit " + status);
			}
		});
		try {
			// Five seconds reaches the queued reload. Its failure must show the toast, and no
			// exception may escape from it.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
			assertEquals("服务器异常，请等待", ShadowToast.getTextOfLatestToast());
			// The reset clears the earlier toast, so the next check can only pass if a new toast
			// was shown.
			ShadowToast.reset();
			assertThrows(SecurityException.class, () -> Robolectric.buildActivity(LineListActivity.class).create());
			assertEquals("服务器异常，请等待", ShadowToast.getTextOfLatestToast());
			ShadowToast.reset();
			assertThrows(SecurityException.class, () -> Robolectric.buildActivity(LineDetailActivity.class).create());
			assertEquals("服务器异常，请等待", ShadowToast.getTextOfLatestToast());
		} finally {
			// Removing the manager lets later tests and the JVM exit normally.
			System.setSecurityManager(null);
		}
	}
}
