/*
 * Pins down how Response parses a licence service reply. A missing ResponseMeta or text that is
 * not JSON gives null, an error inside the meta marks the reply unsuccessful, and ResponseData is
 * kept as its raw JSON text. One parser instance built from the data class serves every call to
 * fromJson.
 */
package com.nortevia.slo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.nortevia.licensing.model.LicenseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules of a licence service reply. */
@RunWith(RobolectricTestRunner.class)
public class ResponseTest {

    private final Response<LicenseResponse> parser = new Response<>(LicenseResponse.class);

    @Test
    public void successNeedsNoErrorCodeOrMessage_andKeepsTheDataRaw() {
        Response<LicenseResponse> ok = parser.fromJson("{\"ResponseMeta\":{},\"ResponseData\":{\"k\":1}}");
        assertTrue(ok.isSuccessful());
        // raw() returns the data object's JSON text as it was sent.
        assertEquals("{\"k\":1}", ok.data().raw());

        // An ErrorMessage alone, with no error code, is enough to fail.
        assertFalse(parser.fromJson("{\"ResponseMeta\":{\"ErrorMessage\":\"no\"}}").isSuccessful());
    }

    @Test
    public void replyWithoutMetaOrNotJson_isInvalid() {
        // Both cases give null rather than an exception.
        assertNull(parser.fromJson("{\"ResponseData\":{}}"));
        assertNull(parser.fromJson("<html>"));
    }
}
