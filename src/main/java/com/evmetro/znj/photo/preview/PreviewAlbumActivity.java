/*
 * Shows the image URIs passed in the intent as full-screen pages of a ViewPager, starting at the
 * passed index. Each page is a SimpleDraweeView created when the pager asks for it and removed
 * when the pager lets it go. Only the pages the pager keeps around exist at one time.
 */
package com.evmetro.znj.photo.preview;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Shows the pictures of "intent_key_image_list" one a page, from the one at "intent_key_index".
 */
public class PreviewAlbumActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> urls = getIntent().getStringArrayListExtra("intent_key_image_list");
        ViewPager pager = new ViewPager(this);
        setContentView(pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page view itself is the key object that instantiateItem returns, so the two
                // are compared directly.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                SimpleDraweeView image = new SimpleDraweeView(container.getContext());
                image.setImageURI(urls.get(position));
                // The page must be added to the container here; the pager only receives the
                // returned object.
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Set after the adapter, so the pager knows the page count. ViewPager clamps an index that
        // is too large, for example 7 with 5 pages shows the last page.
        pager.setCurrentItem(getIntent().getIntExtra("intent_key_index", 0));
    }
}
