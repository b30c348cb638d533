/*
 * Plays the videos of one gallery list in an ExoPlayer, starting at the item whose path came in
 * the intent. Vertical swipes on two touch areas change screen brightness and music volume, and
 * double taps there seek back or forward. onCreate builds the filtered video list from one of the
 * shared gallery lists, wires views and gesture detectors, and reads the current volume and
 * brightness into the seek bars. The player exists only between onStart and onStop: onStart builds
 * it from mediaDataList, onPause records the item index and position, onStop releases it, and
 * onResume seeks the new player back to the recorded spot. The static isFullscreen flag tracks
 * whether landscape is current or requested.
 */
package com.garlera.gallery.ui.activity;

import abak.tr.com.boxedverticalseekbar.BoxedVertical;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlera.R;
import com.garlera.gallery.model.MediaData;
import com.garlera.gallery.utility.ValueConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class PlayerActivity extends AppCompatActivity {

    public static final int EVENT_LEFT = 0;
    public static final int EVENT_RIGHT = 1;
    public static final int EVENT_NONE = 2;
    public FirebaseAnalytics firebaseAnalytics;
    public RelativeLayout mFullScreenIcon;
    public AudioManager audioManager = null;
    /**
     * Scroll thresholds in pixels: a swipe step counts only once the total vertical drift from the
     * first touch exceeds VIDEO_SWIPE_LENGTH and the movement since the previous scroll event
     * exceeds VIDEO_SWIPE_SPEED.
     */
    public static int VIDEO_SWIPE_LENGTH = 10;
    public static int VIDEO_SWIPE_SPEED = 10;
    /**
     * Step size per accepted swipe event: AUDIO_CHANGE on the 0 to 100 volume seek bar,
     * BRIGHTNESS_CHANGE on the 0 to 255 brightness seek bar.
     */
    public static int AUDIO_CHANGE = 3;
    public static int BRIGHTNESS_CHANGE = 5;
    /**
     * Milliseconds taken from or added to the content position by a double tap on the brightness
     * or volume area.
     */
    public static int FAST_FORWARD_VIDEO_DURATION = 10000;

    /**
     * Static, so it is shared by every instance of this screen; true means landscape is the
     * current or requested orientation.
     */
    static boolean isFullscreen;

    ExoPlayer exoPlayer;
    PlayerControlView playerControlView;
    ProgressBar progressBar;
    StyledPlayerView playerView;
    TextView brightnessText, volumeText, videoNameText;
    BoxedVertical brightnessSeekBar, volumeSeekBar;
    RelativeLayout brightnessSeekbarLayout, volumeSeekbarLayout;
    LinearLayoutCompat brightnessTouchArea, volumeTouchArea, volumeInfoView, brightnessInfoView, fastLeftView, fastRightView;
    LinearLayout backButton;

    /**
     * Holds only video items, in list order; a player media item index equals the index into this
     * list, because onStart adds one item per entry in the same order.
     */
    ArrayList<MediaData> mediaDataList = new ArrayList<>();
    /**
     * Resume point kept across pause, stop and recreation: lastPosition is in milliseconds within
     * the item at currentItemIndex.
     */
    long lastPosition = 0;
    int currentItemIndex = 0;
    int arrayType = 0;
    private String mediaPath;

    /**
     * Takes no action on focus changes; the same instance goes to requestAudioFocus and
     * abandonAudioFocus, so the two calls pair up.
     */
    private AudioManager.OnAudioFocusChangeListener focusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                }
            };

    private DataSource.Factory dataSourceFactory;

    @SuppressLint("ClickableViewAccessibility")
    private void brightnessGestureHandler() {
        final GestureDetector gestureDetector = new GestureDetector(getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
            // Y of the last point that changed brightness, so each step is measured against the
            // previous step rather than the swipe start.
            float y;

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                volumeInfoView.setVisibility(View.GONE);
                volumeSeekbarLayout.setVisibility(View.VISIBLE);
                fastLeftView.setVisibility(View.VISIBLE);
                // Jumps back FAST_FORWARD_VIDEO_DURATION, e.g. from 25000 ms to 15000 ms;
                // fastLeftView stays shown only until the finger lifts, since the touch listener
                // hides it on ACTION_UP.
                exoPlayer.seekTo(exoPlayer.getContentPosition() - FAST_FORWARD_VIDEO_DURATION);
                return super.onDoubleTap(e);

            }

            @Override
            public boolean onDown(MotionEvent e) {
                // Sets the reference for the first brightness step of a new gesture.
                y = e.getY();
                return super.onDown(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
                if (e2.getPointerCount() != 1) {
                    // The event used for this range check is from multiple pointers.
                    // Skip further handling of this event, so fingers don't trigger this behaviour as well.
                    return true;
                }

                // Deltas are taken from the gesture's first down point, so a mostly horizontal
                // drag changes nothing.
                float deltaX = Math.abs(e2.getX() - e1.getX());
                float deltaY = Math.abs(e2.getY() - e1.getY());

                // Make sure that the scroll was mainly in the vertical direction.
                if (deltaX < deltaY) {
                    // Swipe length
                    if (deltaY > VIDEO_SWIPE_LENGTH) {
                        if (Math.abs(distanceY) > VIDEO_SWIPE_SPEED) {
                            // A finger moving up (smaller y) raises brightness and moving down
                            // lowers it; e.g. y going from 400 to 380 gives value true.
                            boolean value = !(e2.getY() > y);
                            adjustBrightness(value);
                            // Resets the reference so the next step needs fresh movement past the
                            // speed threshold.
                            y = e2.getY();
                        }
                    }
                }
                // Consumes every scroll, including the multi-pointer ones skipped above.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (playerControlView.isVisible()) {
                    playerControlView.hide();
                } else {
                    playerControlView.show();
                }

                return true;
            }
        });

        brightnessTouchArea.setOnTouchListener((v, event) -> {
            // Every event goes to the detector first; returning true keeps this area receiving the
            // rest of the gesture.
            gestureDetector.onTouchEvent(event);
            // Lifting the finger hides every transient indicator that swipes or double taps
            // showed: both info views and both seek hints.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                fastLeftView.setVisibility(View.GONE);
                fastRightView.setVisibility(View.GONE);
                brightnessInfoView.setVisibility(View.GONE);
                volumeInfoView.setVisibility(View.GONE);
            }

            return true;
        });
    }

    /**
     * Returns the index of the first item whose path equals mediaPath, or 0 when none matches; a
     * null mediaPath also gives 0, since String.equals(null) is false.
     */
    private int getSelectedPosFromList(ArrayList<MediaData> arrayList) {

        for (int x = 0; x < arrayList.size(); x++) {
            if (arrayList.get(x).getMedia_path().equals(mediaPath)) {
                return x;
            }
        }
        return 0;
    }

    /**
     * Mirrors brightnessGestureHandler for the volume area: swipes step the music stream volume
     * and a double tap seeks forward.
     */
    private void volumeGestureHandler() {


        final GestureDetector gestureDetector = new GestureDetector(getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {

            float y;

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                brightnessInfoView.setVisibility(View.GONE);
                brightnessSeekbarLayout.setVisibility(View.VISIBLE);
                fastRightView.setVisibility(View.VISIBLE);
                // Seeks forward by FAST_FORWARD_VIDEO_DURATION, e.g. from 25000 ms to 35000 ms.
                exoPlayer.seekTo(exoPlayer.getContentPosition() + FAST_FORWARD_VIDEO_DURATION);
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onDown(MotionEvent e) {
                y = e.getY();
                return super.onDown(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (e2.getPointerCount() != 1) {
                    // The event used for this range check is from multiple pointers.
                    // Skip further handling of this event, so fingers don't trigger this behaviour as well.
                    return true;
                }

                float deltaX = Math.abs(e2.getX() - e1.getX());
                float deltaY = Math.abs(e2.getY() - e1.getY());

                // Make sure that the scroll was mainly in the vertical direction.
                if (deltaX < deltaY) {
                    // Swipe length
                    if (deltaY > VIDEO_SWIPE_LENGTH) {
                        if (Math.abs(distanceY) > VIDEO_SWIPE_SPEED) {
                            // A finger moving down (larger y) lowers the volume and moving up
                            // raises it.
                            if (e2.getY() > y) {
                                adjustVolume(false);

                            } else {
                                adjustVolume(true);
                            }

                            y = e2.getY();
                        }
                    }
                }

                // Returns the default listener result; the touch listener ignores what the
                // detector returns and always returns true itself.
                return super.onScroll(e1, e2, distanceX, distanceY);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (playerControlView.isVisible()) {
                    playerControlView.hide();
                } else {
                    playerControlView.show();
                }

                return true;
            }

        });

        volumeTouchArea.setOnTouchListener((v, event) -> {
            gestureDetector.onTouchEvent(event);
            if (event.getAction() == MotionEvent.ACTION_UP) {

                brightnessInfoView.setVisibility(View.GONE);
                fastRightView.setVisibility(View.GONE);
                volumeInfoView.setVisibility(View.GONE);
                fastLeftView.setVisibility(View.GONE);

            }

            return true;
        });


    }

    /**
     * The photos, album media or videos array type reads that list, and any other value, including
     * the intent default of 5, the full list; each is cloned so the filtering below leaves the
     * shared static lists untouched.
     */
    void loadVideoList(int arraytype) {
        ArrayList<MediaData> dataList = new ArrayList<>();
        if (arraytype == ValueConstant.ARRAY_PHOTOS) {
            dataList = (ArrayList<MediaData>) GalleryBaseActivity.mediaImagesArrayList.clone();
        } else if (arraytype == ValueConstant.ARRAY_ALBUM_MEDIA) {
            dataList = (ArrayList<MediaData>) GalleryBaseActivity.mediaAlbumArrayList.clone();
        } else if (arraytype == ValueConstant.ARRAY_VIDEOS) {
            dataList = (ArrayList<MediaData>) GalleryBaseActivity.mediaVideosArrayList.clone();
        } else {
            dataList = (ArrayList<MediaData>) GalleryBaseActivity.mediaDataArrayList.clone();
        }

        // finish only asks the activity to close, so this method and onCreate keep running with an
        // empty list, and currentItemIndex stays 0.
        if (dataList.size() == 0) {
            finish();
        }

        ArrayList<MediaData> mVideoList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Drops section headers and non-video entries; both branches keep the source order.
            mVideoList = (ArrayList<MediaData>) dataList.stream().filter(mediaData -> !mediaData.isIs_section_title() && mediaData.isIs_video()).collect(Collectors.toList());
        } else {
            for (int i = 0; i < dataList.size(); i++) {
                if (!dataList.get(i).isIs_section_title() && dataList.get(i).isIs_video()) {
                    mVideoList.add(dataList.get(i));
                }
            }
        }
        this.mediaDataList = (ArrayList<MediaData>) mVideoList.clone();
        // Index of the intent's path within the filtered list; onCreate overrides it from saved
        // state when the screen is recreated.
        currentItemIndex = getSelectedPosFromList(mediaDataList);
    }

    /**
     * Steps the seek bar value by AUDIO_CHANGE within 0 to 100, then maps that percentage onto the
     * stream's own scale with integer division. For example, 50 raised to 53 with a stream maximum
     * of 15 gives 53 * 15 / 100 = 7. Flags of 0 set the volume without showing the system volume
     * panel.
     */
    void adjustVolume(boolean raise) {
        int currentVolume = volumeSeekBar.getValue();

        int newVolume;
        if (raise) {
            newVolume = currentVolume + AUDIO_CHANGE;
        } else {
            newVolume = currentVolume - AUDIO_CHANGE;
        }

        newVolume = Math.max(0, newVolume);
        newVolume = Math.min(100, newVolume);

        volumeSeekBar.setValue(newVolume);
        volumeText.setText(newVolume + "%");

        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int streamVolume = newVolume * maxVolume / 100;
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, streamVolume, 0);

        this.volumeSeekbarLayout.setVisibility(View.VISIBLE);
        this.volumeInfoView.setVisibility(View.VISIBLE);

    }

    @SuppressLint("SetTextI18n")
    void adjustBrightness(boolean raise) {
        int currentBrightness = brightnessSeekBar.getValue();

        int newBrightness;
        if (raise) {
            newBrightness = currentBrightness + BRIGHTNESS_CHANGE;
        } else {
            newBrightness = currentBrightness - BRIGHTNESS_CHANGE;
        }

        newBrightness = Math.max(0, newBrightness);
        newBrightness = Math.min(255, newBrightness);

        brightnessSeekBar.setValue(newBrightness);
        brightnessText.setText(Math.round(((float) newBrightness / 255) * 100) + "%");


        float brightness = (float) newBrightness / 255;
        try {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // These clamps keep screenBrightness within 0 to 1; the seek bar clamp above already
            // keeps it there.
            brightness = Math.max(0, brightness);
            brightness = Math.min(1, brightness);
            lp.screenBrightness = brightness;
            getWindow().setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.brightnessSeekbarLayout.setVisibility(View.VISIBLE);
        this.brightnessInfoView.setVisibility(View.VISIBLE);
        this.fastRightView.setVisibility(View.INVISIBLE);

    }


    @SuppressLint("SetTextI18n")
    void updateVolumeUi() {
        int actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int percentage = Math.round(((float) actualVolume / maxVolume) * 100);
        volumeSeekBar.setValue(percentage);
        volumeText.setText(percentage + "%");

    }

    @SuppressLint("SetTextI18n")
    void initBrightnessUi() {
        try {
            brightnessSeekBar.setMax(255);
            int brightness = android.provider.Settings.System.getInt(getContentResolver(), "screen_brightness");
            brightnessSeekBar.setValue(brightness);
            brightnessText.setText(Math.round(((brightness / 255f) * 100)) + "%");
        } catch (android.provider.Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sets the gallery screen's shared isShowInit flag after the default back handling; the
        // in-player back button also reaches here.
        GalleryBaseActivity.isShowInit = true;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_player);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
       /* Set Analytics Video Player Open*/
        firebaseAnalytics.logEvent("VideoPlayerActivity_Open", null);

        // The sensor picks the orientation until the full-screen button locks to portrait or
        // landscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

        // Taken from the current orientation; onCreate does not read back the playerFullscreen
        // value that onSaveInstanceState stores.
        isFullscreen = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        Intent intent = getIntent();
        // Read before loadVideoList, which uses it to find the starting index.
        this.mediaPath = intent.getStringExtra("media");

        this.arrayType = intent.getIntExtra("array_type", 5);
        loadVideoList(this.arrayType);

        // A recreated screen goes on from the item and position it had.
        if (savedInstanceState != null) {
            currentItemIndex = savedInstanceState.getInt("resumeWindow");
            lastPosition = savedInstanceState.getLong("resumePosition");
        }

        /*
         * UI Variables Initialization
         * */
        playerView = findViewById(R.id.video_view);
        playerControlView = findViewById(R.id.playerControlView);

        brightnessTouchArea = findViewById(R.id.lyBrightness);
        volumeTouchArea = findViewById(R.id.lyVolume);

        brightnessSeekBar = findViewById(R.id.brightnesSseeker);
        volumeSeekBar = findViewById(R.id.volumeSeekbar);

        videoNameText = playerControlView.findViewById(R.id.txtVideoName);
        brightnessText = findViewById(R.id.txtBrightSeek);
        volumeText = findViewById(R.id.txtVolumeSeek);

        backButton = playerControlView.findViewById(R.id.imgBack);
        volumeSeekbarLayout = findViewById(R.id.lyvolumeSeekbar);
        brightnessSeekbarLayout = findViewById(R.id.lybrightnesSeekbar);
        volumeInfoView = findViewById(R.id.lyVolumeView);
        brightnessInfoView = findViewById(R.id.lybrightnesView);
        fastLeftView = findViewById(R.id.lyfastleft);
        fastRightView = findViewById(R.id.lyfastright);
        progressBar = findViewById(R.id.progress_bufferring);
        // Hidden until the player reports buffering.
        progressBar.setVisibility(View.GONE);


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        /*To Hide Playerview Icons*/

        playerView.setOnTouchListener(new View.OnTouchListener() {
            // Taps on the video toggle the StyledPlayerView controller, which is separate from
            // playerControlView toggled by the two side areas. Because the listener returns true,
            // the view's own touch handling does not run.
            private GestureDetector gestureDetector = new GestureDetector(PlayerActivity.this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    if (playerView.isControllerFullyVisible()) {
                        playerView.hideController();
                    } else {
                        playerView.showController();
                    }
                    return super.onSingleTapConfirmed(e);
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    return super.onDoubleTap(e);
                }
            });

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });


        mFullScreenIcon = playerControlView.findViewById(R.id.exoFull);


        // Must be set before updateVolumeUi and any swipe, since both read and write the stream
        // volume through it.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Request audio focus for playback
        audioManager.requestAudioFocus(focusChangeListener,
                AudioManager.STREAM_MUSIC,   // Use the music stream.
                AudioManager.AUDIOFOCUS_GAIN);  // Request permanent focus.

        brightnessGestureHandler();
        volumeGestureHandler();
        updateVolumeUi();
        initBrightnessUi();
    }

    @Override
    protected void onDestroy() {
        // onStop comes first whenever onStart built a player, and has released it.
        audioManager.abandonAudioFocus(focusChangeListener);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback and records the item and position, so onSaveInstanceState and the next
        // onResume use the spot playback stopped at.
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
            currentItemIndex = exoPlayer.getCurrentMediaItemIndex();
            lastPosition = exoPlayer.getCurrentPosition();
        }


    }

    @Override
    protected void onResume() {
        super.onResume();

        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(true);
            // The first seek selects the item at currentItemIndex and the second moves within that
            // item to lastPosition, so the net result is that item at the saved position.
            exoPlayer.seekTo(currentItemIndex, 10000);
            exoPlayer.seekTo(lastPosition);
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // onPause has already taken the item and position from the player.
        outState.putInt("resumeWindow", currentItemIndex);
        outState.putLong("resumePosition", lastPosition);
        outState.putBoolean("playerFullscreen", isFullscreen);
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Builds a fresh player on every start, since onStop releases the previous one. It begins
        // at the first item until onResume seeks to currentItemIndex.
        exoPlayer = new ExoPlayer.Builder(this).build();
        playerView.setPlayer(exoPlayer);
        playerControlView.setPlayer(exoPlayer);

        List<MediaItem> mediaItemList = new ArrayList<>();
        for (int i = 0; i < mediaDataList.size(); i++) {
            // Adds one media item per list entry, in order, so player indices match mediaDataList.
            mediaItemList.add(MediaItem.fromUri(mediaDataList.get(i).getMedia_path()));
        }


        // prepare starts loading, and with playWhenReady true, playback begins once enough is
        // buffered.
        exoPlayer.setMediaItems(mediaItemList);
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);

        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // Shows the spinner only while buffering; idle, ready and ended all hide it.
                if (playbackState == Player.STATE_BUFFERING) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTracksChanged(@NonNull Tracks tracks) {
                Player.Listener.super.onTracksChanged(tracks);

                try {
                    if (exoPlayer != null) {

                        // Shows the file name after the last slash, e.g. /storage/clips/a.mp4
                        // gives a.mp4; a path without a slash is shown whole, because lastIndexOf
                        // gives -1 and substring(0) keeps everything.
                        String fullpath = mediaDataList.get(exoPlayer.getCurrentMediaItemIndex()).getMedia_path();

                        int index = fullpath.lastIndexOf("/");
                        videoNameText.setText(fullpath.substring(index + 1));

                    }
                } catch (Exception e) {
                    // An index outside mediaDataList, as with an empty list, ends here; it is
                    // logged to Crashlytics and not rethrown.
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log("PlayerActivity_TrackChangeCrash");
                }
            }

        });

        /*
         * ON PLAYER SCREEN Fullscreen Click
         * */
        mFullScreenIcon.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SourceLockedOrientationActivity")
            @Override
            public void onClick(View view) {
                // Toggles between sensor-driven portrait and landscape, which still allows the
                // reversed variant of each, and flips isFullscreen to match.
                if (isFullscreen) {

                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

                    Toast.makeText(PlayerActivity.this, getString(R.string.player_alert_protrait), Toast.LENGTH_LONG).show();
                    isFullscreen = false;
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    Toast.makeText(PlayerActivity.this, getString(R.string.player_alert_landscap), Toast.LENGTH_LONG).show();

                    isFullscreen = true;
                }
            }
        });

        //CallBack when LongPressed on Fullview
        mFullScreenIcon.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Unlocks the orientation so the sensor decides again; isFullscreen is left as it
                // was.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                Toast.makeText(PlayerActivity.this, getString(R.string.player_alert_orientation), Toast.LENGTH_LONG).show();

                return true;
            }
        });

    }


    /**
     * Requests a fixed orientation from the stored size of the item at position. Wider than tall
     * gives landscape and square or taller gives portrait; e.g. 1920 by 1080 gives landscape. An
     * invalid position throws inside the try, and the error is only printed.
     */
    public void setOrientation(int position) {

        try {
            int height = (int) (mediaDataList.get(position).getMedia_height());
            int width = (int) (mediaDataList.get(position).getMedia_width());

            if (width > height) {
                // Horizontal video
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                isFullscreen = true;
            } else {
                // Vertical video
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                isFullscreen = false;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Makes the same choice as setOrientation(int), but reads the dimensions from the file at uri.
     */
    public void setOrientation(String uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(uri);
            // A missing height or width comes back as null, so parseInt throws and the catch
            // leaves the orientation unchanged; the retriever is released either way.
            int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));

            if (width > height) {
                // Horizontal video
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                isFullscreen = true;
            } else {
                // Vertical video
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                isFullscreen = false;

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The player is released here; onStart builds the next one and onResume returns it to the
     * item and position that onPause kept.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (exoPlayer != null) {
            // Detaches the player from the view before releasing it, so the view keeps no released
            // player.
            playerView.setPlayer(null);
            exoPlayer.release();
            exoPlayer = null;
        }
    }

}
