/*
 * Every test goes through reset and then launch or start; follow and click then chase the
 * activities the app asks for, because Robolectric records startActivity calls without starting
 * them. idle drains the main looper, and until mixes idling with short sleeps so background
 * threads can post their results.
 */
package com.FendaVo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;

import com.TorveRia.CommonStringAndFunction;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/**
 * Does the host's part for tests and the start example: starts the manifest's launcher and each
 * activity that the app asks to start, as a device would.
 */
public final class App {
	private App() {
	}

	/** A clip's length in ms, as the host's media player reports it for every clip that exists. */
	public static final int CLIP_MS = 60000;

	/**
	 * Puts the app's static state back as a fresh process has it, and tells Robolectric's media
	 * player the length of each clip, as a device reads it from the file; a file that is not there
	 * is refused, as a device's player refuses it.
	 */
	public static void reset() {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> {
			// The shadow's DataSource keeps its source in a private field, which is read by
			// reflection. Only an absolute path is checked: a path whose file is missing gets
			// null, and any other source gets CLIP_MS, so a stored clip that exists plays for
			// 60000 ms.
			String source = ReflectionHelpers.getField(dataSource, "dataSource");
			return source.startsWith("/") && !new File(source).exists() ? null : new ShadowMediaPlayer.MediaInfo(CLIP_MS, 0);
		});
		// These statics outlive a single test, so each is set back before the next test reads it.
		CommonStringAndFunction.DownLoadButton = false;
		new CommonStringAndFunction().SetLanguage("Spanish");
		CommonStringAndFunction.Selected_tab = 1;
		CommonStringAndFunction.arrayTopFlag.clear();
	}

	/** Starts the launcher activity of the manifest and what it starts; returns the screen then shown. */
	public static Activity launch() {
		android.content.Context context = RuntimeEnvironment.getApplication();
		// The signature is installed before the first start, since the launcher's chain of screens
		// leads to LessonList.
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		signPackage(context);
		return follow(start(launcher));
	}

	/** Starts each activity asked for since the last call, up to a chooser; returns the last one started, or current. */
	public static Activity follow(Activity current) {
		Intent next;
		// Stops at the first empty queue or at an intent with no component, such as a chooser;
		// anything queued after that waits for the next call.
		while ((next = nextStarted()) != null && next.getComponent() != null) {
			current = start(next);
		}
		return current;
	}

	/** A device holds the app's signing certificate, which Robolectric's package lacks (LessonList reads it). */
	private static void signPackage(android.content.Context context) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES | PackageManager.GET_ACTIVITIES);
			// Only an unsigned package is reinstalled, so a second launch in the same test leaves
			// it as it is.
			if (info.signatures == null) {
				info.signatures = new Signature[] { new Signature("0a0b0c") };
				shadowOf(context.getPackageManager()).installPackage(info);
			}
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The next activity the app asked to start, or null. */
	public static Intent nextStarted() {
		idle();
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Turns the screen as the activity's manifest entry asks (landscape or else portrait), then creates, starts and resumes it. */
	@SuppressWarnings("unchecked")
	public static Activity start(Intent intent) {
		try {
			// A component missing from the manifest throws NameNotFoundException, which is
			// rethrown unchecked.
			int orientation = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).screenOrientation;
			// Qualifiers are set before building, so the activity inflates the matching layout.
			RuntimeEnvironment.setQualifiers(orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? "+land" : "+port");
			Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			// setup() runs create, start, post-create and resume and makes the window visible;
			// idle then runs what those steps posted.
			Activity activity = Robolectric.buildActivity(type, intent).setup().get();
			idle();
			return activity;
		} catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Runs what is posted to the main thread. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Clicks the view with that id and starts what the click asked to start, up to a chooser; returns the screen then shown. */
	public static Activity click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// If the click started nothing, the same activity comes back.
		return follow(activity);
	}

	/**
	 * Runs the main looper until done holds, giving the app's own threads (which post to it) up to
	 * ms milliseconds; returns whether done held.
	 */
	public static boolean until(long ms, java.util.function.BooleanSupplier done) {
		long end = System.currentTimeMillis() + ms;
		// Each round idles and then tests done before the deadline, so work that finishes just in
		// time still counts. With ms at 20000, the loop gives up after about 20 s, sleeping 10 ms
		// between rounds so other threads can run.
		for (idle(); !done.getAsBoolean(); idle()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		return true;
	}
}
