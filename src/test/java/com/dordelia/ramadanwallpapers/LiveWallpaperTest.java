/*
 * Drives LiveWallpaper's engine under Robolectric as the system would and reads its frames back
 * from a bitmap. showWallpaper binds the service and wires the engine's surface to a Canvas over
 * screen. It then runs the create, surface and visibility callbacks in the system's order.
 * nextFrame clears screen and advances the main looper by one 40 ms frame, and drawn checks that a
 * single colour fills it. The HomeScreenEngine shadow keeps isPreview false. Background choices go
 * through PrefsTest.choose, so that helper is shared with PrefsTest.
 */
package com.dordelia.ramadanwallpapers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LiveWallpaperTest.HomeScreenEngine.class)
public class LiveWallpaperTest {
    /**
     * The frame rectangle and onSurfaceChanged both receive this size, so the engine and the
     * bitmap agree on bounds.
     */
    private static final int WIDTH = 72;
    private static final int HEIGHT = 128;
    /**
     * A1 is the colour expected for the default choice, and A7 the colour once index 6 is chosen;
     * both are compared as whole ARGB pixels.
     */
    private static final int A1 = 0xFFD32F2F;
    private static final int A7 = 0xFF1976D2;

    /**
     * The system's side of an engine shown on the home screen. Robolectric can't build the
     * system's engine wrapper for this Android version, which isPreview reads.
     */
    @Implements(WallpaperService.Engine.class)
    public static class HomeScreenEngine {
        @Implementation
        public boolean isPreview() {
            return false;
        }
    }

    /** The surface's pixels: the engine's frames are drawn into them. */
    private final Bitmap screen = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
    private LiveWallpaperEngine engine;

    /** Does the system's part: binds the service, gives its new engine a surface and shows it. */
    private void showWallpaper() {
        LiveWallpaper service = Robolectric.setupService(LiveWallpaper.class);
        engine = (LiveWallpaperEngine) service.onCreateEngine();
        SurfaceHolder holder = engine.getSurfaceHolder();
        holder.getSurfaceFrame().set(0, 0, WIDTH, HEIGHT);
        // Points the shadow Surface's canvas at one backed by screen, so what the engine draws
        // through the holder lands in the bitmap the tests read.
        ReflectionHelpers.setField(Shadow.extract(holder.getSurface()), "canvas", new Canvas(screen));
        // Set directly, as no system attach runs in this test to set it.
        ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
        // By the time showWallpaper returns, a frame has already been drawn: the test reads
        // drawn() before advancing the clock.
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, WIDTH, HEIGHT);
        engine.onVisibilityChanged(true);
    }

    /** The colour that fills the surface, corner to corner (0 where nothing was drawn). */
    private int drawn() {
        // Comparing opposite corners makes a frame that covers only part of the surface fail here
        // instead of returning a colour.
        assertEquals(screen.getPixel(0, 0), screen.getPixel(WIDTH - 1, HEIGHT - 1));
        return screen.getPixel(0, 0);
    }

    /** What the next 40 ms draw on a cleared surface. */
    private int nextFrame() {
        // Clearing to 0 first makes a frame not drawn within the window read as 0 rather than the
        // previous frame's colour.
        screen.eraseColor(0);
        // Runs whatever the main looper has due in the next 40 ms, which the test counts as one
        // frame interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        return drawn();
    }

    /**
     * Job 7: the chosen background fills the surface every 40 ms while visible, nothing while
     * hidden, and a choice made in Prefs meanwhile shows once visible again.
     */
    @Test
    public void drawsChosenBackgroundWhileVisible() {
        showWallpaper();
        assertEquals(A1, drawn());
        assertEquals(A1, nextFrame());
        assertEquals(A1, nextFrame());

        // While hidden, no frame is drawn; index 6 is chosen meanwhile, and the first frame after
        // showing again must already use it.
        engine.onVisibilityChanged(false);
        assertEquals(0, nextFrame());
        PrefsTest.choose(Robolectric.buildActivity(Prefs.class).setup().get(), 6);
        engine.onVisibilityChanged(true);
        assertEquals(A7, nextFrame());
    }

    /** No frame stays pending once the surface, or the engine, is gone. */
    @Test
    public void stopsDrawingOnceSurfaceOrEngineIsGone() {
        showWallpaper();
        // Destroying the surface stops frames while the engine is still visible. Showing again
        // with the same holder resumes them, and after onDestroy the next 40 ms draw nothing.
        engine.onSurfaceDestroyed(engine.getSurfaceHolder());
        assertEquals(0, nextFrame());
        engine.onVisibilityChanged(true);
        assertEquals(A1, nextFrame());
        engine.onDestroy();
        assertEquals(0, nextFrame());
    }
}
