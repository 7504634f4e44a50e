/*
 * On each click, copies the outgoing switch's checked state into the "outChecked" preference and
 * commits it at once through the settings activity's shared editor.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.view.View;

class OutboundCheckListener implements View.OnClickListener {
	final Rider_SettingActivity activity;

	OutboundCheckListener(Rider_SettingActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View arg0) {
		if (activity.outgoingSwitch.isChecked() == true)
		{
			activity. prefEditor.putBoolean("outChecked", true);
			activity. prefEditor.commit();
			}
		else
		{
			activity. prefEditor.putBoolean("outChecked", false);
			activity. prefEditor.commit();
			}
		
	}

}
