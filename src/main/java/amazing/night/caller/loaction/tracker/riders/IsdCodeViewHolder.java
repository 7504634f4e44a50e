/*
 * Caches one result row's two text views so recycled rows skip findViewById.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.widget.TextView;

class IsdCodeViewHolder
{
	final IsdCodeListAdapter owner;
  TextView countryView;
  TextView isdCodeView;

  IsdCodeViewHolder(IsdCodeListAdapter owner)
  {
    this.owner = owner;
  }
}
