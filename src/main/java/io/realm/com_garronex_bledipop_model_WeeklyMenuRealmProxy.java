/*
 * Backs WeeklyMenu with a Realm row whose string id is the primary key and whose seven day fields
 * each link to one DailyMenu row. A proxy is attached to a row by putting the Realm, row and
 * column info into the thread-local BaseRealm.objectContext, calling the constructor, and clearing
 * the context afterwards; realm$injectObjectContext picks those values up. Getters and setters
 * then read and write that row through the indices in WeeklyMenuColumnInfo, and id cannot change
 * once construction is finished. The static methods bring data in from JSON objects or streams,
 * from objects by copy, copyOrUpdate and update, or straight into the table through insert and
 * insertOrUpdate. Each of them recurses into the DailyMenu proxy for the day links and shares one
 * identity cache, so a source object reached twice maps to one row; createDetachedCopy goes the
 * other way, building unmanaged copies down to a chosen depth.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.garronex.bledipop.model.DailyMenu;
import com.garronex.bledipop.model.WeeklyMenu;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_garronex_bledipop_model_WeeklyMenuRealmProxy
  extends WeeklyMenu
  implements RealmObjectProxy, com_garronex_bledipop_model_WeeklyMenuRealmProxyInterface
{
  /**
   * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo. It
   * describes eight persisted properties, so a field added to the model must also be added here,
   * in WeeklyMenuColumnInfo, and in every copy and insert method below.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Column indices for this object's table. This field stays null until realm$injectObjectContext
   * runs, and every getter and setter dereferences it.
   */
  private WeeklyMenuColumnInfo columnInfo;
  /**
   * Holds the Realm, the row and the construction-time options. Its being non-null is also what
   * makes realm$injectObjectContext run only once per instance.
   */
  private ProxyState<WeeklyMenu> proxyState;
  
  /**
   * Marks construction as finished. After that, realmSet$id throws instead of returning, and each
   * link setter writes straight to the row instead of going through the default-value path.
   */
  com_garronex_bledipop_model_WeeklyMenuRealmProxy()
  {
    this.proxyState.setConstructionFinished();
  }
  
  /**
   * Copies the Realm, row, column info, default-value flag and excluded field names from the
   * thread-local context into a new ProxyState. The static helpers here call context.set just
   * before the constructor and context.clear after it, so the values read are the row and options
   * those helpers chose. The early return stops a second call from replacing state that is already
   * attached.
   */
  public void realm$injectObjectContext()
  {
    if (this.proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = ((WeeklyMenuColumnInfo)context.getColumnInfo());
    this.proxyState = new ProxyState<WeeklyMenu>(this);
    this.proxyState.setRealm$realm(context.getRealm());
    this.proxyState.setRow$realm(context.getRow());
    this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    this.proxyState.setExcludeFields$realm(context.getExcludeFields());
  }
  
  /**
   * Reads the primary key from the row only after checkIfValid, so a closed Realm or a call from
   * the wrong thread fails before the row is touched.
   */
  public String realmGet$id()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.idIndex);
  }
  
  public void realmSet$id(String value)
  {
    // The primary key is only assigned while the object is being created.
    if (this.proxyState.isUnderConstruction()) {
      // Nothing is written here. The key was already supplied when the row was made, through
      // createObjectInternal or builder.addString in copy, so the value passed in is ignored.
      return;
    }
    // After construction every call throws, even if the value equals the stored key. checkIfValid
    // runs first, so a closed or wrong-thread Realm reports that error instead.
    this.proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }
  
  /**
   * Returns null when the link column is empty. Otherwise it asks the Realm for a DailyMenu over
   * the linked row index, with defaults off and no excluded fields; every day getter below works
   * the same way with its own column index.
   */
  public DailyMenu realmGet$friday()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.fridayIndex)) {
      return null;
    }
    return this.proxyState.getRealm$realm().get(DailyMenu.class, this.proxyState.getRow$realm().getLink(this.columnInfo.fridayIndex), false, Collections.<String>emptyList());
  }
  
  /**
   * Takes one of two paths, chosen by isUnderConstruction. During construction the value counts as
   * a model default: it is dropped unless defaults are accepted and the field is not excluded, an
   * unmanaged DailyMenu is first copied into the Realm, and the link is stored as a default. After
   * construction the value must already be a valid managed object, and null clears the link.
   */
  public void realmSet$friday(DailyMenu value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      // A false flag means the caller does not want the model's initial field values written to
      // the new row at all.
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // createOrUpdateUsingJsonObject lists "friday" here when its JSON has that key. That way the
      // model's initial value is not linked before the JSON value is written.
      if (this.proxyState.getExcludeFields$realm().contains("friday")) {
        return;
      }
      DailyMenu managedValue = value;
      if (value != null)
      {
        managedValue = value;
        // An unmanaged value has no row to link to, so copyToRealm makes one; a managed value is
        // linked as it is. The cast requires this proxy's Realm to be a Realm instance.
        if (!RealmObject.isManaged(value)) {
          managedValue = ((Realm)this.proxyState.getRealm$realm()).copyToRealm(value);
        }
      }
      Row row = this.proxyState.getRow$realm();
      if (managedValue == null)
      {
        // A null value, either passed in or left null, clears any link the new row may already
        // hold.
        row.nullifyLink(this.columnInfo.fridayIndex);
        return;
      }
      this.proxyState.checkValidObject(managedValue);
      // Writes through the table using the row indices of both objects; the final true marks the
      // write as a default value.
      row.getTable().setLink(this.columnInfo.fridayIndex, row.getIndex(), ((RealmObjectProxy)managedValue).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }
    // Normal path after construction: the Realm must be open on this thread before the row is
    // changed.
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().nullifyLink(this.columnInfo.fridayIndex);
      return;
    }
    // checkValidObject runs before the cast below, which needs a RealmObjectProxy to read the
    // target's row index.
    this.proxyState.checkValidObject(value);
    this.proxyState.getRow$realm().setLink(this.columnInfo.fridayIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
  }
  
  /**
   * Reads mondayIndex the same way the friday getter reads its column; an empty link gives null.
   */
  public DailyMenu realmGet$monday()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.mondayIndex)) {
      return null;
    }
    return this.proxyState.getRealm$realm().get(DailyMenu.class, this.proxyState.getRow$realm().getLink(this.columnInfo.mondayIndex), false, Collections.<String>emptyList());
  }
  
  /**
   * Uses the same construction and normal paths as realmSet$friday, applied to mondayIndex.
   * "monday" is the name checked against excludeFields, so it must match the string that
   * createOrUpdateUsingJsonObject adds.
   */
  public void realmSet$monday(DailyMenu value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (this.proxyState.getExcludeFields$realm().contains("monday")) {
        return;
      }
      DailyMenu managedValue = value;
      if (value != null)
      {
        managedValue = value;
        if (!RealmObject.isManaged(value)) {
          // copyToRealm gives an unmanaged monday value a row of its own, and the managed result
          // is what gets linked.
          managedValue = ((Realm)this.proxyState.getRealm$realm()).copyToRealm(value);
        }
      }
      Row row = this.proxyState.getRow$realm();
      if (managedValue == null)
      {
        row.nullifyLink(this.columnInfo.mondayIndex);
        return;
      }
      this.proxyState.checkValidObject(managedValue);
      row.getTable().setLink(this.columnInfo.mondayIndex, row.getIndex(), ((RealmObjectProxy)managedValue).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().nullifyLink(this.columnInfo.mondayIndex);
      return;
    }
    this.proxyState.checkValidObject(value);
    // Direct write used once construction is finished: the value's own row index becomes the link
    // target.
    this.proxyState.getRow$realm().setLink(this.columnInfo.mondayIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
  }
  
  /**
   * Returns null for an empty saturday link, so toString and the copy methods treat an unset day
   * as null.
   */
  public DailyMenu realmGet$saturday()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.saturdayIndex)) {
      return null;
    }
    return this.proxyState.getRealm$realm().get(DailyMenu.class, this.proxyState.getRow$realm().getLink(this.columnInfo.saturdayIndex), false, Collections.<String>emptyList());
  }
  
  /**
   * Handles saturday the same way as the other days: defaults during construction, direct writes
   * afterwards, and null clearing the link on both paths.
   */
  public void realmSet$saturday(DailyMenu value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (this.proxyState.getExcludeFields$realm().contains("saturday")) {
        return;
      }
      DailyMenu managedValue = value;
      if (value != null)
      {
        managedValue = value;
        if (!RealmObject.isManaged(value)) {
          managedValue = ((Realm)this.proxyState.getRealm$realm()).copyToRealm(value);
        }
      }
      Row row = this.proxyState.getRow$realm();
      if (managedValue == null)
      {
        // Clears the saturday column when no value is left after the unmanaged check.
        row.nullifyLink(this.columnInfo.saturdayIndex);
        return;
      }
      this.proxyState.checkValidObject(managedValue);
      row.getTable().setLink(this.columnInfo.saturdayIndex, row.getIndex(), ((RealmObjectProxy)managedValue).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().nullifyLink(this.columnInfo.saturdayIndex);
      return;
    }
    this.proxyState.checkValidObject(value);
    this.proxyState.getRow$realm().setLink(this.columnInfo.saturdayIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
  }
  
  /**
   * Like every getter here, the sunday getter calls checkIfValid first, so use on a closed Realm
   * fails before any read.
   */
  public DailyMenu realmGet$sunday()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.sundayIndex)) {
      return null;
    }
    return this.proxyState.getRealm$realm().get(DailyMenu.class, this.proxyState.getRow$realm().getLink(this.columnInfo.sundayIndex), false, Collections.<String>emptyList());
  }
  
  /**
   * Setter for sunday; during construction the excludeFields check compares against the literal
   * "sunday".
   */
  public void realmSet$sunday(DailyMenu value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (this.proxyState.getExcludeFields$realm().contains("sunday")) {
        return;
      }
      DailyMenu managedValue = value;
      if (value != null)
      {
        managedValue = value;
        if (!RealmObject.isManaged(value)) {
          managedValue = ((Realm)this.proxyState.getRealm$realm()).copyToRealm(value);
        }
      }
      Row row = this.proxyState.getRow$realm();
      if (managedValue == null)
      {
        row.nullifyLink(this.columnInfo.sundayIndex);
        return;
      }
      this.proxyState.checkValidObject(managedValue);
      // The sunday link is stored as a default, with the indices of this row and of the managed
      // DailyMenu.
      row.getTable().setLink(this.columnInfo.sundayIndex, row.getIndex(), ((RealmObjectProxy)managedValue).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().nullifyLink(this.columnInfo.sundayIndex);
      return;
    }
    this.proxyState.checkValidObject(value);
    this.proxyState.getRow$realm().setLink(this.columnInfo.sundayIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
  }
  
  /**
   * Reads the thursday link, giving null when the column has no target.
   */
  public DailyMenu realmGet$thursday()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.thursdayIndex)) {
      return null;
    }
    return this.proxyState.getRealm$realm().get(DailyMenu.class, this.proxyState.getRow$realm().getLink(this.columnInfo.thursdayIndex), false, Collections.<String>emptyList());
  }
  
  /**
   * Follows the friday pattern for thursdayIndex. copy calls this on a proxy that has finished
   * construction, so there it always takes the direct path.
   */
  public void realmSet$thursday(DailyMenu value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (this.proxyState.getExcludeFields$realm().contains("thursday")) {
        return;
      }
      DailyMenu managedValue = value;
      if (value != null)
      {
        managedValue = value;
        if (!RealmObject.isManaged(value)) {
          managedValue = ((Realm)this.proxyState.getRealm$realm()).copyToRealm(value);
        }
      }
      Row row = this.proxyState.getRow$realm();
      if (managedValue == null)
      {
        row.nullifyLink(this.columnInfo.thursdayIndex);
        return;
      }
      this.proxyState.checkValidObject(managedValue);
      row.getTable().setLink(this.columnInfo.thursdayIndex, row.getIndex(), ((RealmObjectProxy)managedValue).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().nullifyLink(this.columnInfo.thursdayIndex);
      return;
    }
    this.proxyState.checkValidObject(value);
    this.proxyState.getRow$realm().setLink(this.columnInfo.thursdayIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
  }
  
  /**
   * Reads the tuesday link, giving null when the column has no target.
   */
  public DailyMenu realmGet$tuesday()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.tuesdayIndex)) {
      return null;
    }
    return this.proxyState.getRealm$realm().get(DailyMenu.class, this.proxyState.getRow$realm().getLink(this.columnInfo.tuesdayIndex), false, Collections.<String>emptyList());
  }
  
  /**
   * Setter for the tuesday link. update does not call it, because update writes links through
   * OsObjectBuilder instead.
   */
  public void realmSet$tuesday(DailyMenu value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (this.proxyState.getExcludeFields$realm().contains("tuesday")) {
        return;
      }
      DailyMenu managedValue = value;
      if (value != null)
      {
        managedValue = value;
        if (!RealmObject.isManaged(value)) {
          managedValue = ((Realm)this.proxyState.getRealm$realm()).copyToRealm(value);
        }
      }
      Row row = this.proxyState.getRow$realm();
      if (managedValue == null)
      {
        row.nullifyLink(this.columnInfo.tuesdayIndex);
        return;
      }
      this.proxyState.checkValidObject(managedValue);
      row.getTable().setLink(this.columnInfo.tuesdayIndex, row.getIndex(), ((RealmObjectProxy)managedValue).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().nullifyLink(this.columnInfo.tuesdayIndex);
      return;
    }
    this.proxyState.checkValidObject(value);
    this.proxyState.getRow$realm().setLink(this.columnInfo.tuesdayIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
  }
  
  /**
   * Reads the wednesday link the same way as the other day getters.
   */
  public DailyMenu realmGet$wednesday()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.wednesdayIndex)) {
      return null;
    }
    return this.proxyState.getRealm$realm().get(DailyMenu.class, this.proxyState.getRow$realm().getLink(this.columnInfo.wednesdayIndex), false, Collections.<String>emptyList());
  }
  
  /**
   * Setter for the wednesday link. createDetachedCopy never reaches it, because it calls the
   * setters of a plain WeeklyMenu copy, not of a proxy.
   */
  public void realmSet$wednesday(DailyMenu value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (this.proxyState.getExcludeFields$realm().contains("wednesday")) {
        return;
      }
      DailyMenu managedValue = value;
      if (value != null)
      {
        managedValue = value;
        if (!RealmObject.isManaged(value)) {
          managedValue = ((Realm)this.proxyState.getRealm$realm()).copyToRealm(value);
        }
      }
      Row row = this.proxyState.getRow$realm();
      if (managedValue == null)
      {
        row.nullifyLink(this.columnInfo.wednesdayIndex);
        return;
      }
      this.proxyState.checkValidObject(managedValue);
      row.getTable().setLink(this.columnInfo.wednesdayIndex, row.getIndex(), ((RealmObjectProxy)managedValue).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().nullifyLink(this.columnInfo.wednesdayIndex);
      return;
    }
    this.proxyState.checkValidObject(value);
    this.proxyState.getRow$realm().setLink(this.columnInfo.wednesdayIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
  }
  
  /**
   * Declares the table "WeeklyMenu" with eight persisted properties and no computed ones, matching
   * the 8 and 0 passed to the builder. These are the string id, with its three boolean flags all
   * set true, and seven object links to "DailyMenu". The property names here are the keys that
   * WeeklyMenuColumnInfo looks up, so the two must change together.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
  {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WeeklyMenu", 8, 0);
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
    builder.addPersistedLinkProperty("friday", RealmFieldType.OBJECT, "DailyMenu");
    builder.addPersistedLinkProperty("monday", RealmFieldType.OBJECT, "DailyMenu");
    builder.addPersistedLinkProperty("saturday", RealmFieldType.OBJECT, "DailyMenu");
    builder.addPersistedLinkProperty("sunday", RealmFieldType.OBJECT, "DailyMenu");
    builder.addPersistedLinkProperty("thursday", RealmFieldType.OBJECT, "DailyMenu");
    builder.addPersistedLinkProperty("tuesday", RealmFieldType.OBJECT, "DailyMenu");
    builder.addPersistedLinkProperty("wednesday", RealmFieldType.OBJECT, "DailyMenu");
    return builder.build();
  }
  
  /**
   * Returns the instance built once at class load instead of rebuilding it on each call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
  {
    return expectedObjectSchemaInfo;
  }
  
  /**
   * Resolves column indices against the table described in schemaInfo; WeeklyMenuColumnInfo does
   * the lookups.
   */
  public static WeeklyMenuColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
  {
    return new WeeklyMenuColumnInfo(schemaInfo);
  }
  
  /**
   * Creates or updates one managed WeeklyMenu from a JSONObject and returns its proxy. With update
   * true, an existing row whose id equals the JSON "id" is reused. Otherwise a new object is
   * created with that id, and a missing "id" key throws IllegalArgumentException. Each day key
   * then follows one rule: if absent, the link stays as it was; if JSON null, it is cleared; if an
   * object, it goes through the DailyMenu proxy with the same update flag and the result is
   * linked.
   */
  public static WeeklyMenu createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
    throws JSONException
  {
    // Capacity 7 matches the seven link fields that may be listed.
    List<String> excludeFields = new ArrayList<String>(7);
    com_garronex_bledipop_model_WeeklyMenuRealmProxy proxy = null;
    if (update)
    {
      Table table = realm.getTable(WeeklyMenu.class);
      long idIndex = ((WeeklyMenuColumnInfo)realm.getSchema().getColumnInfo(WeeklyMenu.class)).idIndex;
      // -1 means no match. It is also the value when the JSON id is null or missing, so in those
      // cases no existing row is updated here.
      long rowIndex = -1L;
      if (!json.isNull("id")) {
        rowIndex = table.findFirstString(idIndex, json.getString("id"));
      }
      if (rowIndex != -1L)
      {
        // The context is filled only around the constructor call. The finally block clears it even
        // if construction throws, so a later proxy on this thread cannot pick up this row.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        try
        {
          context.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(WeeklyMenu.class), false, Collections.<String>emptyList());
          proxy = new com_garronex_bledipop_model_WeeklyMenuRealmProxy();
        }
        finally
        {
          context.clear();
        }
      }
    }
    if (proxy == null)
    {
      // Each day present in the JSON, even as null, is excluded from defaults at creation. Its
      // JSON value is written below, so the model's initial value must not be linked first.
      if (json.has("friday")) {
        excludeFields.add("friday");
      }
      if (json.has("monday")) {
        excludeFields.add("monday");
      }
      if (json.has("saturday")) {
        excludeFields.add("saturday");
      }
      if (json.has("sunday")) {
        excludeFields.add("sunday");
      }
      if (json.has("thursday")) {
        excludeFields.add("thursday");
      }
      if (json.has("tuesday")) {
        excludeFields.add("tuesday");
      }
      if (json.has("wednesday")) {
        excludeFields.add("wednesday");
      }
      // Checked only when creating; an update that found its row never reaches this point. For
      // example, {"monday":{}} with no id throws, while {"id":null} creates an object with a null
      // key.
      if (!json.has("id")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
      if (json.isNull("id")) {
        proxy = (com_garronex_bledipop_model_WeeklyMenuRealmProxy)realm.createObjectInternal(WeeklyMenu.class, null, true, excludeFields);
      } else {
        proxy = (com_garronex_bledipop_model_WeeklyMenuRealmProxy)realm.createObjectInternal(WeeklyMenu.class, json.getString("id"), true, excludeFields);
      }
    }
    // From here on both paths share one proxy: either the existing row found on update or the
    // newly created object.
    com_garronex_bledipop_model_WeeklyMenuRealmProxyInterface objProxy = (com_garronex_bledipop_model_WeeklyMenuRealmProxyInterface)proxy;
    if (json.has("friday")) {
      if (json.isNull("friday")) {
        objProxy.realmSet$friday(null);
      } else {
        // The nested friday object goes through the DailyMenu proxy with the same update flag, and
        // the DailyMenu it returns is linked.
        objProxy.realmSet$friday(com_garronex_bledipop_model_DailyMenuRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("friday"), update));
      }
    }
    if (json.has("monday")) {
      if (json.isNull("monday")) {
        objProxy.realmSet$monday(null);
      } else {
        // Same handling for monday: a JSON null clears the link, and a nested object is converted
        // by the DailyMenu proxy.
        objProxy.realmSet$monday(com_garronex_bledipop_model_DailyMenuRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("monday"), update));
      }
    }
    if (json.has("saturday")) {
      if (json.isNull("saturday")) {
        objProxy.realmSet$saturday(null);
      } else {
        objProxy.realmSet$saturday(com_garronex_bledipop_model_DailyMenuRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("saturday"), update));
      }
    }
    if (json.has("sunday")) {
      if (json.isNull("sunday")) {
        objProxy.realmSet$sunday(null);
      } else {
        objProxy.realmSet$sunday(com_garronex_bledipop_model_DailyMenuRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sunday"), update));
      }
    }
    if (json.has("thursday")) {
      if (json.isNull("thursday")) {
        objProxy.realmSet$thursday(null);
      } else {
        objProxy.realmSet$thursday(com_garronex_bledipop_model_DailyMenuRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("thursday"), update));
      }
    }
    if (json.has("tuesday")) {
      if (json.isNull("tuesday")) {
        objProxy.realmSet$tuesday(null);
      } else {
        objProxy.realmSet$tuesday(com_garronex_bledipop_model_DailyMenuRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tuesday"), update));
      }
    }
    if (json.has("wednesday")) {
      if (json.isNull("wednesday")) {
        objProxy.realmSet$wednesday(null);
      } else {
        objProxy.realmSet$wednesday(com_garronex_bledipop_model_DailyMenuRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("wednesday"), update));
      }
    }
    return proxy;
  }
  
  /**
   * Reads one JSON object from the stream into an unmanaged WeeklyMenu, then copies it into the
   * Realm. Unknown names are skipped, JSON nulls set fields to null, and day objects are read from
   * the same reader by the DailyMenu proxy. The id may be null but its key must be present; if it
   * is missing, IllegalArgumentException is thrown only after the whole object has been read.
   */
  public static WeeklyMenu createUsingJsonStream(Realm realm, JsonReader reader)
    throws IOException
  {
    WeeklyMenu unmanagedObject = new WeeklyMenu();
    com_garronex_bledipop_model_WeeklyMenuRealmProxyInterface objProxy = (com_garronex_bledipop_model_WeeklyMenuRealmProxyInterface)unmanagedObject;
    reader.beginObject();
    boolean jsonHasPrimaryKey = false;
    while (reader.hasNext())
    {
      String name = reader.nextName();
      if (name.equals("id"))
      {
        // peek decides between reading a string and consuming the null token. nextString fails on
        // a null token, so the null branch skips it instead.
        if (reader.peek() != JsonToken.NULL)
        {
          objProxy.realmSet$id(reader.nextString());
        }
        else
        {
          reader.skipValue();
          objProxy.realmSet$id(null);
        }
        // Set for both a string id and a null id, so {"id":null} still reaches copyToRealm.
        jsonHasPrimaryKey = true;
      }
      else if (name.equals("friday"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          objProxy.realmSet$friday(null);
        }
        else
        {
          // The DailyMenu proxy reads the nested object from the same reader, so the loop resumes
          // at the next name.
          objProxy.realmSet$friday(com_garronex_bledipop_model_DailyMenuRealmProxy.createUsingJsonStream(realm, reader));
        }
      }
      else if (name.equals("monday"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          objProxy.realmSet$monday(null);
        }
        else
        {
          objProxy.realmSet$monday(com_garronex_bledipop_model_DailyMenuRealmProxy.createUsingJsonStream(realm, reader));
        }
      }
      else if (name.equals("saturday"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          objProxy.realmSet$saturday(null);
        }
        else
        {
          objProxy.realmSet$saturday(com_garronex_bledipop_model_DailyMenuRealmProxy.createUsingJsonStream(realm, reader));
        }
      }
      else if (name.equals("sunday"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          objProxy.realmSet$sunday(null);
        }
        else
        {
          objProxy.realmSet$sunday(com_garronex_bledipop_model_DailyMenuRealmProxy.createUsingJsonStream(realm, reader));
        }
      }
      else if (name.equals("thursday"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          objProxy.realmSet$thursday(null);
        }
        else
        {
          objProxy.realmSet$thursday(com_garronex_bledipop_model_DailyMenuRealmProxy.createUsingJsonStream(realm, reader));
        }
      }
      else if (name.equals("tuesday"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          objProxy.realmSet$tuesday(null);
        }
        else
        {
          objProxy.realmSet$tuesday(com_garronex_bledipop_model_DailyMenuRealmProxy.createUsingJsonStream(realm, reader));
        }
      }
      else if (name.equals("wednesday"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          objProxy.realmSet$wednesday(null);
        }
        else
        {
          objProxy.realmSet$wednesday(com_garronex_bledipop_model_DailyMenuRealmProxy.createUsingJsonStream(realm, reader));
        }
      }
      else {
        // Unknown names have their values consumed, which keeps the reader aligned on the next
        // name.
        reader.skipValue();
      }
    }
    reader.endObject();
    // copyToRealm turns the fully read unmanaged object into a managed one, and that managed
    // object is what gets returned.
    if (jsonHasPrimaryKey) {
      return realm.copyToRealm(unmanagedObject);
    }
    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
  }
  
  /**
   * Wraps an existing row in a proxy with defaults off and no excluded fields, using the same
   * fill, construct and clear sequence as the JSON path.
   */
  private static com_garronex_bledipop_model_WeeklyMenuRealmProxy newProxyInstance(BaseRealm realm, Row row)
  {
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    context.set(realm, row, realm.getSchema().getColumnInfo(WeeklyMenu.class), false, Collections.<String>emptyList());
    com_garronex_bledipop_model_WeeklyMenuRealmProxy proxy = new com_garronex_bledipop_model_WeeklyMenuRealmProxy();
    context.clear();
    return proxy;
  }
  
  /**
   * Returns a managed WeeklyMenu for object. A proxy from a Realm on another thread is rejected,
   * and a proxy already in a Realm at the same path is returned unchanged. An object already in
   * cache returns its earlier managed copy. Otherwise, if update is true and a row matches the
   * object's id, update overwrites that row; in every other case copy creates a new row.
   */
  public static WeeklyMenu copyOrUpdate(Realm realm, WeeklyMenuColumnInfo columnInfo, WeeklyMenu object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    if ((object instanceof RealmObjectProxy))
    {
      RealmObjectProxy objectProxy = (RealmObjectProxy)object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null)
      {
        BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
        // Thread ids are compared before paths, so a Realm on the same file but another thread
        // still throws.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cache maps source objects to managed proxies for the whole copy operation, so an object
    // reached twice is written only once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (WeeklyMenu)cachedRealmObject;
    }
    com_garronex_bledipop_model_WeeklyMenuRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate)
    {
      Table table = realm.getTable(WeeklyMenu.class);
      // The lookup uses the object's current id. -1 means no such row, and canUpdate then falls
      // back to creating a new row even though update was requested.
      long rowIndex = table.findFirstString(columnInfo.idIndex, ((com_garronex_bledipop_model_WeeklyMenuRealmProxyInterface)object).realmGet$id());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try
        {
          context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
          realmObject = new com_garronex_bledipop_model_WeeklyMenuRealmProxy();
          // Cached before update runs, so a later lookup of the same source object during this
          // call or its recursion returns this proxy instead of starting another update.
          cache.put(object, realmObject);
        }
        finally
        {
          context.clear();
        }
      }
    }
    if (canUpdate) {
      return update(realm, columnInfo, realmObject, object, cache, flags);
    }
    return copy(realm, columnInfo, object, update, cache, flags);
  }
  
  /**
   * Creates a new row holding only the id through OsObjectBuilder, wraps it in a proxy, caches it,
   * and then sets each day link. Links already in cache reuse that managed DailyMenu; the others
   * go through the DailyMenu proxy's copyOrUpdate with the caller's update flag. The wrapper has
   * finished construction, so the link setters take their direct path and each value passed to
   * them is already managed.
   */
  public static WeeklyMenu copy(Realm realm, WeeklyMenuColumnInfo columnInfo, WeeklyMenu newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (WeeklyMenu)cachedRealmObject;
    }
    com_garronex_bledipop_model_WeeklyMenuRealmProxyInterface realmObjectSource = (com_garronex_bledipop_model_WeeklyMenuRealmProxyInterface)newObject;
    Table table = realm.getTable(WeeklyMenu.class);
    // maxColumnIndexValue sizes the builder's column slots, and flags passes the caller's import
    // options through.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
    builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
    com_garronex_bledipop_model_WeeklyMenuRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Cached before the links are followed, so any link path that leads back to newObject finds
    // this new row instead of copying it again.
    cache.put(newObject, realmObjectCopy);
    DailyMenu linkedObject = realmObjectSource.realmGet$friday();
    if (linkedObject == null)
    {
      realmObjectCopy.realmSet$friday(null);
    }
    else
    {
      // cache.get uses the source DailyMenu as its key; a hit is already managed and is linked
      // directly.
      DailyMenu cachedLink = (DailyMenu)cache.get(linkedObject);
      if (cachedLink != null) {
        realmObjectCopy.realmSet$friday(cachedLink);
      } else {
        realmObjectCopy.realmSet$friday(com_garronex_bledipop_model_DailyMenuRealmProxy.copyOrUpdate(realm, (com_garronex_bledipop_model_DailyMenuRealmProxy.DailyMenuColumnInfo)realm.getSchema().getColumnInfo(DailyMenu.class), linkedObject, update, cache, flags));
      }
    }
    linkedObject = realmObjectSource.realmGet$monday();
    if (linkedObject == null)
    {
      realmObjectCopy.realmSet$monday(null);
    }
    else
    {
      // A DailyMenu shared by two days, for example the same object on friday and monday, is
      // copied for friday and found here for monday, so both links point to one row.
      DailyMenu cachedLink = (DailyMenu)cache.get(linkedObject);
      if (cachedLink != null) {
        realmObjectCopy.realmSet$monday(cachedLink);
      } else {
        realmObjectCopy.realmSet$monday(com_garronex_bledipop_model_DailyMenuRealmProxy.copyOrUpdate(realm, (com_garronex_bledipop_model_DailyMenuRealmProxy.DailyMenuColumnInfo)realm.getSchema().getColumnInfo(DailyMenu.class), linkedObject, update, cache, flags));
      }
    }
    linkedObject = realmObjectSource.realmGet$saturday();
    if (linkedObject == null)
    {
      realmObjectCopy.realmSet$saturday(null);
    }
    else
    {
      DailyMenu cachedLink = (DailyMenu)cache.get(linkedObject);
      if (cachedLink != null) {
        realmObjectCopy.realmSet$saturday(cachedLink);
      } else {
        realmObjectCopy.realmSet$saturday(com_garronex_bledipop_model_DailyMenuRealmProxy.copyOrUpdate(realm, (com_garronex_bledipop_model_DailyMenuRealmProxy.DailyMenuColumnInfo)realm.getSchema().getColumnInfo(DailyMenu.class), linkedObject, update, cache, flags));
      }
    }
    linkedObject = realmObjectSource.realmGet$sunday();
    if (linkedObject == null)
    {
      realmObjectCopy.realmSet$sunday(null);
    }
    else
    {
      DailyMenu cachedLink = (DailyMenu)cache.get(linkedObject);
      if (cachedLink != null) {
        realmObjectCopy.realmSet$sunday(cachedLink);
      } else {
        realmObjectCopy.realmSet$sunday(com_garronex_bledipop_model_DailyMenuRealmProxy.copyOrUpdate(realm, (com_garronex_bledipop_model_DailyMenuRealmProxy.DailyMenuColumnInfo)realm.getSchema().getColumnInfo(DailyMenu.class), linkedObject, update, cache, flags));
      }
    }
    linkedObject = realmObjectSource.realmGet$thursday();
    if (linkedObject == null)
    {
      realmObjectCopy.realmSet$thursday(null);
    }
    else
    {
      DailyMenu cachedLink = (DailyMenu)cache.get(linkedObject);
      if (cachedLink != null) {
        realmObjectCopy.realmSet$thursday(cachedLink);
      } else {
        realmObjectCopy.realmSet$thursday(com_garronex_bledipop_model_DailyMenuRealmProxy.copyOrUpdate(realm, (com_garronex_bledipop_model_DailyMenuRealmProxy.DailyMenuColumnInfo)realm.getSchema().getColumnInfo(DailyMenu.class), linkedObject, update, cache, flags));
      }
    }
    linkedObject = realmObjectSource.realmGet$tuesday();
    if (linkedObject == null)
    {
      realmObjectCopy.realmSet$tuesday(null);
    }
    else
    {
      DailyMenu cachedLink = (DailyMenu)cache.get(linkedObject);
      if (cachedLink != null) {
        realmObjectCopy.realmSet$tuesday(cachedLink);
      } else {
        realmObjectCopy.realmSet$tuesday(com_garronex_bledipop_model_DailyMenuRealmProxy.copyOrUpdate(realm, (com_garronex_bledipop_model_DailyMenuRealmProxy.DailyMenuColumnInfo)realm.getSchema().getColumnInfo(DailyMenu.class), linkedObject, update, cache, flags));
      }
    }
    linkedObject = realmObjectSource.realmGet$wednesday();
    if (linkedObject == null)
    {
      realmObjectCopy.realmSet$wednesday(null);
    }
    else
    {
      DailyMenu cachedLink = (DailyMenu)cache.get(linkedObject);
      if (cachedLink != null) {
        realmObjectCopy.realmSet$wednesday(cachedLink);
      } else {
        realmObjectCopy.realmSet$wednesday(com_garronex_bledipop_model_DailyMenuRealmProxy.copyOrUpdate(realm, (com_garronex_bledipop_model_DailyMenuRealmProxy.DailyMenuColumnInfo)realm.getSchema().getColumnInfo(DailyMenu.class), linkedObject, update, cache, flags));
      }
    }
    // The returned proxy points to the new row with its id and all seven links set.
    return realmObjectCopy;
  }
  
  /**
   * Writes one WeeklyMenu straight into the table and returns its row index, without building
   * proxies. A managed object in a Realm at the same path returns its own row index and nothing is
   * written. Otherwise a new row is made for the id, and an existing row with that id is passed to
   * Table.throwDuplicatePrimaryKeyException. Only non-null day links are written, through the
   * DailyMenu proxy's insert when they are not yet cached.
   */
  public static long insert(Realm realm, WeeklyMenu object, Map<RealmModel, Long> cache)
  {
    if ((object instanceof RealmObjectProxy))
    {
      RealmObjectProxy objectProxy = (RealmObjectProxy)object;
      if ((objectProxy.realmGet$proxyState().getRealm$realm() != null) && (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
        return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(WeeklyMenu.class);
    long tableNativePtr = table.getNativePtr();
    WeeklyMenuColumnInfo columnInfo = (WeeklyMenuColumnInfo)realm.getSchema().getColumnInfo(WeeklyMenu.class);
    long pkColumnIndex = columnInfo.idIndex;
    com_garronex_bledipop_model_WeeklyMenuRealmProxyInterface objProxy = (com_garronex_bledipop_model_WeeklyMenuRealmProxyInterface)object;
    String primaryKeyValue = objProxy.realmGet$id();
    long rowIndex;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    } else {
      // A null id skips the lookup and is treated as not found, so a row with a null key is
      // created.
      rowIndex = -1L;
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // For example, inserting an object with id "w1" while a row keyed "w1" exists goes here;
      // insert never reuses an existing row.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The row index is cached before the links are followed, so if the same object comes up again
    // during the recursion, this row is reused.
    cache.put(object, Long.valueOf(rowIndex));
    DailyMenu linkedObject = objProxy.realmGet$friday();
    Long linkedIndex;
    // Null links are left unset here because the row was just created; insertOrUpdate clears them
    // instead.
    if (linkedObject != null)
    {
      linkedIndex = cache.get(linkedObject);
      if (linkedIndex == null) {
        linkedIndex = Long.valueOf(com_garronex_bledipop_model_DailyMenuRealmProxy.insert(realm, linkedObject, cache));
      }
      // The final false stores the link as an ordinary value, not a default.
      Table.nativeSetLink(tableNativePtr, columnInfo.fridayIndex, rowIndex, linkedIndex, false);
    }
    linkedObject = objProxy.realmGet$monday();
    if (linkedObject != null)
    {
      linkedIndex = cache.get(linkedObject);
      if (linkedIndex == null) {
        linkedIndex = Long.valueOf(com_garronex_bledipop_model_DailyMenuRealmProxy.insert(realm, linkedObject, cache));
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.mondayIndex, rowIndex, linkedIndex, false);
    }
    linkedObject = objProxy.realmGet$saturday();
    if (linkedObject != null)
    {
      linkedIndex = cache.get(linkedObject);
      if (linkedIndex == null) {
        linkedIndex = Long.valueOf(com_garronex_bledipop_model_DailyMenuRealmProxy.insert(realm, linkedObject, cache));
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.saturdayIndex, rowIndex, linkedIndex, false);
    }
    linkedObject = objProxy.realmGet$sunday();
    if (linkedObject != null)
    {
      linkedIndex = cache.get(linkedObject);
      if (linkedIndex == null) {
        linkedIndex = Long.valueOf(com_garronex_bledipop_model_DailyMenuRealmProxy.insert(realm, linkedObject, cache));
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.sundayIndex, rowIndex, linkedIndex, false);
    }
    linkedObject = objProxy.realmGet$thursday();
    if (linkedObject != null)
    {
      linkedIndex = cache.get(linkedObject);
      if (linkedIndex == null) {
        linkedIndex = Long.valueOf(com_garronex_bledipop_model_DailyMenuRealmProxy.insert(realm, linkedObject, cache));
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.thursdayIndex, rowIndex, linkedIndex, false);
    }
    linkedObject = objProxy.realmGet$tuesday();
    if (linkedObject != null)
    {
      linkedIndex = cache.get(linkedObject);
      if (linkedIndex == null) {
        linkedIndex = Long.valueOf(com_garronex_bledipop_model_DailyMenuRealmProxy.insert(realm, linkedObject, cache));
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.tuesdayIndex, rowIndex, linkedIndex, false);
    }
    linkedObject = objProxy.realmGet$wednesday();
    if (linkedObject != null)
    {
      linkedIndex = cache.get(linkedObject);
      if (linkedIndex == null) {
        linkedIndex = Long.valueOf(com_garronex_bledipop_model_DailyMenuRealmProxy.insert(realm, linkedObject, cache));
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.wednesdayIndex, rowIndex, linkedIndex, false);
    }
    return rowIndex;
  }
  
  /**
   * Bulk form of insert over an iterator, looking up the table, native pointer and column info
   * only once. Objects already in cache are skipped, so a duplicate in the iterator is written
   * once, and managed objects at the same path only have their row index recorded. Every other
   * object follows the single insert's steps, including the duplicate-key check.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    Table table = realm.getTable(WeeklyMenu.class);
    long tableNativePtr = table.getNativePtr();
    WeeklyMenuColumnInfo columnInfo = (WeeklyMenuColumnInfo)realm.getSchema().getColumnInfo(WeeklyMenu.class);
    long pkColumnIndex = columnInfo.idIndex;
    while (objects.hasNext())
    {
      // The cast requires every element to be a WeeklyMenu; any other model type fails here.
      WeeklyMenu object = (WeeklyMenu)objects.next();
      if (!cache.containsKey(object)) {
        if ((object instanceof RealmObjectProxy))
        {
          RealmObjectProxy objectProxy = (RealmObjectProxy)object;
          if ((objectProxy.realmGet$proxyState().getRealm$realm() != null) && (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())))
          {
            cache.put(object, Long.valueOf(objectProxy.realmGet$proxyState().getRow$realm().getIndex()));
            continue;
          }
        }
        com_garronex_bledipop_model_WeeklyMenuRealmProxyInterface objProxy = (com_garronex_bledipop_model_WeeklyMenuRealmProxyInterface)object;
        String primaryKeyValue = objProxy.realmGet$id();
        long rowIndex;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
          rowIndex = -1L;
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, Long.valueOf(rowIndex));
        DailyMenu linkedObject = objProxy.realmGet$friday();
        Long linkedIndex;
        if (linkedObject != null)
        {
          linkedIndex = cache.get(linkedObject);
          if (linkedIndex == null) {
            linkedIndex = com_garronex_bledipop_model_DailyMenuRealmProxy.insert(realm, linkedObject, cache);
          }
          // Uses the Table wrapper instead of the native call used in the single-object form; the
          // column, row, target and default flag are the same.
          table.setLink(columnInfo.fridayIndex, rowIndex, linkedIndex, false);
        }
        linkedObject = objProxy.realmGet$monday();
        if (linkedObject != null)
        {
          linkedIndex = cache.get(linkedObject);
          if (linkedIndex == null) {
            linkedIndex = com_garronex_bledipop_model_DailyMenuRealmProxy.insert(realm, linkedObject, cache);
          }
          table.setLink(columnInfo.mondayIndex, rowIndex, linkedIndex, false);
        }
        linkedObject = objProxy.realmGet$saturday();
        if (linkedObject != null)
        {
          linkedIndex = cache.get(linkedObject);
          if (linkedIndex == null) {
            linkedIndex = com_garronex_bledipop_model_DailyMenuRealmProxy.insert(realm, linkedObject, cache);
          }
          table.setLink(columnInfo.saturdayIndex, rowIndex, linkedIndex, false);
        }
        linkedObject = objProxy.realmGet$sunday();
        if (linkedObject != null)
        {
          linkedIndex = cache.get(linkedObject);
          if (linkedIndex == null) {
            linkedIndex = com_garronex_bledipop_model_DailyMenuRealmProxy.insert(realm, linkedObject, cache);
          }
          table.setLink(columnInfo.sundayIndex, rowIndex, linkedIndex, false);
        }
        linkedObject = objProxy.realmGet$thursday();
        if (linkedObject != null)
        {
          linkedIndex = cache.get(linkedObject);
          if (linkedIndex == null) {
            linkedIndex = com_garronex_bledipop_model_DailyMenuRealmProxy.insert(realm, linkedObject, cache);
          }
          table.setLink(columnInfo.thursdayIndex, rowIndex, linkedIndex, false);
        }
        linkedObject = objProxy.realmGet$tuesday();
        if (linkedObject != null)
        {
          linkedIndex = cache.get(linkedObject);
          if (linkedIndex == null) {
            linkedIndex = com_garronex_bledipop_model_DailyMenuRealmProxy.insert(realm, linkedObject, cache);
          }
          table.setLink(columnInfo.tuesdayIndex, rowIndex, linkedIndex, false);
        }
        linkedObject = objProxy.realmGet$wednesday();
        if (linkedObject != null)
        {
          linkedIndex = cache.get(linkedObject);
          if (linkedIndex == null) {
            linkedIndex = com_garronex_bledipop_model_DailyMenuRealmProxy.insert(realm, linkedObject, cache);
          }
          table.setLink(columnInfo.wednesdayIndex, rowIndex, linkedIndex, false);
        }
      }
    }
  }
  
  /**
   * Works like insert, except that an existing row with the same id is reused and overwritten
   * instead of raising an error. Every day link is rewritten, and a null field clears its column,
   * so afterwards the row's links match the object exactly. Linked DailyMenu objects go through
   * the DailyMenu proxy's insertOrUpdate.
   */
  public static long insertOrUpdate(Realm realm, WeeklyMenu object, Map<RealmModel, Long> cache)
  {
    if ((object instanceof RealmObjectProxy))
    {
      RealmObjectProxy objectProxy = (RealmObjectProxy)object;
      if ((objectProxy.realmGet$proxyState().getRealm$realm() != null) && (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
        return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(WeeklyMenu.class);
    long tableNativePtr = table.getNativePtr();
    WeeklyMenuColumnInfo columnInfo = (WeeklyMenuColumnInfo)realm.getSchema().getColumnInfo(WeeklyMenu.class);
    long pkColumnIndex = columnInfo.idIndex;
    com_garronex_bledipop_model_WeeklyMenuRealmProxyInterface objProxy = (com_garronex_bledipop_model_WeeklyMenuRealmProxyInterface)object;
    String primaryKeyValue = objProxy.realmGet$id();
    long foundIndex;
    if (primaryKeyValue != null) {
      foundIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    } else {
      foundIndex = -1L;
    }
    // For example, id "w1" found at row 4 gives rowIndex 4 and no new row, while an id that is not
    // found, or a null id, gives a newly created row.
    long rowIndex = foundIndex;
    if (foundIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, Long.valueOf(rowIndex));
    DailyMenu linkedObject = objProxy.realmGet$friday();
    Long linkedIndex;
    if (linkedObject != null)
    {
      linkedIndex = cache.get(linkedObject);
      if (linkedIndex == null) {
        linkedIndex = Long.valueOf(com_garronex_bledipop_model_DailyMenuRealmProxy.insertOrUpdate(realm, linkedObject, cache));
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.fridayIndex, rowIndex, linkedIndex, false);
    }
    else
    {
      // Clearing is needed on this path because a reused row may still hold a link from an earlier
      // write.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.fridayIndex, rowIndex);
    }
    linkedObject = objProxy.realmGet$monday();
    if (linkedObject != null)
    {
      linkedIndex = cache.get(linkedObject);
      if (linkedIndex == null) {
        linkedIndex = Long.valueOf(com_garronex_bledipop_model_DailyMenuRealmProxy.insertOrUpdate(realm, linkedObject, cache));
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.mondayIndex, rowIndex, linkedIndex, false);
    }
    else
    {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.mondayIndex, rowIndex);
    }
    linkedObject = objProxy.realmGet$saturday();
    if (linkedObject != null)
    {
      linkedIndex = cache.get(linkedObject);
      if (linkedIndex == null) {
        linkedIndex = Long.valueOf(com_garronex_bledipop_model_DailyMenuRealmProxy.insertOrUpdate(realm, linkedObject, cache));
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.saturdayIndex, rowIndex, linkedIndex, false);
    }
    else
    {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.saturdayIndex, rowIndex);
    }
    linkedObject = objProxy.realmGet$sunday();
    if (linkedObject != null)
    {
      linkedIndex = cache.get(linkedObject);
      if (linkedIndex == null) {
        linkedIndex = Long.valueOf(com_garronex_bledipop_model_DailyMenuRealmProxy.insertOrUpdate(realm, linkedObject, cache));
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.sundayIndex, rowIndex, linkedIndex, false);
    }
    else
    {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.sundayIndex, rowIndex);
    }
    linkedObject = objProxy.realmGet$thursday();
    if (linkedObject != null)
    {
      linkedIndex = cache.get(linkedObject);
      if (linkedIndex == null) {
        linkedIndex = Long.valueOf(com_garronex_bledipop_model_DailyMenuRealmProxy.insertOrUpdate(realm, linkedObject, cache));
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.thursdayIndex, rowIndex, linkedIndex, false);
    }
    else
    {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.thursdayIndex, rowIndex);
    }
    linkedObject = objProxy.realmGet$tuesday();
    if (linkedObject != null)
    {
      linkedIndex = cache.get(linkedObject);
      if (linkedIndex == null) {
        linkedIndex = Long.valueOf(com_garronex_bledipop_model_DailyMenuRealmProxy.insertOrUpdate(realm, linkedObject, cache));
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.tuesdayIndex, rowIndex, linkedIndex, false);
    }
    else
    {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.tuesdayIndex, rowIndex);
    }
    linkedObject = objProxy.realmGet$wednesday();
    if (linkedObject != null)
    {
      linkedIndex = cache.get(linkedObject);
      if (linkedIndex == null) {
        linkedIndex = Long.valueOf(com_garronex_bledipop_model_DailyMenuRealmProxy.insertOrUpdate(realm, linkedObject, cache));
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.wednesdayIndex, rowIndex, linkedIndex, false);
    }
    else
    {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.wednesdayIndex, rowIndex);
    }
    return rowIndex;
  }
  
  /**
   * Bulk insertOrUpdate that applies the single form's rules to each object. Objects already in
   * cache are skipped, and managed objects at the same path only have their row index recorded.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    Table table = realm.getTable(WeeklyMenu.class);
    long tableNativePtr = table.getNativePtr();
    WeeklyMenuColumnInfo columnInfo = (WeeklyMenuColumnInfo)realm.getSchema().getColumnInfo(WeeklyMenu.class);
    long pkColumnIndex = columnInfo.idIndex;
    while (objects.hasNext())
    {
      WeeklyMenu object = (WeeklyMenu)objects.next();
      if (!cache.containsKey(object)) {
        if ((object instanceof RealmObjectProxy))
        {
          RealmObjectProxy objectProxy = (RealmObjectProxy)object;
          if ((objectProxy.realmGet$proxyState().getRealm$realm() != null) && (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())))
          {
            cache.put(object, Long.valueOf(objectProxy.realmGet$proxyState().getRow$realm().getIndex()));
            continue;
          }
        }
        com_garronex_bledipop_model_WeeklyMenuRealmProxyInterface objProxy = (com_garronex_bledipop_model_WeeklyMenuRealmProxyInterface)object;
        String primaryKeyValue = objProxy.realmGet$id();
        long foundIndex;
        if (primaryKeyValue != null) {
          foundIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
          foundIndex = -1L;
        }
        long rowIndex;
        // Choosing between creating and reusing a row here, and clearing null links below, are
        // what set this apart from the bulk insert.
        if (foundIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
          rowIndex = foundIndex;
        }
        cache.put(object, Long.valueOf(rowIndex));
        DailyMenu linkedObject = objProxy.realmGet$friday();
        Long linkedIndex;
        if (linkedObject != null)
        {
          linkedIndex = cache.get(linkedObject);
          if (linkedIndex == null) {
            linkedIndex = com_garronex_bledipop_model_DailyMenuRealmProxy.insertOrUpdate(realm, linkedObject, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.fridayIndex, rowIndex, linkedIndex, false);
        }
        else
        {
          // A null friday in the source removes any earlier link from a reused row.
          Table.nativeNullifyLink(tableNativePtr, columnInfo.fridayIndex, rowIndex);
        }
        linkedObject = objProxy.realmGet$monday();
        if (linkedObject != null)
        {
          linkedIndex = cache.get(linkedObject);
          if (linkedIndex == null) {
            linkedIndex = com_garronex_bledipop_model_DailyMenuRealmProxy.insertOrUpdate(realm, linkedObject, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.mondayIndex, rowIndex, linkedIndex, false);
        }
        else
        {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.mondayIndex, rowIndex);
        }
        linkedObject = objProxy.realmGet$saturday();
        if (linkedObject != null)
        {
          linkedIndex = cache.get(linkedObject);
          if (linkedIndex == null) {
            linkedIndex = com_garronex_bledipop_model_DailyMenuRealmProxy.insertOrUpdate(realm, linkedObject, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.saturdayIndex, rowIndex, linkedIndex, false);
        }
        else
        {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.saturdayIndex, rowIndex);
        }
        linkedObject = objProxy.realmGet$sunday();
        if (linkedObject != null)
        {
          linkedIndex = cache.get(linkedObject);
          if (linkedIndex == null) {
            linkedIndex = com_garronex_bledipop_model_DailyMenuRealmProxy.insertOrUpdate(realm, linkedObject, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.sundayIndex, rowIndex, linkedIndex, false);
        }
        else
        {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.sundayIndex, rowIndex);
        }
        linkedObject = objProxy.realmGet$thursday();
        if (linkedObject != null)
        {
          linkedIndex = cache.get(linkedObject);
          if (linkedIndex == null) {
            linkedIndex = com_garronex_bledipop_model_DailyMenuRealmProxy.insertOrUpdate(realm, linkedObject, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.thursdayIndex, rowIndex, linkedIndex, false);
        }
        else
        {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.thursdayIndex, rowIndex);
        }
        linkedObject = objProxy.realmGet$tuesday();
        if (linkedObject != null)
        {
          linkedIndex = cache.get(linkedObject);
          if (linkedIndex == null) {
            linkedIndex = com_garronex_bledipop_model_DailyMenuRealmProxy.insertOrUpdate(realm, linkedObject, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.tuesdayIndex, rowIndex, linkedIndex, false);
        }
        else
        {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.tuesdayIndex, rowIndex);
        }
        linkedObject = objProxy.realmGet$wednesday();
        if (linkedObject != null)
        {
          linkedIndex = cache.get(linkedObject);
          if (linkedIndex == null) {
            linkedIndex = com_garronex_bledipop_model_DailyMenuRealmProxy.insertOrUpdate(realm, linkedObject, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.wednesdayIndex, rowIndex, linkedIndex, false);
        }
        else
        {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.wednesdayIndex, rowIndex);
        }
      }
    }
  }
  
  /**
   * Builds an unmanaged WeeklyMenu copy of realmObject, following day links as long as the depth
   * stays within maxDepth. cache records each source with the shallowest depth it was copied at. A
   * source met again at the same or a deeper depth returns the earlier copy; one met at a
   * shallower depth is filled again so its links reach further. A null realmObject, or a
   * currentDepth above maxDepth, returns null.
   */
  public static WeeklyMenu createDetachedCopy(WeeklyMenu realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
  {
    // For example, with maxDepth 0 the WeeklyMenu at depth 0 gets its id, and each day is
    // requested from the DailyMenu proxy at depth 1, which is above the limit.
    if ((currentDepth <= maxDepth) && (realmObject != null))
    {
      RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
      WeeklyMenu unmanagedObject;
      if (cachedObject == null)
      {
        unmanagedObject = new WeeklyMenu();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
      }
      else
      {
        if (currentDepth >= cachedObject.minDepth) {
          // Already copied at this depth or a shallower one, so filling it again would reach no
          // further links.
          return (WeeklyMenu)cachedObject.object;
        }
        unmanagedObject = (WeeklyMenu)cachedObject.object;
        // The existing copy is reused and its minDepth lowered, so later encounters are compared
        // against the new shallower depth.
        cachedObject.minDepth = currentDepth;
      }
      com_garronex_bledipop_model_WeeklyMenuRealmProxyInterface unmanagedCopy = (com_garronex_bledipop_model_WeeklyMenuRealmProxyInterface)unmanagedObject;
      com_garronex_bledipop_model_WeeklyMenuRealmProxyInterface realmSource = (com_garronex_bledipop_model_WeeklyMenuRealmProxyInterface)realmObject;
      // The id is copied first, then each day taken from the source proxy's getter; each getter
      // checks first that the source Realm is still valid.
      unmanagedCopy.realmSet$id(realmSource.realmGet$id());
      unmanagedCopy.realmSet$friday(com_garronex_bledipop_model_DailyMenuRealmProxy.createDetachedCopy(realmSource.realmGet$friday(), currentDepth + 1, maxDepth, cache));
      unmanagedCopy.realmSet$monday(com_garronex_bledipop_model_DailyMenuRealmProxy.createDetachedCopy(realmSource.realmGet$monday(), currentDepth + 1, maxDepth, cache));
      unmanagedCopy.realmSet$saturday(com_garronex_bledipop_model_DailyMenuRealmProxy.createDetachedCopy(realmSource.realmGet$saturday(), currentDepth + 1, maxDepth, cache));
      unmanagedCopy.realmSet$sunday(com_garronex_bledipop_model_DailyMenuRealmProxy.createDetachedCopy(realmSource.realmGet$sunday(), currentDepth + 1, maxDepth, cache));
      unmanagedCopy.realmSet$thursday(com_garronex_bledipop_model_DailyMenuRealmProxy.createDetachedCopy(realmSource.realmGet$thursday(), currentDepth + 1, maxDepth, cache));
      unmanagedCopy.realmSet$tuesday(com_garronex_bledipop_model_DailyMenuRealmProxy.createDetachedCopy(realmSource.realmGet$tuesday(), currentDepth + 1, maxDepth, cache));
      unmanagedCopy.realmSet$wednesday(com_garronex_bledipop_model_DailyMenuRealmProxy.createDetachedCopy(realmSource.realmGet$wednesday(), currentDepth + 1, maxDepth, cache));
      return unmanagedObject;
    }
    return null;
  }
  
  /**
   * Overwrites the existing row behind realmObject with every field of newObject and returns
   * realmObject. All columns go into an OsObjectBuilder: null links as addNull, others as a cached
   * managed DailyMenu or the result of the DailyMenu proxy's copyOrUpdate with update forced to
   * true. updateExistingObject then writes them to the row.
   */
  static WeeklyMenu update(Realm realm, WeeklyMenuColumnInfo columnInfo, WeeklyMenu realmObject, WeeklyMenu newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    com_garronex_bledipop_model_WeeklyMenuRealmProxyInterface realmObjectTarget = (com_garronex_bledipop_model_WeeklyMenuRealmProxyInterface)realmObject;
    com_garronex_bledipop_model_WeeklyMenuRealmProxyInterface realmObjectSource = (com_garronex_bledipop_model_WeeklyMenuRealmProxyInterface)newObject;
    Table table = realm.getTable(WeeklyMenu.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
    // This is the id that copyOrUpdate matched, so writing it back leaves the key unchanged.
    builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
    DailyMenu linkedObject = realmObjectSource.realmGet$friday();
    DailyMenu cachedLink;
    if (linkedObject == null)
    {
      builder.addNull(columnInfo.fridayIndex);
    }
    else
    {
      cachedLink = (DailyMenu)cache.get(linkedObject);
      if (cachedLink != null) {
        builder.addObject(columnInfo.fridayIndex, cachedLink);
      } else {
        // With update forced to true, a linked DailyMenu whose key already exists is handled by
        // the DailyMenu proxy's update path instead of by creation.
        builder.addObject(columnInfo.fridayIndex, com_garronex_bledipop_model_DailyMenuRealmProxy.copyOrUpdate(realm, (com_garronex_bledipop_model_DailyMenuRealmProxy.DailyMenuColumnInfo)realm.getSchema().getColumnInfo(DailyMenu.class), linkedObject, true, cache, flags));
      }
    }
    linkedObject = realmObjectSource.realmGet$monday();
    if (linkedObject == null)
    {
      builder.addNull(columnInfo.mondayIndex);
    }
    else
    {
      cachedLink = (DailyMenu)cache.get(linkedObject);
      if (cachedLink != null) {
        builder.addObject(columnInfo.mondayIndex, cachedLink);
      } else {
        builder.addObject(columnInfo.mondayIndex, com_garronex_bledipop_model_DailyMenuRealmProxy.copyOrUpdate(realm, (com_garronex_bledipop_model_DailyMenuRealmProxy.DailyMenuColumnInfo)realm.getSchema().getColumnInfo(DailyMenu.class), linkedObject, true, cache, flags));
      }
    }
    linkedObject = realmObjectSource.realmGet$saturday();
    if (linkedObject == null)
    {
      builder.addNull(columnInfo.saturdayIndex);
    }
    else
    {
      cachedLink = (DailyMenu)cache.get(linkedObject);
      if (cachedLink != null) {
        builder.addObject(columnInfo.saturdayIndex, cachedLink);
      } else {
        builder.addObject(columnInfo.saturdayIndex, com_garronex_bledipop_model_DailyMenuRealmProxy.copyOrUpdate(realm, (com_garronex_bledipop_model_DailyMenuRealmProxy.DailyMenuColumnInfo)realm.getSchema().getColumnInfo(DailyMenu.class), linkedObject, true, cache, flags));
      }
    }
    linkedObject = realmObjectSource.realmGet$sunday();
    if (linkedObject == null)
    {
      builder.addNull(columnInfo.sundayIndex);
    }
    else
    {
      cachedLink = (DailyMenu)cache.get(linkedObject);
      if (cachedLink != null) {
        builder.addObject(columnInfo.sundayIndex, cachedLink);
      } else {
        builder.addObject(columnInfo.sundayIndex, com_garronex_bledipop_model_DailyMenuRealmProxy.copyOrUpdate(realm, (com_garronex_bledipop_model_DailyMenuRealmProxy.DailyMenuColumnInfo)realm.getSchema().getColumnInfo(DailyMenu.class), linkedObject, true, cache, flags));
      }
    }
    linkedObject = realmObjectSource.realmGet$thursday();
    if (linkedObject == null)
    {
      builder.addNull(columnInfo.thursdayIndex);
    }
    else
    {
      cachedLink = (DailyMenu)cache.get(linkedObject);
      if (cachedLink != null) {
        builder.addObject(columnInfo.thursdayIndex, cachedLink);
      } else {
        builder.addObject(columnInfo.thursdayIndex, com_garronex_bledipop_model_DailyMenuRealmProxy.copyOrUpdate(realm, (com_garronex_bledipop_model_DailyMenuRealmProxy.DailyMenuColumnInfo)realm.getSchema().getColumnInfo(DailyMenu.class), linkedObject, true, cache, flags));
      }
    }
    linkedObject = realmObjectSource.realmGet$tuesday();
    if (linkedObject == null)
    {
      builder.addNull(columnInfo.tuesdayIndex);
    }
    else
    {
      cachedLink = (DailyMenu)cache.get(linkedObject);
      if (cachedLink != null) {
        builder.addObject(columnInfo.tuesdayIndex, cachedLink);
      } else {
        builder.addObject(columnInfo.tuesdayIndex, com_garronex_bledipop_model_DailyMenuRealmProxy.copyOrUpdate(realm, (com_garronex_bledipop_model_DailyMenuRealmProxy.DailyMenuColumnInfo)realm.getSchema().getColumnInfo(DailyMenu.class), linkedObject, true, cache, flags));
      }
    }
    linkedObject = realmObjectSource.realmGet$wednesday();
    if (linkedObject == null)
    {
      builder.addNull(columnInfo.wednesdayIndex);
    }
    else
    {
      cachedLink = (DailyMenu)cache.get(linkedObject);
      if (cachedLink != null) {
        builder.addObject(columnInfo.wednesdayIndex, cachedLink);
      } else {
        builder.addObject(columnInfo.wednesdayIndex, com_garronex_bledipop_model_DailyMenuRealmProxy.copyOrUpdate(realm, (com_garronex_bledipop_model_DailyMenuRealmProxy.DailyMenuColumnInfo)realm.getSchema().getColumnInfo(DailyMenu.class), linkedObject, true, cache, flags));
      }
    }
    // No field reaches the row before this call; the values gathered above are applied here.
    builder.updateExistingObject();
    return realmObject;
  }
  
  /**
   * Returns "Invalid object" when RealmObject.isValid fails. Otherwise it shows the id and, for
   * each day, only "DailyMenu" or "null", never the linked contents. For example, id "w1" with
   * only monday set gives WeeklyMenu =
   * proxy[{id:w1},{friday:null},{monday:DailyMenu},{saturday:null},{sunday:null},{thursday:null},{tuesday:null},{wednesday:null}].
   */
  public String toString()
  {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("WeeklyMenu = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{friday:");
    String linkValue;
    if (realmGet$friday() != null) {
      linkValue = "DailyMenu";
    } else {
      linkValue = "null";
    }
    stringBuilder.append(linkValue);
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{monday:");
    if (realmGet$monday() != null) {
      linkValue = "DailyMenu";
    } else {
      linkValue = "null";
    }
    stringBuilder.append(linkValue);
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{saturday:");
    if (realmGet$saturday() != null) {
      linkValue = "DailyMenu";
    } else {
      linkValue = "null";
    }
    stringBuilder.append(linkValue);
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sunday:");
    if (realmGet$sunday() != null) {
      linkValue = "DailyMenu";
    } else {
      linkValue = "null";
    }
    stringBuilder.append(linkValue);
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{thursday:");
    if (realmGet$thursday() != null) {
      linkValue = "DailyMenu";
    } else {
      linkValue = "null";
    }
    stringBuilder.append(linkValue);
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tuesday:");
    if (realmGet$tuesday() != null) {
      linkValue = "DailyMenu";
    } else {
      linkValue = "null";
    }
    stringBuilder.append(linkValue);
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{wednesday:");
    if (realmGet$wednesday() != null) {
      linkValue = "DailyMenu";
    } else {
      linkValue = "null";
    }
    stringBuilder.append(linkValue);
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
  
  /**
   * Exposes the state so the static helpers can read the Realm and row of other proxies.
   */
  public ProxyState<?> realmGet$proxyState()
  {
    return this.proxyState;
  }
  
  /**
   * Combines Realm path, table name and row index with the usual 31 multiplier, matching the three
   * checks in equals. For example, row index 5 contributes (int)(5 ^ 0) = 5, and the shift folds
   * in the upper 32 bits of larger indices.
   */
  public int hashCode()
  {
    String realmPath = this.proxyState.getRealm$realm().getPath();
    String tableName = this.proxyState.getRow$realm().getTable().getName();
    long rowIndex = this.proxyState.getRow$realm().getIndex();
    int result = 17;
    result = 31 * result + (realmPath != null ? realmPath.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
    return result;
  }
  
  /**
   * Two proxies are equal when they have the same class and point to the same row index of the
   * same table in a Realm at the same path, whatever their field values. A plain WeeklyMenu is
   * never equal to a proxy because the classes differ.
   */
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other != null) && (getClass() == other.getClass()))
    {
      com_garronex_bledipop_model_WeeklyMenuRealmProxy otherProxy = (com_garronex_bledipop_model_WeeklyMenuRealmProxy)other;
      String path = this.proxyState.getRealm$realm().getPath();
      String otherPath = otherProxy.proxyState.getRealm$realm().getPath();
      if (path != null ? !path.equals(otherPath) : otherPath != null) {
        return false;
      }
      String tableName = this.proxyState.getRow$realm().getTable().getName();
      String otherTableName = otherProxy.proxyState.getRow$realm().getTable().getName();
      if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
        return false;
      }
      return this.proxyState.getRow$realm().getIndex() == otherProxy.proxyState.getRow$realm().getIndex();
    }
    return false;
  }
  
  /**
   * The name under which this model's table is known, the same string used by the schema builder
   * and the column lookup.
   */
  public static String getSimpleClassName()
  {
    return "WeeklyMenu";
  }
  
  public static final class ClassNameHelper
  {
    /**
     * The same internal name kept as a compile-time constant.
     */
    public static final String INTERNAL_CLASS_NAME = "WeeklyMenu";
  }
  
  /**
   * Column indices for the WeeklyMenu table: one per property, plus the highest column index,
   * which OsObjectBuilder uses for sizing in copy and update.
   */
  static final class WeeklyMenuColumnInfo
    extends ColumnInfo
  {
    long fridayIndex;
    long idIndex;
    long mondayIndex;
    long maxColumnIndexValue;
    long saturdayIndex;
    long sundayIndex;
    long thursdayIndex;
    long tuesdayIndex;
    long wednesdayIndex;
    
    /**
     * Looks each property up by name in the given schema, and super(8) sets aside room for the
     * eight columns. The order of the field declarations does not matter, since each index comes
     * from its own name.
     */
    WeeklyMenuColumnInfo(OsSchemaInfo schemaInfo)
    {
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WeeklyMenu");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.fridayIndex = addColumnDetails("friday", "friday", objectSchemaInfo);
      this.mondayIndex = addColumnDetails("monday", "monday", objectSchemaInfo);
      this.saturdayIndex = addColumnDetails("saturday", "saturday", objectSchemaInfo);
      this.sundayIndex = addColumnDetails("sunday", "sunday", objectSchemaInfo);
      this.thursdayIndex = addColumnDetails("thursday", "thursday", objectSchemaInfo);
      this.tuesdayIndex = addColumnDetails("tuesday", "tuesday", objectSchemaInfo);
      this.wednesdayIndex = addColumnDetails("wednesday", "wednesday", objectSchemaInfo);
      // Read from the schema after the properties are registered, not counted here.
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }
    
    /**
     * Copy constructor behind copy(boolean); this class's index fields are filled by copy(src,
     * this).
     */
    WeeklyMenuColumnInfo(ColumnInfo src, boolean mutable)
    {
      super(src, mutable);
      copy(src, this);
    }
    
    protected final ColumnInfo copy(boolean mutable)
    {
      return new WeeklyMenuColumnInfo(this, mutable);
    }
    
    /**
     * Copies every index field, including maxColumnIndexValue. A new column field must be added
     * here too, or copies carry the default 0 for it.
     */
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst)
    {
      WeeklyMenuColumnInfo src = (WeeklyMenuColumnInfo)rawSrc;
      WeeklyMenuColumnInfo dst = (WeeklyMenuColumnInfo)rawDst;
      dst.idIndex = src.idIndex;
      dst.fridayIndex = src.fridayIndex;
      dst.mondayIndex = src.mondayIndex;
      dst.saturdayIndex = src.saturdayIndex;
      dst.sundayIndex = src.sundayIndex;
      dst.thursdayIndex = src.thursdayIndex;
      dst.tuesdayIndex = src.tuesdayIndex;
      dst.wednesdayIndex = src.wednesdayIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }
}
