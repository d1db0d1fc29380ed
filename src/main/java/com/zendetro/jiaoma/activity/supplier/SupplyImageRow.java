/*
 * Builds a row of square picture tiles from an ordered list of items, and wires each tile to the
 * same list. Each item holds either a server address or a local file. Every change to the list
 * (seeding from a comma string, adding picker results, or tapping a tile to remove it) is followed
 * by refresh, which rebuilds all tiles. Upload walks the same list by index, one request at a
 * time, and writes each returned address back into its item. When the end of the list is reached,
 * it joins the addresses. The host activity must forward its activity results here for picked
 * pictures to appear.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.imageload.GlideApp;
import com.zendetro.jiaoma.util.oss.OssUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import me.nereo.multi_image_selector.bean.Image;

/**
 * The picture row of the supply-chain forms (publish need / product, take a need): pictures already
 * on the server and pictures picked on the phone. Tapping a picture removes it; "+" opens the
 * picker. On submit the picked files are uploaded one after another through OssUtil and the
 * caller gets all addresses as one comma-separated string, the form the rfq service keeps.
 */
class SupplyImageRow {

    /**
     * Callback for upload: onUploaded receives the addresses joined with commas in list order, and
     * onFailed is called when an upload answers with an empty address.
     */
    interface UploadListener {
        void onUploaded(String pics);

        void onFailed();
    }

    /** One picture: url once it is on the server, else the local path and file name. */
    private static class Item {
        /**
         * A non-null url marks the item as already on the server, so upload skips it and refresh
         * loads it with GlideUtils instead of from a file.
         */
        String url;
        /**
         * Set only for pictures picked on the phone; path feeds both the local preview and the
         * upload.
         */
        String path;
        String name;
    }

    private final Activity activity;
    private final LinearLayout row;
    /**
     * Caps the total of server and picked items: the "+" tile disappears at max, and the picker is
     * asked for max minus the current count.
     */
    private final int max;
    /**
     * Lets onActivityResult recognise the picker's answer among all results the activity receives.
     */
    private final int requestCode;
    /**
     * Order here is both the order of the tiles and the order of addresses in the uploaded string.
     */
    private final List<Item> items = new ArrayList<>();

    SupplyImageRow(Activity activity, LinearLayout row, int max, int requestCode) {
        this.activity = activity;
        this.row = row;
        this.max = max;
        this.requestCode = requestCode;
        // Drawn at once so an empty row already shows the "+" tile.
        refresh();
    }

    /** Shows the pictures of a record being edited ("a.png,b.png"). */
    void setUrls(String pics) {
        // Replaces any earlier items, picked ones included, rather than appending.
        items.clear();
        if (!TextUtils.isEmpty(pics)) {
            // Blank parts are skipped, so " a.png,,b.png" gives two items "a.png" and "b.png". Max
            // is not applied here, so a longer list just hides the "+" tile.
            for (String url : pics.split(",")) {
                if (!TextUtils.isEmpty(url.trim())) {
                    Item item = new Item();
                    item.url = url.trim();
                    items.add(item);
                }
            }
        }
        refresh();
    }

    int size() {
        return items.size();
    }

    /** Takes the picker's answer; false when the result belongs to another request. */
    @SuppressWarnings("unchecked")
    boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode) {
            return false;
        }
        // A cancelled pick changes nothing, yet the result still counts as handled.
        if (resultCode == Activity.RESULT_OK && data != null) {
            List<Image> list = (List<Image>) data.getSerializableExtra(MultiImageSelectorActivity.EXTRA_RESULT);
            if (list != null) {
                for (Image image : list) {
                    // Picks beyond the free slots are dropped: with max 9 and 7 items, only the
                    // first 2 of 4 picked images are kept.
                    if (!TextUtils.isEmpty(image.path) && items.size() < max) {
                        Item item = new Item();
                        item.path = image.path;
                        // Falls back to the last path segment, so ".../DCIM/x.jpg" is named
                        // "x.jpg".
                        item.name = TextUtils.isEmpty(image.name) ? new File(image.path).getName() : image.name;
                        items.add(item);
                    }
                }
            }
            refresh();
        }
        return true;
    }

    private void refresh() {
        // Rebuilds every tile from scratch, so each click listener always refers to an item still
        // in the list.
        row.removeAllViews();
        int size = ViewUtils.dipToPixel(activity, 72);
        for (final Item item : items) {
            ImageView iv = new ImageView(activity);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setContentDescription("删除图片");
            if (item.url != null) {
                GlideUtils.loadImage(activity, item.url, iv);
            } else {
                GlideApp.with(activity).load(new File(item.path)).centerCrop().into(iv);
            }
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Item does not override equals, so this removes exactly the tapped item even
                    // if two items share a path.
                    items.remove(item);
                    refresh();
                }
            });
            row.addView(iv, params(size));
        }
        if (items.size() < max) {
            TextView add = new TextView(activity);
            add.setText("+");
            add.setTextSize(28);
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(0xFFF2F2F2);
            add.setContentDescription("添加图片");
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with max 9 and 3 tiles shown, the picker allows 6 more; its answer
                    // comes back through onActivityResult under requestCode.
                    MultiImageSelector.create(activity)
                            .showCamera(true)
                            .count(max - items.size())
                            .multi()
                            .start(activity, requestCode);
                }
            });
            row.addView(add, params(size));
        }
    }

    private LinearLayout.LayoutParams params(int size) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.rightMargin = ViewUtils.dipToPixel(activity, 8);
        return lp;
    }

    /** Uploads the picked files in order; answers with every address, or onFailed at the first failure. */
    void upload(UploadListener listener) {
        // Starts the chain at index 0; each step schedules the next only after the previous one
        // finishes.
        uploadFrom(0, listener);
    }

    private void uploadFrom(final int index, final UploadListener listener) {
        // Every item now has a url, so joining gives for example "a,b" for two items, or "" for
        // none.
        if (index >= items.size()) {
            StringBuilder pics = new StringBuilder();
            for (Item item : items) {
                if (pics.length() > 0) {
                    pics.append(",");
                }
                pics.append(item.url);
            }
            listener.onUploaded(pics.toString());
            return;
        }
        final Item item = items.get(index);
        // Server items need no request and are passed over at once.
        if (item.url != null) {
            uploadFrom(index + 1, listener);
            return;
        }
        OssUtil.getInstance().upImage(activity, new OssUtil.OssUpCallback() {
            @Override
            public void successImg(String img_url) {
                // An empty address stops the chain. Items already uploaded keep their url, so a
                // later upload call skips them.
                if (TextUtils.isEmpty(img_url)) {
                    listener.onFailed();
                } else {
                    // Written back before moving on, so the joined string and any later refresh
                    // use the server copy.
                    item.url = img_url;
                    uploadFrom(index + 1, listener);
                }
            }

            // Video and progress callbacks are not used for picture uploads.
            @Override
            public void successVideo(String video_url) {

            }

            @Override
            public void inProgress(long progress, long zong) {

            }
        }, item.name, item.path);
    }
}
