/*
 * Loads one image file named by the "img_path" extra and lets the user rotate, flip, filter, crop
 * and save it. onCreate clears the static new_bitmap, starts GetBitMap to decode the file off the
 * main thread, and binds the buttons. GetBitMap's onPostExecute puts the result in both
 * orignal_bitmap and new_bitmap. Each rotate or flip replaces new_bitmap with a transformed copy
 * and shows it. Filter and crop are opened for a result, and the preview is then redrawn from
 * new_bitmap. Save passes new_bitmap to SaveEditFile, and isShowInit is set before leaving so
 * onStart shows an ad on return.
 */
package com.garlera.gallery.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.garlera.R;
import com.garlera.databinding.ActivityEditImageBinding;
import com.garlera.gallery.ui.crop.ActivityPicCrop;
import com.garlera.gallery.ui.filter.ActivityImgFilter;
import com.garlera.gallery.utility.SaveEditFile;
import com.garlera.utility.MyApp;

import java.io.File;
import java.io.FileInputStream;

public class ActivityEditImage extends GalleryBaseActivity {
    ActivityEditImageBinding binding;
    /**
     * These codes tell the filter and crop results apart in onActivityResult.
     */
    public static final int REQUEST_CODE_FILTER = 111;
    public static final int REQUEST_CODE_CROP = 112;

    /**
     * Set only in GetBitMap.onPostExecute; the transforms never change it.
     */
    public Bitmap orignal_bitmap;
    /**
     * Static, so it outlives this instance and can be reached by other classes as
     * ActivityEditImage.new_bitmap; every edit here replaces it rather than changing pixels in
     * place.
     */
    public static Bitmap new_bitmap;

    public String img_path = null, img_name = null;

    MyApp app;

    private void xmlWidgetBind() {

        //on back press done event
        binding.lyEditBack.setOnClickListener(v -> onBackPressed());

        // Every button but back reads new_bitmap, so it does nothing until the decode has given
        // one.
        //on button save click event
        binding.lyEditSave.setOnClickListener(v -> {
            if (new_bitmap == null) return;

            // The dialog can't be cancelled, so only the code below closes it.
            ProgressDialog progressDialog = new ProgressDialog(ActivityEditImage.this);
            progressDialog.setTitle(getString(R.string.str_save_image));
            progressDialog.setMessage(getString(R.string.str_save_process));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.show();

            // A result of 1 leads on to the toast, dismissing the dialog and leaving the screen;
            // any other dismisses the dialog with an error and stays.
            int res = new SaveEditFile(getApplicationContext()).storeImage(new_bitmap);

            if (res == 1) {
                // The one-second delay keeps the spinner visible before the toast and before
                // leaving the screen.
                new Handler().postDelayed(() -> {
                    Toast.makeText(ActivityEditImage.this, getStringValue(R.string.str_alert_edit_done), Toast.LENGTH_LONG).show();

                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();

                    // Goes back through this class's override, which also sets isShowInit.
                    onBackPressed();

                }, 1000);

            } else {
                progressDialog.dismiss();
                Toast.makeText(ActivityEditImage.this, getStringValue(R.string.str_toast_alert_error), Toast.LENGTH_LONG).show();
            }

        });

        //on filer img button done event
        binding.lyFilterImg.setOnClickListener(v -> {
            if (new_bitmap == null) return;
            // Set before leaving so that onStart shows an ad when this screen comes back to the
            // front.
            isShowInit = true;
            Intent intent = new Intent(ActivityEditImage.this, ActivityImgFilter.class);
            startActivityForResult(intent, REQUEST_CODE_FILTER);
        });

        //on crop click
        binding.lyCropImg.setOnClickListener(v -> {
            if (new_bitmap == null) return;
            isShowInit = true;
            Intent intent = new Intent(ActivityEditImage.this, ActivityPicCrop.class);
            startActivityForResult(intent, REQUEST_CODE_CROP);
        });

        //on left button click event
        binding.lyLeftImg.setOnClickListener(v -> {
            if (new_bitmap == null) return;
            Matrix matrix = new Matrix();
            // A 90-degree turn swaps the sides, e.g. 400x300 becomes 300x400.
            matrix.postRotate(-90);
            // createBitmap returns a new filtered bitmap and leaves the source untouched; only
            // new_bitmap's reference changes.
            Bitmap bitmap = Bitmap.createBitmap(new_bitmap, 0, 0, new_bitmap.getWidth(), new_bitmap.getHeight(), matrix, true);
            new_bitmap = bitmap;
            binding.imgEditPreview.setImageBitmap(bitmap);


        });

        //on right button click event
        binding.lyRightImg.setOnClickListener(v -> {
            if (new_bitmap == null) return;
            Matrix matrix = new Matrix();
            // Turns clockwise, the opposite of the left button.
            matrix.postRotate(90);
            Bitmap bitmap = Bitmap.createBitmap(new_bitmap, 0, 0, new_bitmap.getWidth(), new_bitmap.getHeight(), matrix, true);
            new_bitmap = bitmap;

            binding.imgEditPreview.setImageBitmap(bitmap);

        });

        // on vertical bitmap action
        binding.lyVerticalImg.setOnClickListener(v -> {
            if (new_bitmap == null) return;
            Matrix matrix = new Matrix();
            // Flips top to bottom; with height 300, row 0 maps to -0+300 = 300 and row 299 to
            // -299+300 = 1, so the image keeps its size.
            matrix.setScale(1, -1);
            matrix.postTranslate(0, new_bitmap.getHeight());
            Bitmap bitmap = Bitmap.createBitmap(new_bitmap, 0, 0, new_bitmap.getWidth(), new_bitmap.getHeight(), matrix, true);
            new_bitmap = bitmap;

            binding.imgEditPreview.setImageBitmap(bitmap);

        });

        //on horizontal bitmap action
        binding.lyHorizontalImg.setOnClickListener(v -> {
            if (new_bitmap == null) return;
            Matrix matrix = new Matrix();
            // Mirrors left to right; with width 400, column 0 maps to 400 and column 399 to 1.
            matrix.setScale(-1, 1);
            matrix.postTranslate(new_bitmap.getWidth(), 0);
            matrix.postTranslate(0, new_bitmap.getHeight());

            Bitmap bitmap = Bitmap.createBitmap(new_bitmap, 0, 0, new_bitmap.getWidth(), new_bitmap.getHeight(), matrix, true);
            new_bitmap = bitmap;

            binding.imgEditPreview.setImageBitmap(bitmap);

        });

    }

    /**
     * Decodes on the calling thread and shows the result, but doesn't set new_bitmap. Any
     * exception, such as a missing file, is printed and gives null.
     */
    public Bitmap getBitmap(String path) {
        Bitmap bitmap = null;
        try {
            File f = new File(path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Four bytes per pixel, so a 4000x3000 photo needs 48,000,000 bytes.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            FileInputStream in = new FileInputStream(f);
            bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            binding.imgEditPreview.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        try {
            // If data is null, getBooleanExtra throws, and the catch below shows the exception as
            // a toast. Both branches read the same "isFilterDone" flag.
            if (requestCode == REQUEST_CODE_FILTER && resultCode == Activity.RESULT_OK) {
                if (data.getBooleanExtra("isFilterDone", false)) {
                    binding.imgEditPreview.setImageBitmap(new_bitmap);
                }
            } else if (requestCode == REQUEST_CODE_CROP && resultCode == Activity.RESULT_OK) {
                if (data.getBooleanExtra("isFilterDone", false)) {
                    binding.imgEditPreview.setImageBitmap(new_bitmap);
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Exception ex) {
            Toast.makeText(this, ex.toString(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super, so the flag is in place whatever screen is resumed next.
        isShowInit = true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityEditImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        app = new MyApp();
        // img_path must be present, because new File(null) throws NullPointerException.
        img_path = getIntent().getStringExtra("img_path");
        img_name = getIntent().getStringExtra("img_name");

        File file = new File(img_path);
        // Name and parent are stored only for an existing file; a missing one fails in GetBitMap
        // and gets the null toast.
        if (file.exists()) {
            app.setFileNM(file.getName());
            app.setFileParent(file.getParent());
        }

        // The image is decoded off the main thread, then the buttons are bound. new_bitmap is
        // cleared first, so no button works on a previous session's image.
        new_bitmap = null;
        // AsyncTask runs doInBackground on a worker thread and onPostExecute on the main thread.
        new GetBitMap().execute(img_path);
        xmlWidgetBind();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Clearing the flag gives at most one ad per return to this screen.
        if (isShowInit) {
            ShowAds();
            isShowInit = false;
        }
    }

    /**
     * An inner class, so it can write the activity's fields and binding.
     */
    public class GetBitMap extends AsyncTask<String, Void, Bitmap> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            Bitmap bitmap = null;
            try {
                // Only the first argument is used as the path.
                File f = new File(strings[0]);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                FileInputStream in = new FileInputStream(f);
                bitmap = BitmapFactory.decodeStream(in, null, options);
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // A null result leaves new_bitmap null, so only back keeps working.
            orignal_bitmap = bitmap;
            new_bitmap = bitmap;
            binding.imgEditPreview.setImageBitmap(bitmap);
            if (bitmap == null)
                Toast.makeText(ActivityEditImage.this, getStringValue(R.string.str_bitmap_null), Toast.LENGTH_LONG).show();
        }

    }
}
