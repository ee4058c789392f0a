/*
 * One animation step: iteration posts the next frame about 40 ms ahead, then the current frame is
 * drawn.
 */
package com.dordelia.ramadanwallpapers;

final class FrameRunnable
implements Runnable
{
final WallpaperEngine engine;

FrameRunnable(WallpaperEngine paramWallpaperEngine)
{
 engine = paramWallpaperEngine;
}

@Override
public final void run()
{
 engine.iteration();
 engine.drawFrame();
}

}
