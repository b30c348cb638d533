/*
 * Runs the gallery's main screen. It shows a three-page pager of albums, photos and videos, a top
 * bar that turns into a selection bar, drawer and popup menus, sort and group dialogs, the
 * storage-permission flow, and banner, native and interstitial ads. Media loads through a
 * FetchMediaData task started in onResume, and its success callback passes the result to whichever
 * page listeners have registered through the register methods near the end. Selection state lives
 * in selected_fragment and the static ValueConstant.SELECTED_ITEMS_COUNT, and setHideView resets
 * both. Ads either load at once or wait for Firebase Remote Config values, which are copied into
 * AdManage statics and preferences before a broadcast triggers the loads.
 */
package com.garlera.gallery.ui.activity;

import static com.garlera.gallery.utility.ValueConstant.DEFAULT_ALBUM_SORT_TYPE;
import static com.garlera.gallery.utility.ValueConstant.DEFAULT_MEDIA_GROUP_TYPE;
import static com.garlera.gallery.utility.ValueConstant.DEFAULT_MEDIA_SORT_TYPE;
import static com.garlera.gallery.utility.ValueConstant.GROUP_BY_DATE_TAKEN_DAILY;
import static com.garlera.gallery.utility.ValueConstant.GROUP_BY_DATE_TAKEN_MONTHLY;
import static com.garlera.gallery.utility.ValueConstant.GROUP_BY_EXTENSION;
import static com.garlera.gallery.utility.ValueConstant.GROUP_BY_FILE_TYPE;
import static com.garlera.gallery.utility.ValueConstant.GROUP_BY_FOLDER;
import static com.garlera.gallery.utility.ValueConstant.GROUP_BY_LAST_MODIFIED_DAILY;
import static com.garlera.gallery.utility.ValueConstant.GROUP_BY_LAST_MODIFIED_MONTHLY;
import static com.garlera.gallery.utility.ValueConstant.GROUP_BY_NONE;
import static com.garlera.gallery.utility.ValueConstant.GROUP_SORT_DESCENDING;
import static com.garlera.gallery.utility.ValueConstant.KEY_ALBUM_SORT_TYPE;
import static com.garlera.gallery.utility.ValueConstant.KEY_MEDIA_GROUP_TYPE;
import static com.garlera.gallery.utility.ValueConstant.KEY_MEDIA_SORT_TYPE;
import static com.garlera.gallery.utility.ValueConstant.MEDIA_SORT_BY_COUNT;
import static com.garlera.gallery.utility.ValueConstant.MEDIA_SORT_BY_DESC;
import static com.garlera.gallery.utility.ValueConstant.MEDIA_SORT_BY_LAST_MODIFIED;
import static com.garlera.gallery.utility.ValueConstant.MEDIA_SORT_BY_NAME;
import static com.garlera.gallery.utility.ValueConstant.MEDIA_SORT_BY_SIZE;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.garlera.R;
import com.garlera.databinding.ActivityGalleryMainBinding;
import com.garlera.databinding.AppBarMainBinding;
import com.garlera.databinding.BottomSheetDeleteBinding;
import com.garlera.databinding.ContentMainBinding;
import com.garlera.databinding.DailogPermissionBinding;
import com.garlera.databinding.DialogExitAppBinding;
import com.garlera.databinding.ViewMediaGroupBinding;
import com.garlera.databinding.ViewMediaSortBinding;
import com.garlera.gallery.adapter.ViewPagerAdapter;
import com.garlera.gallery.dataHelper.DataFetchListener;
import com.garlera.gallery.dataHelper.FetchMediaData;
import com.garlera.gallery.listener.UpdateAlbumListener;
import com.garlera.gallery.listener.UpdateArrayClose;
import com.garlera.gallery.ui.frgmnt.AlbumFragment;
import com.garlera.gallery.ui.frgmnt.PhotosFragment;
import com.garlera.gallery.ui.frgmnt.VideosFragment;
import com.garlera.gallery.utility.ShareRateApp;
import com.garlera.gallery.utility.ValueConstant;
import com.garlera.utility.AdManage;
import com.garlera.utility.AppOpenManager;
import com.garlera.utility.MyApp;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Members such as isShowInit, logEvent, getStringValue, ShowAds, AdsCenterInterstitial,
 * newUpdateVerCheck and the file-update register calls are not declared in this class and come
 * from the superclass.
 */
public class MainActivity extends GalleryBaseActivity {

    public ActivityGalleryMainBinding mainBinding;
    public AppBarMainBinding appBarMainBinding;
    public ContentMainBinding contentMainBinding;

    /**
     * The icon order must match the page order in setupViewPager: albums at index 0, photos at 1
     * and videos at 2.
     */
    private int[] tabIcons = {
            R.drawable.ic_photo_album,
            R.drawable.ic_menu_gallery,
            R.drawable.ic_video_library};

    /**
     * Holds the latest media-loading task. onResume and onPause cancel it while it is pending or
     * running, so at most one referenced task is active.
     */
    private FetchMediaData fetchMediaData;
    /**
     * These three listeners are filled in by the register methods near the end of the class and
     * stay null until the matching page calls in, so most calls on them here test for null first.
     */
    private UpdateAlbumListener updateAlbumListener;
    private UpdateArrayClose updateArrayImage;
    private UpdateArrayClose updateArrayVideos;

    /**
     * True means the next tap on the select-all control selects every item, and false means it
     * clears them. Photos and videos each keep their own toggle, and setHideView sets both back to
     * true.
     */
    Boolean is_img_SelectAll = true;
    Boolean is_video_SelectAll = true;

    /**
     * current_fragment is the page now shown in the pager. selected_fragment is the page that owns
     * the active selection, and it is ValueConstant.NONE when no selection bar is shown.
     */
    int current_fragment = ValueConstant.FRAGMENT_ALBUM;
    int selected_fragment = ValueConstant.NONE;

    /**
     * Load type of the AdMob banner request last started. The failure handler subtracts one from
     * it to choose the next, lower unit.
     */
    public static long type_banner_load;
    /**
     * Records whether the latest AdMob native request used the high unit, so its failure listener
     * knows whether one fallback request remains.
     */
    boolean isLoadHighNative;
    /**
     * Counts Remote Config fetch attempts. fetchFromServer raises it on each call, and its failure
     * listener stops retrying once it reaches 3.
     */
    int fetch_count = 0;

    public FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Used here only as a key-value store: sort and group settings, the day of the last update
     * check and every ad value copied from Remote Config.
     */
    MyApp prefrenceManage;

    /**
     * Both hold bit-flag values: one option bit, possibly ORed with the descending bit.
     */
    int sort_type, group_type = 0;
    /**
     * The dialogs and ad objects below are kept in fields so that onDestroy can dismiss or destroy
     * whichever ones were created.
     */
    Dialog dialog_permission;
    BottomSheetDialog dialog_exit_app;
    DialogExitAppBinding exitAppBinding;
    private com.google.android.gms.ads.nativead.NativeAd nativeAd_admob;
    IronSourceBannerLayout ironSourceBannerLayout;

    public com.facebook.ads.NativeAd nativeAd_fb;
    private com.facebook.ads.AdView adView_fb;
    com.google.android.gms.ads.AdView adView_admob;
    GetBroadCastAds broadCastAds;

    /**
     * Only the success callback does any work; start and progress are left empty.
     */
    DataFetchListener dataFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetchStart() {
        }

        @Override
        public void onDataFetchProgress() {
        }

        @Override
        public void onDataFetchSuccess() {
            // A page whose listener is still null misses this call. Its register method hands it
            // the data later, as soon as Is_DATA_REFRESH is false.
            if (updateAlbumListener != null) {
                updateAlbumListener.onLoadedData();
            }
            if (updateArrayImage != null) {
                updateArrayImage.onLoadedMedia();
            }
            if (updateArrayVideos != null) {
                updateArrayVideos.onLoadedMedia();
            }
        }
    };

    /**
     * Set by the first back press in double-back mode and cleared 2000 ms later by a posted
     * runnable.
     */
    boolean doubleBackToExitPressedOnce = false;


    /**
     * Both write and read storage must be granted. If either is missing the result is false, and
     * onCreate then asks for both together.
     */
    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as the content view before any of the nested
        // bindings below are read.
        mainBinding = ActivityGalleryMainBinding.inflate(getLayoutInflater());
        setContentView(mainBinding.getRoot());
        prefrenceManage = new MyApp();

        // The selection count is a static field that outlives this activity, so a value left by an
        // earlier instance is cleared here.
        ValueConstant.SELECTED_ITEMS_COUNT = 0;
        appBarMainBinding = mainBinding.appBarMain;
        contentMainBinding = appBarMainBinding.containMain;

        // Logs an analytics event each time this screen is created.
        logEvent("MainActivity_open");

        // Without permission the pager is not built here. It is built later when the request is
        // granted in onRequestPermissionsResult or when the user returns from the settings screen
        // in onActivityResult.
        if (!hasStoragePermission(getApplicationContext())) {
            requestPermissions(this);
        } else {
            setAdapter();
        }

        // The close button first tells the page that owns the selection to clear its items, then
        // leaves selection mode. The page is chosen from selected_fragment before setHideView
        // resets it to NONE.
        appBarMainBinding.lyClose.setOnClickListener(view -> {
            if (selected_fragment == ValueConstant.FRAGMENT_IMAGE) {
                if (updateArrayImage != null) {
                    updateArrayImage.onCloseUpdate();
                }
            } else if (selected_fragment == ValueConstant.FRAGMENT_VIDEO) {
                if (updateArrayVideos != null) {
                    updateArrayVideos.onCloseUpdate();
                }
            }
            setHideView();
        });

        // Select-all follows the page now shown rather than the page that owns the selection, and
        // it does nothing on the album page. The icon swaps between checked and empty to show
        // which action the next tap will take.
        appBarMainBinding.lySelectAllImg.setOnClickListener(view -> {
            if (current_fragment == ValueConstant.FRAGMENT_IMAGE) {
                if (is_img_SelectAll) {
                    if (updateArrayImage != null) {
                        updateArrayImage.onSelectAll(true);
                    }
                    appBarMainBinding.imgCheckUncheck.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check, getTheme()));
                    is_img_SelectAll = false;
                } else {
                    if (updateArrayImage != null) {
                        updateArrayImage.onSelectAll(false);
                    }
                    appBarMainBinding.imgCheckUncheck.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check_empty, getTheme()));
                    is_img_SelectAll = true;
                }
            } else if (current_fragment == ValueConstant.FRAGMENT_VIDEO) {
                if (is_video_SelectAll) {
                    if (updateArrayVideos != null) {
                        updateArrayVideos.onSelectAll(true);
                    }
                    appBarMainBinding.imgCheckUncheck.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check, getTheme()));
                    is_video_SelectAll = false;
                } else {
                    if (updateArrayVideos != null) {
                        updateArrayVideos.onSelectAll(false);
                    }
                    appBarMainBinding.imgCheckUncheck.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check_empty, getTheme()));
                    is_video_SelectAll = true;
                }
            }
        });

        // The more-actions menu works on the selection of selected_fragment. A themed context
        // wrapper gives the popup its menu style.
        appBarMainBinding.lyMenuMore.setOnClickListener(view -> {
            ContextThemeWrapper ctw = new ContextThemeWrapper(MainActivity.this, R.style.popup_menu_theme);
            PopupMenu popup = new PopupMenu(ctw, view);
            popup.getMenuInflater().inflate(R.menu.menu_more_fun, popup.getMenu());

            // On Android 11 (API 30) and later, copy and move are both hidden and disabled, so
            // only share and delete can be chosen there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                popup.getMenu().findItem(R.id.action_copy_to).setVisible(false);
                popup.getMenu().findItem(R.id.action_move_to).setVisible(false);
                popup.getMenu().findItem(R.id.action_copy_to).setEnabled(false);
                popup.getMenu().findItem(R.id.action_move_to).setEnabled(false);
            }

            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                @Override
                public boolean onMenuItemClick(MenuItem item) {

                    if (item.getItemId() == R.id.action_move_to) {

                        if (selected_fragment == ValueConstant.FRAGMENT_IMAGE) {
                            Bundle bundle = new Bundle();
                            // menuPosAction is 2 here for move and 1 in the copy branch;
                            // array_type names the photos or the videos list. These are the
                            // values handed to CopyMoveActivity.
                            bundle.putInt("menuPosAction", 2);
                            bundle.putInt("copymovetype", 2);
                            bundle.putInt("array_type", ValueConstant.ARRAY_PHOTOS);
                            // Setting isShowInit before leaving makes onStart call ShowAds once
                            // when this screen comes back, and then clear the flag.
                            isShowInit = true;
                            startActivity(new Intent(MainActivity.this, CopyMoveActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(bundle));
                        } else if (selected_fragment == ValueConstant.FRAGMENT_VIDEO) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("menuPosAction", 2);
                            bundle.putInt("copymovetype", 2);
                            // The video branch sends the same extras as the photo branch and
                            // differs only in naming the videos list.
                            bundle.putInt("array_type", ValueConstant.ARRAY_VIDEOS);
                            isShowInit = true;
                            startActivity(new Intent(MainActivity.this, CopyMoveActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(bundle));
                        }
                        return true;
                    } else if (item.getItemId() == R.id.action_share_to) {

                        // Sharing is left to the page's own listener, which holds the selected
                        // items.
                        if (selected_fragment == ValueConstant.FRAGMENT_IMAGE) {
                            updateArrayImage.onShareMedia();
                        }
                        if (selected_fragment == ValueConstant.FRAGMENT_VIDEO) {
                            updateArrayVideos.onShareMedia();
                        }
                        return true;
                    } else if (item.getItemId() == R.id.action_copy_to) {

                        // Copy uses the same bundle layout as move, with menuPosAction set to 1
                        // instead of 2.
                        if (selected_fragment == ValueConstant.FRAGMENT_IMAGE) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("menuPosAction", 1);
                            bundle.putInt("copymovetype", 2);
                            bundle.putInt("array_type", ValueConstant.ARRAY_PHOTOS);
                            isShowInit = true;
                            startActivity(new Intent(MainActivity.this, CopyMoveActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(bundle));
                        } else if (selected_fragment == ValueConstant.FRAGMENT_VIDEO) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("menuPosAction", 1);
                            bundle.putInt("copymovetype", 2);
                            bundle.putInt("array_type", ValueConstant.ARRAY_VIDEOS);
                            isShowInit = true;
                            startActivity(new Intent(MainActivity.this, CopyMoveActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(bundle));
                        }
                        return true;
                    } else if (item.getItemId() == R.id.action_delete_to) {

                        // Deleting asks for confirmation first; the delete happens in
                        // showDeleteDialog's confirm handler.
                        if (selected_fragment == ValueConstant.FRAGMENT_IMAGE) {
                            showDeleteDialog(ValueConstant.FRAGMENT_IMAGE);
                        } else if (selected_fragment == ValueConstant.FRAGMENT_VIDEO) {
                            showDeleteDialog(ValueConstant.FRAGMENT_VIDEO);
                        }
                        return true;
                    }

                    // Menu items that match none of the branches are still reported as handled.
                    return true;
                }
            });
            popup.show();
        });


        // The settings popup holds sort, group and the share, rate and more-apps actions that
        // ShareRateApp carries out.
        appBarMainBinding.lySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(MainActivity.this, view);
                popup.getMenuInflater().inflate(R.menu.menu_marketing, popup.getMenu());

                // Page 0 is the album page. Grouping applies only to the photo and video lists, so
                // the group option is hidden there.
                if (contentMainBinding.viewPager.getCurrentItem() == 0) {
                    popup.getMenu().findItem(R.id.action_group).setVisible(false);
                }

                popup.setOnMenuItemClickListener(item -> {

                    if (item.getItemId() == R.id.action_sort) {
                        showSortingDialog();
                    } else if (item.getItemId() == R.id.action_group) {
                        showGroupingDialog();
                    } else if (item.getItemId() == R.id.action_rate_app) {
                        new ShareRateApp().rateApp(MainActivity.this);
                    } else if (item.getItemId() == R.id.action_share_app) {
                        new ShareRateApp().shareApp(MainActivity.this);
                    } else if (item.getItemId() == R.id.action_more_app) {
                        new ShareRateApp().moreApps(MainActivity.this);
                    }
                    return true;
                });
                popup.show();
            }
        });

        // Set listener to each tab
        contentMainBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float positionOffset, int posOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                // current_fragment is the raw ViewPager position, yet it is compared elsewhere
                // with FRAGMENT_IMAGE and FRAGMENT_VIDEO. Those constants must match the page
                // order set in setupViewPager.
                current_fragment = pos;
                // When the user swipes away from the page that owns a selection, that page is told
                // to deselect everything. The selection bar and selected_fragment are not reset
                // here.
                if (pos != selected_fragment) {
                    if (selected_fragment == ValueConstant.FRAGMENT_IMAGE) {
                        if (updateArrayImage != null) {
                            updateArrayImage.onSelectAll(false);
                        }
                    }
                    if (selected_fragment == ValueConstant.FRAGMENT_VIDEO) {
                        if (updateArrayVideos != null) {
                            updateArrayVideos.onSelectAll(false);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        appBarMainBinding.lyMenuDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the navigation drawer from the start edge. onBackPressed closes it first
                // if it is open.
                mainBinding.drawerLayout.openDrawer(Gravity.START);
            }
        });

        mainBinding.navView.setNavigationItemSelectedListener(item -> {

            int id = item.getItemId();
            if (id == R.id.nav_camera) {
                // The camera is started through launchActivityIntent, so a device with no app that
                // handles the still-image intent shows a toast instead of crashing.
                launchActivityIntent(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA));
                return true;
            } else if (id == R.id.nav_language) {
                // Language and settings set isShowInit, so an ad is shown when this screen becomes
                // visible again.
                isShowInit = true;
                startActivity(new Intent(MainActivity.this, LanguageActivity.class));
                return true;
            } else if (id == R.id.nav_setting) {
                isShowInit = true;
                startActivity(new Intent(MainActivity.this, SettingsActivity.class));
                return true;
            } else if (id == R.id.nav_share) {
                new ShareRateApp().shareApp(MainActivity.this);
                return true;
            } else if (id == R.id.nav_rate_us) {
                new ShareRateApp().rateApp(MainActivity.this);
                return true;
            } else {
                // Returning false tells the navigation view the item was not handled, so it is not
                // shown as selected.
                return false;
            }
        });
        // The exit sheet is built once here, so that exitAppBinding exists before onBackPressed or
        // any native-ad loader uses it.
        setExitDialog();

        // The receiver is registered before the ad branches below because they may call
        // NextActivity, which sends this same broadcast action for GetBroadCastAds to handle.
        IntentFilter intentFilter = new IntentFilter(AdManage.str_ads_load_receiver);
        broadCastAds = new GetBroadCastAds();
        registerReceiver(broadCastAds, intentFilter);

        // Ad start-up takes one of three routes. With test ids and VERSION 0, test ids are set and
        // the broadcast is sent. With test ids and a nonzero VERSION, ads load directly. Otherwise
        // the Remote Config path starts in fetchAdsData.
        if (AdManage.adsactive) {
            if (AdManage.adsactive_tested) {
                if (AdManage.VERSION == 0) {
                    new AdManage().setTestedId();
                    NextActivity();
                } else {
                    loadDirectlyAds();
                }
            } else {
                // The retry counter is reset before the fetch. Posting to the main looper runs
                // fetchAdsData after onCreate has returned instead of inside it.
                fetch_count = 0;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        fetchAdsData();
                    }
                });
            }
        } else {
            // When ads are switched off, the banner container is hidden so it takes no space.
            appBarMainBinding.bannerContainerIs.setVisibility(View.GONE);
        }

        // The update check runs at most once per calendar day. A stored time of 0 means no check
        // has happened yet. Otherwise both times become yyyyMMdd strings: two times on the same
        // day give equal strings and skip the check, and a time just past midnight gives a
        // different string and triggers it.
        if (prefrenceManage.getDate() == 0) {
            newUpdateVerCheck();
            prefrenceManage.setDate(Calendar.getInstance().getTimeInMillis());
        } else {
            String date1 = getDateStrFmt(prefrenceManage.getDate());
            String date2 = getDateStrFmt(Calendar.getInstance().getTimeInMillis());
            if (!date1.equals(date2)) {
                newUpdateVerCheck();
                prefrenceManage.setDate(Calendar.getInstance().getTimeInMillis());
            }
        }
        // Both flags are set so that the onResume that follows onCreate starts a media fetch.
        ValueConstant.Is_DATA_CHANGE = true;
        ValueConstant.Is_DATA_REFRESH = true;

        // Starts listening for file changes; onDestroy unregisters it.
        registerFileUpdateListener();
    }


    /**
     * The tabs must be linked to the pager before icons are set, because setupWithViewPager
     * rebuilds the tabs from the adapter's page titles and would drop icons set earlier.
     */
    private void setAdapter() {
        setupViewPager(contentMainBinding.viewPager);
        appBarMainBinding.tabLayout.setupWithViewPager(contentMainBinding.viewPager);
        setupTabIcons();
    }

    private void setupTabIcons() {
        // getTabAt returns null when there are fewer tabs than expected; the resulting exception
        // is caught and printed so start-up continues.
        try {
            appBarMainBinding.tabLayout.getTabAt(0).setIcon(tabIcons[0]);
            appBarMainBinding.tabLayout.getTabAt(1).setIcon(tabIcons[1]);
            appBarMainBinding.tabLayout.getTabAt(2).setIcon(tabIcons[2]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        // The order of addFrag calls fixes the page indexes that the rest of this class compares
        // with getCurrentItem() == 0 and with the FRAGMENT constants.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new AlbumFragment(), getString(R.string.str_frg_album));
        adapter.addFrag(new PhotosFragment(), getString(R.string.str_frg_photo));
        adapter.addFrag(new VideosFragment(), getString(R.string.str_frg_video));
        viewPager.setAdapter(adapter);
        // A limit of 3 is more than the two pages beside any page, so all three pages stay created
        // instead of being torn down as the user swipes.
        viewPager.setOffscreenPageLimit(3);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Media is loaded only when storage permission is held and one of the two static data
        // flags asks for a reload.
        if (hasStoragePermission(this)) {

            if (ValueConstant.Is_DATA_CHANGE || ValueConstant.Is_DATA_REFRESH) {

                //cancel asyncTask if any
                if (fetchMediaData != null && (fetchMediaData.getStatus() == AsyncTask.Status.RUNNING || fetchMediaData.getStatus() == AsyncTask.Status.PENDING)) {
                    // cancel(true) also interrupts the running background work, so results from an
                    // old task do not race a new one.
                    fetchMediaData.cancel(true);
                }

                // The order matters. removeAllSelection reads selected_fragment, and setHideView
                // then sets it to NONE; swapping them would leave the page's own selection
                // uncleared.
                removeAllSelection();
                setHideView();

                // A new task is created each time because an AsyncTask instance can be executed
                // only once.
                fetchMediaData = new FetchMediaData(MainActivity.this, dataFetchListener);
                fetchMediaData.execute();
            }
        }

    }

    @Override
    protected void onStart() {
        super.onStart();

        // isShowInit is set just before this screen starts another activity. On return, an ad is
        // shown once and the flag is cleared so that later restarts do not show another.
        if (isShowInit) {
            ShowAds();
            isShowInit = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        //cancel asyncTask if any
        if (fetchMediaData != null && (fetchMediaData.getStatus() == AsyncTask.Status.RUNNING || fetchMediaData.getStatus() == AsyncTask.Status.PENDING)) {
            fetchMediaData.cancel(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On return from the settings screen that openAppInfo opens, the permission is checked
        // again and the dialog reappears while it is still missing.
        if (requestCode == ValueConstant.REQUEST_CODE_SETTING_ACT) {
            // The permission is checked again here because the user may have changed it on the app
            // settings screen.
            if (!hasStoragePermission(getApplicationContext())) {
                showDialogPermission(false);
            } else {
                setAdapter();
            }
        } else if (requestCode == ValueConstant.REQUEST_CODE_DELETE && resultCode == RESULT_OK) {
            // A confirmed delete marks the data for refresh, so the onResume that follows this
            // result reloads the media.
            ValueConstant.Is_DATA_REFRESH = true;
        } else if (requestCode == ValueConstant.REQUEST_CODE_DELETE && resultCode == Activity.RESULT_CANCELED) {
            // A cancelled delete clears the page's selection and leaves selection mode, just as
            // the close button does.
            if (selected_fragment == ValueConstant.FRAGMENT_IMAGE) {
                if (updateArrayImage != null) {
                    updateArrayImage.onCloseUpdate();
                }
            } else if (selected_fragment == ValueConstant.FRAGMENT_VIDEO) {
                if (updateArrayVideos != null) {
                    updateArrayVideos.onCloseUpdate();
                }
            }
            setHideView();
        }
    }

    @Override
    public void onBackPressed() {


        // Back is handled in this order: first close an open drawer, then leave selection mode,
        // and only then exit.
        if (mainBinding.drawerLayout.isDrawerOpen(Gravity.START)) {
            mainBinding.drawerLayout.closeDrawer(Gravity.START);
        } else {

            // While items are selected, back leaves selection mode instead of leaving the screen.
            if (ValueConstant.SELECTED_ITEMS_COUNT > 0) {
                if (selected_fragment == ValueConstant.FRAGMENT_IMAGE) {
                    if (updateArrayImage != null) {
                        updateArrayImage.onCloseUpdate();
                    }
                } else if (selected_fragment == ValueConstant.FRAGMENT_VIDEO) {
                    if (updateArrayVideos != null) {
                        updateArrayVideos.onCloseUpdate();
                    }
                }
                setHideView();
            } else {
                // When no native ad is set for the exit sheet, exiting needs two back presses. The
                // first press sets the flag and shows a toast. A second press within 2000 ms
                // exits. After 2000 ms the posted runnable clears the flag, and the next press
                // starts over.
                if (AdManage.Native_priority_exit_dialog == 0) {
                    if (doubleBackToExitPressedOnce) {
                        super.onBackPressed();
                        return;
                    }
                    doubleBackToExitPressedOnce = true;

                    Toast.makeText(this, getStringValue(R.string.str_back_to_exit), Toast.LENGTH_SHORT).show();

                    // A Handler created without a looper uses the current thread's looper, which
                    // here is the main thread.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            doubleBackToExitPressedOnce = false;
                        }
                    }, 2000);
                } else {
                    // Otherwise the exit sheet is shown. If it is already showing, or was never
                    // built, back goes to the default handling and finishes the activity.
                    if (dialog_exit_app != null && !dialog_exit_app.isShowing()) {
                        dialog_exit_app.show();
                    } else {
                        super.onBackPressed();
                    }
                }
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Asks for the options menu to be rebuilt after inflating it.
        invalidateOptionsMenu();
        return true;
    }


    /**
     * Enters selection mode for the page now shown. It records that page as selected_fragment so
     * menu and back actions reach its listener, swaps the tabs for the selection bar and puts
     * count into the str_select_item format string.
     */
    public void setVisibleView(int count, int current) {
        selected_fragment = current_fragment;
        appBarMainBinding.lySelectViewTop.setVisibility(View.VISIBLE);
        appBarMainBinding.tabLayout.setVisibility(View.GONE);
        appBarMainBinding.tvSeletedItem.setText(String.format(getString(R.string.str_select_item), count));
    }

    /**
     * Leaves selection mode and resets all selection state: the bar, the owning page, both
     * select-all toggles and the shared static count.
     */
    public void setHideView() {
        appBarMainBinding.lySelectViewTop.setVisibility(View.GONE);
        appBarMainBinding.tabLayout.setVisibility(View.VISIBLE);
        selected_fragment = ValueConstant.NONE;
        appBarMainBinding.imgCheckUncheck.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check_empty, getTheme()));
        is_img_SelectAll = true;
        is_video_SelectAll = true;
        ValueConstant.SELECTED_ITEMS_COUNT = 0;
    }

    /**
     * Only asks the owning page to clear its selection; the bar and selection state are reset
     * separately by setHideView.
     */
    public void removeAllSelection() {
        if (selected_fragment == ValueConstant.FRAGMENT_IMAGE) {
            if (updateArrayImage != null) {
                updateArrayImage.onCloseUpdate();
            }
        } else if (selected_fragment == ValueConstant.FRAGMENT_VIDEO) {
            if (updateArrayVideos != null) {
                updateArrayVideos.onCloseUpdate();
            }
        }
    }

    /**
     * type names the page whose listener performs the delete. A new sheet is built on each call,
     * so no dialog state carries over between deletes.
     */
    public void showDeleteDialog(int type) {
        BottomSheetDialog deleteDialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        BottomSheetDeleteBinding bottomSheetDeleteBinding = BottomSheetDeleteBinding.inflate(getLayoutInflater());
        deleteDialog.setContentView(bottomSheetDeleteBinding.getRoot());
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // This key listener returns true for every key, so the sheet consumes all key events while
        // it is shown; back dismisses it.
        deleteDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    deleteDialog.dismiss();
                }
                return true;
            }
        });

        bottomSheetDeleteBinding.dialogTvDlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the page deletes its items, and selection mode is
                // left afterwards whichever type was given.
                deleteDialog.dismiss();

                if (type == ValueConstant.FRAGMENT_IMAGE) {
                    if (updateArrayImage != null) {
                        updateArrayImage.onDeleteMedia();
                    }
                }
                if (type == ValueConstant.FRAGMENT_VIDEO) {
                    if (updateArrayVideos != null) {
                        updateArrayVideos.onDeleteMedia();
                    }
                }

                setHideView();
            }
        });

        bottomSheetDeleteBinding.dialogTvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
    }

    public void setExitDialog() {
        dialog_exit_app = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        exitAppBinding = DialogExitAppBinding.inflate(getLayoutInflater());
        dialog_exit_app.setContentView(exitAppBinding.getRoot());
        // The sheet opens fully expanded so the native ad area inside it is visible without
        // dragging.
        dialog_exit_app.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

        try {
            // requireNonNull throws when the dialog has no window; the exception is caught so the
            // sheet still works with its default background.
            Objects.requireNonNull(dialog_exit_app.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }

        dialog_exit_app.setCancelable(true);
        // Cancelling the sheet, for example with a touch outside it, loads a new native ad for the
        // next time it is shown, when native_exit_dialog_back is nonzero.
        dialog_exit_app.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (AdManage.adsactive) {
                    if (AdManage.native_exit_dialog_back != 0) {
                        loadNativeAd();
                    }
                }
            }
        });

        dialog_exit_app.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                // Back is handled here and returns true, so the default cancel does not run and
                // the cancel listener is not called for it. The ad reload is repeated here for
                // that reason. Other keys return false and get default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (AdManage.adsactive) {
                        if (AdManage.native_exit_dialog_back != 0) {
                            loadNativeAd();
                        }
                    }
                    dialog_exit_app.dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });

        exitAppBinding.dialogExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_exit_app.dismiss();
                // MainActivity.super calls the inherited back handling and skips this class's
                // override, so the exit sheet is not opened again and the activity finishes.
                MainActivity.super.onBackPressed();
            }
        });

        exitAppBinding.dialogExitCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing to stay dismisses the sheet and, when configured, loads a new native ad
                // so the next exit prompt has a fresh one.
                dialog_exit_app.dismiss();
                if (AdManage.adsactive) {
                    if (AdManage.native_exit_dialog_back != 0) {
                        loadNativeAd();
                    }
                }
            }
        });

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // 1011 is the request code used by requestPermissions below; the two must match for this
        // branch to run.
        if (requestCode == 1011) {

            // showRationale ends up holding the rationale flag of the last permission in the array
            // only.
            boolean showRationale = true;
            int denied = 0;
            // Each result not granted adds one to denied. For example, read granted and write
            // denied gives denied = 1, so the permission dialog is shown.
            for (int i = 0; i < permissions.length; i++) {
                showRationale = shouldShowRequestPermissionRationale(permissions[i]);
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied++;
                }
            }
            // An interrupted request returns no results and counts as denied.
            if (denied != 0 || grantResults.length == 0) {
                showDialogPermission(showRationale);
            } else {
                // With both permissions granted, the pager is built and the temp folder is
                // created.
                setAdapter();
                MakeFolders();
            }
        } else {
            // Results for any other request code go to the default handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * isRational picks the action of the allow button. true means the system prompt can still
     * appear, so the request is made again. false means the system will not prompt again, so the
     * app's settings page opens, and its result returns to onActivityResult under
     * REQUEST_CODE_SETTING_ACT.
     */
    public void showDialogPermission(boolean isRational) {
        dialog_permission = new Dialog(this, androidx.appcompat.R.style.Theme_AppCompat_Dialog_Alert);
        DailogPermissionBinding dailogPermissionBinding = DailogPermissionBinding.inflate(getLayoutInflater());
        dialog_permission.setContentView(dailogPermissionBinding.getRoot());
        // requireNonNull throws at once if the dialog has no window, instead of failing later on a
        // null window.
        Objects.requireNonNull(dialog_permission.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_permission.setCancelable(true);

        dailogPermissionBinding.dialogPermissionAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRational) {
                    requestPermissions(MainActivity.this);
                } else {
                    openAppInfo();
                }

                if (dialog_permission != null) {
                    dialog_permission.dismiss();
                }
            }
        });

        dailogPermissionBinding.dialogPermissionCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog_permission != null) {
                    dialog_permission.dismiss();
                }
                // Cancelling closes the activity, since no page is built without the permission.
                finish();
            }
        });

        dialog_permission.show();
    }

    public void openAppInfo() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: URI with this app's package name opens this app's own details page in system
        // settings.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        // Started for a result so that onActivityResult can check the permission again when the
        // user comes back.
        startActivityForResult(intent, ValueConstant.REQUEST_CODE_SETTING_ACT);
    }

    /**
     * mkdirs creates any missing parent folders too. Its result is not checked, and an existing
     * folder is left as it is.
     */
    public void makefile(String str) {
        File file1 = new File(str);

        if (!file1.exists()) {
            file1.mkdirs();
        }
    }

    public void MakeFolders() {
        // Creates the folder at the path held in ValueConstant.tempdirectory.
        makefile(ValueConstant.tempdirectory);
    }


    private void showSortingDialog() {
        ViewMediaSortBinding sortDialog = ViewMediaSortBinding.inflate(getLayoutInflater());

        // The album page and the media pages keep separate saved sort values. On the media pages
        // the count option is hidden, and a note is shown instead.
        if (contentMainBinding.viewPager.getCurrentItem() == 0) {
            sort_type = prefrenceManage.getIntData(KEY_ALBUM_SORT_TYPE, DEFAULT_ALBUM_SORT_TYPE);
            sortDialog.tvSortingNote.setVisibility(View.GONE);
        } else {
            sortDialog.tvSortingNote.setVisibility(View.VISIBLE);
            sortDialog.sortCount.setVisibility(View.GONE);
            sort_type = prefrenceManage.getIntData(KEY_MEDIA_SORT_TYPE, DEFAULT_MEDIA_SORT_TYPE);
        }

        // The first option bit found wins, in the order name, count, last modified, size. The
        // descending bit is read separately, so a saved value with both the size bit and the
        // descending bit checks size and descending.
        if ((sort_type & MEDIA_SORT_BY_NAME) != 0) {
            sortDialog.sortName.setChecked(true);
        } else if ((sort_type & MEDIA_SORT_BY_COUNT) != 0) {
            sortDialog.sortCount.setChecked(true);
        } else if ((sort_type & MEDIA_SORT_BY_LAST_MODIFIED) != 0) {
            sortDialog.sortLastModified.setChecked(true);
        } else if ((sort_type & MEDIA_SORT_BY_SIZE) != 0) {
            sortDialog.sortSize.setChecked(true);
        }

        if ((sort_type & MEDIA_SORT_BY_DESC) != 0) {
            sortDialog.orderDescending.setChecked(true);
        } else {
            sortDialog.orderAscending.setChecked(true);
        }

        new androidx.appcompat.app.AlertDialog.Builder(this, R.style.Style_Alert_Dialog)
                .setPositiveButton(R.string.str_ok, (dialog, which) -> {

                    // The checked radios rebuild the value from scratch. If no option radio
                    // matches, sort_type keeps the value loaded above, and the descending bit may
                    // then be added to it.
                    if (sortDialog.radioGroup.getCheckedRadioButtonId() == sortDialog.sortName.getId()) {
                        sort_type = MEDIA_SORT_BY_NAME;
                    } else if (sortDialog.radioGroup.getCheckedRadioButtonId() == sortDialog.sortCount.getId()) {
                        sort_type = MEDIA_SORT_BY_COUNT;
                    } else if (sortDialog.radioGroup.getCheckedRadioButtonId() == sortDialog.sortLastModified.getId()) {
                        sort_type = MEDIA_SORT_BY_LAST_MODIFIED;
                    } else if (sortDialog.radioGroup.getCheckedRadioButtonId() == sortDialog.sortSize.getId()) {
                        sort_type = MEDIA_SORT_BY_SIZE;
                    }

                    if (sortDialog.radioOrder.getCheckedRadioButtonId() == sortDialog.orderDescending.getId()) {
                        // OR-ing adds the descending bit on top of the option bit, which is the
                        // form that the checks above decode.
                        sort_type = sort_type | MEDIA_SORT_BY_DESC;
                    }

                    // The value is saved under the key of the page now shown. The photo and video
                    // lists share one key, so both are regrouped. The album listener is told to
                    // re-sort in either case.
                    if (contentMainBinding.viewPager.getCurrentItem() == 0) {
                        prefrenceManage.setIntData(KEY_ALBUM_SORT_TYPE, sort_type);
                    } else {
                        prefrenceManage.setIntData(KEY_MEDIA_SORT_TYPE, sort_type);

                        if (updateArrayImage != null) {
                            updateArrayImage.onGroupMedia();
                        }

                        if (updateArrayVideos != null) {
                            updateArrayVideos.onGroupMedia();
                        }
                    }

                    if (updateAlbumListener != null) {
                        updateAlbumListener.onSortingData();
                    }


                    dialog.dismiss();
                })
                .setNegativeButton(R.string.str_cancel, (dialog, which) -> {
                    dialog.dismiss();
                }).setTitle(R.string.str_sort_by)
                .setView(sortDialog.getRoot()).create().show();
    }

    /**
     * Grouping uses one saved value for both the photo and video lists; the menu hides this dialog
     * on the album page.
     */
    private void showGroupingDialog() {
        ViewMediaGroupBinding groupDialog = ViewMediaGroupBinding.inflate(getLayoutInflater());

        group_type = prefrenceManage.getIntData(KEY_MEDIA_GROUP_TYPE, DEFAULT_MEDIA_GROUP_TYPE);
        // The bits are tested in order, and the first match is checked. The two monthly options
        // are examined only when the folder bit is clear. A value with the folder bit and none of
        // the earlier bits leaves every grouping radio unchecked.
        if ((group_type & GROUP_BY_NONE) != 0) {
            groupDialog.groupNone.setChecked(true);
        } else if ((group_type & GROUP_BY_LAST_MODIFIED_DAILY) != 0) {
            groupDialog.groupLastModifiedDaily.setChecked(true);
        } else if ((group_type & GROUP_BY_DATE_TAKEN_DAILY) != 0) {
            groupDialog.groupTakenDaily.setChecked(true);
        } else if ((group_type & GROUP_BY_FILE_TYPE) != 0) {
            groupDialog.groupFiles.setChecked(true);
        } else if ((group_type & GROUP_BY_EXTENSION) != 0) {
            groupDialog.groupExtension.setChecked(true);
        } else if ((group_type & GROUP_BY_FOLDER) == 0) {
            if ((group_type & GROUP_BY_LAST_MODIFIED_MONTHLY) != 0) {
                groupDialog.groupLastModifiedMonthly.setChecked(true);
            } else if ((group_type & GROUP_BY_DATE_TAKEN_MONTHLY) != 0) {
                groupDialog.groupTakenMonthly.setChecked(true);
            }
        }

        if ((group_type & GROUP_SORT_DESCENDING) != 0) {
            groupDialog.orderDesending.setChecked(true);
        } else {
            groupDialog.orderAscending.setChecked(true);
        }

        new androidx.appcompat.app.AlertDialog.Builder(this, R.style.Style_Alert_Dialog)
                .setPositiveButton(R.string.str_ok, (dialog, which) -> {

                    // The checked radio picks the base value, so a leftover folder bit from the
                    // loaded value is dropped when the user presses OK.
                    if (groupDialog.radioGroup.getCheckedRadioButtonId() == groupDialog.groupNone.getId()) {
                        group_type = GROUP_BY_NONE;
                    } else if (groupDialog.radioGroup.getCheckedRadioButtonId() == groupDialog.groupLastModifiedDaily.getId()) {
                        group_type = GROUP_BY_LAST_MODIFIED_DAILY;
                    } else if (groupDialog.radioGroup.getCheckedRadioButtonId() == groupDialog.groupLastModifiedMonthly.getId()) {
                        group_type = GROUP_BY_LAST_MODIFIED_MONTHLY;
                    } else if (groupDialog.radioGroup.getCheckedRadioButtonId() == groupDialog.groupTakenDaily.getId()) {
                        group_type = GROUP_BY_DATE_TAKEN_DAILY;
                    } else if (groupDialog.radioGroup.getCheckedRadioButtonId() == groupDialog.groupTakenMonthly.getId()) {
                        group_type = GROUP_BY_DATE_TAKEN_MONTHLY;
                    } else if (groupDialog.radioGroup.getCheckedRadioButtonId() == groupDialog.groupFiles.getId()) {
                        group_type = GROUP_BY_FILE_TYPE;
                    } else if (groupDialog.radioGroup.getCheckedRadioButtonId() == groupDialog.groupExtension.getId()) {
                        group_type = GROUP_BY_EXTENSION;
                    }

                    if (groupDialog.radioOrder.getCheckedRadioButtonId() == groupDialog.orderDesending.getId()) {
                        // The descending bit is added on top of the chosen grouping bit, matching
                        // how the checks above read it.
                        group_type = group_type | GROUP_SORT_DESCENDING;
                    }

                    // After saving, both media lists regroup, and the album listener is also asked
                    // to re-sort.
                    prefrenceManage.setIntData(KEY_MEDIA_GROUP_TYPE, group_type);
                    if (updateArrayImage != null) {
                        updateArrayImage.onGroupMedia();
                    }

                    if (updateArrayVideos != null) {
                        updateArrayVideos.onGroupMedia();
                    }

                    if (updateAlbumListener != null) {
                        updateAlbumListener.onSortingData();
                    }
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.str_cancel, (dialog, which) -> dialog.dismiss())
                .setTitle(R.string.str_group_by)
                .setView(groupDialog.getRoot()).create().show();
    }

    /*ADS PROCESS*/
    public void loadBannerAd() {
        // Banner_priority_home picks the network: 0 hides the banner, 1 uses FB, 2 uses AdMob at
        // the configured load type, 3 uses IronSource and 4 alternates between FB and AdMob.
        appBarMainBinding.bannerContainerIs.setVisibility(View.VISIBLE);

        if (AdManage.Banner_priority_home == 0) {
            appBarMainBinding.bannerContainerIs.setVisibility(View.GONE);
        } else if (AdManage.Banner_priority_home == 1) {
            FbBannerLoad();
        } else if (AdManage.Banner_priority_home == 2) {
            AdmobBannerLoadHigh(AdManage.AdmobBannerLoadType);
        } else if (AdManage.Banner_priority_home == 3) {
            IronSourceBannerLoad();
        } else if (AdManage.Banner_priority_home == 4) {
            // Priority 4 alternates through Banner_repeat_mode. If the mode is 2, AdMob loads and
            // sets it to 1, so the next call picks FB, which sets it back to 2.
            if (AdManage.Banner_repeat_mode == 1) {
                FbBannerLoad();
            } else {
                AdmobBannerLoadHigh(AdManage.AdmobBannerLoadType);
            }
        }
    }

    public void loadNativeAd() {
        // Native_priority_exit_dialog picks the exit-sheet ad: 0 hides its container, 1 uses FB
        // and 2 uses AdMob, starting with the high unit.
        if (AdManage.Native_priority_exit_dialog == 0) {
            if (exitAppBinding != null) {
                exitAppBinding.nativeAdContainer.setVisibility(View.GONE);
            }
        } else if (AdManage.Native_priority_exit_dialog == 1) {
            FBNative(this);
        } else if (AdManage.Native_priority_exit_dialog == 2) {
            AdmobNativeLoadHigh(true);
        }
    }


    public void AdmobBannerLoadHigh(long type) {

        type_banner_load = type;
        String adMobUnit;

        // Load type 3 uses the H3 unit, 2 uses the High unit and any other value uses the plain
        // banner unit.
        if (type == 3) {
            adMobUnit = AdManage.AdmobBannerH3;
        } else if (type == 2) {
            adMobUnit = AdManage.AdmobBannerHigh;
        } else {
            adMobUnit = AdManage.AdmobBanner;
        }

        LinearLayout bannerContainer = appBarMainBinding.bannerContainerIs;
        bannerContainer.setVisibility(View.VISIBLE);

        // A new AdView is created on every call, including each fallback, and the field then
        // refers to the newest one.
        adView_admob = new com.google.android.gms.ads.AdView(MainActivity.this);
        adView_admob.setAdSize(getAdSize());
        adView_admob.setAdUnitId(adMobUnit);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView_admob.loadAd(adRequest);
        adView_admob.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                appBarMainBinding.txtSpaceforAds.setVisibility(View.GONE);
                // runOnUiThread runs the removal at once when the callback is already on the main
                // thread, so the container is emptied before the new view is added.
                runOnUiThread(() -> bannerContainer.removeAllViews());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                bannerContainer.addView(adView_admob, 0, params);
                // Setting the repeat mode to 1 makes the next priority-4 banner load pick FB.
                AdManage.Banner_repeat_mode = 1;
                logEvent("Main_Act_Admob_Banner_load");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Each failure retries one step lower. Starting from type 3, a failure retries
                // with 2, then 1. A failure at type 1 hides the container, so at most three
                // requests are made.
                if (type > 1) {
                    AdmobBannerLoadHigh(type_banner_load - 1);
                } else {
                    runOnUiThread(() -> bannerContainer.removeAllViews());
                    bannerContainer.setVisibility(View.GONE);
                    AdManage.Banner_repeat_mode = 1;
                    logEvent("Main_Act_Admob_Banner_Fail");
                }
            }
        });

    }


    public void AdmobNativeLoadHigh(boolean isHigh) {
        isLoadHighNative = isHigh;

        String adMobUnit;
        // The high unit is used only when Remote Config enables it and the caller asks for it;
        // otherwise the flag is cleared so that a failure stops after this one request.
        if (AdManage.Is_Load_Admob_Native_High && isHigh) {
            adMobUnit = AdManage.AdmobNativeHigh;
        } else {
            isLoadHighNative = false;
            adMobUnit = AdManage.AdmobNative;
        }

        AdLoader.Builder builder = new AdLoader.Builder(this, adMobUnit);

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                AdManage.Native_repeat_mode = 1;
                // An ad that arrives after the activity is destroyed, or during a configuration
                // change, is destroyed at once instead of being shown.
                if (isDestroyed() || isChangingConfigurations()) {
                    nativeAd.destroy();
                    return;
                }
                // The previous ad is destroyed before being replaced, so only one AdMob native ad
                // is held at a time.
                if (nativeAd_admob != null) {
                    nativeAd_admob.destroy();
                }
                nativeAd_admob = nativeAd;
                // The ad layout is filled before it replaces whatever the exit sheet's placeholder
                // held.
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                populateUnifiedNativeAdView(nativeAd_admob, adView);
                exitAppBinding.admobAdPlaceholder.removeAllViews();
                exitAppBinding.admobAdPlaceholder.addView(adView);
                logEvent("Main_Act_Admob_Native_Load");
            }
        });

        // Video in the native ad starts muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // A failed high-unit request retries once with the normal unit. A failure of that
                // one clears the stored ad and hides the container.
                if (isLoadHighNative) {
                    AdmobNativeLoadHigh(false);
                } else {
                    try {
                        if (nativeAd_admob != null) {
                            nativeAd_admob.destroy();
                        }
                        nativeAd_admob = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (exitAppBinding != null) {
                        exitAppBinding.nativeAdContainer.setVisibility(View.GONE);
                    }
                    AdManage.Native_repeat_mode = 1;
                    logEvent("Main_Act_Admob_Native_Fail");
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public void FBNative(Activity activity) {
        // Any earlier FB native ad is destroyed before a new one is created in the field.
        if (nativeAd_fb != null) {
            nativeAd_fb.destroy();
        }

        nativeAd_fb = new com.facebook.ads.NativeAd(activity, AdManage.FacebookNative);

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                if (exitAppBinding != null) {
                    exitAppBinding.nativeAdContainer.setVisibility(View.GONE);
                }
                // Native ad failed to load
                try {
                    if (nativeAd_fb != null) {
                        nativeAd_fb.destroy();
                    }
                    nativeAd_fb = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // FB native success and failure both set Native_repeat_mode to 2; the AdMob native
                // handlers set it to 1.
                AdManage.Native_repeat_mode = 2;
                logEvent("Main_Act_FB_Native_Fail");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeAd_fb == null || nativeAd_fb != ad) {
                    // A callback from an ad that is no longer the current field, such as one
                    // replaced by a later FBNative call, is ignored.
                    return;
                }
                // Inflate Native Ad into Container
                showNativeBigAd(nativeAd_fb);
                AdManage.Native_repeat_mode = 2;
                logEvent("Main_Act_FB_Native_Load");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };

        // The listener is attached through the load config, so every callback above belongs to
        // this one load request.
        NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeAd_fb.buildLoadAdConfig().withAdListener(nativeAdListener).build();
        nativeAd_fb.loadAd(loadAdConfig);

    }

    public void IronSourceBannerLoad() {
        appBarMainBinding.bannerContainerIs.setVisibility(View.VISIBLE);
        // The IronSource SDK is initialised for the banner unit with the app key taken from Remote
        // Config before the SMART banner is created and loaded.
        IronSource.init(this, AdManage.IronSourceAppKey, IronSource.AD_UNIT.BANNER);
        ironSourceBannerLayout = IronSource.createBanner(this, ISBannerSize.SMART);
        IronSource.loadBanner(ironSourceBannerLayout);


        ironSourceBannerLayout.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                // Called after a banner has been successfully loaded

                appBarMainBinding.txtSpaceforAds.setVisibility(View.GONE);
                // The container is emptied before the IronSource layout is placed at index 0 with
                // full width and its own height.
                runOnUiThread(() -> appBarMainBinding.bannerContainerIs.removeAllViews());

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

                appBarMainBinding.bannerContainerIs.addView(ironSourceBannerLayout, 0, params);
                logEvent("Main_Act_IR_Banner_Load");
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
                // Called after a banner has attempted to load an ad but failed.
                runOnUiThread(() -> appBarMainBinding.bannerContainerIs.removeAllViews());
                appBarMainBinding.bannerContainerIs.setVisibility(View.GONE);
                logEvent("Main_Act_IR_Banner_Fail");
            }

            @Override
            public void onBannerAdClicked() {
                // Called after a banner has been clicked.
            }

            @Override
            public void onBannerAdScreenPresented() {
                // Called when a banner is about to present a full screen content.
            }

            @Override
            public void onBannerAdScreenDismissed() {
                // Called after a full screen content has been dismissed
            }

            @Override
            public void onBannerAdLeftApplication() {
                // Called when a user would be taken out of the application context.
            }
        });
    }

    public void FbBannerLoad() {
        LinearLayout bannerContainer = appBarMainBinding.bannerContainerIs;
        bannerContainer.setVisibility(View.VISIBLE);

        // This banner has a fixed height of 50 dp, unlike the adaptive size used for AdMob.
        adView_fb = new com.facebook.ads.AdView(this, AdManage.FacebookBanner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

                runOnUiThread(() -> bannerContainer.removeAllViews());
                bannerContainer.setVisibility(View.GONE);
                // Setting the repeat mode to 2 makes the next priority-4 banner load pick AdMob.
                AdManage.Banner_repeat_mode = 2;
                logEvent("Main_Act_FB_Banner_Fail");
            }

            @Override
            public void onAdLoaded(Ad ad) {

                appBarMainBinding.txtSpaceforAds.setVisibility(View.GONE);
                runOnUiThread(() -> bannerContainer.removeAllViews());
                // The old content is removed before the loaded FB banner is added.
                bannerContainer.addView(adView_fb);

                AdManage.Banner_repeat_mode = 2;
                logEvent("Main_Act_FB_Banner_load");

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = adView_fb.buildLoadAdConfig().withAdListener(adListener).build();
        adView_fb.loadAd(loadAdConfig);
    }

    /*Native Admob New UI*/
    private void populateUnifiedNativeAdView(com.google.android.gms.ads.nativead.NativeAd nativeAd, NativeAdView adView) {

        // An AdMob ad shows its placeholder and hides the Facebook container; showNativeBigAd
        // does the reverse.
        exitAppBinding.nativeAdContainer.setVisibility(View.VISIBLE);
        // The Facebook container is hidden while the AdMob placeholder and the divider are shown.
        exitAppBinding.mycontainer.setVisibility(View.GONE);
        exitAppBinding.admobAdPlaceholder.setVisibility(View.VISIBLE);
        exitAppBinding.viewAdsDivider.setVisibility(View.VISIBLE);


        // Each asset view is registered with the NativeAdView so the SDK can track it; the ids
        // come from the ad_unified layout.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setPriceView(adView.findViewById(R.id.ad_price));

        // An asset that is missing is hidden. Headline, icon, price and store use GONE and free
        // their space. Body, call to action, rating and advertiser use INVISIBLE and keep theirs,
        // so the layout does not shift.
        if (adView.getHeadlineView() != null) {
            if (nativeAd.getHeadline() == null) {
                adView.getHeadlineView().setVisibility(View.GONE);
            } else {
                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            }
        }

        if (adView.getBodyView() != null) {
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
        }

        if (adView.getCallToActionView() != null) {
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        }

        if (adView.getIconView() != null) {
            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }

        if (adView.getStarRatingView() != null) {
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
        }

        if (adView.getAdvertiserView() != null) {
            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
        }

        if (adView.getPriceView() != null) {
            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.GONE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }
        }

        if (adView.getStoreView() != null) {
            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.GONE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }
        }

        // The ad is attached only after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);

        try {
            // requireNonNull turns missing media content into an exception, which is caught and
            // logged to Crashlytics instead of stopping the ad from showing.
            com.google.android.gms.ads.MediaContent mediaContent = nativeAd.getMediaContent();
            Objects.requireNonNull(mediaContent);
            VideoController vc = mediaContent.getVideoController();
            if (vc.hasVideoContent()) {
                vc.mute(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log("Main_Native_Exit_1413");
        }
    }

    /*Native FB New UI*/
    public void showNativeBigAd(com.facebook.ads.NativeAd nativeAd) {

        // The AdMob placeholder is hidden while the Facebook container and the divider are shown.
        exitAppBinding.nativeAdContainer.setVisibility(View.VISIBLE);
        exitAppBinding.admobAdPlaceholder.setVisibility(View.GONE);
        exitAppBinding.mycontainer.setVisibility(View.VISIBLE);
        exitAppBinding.viewAdsDivider.setVisibility(View.VISIBLE);

        LayoutInflater inflater = LayoutInflater.from(MainActivity.this);

        // Inflate the Ad view.
        NativeAdLayout myContainer = exitAppBinding.mycontainer;
        // The layout is inflated against the container for its layout params but not attached. It
        // is attached by hand after the container is emptied.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.view_fb_native_ad, myContainer, false);
        myContainer.removeAllViews();
        myContainer.addView(adView);

        // Create native UI using the ad metadata.
        com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        AppCompatButton nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);

        // Set the Text.
        if (nativeAd == null || !nativeAd.isAdLoaded()) {
            // Ad missing or not loaded
            return;
        }
        // This point is reached only for a loaded ad. Otherwise the method returned above, leaving
        // the new layout empty but visible.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // The ad-choices view goes at index 0 of its own container, replacing any earlier one.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, myContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Only the title, call-to-action button and icon respond to clicks; the media view is
        // passed separately to the registration.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);
        // Register the title, CTA button and icon to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

    }

    public void FetchActivated() {

        // Every value read from Remote Config below goes both into an AdManage static for this run
        // and into preferences, so getAdsPreferenceData can restore it when a later fetch returns
        // nothing.
        AdManage.VERSION = mFirebaseRemoteConfig.getLong("VERSION");
        prefrenceManage.setLongData("VERSION", AdManage.VERSION);

        AdManage.AdmobAppId = mFirebaseRemoteConfig.getString("AdmobAppId");
        AdManage.AdmobInterstitial = mFirebaseRemoteConfig.getString("AdmobInterstitial");
        AdManage.AdmobInterstitialHigh = mFirebaseRemoteConfig.getString("AdmobInterstitialHigh");
        AdManage.AdmobInterstitialHigh3 = mFirebaseRemoteConfig.getString("AdmobInterstitialHigh3");
        AdManage.AdmobBanner = mFirebaseRemoteConfig.getString("AdmobBanner");
        AdManage.AdmobBannerHigh = mFirebaseRemoteConfig.getString("AdmobBannerHigh");
        AdManage.AdmobBannerH3 = mFirebaseRemoteConfig.getString("AdmobBannerH3");
        AdManage.AdmobNative = mFirebaseRemoteConfig.getString("AdmobNative");
        AdManage.AdmobNativeHigh = mFirebaseRemoteConfig.getString("AdmobNativeHigh");
        AdManage.AdmobAppOpen = mFirebaseRemoteConfig.getString("AdmobAppOpen");
        AdManage.AdmobAppOpenHigh = mFirebaseRemoteConfig.getString("AdmobAppOpenHigh");
        AdManage.AdmobAppOpenHigh3 = mFirebaseRemoteConfig.getString("AdmobAppOpenHigh3");


        prefrenceManage.setStringData("AdmobAppOpen", AdManage.AdmobAppOpen);
        prefrenceManage.setStringData("AdmobAppOpenHigh", AdManage.AdmobAppOpenHigh);
        prefrenceManage.setStringData("AdmobAppOpenHigh3", AdManage.AdmobAppOpenHigh3);
        prefrenceManage.setStringData("AdmobAppId", AdManage.AdmobAppId);
        prefrenceManage.setStringData("AdmobInterstitial", AdManage.AdmobInterstitial);
        prefrenceManage.setStringData("AdmobInterstitialHigh", AdManage.AdmobInterstitialHigh);
        prefrenceManage.setStringData("AdmobInterstitialHigh3", AdManage.AdmobInterstitialHigh3);
        prefrenceManage.setStringData("AdmobBanner", AdManage.AdmobBanner);
        prefrenceManage.setStringData("AdmobBannerHigh", AdManage.AdmobBannerHigh);
        prefrenceManage.setStringData("AdmobBannerH3", AdManage.AdmobBannerH3);
        prefrenceManage.setStringData("AdmobNative", AdManage.AdmobNative);
        prefrenceManage.setStringData("AdmobNativeHigh", AdManage.AdmobNativeHigh);

        AdManage.FacebookInterstitial = mFirebaseRemoteConfig.getString("FacebookInterstitial");
        AdManage.FacebookNative = mFirebaseRemoteConfig.getString("FacebookNative");
        AdManage.FacebookBanner = mFirebaseRemoteConfig.getString("FacebookBanner");

        prefrenceManage.setStringData("FacebookInterstitial", AdManage.FacebookInterstitial);
        prefrenceManage.setStringData("FacebookNative", AdManage.FacebookNative);
        prefrenceManage.setStringData("FacebookBanner", AdManage.FacebookBanner);

        AdManage.Is_Load_Admob = mFirebaseRemoteConfig.getBoolean("Is_Load_Admob");
        AdManage.Is_Load_FB = mFirebaseRemoteConfig.getBoolean("Is_Load_FB");
        AdManage.Is_Load_IronSource = mFirebaseRemoteConfig.getBoolean("Is_Load_IronSource");
        AdManage.Is_Load_Admob_Interstitial_High = mFirebaseRemoteConfig.getBoolean("Is_Load_Admob_Interstitial_High");
        AdManage.Is_Load_Admob_Banner_High = mFirebaseRemoteConfig.getBoolean("Is_Load_Admob_Banner_High");
        AdManage.Is_Load_Admob_Native_High = mFirebaseRemoteConfig.getBoolean("Is_Load_Admob_Native_High");
        AdManage.Is_Load_Admob_AppOpen = mFirebaseRemoteConfig.getBoolean("Is_Load_Admob_AppOpen");
        AdManage.Is_Load_Admob_AppOpen_High = mFirebaseRemoteConfig.getBoolean("Is_Load_Admob_AppOpen_High");

        prefrenceManage.setBooleanData("Is_Load_Admob", AdManage.Is_Load_Admob);
        prefrenceManage.setBooleanData("Is_Load_FB", AdManage.Is_Load_FB);
        prefrenceManage.setBooleanData("Is_Load_IronSource", AdManage.Is_Load_IronSource);
        prefrenceManage.setBooleanData("Is_Load_Admob_Interstitial_High", AdManage.Is_Load_Admob_Interstitial_High);
        prefrenceManage.setBooleanData("Is_Load_Admob_Banner_High", AdManage.Is_Load_Admob_Banner_High);
        prefrenceManage.setBooleanData("Is_Load_Admob_Native_High", AdManage.Is_Load_Admob_Native_High);
        prefrenceManage.setBooleanData("Is_Load_Admob_AppOpen", AdManage.Is_Load_Admob_AppOpen);
        prefrenceManage.setBooleanData("Is_Load_Admob_AppOpen_High", AdManage.Is_Load_Admob_AppOpen_High);

        AdManage.IntervalDuration = mFirebaseRemoteConfig.getLong("IntervalDuration");
        AdManage.FirstAds_Duration = mFirebaseRemoteConfig.getLong("FirstAds_Duration");

        prefrenceManage.setLongData("IntervalDuration", AdManage.IntervalDuration);
        prefrenceManage.setLongData("FirstAds_Duration", AdManage.FirstAds_Duration);

        // The interstitial priority is read from the key priority_interstitial_v19 but stored
        // under priority_interstitial.
        AdManage.priority_interstitial = mFirebaseRemoteConfig.getLong("priority_interstitial_v19");
        AdManage.Banner_priority_home = mFirebaseRemoteConfig.getLong("Banner_priority_home");
        AdManage.Banner_priority_album = mFirebaseRemoteConfig.getLong("Banner_priority_album");
        AdManage.Banner_priority_language = mFirebaseRemoteConfig.getLong("Banner_priority_language");
        AdManage.Native_priority_exit_dialog = mFirebaseRemoteConfig.getLong("Native_priority_exit_dialog");
        // The repeat modes start from the remote values, and the banner and native handlers above
        // then switch them between 1 and 2.
        AdManage.Banner_repeat_mode = mFirebaseRemoteConfig.getLong("Banner_repeat_mode");
        AdManage.Native_repeat_mode = mFirebaseRemoteConfig.getLong("Native_repeat_mode");

        prefrenceManage.setLongData("priority_interstitial", AdManage.priority_interstitial);
        prefrenceManage.setLongData("Banner_priority_home", AdManage.Banner_priority_home);
        prefrenceManage.setLongData("Banner_priority_album", AdManage.Banner_priority_album);
        prefrenceManage.setLongData("Banner_priority_language", AdManage.Banner_priority_language);
        prefrenceManage.setLongData("Native_priority_exit_dialog", AdManage.Native_priority_exit_dialog);
        prefrenceManage.setLongData("Banner_repeat_mode", AdManage.Banner_repeat_mode);
        prefrenceManage.setLongData("Native_repeat_mode", AdManage.Native_repeat_mode);


        AdManage.Native_priority_setting = mFirebaseRemoteConfig.getLong("Native_priority_setting");
        prefrenceManage.setLongData("Native_priority_setting", AdManage.Native_priority_setting);

        AdManage.IronSourceAppKey = mFirebaseRemoteConfig.getString("IronSourceAppKey");
        prefrenceManage.setStringData("IronSourceAppKey", AdManage.IronSourceAppKey);

        AdManage.native_exit_dialog_back = mFirebaseRemoteConfig.getLong("native_exit_dialog_back");
        prefrenceManage.setLongData("native_exit_dialog_back", AdManage.native_exit_dialog_back);

        AdManage.AdmobInterstitialLoadType = mFirebaseRemoteConfig.getLong("AdmobInterstitialLoadType");
        prefrenceManage.setLongData("AdmobInterstitialLoadType", AdManage.AdmobInterstitialLoadType);

        AdManage.AdmobAppOpenLoadType = mFirebaseRemoteConfig.getLong("AdmobAppOpenLoadType");
        prefrenceManage.setLongData("AdmobAppOpenLoadType", AdManage.AdmobAppOpenLoadType);

        // This value becomes the load type passed to AdmobBannerLoadHigh, and so chooses the first
        // banner unit tried.
        AdManage.AdmobBannerLoadType = mFirebaseRemoteConfig.getLong("AdmobBannerLoadType");
        prefrenceManage.setLongData("AdmobBannerLoadType", AdManage.AdmobBannerLoadType);

    }

    public void fetchAdsData() {
        // A nonzero VERSION in AdManage means ad values are already present, so ads load at once;
        // 0 means they must be fetched first.
        if (AdManage.VERSION != 0) {
            loadDirectlyAds();
        } else {
            fetchFromServer();
        }
    }

    public void fetchFromServer() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A minimum fetch interval of 3600 seconds lets Remote Config serve cached values for up
        // to an hour instead of calling the server.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // The listeners are bound to this activity, so the Tasks API removes them when the
        // activity stops.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnSuccessListener(this, new OnSuccessListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {

                        FetchActivated();
                        // A remote VERSION of 0 counts as no usable data. The stored VERSION is
                        // used instead, and stored ad values are restored only when it is nonzero.
                        // When both are 0, no broadcast is sent and no ads load.
                        if (AdManage.VERSION != 0) {
                            NextActivity();
                        } else {
                            AdManage.VERSION = prefrenceManage.getLongData("VERSION");
                            if (AdManage.VERSION != 0) {
                                prefrenceManage.getAdsPreferenceData();
                                NextActivity();
                            }
                        }
                        logEvent("Firebase_DataFetch_Ok");
                    }
                }).addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {

                        // fetch_count has already been raised when this runs. The first call makes
                        // it 1 and the second 2, so both failures retry after 2000 ms. The third
                        // makes it 3, and its failure falls back to the stored values.
                        if (fetch_count < 3) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    fetchFromServer();
                                }
                            }, 2000);
                        } else {
                            AdManage.VERSION = prefrenceManage.getLongData("VERSION");
                            if (AdManage.VERSION != 0) {
                                prefrenceManage.getAdsPreferenceData();
                                NextActivity();
                            }
                            logEvent("Firebase_DataFetch_Fail");
                        }
                    }
                });
        // The counter is raised when the request is started, not when it fails, so it counts
        // attempts made.
        fetch_count = fetch_count + 1;
    }

    public void NextActivity() {
        // No screen is opened. The broadcast is received by GetBroadCastAds, registered in
        // onCreate, which starts the ad loads.
        Intent intent = new Intent(AdManage.str_ads_load_receiver);
        sendBroadcast(intent);
    }

    /**
     * Unlike the broadcast route, this path does not create an AppOpenManager.
     */
    private void loadDirectlyAds() {
        AdsCenterInterstitial();
        loadBannerAd();
        loadNativeAd();
    }

    /**
     * Receives the action sent by NextActivity. It checks adsactive again, then loads the
     * interstitial, banner and native ads and creates an AppOpenManager for the application
     * instance.
     */
    public class GetBroadCastAds extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (AdManage.adsactive) {
                AdsCenterInterstitial();
                loadBannerAd();
                loadNativeAd();
                new AppOpenManager(MyApp.getAppInstance());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Each cleanup step runs only for objects that were created. An exception from any step
        // skips the rest but is caught, so super.onDestroy still runs.
        unregisterFileUpdateListener();
        try {
            if (adView_fb != null) {
                adView_fb.destroy();
            }
            if (nativeAd_fb != null) {
                nativeAd_fb.destroy();
            }
            if (nativeAd_admob != null) {
                nativeAd_admob.destroy();
            }
            if (ironSourceBannerLayout != null) {
                IronSource.destroyBanner(ironSourceBannerLayout);
            }
            if (dialog_permission != null) {
                dialog_permission.dismiss();
            }
            if (dialog_exit_app != null) {
                dialog_exit_app.dismiss();
            }
            if (broadCastAds != null) {
                unregisterReceiver(broadCastAds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    public static String getDateStrFmt(long timeMillis) {
        // yyyyMMdd in the default time zone yields an eight-digit day key, so two times on the
        // same local day produce equal strings.
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date(timeMillis));
    }

    public void updateVideoList(UpdateArrayClose updateVideoDelete) {
        // Stores the listener that the videos list uses for loaded media, selection and actions.
        this.updateArrayVideos = updateVideoDelete;
        // A fetch that finished before the page was built is handed to it now.
        if (!ValueConstant.Is_DATA_REFRESH) updateVideoDelete.onLoadedMedia();
    }

    public void updateImagesList(UpdateArrayClose updateImgDelete) {
        // Same as updateVideoList, for the photos list.
        this.updateArrayImage = updateImgDelete;
        if (!ValueConstant.Is_DATA_REFRESH) updateImgDelete.onLoadedMedia();
    }

    public void RegisterAlbumFragmentListener(UpdateAlbumListener updateAlbum) {
        // Stores the album page's listener, and delivers already-loaded data to it at once when no
        // refresh is pending.
        this.updateAlbumListener = updateAlbum;
        if (!ValueConstant.Is_DATA_REFRESH) updateAlbum.onLoadedData();
    }

    public void getMediaData() {
        // Runs the onResume body directly, so media is reloaded only when permission is held and a
        // data flag is set.
        onResume();
    }

    public void requestPermissions(Activity context) {
        // Write and read storage are requested together under code 1011, which
        // onRequestPermissionsResult checks for.
        ActivityCompat.requestPermissions(context, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        }, 1011);
    }

    private void launchActivityIntent(Intent intent) {
        // ActivityNotFoundException means no app handles the intent and gives the app-not-found
        // toast; any other exception shows its message.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // show toast
            Toast.makeText(this, getStringValue(R.string.str_app_not_found), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // show toast
            Toast.makeText(this, " " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Portrait shows the bottom view and the exit sheet's ad container, and landscape hides
        // both.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            appBarMainBinding.lyBottomView.setVisibility(View.VISIBLE);
            if (exitAppBinding != null) {
                exitAppBinding.nativeAdContainer.setVisibility(View.VISIBLE);
            }

        } else {
            appBarMainBinding.lyBottomView.setVisibility(View.GONE);
            if (exitAppBinding != null) {
                exitAppBinding.nativeAdContainer.setVisibility(View.GONE);
            }

        }
    }
}
