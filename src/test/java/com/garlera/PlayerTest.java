/*
 * Tests PlayerActivity under Robolectric, opened on the second entry of the video list with the
 * device volume and brightness set to known starting values. The setUp method prepares the media
 * through TestMedia, collects the video paths, starts the player and waits until the player
 * reports STATE_READY. Each test reads the ExoPlayer instance from the StyledPlayerView. The tests
 * cover stepping through the folder, swipe and double-tap gestures, releasing and restoring the
 * player across pause and stop, and the full-screen button and back button.
 */
package com.garlera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garlera.gallery.model.MediaData;
import com.garlera.gallery.ui.activity.GalleryBaseActivity;
import com.garlera.gallery.ui.activity.PlayerActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayerTest {
    private ActivityController<PlayerActivity> controller;
    private PlayerActivity activity;
    private Player player;
    private List<String> videos;

    @Before
    public void setUp() throws Exception {
        TestMedia.setUp();
        TestMedia.startMain();
        // Section-title rows are dropped, so the position of a path in this list matches the
        // player's media-item index that the tests assert.
        videos = GalleryBaseActivity.mediaVideosArrayList.stream().filter(m -> !m.isIs_section_title())
                .map(MediaData::getMedia_path).collect(Collectors.toList());
        // the device's volume and brightness, which the player's bars start from
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // Half of the maximum volume leaves room for the upward swipe in the gesture test to raise
        // it.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0);
        // 128 on the 0 to 255 brightness scale is the start that the gesture test compares the
        // dimmed window brightness against, as 128 / 255f.
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "screen_brightness", 128);
        // The second video is chosen so that both previous and next have a neighbour; array_type 3
        // is the same value the preview's play button sends.
        Intent intent = new Intent().putExtra("media", videos.get(1)).putExtra("array_type", 3);
        controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        activity = controller.get();
        player = ((StyledPlayerView) activity.findViewById(R.id.video_view)).getPlayer();
        // The tests read the duration and the item index, so they need a prepared player.
        TestMedia.waitFor(() -> player.getPlaybackState() == Player.STATE_READY);
    }

    /**
     * Vertical drag at the view's horizontal centre: one down at fromY, five moves 10 ms apart,
     * and an up at 60 ms. For example, 80 to 20 moves through 68, 56, 44, 32 and 20.
     */
    private void swipe(View area, float fromY, float toY) {
        long time = SystemClock.uptimeMillis();
        float x = area.getWidth() / 2f;
        area.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int step = 1; step <= 5; step++) {
            // The multiplication by step is done on floats, so step / 5 gives the exact fractions
            // 0.2 to 1.0 rather than integer steps.
            area.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * step / 5, 0));
        }
        area.dispatchTouchEvent(MotionEvent.obtain(time, time + 60, MotionEvent.ACTION_UP, x, toY, 0));
    }

    /**
     * Two taps 100 ms apart at the view's centre; the sequence ends on the second down, the event
     * on which Android's GestureDetector reports a double tap.
     */
    private void doubleTap(View area) {
        long time = SystemClock.uptimeMillis();
        float x = area.getWidth() / 2f;
        float y = area.getHeight() / 2f;
        area.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        area.dispatchTouchEvent(MotionEvent.obtain(time, time + 30, MotionEvent.ACTION_UP, x, y, 0));
        area.dispatchTouchEvent(MotionEvent.obtain(time + 100, time + 100, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    /**
     * The player starts on item 1, its name label shows the file name, and previous then next move
     * to item 0 and back to 1.
     */
    @Test
    public void playsTheChosenVideoAndStepsThroughTheFolder() {
        assertEquals(1, player.getCurrentMediaItemIndex());
        assertTrue(player.getDuration() > 0);
        // The text after the last slash, so a path ending in "/Camera/clip.mp4" gives "clip.mp4".
        String name = videos.get(1).substring(videos.get(1).lastIndexOf('/') + 1);
        TestMedia.waitFor(() -> name.equals(((TextView) activity.findViewById(R.id.txtVideoName)).getText().toString()));

        View controls = activity.findViewById(R.id.playerControlView);
        controls.findViewById(R.id.exo_prev).performClick();
        TestMedia.waitFor(() -> player.getCurrentMediaItemIndex() == 0);
        controls.findViewById(R.id.exo_next).performClick();
        TestMedia.waitFor(() -> player.getCurrentMediaItemIndex() == 1);
    }

    @Test
    public void gesturesChangeVolumeAndBrightnessAndDoubleTapSkips() {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        View volume = activity.findViewById(R.id.lyVolume);
        int before = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        swipe(volume, volume.getHeight() * 0.8f, volume.getHeight() * 0.2f);
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > before);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lyvolumeSeekbar).getVisibility());

        View brightness = activity.findViewById(R.id.lyBrightness);
        swipe(brightness, brightness.getHeight() * 0.2f, brightness.getHeight() * 0.8f);
        float dimmed = activity.getWindow().getAttributes().screenBrightness;
        // The lower bound rules out the window's -1 "no override" value, so a real brightness must
        // have been set below the starting 128 / 255.
        assertTrue(dimmed >= 0 && dimmed < 128 / 255f);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lybrightnesSeekbar).getVisibility());

        // Pausing at position 0 means a later position above 0 can only come from the double tap,
        // not from playback.
        player.pause();
        player.seekTo(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The double tap lands on the volume strip, and the test expects the fast-forward
        // indicator lyfastright to show.
        doubleTap(volume);
        TestMedia.waitFor(() -> player.getCurrentPosition() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lyfastright).getVisibility());
    }

    @Test
    public void leavingReleasesThePlayerAndComingBackGoesOnFromTheSamePoint() {
        player.pause();
        player.seekTo(1, 300);
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop();
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        controller.start().resume();
        // The view's player is read again, because the one from setUp has been released.
        Player next = ((StyledPlayerView) activity.findViewById(R.id.video_view)).getPlayer();
        assertEquals(1, next.getCurrentMediaItemIndex());
        assertEquals(300, next.getCurrentPosition());
    }

    @Test
    public void fullScreenFromPortraitTurnsToLandscapeThenBackAndBackCloses() {
        activity.findViewById(R.id.exoFull).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        activity.findViewById(R.id.exoFull).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());
        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
