/*
 * On each click, copies the incoming switch's checked state into the "inChecked" preference and
 * commits it at once through the settings activity's shared editor.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.view.View;

class InboundCheckListener implements View.OnClickListener {
	final Rider_SettingActivity activity;

	InboundCheckListener(Rider_SettingActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		if (activity.incomingSwitch.isChecked() == true)
		{
			activity. prefEditor.putBoolean("inChecked", true);
			activity. prefEditor.commit();
			}
		else
		{
			activity. prefEditor.putBoolean("inChecked", false);
			activity. prefEditor.commit();
			}
		
	}

}
