package amazing.night.caller.loaction.tracker.riders;

/*On click listener for the exit dialog's rate button: opens this app's store page */
class ExitRateClickListener extends AppRateClickListener {
    ExitRateClickListener(Rider_HomeActivity context){
        super(context);
    }
}
