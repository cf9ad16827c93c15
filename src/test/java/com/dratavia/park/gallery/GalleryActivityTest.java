/*
 * Checks that the photo viewer opens at the picture it is given and keeps its "n/total" index
 * label in step with the pager. The picture URLs are the images of product 1 in the server store,
 * passed as the gallery_pictures extra.
 */
package com.dratavia.park.gallery;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.server.StandInServer;
import com.google.gson.JsonElement;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The photo viewer: a review's pictures, opened at the tapped one, with its "n/total" index. */
@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    @Test
    public void showsTheTappedPictureOfAllAndCountsAsItSwipes() throws Exception {
        // There is no @Before here, so the test starts the server itself before reading the store.
        Host.startServer();
        ArrayList<String> pictures = new ArrayList<>();
        for (JsonElement url : StandInServer.store().get("products", 1).getAsJsonArray("images")) {
            pictures.add(url.getAsString());
        }
        // The selected index is zero-based and the test needs at least two images: index 1 is the
        // second picture, so the label reads "2/total".
        Activity gallery = Host.open(new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class)
                .putStringArrayListExtra("gallery_pictures", pictures).putExtra("gallery_pictures_default_select", 1));
        ViewPager pager = gallery.findViewById(R.id.vp_gallery);
        TextView index = gallery.findViewById(R.id.tv_photo_index);
        assertEquals(pictures.size(), pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/" + pictures.size(), index.getText().toString());
        // Moving the pager to the last page changes the label to "total/total", for example "3/3"
        // for three pictures.
        pager.setCurrentItem(pictures.size() - 1);
        assertEquals(pictures.size() + "/" + pictures.size(), index.getText().toString());
    }
}
