/*
 * Checks the generated data binding for the map guide content layout. Setting a configuration bean
 * fills the title, summary, address and opening-time labels and points the image view's controller
 * at the cover URL; setting null clears all of them. The second test covers the static inflate and
 * bind entry points, including attaching to a parent and rejecting a view that was not inflated
 * from this layout.
 */
package com.dravevel.view.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.daqsoft.androidbasics.BR;
import com.android.dravevel.androidbasics.R;
import com.dravevel.bean.MapConfigureBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapGuideContentViewDataBindTest {
    private static final String COVER = "http://127.0.0.1/files/img1.png";
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void showsABeanAndClearsOnNull() {
        MapGuideContentViewDataBind binding = MapGuideContentViewDataBind.inflate(inflater);
        MapConfigureBean bean = new MapConfigureBean();
        bean.setName("古镇");
        bean.setSummary("千年古镇");
        bean.setSceneryAddress("成都");
        bean.setSceneryOpentime("8:00-18:00");
        bean.setCover(COVER);
        // setVariable returns true only when the layout declares a variable with that id, so this
        // also proves configBean is wired under BR.configBean.
        assertTrue(binding.setVariable(BR.configBean, bean));
        // Bindings are applied later unless forced, so executePendingBindings runs them now before
        // the labels are read.
        binding.executePendingBindings();
        assertEquals("古镇", text(binding.txtTitle));
        assertEquals("千年古镇", text(binding.txtContent));
        assertEquals("成都", text(binding.txtAddress));
        assertEquals("8:00-18:00", text(binding.txtTime));
        // The test matches the cover URL in the controller's string form rather than loading the
        // image.
        assertTrue(binding.vGuideImg.getController().toString().contains(COVER));

        binding.setConfigBean(null);
        binding.executePendingBindings();
        // Concatenating the four labels checks that every one of them is empty with a single
        // assertion.
        assertEquals("", text(binding.txtTitle) + text(binding.txtContent) + text(binding.txtAddress) + text(binding.txtTime));
        assertFalse(binding.vGuideImg.getController().toString().contains(COVER));
    }

    @Test
    public void inflatesAndBindsOnlyItsLayout() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        MapGuideContentViewDataBind attached = MapGuideContentViewDataBind.inflate(inflater, root, true);
        // With attachToParent true the inflated root becomes the container's first child, and the
        // binding registered for it is the same object inflate returned.
        assertSame(attached, DataBindingUtil.getBinding(root.getChildAt(0)));
        View view = inflater.inflate(R.layout.guide_view_mapguide_content, null);
        assertTrue(DataBindingUtil.bind(view) instanceof MapGuideContentViewDataBind);
        MapGuideContentViewDataBind.bind(inflater.inflate(R.layout.guide_view_mapguide_content, null));
        // A plain view was not inflated from this layout, so bind throws.
        assertThrows(RuntimeException.class, () -> MapGuideContentViewDataBind.bind(new View(RuntimeEnvironment.getApplication())));
    }
}
