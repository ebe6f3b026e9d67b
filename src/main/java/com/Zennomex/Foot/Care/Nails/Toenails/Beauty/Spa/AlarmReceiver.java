/*
 * Turns an alarm broadcast into a status-bar notification that shows the intent's "alarm_message"
 * extra and opens UnityPlayerActivity when tapped; any exception is reported with a short toast
 * instead.
 */
package com.Zennomex.Foot.Care.Nails.Toenails.Beauty.Spa;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

public class AlarmReceiver extends BroadcastReceiver  {

	NotificationManager nm;


	@Override
	public void onReceive(Context context, Intent intent) {
		Log.v("Unity", "USAOOOO U ALARM MANAGER!");
		try {
			// A missing extras bundle throws here and falls into the catch, while a missing key
			// gives null and a notification without body text.
			String message = intent.getExtras().getString("alarm_message");
			CharSequence from = "Princess Salon Magic Nail Game";
			Intent resultIntent = new Intent(context, UnityPlayerActivity.class);
			// Together these flags start the activity in a new task, clearing any existing one
			// first.
			resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			// Request code 0 with FLAG_UPDATE_CURRENT makes every alarm reuse and refresh one
			// PendingIntent.
			PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			NotificationManager mNM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			int icon = R.drawable.app_icon;
			// Lollipop and up draws the small icon as a monochrome
			// silhouette, so a separate icon is used there.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
				icon = R.drawable.notification_icon;

			NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
			.setSmallIcon(icon)
			.setContentTitle(from)
			.setContentText(message)
			.setDefaults(Notification.DEFAULT_ALL)
			.setAutoCancel(true);
			builder.setContentIntent(resultPendingIntent);
			// With the fixed id 1, each alarm replaces the previous notification rather than
			// stacking.
			mNM.notify(1, builder.build());
		} catch(Exception e){
			Toast.makeText(context,"There was an error somewhere, but we still received an alarm",Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}

	}
}
