/*
 * Holds one string map of rental settings per integer mode, with keys for the rent cycle, start
 * and end hour and minute, and price. Modes can be filled key by key with putValue, replaced with
 * setConfig, seeded from buildDefaultConfig, or built from a saved space with toConfig. All values
 * are strings.
 */
package com.brarator.views.callbacks2;

import com.brarator.model.bean.RentParkingSpace;
import com.brarator.views.widget.WeekView;

import java.util.HashMap;
import java.util.Map;

public class RentTimeConfig {
    public static String rentCycleKey = "rentCycle";
    public static String startHourKey = "startHour";
    public static String startMinuteKey = "startMinute";
    public static String endHourKey = "endHour";
    public static String endMinuteKey = "endMinute";
    public static String moneyKey = "money";

    /**
     * Maps each mode to its own settings map. Missing modes have no entry until getOrCreateConfig
     * or setConfig adds one.
     */
    private Map<Integer, Map<String, String>> configs = new HashMap();

    /**
     * Returns this so calls can be chained. For example, putValue(1, moneyKey, "5").putValue(1,
     * endHourKey, "18") fills mode 1.
     */
    public RentTimeConfig putValue(int mode, String key, String value) {
        getOrCreateConfig(mode).put(key, value);
        return this;
    }

    /**
     * Returns null for a mode that was never stored.
     */
    public Map<String, String> getConfig(int mode) {
        return configs.get(mode);
    }

    /**
     * Only the default branch reads space, so modes 2 and 3 work with a null space.
     */
    public Map<String, String> buildDefaultConfig(int mode, RentParkingSpace space) {
        Map<String, String> map = new HashMap();
        switch (mode) {
            // break leaves the switch, so mode 2 gets the weekday cycle plus the 10:00 to 17:00
            // times and zero price set after the switch.
            case 2:
                map.put(rentCycleKey, WeekView.WEEK_WEEKDAYS);
                break;
            // Mode 3 covers every day from "00":"00" to "24":"00" with price "0" and returns
            // early.
            case 3:
                map.put(rentCycleKey, WeekView.WEEK_ALL);
                map.put(startHourKey, "00");
                map.put(startMinuteKey, "00");
                map.put(endHourKey, "24");
                map.put(endMinuteKey, "00");
                map.put(moneyKey, "0");
                return map;
            // Any other mode copies the space's pro start and end times as strings. With pro start
            // hour 8, this stores "8" rather than "08".
            default:
                map.put(rentCycleKey, WeekView.WEEK_NONE);
                map.put(startHourKey, "" + space.getProStartHour());
                map.put(startMinuteKey, "" + space.getProStartMinute());
                map.put(endHourKey, "" + space.getProEndHour());
                map.put(endMinuteKey, "" + space.getProEndMinute());
                map.put(moneyKey, "0");
                return map;

        }

        map.put(startHourKey, "10");
        map.put(startMinuteKey, "00");
        map.put(endHourKey, "17");
        map.put(endMinuteKey, "00");
        map.put(moneyKey, "0");
        return map;
    }

    public Map<String, String> toConfig(RentParkingSpace space) {
        Map<String, String> map = new HashMap();
        map.put(rentCycleKey, space.getRentCycle());
        map.put(startHourKey, space.getStartHour());
        map.put(startMinuteKey, space.getStartMinute());
        map.put(endHourKey, space.getEndHour());
        map.put(endMinuteKey, space.getEndMinute());
        map.put(moneyKey, space.getRentPrice());
        return map;
    }

    public void setConfig(int mode, Map<String, String> config) {
        configs.put(mode, config);
    }

    /**
     * Creates and stores an empty map on first use, so later puts for that mode go into the same
     * stored map.
     */
    public Map<String, String> getOrCreateConfig(int mode) {
        if (!configs.containsKey(mode)) {
            configs.put(mode, new HashMap());
        }
        return configs.get(mode);
    }
}
