/*
 * Checks the compiled resources three ways: the literal id of dataBinding is pinned, the layout
 * field must match the id found by name at run time, and two packages' R classes must agree on
 * dataBinding.
 */
package com.renvetia.yq_parks;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources that aapt compiles reach Robolectric, with the ids that the first commit gives. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void givenIdsAreKeptAndResolveByName() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0x7f0901e2, R.id.dataBinding);
        assertEquals(R.layout.activity_base_yq,
                context.getResources().getIdentifier("activity_base_yq", "layout", context.getPackageName()));
        // The binding stubs tag roots with the yq_parks id, so the two R classes must give the
        // same value.
        assertEquals(R.id.dataBinding, com.telvobex.lizhu.WisdomParkPDA.R.id.dataBinding);
    }
}
