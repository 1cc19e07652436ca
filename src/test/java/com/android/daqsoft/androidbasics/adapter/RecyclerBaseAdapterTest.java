/*
 * Checks that RecyclerBaseAdapter's add and delete change both its list and what a RecyclerView
 * shows. Words is a minimal subclass that binds each string to a bare TextView. shown forces a
 * measure and layout pass, then reads the texts of the laid-out children.
 */
package com.android.daqsoft.androidbasics.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecyclerBaseAdapterTest {

    /**
     * list and context come from RecyclerBaseAdapter; each row is a TextView built in code, with
     * no layout file.
     */
    static class Words extends RecyclerBaseAdapter<String, RecyclerView.ViewHolder> {
        Words(Activity context) {
            super(context);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(list.get(position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough.
            return new RecyclerView.ViewHolder(new TextView(context)) {
            };
        }
    }

    private static List<String> shown(RecyclerView rv) {
        // The RecyclerView is not attached to a window, so measuring and laying it out by hand is
        // what brings the adapter's changes into its children.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            texts.add(((TextView) rv.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    public void insertAndDeleteShowInTheList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        // Without an item animator, removed rows are dropped at once instead of staying as
        // children while they animate out, where shown would still read them.
        rv.setItemAnimator(null);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        Words adapter = new Words(activity);
        rv.setAdapter(adapter);
        adapter.setData(new ArrayList<>(Arrays.asList("A", "B", "C")));
        // A first pass lays out A, B and C, so the later changes are notified against rows that
        // are already shown.
        shown(rv);

        // Inserting at 1 shifts B and C down, giving A, X, B, C.
        adapter.add("X", 1);
        assertEquals(Arrays.asList("A", "X", "B", "C"), shown(rv));
        // Deleting index 0 removes A from the adapter's list, as getList shows, and from the
        // displayed rows.
        adapter.delete(0);
        assertEquals(Arrays.asList("X", "B", "C"), adapter.getList());
        assertEquals(Arrays.asList("X", "B", "C"), shown(rv));
    }
}
