/*
 * Robolectric tests that send broadcasts to AlarmReceiver and check the notification or toast it
 * produces. Both alarm helpers follow one path: send the intent, run the main looper, then read
 * notification id 1 from the shadowed notification manager held as a field.
 */
package com.Zennomex.Foot.Care.Nails.Toenails.Beauty.Spa;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
	Application app = RuntimeEnvironment.getApplication();
	ShadowNotificationManager nm = shadowOf(app.getSystemService(NotificationManager.class));

	Notification alarm(Intent intent) {
		app.sendBroadcast(intent.setClass(app, AlarmReceiver.class));
		// The broadcast is delivered only when the main looper runs, so without this step no
		// notification exists yet.
		ShadowLooper.idleMainLooper();
		return nm.getNotification(1);
	}

	Notification alarm(String message) {
		Notification n = alarm(new Intent().putExtra("alarm_message", message));
		assertEquals(1, nm.size());
		assertEquals(message, n.extras.getString(Notification.EXTRA_TEXT));
		assertEquals("Princess Salon Magic Nail Game", n.extras.getString(Notification.EXTRA_TITLE));
		return n;
	}

	@Test
	public void alarmPostsOneNotification() {
		assertEquals(R.drawable.notification_icon, alarm("Your nails are dry!").getSmallIcon().getResId());
		// A second alarm must replace the first, because the helper's size check still expects
		// exactly one notification.
		alarm("Dry again!");
	}

	@Test
	public void tapOpensGame() throws Exception {
		alarm("Tap").contentIntent.send();
		Intent expected = new Intent(app, UnityPlayerActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		assertEquals(expected.toUri(0), shadowOf(app).getNextStartedActivity().toUri(0));
	}

	@Test
	public void alarmWithoutMessageShowsToast() {
		// An intent without an alarm_message extra posts no notification, so the helper returns
		// null.
		assertNull(alarm(new Intent()));
		assertEquals("There was an error somewhere, but we still received an alarm", ShadowToast.getTextOfLatestToast());
	}
}
