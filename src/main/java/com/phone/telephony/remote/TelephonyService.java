package com.phone.telephony.remote;

/**
 * The device's telephony service as Rider_BlockCall uses it: it ends the ringing call.
 */
public interface TelephonyService {

    void endCall();
}
