/*
 * Full-screen viewer that pages through image URLs passed in the launching Intent, starting at a
 * given index. init reads the extras, builds ImagePagerAdapter and links the ViewPager to a dot
 * indicator; each page then starts loading its own image when the pager creates it. Ordinary http
 * images go through Universal Image Loader into a zoomable PhotoView. Pages listed as long images
 * are fetched as raw bytes with OkHttp, cached to external storage and decoded in 400-pixel strips
 * stacked in a ScrollView. Tapping the photo or the strips closes the viewer, and a save button
 * writes the shown bitmap to storage.
 */
package com.android.daqsoft.androidbasics.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.daqsoft.androidbasics.R;
import com.android.daqsoft.androidbasics.base.BaseActivity;
import com.android.daqsoft.androidbasics.utils.BarUtils;
import com.android.daqsoft.androidbasics.utils.FileHelper;
import com.android.daqsoft.androidbasics.view.HackyViewPager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.viewpagerindicator.CirclePageIndicator;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PictureActivity extends BaseActivity {
    /**
     * Bundle key for the page index kept across recreation.
     */
    private static final String STATE_POSITION = "STATE_POSITION";

    private HackyViewPager view_pager;
    private CirclePageIndicator indicator;
    /**
     * Page to open first: the Intent's position extra, or the saved page after recreation.
     */
    private int statePosition; //界面跳动时传进参数
    private RelativeLayout picture_back;
    private RelativeLayout picture_delete;
    private ImagePagerAdapter imagePagerAdapter;
    private ArrayList<String> imgList;
    /**
     * When true, the Intent also carries positions, the indices of pages that hold long images.
     */
    private boolean isIncludeLongImage;
    private ArrayList<Integer> positions;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_picture;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        BarUtils.setNavBarVisibility(this, false);
        statePosition = getIntent().getIntExtra("position", 0);
        // Saved state wins over the Intent extra, so a recreated viewer stays on the page the user
        // had reached.
        if (savedInstanceState != null) {
            statePosition = savedInstanceState.getInt(STATE_POSITION);
        }
        init();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reads the pager directly, so init must have run before state is saved.
        outState.putInt(STATE_POSITION, view_pager.getCurrentItem());
    }

    /**
     * Views are bound before the adapter is set, and setCurrentItem follows setAdapter so the
     * pager has pages to move to; the indicator is attached last so it starts on that page.
     */
    private void init() {
        picture_back = findViewById(R.id.picture_back);
        picture_delete = findViewById(R.id.picture_delete);
        view_pager = findViewById(R.id.view_pager);
        indicator = findViewById(R.id.indicator2);
        Intent intent = getIntent();
        imgList = intent.getStringArrayListExtra("imgList");
        isIncludeLongImage = intent.getBooleanExtra("isIncludeLongImage", false);
        if (isIncludeLongImage) {
            // positions is read only when the flag is set; otherwise it stays null, and
            // instantiateItem reads it only under the same flag.
            positions = intent.getIntegerArrayListExtra("positions");
        }
        // The adapter keeps a reference to this same list object.
        imagePagerAdapter = new ImagePagerAdapter(imgList, this);
        view_pager.setAdapter(imagePagerAdapter);
        view_pager.setCurrentItem(statePosition);
        indicator.setViewPager(view_pager);
        picture_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds one page per URL; the ViewPager creates and removes pages as the user swipes, and
     * each new page starts its own load.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        private ArrayList<String> imgList;
        private LayoutInflater inflater;
        private Context context;

        ImagePagerAdapter(ArrayList<String> imgList, Context context) {
            this.imgList = imgList;
            this.context = context;
            inflater = getLayoutInflater();
        }

        private void setImages(ArrayList<String> imgList) {
            this.imgList = imgList;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Remove the page view from ViewPager
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return imgList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            // Inflated without attaching, then added below, so this one view is both the page
            // content and the key the pager compares in isViewFromObject.
            final View imageLayout = inflater.inflate(R.layout.view_pager_item_layout, view, false);
            final PhotoView imageView = imageLayout.findViewById(R.id.photoview);
            final LinearLayout linearLayout = imageLayout.findViewById(R.id.linearLayout);
            final ScrollView scrollView = imageLayout.findViewById(R.id.scrollView);

            // The strip layout of a long image closes the viewer on tap, like the PhotoView.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PictureActivity.this.finish();
                    // Called right after finish so the closing transition uses the fade.
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            });

            TextView textView = imageLayout.findViewById(R.id.save_pic_textview);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing to save before the image has loaded, or on a long image shown in strips.
                    if (!(imageView.getDrawable() instanceof BitmapDrawable)) {
                        return;
                    }
                    BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
                    Bitmap bitmap = drawable.getBitmap();
                    // Saves whatever bitmap the PhotoView holds at tap time, such as the one
                    // Universal Image Loader decoded for an ordinary image.
                    FileHelper.getFileHelper().savePicToSDCard(PictureActivity.this, bitmap);
                }
            });

            imageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    PictureActivity.this.finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            });

            final ProgressBar spinner = imageLayout.findViewById(R.id.progress_in_viewpager);

            // The first four characters pick the route: an empty entry leaves str empty, and any
            // entry not starting with "http" gets a page on which no load is started.
            String str = "";
            if (!imgList.get(position).equals("")) {
                str = imgList.get(position).substring(0, 4);

            }
            Log.i("test", "str = " + str);
            if (str.equals("http")) {
                boolean isLongImage = false;
                if (isIncludeLongImage) {
                    // Linear scan of positions; a match marks this page as a long image.
                    for (int i : positions) {//判断是否是长图
                        if (i == position) {
                            isLongImage = true;
                            break;
                        }
                    }
                }

                if (isLongImage) {//如果是长图	，把相关信息显示
                    // Characters 41 to 58 of the URL become the cache file name, so long-image
                    // URLs that agree on that range share one cache file.
                    final String imageName = imgList.get(position).substring(41, 59);
                    Log.i("test", "str = " + imageName);
                    // The cache file is tried first; showImage returns false when the region
                    // decoder cannot open it, and only then is the image downloaded.
                    if (!showImage(Environment.getExternalStorageDirectory() + "/DaQi/Img/" + imageName + ".image",
                            imageView, scrollView, linearLayout, spinner)) {//本地有缓存就不加载了
                        spinner.setVisibility(View.VISIBLE);
                        // Bytes are fetched raw rather than through the image loader, so they can
                        // be written to the cache file and then decoded strip by strip.
                        OkHttpUtils.get().url(imgList.get(position)).build().execute(new Callback<byte[]>() {
                            @Override
                            public byte[] parseNetworkResponse(Response response, int id) throws Exception {
                                return response.body().bytes();
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // On failure the page falls back to the plain PhotoView, which
                                // holds no image.
                                Toast.makeText(PictureActivity.this, "获取图片失败", Toast.LENGTH_SHORT).show();
                                spinner.setVisibility(View.GONE);
                                imageView.setVisibility(View.VISIBLE);
                                scrollView.setVisibility(View.GONE);
                            }

                            @Override
                            public void onResponse(byte[] src, int id) {
                                // The bytes go to disk first and showImage then reads that same
                                // file, so the strips are always decoded from the cache.
                                FileHelper.writeByteArrayToImageFile(src, Environment.getExternalStorageDirectory() + "/DaQi/Img/" + imageName + ".image");
                                showImage(Environment.getExternalStorageDirectory() + "/DaQi/Img/" + imageName + ".image", imageView, scrollView, linearLayout, spinner);
                            }
                        });
                    }
                } else {//普通图片用ImageLoader加载
                    // Ordinary images are cached in memory and on disk by the loader, and show the
                    // default icon when loading fails.
                    DisplayImageOptions options = new DisplayImageOptions.Builder()
                            .showImageOnFail(R.drawable.icon_img_defalt)
                            .cacheInMemory(true)
                            .cacheOnDisk(true)
                            .build();
                    String url = imgList.get(position);
                    ImageLoader.getInstance().displayImage(url, imageView, options, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            // Each load resets the page to PhotoView mode with the spinner
                            // showing.
                            imageView.setVisibility(View.VISIBLE);
                            scrollView.setVisibility(View.GONE);
                            spinner.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            // All five listed failure types give the same text, 获取图片失败 (could not
                            // get the image).
                            String message = null;
                            switch (failReason.getType()) {
                                case IO_ERROR:
                                    message = "获取图片失败";
                                    break;
                                case DECODING_ERROR:
                                    message = "获取图片失败";
                                    break;
                                case NETWORK_DENIED:
                                    message = "获取图片失败";
                                    break;
                                case OUT_OF_MEMORY:
                                    message = "获取图片失败";
                                    break;
                                case UNKNOWN:
                                    message = "获取图片失败";
                                    break;
                            }
                            Toast.makeText(PictureActivity.this, message, Toast.LENGTH_SHORT).show();
                            spinner.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            spinner.setVisibility(View.GONE);
                        }
                    });

                }
            }
            // The page is added to the container at index 0 before being returned as its key.
            view.addView(imageLayout, 0);
            return imageLayout;
        }

        /**
         * Decodes the file at path into horizontal strips, each in a new ImageView appended to
         * linearLayout, then swaps the page from the PhotoView to the ScrollView. It returns false
         * only when the region decoder cannot open the file, before any view has changed.
         */
        private boolean showImage(String path, final PhotoView imageView, final ScrollView scrollView, final LinearLayout linearLayout, final ProgressBar spinner) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass only fills outWidth and outHeight, without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);// 此时返回bm为空
            options.inJustDecodeBounds = false;
            //计算缩放比
            options.inSampleSize = 1;
            if (options.outWidth > 440)
                options.inSampleSize = options.outWidth / 360;
            BitmapRegionDecoder decoder = null;
            try {
                decoder = BitmapRegionDecoder.newInstance(path, true);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
            Rect rect = new Rect();
            // The loop runs once per started 400-row band across the full width; for outHeight
            // 900, i runs 0, 1, 2 with strip tops 0, 400 and 800.
            for (int i = 0; i * 400 < options.outHeight; i++) {//按400像素高度分段解码
                ImageView mImageView = new ImageView(PictureActivity.this);
                // A full 400-row strip while at least 400 rows remain, otherwise the rest down to
                // the bottom edge: rows 800 to 900 in the example.
                if (options.outHeight - i * 400 >= 400)
                    rect.set(0, i * 400, options.outWidth, (i + 1) * 400);
                else
                    rect.set(0, i * 400, options.outWidth, options.outHeight);
                Bitmap bmOut = decoder.decodeRegion(rect, null);
                mImageView.setImageBitmap(bmOut);
                mImageView.setAdjustViewBounds(true);
                // Matching the parent width with adjustViewBounds lets each strip scale to the
                // page width while keeping its proportions.
                mImageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                linearLayout.addView(mImageView);
            }
            // The decoder is released once every strip is built; the decoded strip bitmaps stay in
            // their ImageViews.
            decoder.recycle();
            // The PhotoView is hidden and the ScrollView of strips is shown in its place, with the
            // spinner removed.
            imageView.setVisibility(View.INVISIBLE);
            scrollView.setVisibility(View.VISIBLE);
            spinner.setVisibility(View.GONE);
            System.gc();
            return true;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A page matches only the exact view that instantiateItem returned for it.
            return view.equals(object);
        }

        /**
         * Adapter state is never kept: saveState returns null and restoreState ignores its input,
         * so the page index comes back only through STATE_POSITION.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }
    }
}
