/*
 * Lets the user crop the image shared through the static ActivityEditImage.new_bitmap field.
 * onCreate copies that bitmap into sourceBitmap, shows it in the crop view, then calls xmlBind to
 * attach the click handlers. Five aspect buttons change the crop frame and recolour their icon and
 * label. Done writes the cropped copy back to ActivityEditImage.new_bitmap. The "isFilterDone"
 * extra tells the caller whether that happened: true for Done, false for the back button or system
 * back. In every case the result code is RESULT_OK.
 */
package com.garlera.gallery.ui.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlera.R;
import com.garlera.databinding.ActivityPicCropBinding;
import com.garlera.gallery.ui.activity.ActivityEditImage;
import com.garlera.gallery.ui.activity.GalleryBaseActivity;

public class ActivityPicCrop extends GalleryBaseActivity {

    /**
     * Private mutable copy of the shared bitmap; stays null if the copy in onCreate fails.
     */
    Bitmap sourceBitmap = null;
    /**
     * View binding inflated in onCreate; xmlBind and every handler use it, so they must run after
     * it is assigned.
     */
    ActivityPicCropBinding binding;

    /**
     * Wires every button on the crop screen. It also marks "free" as the first selected ratio,
     * which matches the free frame set in the lyCropFree handler.
     */
    private void xmlBind() {
        binding.imgCropFree.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.selcet_icon), PorterDuff.Mode.SRC_IN);
        binding.tvCropFree.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.selcet_icon));

        // Cancel path. It reports "isFilterDone" as false and does not touch
        // ActivityEditImage.new_bitmap, so the caller keeps the image it had.
        binding.lyFilterBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowInit = true;
                // The launching intent is reused as the result, so any extras the caller put in it
                // come back along with "isFilterDone".
                Intent returnIntent = getIntent();
                returnIntent.putExtra("isFilterDone", false);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });
        // Confirm path. The only place the crop is committed back to the shared bitmap.
        binding.lyFilterDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowInit = true;
                // The cropped result is copied as a mutable ARGB_8888 bitmap before it replaces
                // the shared field. The edit screen then holds its own editable copy rather than
                // the object the crop view returned.
                ActivityEditImage.new_bitmap = binding.cropImageView.getCroppedImage().copy(Bitmap.Config.ARGB_8888, true);
                Intent returnIntent = getIntent();
                // Unlike the cancel path, this marks "isFilterDone" as true, so the caller knows
                // ActivityEditImage.new_bitmap now holds the cropped image.
                returnIntent.putExtra("isFilterDone", true);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });

        // Each ratio handler follows the same pattern: set the crop constraint, paint its own icon
        // and label with selcet_icon, and reset the other four. A new ratio button must add its
        // reset lines to all existing handlers.
        binding.lyCropFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning off the fixed ratio lets the crop frame be dragged to any width and
                // height.
                binding.cropImageView.setFixedAspectRatio(false);
                binding.imgCropFree.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.selcet_icon), PorterDuff.Mode.SRC_IN);
                binding.imgCrop11.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.color_icon), PorterDuff.Mode.SRC_IN);
                binding.imgCrop43.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.color_icon), PorterDuff.Mode.SRC_IN);
                binding.imgCrop169.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.color_icon), PorterDuff.Mode.SRC_IN);
                binding.imgCrop916.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.color_icon), PorterDuff.Mode.SRC_IN);
                binding.tvCropFree.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.selcet_icon));
                binding.tvCrop11.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_text_main));
                binding.tvCrop43.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_text_main));
                binding.tvCrop169.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_text_main));
                binding.tvCrop916.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_text_main));
            }
        });

        binding.lyCrop11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Width and height are passed as 4 and 4. Only their ratio matters here, 4/4 = 1,
                // so the frame is square.
                binding.cropImageView.setAspectRatio(4, 4);
                binding.imgCropFree.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.color_icon), PorterDuff.Mode.SRC_IN);
                binding.imgCrop11.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.selcet_icon), PorterDuff.Mode.SRC_IN);
                binding.imgCrop43.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.color_icon), PorterDuff.Mode.SRC_IN);
                binding.imgCrop169.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.color_icon), PorterDuff.Mode.SRC_IN);
                binding.imgCrop916.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.color_icon), PorterDuff.Mode.SRC_IN);
                binding.tvCropFree.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_text_main));
                binding.tvCrop11.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.selcet_icon));
                binding.tvCrop43.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_text_main));
                binding.tvCrop169.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_text_main));
                binding.tvCrop916.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_text_main));
            }
        });

        binding.lyCrop43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Width to height is 4:3. For example, a frame 400 px wide is 300 px tall.
                binding.cropImageView.setAspectRatio(4, 3);
                binding.imgCropFree.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.color_icon), PorterDuff.Mode.SRC_IN);
                binding.imgCrop11.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.color_icon), PorterDuff.Mode.SRC_IN);
                binding.imgCrop43.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.selcet_icon), PorterDuff.Mode.SRC_IN);
                binding.imgCrop169.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.color_icon), PorterDuff.Mode.SRC_IN);
                binding.imgCrop916.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.color_icon), PorterDuff.Mode.SRC_IN);
                binding.tvCropFree.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_text_main));
                binding.tvCrop11.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_text_main));
                binding.tvCrop43.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.selcet_icon));
                binding.tvCrop169.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_text_main));
                binding.tvCrop916.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_text_main));
            }
        });

        binding.lyCrop169.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Landscape 16:9. A 1600 px wide frame is 900 px tall.
                binding.cropImageView.setAspectRatio(16, 9);
                binding.imgCropFree.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.color_icon), PorterDuff.Mode.SRC_IN);
                binding.imgCrop11.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.color_icon), PorterDuff.Mode.SRC_IN);
                binding.imgCrop43.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.color_icon), PorterDuff.Mode.SRC_IN);
                binding.imgCrop169.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.selcet_icon), PorterDuff.Mode.SRC_IN);
                binding.imgCrop916.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.color_icon), PorterDuff.Mode.SRC_IN);
                binding.tvCropFree.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_text_main));
                binding.tvCrop11.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_text_main));
                binding.tvCrop43.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_text_main));
                binding.tvCrop169.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.selcet_icon));
                binding.tvCrop916.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_text_main));
            }
        });

        binding.lyCrop916.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Portrait 9:16, the same shape as 16:9 rotated. A 900 px wide frame is 1600 px
                // tall.
                binding.cropImageView.setAspectRatio(9, 16);
                binding.imgCropFree.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.color_icon), PorterDuff.Mode.SRC_IN);
                binding.imgCrop11.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.color_icon), PorterDuff.Mode.SRC_IN);
                binding.imgCrop43.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.color_icon), PorterDuff.Mode.SRC_IN);
                binding.imgCrop169.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.color_icon), PorterDuff.Mode.SRC_IN);
                binding.imgCrop916.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.selcet_icon), PorterDuff.Mode.SRC_IN);
                binding.tvCropFree.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_text_main));
                binding.tvCrop11.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_text_main));
                binding.tvCrop43.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_text_main));
                binding.tvCrop169.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_text_main));
                binding.tvCrop916.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.selcet_icon));
            }
        });
    }

    /**
     * System back behaves exactly like the on-screen back button. The result is RESULT_OK with
     * "isFilterDone" set to false, so the caller treats it as a cancel, not as RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        isShowInit = true;
        Intent returnIntent = getIntent();
        returnIntent.putExtra("isFilterDone", false);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before the crop view or the handlers in
        // xmlBind are touched.
        binding = ActivityPicCropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        logEvent("ActivityPicCrop");

        // Copying here keeps the crop view from working on the shared object. If
        // ActivityEditImage.new_bitmap is null, the call throws, the catch runs, and sourceBitmap
        // is left null.
        try {
            sourceBitmap = ActivityEditImage.new_bitmap.copy(Bitmap.Config.ARGB_8888, true);
        } catch (Exception e) {
            e.printStackTrace();
            sourceBitmap = null;
        }

        // A null copy shows a toast and adds a Crashlytics breadcrumb before closing the screen.
        if (sourceBitmap == null) {
            Toast.makeText(this, "Something wrong! Try again.", Toast.LENGTH_SHORT).show();
            FirebaseCrashlytics.getInstance().log("ActCropBitmap_Null");
            // finish() only asks the activity to close. Execution still goes on to setImageBitmap
            // and xmlBind below in the null case.
            finish();
        }

        // Loads the private copy into the crop view. Its getCroppedImage() is what the Done
        // handler reads.
        binding.cropImageView.setImageBitmap(sourceBitmap);

        // Handlers are attached last, after the image is in place. A tap on Done therefore always
        // finds a bitmap loaded in the crop view.
        xmlBind();
    }
}
