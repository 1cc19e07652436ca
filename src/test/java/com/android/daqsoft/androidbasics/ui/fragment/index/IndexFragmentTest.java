/*
 * Drives two entries on the main activity's home page under Robolectric and points the shared URL
 * constants at a local stub server so the opened pages receive canned replies. The helpers find
 * whichever fragment currently fills the main container, click a view and then drain the main
 * looper, and read a label out of one recycler row. Each URL constant is assigned before the click
 * that opens its page, so the request that page makes goes to the stub and not to the configured
 * server.
 */
package com.android.daqsoft.androidbasics.ui.fragment.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.android.daqsoft.androidbasics.R;
import com.android.daqsoft.androidbasics.StubServer;
import com.android.daqsoft.androidbasics.common.Constant;
import com.android.daqsoft.androidbasics.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets its own activity;
     * setup() carries it through create, start and resume so the home fragment is already
     * attached.
     */
    private MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Fragment page() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Drains queued main-thread work so the fragment replacement started by the click has
        // completed before page() looks in the container.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(RecyclerView rv, int row, int id) {
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void liveStatusShowsTheServersRowsOrAToastAndBackReturnsHome() throws Exception {
        Constant.ACTUAL_URL = StubServer.start() + "scenic/actual";
        click(R.id.index_bottom_3);
        IndexGoServiceActualFragment actual = (IndexGoServiceActualFragment) page();
        assertEquals("景区实况", actual.TvTitle.getText().toString());
        final RecyclerView rv = actual.mRv;
        // Waits until all three rows are laid out, because getChildAt in text() returns null for a
        // row that is not there yet.
        StubServer.await(() -> rv.getChildCount() == 3);
        assertEquals("3260人", text(rv, 0, R.id.actual_scenic_value));
        assertEquals("多云", text(rv, 1, R.id.actual_weather_name));
        assertEquals("128个", text(rv, 2, R.id.actual_car_value));

        click(R.id.include_img_back);
        // Going back must release the page's recycler reference and put the home fragment back in
        // the container.
        assertNull(actual.mRv);
        assertEquals(IndexFragment.class, page().getClass());

        // The stub has no reply for this path, so the page must show the failure toast and an
        // empty list rather than keep rows from the earlier load.
        Constant.ACTUAL_URL = StubServer.start() + "scenic/none";
        click(R.id.index_bottom_3);
        StubServer.await(() -> ShadowToast.showedToast("实况获取失败"));
        assertEquals(0, ((IndexGoServiceActualFragment) page()).mRv.getChildCount());
    }

    @Test
    public void policeReportRecordsAndSends() throws Exception {
        Constant.POLICE_URL = StubServer.start() + "police/report";
        click(R.id.index_bottom_5);
        IndexPoliceXqFragment police = (IndexPoliceXqFragment) page();

        click(R.id.police_xq_img_video);
        // Each media button must fire its matching capture intent; getNextStartedActivity also
        // removes the intent it returns, so the second check sees only the audio intent.
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, shadowOf(activity).getNextStartedActivity().getAction());
        click(R.id.police_xq_img_audio);
        assertEquals(MediaStore.Audio.Media.RECORD_SOUND_ACTION, shadowOf(activity).getNextStartedActivity().getAction());

        click(R.id.fg_mine_qure);
        // An empty report is refused with a prompt toast.
        assertTrue(ShadowToast.showedToast("请输入举报内容"));

        police.mReportEt.setText("路灯坏了");
        click(R.id.fg_mine_qure);
        StubServer.await(() -> ShadowToast.showedToast("举报已提交：路灯坏了"));
        // Only the toast that carries the typed text may appear; a toast with nothing after the
        // colon would mean the report text was lost on the way.
        assertFalse(ShadowToast.showedToast("举报已提交："));
    }
}
