/*
 * Runs the start path end to end in a single test and saves a screenshot of each screen. It starts
 * StandInServer, resets its State, builds Welcome and waits for it to finish itself. follow then
 * builds each activity that was started, with the intent that started it, moving from Welcome to
 * GuidePage to MainActivity. shot draws the window's decor view into a bitmap at the configured
 * 360×640 dp xhdpi size and writes it as a PNG; native graphics mode makes the drawing produce
 * real pixels.
 */
package com.welsavo.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsavo.GuidePage;
import com.welsavo.MainActivity;
import com.welsavo.R;
import com.welsavo.TestSupport;
import com.welsavo.Welcome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import stubserver.StandInServer;
import stubserver.State;

/**
 * The start command: runs the launcher Welcome against the stand-in server, follows it through the
 * first-run guide to MainActivity and writes a PNG of each screen to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRun {
    /**
     * A relative path, resolved against the working directory of the test run.
     */
    private static final File SCREENS = new File("target/screens");

    @Test
    public void startToMainScreen() throws Exception {
        // This test starts the server itself, then clears its State so the seed data is fresh.
        StandInServer.start();
        State.reset();

        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        shot(welcome, "welcome");
        // Each poll advances the main looper by 100 ms so Welcome's delayed steps run, and the
        // wait ends once Welcome calls finish.
        TestSupport.waitUntil(() -> { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); return welcome.isFinishing(); });

        GuidePage guide = (GuidePage) follow(welcome);
        shot(guide, "guide");
        ((ViewPager) guide.findViewById(R.id.viewpager_guide)).setCurrentItem(2);
        // Idling lets the page change and the delayed button reveal finish before the screenshot.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        shot(guide, "guide_start");
        guide.findViewById(R.id.btn_starting).performClick();

        MainActivity main = (MainActivity) follow(guide);
        TextView product = main.findViewById(R.id.product_title_head);
        TestSupport.waitUntil(() -> product.getText().length() > 0);
        ViewGroup banner = main.findViewById(R.id.pager);
        // Waits for the last banner child to have a picture, so the screenshot shows loaded ads
        // rather than empty slots.
        TestSupport.waitUntil("the ad pictures", () -> banner.getChildCount() > 0
                && ((ImageView) banner.getChildAt(banner.getChildCount() - 1)).getDrawable() != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        shot(main, "main");
    }

    /** Starts the activity the given one asked for, as the system would. */
    private static Activity follow(Activity from) throws Exception {
        // Peeking keeps the intent queued for StartSupport.next, which takes it off the queue; its
        // extras are reused to build the new activity.
        Intent next = shadowOf(from).peekNextStartedActivity();
        Class<?> target = StartSupport.next(from);
        // Fails with the source activity's name when it started nothing.
        assertTrue("nothing started from " + from, target != null);
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        return Robolectric.buildActivity(target.asSubclass(Activity.class), next).setup().get();
    }

    /** Draws the window's decor view into target/screens/NAME.png. */
    private static void shot(Activity a, String name) throws Exception {
        // Settles pending layout and posted work so the decor view has its final size and content.
        ShadowLooper.idleMainLooper();
        View decor = a.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so the decor must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // A direct draw uses the drawing time of the window's last traversal; view animations
        // (the splash's fade-ins) need the current time to be drawn in their final state.
        Field attachInfo = View.class.getDeclaredField("mAttachInfo");
        attachInfo.setAccessible(true);
        // mAttachInfo is null for a view that is not attached, and the next reflective lookup
        // would then throw.
        Object info = attachInfo.get(decor);
        Field drawingTime = info.getClass().getDeclaredField("mDrawingTime");
        drawingTime.setAccessible(true);
        drawingTime.setLong(info, SystemClock.uptimeMillis());
        decor.draw(new Canvas(bitmap));
        // Creates the folder on first use; a screen of the same name overwrites the earlier PNG.
        SCREENS.mkdirs();
        File file = new File(SCREENS, name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
    }
}
