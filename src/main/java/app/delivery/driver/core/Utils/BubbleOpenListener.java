/*
 * Handles a tap on the floating head icon by bringing the main screen forward and then shutting
 * down the bubble service that owns the overlay.
 */
package app.delivery.driver.core.Utils;

import android.content.Intent;
import android.view.View;

import app.delivery.driver.features.MainActivity.View.MainActivity;

// Click listener event for Head icon
public final class BubbleOpenListener implements View.OnClickListener {
    public final BubbleService service;

    public BubbleOpenListener(BubbleService bubbleService) {
        this.service = bubbleService;
    }

    @Override
    public final void onClick(View view) {
        BubbleService bubbleService = this.service;
        Intent homeIntent = new Intent(bubbleService, MainActivity.class);
        // SINGLE_TOP reuses a MainActivity already on top of its task, and NEW_TASK is required
        // because a Service, not an Activity, starts it.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        bubbleService.startActivity(homeIntent);
        // Stopping the service triggers its onDestroy, which removes the overlay from the window.
        bubbleService.stopSelf();
    }
}
