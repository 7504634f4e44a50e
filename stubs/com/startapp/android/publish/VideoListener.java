/*
 * Stand-in for the StartApp ads SDK's listener of a rewarded video.
 */
package com.startapp.android.publish;

public interface VideoListener {

    void onVideoCompleted();
}
