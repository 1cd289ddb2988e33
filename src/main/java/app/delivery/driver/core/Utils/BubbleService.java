/*
 * Runs a background service that draws a floating head icon over other apps. The first start
 * command inflates the overlay layout, picks an overlay window type suited to the Android version,
 * and adds it at the left edge of the screen. Tapping the icon is handed to BubbleOpenListener,
 * which opens the main activity and stops this service; onDestroy then takes the overlay off the
 * window manager. The overlay is built once per service instance, so later start commands leave it
 * as it is.
 */
package app.delivery.driver.core.Utils;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.snapbox.driver.R;

public class BubbleService extends Service {
    public static final int DEFAULT_VALUE = 0;
    public WindowManager windowManager;
    public ImageView headIcon;
    public View overlayView;
    public WindowManager.LayoutParams layoutParams;

    @Override
    public void onCreate() {
        super.onCreate();
        setTheme(R.style.AppTheme);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // overlayView and windowManager are both set only in onStartCommand, so a service
        // destroyed before its first start has nothing to remove.
        if (overlayView != null) {
            windowManager.removeView(overlayView);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            intent.getBooleanExtra("activity_background", false);
        }

        // The guard makes repeated startService calls reuse the existing bubble instead of
        // stacking another window.
        if (overlayView == null) {


            overlayView = LayoutInflater.from(this).inflate(R.layout.overlay_layout, null);
            int LAYOUT_FLAG;
            // From API 26 onward, apps must use TYPE_APPLICATION_OVERLAY for windows drawn over
            // other apps. Older versions use TYPE_PHONE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_PHONE;
            }

            // Not focusable, so keys and back presses still reach the app underneath. No layout
            // limits, so the bubble may sit partly off screen. Watch-outside-touch also delivers
            // touches that land outside the window.
            int flag = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;

            layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                LAYOUT_FLAG,
                flag,
                PixelFormat.TRANSLUCENT
            );
            new DisplayMetrics();
            // Left gravity with vertical centring and a zero offset places the bubble at the left
            // edge, halfway down the screen.
            layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            layoutParams.x = 0;
            layoutParams.y = 0;

            windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            // Adding an overlay window requires the draw-over-other-apps permission; without it
            // the window manager rejects the view.
            windowManager.addView(overlayView, layoutParams);

            // Get the size of the device screen
            Display display = windowManager.getDefaultDisplay();
            Point screenSize = new Point();
            display.getSize(screenSize);


            headIcon = overlayView.findViewById(R.id.fabHead);
            ImageView closeButton = overlayView.findViewById(R.id.closeButton);
            final RelativeLayout layout = overlayView.findViewById(R.id.layout);
            ViewTreeObserver vto = layout.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself on its first callback, so it runs only once,
                        // after the initial layout pass.
                        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        layout.getMeasuredWidth();
                    }
                });
            // Click listener event for Head icon
            headIcon.setOnClickListener(new BubbleOpenListener(this));


        }

        // Returns the base Service's default start mode.
        return super.onStartCommand(intent, flags, startId);
    }
}
