// Stand-in for the accessor interface Realm's annotation processor generates for WeeklyMenu.
package io.realm;

import com.garronex.bledipop.model.DailyMenu;

/**
 * Has an accessor pair for the id and for each weekday from Monday to Sunday. Each day is a linked
 * DailyMenu, so a getter can give null for a day that has no menu.
 */
public interface com_garronex_bledipop_model_WeeklyMenuRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    DailyMenu realmGet$monday();
    void realmSet$monday(DailyMenu value);
    DailyMenu realmGet$tuesday();
    void realmSet$tuesday(DailyMenu value);
    DailyMenu realmGet$wednesday();
    void realmSet$wednesday(DailyMenu value);
    DailyMenu realmGet$thursday();
    void realmSet$thursday(DailyMenu value);
    DailyMenu realmGet$friday();
    void realmSet$friday(DailyMenu value);
    DailyMenu realmGet$saturday();
    void realmSet$saturday(DailyMenu value);
    DailyMenu realmGet$sunday();
    void realmSet$sunday(DailyMenu value);
}
