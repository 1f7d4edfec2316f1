package com.zentatix.lib.privacy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.iab.gdpr.consent.TCCMPStorage;
import com.iab.gdpr.consent.VendorConsent;
import com.iab.gdpr.consent.VendorConsentEncoder;
import com.iab.gdpr.consent.implementation.v1.VendorConsentBuilder;
import com.iab.gdpr.consent.range.RangeEntry;
import com.iab.gdpr.consent.range.SingleRangeEntry;
import com.zentatix.lib.TCAppVars;
import com.zentatix.lib.TCPredefinedVariables;
import com.zentatix.lib.ZentaTix;
import com.zentatix.lib.core.ETCPrivacyState;
import com.zentatix.lib.core.ITCEventListener;
import com.zentatix.lib.core.TCCoreInitialisation;
import com.zentatix.lib.core.TCCoreVariables;
import com.zentatix.lib.core.TCHTTPOperation;
import com.zentatix.lib.core.TCHTTPOperationInformation;
import com.zentatix.lib.core.TCLogger;
import com.zentatix.lib.core.TCSharedPreferences;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TCPrivacy extends BroadcastReceiver implements ITCEventListener {

    /**
     * volatile is required for the double-checked locking in getInstance to publish a fully built
     * instance.
     */
    private static volatile TCPrivacy INSTANCE;

    //Privacy callback
    private TCPrivacyCallbacks callback;

    private ETCPrivacyState privacyState;
    private int siteID;
    private int privacyID;
    private ZentaTix tcInstance;
    private Context appContext;
    private String userID;
    private String consentVersion;

    /**
     * This field is both the action code of the browse hit and the IAB default-consent flag (1
     * means true).
     */
    public int continueBrowsing = 0;
    public int maxVendorID = 0;

    public Boolean enableIAB=false;
    public int vendorListVersion=146;

    
    private String consentURL = "https://privacy.commander1.com/privacyHit.php?id_tc=7&id_privacy=#PRIVACY_ID#&site=#SITE_ID#&version=#CONSENT_VERSION#&privacy_action=#CONSENT_ACTION#&type_action=#TYPE_ACTION#&tcpid=#CONSENT_TCID#&tcua=#TC_USER_AGENT#";
    public boolean deactivateBackButton = false;

    /**
     * This is recomputed by checkConsentValidity on every setup call.
     */
    boolean consentExpired;

    private TCPrivacy() {
        TCLogger.getInstance().logMessage("Commanders Act Privacy module init with version: 4.3.9", Log.INFO);
        // IAB support is enabled only when the IAB consent library is present
        try{
            // IAB support is turned on only if this class can be loaded at runtime.
            Class.forName("com.iab.gdpr.consent.TCCMPStorage");
            enableIAB=true;
        }catch(ClassNotFoundException ignored){

        }

    }

    /**
     * Returns the INSTANCE of TCPrivacy.
     *
     * @return INSTANCE : the INSTANCE of TCPrivacy.
     */
    public static TCPrivacy getInstance() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from creating two instances.
        if (INSTANCE == null) {
            synchronized (TCPrivacy.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TCPrivacy();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The method to set the site ID of the Privacy module
     *
     * @param siteID       - The site ID of the current app
     * @param privacyID    - The privacy ID
     * @param context      - The application context, needed to verify local saves
     * @param version      - The version number in your Tag Commander
     * @param tcInstance   - The Tag Commander instance to save consent as described in the Tag Commander interface
     */
    public void setSiteIDPrivacyIDAppContextTCInstanceAndVersion(int siteID, int privacyID, Context context, ZentaTix tcInstance, String version) {
        new TCCoreInitialisation(context);

        this.siteID = siteID;
        this.privacyID = privacyID;
        this.tcInstance = tcInstance;
        // The singleton keeps only the application context, never the caller's context.
        appContext = context.getApplicationContext();

        //Adding offline JSON
        TCPrivacyConfiguration.preSaveOfflineJSON(context);

        consentVersion = version;
        registerBroadcastReceiver(context);

        // The placeholders are replaced in the shared template itself. Only the values from the
        // first setup call end up in the URL; later calls find no placeholders left.
        this.consentURL = this.consentURL.replace("#SITE_ID#", siteID + "");
        this.consentURL = this.consentURL.replace("#CONSENT_VERSION#", version);
        this.consentURL = this.consentURL.replace("#PRIVACY_ID#", this.privacyID + "");

        TCPrivacyConfiguration.initiateConfigurationUpdate(siteID, privacyID, context);

        if(enableIAB){
            TCCMPStorage.setCmpPresentValue(context, true);
            TCPrivacyConfiguration.initiateVendorList(context);
        }

        // Order matters. The saved consent is restored first, so the expiry check runs last and
        // can push the state back to WAITING_FOR_CONSENT. Restoring enables or disables the SDK,
        // which stamps the time, so the consent's own time is put back before the check.
        // Callbacks fire here only if registerCallback was called before this setup method.
        String timeOfConsent = TCSharedPreferences.retrieveInfoFromSharedPreferences("TIMESTAMP", context);
        checkSavedConsent();
        TCSharedPreferences.saveInfoToSharedPreferences("TIMESTAMP", timeOfConsent, context);
        checkConsentValidity();

    }

    /**
     * The method to set the site ID of the Privacy module
     *
     * @param siteID     - The site ID of the current app
     * @param privacyID  - The privacy ID
     * @param context    - The application context, needed to verify local saves
     * @param tcInstance - The Tag Commander instance to save consent as described in the Tag Commander interface
     */
    public void setSiteIDPrivacyIDAppContextAndTCInstance(int siteID, int privacyID, Context context, ZentaTix tcInstance) {
        // When no version is given, "001" is used.
        setSiteIDPrivacyIDAppContextTCInstanceAndVersion(siteID, privacyID, context, tcInstance, "001");
    }

    /**
     * The method to set the site ID of the Privacy module
     *
     * @param siteID      - The site ID of the current app
     * @param privacyID   - The privacy ID
     * @param context     - The application context, needed to verify local saves
     * @param version     - The version number in your Tag Commander
     *
     */
    public void setSiteIDPrivacyIDAppContextAndVersion(int siteID, int privacyID, Context context, String version) {
        setSiteIDPrivacyIDAppContextTCInstanceAndVersion(siteID, privacyID,context,null,version);
    }

    /**
     * The method to set the site ID of the Privacy module
     *
     * @param siteID      - The site ID of the current app
     * @param privacyID   - The privacy ID
     * @param context     - The application context, needed to verify local saves
     *
     */
    public void setSiteIDPrivacyIDAndAppContext(int siteID, int privacyID, Context context) {
        // When no version is given, "001" is used, and no ZentaTix instance is set, so hits
        // are sent directly.
        setSiteIDPrivacyIDAppContextTCInstanceAndVersion(siteID, privacyID,context,null,"001");
    }

    /**
     * The method allows to send the userID to the tag container. This user ID can be used for
     * the consent hits
     *
     * @param userID - The user ID to be used for the consent hits
     */
    public void setUserID(String userID) {
        this.userID = userID;

    }

    /**
     * This method disables the SDK.
     * The tag container will send a notification.
     *
     * When calling this method, the current consent status is overwritten.
     */
    public void disableSDK() {
        // This is a no-op when already disabled, so the stop broadcast and the timestamp write are
        // not repeated.
        if (this.privacyState != ETCPrivacyState.DISABLED) {
            if (!checkAppContext()) {
                return;
            }
            this.privacyState = ETCPrivacyState.DISABLED;
            TCLogger.getInstance().logMessage("Tag Commander's SDK is now disabled, all information you will send it will be ignored", Log.DEBUG);
            Intent broadcastIntent = new Intent("TCNotification: Stopping SDK");
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(broadcastIntent);
            // Persisting "0" lets checkSavedConsent disable the SDK again on the next start.
            TCSharedPreferences.saveInfoToSharedPreferences("PRIVACY_CONSENT", "0", this.appContext);
            TCSharedPreferences.saveInfoToSharedPreferences("TIMESTAMP", String.valueOf(System.currentTimeMillis()), this.appContext);
        }
    }

    /**
     * This method enables the SDK.
     * The tag container will send a notification.
     * <p>
     * When calling this method, the current consent status is overwritten.
     */
    public void enableSDK() {
        // This is a no-op when already enabled, so the start broadcast is sent once per
        // transition.
        if (this.privacyState != ETCPrivacyState.ENABLED) {
            if (!checkAppContext()) {
                return;
            }
            this.privacyState = ETCPrivacyState.ENABLED;

            TCLogger.getInstance().logMessage("Tag Commander's SDK is now enabled", Log.DEBUG);
            Intent broadcastIntent = new Intent("TCNotification: Starting SDK");
            // The string starts with "&", for example "&PRIVACY_CAT_1=1&PRIVACY_VEN_5=0". It is
            // attached only when something was saved.
            String categories = this.categoriesToStartWith();
            if (!categories.equals("")) {
                broadcastIntent.putExtra("POSTData", categories);
            }
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(broadcastIntent);
            TCSharedPreferences.saveInfoToSharedPreferences("PRIVACY_CONSENT", "1", this.appContext);
            TCSharedPreferences.saveInfoToSharedPreferences("TIMESTAMP", String.valueOf(System.currentTimeMillis()), this.appContext);
        }
    }

    String categoriesToStartWith(){
        List<String> categories = TCPrivacy.getSavedCategoriesAndVendors(appContext);
        StringBuilder postData = new StringBuilder();

        for (String category : categories) {
            String resetValue = TCSharedPreferences.retrieveInfoFromSharedPreferences(category, appContext);
            postData.append("&");
            postData.append(category);
            postData.append("=");
            postData.append(resetValue);
        }

        return postData.toString();
    }

    private Boolean checkAppContext() {
        if (this.appContext == null) {
            TCLogger.getInstance().logMessage("Application context is needed for the Privacy module to work properly. Please call setSiteIDAppContext first.", Log.ERROR);
            return false;
        }
        return true;
    }

    /**
     * Method which will set the internal consent
     * @param state
     */
    void propagateConsent(Map<String, String> state) {
        if (state != null) {

            // Saving to preferences also enables or disables the SDK, before the ZentaTix
            // instance and the callback see the state.
            this.saveInSharedPreferences(state);
            if (this.tcInstance != null) {
                this.saveConsentInSDK(state);
            }

            if (this.callback != null) {
                this.callback.consentUpdated(state);
            }
        } else {
            // disableSDK must run before resetSavedConsent. disableSDK writes PRIVACY_CONSENT "0",
            // and the reset then sees a saved consent, clears the stored lists and leaves
            // PRIVACY_CONSENT empty. Reversed, "0" would remain stored.
            this.disableSDK();
            this.resetSavedConsent();

            if (this.callback != null) {
                this.callback.consentUpdated(new ArrayMap<String, String>());
            }
        }

        // The consent timestamp is refreshed in both branches, including when consent is refused.
        this.saveTimeOfConsent();
    }

    /**
     * Method called when saving consent, on an intermediate confirmation screen.
     * <p>
     * The Tag Commander SDK will then be enabled or disabled
     *
     * @param state - a map of pairs, where the key is the category or the vendor ID prefixed by
     *              "PRIVACY_CAT_" and "PRIVACY_VEN_" respectively and the values are either 0 (for "no consent")
     *              or 1 (for "consent given").
     *              <p>
     *              Note that a prefix is mandatory when setting up the consent values.
     *              Not having a prefix will result in your consent value being ignored.
     *              <p>
     *              If the state variable is set to null, it will be considered there is no consent and
     *              Tag Commander will be disabled
     */
    public void saveConsent(Map<String, String> state) {
        if (!checkAppContext()) {
            return;
        }
        // checkPrefixes only logs. Unprefixed entries are still passed on, but the later steps
        // ignore them. A null state has no entries, and its IAB string is cleared by the reset.
        if (state != null)
            checkPrefixes(state);

        this.propagateConsent(state);
        if(this.enableIAB && state != null)
            this.saveConsentString(state);

        // The hit is sent after propagateConsent so that PRIVACY_CONSENT and the SAVED_ lists
        // already reflect this choice. Any code other than 1 is a save.
        this.sendConsentHit(2, "pc_save");
    }
    /**
     * Method called when saving iab consent string
     * @param state
     */
    public void saveConsentString(Map<String, String> state){
        VendorConsent previousConsent = TCCMPStorage.getVendorConsent(this.appContext);
        List<RangeEntry> vendorDef=new ArrayList<>();
        Set<Integer> purposeIds=new HashSet<>();
        Set<String> keys=state.keySet();
        for (String key:keys) {
            // Only values exactly "1" count as consent. A null value for a prefixed key throws
            // NullPointerException, and a non-numeric suffix such as "PRIVACY_VEN_x" throws
            // NumberFormatException from Integer.valueOf.
            if(key.startsWith("PRIVACY_VEN_") && state.get(key).equals("1")){
                String newKey=key.replace("PRIVACY_VEN_","");
                vendorDef.add(new SingleRangeEntry(Integer.valueOf(newKey)));
            }
            if(key.startsWith("PRIVACY_CAT_") && state.get(key).equals("1")){
                String newKey=key.replace("PRIVACY_CAT_","");
                purposeIds.add(Integer.valueOf(newKey));
            }
        }
        VendorConsentBuilder vendConsBuilder=new VendorConsentBuilder();
        vendConsBuilder.withCmpID(90);
        vendConsBuilder.withCmpVersion(1);
        vendConsBuilder.withAllowedPurposeIds(purposeIds);
        vendConsBuilder.withConsentRecordLastUpdatedOn(Instant.now());
        if(previousConsent!=null){
            vendConsBuilder.withConsentRecordCreatedOn(previousConsent.getConsentRecordCreated());
        }else{
            vendConsBuilder.withConsentRecordCreatedOn(Instant.now());
        }
        vendConsBuilder.withRangeEntries(vendorDef);
        vendConsBuilder.withVendorEncodingType(1);
        vendConsBuilder.withConsentLanguage("FR");
        vendConsBuilder.withDefaultConsent(continueBrowsing==1);
        vendConsBuilder.withConsentScreenID(11);
        int versionList=TCPrivacyConfiguration.getVendorListVersion(this.appContext);
        // A stored vendor list version of 0 means none was saved, so the field default is used
        // instead.
        vendConsBuilder.withVendorListVersion(versionList==0?vendorListVersion:versionList);
        // maxVendorID 0 means unset; 999 is used as the upper bound in that case.
        if(this.maxVendorID==0)
            vendConsBuilder.withMaxVendorId(999);
        else
            vendConsBuilder.withMaxVendorId(this.maxVendorID);
        VendorConsent consent=vendConsBuilder.build();
        TCCMPStorage.setConsentString(this.appContext,VendorConsentEncoder.toBase64String(consent));
    }

    /**
     * Method called when the user asks to see his consent.
     * <p>
     * Sends a notification to the Tag Commander SDK.
     */
    public void viewConsent() {
        if (!checkAppContext()) {
            return;
        }
        this.sendConsentHit(1, "pc");
    }

    /**
     * Resolution order: the user ID is first treated as a variable name and looked up in permanent
     * data, then predefined variables, then core variables. The literal ID is used only if none
     * match. The SDK ID is used when no user ID was set. The result is URL-encoded because it is
     * placed into a query string.
     */
    String getUserID() {
        String consentId= null;
        if (this.userID != null) {
            if (tcInstance != null) {
                consentId = this.tcInstance.getPermanentData(this.userID);
                if (consentId==null) {
                    consentId = TCPredefinedVariables.getInstance().getData(this.userID);
                }
            }

            if (consentId == null) {
                consentId = TCCoreVariables.getInstance().getData(this.userID);
            }

            if (consentId == null) {
                consentId = this.userID;
            }
        }
        if (consentId == null) {
            consentId = TCCoreVariables.getInstance().getData("#TC_SDK_ID#");
        }

        try {
            consentId = URLEncoder.encode(consentId, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            TCLogger.getInstance().logMessage("Error url-encoding user: " + e.getMessage(), Log.ERROR);
        }

        return consentId;
    }

    /**
     * Method called to continue browsing and to set consent if needed
     *
     * @param state - a map of pairs, where the key is the category prefixed by "PRIVACY_CAT_" and
     *              the values are either 0 (for "no consent") or 1 (for "consent given").
     */
    public void continueBrowsing(Map<String, String> state) {
        this.propagateConsent(state);
        // The public field continueBrowsing doubles as the action code. A value of 1 sends a view
        // hit ("V"); any other value, including the default 0, sends the saved consent.
        this.sendConsentHit(this.continueBrowsing, "browse");
    }

    /**
     * Method which will depending on the selected values, either enable or disable Tag Commander
     * @param state
     */
    void saveInSharedPreferences(Map<String, String> state) {


        // Both calls must run. Each one persists its own prefixed keys, so combining them with a
        // short-circuit operator would skip saving vendors whenever a category had consent.
        Boolean hasCategoryConsent = this.getCustomCategories(state, "PRIVACY_CAT_");
        Boolean hasVendorConsent = this.getCustomCategories(state, "PRIVACY_VEN_");

        // The SDK stays enabled if at least one category or vendor has the value "1".
        if (!hasCategoryConsent && !hasVendorConsent) {
            this.disableSDK();
        } else {
            this.enableSDK();
        }
    }

    /**
     * Method to check that the prefixes are correct
     * @param state
     */
    void checkPrefixes(Map<String, String> state) {
        for (Map.Entry<String, String> entry : state.entrySet()) {
            String key = entry.getKey();
            if(key != null && !key.startsWith("PRIVACY_CAT_") && !key.startsWith("PRIVACY_VEN_")) {
                TCLogger.getInstance().logMessage("Error in category format, it should start with either"+
                        "PRIVACY_CAT_ or PRIVACY_VEN_. Received: " + key + "/" + entry.getValue(), Log.ERROR);
            }
        }
    }

    /**
     * Method to check which categories/vendors have been saved
     * @param state
     * @param prefix
     * @return true if at least one entry with the prefix has consent
     */
    Boolean getCustomCategories(Map<String, String> state, String prefix) {

        // This method has side effects. It writes every prefixed key/value to preferences and
        // rewrites the SAVED_ list, for example "PRIVACY_CAT_1;PRIVACY_CAT_3;". The list is
        // rewritten only when at least one key matched, so a map without that prefix leaves the
        // earlier list untouched.
        Boolean hasConsent = false;
        ArrayList<String> sharedPrefCategories = new ArrayList<String>();
        for (Map.Entry<String, String> entry : state.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if(key != null && value != null && key.startsWith(prefix)) {

                if(!sharedPrefCategories.contains(key)) {
                    sharedPrefCategories.add(key);
                }
                if(value.equals("1")) {
                    hasConsent = true;
                }

                TCSharedPreferences.saveInfoToSharedPreferences(key, value, appContext);
            }
        }

        if(sharedPrefCategories.size() > 0) {
            StringBuilder categoryList = new StringBuilder();
            for (String catTitle : sharedPrefCategories) {
                categoryList.append(catTitle).append(";");
            }
            if(prefix.equals("PRIVACY_CAT_")) {
                TCSharedPreferences.saveInfoToSharedPreferences("SAVED_CATEGORIES", categoryList.toString(), appContext);
            } else if(prefix.equals("PRIVACY_VEN_")) {
                TCSharedPreferences.saveInfoToSharedPreferences("SAVED_VENDORS", categoryList.toString(), appContext);
            }
        }

        return hasConsent;
    }

    /**
     * Method which will return all the saved categories and vendors as one big list
     * @return the saved category and vendor keys
     */
    static List<String> getSavedCategoriesAndVendors(Context appContext) {

        List<String> sharedPrefs = new ArrayList<String>();

        String savedCategoriesString = TCSharedPreferences.retrieveInfoFromSharedPreferences("SAVED_CATEGORIES", appContext);
        // "".split(";") yields one empty element, so an empty stored list is skipped rather than
        // adding "" as a key.
        if(!savedCategoriesString.equals("")) {
            for (String category : savedCategoriesString.split(";")) {
                if (!category.equals(";")) {
                    sharedPrefs.add(category);
                }
            }
        }

        String savedVendorsString = TCSharedPreferences.retrieveInfoFromSharedPreferences("SAVED_VENDORS", appContext);
        if(!savedVendorsString.equals("")) {
            for (String vendor : savedVendorsString.split(";")) {
                if (!vendor.equals(";")) {
                    sharedPrefs.add(vendor);
                }
            }
        }

        return sharedPrefs;
    }

    /**
     * Method which saves the consent in ZentaTix
     * @param state
     */

    void saveConsentInSDK(Map<String, String> state) {
        for (Map.Entry<String, String> entry : state.entrySet()) {
            String varName = entry.getKey();
            String varValue = entry.getValue();
            if(varName != null && (varName.startsWith("PRIVACY_CAT_") || varName.startsWith("PRIVACY_VEN_"))) {
                // Both category and vendor keys are copied as permanent data, with values
                // unchanged.
                tcInstance.addPermanentData(varName, varValue);
            }
        }
    }

    void saveTimeOfConsent() {
        TCSharedPreferences.saveInfoToSharedPreferences("TIMESTAMP", String.valueOf(System.currentTimeMillis()), appContext);
    }

    /**
     * Method which determines whether to send the hit using the TCAppVars or the direct string
     * @param actionCode - 1 means view, otherwise the saved consent is sent
     * @param typeAction - Type of action
     */
    private void sendConsentHit(int actionCode, String typeAction) {
        // With a ZentaTix instance, the hit goes through execute() as app variables. Without
        // one, a direct HTTP request is built from consentURL.
        if (this.tcInstance != null) {
            this.sendConsentHitToServerSide(actionCode, typeAction);
        } else {
            this.sendConsentHitToTC(actionCode, typeAction);
        }
    }

    private void sendConsentHitToServerSide(int actionCode, String typeAction) {
        TCAppVars appVars = new TCAppVars();
        appVars.addData("#SITE_ID#", siteID + "");
        appVars.addData("#PRIVACY_ID#", privacyID + "");
        appVars.addData("#CONSENT_HIT#", "1");
        appVars.addData("#CONSENT_VERSION#", consentVersion);
        appVars.addData("#TYPE_ACTION#", typeAction);
        appVars.addData("#CONSENT_TCID#", this.getUserID());

        if (actionCode == 1) {
            appVars.addData("#CONSENT_ACTION#", "V");
        } else {


            // The consent action is the stored PRIVACY_CONSENT: "1", "0", or empty after a reset.
            appVars.addData("#CONSENT_ACTION#", TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_CONSENT", appContext));
            appVars.addData("#CONSENT_CATEGORIES#", addToHit("SAVED_CATEGORIES"));
            appVars.addData("#CONSENT_VENDORS#", addToHit("SAVED_VENDORS"));

        }

        this.tcInstance.execute(appVars);
    }

    private void sendConsentHitToTC(int actionCode, String typeAction) {
        try {

            String urlString = this.consentURL;

            if (actionCode == 1) { //view consent
                urlString = urlString.replace("#CONSENT_ACTION#", "V");
            } else {
                urlString = urlString.replace("#CONSENT_ACTION#", TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_CONSENT", appContext));
                // addToHit returns a comma list such as "1,3", which encodes to "1%2C3".
                urlString += "&list_categories=" + URLEncoder.encode(this.addToHit("SAVED_CATEGORIES"), "UTF-8");
                urlString += "&list_vendors=" + URLEncoder.encode(this.addToHit("SAVED_VENDORS"), "UTF-8");
            }
            urlString = urlString.replace("#TYPE_ACTION#", typeAction);
            urlString = urlString.replace("#CONSENT_TCID#", this.getUserID());
            urlString = urlString.replace("#TC_USER_AGENT#", URLEncoder.encode(TCCoreVariables.getInstance().getData("#TC_USER_AGENT#"), "UTF-8"));
            

            TCHTTPOperationInformation info = new TCHTTPOperationInformation();
            info.url = urlString;
            info.hitType = TCHTTPOperationInformation.EType.HTTP_REQUEST;
            TCHTTPOperation op = new TCHTTPOperation(info, appContext);
            op.treatOperationAsync();

        } catch (Exception e) {
            // Any failure while building or queuing the hit is logged and the hit is dropped.
            TCLogger.getInstance().logMessage("Error in encoding consent hit : " + e.getMessage(), Log.ASSERT);
        }
    }

    /**
     * Builds a comma list of consented IDs with the prefix removed. For example,
     * "PRIVACY_CAT_1;PRIVACY_CAT_2;" with stored values "1" and "0" gives "1". The result is ""
     * when nothing has consent.
     */
    String addToHit(String typeOfString) {
        String prefix = "PRIVACY_CAT_";
        if (typeOfString.equals("SAVED_VENDORS")) {
            prefix = "PRIVACY_VEN_";
        }

        List<String> categoriesList = Arrays.asList(TCSharedPreferences.retrieveInfoFromSharedPreferences(typeOfString, appContext).split(";"));
        List<String> toListAll = new ArrayList<String>();
        for (String category : categoriesList) {
            if(!category.equals(";")) {
                String value = TCSharedPreferences.retrieveInfoFromSharedPreferences(category, appContext);
                // The prefix check keeps vendor keys out of the category list and the reverse.
                if (value.equals("1") && category.startsWith(prefix)) {

                    toListAll.add(category.replace(prefix, ""));

                }
            }
        }
        int toListAllCount = toListAll.size();
        if(toListAllCount > 0) {

            StringBuilder completeCategory = new StringBuilder();
            for (int i = 0; i < toListAllCount; i++) {
                completeCategory.append(toListAll.get(i));
                if (i < (toListAllCount - 1)) {
                    completeCategory.append(",");
                }
            }
            return completeCategory.toString();

        } else {
            return "";
        }
    }
    /**
     * Method to check if there is a saved consent
     */
    void checkSavedConsent() {
        // If a consent has already been saved, we need to enable or disable Tag Commander again
        String check = TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_CONSENT", this.appContext);
        // An empty value means no consent was ever saved, or it was cleared by resetSavedConsent.
        if (check.equals("")) { // No consent has been given yet
            this.privacyState = ETCPrivacyState.WAITING_FOR_CONSENT;
        } else { //A consent has already been selected, let's call the callback method to set what values are possible again
            List<String> sharedPrefList = getSavedCategoriesAndVendors(this.appContext);
            Map<String, String> stateToCallback = new ArrayMap<String, String>();

            for (String key : sharedPrefList) {
                String value= TCSharedPreferences.retrieveInfoFromSharedPreferences(key, appContext);
                // Keys blanked by a reset are left out of the restored state.
                if(!value.equals("")){
                    stateToCallback.put(key, value);
                    if(this.tcInstance != null) {
                        this.tcInstance.addPermanentData(key, value);
                    }
                }
            }

            // Only "1" and "0" change the SDK state; any other stored value leaves it as it is.
            if (check.equals("1")) { //Selected TRUE
                this.enableSDK();
            } else if (check.equals("0")) { //Selected FALSE
                this.disableSDK();
            }

            if (this.callback != null) {
                this.callback.consentUpdated(stateToCallback);
            }
        }
    }

    void checkConsentValidity() {
        consentExpired = false;
        String timestamp = TCSharedPreferences.retrieveInfoFromSharedPreferences("TIMESTAMP",this.appContext);
        if (!timestamp.equals("")) {
            // 34128000000 ms is 395 days (395 × 86,400,000). A stored timestamp older than that
            // marks the consent expired. A non-numeric stored timestamp makes Long.parseLong throw
            // NumberFormatException.
            consentExpired = (System.currentTimeMillis() - Long.parseLong(timestamp) > 34128000000L);
            if (consentExpired) {
                this.privacyState = ETCPrivacyState.WAITING_FOR_CONSENT;
                if(this.callback != null) {
                    this.callback.consentOutdated();
                }
            }
        }
    }

    void resetSavedConsent() {
        this.privacyState = ETCPrivacyState.WAITING_FOR_CONSENT;
        // PRIVACY_CONSENT is read before it is overwritten, so it tells whether anything had been
        // saved.
        String check = TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_CONSENT", this.appContext);

        TCSharedPreferences.saveInfoToSharedPreferences("PRIVACY_CONSENT","", this.appContext);
        if (!check.equals("")) { // A consent had been saved, clear its values
            // The stored lists must be read before SAVED_CATEGORIES and SAVED_VENDORS are blanked,
            // otherwise no per-key values would be cleared.
            List<String> sharedPrefList = getSavedCategoriesAndVendors(this.appContext);
            TCSharedPreferences.saveInfoToSharedPreferences("SAVED_CATEGORIES","", this.appContext);
            TCSharedPreferences.saveInfoToSharedPreferences("SAVED_VENDORS","", this.appContext);
            for (String key : sharedPrefList) {
                // Values are blanked rather than removed; getSavedCategoriesAndVendors can no
                // longer find them because the lists are empty.
                TCSharedPreferences.saveInfoToSharedPreferences(key, "", this.appContext);
                if(this.tcInstance != null) {
                    this.tcInstance.removePermanentData(key);
                }
            }
        }
        if(this.enableIAB){
            // The IAB consent string is cleared together with the local consent.
            TCCMPStorage.setConsentString(this.appContext,"");
        }

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String notificationName = intent.getAction();
        // Intents without an action are ignored.
        if (notificationName == null)
            return;

        switch (notificationName) {
            case "TCNotification: Privacy Configuration Response":
                TCPrivacyConfiguration.updateConfiguration(intent.getStringExtra("HTTPURLResponse"),appContext);
                break;
            case "TCNotification: IAB Vendor List Response":
                TCPrivacyConfiguration.updateVendorList(intent.getStringExtra("HTTPURLResponse"),appContext);

                break;
            case "TCNotification: Configuration changed":
                // The mere presence of the resetSave extra triggers the reset; its value is not
                // checked.
                if (intent.getStringExtra("resetSave") != null) {
                    this.resetSavedConsent();
                }

                if(this.callback != null) {
                    this.callback.consentCategoryChanged();
                }

                break;
            default:
                break;
        }
    }

    /**
     * The container will call the TCPrivacyCallbacks consentUpdated() to update the status.
     */
    public void registerCallback(TCPrivacyCallbacks callback) {
        this.callback = callback;
    }

    @Override
    public void registerBroadcastReceiver(Context context) {
        // Each notification name is registered with its own filter, and onReceive dispatches on
        // the action.
        LocalBroadcastManager.getInstance(context).registerReceiver(this, new IntentFilter("TCNotification: Privacy Configuration Response"));
        LocalBroadcastManager.getInstance(context).registerReceiver(this, new IntentFilter("TCNotification: IAB Vendor List Response"));
        LocalBroadcastManager.getInstance(context).registerReceiver(this, new IntentFilter("TCNotification: Configuration changed"));
    }
}
