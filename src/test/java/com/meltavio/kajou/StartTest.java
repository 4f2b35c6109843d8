/*
 * Checks which screen MainActivity opens after the splash: the onboarding phone screen on a first
 * launch, and the cards tab once PrefManager records that the first launch is over.
 */
package com.meltavio.kajou;

import static org.junit.Assert.assertEquals;

import androidx.navigation.Navigation;

import com.meltavio.kajou.config.PrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void newProcess() {
        // Clears singletons left by an earlier test, so each launch starts as a new process.
        TestHost.newProcess();
    }

    @Test
    public void firstLaunchOpensTheOnboardingPhoneScreen() throws Exception {
        assertEquals(R.id.navigation_onboarding_phone, currentScreen(TestHost.launch()));
    }

    @Test
    public void laterLaunchOpensTheCardsTab() throws Exception {
        // Set before launch, since the splash reads it to choose the first screen.
        new PrefManager(RuntimeEnvironment.getApplication()).setFirstTimeLaunch(false);
        assertEquals(R.id.myCardsInstalledNewFragment, currentScreen(TestHost.launch()));
    }

    private static int currentScreen(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }
}
