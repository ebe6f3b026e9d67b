// Stands in for the Unity player's activity; Unity is not rebuilt.
package com.Zennomex.Foot.Care.Nails.Toenails.Beauty.Spa;

/**
 * AlarmReceiverTest expects a notification tap to launch this class in a new, cleared task.
 */
public class UnityPlayerActivity extends android.app.Activity {
}
