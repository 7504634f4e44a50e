/*
 * Receives phone-state broadcasts and, while a call is ringing, compares the caller's number with
 * the blocked contacts stored in CallDatabase. On a match it ends the call through a telephony
 * interface reached by reflection, then logs the blocked row's columns with a date-time stamp.
 * onReceive sets every field that logBlockedCall reads, so logBlockedCall must run only after a
 * match has left the cursor on the matching row.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.phone.telephony.remote.TelephonyService;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("NewApi")
public class Rider_BlockCall extends BroadcastReceiver {
    String blockedNumber, timestamp;
    TelephonyService telephony;
    Context context;
    CallDatabase database;
    private String incomingNumber;
    TelephonyManager telephonyManager;
    Boolean isBlocked = false;
    Cursor blockedCursor;
    /**
     * Logs columns 1 and 2 of the cursor's current row with the timestamp. If ending the call or
     * the insert throws, the only result is a toast.
     */
    public void logBlockedCall() {
        try {
            telephony.endCall();
            database.insertCallLog(
                    blockedCursor.getString(1),
                    blockedCursor.getString(2),
                    timestamp
            );
        }catch (Exception e) {
            Toast.makeText(context, "exception at insert.", 3000).show();
        } 
    }
	@Override
	public void onReceive(Context mcontext, Intent intent) 
	{
		try {
        // Each broadcast opens a fresh database connection and cursor.
        context= mcontext;
        database=new CallDatabase(context);
        
        database.open();
        blockedCursor = database.queryBlockedContacts();      
        } catch (Exception e) {   
        	Toast.makeText(context, "exception at db"+e.getMessage(), Toast.LENGTH_LONG).show();
        }

        try {
        // The timestamp joins the dd-MM-yyyy date and the locale's default time format with a
        // single space.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date = Calendar.getInstance().getTime();
        String mDate = dateFormat.format(date);
        String mTime = DateFormat.getTimeInstance().format(Calendar.getInstance().getTime());
        timestamp = new StringBuilder(mDate).append(" ").append(mTime).toString();
        } catch (Exception e) {}

		Bundle bundle = intent.getExtras();
		// States other than ringing fall through and do nothing.
		String state =bundle.getString("state");
		isBlocked=false;
		if(state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING))
		{
            incomingNumber = bundle.getString("incoming_number");
            // Rows are tried in order, and the telephony handle is fetched again for each row
            // before the comparison. An exception on one row skips that row and moves on to the
            // next.
            int i = 0;
            while(i < blockedCursor.getCount()) {
            	try {
            		blockedCursor.moveToPosition(i);	
	                telephonyManager = (TelephonyManager)
	                        context.getSystemService(Context.TELEPHONY_SERVICE);
	                // Reach the hidden telephony interface through reflection to end the call
	                Class c = Class.forName(telephonyManager.getClass().getName());
	                Method m = c.getDeclaredMethod("getITelephony");
	                m.setAccessible(true);
	                telephony = (TelephonyService) m.invoke(telephonyManager);
	                
	                // Suffix match, so an incoming "+919876543210" matches a stored "9876543210".
	                // The search stops at the match, so the cursor stays on the row that is logged.
	                if (incomingNumber.endsWith(blockedCursor.getString(2))) {
	                    isBlocked = true;
	                    break;
	                }
	                
                } catch (Exception e) {  
                }
            	i++;
            }
            // logBlockedCall relies on the telephony handle and the cursor position left by the
            // loop.
            if (isBlocked) {
            	logBlockedCall();
            }
            return;
		}
		}
}
