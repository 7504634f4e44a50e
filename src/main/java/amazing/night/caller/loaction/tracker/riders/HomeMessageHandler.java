package amazing.night.caller.loaction.tracker.riders;

import android.os.Handler;
import android.os.Message;

//Handler class to manage  exit and front links of application
class HomeMessageHandler extends Handler{
    final Rider_HomeActivity context;
    HomeMessageHandler(Rider_HomeActivity context){
        this.context = context;
    }
    //Override method to handle messages
    @Override
    public void handleMessage(Message msg) {
        // ShuffleThreeTask sends 0 and ShuffleExitAppsTask sends 1. Other codes, such as the 99
        // sent on failure, are ignored, and an empty list shows nothing.
        switch (msg.what) {
            case 0:
                if(context.frontLinkList.size()>0){
                    context.showFrontLinks(context.frontLinkList);
                }
                break;
            case 1:
                if(context.exitLinkList.size()>0){
                    context.showExitLinks(context.exitLinkList);
                }
                break;
        }
    }
}
