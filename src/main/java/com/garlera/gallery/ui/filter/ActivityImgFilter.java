/*
 * Keeps the image being edited as sourceBitmap, plus four settings on the activity: filter index,
 * brightness, contrast and saturation. The two pager fragments write those fields and call
 * updatePreview. updatePreview builds one ColorMatrix from all four and redraws the untouched
 * source through it, so changes never compound. The filters tab draws each list item as a small
 * thumbnail through the same matrix code, using neutral adjustments. Done and back both finish
 * with RESULT_OK and an isFilterDone flag.
 */
package com.garlera.gallery.ui.filter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlera.R;
import com.garlera.databinding.ActivityImgFilterBinding;
import com.garlera.databinding.FragmentEditImageBinding;
import com.garlera.databinding.FragmentFiltersListBinding;
import com.garlera.gallery.adapter.ViewPagerAdapter;
import com.garlera.gallery.ui.activity.ActivityEditImage;
import com.garlera.gallery.ui.activity.GalleryBaseActivity;

/**
 * Filter screen of the editor: a filter from the list, then brightness, contrast and saturation,
 * all drawn through one ColorMatrix over ActivityEditImage.new_bitmap. Done hands the result back
 * in new_bitmap with isFilterDone true; back leaves new_bitmap as it was, as ActivityPicCrop does.
 */
public class ActivityImgFilter extends GalleryBaseActivity {
    /** Filter names (the first from resources) and their colour matrices, in list order. */
    static final String[] FILTER_NAMES = {null, "Mono", "Sepia", "Invert", "Cool", "Warm"};
    /**
     * Each row is a 4x5 ColorMatrix in row-major order: 20 floats giving the red, green, blue and
     * alpha outputs. Index 0 is null and leaves the identity matrix. Invert scales each colour
     * channel by -1 and adds 255, so red 200 becomes 55.
     */
    static final float[][] FILTERS = {
            null,
            {0.33f, 0.59f, 0.11f, 0, 0, 0.33f, 0.59f, 0.11f, 0, 0, 0.33f, 0.59f, 0.11f, 0, 0, 0, 0, 0, 1, 0},
            {0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0},
            {-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0},
            {0.9f, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1.2f, 0, 0, 0, 0, 0, 1, 0},
            {1.2f, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0.9f, 0, 0, 0, 0, 0, 1, 0}};

    private ActivityImgFilterBinding binding;
    /**
     * Read once in onCreate and never changed; every preview is computed from it.
     */
    private Bitmap sourceBitmap;
    /**
     * Null until the first change, in which case Done leaves new_bitmap as it was.
     */
    private Bitmap filteredBitmap;
    /**
     * Written by the two fragments: filter is an index into FILTERS, brightness runs from -100 to
     * 100, and contrast and saturation from 0 to 2. The starting values 0, 0, 1 and 1 are the
     * neutral settings.
     */
    int filter;
    int brightness;
    float contrast = 1f;
    float saturation = 1f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImgFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        logEvent("ActivityImgFilter");

        sourceBitmap = ActivityEditImage.new_bitmap;
        binding.imagePreview.setImageBitmap(sourceBitmap);

        // Tab order follows the addFrag calls: filters first, adjustments second.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new FiltersListFragment(), getString(R.string.tab_filters));
        adapter.addFrag(new EditImageFragment(), getString(R.string.tab_edit));
        binding.viewpager.setAdapter(adapter);
        binding.tabs.setupWithViewPager(binding.viewpager);

        binding.lyFilterBack.setOnClickListener(v -> onBackPressed());
        binding.lyFilterDone.setOnClickListener(v -> {
            // Done reports true even when nothing changed; the editor then reads back its own
            // bitmap.
            if (filteredBitmap != null) {
                ActivityEditImage.new_bitmap = filteredBitmap;
            }
            returnToEditor(true);
        });
    }

    @Override
    public void onBackPressed() {
        returnToEditor(false);
    }

    /** Back to the editor, which reads isFilterDone to know whether new_bitmap changed. */
    private void returnToEditor(boolean isFilterDone) {
        isShowInit = true;
        // The launching intent is reused as the result, so the caller gets its own extras back
        // plus isFilterDone. RESULT_OK is used for both done and back.
        Intent returnIntent = getIntent();
        returnIntent.putExtra("isFilterDone", isFilterDone);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    /** The colour matrix of a filter followed by the three adjustments. */
    static ColorMatrix colorMatrix(int filter, int brightness, float contrast, float saturation) {
        // The adjustments are appended with postConcat, so they act on the filtered colours:
        // filter first, then saturation, then contrast and brightness. filter must lie between 0
        // and FILTERS.length - 1.
        ColorMatrix matrix = new ColorMatrix();
        if (FILTERS[filter] != null) {
            matrix.set(FILTERS[filter]);
        }
        ColorMatrix adjust = new ColorMatrix();
        adjust.setSaturation(saturation);
        matrix.postConcat(adjust);
        // Contrast pivots around 128 and brightness is added on top. With contrast 1.5 and
        // brightness 20, translate is (1 - 1.5) * 128 + 20 = -44. Channel 128 then maps to 192 -
        // 44 = 148 and channel 100 to 106; results outside 0 to 255 are clamped.
        float translate = (1 - contrast) * 128 + brightness;
        matrix.postConcat(new ColorMatrix(new float[]{
                contrast, 0, 0, 0, translate, 0, contrast, 0, 0, translate,
                0, 0, contrast, 0, translate, 0, 0, 0, 1, 0}));
        return matrix;
    }

    static Bitmap apply(Bitmap source, ColorMatrix matrix) {
        // Draws into a new ARGB_8888 bitmap of the same size and leaves source as it was, so each
        // call allocates a full-size bitmap.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }

    void updatePreview() {
        // With no source bitmap nothing is drawn, and filteredBitmap keeps its last value.
        if (sourceBitmap != null) {
            filteredBitmap = apply(sourceBitmap, colorMatrix(filter, brightness, contrast, saturation));
            binding.imagePreview.setImageBitmap(filteredBitmap);
        }
    }

    Bitmap getSourceBitmap() {
        return sourceBitmap;
    }

    public static class FiltersListFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FragmentFiltersListBinding listBinding = FragmentFiltersListBinding.inflate(inflater, container, false);
            ActivityImgFilter activity = (ActivityImgFilter) requireActivity();
            Bitmap source = activity.getSourceBitmap();
            // Thumbnails are 100 px wide with the height scaled by integer division: 4000 x 3000
            // gives 75. A very wide image would give 0, so the height is at least 1. A null source
            // gives no thumbnail images.
            Bitmap small = source == null ? null : Bitmap.createScaledBitmap(source, 100,
                    Math.max(1, 100 * source.getHeight() / source.getWidth()), true);
            listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            listBinding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(inflater.inflate(R.layout.thumbnail_list_item, parent, false)) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    TextView name = holder.itemView.findViewById(R.id.filter_name);
                    // FILTER_NAMES[0] is null, so position 0 shows the filter_normal string
                    // instead.
                    name.setText(position == 0 ? getString(R.string.filter_normal) : FILTER_NAMES[position]);
                    // Each thumbnail shows only its own filter with neutral adjustments, and it is
                    // recomputed on every bind.
                    if (small != null) {
                        ((ImageView) holder.itemView.findViewById(R.id.thumbnail))
                                .setImageBitmap(apply(small, colorMatrix(position, 0, 1f, 1f)));
                    }
                    holder.itemView.setOnClickListener(v -> {
                        // The position is read at click time. The current brightness, contrast and
                        // saturation are kept and applied over the new filter.
                        activity.filter = holder.getBindingAdapterPosition();
                        activity.updatePreview();
                    });
                }

                @Override
                public int getItemCount() {
                    // One item per FILTERS entry, six in all.
                    return FILTERS.length;
                }
            });
            return listBinding.getRoot();
        }
    }

    public static class EditImageFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {
        private FragmentEditImageBinding editBinding;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            editBinding = FragmentEditImageBinding.inflate(inflater, container, false);
            // Each bar runs from 0 to 200 and starts at 100, its neutral point. The listener is
            // set after setProgress, so the starting value does not redraw the preview.
            for (SeekBar bar : new SeekBar[]{editBinding.seekbarBrightness, editBinding.seekbarContrast, editBinding.seekbarSaturation}) {
                bar.setMax(200);
                bar.setProgress(100);
                bar.setOnSeekBarChangeListener(this);
            }
            return editBinding.getRoot();
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            ActivityImgFilter activity = (ActivityImgFilter) requireActivity();
            if (seekBar == editBinding.seekbarBrightness) {
                // Progress maps to the activity's ranges: a brightness of 150 gives 50, and a
                // contrast or saturation of 150 gives 1.5.
                activity.brightness = progress - 100;
            } else if (seekBar == editBinding.seekbarContrast) {
                activity.contrast = progress / 100f;
            } else {
                // Any bar that is neither brightness nor contrast is treated as saturation.
                activity.saturation = progress / 100f;
            }
            activity.updatePreview();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
