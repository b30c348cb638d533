/*
 * Lets the user choose a destination folder for copying or moving media. onCreate stores the
 * "menuPosAction" (1 copy, 2 move), "copymovetype" and "array_type" extras. xmlBindWidget then
 * lists albums from a clone of the shared album list. A tap on an album, or creating a folder in
 * the dialog, builds the selection with getSelectedMediaArray and runs FileCopyOrMove with
 * copyMoveDoneListener. That listener toasts, sets RESULT_OK only for a move, and finishes.
 * menuPos and copyMoveType are static, so they persist across instances and are read again at
 * every click.
 */
package com.garlera.gallery.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlera.R;
import com.garlera.databinding.ActivityCopyMoveBinding;
import com.garlera.databinding.DialogFolderAddBinding;
import com.garlera.gallery.adapter.AdapterBucketCopy;
import com.garlera.gallery.listener.CopyMoveDone;
import com.garlera.gallery.listener.OnMediaClickListener;
import com.garlera.gallery.model.AlbumData;
import com.garlera.gallery.model.MediaData;
import com.garlera.gallery.utility.FileCopyOrMove;
import com.garlera.gallery.utility.ValueConstant;

import java.io.File;
import java.util.ArrayList;

public class CopyMoveActivity extends GalleryBaseActivity {

    ActivityCopyMoveBinding binding;
    AdapterBucketCopy bucketAdapter;

    /**
     * These are the only menuPos values that start work. With any other value, such as 0 from a
     * missing extra, the title reads move, and a tap collects the selection but starts nothing.
     */
    final int copyType = 1, moveType = 2;

    ArrayList<MediaData> selectedMedia;

    /**
     * Written only when the intent has extras; otherwise they keep the values from an earlier
     * instance.
     */
    public static int menuPos, copyMoveType;
    public String filePath;

    Dialog folderDialog;
    DialogFolderAddBinding folderDialogBinding;
    CopyMoveDone copyMoveDoneListener;
    /**
     * Chooses which shared media list getSelectedMediaArray reads for copyMoveType 2.
     */
    int arrayType;

    private void xmlBindWidget() {

        //set header
        if (menuPos == copyType) {
            // Any menuPos other than 1 shows the move title.
            binding.txtTitleOfOperation.setText(getString(R.string.str_copy_to));
        } else {
            binding.txtTitleOfOperation.setText(getString(R.string.str_move_to));
        }

        binding.lyImgBack.setOnClickListener(v -> CopyMoveActivity.this.onBackPressed());

        // Passed to every FileCopyOrMove started here. Only a move sets RESULT_OK, so a copy
        // returns the default result.
        copyMoveDoneListener = new CopyMoveDone() {
            @Override
            public void notifyCopyMoveDone() {

                if (menuPos == copyType) {
                    Toast.makeText(CopyMoveActivity.this, getString(R.string.str_toast_copy_done), Toast.LENGTH_SHORT).show();
                    binding.txtTitleOfOperation.setText(getString(R.string.str_toast_copy_done));
                } else if (menuPos == moveType) {
                    Toast.makeText(CopyMoveActivity.this, getString(R.string.str_toast_move_done), Toast.LENGTH_SHORT).show();
                    binding.txtTitleOfOperation.setText(getString(R.string.str_toast_move_done));

                    setResult(RESULT_OK);
                }
                selectedMedia = null;
                isShowInit = true;
                finish();


            }
        };

        binding.recyclerViewCopyMove.setHasFixedSize(true);
        binding.recyclerViewCopyMove.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewCopyMove.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerViewCopyMove.setNestedScrollingEnabled(false);

        OnMediaClickListener onMediaClickListener = new OnMediaClickListener() {
            @Override
            public void onClickMedia(boolean isMedia, String path) {
                File f = new File(path);

                // The destination is the parent directory of the path the adapter reports.
                String bucketNm = f.getParent();

                // The selection is rebuilt on every tap, from extras or the shared lists.
                getSelectedMediaArray();

                if (selectedMedia != null && selectedMedia.size() > 0) {
                    if (menuPos == copyType) {
                        FileCopyOrMove fileCopyOrMove = new FileCopyOrMove(CopyMoveActivity.this, selectedMedia,
                                new File(bucketNm), true, copyMoveDoneListener);
                        fileCopyOrMove.execute();
                    } else if (menuPos == moveType) {
                        FileCopyOrMove fileCopyOrMove = new FileCopyOrMove(CopyMoveActivity.this, selectedMedia,
                                new File(bucketNm), false, copyMoveDoneListener);
                        fileCopyOrMove.execute();
                    }
                } else {
                    Toast.makeText(CopyMoveActivity.this, getString(R.string.str_alert_empty), Toast.LENGTH_SHORT).show();
                }

            }
        };
        bucketAdapter = new AdapterBucketCopy(CopyMoveActivity.this, onMediaClickListener);
        binding.recyclerViewCopyMove.setAdapter(bucketAdapter);

        // ArrayList.clone is shallow: the adapter gets its own list, but the AlbumData objects are
        // shared.
        ArrayList<AlbumData> dataList = (ArrayList<AlbumData>) GalleryBaseActivity.albumDataArrayList.clone();
        bucketAdapter.updateArray(dataList);

    }

    /**
     * copyMoveType 1 takes one MediaData from the "filePath" extra. Type 2 collects selected items
     * from the shared photos, videos or album media list that arrayType names. Any other
     * arrayType gives an empty selection.
     */
    public void getSelectedMediaArray() {
        Bundle bundle = getIntent().getExtras();
        selectedMedia = new ArrayList<>();
        // Type 1 needs extras with a "filePath" entry; a null bundle throws here.
        if (copyMoveType == 1) {
            MediaData single_data = (MediaData) bundle.getSerializable("filePath");
            selectedMedia.add(single_data);
        } else if (copyMoveType == 2) {
            ArrayList<MediaData> arrayList = new ArrayList<>();
            // These are the base class's shared lists, so flags cleared below are cleared for
            // every screen using them.
            if (arrayType == ValueConstant.ARRAY_PHOTOS)
                arrayList = mediaImagesArrayList;
            else if (arrayType == ValueConstant.ARRAY_ALBUM_MEDIA)
                arrayList = mediaAlbumArrayList;
            else if (arrayType == ValueConstant.ARRAY_VIDEOS)
                arrayList = mediaVideosArrayList;

            for (int i = 0; i < arrayList.size(); i++) {
                // Section-title rows are skipped. Flags are cleared as items are taken, so with
                // three selected items the first call gives 3 and a second call gives 0, which
                // leads to the empty-selection toast.
                if (!arrayList.get(i).isIs_section_title() && arrayList.get(i).isIs_selected()) {
                    selectedMedia.add(arrayList.get(i));
                    arrayList.get(i).setIs_selected(false);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super so the next screen to start shows an ad.
        isShowInit = true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCopyMoveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        logEvent("CopyMoveActivity_Open");

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            menuPos = bundle.getInt("menuPosAction", 0);
            copyMoveType = bundle.getInt("copymovetype", 0);
        } else {
            Toast.makeText(this, getString(R.string.str_toast_alert_error), Toast.LENGTH_SHORT).show();
            logEvent("CopyMoveActivity_bundle_null");
        }

        // 5 is the value used when the extra is absent.
        arrayType = getIntent().getIntExtra("array_type", 5);
        xmlBindWidget();

        folderDialog = new Dialog(this, androidx.appcompat.R.style.Theme_AppCompat_Dialog_Alert);
        folderDialogBinding = DialogFolderAddBinding.inflate(getLayoutInflater());
        folderDialog.setContentView(folderDialogBinding.getRoot());
        folderDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With no cancel on outside touch or back, the dialog closes only through its two buttons.
        folderDialog.setCancelable(false);

        String mPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        folderDialogBinding.tvFolderPath.setText(mPath);

        folderDialogBinding.dialogFolderCancle.setOnClickListener(v -> folderDialog.dismiss());
        folderDialogBinding.dialogFolderCreate.setOnClickListener(v -> {
            String nameOfFolder = folderDialogBinding.editTextFolderNm.getText().toString().trim();

            // Because of trim, a name of only spaces counts as empty.
            if (nameOfFolder.matches("") || nameOfFolder.length() == 0) {
                folderDialogBinding.editTextFolderNm.setError(getString(R.string.str_error_name_enter));

            } else {
                // The folder is made under the external storage root. An existing folder is reused
                // without a message; one that can't be made keeps the dialog open with an error.
                String folderPath = Environment.getExternalStorageDirectory() + File.separator + nameOfFolder;
                File f = new File(folderPath);
                if (!f.exists()) {
                    if (!f.mkdirs()) {
                        Toast.makeText(CopyMoveActivity.this, getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(CopyMoveActivity.this, getString(R.string.str_folder_created), Toast.LENGTH_SHORT).show();
                }

                // Same flow as an album tap, but the destination is the new or reused folder.
                getSelectedMediaArray();

                if (selectedMedia != null && selectedMedia.size() > 0) {
                    if (menuPos == copyType) {
                        FileCopyOrMove fileCopyOrMove = new FileCopyOrMove(CopyMoveActivity.this, selectedMedia,
                                f, true, copyMoveDoneListener);
                        fileCopyOrMove.execute();
                    } else if (menuPos == moveType) {
                        FileCopyOrMove fileCopyOrMove = new FileCopyOrMove(CopyMoveActivity.this, selectedMedia,
                                f, false, copyMoveDoneListener);
                        fileCopyOrMove.execute();
                    }
                } else {
                    Toast.makeText(CopyMoveActivity.this, getString(R.string.str_alert_empty), Toast.LENGTH_SHORT).show();
                }
                // Dismissed even when nothing was selected; only the empty-name and mkdirs-failure
                // paths keep it open.
                folderDialog.dismiss();
            }
        });

        //Create new folder and copy move of image
        binding.floatingActionButton.setOnClickListener(v -> {
            // folderDialog is created in onCreate, so the null check only guards a button press
            // before that point.
            if (folderDialog != null)
                folderDialog.show();
        });

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
