/*
 * Checks that the generated data-binding mapper inflates every layout it knows into its Impl
 * class, with every view field and nested include binding filled. Also checks that includes sit in
 * the right containers, and that a row inflated without data binding is bound later from its root
 * tag.
 */
package com.calmero.yxjapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.databinding.ActivityMsgNotificationBinding;
import com.calmero.yxjapp.databinding.ShoppingCartItemBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    /**
     * A themed context, so layouts that resolve theme attributes inflate as they do in the app.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Yxjapp));

    @Test
    public void everyMappedLayoutInflatesToItsBindingWithAllViews() throws Exception {
        Map<String, Integer> layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys;
        // Pins the number of layouts that the mapper knows, so adding or removing one fails here
        // until the count is updated.
        assertEquals(120, layouts.size());
        for (Map.Entry<String, Integer> e : layouts.entrySet()) {
            // Keys look like "layout/shopping_cart_item_0"; dropping the prefix and the last two
            // characters leaves "shopping_cart_item".
            String name = e.getKey().substring("layout/".length(), e.getKey().length() - 2);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, e.getValue(), null, false);
            assertNotNull(name, binding);
            StringBuilder impl = new StringBuilder();
            // Turns snake case into camel case: shopping_cart_item becomes ShoppingCartItem, and
            // so ShoppingCartItemBindingImpl is expected.
            for (String word : name.split("_")) {
                impl.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            assertEquals(name, impl + "BindingImpl", binding.getClass().getSimpleName());
            assertAllViewsBound(name, binding);
        }
    }

    /** Every view field of the binding (and of its includes) found a view of its type. */
    private static void assertAllViewsBound(String name, ViewDataBinding binding) throws Exception {
        // Walks from the Impl class up to ViewDataBinding, because view fields sit on both the
        // Impl and its generated base class.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                boolean view = View.class.isAssignableFrom(f.getType());
                // Only fields typed as a View or as a nested binding are checked; every other
                // field is skipped.
                if (!view && !ViewDataBinding.class.isAssignableFrom(f.getType())) continue;
                f.setAccessible(true);
                Object value = f.get(binding);
                assertNotNull(name + "." + f.getName(), value);
                // A nested binding is an include, checked recursively with a growing path in the
                // failure message, such as activity_msg_notification.topLayout.
                if (!view) {
                    assertAllViewsBound(name + "." + f.getName(), (ViewDataBinding) value);
                }
            }
        }
    }

    @Test
    public void includesBindInsideTheirTaggedContainerAndTagsLeadBackToTheLayout() {
        ActivityMsgNotificationBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.activity_msg_notification, null, false);
        // The top bar is included into the root, the empty state into the container in slot 1.
        assertSame(binding.getRoot(), binding.topLayout.getRoot().getParent());
        View container = (View) binding.noDataLayout.getRoot().getParent();
        assertTrue(container.getParent() == binding.getRoot() && container != binding.getRoot());
        // The include's view is found by id from the outer root, so the views share one tree.
        assertSame(binding.topLayout.backLayout, binding.getRoot().findViewById(R.id.include_lin_back));
        // The root carries its binding, so getBinding returns the same object that inflate
        // created.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

        // A row inflated plainly, as the adapters do, is bound later by its root tag alone.
        View row = inflater.inflate(R.layout.shopping_cart_item, null, false);
        // No layout id is passed; bind picks the Impl class from the layout tag on the row's root.
        ViewDataBinding rowBinding = DataBindingUtil.bind(row);
        assertTrue(rowBinding instanceof ShoppingCartItemBindingImpl);
        assertSame(row.findViewById(R.id.shopping_cart_item_tv_number), ((ShoppingCartItemBindingImpl) rowBinding).textView3);
    }
}
