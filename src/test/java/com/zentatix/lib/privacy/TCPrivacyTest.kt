/*
 * Tests TCPrivacy, a singleton that saves consent maps, reports them to TCPrivacyCallbacks, sends
 * hits that StubServer records in PrivacyRecords.hits, writes a vendor consent into TCCMPStorage,
 * and reacts to configuration broadcasts. newPrivacy first drops the singleton by reflection and
 * unregisters it from LocalBroadcastManager, so a second setup in one test acts like a restart
 * that reads shared preferences again. Hits arrive asynchronously, so hit and waitFor poll while
 * idling the main looper. Tests run with a plain Application.
 */
package com.zentatix.lib.privacy

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.iab.gdpr.consent.TCCMPStorage
import com.zentatix.lib.ZentaTix
import com.zentatix.lib.core.TCSharedPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.PrivacyRecords
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TCPrivacyTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The default recorder. Restart-style checks pass their own so they see only the new
     * instance's callbacks.
     */
    private val callbacks = Recorder()

    private class Recorder : TCPrivacyCallbacks {
        val updates = mutableListOf<Map<String, String>>()
        var outdated = 0
        var changed = 0
        // A copy is kept, so later changes to the passed map do not alter what was recorded.
        override fun consentUpdated(consent: Map<String, String>) { updates += HashMap(consent) }
        override fun consentOutdated() { outdated++ }
        override fun consentCategoryChanged() { changed++ }
    }

    @Before
    fun startServer() {
        StubServer.start()
        PrivacyRecords.hits.clear()
    }

    @After
    fun dropInstance() = forgetInstance()

    /** Forgets the singleton, as a new app process would. */
    private fun forgetInstance() {
        val field = TCPrivacy::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as TCPrivacy?)?.let { LocalBroadcastManager.getInstance(context).unregisterReceiver(it) }
        field.set(null, null)
    }

    private fun newPrivacy(recorder: Recorder = callbacks, tag: ZentaTix? = null): TCPrivacy {
        forgetInstance()
        return TCPrivacy.getInstance().apply {
            registerCallback(recorder)
            setSiteIDPrivacyIDAppContextTCInstanceAndVersion(SITE, PRIVACY, context, tag, "001")
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        // A five-second limit. The looper is idled after each sleep so callbacks posted by
        // background work run.
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            idle()
        }
    }

    private fun hit(part: String): String {
        waitFor { PrivacyRecords.hits.any { part in it } }
        // single requires exactly one recorded hit containing part. A second match fails the test.
        return PrivacyRecords.hits.single { part in it }
    }

    private fun savedConsent() = TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_CONSENT", context)

    @Test
    fun savedConsentIsSentAndRestoredByANewSetup() {
        // Category 1 and vendor 5 are "1" and category 2 is "0", so the hit lists
        // list_categories=1 and list_vendors=5: only accepted ids are sent.
        val state = mapOf("PRIVACY_CAT_1" to "1", "PRIVACY_CAT_2" to "0", "PRIVACY_VEN_5" to "1")
        newPrivacy().saveConsent(state)

        val sent = hit("type_action=pc_save")
        assertTrue(sent, sent.startsWith("/privacyHit.php?id_tc=7&id_privacy=$PRIVACY&site=$SITE&version=001&privacy_action=1&"))
        assertTrue(sent, sent.endsWith("&list_categories=1&list_vendors=5"))

        val restored = Recorder()
        newPrivacy(restored)
        // The new instance reports the saved map once during setup and does not call it outdated.
        assertEquals(listOf(state), restored.updates)
        assertEquals(0, restored.outdated)
    }

    @Test
    fun consentOlderThanTheExpiryIsOutdated() {
        newPrivacy().saveConsent(mapOf("PRIVACY_CAT_1" to "1"))
        // 396 days back in milliseconds, which the test expects to be past the expiry. 396L keeps
        // the product in Long. As Int, 396·24·3600·1000 ≈ 3.4·10¹⁰ would overflow.
        val expired = System.currentTimeMillis() - 396L * 24 * 3600 * 1000
        TCSharedPreferences.saveInfoToSharedPreferences("TIMESTAMP", expired.toString(), context)

        newPrivacy()
        assertEquals(1, callbacks.outdated)
    }

    @Test
    fun configurationChangeAskingResetClearsTheSavedConsent() {
        newPrivacy().saveConsent(mapOf("PRIVACY_CAT_1" to "1", "PRIVACY_VEN_5" to "1"))

        // resetSave true clears the saved consent, the stored per-key values and TCCMPStorage's
        // vendor consent, and the category-changed callback fires.
        sendConfiguration("""{"version": 2, "resetSave": true}""")
        assertTrue(callbacks.changed > 0)
        assertEquals("", savedConsent())
        assertEquals("", TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_CAT_1", context))
        assertNull(TCCMPStorage.getVendorConsent(context))
    }

    @Test
    fun configurationChangeWithoutResetKeepsTheSavedConsent() {
        newPrivacy().saveConsent(mapOf("PRIVACY_CAT_1" to "1"))

        sendConfiguration("""{"version": 2}""")
        assertTrue(callbacks.changed > 0)
        assertEquals("1", savedConsent())
    }

    private fun sendConfiguration(json: String) {
        // The broadcast goes through LocalBroadcastManager, which delivers it on the main looper,
        // so idle() lets TCPrivacy's receiver run before the asserts.
        val response = Intent("TCNotification: Privacy Configuration Response").putExtra("HTTPURLResponse", json)
        LocalBroadcastManager.getInstance(context).sendBroadcast(response)
        idle()
    }

    @Test
    fun savedIabStringHoldsTheAllowedPurposesAndVendors() {
        val privacy = newPrivacy()
        // saveConsent waits until the vendor list version is stored, so the vendor consent records
        // 180.
        waitFor { TCPrivacyConfiguration.getVendorListVersion(context) == 180 }
        privacy.saveConsent(mapOf("PRIVACY_CAT_1" to "1", "PRIVACY_CAT_2" to "0", "PRIVACY_CAT_3" to "1",
            "PRIVACY_VEN_5" to "1", "PRIVACY_VEN_7" to "0"))

        val consent = TCCMPStorage.getVendorConsent(context)!!
        // Only ids whose value is "1" are allowed: purposes 1 and 3, and vendor 5 but not 7.
        assertEquals(setOf(1, 3), consent.allowedPurposeIds)
        assertTrue(consent.isVendorAllowed(5))
        assertFalse(consent.isVendorAllowed(7))
        assertEquals(180, consent.vendorListVersion)

        // The sleep gives the re-save a later time. The creation time is kept, while the
        // last-updated time moves after it.
        Thread.sleep(200)
        privacy.saveConsent(mapOf("PRIVACY_CAT_1" to "1"))
        val resaved = TCCMPStorage.getVendorConsent(context)!!
        assertEquals(consent.consentRecordCreated, resaved.consentRecordCreated)
        assertTrue(resaved.consentRecordLastUpdated.isAfter(consent.consentRecordCreated))
    }

    @Test
    fun savingNoConsentRefusesIt() {
        val privacy = newPrivacy()
        privacy.saveConsent(mapOf("PRIVACY_CAT_1" to "1"))
        // Null counts as a refusal. Callbacks get an empty map, the saved and vendor consents are
        // cleared, and the hit carries an empty action and empty lists.
        privacy.saveConsent(null)

        assertEquals(emptyMap<String, String>(), callbacks.updates.last())
        assertEquals("", savedConsent())
        assertNull(TCCMPStorage.getVendorConsent(context))
        assertTrue(hit("privacy_action=&").endsWith("&list_categories=&list_vendors="))
    }

    @Test
    fun withATagInstanceHitsGoThroughIt() {
        val tag = ZentaTix(SITE, 3, context)
        val privacy = newPrivacy(tag = tag)
        privacy.saveConsent(mapOf("PRIVACY_CAT_1" to "1"))
        // Saved consent values also become the tag's permanent data.
        assertEquals("1", tag.getPermanentData("PRIVACY_CAT_1"))
        privacy.viewConsent()
        privacy.continueBrowsing(mapOf("PRIVACY_CAT_1" to "0"))

        // With a tag, hits carry #NAME# placeholders. viewConsent sends consent action V, and
        // continueBrowsing with category 1 at "0" sends action 0 with an empty category list.
        val saved = hit("#TYPE_ACTION#=pc_save&")
        assertTrue(saved, saved.startsWith("/privacy/tag?site=$SITE&container=3&PRIVACY_CAT_1=1&"))
        assertTrue(saved, saved.contains("#CONSENT_ACTION#=1&#CONSENT_CATEGORIES#=1&"))
        assertTrue(hit("#TYPE_ACTION#=pc&").contains("#CONSENT_ACTION#=V"))
        assertTrue(hit("#TYPE_ACTION#=browse&").contains("#CONSENT_ACTION#=0&#CONSENT_CATEGORIES#=&"))
    }

    private companion object {
        const val SITE = 12
        const val PRIVACY = 4
    }
}
