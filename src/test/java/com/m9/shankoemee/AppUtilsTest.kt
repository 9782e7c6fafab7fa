/*
 * Checks isUpdateRequired against lower, equal and higher minimums, a two-digit part, extra parts
 * on either side and an empty minimum.
 */
package com.m9.shankoemee

import com.m9.shankoemee.utils.AppUtils.isUpdateRequired
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AppUtilsTest {

    @Test
    fun updateIsRequiredOnlyBelowTheMinimumComparedPartByPartAsNumbers() {
        assertTrue(isUpdateRequired("1.3", "1.4"))
        assertFalse(isUpdateRequired("1.3", "1.3"))
        assertFalse(isUpdateRequired("1.3", "1.2"))
        // Parts are compared as numbers, so 3 < 10 even though "3" sorts after "10" as text.
        assertTrue(isUpdateRequired("1.3", "1.10"))
        assertTrue(isUpdateRequired("1.3", "1.3.1"))
        assertFalse(isUpdateRequired("1.3.0", "1.3"))
        assertFalse(isUpdateRequired("1.3", ""))
    }
}
