/*
 * Checks that EnvirConfiguration's static switch decides the base domain and the environment
 * predicates. Test is the starting environment, and each test restores it afterwards because the
 * switch is static.
 */
package com.veltaza.library.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/** The environment switch that gives the app its server address (Constants.HTTP_BASE_URL). */
public class EnvirConfigurationTest {

    @After
    public void backToTheDefault() {
        EnvirConfiguration.initEnvironment(EnvirConfiguration.Envir.Test.getValue());
    }

    @Test
    public void aDebugBuildTalksToTheEnvironmentItIsSwitchedTo() {
        assertEquals(EnvirConfiguration.HTTP_TEST_BASE_URL, EnvirConfiguration.getBaseDomain());
        assertTrue(EnvirConfiguration.isNotProEnvir());

        EnvirConfiguration.initEnvironment(EnvirConfiguration.Envir.Pro.getValue());
        assertEquals(EnvirConfiguration.HTTP_RPO_BASE_URL, EnvirConfiguration.getBaseDomain());
        assertTrue(EnvirConfiguration.isProEnvir());
        // Under Pro, both isProEnvir and isProUatEnvir hold, while isUatEnvir does not.
        assertTrue(EnvirConfiguration.isProUatEnvir());
        assertFalse(EnvirConfiguration.isUatEnvir());
    }

    @Test
    public void aSwitchValueNoEnvironmentHasFailsOnUse() {
        // The switch accepts 0, which matches no Envir value; the NullPointerException is expected
        // from the next getBaseDomain call, not from initEnvironment.
        EnvirConfiguration.initEnvironment(0);
        assertThrows(NullPointerException.class, EnvirConfiguration::getBaseDomain);
    }
}
