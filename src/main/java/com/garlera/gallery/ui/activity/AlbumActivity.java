/*
 * Shows the media of one folder in a grid and lets the user select, copy, move, share or delete
 * items. onCreate reads the folder id and title from the intent and wires the views. Each onResume
 * that finds the static ValueConstant.Is_DATA_REFRESH flag set starts a GetMedia task. That task
 * queries MediaStore off the main thread and puts its rows in the shared static
 * mediaAlbumArrayList. groupMedia then regroups that list and hands it to the adapter. Selection
 * state moves between the adapter and this screen through the static
 * ValueConstant.SELECTED_ITEMS_COUNT, and a banner is loaded from whichever ad network
 * AdManage.Banner_priority_album picks.
 */
package com.garlera.gallery.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.garlera.R;
import com.garlera.databinding.ActivityAlbumBinding;
import com.garlera.databinding.BottomSheetDeleteBinding;
import com.garlera.databinding.ViewMediaGroupBinding;
import com.garlera.databinding.ViewMediaSortBinding;
import com.garlera.gallery.adapter.AdapterMediaVideo;
import com.garlera.gallery.listener.OnMediaClickListener;
import com.garlera.gallery.model.MediaData;
import com.garlera.gallery.utility.ConstantMethods;
import com.garlera.gallery.utility.MyGridLayoutManager;
import com.garlera.gallery.utility.ShareFiles;
import com.garlera.gallery.utility.ValueConstant;
import com.garlera.utility.AdManage;
import com.garlera.utility.MyApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class AlbumActivity extends GalleryBaseActivity {
    /**
     * Static so the AdMob failure handler can read the tier that was last requested and step down
     * one tier from it.
     */
    public static long type_banner_load = 0;
    /**
     * Static, so it outlives this instance. It is written in onPause and before a delete, and read
     * by groupMedia after every regrouping, which keeps the scroll position across reloads and
     * deletes.
     */
    private static Bundle mBundleRecyclerViewState;
    ActivityAlbumBinding binding;
    AdapterMediaVideo adapter;
    /**
     * The loader currently in flight; onResume replaces it with a new task and onPause tries to
     * cancel it.
     */
    GetMedia getMediaTask;
    String bucketId;
    String albumName;
    IronSourceBannerLayout ironSourceBannerLayout;
    com.google.android.gms.ads.AdView adMobBannerView;
    /**
     * Bitmask holding one sort key plus an optional MEDIA_SORT_BY_DESC bit, stored through MyApp
     * under KEY_MEDIA_SORT_TYPE.
     */
    int sortType;
    private AdView fb_banner_adView;
    private MyApp myApp;
    private final String KEY_RECYCLER_STATE = "recycler_state_photo";

    /**
     * False while the selection toolbar is showing; onBackPressed uses it to leave selection mode
     * instead of finishing the activity.
     */
    boolean isNotSelecting = true;
    /**
     * True means the next tap on select-all selects everything; setHideView sets it back to true.
     */
    Boolean selectAllToggle = true;
    /**
     * Grid column count: 3 in portrait and 6 in landscape. The span lookup reads it on every call,
     * so section titles still fill a whole row after a rotation.
     */
    public int span_count = 3;
    /**
     * Bitmask holding one grouping key plus an optional GROUP_SORT_DESCENDING bit, stored under
     * KEY_MEDIA_GROUP_TYPE.
     */
    int groupType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAlbumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        firebaseAnalytics.logEvent("AlbumActivity_Open", null);
        myApp = new MyApp();
        // Set so that the first onResume after creation starts a GetMedia load.
        ValueConstant.Is_DATA_REFRESH = true;
        bucketId = getIntent().getStringExtra("Bucket_ID");
        albumName = getIntent().getStringExtra("Album_Name");
        // The selection count is shared static state, so it is zeroed here to keep a count left
        // over from another screen out of this one.
        ValueConstant.SELECTED_ITEMS_COUNT = 0;

        xmlBindWidget();

        // A banner is requested only when ads are active; otherwise its container is hidden so it
        // takes no space.
        if (AdManage.adsactive)
            loadBannerAd();
        else
            binding.bannerContainerIs.setVisibility(View.GONE);
    }

    /**
     * Opens CopyMoveActivity for a copy (menuPosAction 1; moveTo sends 2). No item list goes into
     * the bundle; array_type is the only value that names which shared list is meant.
     */
    private void copyTo() {
        Bundle bundle = new Bundle();
        bundle.putInt("menuPosAction", 1);
        bundle.putInt("copymovetype", 2);
        bundle.putInt("array_type", ValueConstant.ARRAY_ALBUM_MEDIA);
        // Makes the next onStart of this activity call ShowAds once, as onStart resets the flag
        // after using it.
        isShowInit = true;
        startActivity(new Intent(AlbumActivity.this, CopyMoveActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(bundle));
    }

    /**
     * Returns the selected media rows and skips the section-title rows that grouping inserts. Both
     * branches give the same result: streams on API 24 and later, a plain loop before that. For
     * example, [title, A selected, B, title, C selected] gives [A, C], and an empty list gives an
     * empty list.
     */
    private ArrayList<MediaData> getSelectedItems(ArrayList<MediaData> mediaAlbumArrayList) {
        ArrayList<MediaData> selectedItems = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            selectedItems = (ArrayList<MediaData>) mediaAlbumArrayList.stream()
                    .filter(data -> !data.isIs_section_title())
                    .filter(data -> data.isIs_selected())
                    .collect(Collectors.toList());
        } else {
            for (int i = 0; i < mediaAlbumArrayList.size(); i++) {
                MediaData mediaData = mediaAlbumArrayList.get(i);
                if (!mediaData.isIs_section_title()) {
                    if (mediaData.isIs_selected()) {
                        selectedItems.add(mediaData);
                    }
                }
            }
        }
        return selectedItems;
    }

    /**
     * Same launch as copyTo, but with menuPosAction 2.
     */
    private void moveTo() {
        Bundle bundle = new Bundle();
        bundle.putInt("menuPosAction", 2);
        bundle.putInt("copymovetype", 2);
        bundle.putInt("array_type", ValueConstant.ARRAY_ALBUM_MEDIA);
        isShowInit = true;
        startActivity(new Intent(AlbumActivity.this, CopyMoveActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(bundle));
    }

    /**
     * Checks the radio button that matches the stored grouping bitmask, then saves the user's
     * choice and regroups. Flags are tested in a fixed order and the first match wins, so a value
     * with several key bits shows only the earliest one.
     */
    private void showGroupingDialog() {
        final ViewMediaGroupBinding mediaGroupBinding = ViewMediaGroupBinding.inflate(getLayoutInflater());
        groupType = myApp.getIntData(ValueConstant.KEY_MEDIA_GROUP_TYPE, ValueConstant.DEFAULT_MEDIA_GROUP_TYPE);
        if ((groupType & ValueConstant.GROUP_BY_NONE) != 0) {
            mediaGroupBinding.groupNone.setChecked(true);
        } else if ((groupType & ValueConstant.GROUP_BY_LAST_MODIFIED_DAILY) != 0) {
            mediaGroupBinding.groupLastModifiedDaily.setChecked(true);
        } else if ((groupType & ValueConstant.GROUP_BY_DATE_TAKEN_DAILY) != 0) {
            mediaGroupBinding.groupTakenDaily.setChecked(true);
        } else if ((groupType & ValueConstant.GROUP_BY_FILE_TYPE) != 0) {
            mediaGroupBinding.groupFiles.setChecked(true);
        } else if ((groupType & ValueConstant.GROUP_BY_EXTENSION) != 0) {
            mediaGroupBinding.groupExtension.setChecked(true);
        } else if ((groupType & ValueConstant.GROUP_BY_FOLDER) == 0) {
            if ((groupType & ValueConstant.GROUP_BY_LAST_MODIFIED_MONTHLY) != 0) {
                mediaGroupBinding.groupLastModifiedMonthly.setChecked(true);
            } else if ((groupType & ValueConstant.GROUP_BY_DATE_TAKEN_MONTHLY) != 0) {
                mediaGroupBinding.groupTakenMonthly.setChecked(true);
            }
        }

        // The order radio comes only from the descending bit, so ascending is the default whenever
        // that bit is clear.
        if ((groupType & ValueConstant.GROUP_SORT_DESCENDING) != 0) {
            mediaGroupBinding.orderDesending.setChecked(true);
        } else {
            mediaGroupBinding.orderAscending.setChecked(true);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Style_Alert_Dialog);
        // Builds a new value from one grouping key and the order choice. If no grouping radio is
        // checked, groupType keeps the value read above, along with its old order bit.
        builder.setPositiveButton(R.string.str_ok, (dialog, which) -> {
            if (mediaGroupBinding.radioGroup.getCheckedRadioButtonId() == mediaGroupBinding.groupNone.getId()) {
                groupType = ValueConstant.GROUP_BY_NONE;
            } else if (mediaGroupBinding.radioGroup.getCheckedRadioButtonId() == mediaGroupBinding.groupLastModifiedDaily.getId()) {
                groupType = ValueConstant.GROUP_BY_LAST_MODIFIED_DAILY;
            } else if (mediaGroupBinding.radioGroup.getCheckedRadioButtonId() == mediaGroupBinding.groupLastModifiedMonthly.getId()) {
                groupType = ValueConstant.GROUP_BY_LAST_MODIFIED_MONTHLY;
            } else if (mediaGroupBinding.radioGroup.getCheckedRadioButtonId() == mediaGroupBinding.groupTakenDaily.getId()) {
                groupType = ValueConstant.GROUP_BY_DATE_TAKEN_DAILY;
            } else if (mediaGroupBinding.radioGroup.getCheckedRadioButtonId() == mediaGroupBinding.groupTakenMonthly.getId()) {
                groupType = ValueConstant.GROUP_BY_DATE_TAKEN_MONTHLY;
            } else if (mediaGroupBinding.radioGroup.getCheckedRadioButtonId() == mediaGroupBinding.groupFiles.getId()) {
                groupType = ValueConstant.GROUP_BY_FILE_TYPE;
            } else if (mediaGroupBinding.radioGroup.getCheckedRadioButtonId() == mediaGroupBinding.groupExtension.getId()) {
                groupType = ValueConstant.GROUP_BY_EXTENSION;
            }

            if (mediaGroupBinding.radioOrder.getCheckedRadioButtonId() == mediaGroupBinding.orderDesending.getId()) {
                groupType = groupType | ValueConstant.GROUP_SORT_DESCENDING;
            }

            // The choice is saved before regrouping; groupMedia receives only the list and not
            // this field.
            myApp.setIntData(ValueConstant.KEY_MEDIA_GROUP_TYPE, groupType);

            groupMedia();

            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.str_cancel, (dialog, which) -> dialog.dismiss());
        builder.setTitle(R.string.str_group_by);
        builder.setView(mediaGroupBinding.getRoot());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Same pattern as showGroupingDialog but for sorting. The count option is hidden and a note is
     * shown, although a stored count key can still leave that hidden radio checked.
     */
    private void showSortingDialog() {
        final ViewMediaSortBinding mediaSortBinding = ViewMediaSortBinding.inflate(getLayoutInflater());
        mediaSortBinding.tvSortingNote.setVisibility(View.VISIBLE);
        mediaSortBinding.sortCount.setVisibility(View.GONE);
        sortType = myApp.getIntData(ValueConstant.KEY_MEDIA_SORT_TYPE, ValueConstant.DEFAULT_MEDIA_SORT_TYPE);
        // First matching key wins, in the order name, count, last modified, size; a value with
        // none of them leaves no key radio checked.
        if ((sortType & ValueConstant.MEDIA_SORT_BY_NAME) != 0) {
            mediaSortBinding.sortName.setChecked(true);
        } else if ((sortType & ValueConstant.MEDIA_SORT_BY_COUNT) != 0) {
            mediaSortBinding.sortCount.setChecked(true);
        } else if ((sortType & ValueConstant.MEDIA_SORT_BY_LAST_MODIFIED) != 0) {
            mediaSortBinding.sortLastModified.setChecked(true);
        } else if ((sortType & ValueConstant.MEDIA_SORT_BY_SIZE) != 0) {
            mediaSortBinding.sortSize.setChecked(true);
        }

        if ((sortType & ValueConstant.MEDIA_SORT_BY_DESC) != 0) {
            mediaSortBinding.orderDescending.setChecked(true);
        } else {
            mediaSortBinding.orderAscending.setChecked(true);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Style_Alert_Dialog);
        // A new value is built from the checked key and the order choice, and an unmatched key
        // keeps the value read above. It is saved, then the list is regrouped.
        builder.setPositiveButton(R.string.str_ok, (dialog, which) -> {
            if (mediaSortBinding.radioGroup.getCheckedRadioButtonId() == mediaSortBinding.sortName.getId()) {
                sortType = ValueConstant.MEDIA_SORT_BY_NAME;
            } else if (mediaSortBinding.radioGroup.getCheckedRadioButtonId() == mediaSortBinding.sortCount.getId()) {
                sortType = ValueConstant.MEDIA_SORT_BY_COUNT;
            } else if (mediaSortBinding.radioGroup.getCheckedRadioButtonId() == mediaSortBinding.sortLastModified.getId()) {
                sortType = ValueConstant.MEDIA_SORT_BY_LAST_MODIFIED;
            } else if (mediaSortBinding.radioGroup.getCheckedRadioButtonId() == mediaSortBinding.sortSize.getId()) {
                sortType = ValueConstant.MEDIA_SORT_BY_SIZE;
            }

            if (mediaSortBinding.radioOrder.getCheckedRadioButtonId() == mediaSortBinding.orderDescending.getId()) {
                sortType = sortType | ValueConstant.MEDIA_SORT_BY_DESC;
            }
            myApp.setIntData(ValueConstant.KEY_MEDIA_SORT_TYPE, sortType);
            groupMedia();
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.str_cancel, (dialog, which) -> dialog.dismiss());
        builder.setTitle(R.string.str_sort_by);
        builder.setView(mediaSortBinding.getRoot());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Sets up the toolbar and menu listeners, the grid and its span rule, the adapter with its
     * click callback, and the selection bar buttons. It uses albumName, so onCreate reads the
     * intent extras before calling it.
     */
    private void xmlBindWidget() {
        binding.lyBackAct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.lyAlbumMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The themed wrapper makes the popup use popup_menu_theme instead of the activity
                // theme.
                Context wrapper = new ContextThemeWrapper(AlbumActivity.this, R.style.popup_menu_theme);
                PopupMenu popupMenu = new PopupMenu(wrapper, view);
                popupMenu.getMenuInflater().inflate(R.menu.main, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getItemId() == R.id.action_sort_by) {
                            showSortingDialog();
                        } else if (item.getItemId() == R.id.action_group_by) {
                            showGroupingDialog();
                        }
                        return true;
                    }
                });
                popupMenu.show();
            }
        });

        binding.recyclerViewAlbum.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewAlbum.setHasFixedSize(true);
        binding.recyclerViewAlbum.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        binding.recyclerViewAlbum.setDrawingCacheEnabled(true);
        binding.recyclerViewAlbum.setNestedScrollingEnabled(false);

        // Orientation picks the columns and whether the bottom bar shows; onConfigurationChanged
        // applies the same rule when the orientation changes later.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            span_count = 3;
            binding.lyBottomView.setVisibility(View.VISIBLE);
        } else {
            span_count = 6;
            binding.lyBottomView.setVisibility(View.GONE);
        }

        GridLayoutManager gridLayoutManager = new MyGridLayoutManager(getApplicationContext(), span_count, GridLayoutManager.VERTICAL, false);

        // Section titles span the whole row, media items take one cell
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Returns 0 when the shared list is null or shorter than the asked position, which
                // can happen while the list is being swapped before the adapter catches up.
                if (mediaAlbumArrayList == null || mediaAlbumArrayList.size() <= position) {
                    return 0;
                }
                // With 3 columns, a title row takes all 3 cells and each media item takes 1, so a
                // title followed by four items fills one title row, one full row, and one cell of
                // the next row.
                if (mediaAlbumArrayList.get(position).isIs_section_title())
                    return span_count;
                else {
                    return 1;
                }
            }
        });
        binding.recyclerViewAlbum.setLayoutManager(gridLayoutManager);

        // The adapter reports both taps and selection changes through this one callback; the
        // boolean tells the two apart.
        adapter = new AdapterMediaVideo(this, new OnMediaClickListener() {
            @Override
            public void onClickMedia(boolean isSelectMode, String imagePath) {
                // isSelectMode true is a selection change; the count comes from the shared
                // static. It drops out of selection mode when the count reaches 0.
                if (isSelectMode) {
                    if (ValueConstant.SELECTED_ITEMS_COUNT > 0) {
                        setVisibleView(ValueConstant.SELECTED_ITEMS_COUNT);
                    } else {
                        setHideView();
                    }
                } else {
                    // A plain tap opens the preview with the file path, and array_type tells the
                    // preview which shared list to page through.
                    Intent intent = new Intent(getApplicationContext(), MediaPrevActivity.class);
                    intent.putExtra("media_path", imagePath);
                    // The array type matches the value sent by copyTo and moveTo; keep them in step.
                    intent.putExtra("array_type", ValueConstant.ARRAY_ALBUM_MEDIA);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    isShowInit = true;
                    startActivity(intent);
                }
            }
        });

        binding.recyclerViewAlbum.setAdapter(adapter);
        binding.tvFlTitle.setText(albumName);

        binding.lyClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setHideView();
            }
        });

        // Toggles between selecting all and clearing. After setSelectAll(true) the bar shows
        // whatever SELECTED_ITEMS_COUNT holds.
        binding.lySelectAllImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectAllToggle) {
                    adapter.setSelectAll(true);
                    setVisibleView(ValueConstant.SELECTED_ITEMS_COUNT);
                    binding.imgCheckUncheck.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check, getTheme()));
                    selectAllToggle = false;
                } else {
                    // Clearing goes through setHideView, which also unchecks the icon and resets
                    // the toggle, so this branch repeats that work.
                    setHideView();
                    binding.imgCheckUncheck.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check_empty, getTheme()));
                    selectAllToggle = true;
                }
            }
        });

        // The overflow menu for the current selection.
        binding.lyMenuMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Context wrapper = new ContextThemeWrapper(AlbumActivity.this, R.style.popup_menu_theme);
                PopupMenu popupMenu = new PopupMenu(wrapper, view);
                popupMenu.getMenuInflater().inflate(R.menu.menu_more_fun, popupMenu.getMenu());
                // On API 30 and later, copy and move are both hidden and disabled, which leaves
                // share and delete.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    popupMenu.getMenu().findItem(R.id.action_copy_to).setVisible(false);
                    popupMenu.getMenu().findItem(R.id.action_move_to).setVisible(false);
                    popupMenu.getMenu().findItem(R.id.action_copy_to).setEnabled(false);
                    popupMenu.getMenu().findItem(R.id.action_move_to).setEnabled(false);
                }
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getItemId() == R.id.action_move_to) {
                            moveTo();
                        } else if (item.getItemId() == R.id.action_share_to) {
                            shareTo();
                        } else if (item.getItemId() == R.id.action_copy_to) {
                            copyTo();
                        } else if (item.getItemId() == R.id.action_delete_to)
                            showDeleteDialog();
                        return true;
                    }
                });
                popupMenu.show();
            }
        });
    }

    /**
     * Loads an AdMob banner at a tier: 3 uses AdmobBannerH3, 2 uses AdmobBannerHigh, and any other
     * value uses AdmobBanner. A failed load retries one tier lower until the lowest tier also
     * fails.
     */
    public void AdmobBannerLoadHigh(long bannerLoadHigh) {
        // The failure handler calls this method again, possibly after the activity is gone; the
        // guard stops a new view from being built on a destroyed activity.
        if (isDestroyed()) {
            return;
        }
        // Saved in the static field, which the failure handler reads for its next step.
        type_banner_load = bannerLoadHigh;
        String adMobUnit;
        if (bannerLoadHigh == 3) {
            adMobUnit = AdManage.AdmobBannerH3;
        } else if (bannerLoadHigh == 2) {
            adMobUnit = AdManage.AdmobBannerHigh;
        } else {
            adMobUnit = AdManage.AdmobBanner;
        }

        LinearLayout bannerContainer = binding.bannerContainerIs;
        bannerContainer.setVisibility(View.VISIBLE);

        adMobBannerView = new com.google.android.gms.ads.AdView(this);
        adMobBannerView.setAdSize(getAdSize());
        adMobBannerView.setAdUnitId(adMobUnit);

        AdRequest adRequest = new AdRequest.Builder().build();
        adMobBannerView.loadAd(adRequest);

        adMobBannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Load callbacks can arrive after onDestroy has set binding to null, so the method
                // returns before touching the views.
                if (isDestroyed()) {
                    return;
                }
                binding.txtSpaceforAds.setVisibility(View.GONE);
                // runOnUiThread runs at once when already on the main thread, so any earlier
                // banner is cleared before the new one is added at index 0.
                runOnUiThread(bannerContainer::removeAllViews);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                bannerContainer.addView(adMobBannerView, 0, layoutParams);
                // Repeat mode 1 after an AdMob outcome makes loadBannerAd's alternating mode
                // (priority 4) pick Facebook next; FbBannerLoad sets 2, which switches back to
                // AdMob.
                AdManage.Banner_repeat_mode = 1;
                logEvent("Album_Act_Admob_Banner_load");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // Fall back to the next lower-priority ad unit
                if (bannerLoadHigh > 1) {
                    AdmobBannerLoadHigh(type_banner_load - 1);
                } else {
                    runOnUiThread(bannerContainer::removeAllViews);
                    bannerContainer.setVisibility(View.GONE);
                    AdManage.Banner_repeat_mode = 1;
                    logEvent("Album_Act_Admob_Banner_Fail");
                }
            }
        });
    }

    /**
     * Loads a 50dp Facebook banner into the shared container. Load and error both set repeat mode
     * 2, so the next alternating pick is AdMob.
     */
    public void FbBannerLoad() {
        fb_banner_adView = new AdView(this, AdManage.FacebookBanner, AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = binding.bannerContainerIs;
        bannerContainer.setVisibility(View.VISIBLE);

        com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                runOnUiThread(bannerContainer::removeAllViews);
                bannerContainer.setVisibility(View.GONE);
                AdManage.Banner_repeat_mode = 2;
                logEvent("Album_Act_FB_Banner_Fail");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                binding.txtSpaceforAds.setVisibility(View.GONE);
                runOnUiThread(bannerContainer::removeAllViews);
                bannerContainer.addView(fb_banner_adView);
                AdManage.Banner_repeat_mode = 2;
                logEvent("Album_Act_FB_Banner_Load");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        AdView.AdViewLoadConfig loadAdConfig = fb_banner_adView.buildLoadAdConfig().withAdListener(adListener).build();
        fb_banner_adView.loadAd(loadAdConfig);
    }

    /**
     * Starts ironSource for banners and loads one into the same container. Unlike the other two
     * loaders, it leaves Banner_repeat_mode unchanged.
     */
    public void IronSourceBannerLoad() {
        binding.bannerContainerIs.setVisibility(View.VISIBLE);
        IronSource.init(this, AdManage.IronSourceAppKey, IronSource.AD_UNIT.BANNER);

        ironSourceBannerLayout = IronSource.createBanner(this, ISBannerSize.BANNER);
        IronSource.loadBanner(ironSourceBannerLayout);
        ironSourceBannerLayout.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                binding.txtSpaceforAds.setVisibility(View.GONE);
                runOnUiThread(binding.bannerContainerIs::removeAllViews);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                binding.bannerContainerIs.addView(ironSourceBannerLayout, 0, layoutParams);
                logEvent("Album_Act_IR_Banner_Load");
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
                runOnUiThread(binding.bannerContainerIs::removeAllViews);
                binding.bannerContainerIs.setVisibility(View.GONE);
                logEvent("Album_Act_IR_Banner_Fail");
            }

            @Override
            public void onBannerAdClicked() {

            }

            @Override
            public void onBannerAdScreenPresented() {

            }

            @Override
            public void onBannerAdScreenDismissed() {

            }

            @Override
            public void onBannerAdLeftApplication() {
            }
        });
    }

    /**
     * Builds a content URI per item by appending its id to the image or video collection URI set
     * in parseCursor. On API 30 and later it starts the system delete-consent request, whose
     * answer arrives in onActivityResult under REQUEST_CODE_DELETE. Below API 30 this method
     * builds the list and does nothing else.
     */
    public void askScopePermission(ArrayList<MediaData> arrayList) {
        List<Uri> tempList = new ArrayList<>();
        for (MediaData mediaData : arrayList) {
            Uri pathUri = Uri.withAppendedPath(mediaData.getMedia_uri(), mediaData.getMedia_id());
            if (pathUri != null) {
                tempList.add(pathUri);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PendingIntent pendingIntent = MediaStore.createDeleteRequest(getContentResolver(), tempList);
            try {
                startIntentSenderForResult(pendingIntent.getIntentSender(), ValueConstant.REQUEST_CODE_DELETE, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes the selected rows. On API 30 and later deletion goes through the consent request;
     * earlier versions delete directly, raise the refresh flags, and call onResume so the flag
     * starts a new GetMedia load at once.
     */
    public void deleteMedia() {
        ArrayList<MediaData> mediaAlbumArrayList = getSelectedItems(GalleryBaseActivity.mediaAlbumArrayList);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            askScopePermission(mediaAlbumArrayList);
        } else {
            ConstantMethods.deleteSelectedMedia(mediaAlbumArrayList, this);
            ValueConstant.Is_DATA_CHANGE = ValueConstant.Is_DATA_REFRESH = true;
            onResume();
        }
    }

    /**
     * Replaces the shared list with its grouped form, which holds the section-title rows the span
     * lookup and getSelectedItems check for. It then pushes the list to the adapter and restores
     * any saved scroll state. A failed restore is only logged, and the list stays shown.
     */
    public void groupMedia() {
        mediaAlbumArrayList = ConstantMethods.getGroupedMedia(mediaAlbumArrayList);
        adapter.updateArray(mediaAlbumArrayList);
        try {
            if (mBundleRecyclerViewState != null) {
                Parcelable listState = mBundleRecyclerViewState.getParcelable(KEY_RECYCLER_STATE);
                Objects.requireNonNull(binding.recyclerViewAlbum.getLayoutManager()).onRestoreInstanceState(listState);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Priority 0 hides the banner, 1 uses Facebook, 2 uses AdMob at AdmobBannerLoadType, and 3
     * uses ironSource. Priority 4 alternates between Facebook and AdMob through
     * Banner_repeat_mode. Any other value leaves the container visible but empty.
     */
    public void loadBannerAd() {
        binding.bannerContainerIs.setVisibility(View.VISIBLE);
        if (AdManage.Banner_priority_album == 0) {
            binding.bannerContainerIs.setVisibility(View.GONE);
        } else if (AdManage.Banner_priority_album == 1) {
            FbBannerLoad();
        } else if (AdManage.Banner_priority_album == 2) {
            AdmobBannerLoadHigh(AdManage.AdmobBannerLoadType);
        } else if (AdManage.Banner_priority_album == 3) {
            IronSourceBannerLoad();
        } else if (AdManage.Banner_priority_album == 4) {
            if (AdManage.Banner_repeat_mode == 1) {
                FbBannerLoad();
            } else {
                AdmobBannerLoadHigh(AdManage.AdmobBannerLoadType);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Android delivers this result before onResume, so raising the refresh flag here makes
        // that onResume reload the folder without the deleted items.
        if (requestCode == ValueConstant.REQUEST_CODE_DELETE && resultCode == Activity.RESULT_OK) {
            ValueConstant.Is_DATA_CHANGE = ValueConstant.Is_DATA_REFRESH = true;
        } else if (requestCode == ValueConstant.REQUEST_CODE_DELETE && resultCode == Activity.RESULT_CANCELED) {
            // A refused deletion leaves selection mode and zeroes the shared count.
            setHideView();
            ValueConstant.SELECTED_ITEMS_COUNT = 0;
        }
    }

    @Override
    public void onBackPressed() {
        // While items are selected, back leaves selection mode instead of closing the screen.
        if (isNotSelecting) {
            isShowInit = true;
            super.onBackPressed();
        } else {
            setHideView();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Same column rule as xmlBindWidget. The new count is pushed into the existing layout
        // manager rather than a new one being built.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            span_count = 3;
            binding.lyBottomView.setVisibility(View.VISIBLE);
        } else {
            span_count = 6;
            binding.lyBottomView.setVisibility(View.GONE);
        }

        try {
            ((MyGridLayoutManager) Objects.requireNonNull(binding.recyclerViewAlbum.getLayoutManager())).setSpanCount(span_count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases each banner that was created. Because every step shares one try, an exception
        // stops the steps after it, but super.onDestroy still runs.
        try {
            if (fb_banner_adView != null) {
                fb_banner_adView.destroy();
            }
            if (adMobBannerView != null) {
                adMobBannerView.destroy();
            }
            if (ironSourceBannerLayout != null) {
                IronSource.destroyBanner(ironSourceBannerLayout);
            }
            mBundleRecyclerViewState.clear();
            // Cleared so that callbacks which check isDestroyed find no views to touch.
            binding = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // The scroll position is saved on each pause so groupMedia can restore it after the
            // next reload.
            mBundleRecyclerViewState = new Bundle();
            Parcelable listState = Objects.requireNonNull(binding.recyclerViewAlbum.getLayoutManager()).onSaveInstanceState();
            mBundleRecyclerViewState.putParcelable(KEY_RECYCLER_STATE, listState);
            // Cancels a loader that has not finished; the cancelled task's onCancelled raises the
            // refresh flag again, so the next onResume restarts the load.
            if (getMediaTask != null && getMediaTask.getStatus() == AsyncTask.Status.RUNNING ||
                    getMediaTask.getStatus() == AsyncTask.Status.PENDING) {
                getMediaTask.cancel(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A reload happens only when the flag is set. onPostExecute clears it, and onCancelled or
        // a completed delete sets it again. Any selection is dropped first, because the reloaded
        // list replaces the selected objects.
        if (ValueConstant.Is_DATA_REFRESH) {
            setHideView();
            ValueConstant.SELECTED_ITEMS_COUNT = 0;
            if (getMediaTask != null && getMediaTask.getStatus() == AsyncTask.Status.RUNNING) {
                getMediaTask.cancel(true);
            }
            getMediaTask = new GetMedia();
            getMediaTask.execute();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Shows an ad at most once per return from a screen this activity opened, since every
        // launch site sets isShowInit before starting another activity.
        if (isShowInit) {
            ShowAds();
            isShowInit = false;
        }
    }

    /**
     * Leaves selection mode: it restores the normal toolbar, clears every selection in the
     * adapter, and resets the select-all icon and toggle. The null check covers calls made before
     * xmlBindWidget has built the adapter.
     */
    public void setHideView() {
        isNotSelecting = true;
        binding.lySelectViewTop.setVisibility(View.GONE);
        binding.lyToolbar.setVisibility(View.VISIBLE);
        if (adapter != null) {
            adapter.setSelectAll(false);
        }
        binding.imgCheckUncheck.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check_empty, getTheme()));
        selectAllToggle = true;
    }

    @SuppressLint("SetTextI18n")
    public void setVisibleView(int selectedItemSize) {
        binding.lySelectViewTop.setVisibility(View.VISIBLE);
        binding.lyToolbar.setVisibility(View.GONE);
        binding.tvSeletedItem.setText(String.format(getString(R.string.str_select_item), selectedItemSize));
        isNotSelecting = false;
    }

    public void showDeleteDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        BottomSheetDeleteBinding deleteBinding = BottomSheetDeleteBinding.inflate(getLayoutInflater());
        dialog.setContentView(deleteBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Returning true consumes every key event, and only back dismisses the sheet.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK)
                    dialog.dismiss();
                return true;
            }
        });
        deleteBinding.dialogTvDlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The scroll position is saved before deleting so the list returns to the same
                    // place once the reload regroups it.
                    mBundleRecyclerViewState = new Bundle();
                    Parcelable listState = Objects.requireNonNull(binding.recyclerViewAlbum.getLayoutManager()).onSaveInstanceState();
                    mBundleRecyclerViewState.putParcelable(KEY_RECYCLER_STATE, listState);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
                deleteMedia();
            }
        });
        // Cancelling also leaves selection mode, so the items are unselected.
        deleteBinding.dialogTvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                setHideView();
            }
        });
        dialog.show();
    }

    /**
     * Hands the whole shared list to ShareFiles.ShareMedia, the same list that holds section
     * titles and unselected rows.
     */
    private void shareTo() {
        ShareFiles.ShareMedia(mediaAlbumArrayList, this);
    }

    /**
     * Loads the folder's media rows on a background thread. onPostExecute stores them and regroups
     * them; onCancelled leaves the refresh flag set so a later resume retries.
     */
    @SuppressLint("StaticFieldLeak")
    public class GetMedia extends AsyncTask<Void, Void, ArrayList<MediaData>> {

        /**
         * Rows are collected here as the cursor is read, so a cancelled run still returns the rows
         * it built before stopping.
         */
        public ArrayList<MediaData> tempArrayList = new ArrayList<>();
        Cursor cursor;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Looks up every column index once, then turns each row into a MediaData with no section
         * title. A null or empty cursor adds nothing.
         */
        private void parseCursor(Cursor cursor) {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    final int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
                    final int sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE);
                    final int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                    final int mimeTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE);
                    final int nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME);
                    final int parentColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.PARENT);
                    final int dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED);
                    final int albumColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME);
                    final int durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DURATION);
                    final int widthColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.WIDTH);
                    final int heightColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.HEIGHT);
                    final int dateTakenColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_TAKEN);

                    do {
                        MediaData mediaData = new MediaData();
                        mediaData.setMedia_id(cursor.getString(idColumn));
                        mediaData.setMedia_size(cursor.getLong(sizeColumn));
                        mediaData.setMedia_path(cursor.getString(dataColumn));
                        mediaData.setMedia_name(cursor.getString(nameColumn));
                        mediaData.setMedia_parent_id(cursor.getString(parentColumn));
                        // DATE_MODIFIED is stored in seconds and scaled to milliseconds; for
                        // example, 12 becomes 12000.
                        mediaData.setMedia_modified_date(cursor.getLong(dateColumn) * 1000L);
                        // DATE_TAKEN is in milliseconds; a row without one takes the modification
                        // date.
                        mediaData.setMedia_date_taken(cursor.isNull(dateTakenColumn) ? mediaData.getMedia_modified_date() : cursor.getLong(dateTakenColumn));
                        mediaData.setBucket_name(cursor.getString(albumColumn));
                        mediaData.setMedia_height(cursor.getLong(heightColumn));
                        mediaData.setMedia_width(cursor.getLong(widthColumn));
                        mediaData.setIs_section_title(false);
                        int mType = cursor.getInt(mimeTypeColumn);
                        // Only MEDIA_TYPE_VIDEO rows get a duration and the video collection URI;
                        // every other row takes its type from the path and uses the images
                        // collection URI, which askScopePermission later builds delete URIs from.
                        if (mType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
                            mediaData.setMedia_type(ValueConstant.MEDIA_TYPE_VIDEOS);
                            mediaData.setVideo_duration(cursor.getLong(durationColumn));
                            mediaData.setIs_video(true);
                            mediaData.setMedia_uri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                        } else {
                            mediaData.setMedia_type(ConstantMethods.getFileType(mediaData.getMedia_path()));
                            mediaData.setVideo_duration(0L);
                            mediaData.setIs_video(false);
                            mediaData.setMedia_uri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        }
                        tempArrayList.add(mediaData);
                        // Cancellation is checked after each row is added, so a cancel stops the
                        // loop quickly but keeps what was already parsed.
                        if (isCancelled())
                            break;
                    }
                    while (cursor.moveToNext());
                    // parseCursor closes the cursor itself, and the finally block in
                    // doInBackground closes the same cursor again.
                    cursor.close();
                }
            }
        }

        @Override
        protected ArrayList<MediaData> doInBackground(Void... voids) {
            // Queries the shared Files table for rows whose parent equals bucketId, with the type
            // filter from selection(), newest modification first.
            Uri queryUri = MediaStore.Files.getContentUri("external");
            // Every column read in parseCursor must be in this projection; getColumnIndexOrThrow
            // throws otherwise, and that exception cancels the task below.
            String[] columns = new String[]{MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.PARENT, MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME, MediaStore.Files.FileColumns.HEIGHT, MediaStore.Files.FileColumns.WIDTH, MediaStore.Files.FileColumns.DURATION, MediaStore.MediaColumns.DATE_TAKEN};
            try {
                // The folder id is bound through selectionArgs instead of being joined into the
                // SQL text; selection() only adds a fixed AND clause.
                String selectionClause = "parent =? " + selection();
                final String[] selectionArgs = new String[]{bucketId};
                cursor = getContentResolver().query(queryUri, columns, selectionClause, selectionArgs, "date_modified DESC");
                parseCursor(cursor);
            } catch (Exception e) {
                e.printStackTrace();
                // Any query or parse failure cancels the task, so onCancelled runs instead of
                // onPostExecute and the refresh flag stays set.
                cancel(false);
            } finally {
                if (cursor != null) cursor.close();
            }
            return tempArrayList;
        }

        @Override
        protected void onPostExecute(ArrayList<MediaData> arr) {
            super.onPostExecute(arr);

            // The loaded rows replace the shared list before grouping; groupMedia then adds titles
            // and updates the adapter.
            mediaAlbumArrayList = arr;
            groupMedia();
            // Cleared only after a successful load, so later resumes skip reloading until
            // something raises the flag again.
            ValueConstant.Is_DATA_REFRESH = false;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            ValueConstant.Is_DATA_REFRESH = true;
        }

        /**
         * Returns a fixed clause beginning with " AND ", because it is appended directly after
         * "parent =? " in doInBackground.
         */
        String selection() {
            return " AND (media_type=1 OR media_type=3)";
        }
    }

}
