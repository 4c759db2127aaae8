/*
 * Inflates the works screen through data binding and checks that the generated implementation
 * class is used, that view fields point at the inflated views, and that the included title bar
 * gets its title, right button and click listener from bound variables.
 */
package com.brarefen.basics.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import org.robolectric.RuntimeEnvironment;

import com.wymental.lizipaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ActivityWorksBindingTest {

    @Test
    public void inflatedWithItsTitleBarWhoseTitleAndClicksAreBound() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityWorksBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.activity_works, null, false);
        // DataBindingUtil chooses the generated Impl subclass for this layout.
        assertEquals(ActivityWorksBindingImpl.class, binding.getClass());
        assertSame(binding.getRoot().findViewById(R.id.fl_container), binding.flContainer);

        // bindings run before the next frame
        ShadowLooper.idleMainLooper();
        // The title text is set by a binding expression, so it only appears after the looper runs.
        assertEquals("我的作品", binding.includeTitleBar.tvTitle.getText().toString());

        View[] clicked = new View[1];
        // The listener and right title are variables on the included binding;
        // executePendingBindings applies them at once instead of waiting for the next frame.
        binding.includeTitleBar.setOnClickListener(v -> clicked[0] = v);
        binding.includeTitleBar.setTitleRight("完成");
        binding.executePendingBindings();
        // A non-empty right title makes the right button visible.
        assertEquals(View.VISIBLE, binding.includeTitleBar.tvBtRight.getVisibility());
        binding.includeTitleBar.ivLeftBack.performClick();
        assertEquals(R.id.iv_left_back, clicked[0].getId());

        // Binding an already bound root returns the existing binding rather than creating a new
        // one.
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
    }
}
