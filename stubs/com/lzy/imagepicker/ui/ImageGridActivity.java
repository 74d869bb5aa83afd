// Stand-in for lzy ImagePicker's ImageGridActivity (JCenter only, not served here): a grid of the device's
// images (MediaStore); tapping one selects it, and the selection is returned under "extra_result_items" once
// the limit is reached (single mode: at the first tap).
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;

import java.util.ArrayList;

public class ImageGridActivity extends Activity {
    private static final int SPAN = 3;

    private final ArrayList<ImageItem> images = new ArrayList<>();
    private final ArrayList<ImageItem> selected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadImages();
        int spacing = Math.round(2 * getResources().getDisplayMetrics().density);
        int cell = getResources().getDisplayMetrics().widthPixels / SPAN;
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, SPAN));
        grid.addItemDecoration(new GridSpacingItemDecoration(SPAN, spacing, false));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView view = new ImageView(parent.getContext());
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setLayoutParams(new RecyclerView.LayoutParams(cell, cell));
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ImageItem item = images.get(position);
                ImagePicker picker = ImagePicker.getInstance();
                if (picker.getImageLoader() != null) {
                    picker.getImageLoader().displayImage(ImageGridActivity.this, item.path, (ImageView) holder.itemView, cell, cell);
                }
                holder.itemView.setOnClickListener(v -> onImageClick(item));
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        setContentView(grid);
    }

    private void loadImages() {
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.path = cursor.getString(0);
                item.size = cursor.getLong(1);
                images.add(item);
            }
        } catch (SecurityException e) {
            // no permission to read the images: the grid stays empty
        }
    }

    private void onImageClick(ImageItem item) {
        ImagePicker picker = ImagePicker.getInstance();
        if (selected.contains(item)) {
            selected.remove(item);
            return;
        }
        selected.add(item);
        if (!picker.isMultiMode() || selected.size() >= picker.getSelectLimit()) {
            Intent data = new Intent();
            data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, selected);
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
